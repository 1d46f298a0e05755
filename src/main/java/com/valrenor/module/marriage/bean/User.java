/*
 * Holds the signed-in account's profile as read-only strings; status and type are raw values that
 * are not interpreted here.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * The signed-in member or ambassador.
 */
public class User implements Serializable {

    private String nickname;
    private String gender;
    private String avatar;
    private String status;
    private String type;
    /**
     * province and city sit beside cityName as separate fields; nothing here keeps them
     * consistent.
     */
    private String province;
    private String city;
    private String cityName;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }
}
