package com.rk.module.share.bean;

/**
 * A third-party account's id, name, gender and avatar, as signed in through UMeng.
 */
public class UMengThirdLogin {
    private String uid;
    private String name;
    private String gender;
    private String iconurl;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
