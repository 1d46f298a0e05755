/*
 * Generic serializable message carrying an int type code plus up to two typed payloads. The
 * constructor chosen decides which payloads are set, and omitted ones stay null until a setter
 * fills them.
 */
package com.rk.module.common.bean;

import java.io.Serializable;

public class MessageEvent<X, Y> implements Serializable {
    private static final long serialVersionUID = -5944710513162443279L;
    private int msgWhat;  // 消息类型
    /**
     * Serializing an event whose payload objects are not Serializable throws
     * NotSerializableException, even though the class implements the interface.
     */
    private X msgObj;  // 消息对象
    private Y msgObjSecond; //消息第二个对象

    public MessageEvent(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public MessageEvent(int msgWhat, X msgObj) {
        this.msgWhat = msgWhat;
        this.msgObj = msgObj;
    }

    public MessageEvent(int msgWhat, X msgObj, Y msgObjSecond) {
        this.msgWhat = msgWhat;
        this.msgObj = msgObj;
        this.msgObjSecond = msgObjSecond;
    }

    public int getMsgWhat() {
        return msgWhat;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public X getMsgObj() {
        return msgObj;
    }

    public void setMsgObj(X msgObj) {
        this.msgObj = msgObj;
    }

    public Y getMsgObjSecond() {
        return msgObjSecond;
    }

    public void setMsgObjSecond(Y msgObjSecond) {
        this.msgObjSecond = msgObjSecond;
    }
}
