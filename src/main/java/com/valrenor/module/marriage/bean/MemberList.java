/*
 * Wraps one page of recommended members together with pageCount, which arrives with the page
 * rather than being computed here.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the members an ambassador recommended.
 */
public class MemberList implements Serializable {

    /**
     * A primitive int, so it reads 0, not null, when never filled.
     */
    private int pageCount;
    private List<Member> memberList;

    public int getPageCount() {
        return pageCount;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    /**
     * One recommended member.
     */
    public static class Member implements Serializable {

        private String nickname;
        private String cellphone;
        /**
         * A raw string; its values are not interpreted here.
         */
        private String status;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
