package com.rk.module.common.bean;

import java.io.Serializable;

/**
 * The newest app version the server offers: its version code (as text), download URL and notes.
 */
public class NewVersion implements Serializable {
    private String version;
    private String url;
    private String content;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
