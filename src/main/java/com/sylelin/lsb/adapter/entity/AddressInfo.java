/*
 * Plain holder for one shipping address. The recipient, phone number and each address part can be
 * set, while the id can only be read.
 */
package com.sylelin.lsb.adapter.entity;

/**
 * A shipping address.
 */
public class AddressInfo {

    /**
     * 地址id
     */
    private Long id;

    /**
     * 收货人
     */
    private String name;

    /**
     * 电话
     */
    private String phoneNumber;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区
     */
    private String region;

    /**
     * 详细地址
     */
    private String detailAddress;

    /**
     * There is no setter, so an address created with new AddressInfo() keeps a null id.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Province, city and region are kept in their own fields, next to this street-level part.
     */
    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
