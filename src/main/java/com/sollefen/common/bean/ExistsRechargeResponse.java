/*
 * Pairs a ButtonChargeDocBean with an int flag through plain accessors; when unset, the bean reads
 * null and the flag reads 0.
 */
package com.sollefen.common.bean;

public class ExistsRechargeResponse {

    private ButtonChargeDocBean buttonChargeDoc;
    private int flag;

    public ButtonChargeDocBean getButtonChargeDoc() {
        return buttonChargeDoc;
    }

    public int getFlag() {
        return flag;
    }

    public void setButtonChargeDoc(ButtonChargeDocBean buttonChargeDoc) {
        this.buttonChargeDoc = buttonChargeDoc;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
