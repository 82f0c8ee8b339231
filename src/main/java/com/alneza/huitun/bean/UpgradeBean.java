/*
 * Carries upgrade details as six separate fields: current and full version strings, device name
 * and system version, an int project app type and an upgrade URL. No defaults, checks or links
 * between fields are enforced.
 */
package com.alneza.huitun.bean;

public class UpgradeBean {

    private String currentVersion;
    private String device;
    private String deviceSysVersion;
    private String fullVersion;
    /**
     * Primitive int, so it reads 0 until set and can never be null, while every String field here
     * stays null until its setter runs.
     */
    private int projectAppType;
    private String upgradeUrl;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceSysVersion() {
        return deviceSysVersion;
    }

    public String getFullVersion() {
        return fullVersion;
    }

    public int getProjectAppType() {
        return projectAppType;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceSysVersion(String deviceSysVersion) {
        this.deviceSysVersion = deviceSysVersion;
    }

    public void setFullVersion(String fullVersion) {
        this.fullVersion = fullVersion;
    }

    public void setProjectAppType(int projectAppType) {
        this.projectAppType = projectAppType;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }
}
