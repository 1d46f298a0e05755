/*
 * Serializable snapshot of an account's balance, withdrawable and frozen amounts, each a double,
 * plus an update time kept as an unparsed string. Getters and setters copy values in and out, and
 * no rule here links the three amounts to each other.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;

public class MoneyDetail implements Serializable {//账户金额详情

    /**
     * Held as a double, so decimal amounts such as 0.1 are stored inexactly and sums can drift in
     * the last digits.
     */
    private double balanceMoney;
    private double withdrawableMoney;
    private double frozenMoney;
    private String updateTime;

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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
