package com.sylelin.lsb.adapter.entity;

/**
 * WeChat PayReq parameters.
 */
public class WechatPayEntity {

    /**
     * appId
     */
    private String appId;

    /**
     * partnerId
     */
    private String partnerid;

    /**
     * prepayId
     */
    private String prepayid;

    /**
     * packageValue
     */
    private String package1;

    /**
     * nonceStr
     */
    private String nonceStr;

    /**
     * timeStamp
     */
    private String timeStamp;

    /**
     * sign
     */
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackage1() {
        return package1;
    }

    public void setPackage1(String package1) {
        this.package1 = package1;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
