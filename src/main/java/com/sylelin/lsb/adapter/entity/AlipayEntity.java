/*
 * A plain holder for an Alipay payment's data: the out trade number, the aliPayRes string, the
 * notify URL and the order price. All four are kept as strings with plain getters and setters and
 * no checks.
 */
package com.sylelin.lsb.adapter.entity;

public class AlipayEntity {
    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    private String aliPayRes;

    public String getAliPayRes() {
        return aliPayRes;
    }

    public void setAliPayRes(String aliPayRes) {
        this.aliPayRes = aliPayRes;
    }


    /**
     * notifyUrl
     */
    private String notifyUrl;

    /**
     * 获取notifyUrl.
     *
     * @return notifyUrl
     */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * 设置notifyUrl.
     *
     * @param notifyUrl notifyUrl.
     */
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }





    /**
     * orderPrice
     */
    private String orderPrice;

    /**
     * 获取orderPrice.
     *
     * @return orderPrice
     */
    public String getOrderPrice() {
        // The price is a string here, so any arithmetic needs parsing by the caller.
        return orderPrice;
    }

    /**
     * 设置orderPrice.
     *
     * @param orderPrice orderPrice.
     */
    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
