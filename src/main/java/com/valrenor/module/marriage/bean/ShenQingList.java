/*
 * Wraps one page of application summaries plus pageCount; each summary keeps only id, store name,
 * amount, expense date and state, a subset of the fields in ShenQingDetail.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A page of subsidy applications.
 */
public class ShenQingList implements Serializable {

    /**
     * Primitive, so it reads 0 when never filled.
     */
    private int pageCount;
    private List<ShenQingItem> subsidyList;

    public int getPageCount() {
        return pageCount;
    }

    public List<ShenQingItem> getSubsidyList() {
        return subsidyList;
    }

    /**
     * One application in the list.
     */
    public static class ShenQingItem implements Serializable {

        private String id;
        private String storeName;
        private String subsidyAmount;
        /**
         * A Date here, while ShenQingDetail keeps expenseDate as a String, so the two types must
         * be formatted differently.
         */
        private Date expenseDate;
        private String state;

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }

        public Date getExpenseDate() {
            return expenseDate;
        }

        public String getState() {
            return state;
        }
    }
}
