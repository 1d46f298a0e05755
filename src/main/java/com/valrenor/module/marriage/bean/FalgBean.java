package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * A flag; "1" means set (certified).
 */
public class FalgBean implements Serializable {

    private String flag;

    public String getFlag() {
        return flag;
    }
}
