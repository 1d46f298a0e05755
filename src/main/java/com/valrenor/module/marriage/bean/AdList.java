/*
 * Serializable holder for one list of AdBean advertisement entries, read and replaced through a
 * plain getter and setter with no checks.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

public class AdList implements Serializable {//广告列表

    private List<AdBean> advertisementList;

    public List<AdBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdBean> advertisementList) {
        this.advertisementList = advertisementList;
    }
}
