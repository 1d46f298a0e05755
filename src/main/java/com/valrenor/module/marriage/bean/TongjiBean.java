/*
 * Wraps a list of per-day records; each record pairs a Date with four counts held as strings.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The ambassador's daily figures.
 */
public class TongjiBean implements Serializable {

    /**
     * The order is whatever the data gives; nothing here sorts by date.
     */
    private List<DailyData> dailyDataList;

    public List<DailyData> getDailyDataList() {
        return dailyDataList;
    }

    /**
     * One day's counts.
     */
    public static class DailyData implements Serializable {

        private Date date;
        /**
         * Counts are strings, so charting or summing them needs parsing, and a null or non-numeric
         * value fails there.
         */
        private String registerCount;
        private String downloadCount;
        private String viewCount;
        private String dealCount;

        public Date getDate() {
            return date;
        }

        public String getRegisterCount() {
            return registerCount;
        }

        public String getDownloadCount() {
            return downloadCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getDealCount() {
            return dealCount;
        }
    }
}
