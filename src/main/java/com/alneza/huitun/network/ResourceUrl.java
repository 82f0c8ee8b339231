package com.alneza.huitun.network;

/**
 * The data of an upload reply: the address of the stored file.
 */
public class ResourceUrl {
    /**
     * Null until set; the address is kept as plain text.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
