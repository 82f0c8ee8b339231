package app.config;

import org.jetbrains.annotations.NotNull;

/**
 * Build-wide project settings: the OEM institution code this build is made for.
 */
public final class ProjectConfig {
    /**
     * The OEM institution code, the same one every request sends as oemInstitutionNo.
     */
    @NotNull
    public static final String APP_CODE = "416878";

    private ProjectConfig() {
    }

    @NotNull
    public static String getAppCode() {
        return APP_CODE;
    }
}
