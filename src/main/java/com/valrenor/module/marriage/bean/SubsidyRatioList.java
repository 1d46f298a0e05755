package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The subsidy ratios of a store.
 */
public class SubsidyRatioList implements Serializable {

    private List<SubsidyRatio> subsidyRatioList;

    public List<SubsidyRatio> getSubsidyRatioList() {
        return subsidyRatioList;
    }

    /**
     * One industry's subsidy: a ratio in percent, or an amount per unit; value is what the user enters; amount and subsidyAmount are an application's figures.
     */
    public static class SubsidyRatio implements Serializable {

        private String industryCode;
        private String industryName;
        private String subsidyType;
        private String subsidyRatio;
        private String unitName;
        private Double value;
        private String amount;
        private String subsidyAmount;

        public String getIndustryCode() {
            return industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getSubsidyType() {
            return subsidyType;
        }

        public String getSubsidyRatio() {
            return subsidyRatio;
        }

        public String getUnitName() {
            return unitName;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }

        public String getAmount() {
            return amount;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }
    }
}
