package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * The path of the ambassador's QR code image.
 */
public class QRCodePath implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }
}
