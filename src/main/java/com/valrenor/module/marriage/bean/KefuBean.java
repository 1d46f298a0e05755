/*
 * Holds one read-only contact record as five strings with getters only; any of them is null if the
 * source data lacks it.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * Customer-service contact of the city's department.
 */
public class KefuBean implements Serializable {

    private String name;
    private String contacts;
    private String telephone;
    private String wechat;
    private String address;

    public String getName() {
        return name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getAddress() {
        return address;
    }
}
