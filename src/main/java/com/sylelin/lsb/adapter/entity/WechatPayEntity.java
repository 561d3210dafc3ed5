/*
 * Read-only holder of the seven WeChat payment request values, all kept as strings, the timestamp
 * included. There are no setters, so the fields can only be filled from outside by reflection, as
 * JSON binding does.
 */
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

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    /**
     * Named package1 because package is a reserved word in Java and cannot be used as a field
     * name.
     */
    public String getPackage1() {
        return package1;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
