/*
 * Holds the settings for one request: URL, a parameter string, a save path and file name, connect
 * and read timeouts, and a header map. Both constructors seed the map with a multipart form-data
 * Content-type. Values are set through setters or the public timeout fields and read back by
 * getters, with no validation.
 */
package com.alneza.huitun.widget.hbannerview.banner.net;

import java.util.HashMap;

public class HttpParam {
    public static final int GET = 0x01;
    private String url = null;
    private String param = null;
    private String filePath = null;
    private String fileName = null;
    public int timeOut = 60 * 1000;
    public int readTimeOut = 60 * 1000;
    private HashMap<String, String> requestHeader = new HashMap<>();

    public HttpParam() {
        this.requestHeader.put("Content-type", "multipart/form-data");
    }

    public HttpParam(String url) {
        this.url = url;
        this.requestHeader.put("Content-type", "multipart/form-data");
    }

    public void Url(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public HashMap<String, String> getHeader() {
        // Returns null instead of an empty map. Because both constructors add Content-type, this
        // happens only if a caller empties the map returned here.
        if (requestHeader != null && requestHeader.size() > 0)
            return requestHeader;
        return null;
    }

    public String getUrl() {
        return url;
    }

    public String getParam() {
        return param;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeader(String key, String value) {
        // HashMap.put replaces an existing value for the same key, so this can override the
        // default Content-type.
        this.requestHeader.put(key, value);
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setSavePath(String path) {
        this.filePath = path;
    }

    @Override
    public String toString() {
        return "HttpParam{" +
                "url='" + url + '\'' +
                ", param='" + param + '\'' +
                ", filePath='" + filePath + '\'' +
                ", timeOut=" + timeOut +
                ", requestHeader=" + requestHeader +
                '}';
    }
}
