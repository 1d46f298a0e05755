/*
 * Wraps the positions as read-only pairs of code and text, with getters only.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The second-level article positions under a first-level one.
 */
public class SecondLevelArticlePositionList implements Serializable {

    private List<SecondLevelArticlePosition> secondLevelArticlePositionList;

    public List<SecondLevelArticlePosition> getSecondLevelArticlePositionList() {
        return secondLevelArticlePositionList;
    }

    /**
     * One position.
     */
    public static class SecondLevelArticlePosition implements Serializable {

        /**
         * Both are strings that stay null when absent; nothing here checks them.
         */
        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }
}
