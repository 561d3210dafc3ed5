/*
 * Carries device identifiers, network details, the channel and one event with its amount. Every
 * field has a setter except packageName, which can only be read.
 */
package com.sylelin.lsb.adapter.entity;

import java.math.BigDecimal;

/**
 * Ad-attribution callback payload.
 */
public class CallbackData {

    /**
     * IMEI
     */
    private String imei;

    /**
     * Android ID
     */
    private String androidId;

    /**
     * OAID
     */
    private String oaid;

    /**
     * IP
     */
    private String ip;

    /**
     * MAC
     */
    private String mac;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 0 安装，1 注册，2/3 支付
     */
    private Integer eventType;

    /**
     * 金额
     */
    private BigDecimal amount;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * There is no setter, so an instance built with new keeps this null.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Boxed, so an unset event type is null rather than 0, and the value 0 stays distinct from a
     * missing one.
     */
    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    /**
     * BigDecimal keeps the amount exact; it is null when no amount was set.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
