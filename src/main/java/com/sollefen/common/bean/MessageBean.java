/*
 * Carries one message's id, text fields and read flag. The text fields start as empty strings
 * rather than null, and only the read flag has a setter.
 */
package com.sollefen.common.bean;

/** One inner message; isRead is 0 while unread. */
public class MessageBean {
    private long id;
    private String title = "";
    private String content = "";
    private String createTime = "";
    private int isRead;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }
}
