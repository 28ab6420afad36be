/*
 * Plain holder of four strings, one each for the hold, my, order and home pages, with a getter and
 * a setter per field; nothing validates or transforms them, so unset fields read as null.
 */
package com.sollefen.common.bean;

public class ButtonChargeDocBean {

    private String holdPage;
    private String myPage;
    private String orderPage;
    private String homePage;

    public String getHoldPage() {
        return holdPage;
    }

    public String getMyPage() {
        return myPage;
    }

    public String getOrderPage() {
        return orderPage;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHoldPage(String holdPage) {
        this.holdPage = holdPage;
    }

    public void setMyPage(String myPage) {
        this.myPage = myPage;
    }

    public void setOrderPage(String orderPage) {
        this.orderPage = orderPage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }
}
