/*
 * Takes request settings in an HttpParam and reports results through an HttpCallback.
 */
package com.alneza.huitun.widget.hbannerview.banner.net;

public interface HttpManager {

    void Get(HttpParam param, HttpCallback callback);
}
