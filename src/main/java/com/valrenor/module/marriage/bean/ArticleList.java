/*
 * Wraps one page of article summaries; each entry carries only the id, title, image and insert
 * time needed to list it, with getters and no setters.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A page of articles of one position.
 */
public class ArticleList implements Serializable {

    /**
     * Null until filled, so a caller cannot assume an empty list.
     */
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * One article.
     */
    public static class ArticleListBean implements Serializable {

        private String id;
        private String title;
        private String image;
        private Date insertTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public Date getInsertTime() {
            return insertTime;
        }
    }
}
