/*
 * Serializable push-notification record holding a type code, a title, a short tip text and a body,
 * all set in the constructor and each replaceable through setters. handlerMsg branches on the type
 * code and needs a Context; with a null Context it returns before looking at the type.
 */
package com.rk.module.common.bean;

import android.content.Context;

import java.io.Serializable;

/**
 * @Description: 消息推送
 */
public class PushMessage implements Serializable {
    private static final long serialVersionUID = 2307944327600454287L;
    /**
     * Codes 1 through 5 each have their own switch case in handlerMsg; any other value matches
     * none of them.
     */
    private int type;//类型
    private String title;//标题
    private String tipMsg;//提示消息
    private String content;//内容


    public PushMessage(int type, String title, String tipMsg, String content) {
        this.type = type;
        this.title = title;
        this.tipMsg = tipMsg;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void handlerMsg(Context context) {
        // The guard runs first, so a missing Context never reaches the switch.
        if (context == null)
            return;
        switch (type) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }
    }
}
