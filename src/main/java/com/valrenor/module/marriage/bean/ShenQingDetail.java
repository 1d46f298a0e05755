/*
 * Holds one application's full record as read-only strings plus a list of per-industry lines that
 * reuse SubsidyRatio, the same type a store's ratio list uses, so one entry shape serves both the
 * ratios and an application's amounts.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One subsidy application in full.
 */
public class ShenQingDetail implements Serializable {

    private String id;
    private String serialNumber;
    private String state;
    private String storeName;
    /**
     * A String here, while ShenQingList.ShenQingItem keeps expenseDate as a Date.
     */
    private String expenseDate;
    /**
     * Amounts are strings, so arithmetic needs explicit parsing by the caller, and a null or
     * malformed value fails there.
     */
    private String subsidyAmount;
    private String comment;
    private String ticketImage;
    private String industryName;
    private List<SubsidyRatioList.SubsidyRatio> subsidyDetailList;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getState() {
        return state;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getComment() {
        return comment;
    }

    public String getTicketImage() {
        return ticketImage;
    }

    public String getIndustryName() {
        return industryName;
    }

    public List<SubsidyRatioList.SubsidyRatio> getSubsidyDetailList() {
        return subsidyDetailList;
    }
}
