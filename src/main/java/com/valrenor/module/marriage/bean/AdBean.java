package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * One advertisement: its image path on the server.
 */
public class AdBean implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
