/*
 * Wraps a list of held orders; the getter returns the same list reference that was set, including
 * null.
 */
package com.sollefen.common.bean;

import java.util.List;

public class HoldOrderResponse {

    private List<HoldOrdersBean> holdOrders;

    public List<HoldOrdersBean> getHoldOrders() {
        return holdOrders;
    }

    public void setHoldOrders(List<HoldOrdersBean> holdOrders) {
        this.holdOrders = holdOrders;
    }

}
