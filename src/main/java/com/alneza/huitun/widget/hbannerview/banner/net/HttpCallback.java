/*
 * Reports a request's failure message, progress amounts, or resulting File.
 */
package com.alneza.huitun.widget.hbannerview.banner.net;

import java.io.File;

public interface HttpCallback {
    void failed(String failed);
    void progress(float max, float current);

    void success(File file);
}
