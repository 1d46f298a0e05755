/*
 * Wraps one page of withdrawals plus pageCount; each entry keeps money, state and bank as strings
 * and the insert time as a Date.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A page of withdrawals.
 */
public class TiXianList implements Serializable {

    /**
     * Primitive, so it reads 0 when never filled.
     */
    private int pageCount;
    private List<TiXianItem> withdrawalList;

    public int getPageCount() {
        return pageCount;
    }

    public List<TiXianItem> getWithdrawalList() {
        return withdrawalList;
    }

    /**
     * One withdrawal.
     */
    public static class TiXianItem implements Serializable {

        /**
         * A string, so sums or comparisons need parsing, which fails on null or malformed values.
         */
        private String money;
        private String state;
        private String bank;
        private Date insertTime;

        public String getMoney() {
            return money;
        }

        public String getState() {
            return state;
        }

        public String getBank() {
            return bank;
        }

        public Date getInsertTime() {
            return insertTime;
        }
    }
}
