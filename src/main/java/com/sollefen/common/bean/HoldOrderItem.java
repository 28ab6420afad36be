/*
 * Mutable data holder for one held order, with one getter and one setter per field and no logic or
 * validation. The money-like values use BigDecimal, the ratios are mixed between BigDecimal and
 * text, and the ids are boxed so they can be absent. Callers must handle the nulls and parsing
 * themselves.
 */
package com.sollefen.common.bean;

import java.math.BigDecimal;

public class HoldOrderItem {

    /**
     * amount, createPrice, fee, lateFeeFrozen, loss and plRatio are BigDecimal, so decimal values
     * keep their exact scale; compare them with compareTo, because equals also checks scale (2.0
     * and 2.00 differ).
     */
    private BigDecimal amount;
    /**
     * topRatio, bottomRatio and volatility are kept as text, unlike plRatio, so any arithmetic on
     * them must parse them first and a malformed value fails at that point, not here.
     */
    private String bottomRatio;
    private String contract;
    /**
     * couponId and productId are boxed and may be null; unboxing a null one into long or int
     * throws NullPointerException.
     */
    private Long couponId;
    private BigDecimal createPrice;
    private String createTimeStr;
    /**
     * direction and number are primitives, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int direction;
    private BigDecimal fee;
    private BigDecimal lateFeeFrozen;
    private BigDecimal loss;
    private int number;
    private String orderNum;
    private BigDecimal plRatio;
    private Integer productId;
    private String topRatio;
    private String volatility;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBottomRatio() {
        return bottomRatio;
    }

    public String getContract() {
        return contract;
    }

    public Long getCouponId() {
        return couponId;
    }

    public BigDecimal getCreatePrice() {
        return createPrice;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getDirection() {
        return direction;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public BigDecimal getLateFeeFrozen() {
        return lateFeeFrozen;
    }

    public BigDecimal getLoss() {
        return loss;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public BigDecimal getPlRatio() {
        return plRatio;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getTopRatio() {
        return topRatio;
    }

    public String getVolatility() {
        return volatility;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBottomRatio(String bottomRatio) {
        this.bottomRatio = bottomRatio;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCreatePrice(BigDecimal createPrice) {
        this.createPrice = createPrice;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setLateFeeFrozen(BigDecimal lateFeeFrozen) {
        this.lateFeeFrozen = lateFeeFrozen;
    }

    public void setLoss(BigDecimal loss) {
        this.loss = loss;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlRatio(BigDecimal plRatio) {
        this.plRatio = plRatio;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setTopRatio(String topRatio) {
        this.topRatio = topRatio;
    }

    public void setVolatility(String volatility) {
        this.volatility = volatility;
    }
}
