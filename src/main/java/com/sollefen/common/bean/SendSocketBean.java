/*
 * Private message type and token, set only through the constructor; no getters or setters.
 */
package com.sollefen.common.bean;

public class SendSocketBean {
    private int msgType;
    private String token;

    public SendSocketBean(int msgType, String token) {
        this.msgType = msgType;
        this.token = token;
    }
}
