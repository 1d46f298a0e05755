package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * An uploaded file: its path on the server and its file name.
 */
public class FileServer implements Serializable {

    private String path;
    private String filename;

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }
}
