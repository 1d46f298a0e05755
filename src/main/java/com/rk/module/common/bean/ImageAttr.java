/*
 * Serializable holder for a single image location, which may be a URL or a local path, set at
 * construction and replaceable later.
 */
package com.rk.module.common.bean;

import java.io.Serializable;

/**
 * @Description: 图片属性
 */
public class ImageAttr implements Serializable {
    private static final long serialVersionUID = -3128976806802243561L;

    private String urlOrPath;//路径

    public ImageAttr(String urlOrPath) {
        this.urlOrPath = urlOrPath;
    }

    public String getUrlOrPath() {
        return urlOrPath;
    }

    public void setUrlOrPath(String urlOrPath) {
        this.urlOrPath = urlOrPath;
    }
}
