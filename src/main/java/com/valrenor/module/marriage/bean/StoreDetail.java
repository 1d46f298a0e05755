/*
 * Holds one store's full record: contact and location fields, descriptive content, a picture list
 * and the favourite state. favoriteFlag is the only field with a setter, so the flag can change
 * locally while favoriteCount keeps the fetched number until the object is rebuilt.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One store.
 */
public class StoreDetail implements Serializable {

    private String id;
    private String name;
    private String style;
    /**
     * A primitive int, so it reads 0 when never filled and is not adjusted when favoriteFlag
     * changes.
     */
    private int favoriteCount;
    private boolean favoriteFlag;
    private String content;
    private String address;
    private String cellphone;
    private String contacts;
    private String telephone;
    private String officialWebsite;
    /**
     * Coordinates are strings; parsing them to numbers, and handling null or malformed values, is
     * up to the caller.
     */
    private String lat;
    private String lng;
    private String avatar;
    /**
     * May be null; each element holds only a url string.
     */
    private List<StoreImage> imageList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(boolean favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<StoreImage> getImageList() {
        return imageList;
    }

    /**
     * One picture of the store.
     */
    public static class StoreImage implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
