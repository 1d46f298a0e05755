/*
 * Wraps one page of store summaries plus pageCount; StoreItem is also reused by StoreShoucangList,
 * so changing its fields affects both.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of stores.
 */
public class StoreList implements Serializable {

    /**
     * Primitive, so it reads 0 when never filled.
     */
    private int pageCount;
    private List<StoreItem> storeList;

    public int getPageCount() {
        return pageCount;
    }

    public List<StoreItem> getStoreList() {
        return storeList;
    }

    /**
     * One store in a list.
     */
    public static class StoreItem implements Serializable {

        private String id;
        private String name;
        /**
         * brand exists only on the summary; StoreDetail has style instead and no brand.
         */
        private String brand;
        private String address;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrand() {
            return brand;
        }

        public String getAddress() {
            return address;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
