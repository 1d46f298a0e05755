/*
 * Wraps the user's bank cards as read-only entries; with no setters, every field comes from the
 * data the object is built from.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards.
 */
public class BankCardList implements Serializable {

    private List<BankCardListBean> bankCardList;

    public List<BankCardListBean> getBankCardList() {
        return bankCardList;
    }

    /**
     * One bank card; defaultFlag "1" marks the default card.
     */
    public static class BankCardListBean implements Serializable {

        private String id;
        private String name;
        /**
         * Held as a String, so any formatting for display is left to the caller.
         */
        private String cardNumber;
        private String bankCode;
        private String bankName;
        private String bank;
        private String bankType;
        /**
         * A String, not a boolean: null or any other value means not the default card, and nothing
         * here stops more than one card from carrying the marker.
         */
        private String defaultFlag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBank() {
            return bank;
        }

        public String getBankType() {
            return bankType;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }
    }
}
