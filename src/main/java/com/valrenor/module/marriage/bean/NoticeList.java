/*
 * Wraps the notices as read-only entries of id, title and insert time; the id is the kind of value
 * NewsContentActivity takes as news_id with news_type "notice".
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The notices of the home marquee.
 */
public class NoticeList implements Serializable {

    private List<NoticeListBean> noticeList;

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    /**
     * One notice.
     */
    public static class NoticeListBean implements Serializable {

        private String id;
        private String title;
        /**
         * A Date object, so formatting for display is left to the caller.
         */
        private Date insertTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Date getInsertTime() {
            return insertTime;
        }
    }
}
