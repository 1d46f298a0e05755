/*
 * Holds one page of stores in two lists that share StoreList.StoreItem; which list is filled
 * depends on the data, so either may be null.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of favoured or visited stores.
 */
public class StoreShoucangList implements Serializable {

    private int pageCount;
    private List<StoreList.StoreItem> favoriteStoreList;
    private List<StoreList.StoreItem> footprintStoreList;

    public int getPageCount() {
        return pageCount;
    }

    public List<StoreList.StoreItem> getFavoriteStoreList() {
        return favoriteStoreList;
    }

    public List<StoreList.StoreItem> getFootprintStoreList() {
        return footprintStoreList;
    }
}
