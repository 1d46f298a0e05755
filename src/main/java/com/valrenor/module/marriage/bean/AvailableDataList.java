/*
 * Wraps the entries of one dictionary key; each Item pairs a code with a display name, and a
 * mutable select flag lets a screen mark the chosen entry without a separate selection structure.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The entries of one data-dictionary key.
 */
public class AvailableDataList implements Serializable {

    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    /**
     * One entry: its code and name; select marks the chosen one on screen.
     */
    public static class Item implements Serializable {

        private String id;
        private String code;
        private String name;
        private boolean select;

        /**
         * Builds an entry locally; id is not a parameter and stays null.
         */
        public Item(boolean select, String name, String code) {
            this.select = select;
            this.name = name;
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The only mutable field; since the Item object is shared, any list holding it sees the
         * change.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
