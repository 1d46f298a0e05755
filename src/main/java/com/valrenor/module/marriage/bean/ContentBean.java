package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * An html content page: its image and body.
 */
public class ContentBean implements Serializable {

    private String image;
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
