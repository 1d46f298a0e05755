/*
 * Holds one page of account money-change history: page and row counts plus a list of HistoryItem
 * entries, each carrying the changed amount, the amounts after the change and a type code.
 * HistoryItem.getSubsidyName turns the type code into a display label and also overwrites the
 * item's add field with the matching sign. Callers that show the sign should therefore call
 * getSubsidyName before reading getAdd.
 */
package com.valrenor.module.marriage.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MoneyHistory implements Serializable {//账户金额变更历史

    /**
     * Page and row totals are stored as given; nothing here checks them against the size of
     * accountHistoryList.
     */
    private int pageCount;
    private int rowCount;
    private List<HistoryItem> accountHistoryList;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public List<HistoryItem> getAccountHistoryList() {
        return accountHistoryList;
    }

    public void setAccountHistoryList(List<HistoryItem> accountHistoryList) {
        this.accountHistoryList = accountHistoryList;
    }

    /**
     * A non-static inner class, so each item keeps a reference to its enclosing MoneyHistory, and
     * serializing an item also serializes that outer object, which is why the outer class must
     * stay Serializable.
     */
    public class HistoryItem implements Serializable {
        private double updateMoney ;
        private double balanceMoney ;
        private double withdrawableMoney ;
        private double frozenMoney ;
        private String updateType ;
        private String subsidyId ;
        private String updateTime ;
        /**
         * Sign prefix for display, set either by setAdd or replaced as a side effect of
         * getSubsidyName.
         */
        private String add ;

        public double getUpdateMoney() {
            return updateMoney;
        }

        public void setUpdateMoney(double updateMoney) {
            this.updateMoney = updateMoney;
        }

        public double getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(double balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public double getWithdrawableMoney() {
            return withdrawableMoney;
        }

        public void setWithdrawableMoney(double withdrawableMoney) {
            this.withdrawableMoney = withdrawableMoney;
        }

        public double getFrozenMoney() {
            return frozenMoney;
        }

        public void setFrozenMoney(double frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public String getUpdateType() {
            return updateType;
        }

        public void setUpdateType(String updateType) {
            this.updateType = updateType;
        }

        public String getSubsidyId() {
            return subsidyId;
        }

        public void setSubsidyId(String subsidyId) {
            this.subsidyId = subsidyId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        /**
         * Compares updateType with fixed codes in order; for example "10201" returns "充值" and sets
         * add to "+", while a null or empty type returns "--" and clears add.
         */
        public String getSubsidyName() {
            String subsidyName;
            if (TextUtils.isEmpty(updateType)) {
                subsidyName = "--";
                add = "";
            } else if ("20101".equals(updateType)) {
                subsidyName = "订单支付";
                add = "-";
            } else if ("10201".equals(updateType)) {
                subsidyName = "充值";
                add = "+";
            } else if ("20301".equals(updateType)) {
                subsidyName = "申请提现冻结";
                add = "-";
            } else if ("20302".equals(updateType)) {
                subsidyName = "提现";
                add = "-";
            } else if ("10303".equals(updateType)) {
                subsidyName = "拒绝提现";
                add = "+";
            } else if ("10401".equals(updateType)) {
                subsidyName = "订单退款";
                add = "+";
            } else if ("20501".equals(updateType)) {
                subsidyName = "补贴发放";
                add = "+";
            } else if ("10502".equals(updateType)) {
                subsidyName = "补贴领取";
                add = "+";
            } else {
                // Unknown codes fall back to subsidyId as the label, which may be null, and leave
                // add unchanged, so it keeps whatever setAdd or an earlier call stored.
                subsidyName = subsidyId;
            }
            return subsidyName;
        }
    }
}
