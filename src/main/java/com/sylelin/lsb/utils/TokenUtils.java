package com.sylelin.lsb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.xuexiang.xui.XUI;

/**
 * Small values kept across starts, in SharedPreferences.
 */
public class TokenUtils {

    /**
     * Every key lives in this one file. Renaming it loses all stored values.
     */
    private static final String PREFS_NAME = "lsb_token";
    private static final String KEY_COUPON_GOT = "coupon_got";
    private static final String KEY_INTEGRATION_MULTIPLE = "integration_multiple";
    private static final String KEY_NEED_REFRESH = "need_refresh";
    private static final String KEY_DEFAULT_ADDRESS = "default_address";

    /**
     * Points per yuan until the mall has loaded its own figure.
     */
    private static final int DEFAULT_INTEGRATION_MULTIPLE = 300;

    /**
     * Looked up on each call; the platform caches the instance per name, so every call shares one
     * object.
     */
    private static SharedPreferences prefs() {
        return XUI.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the new-user coupons were claimed.
     */
    public static boolean isCouponGot() {
        return prefs().getBoolean(KEY_COUPON_GOT, false);
    }

    public static void setCouponGot(boolean got) {
        // apply() writes to disk in the background, but a read straight after already sees the new
        // value.
        prefs().edit().putBoolean(KEY_COUPON_GOT, got).apply();
    }

    /**
     * Points per yuan of price; 300 until set.
     */
    public static int getIntegrationMultiple() {
        return prefs().getInt(KEY_INTEGRATION_MULTIPLE, DEFAULT_INTEGRATION_MULTIPLE);
    }

    /**
     * Stores the multiple; null keeps the stored one.
     */
    public static void setIntegrationMultiple(Integer multiple) {
        if (multiple != null) {
            prefs().edit().putInt(KEY_INTEGRATION_MULTIPLE, multiple).apply();
        }
    }

    /**
     * The name of the page that must reload its list; "" when none.
     */
    public static String getNeedRefresh() {
        return prefs().getString(KEY_NEED_REFRESH, "");
    }

    public static void setNeedRefresh(String pageName) {
        // A null pageName removes the key, so the getter returns "" again.
        prefs().edit().putString(KEY_NEED_REFRESH, pageName).apply();
    }

    /**
     * Stores the address (as JSON) under the given key; the caller passes "default_address", the
     * key {@link #getDefaultAddress()} reads.
     */
    public static void setDefaultAddress(String key, AddressInfo address) {
        // The key is the caller's; only KEY_DEFAULT_ADDRESS is read back. A null address is stored
        // as the JSON text null, which reads back as null.
        prefs().edit().putString(key, new Gson().toJson(address)).apply();
    }

    /**
     * The address stored under "default_address", or null.
     */
    public static AddressInfo getDefaultAddress() {
        // Gson returns null for a null string, so with no stored address this gives null without
        // parsing.
        return new Gson().fromJson(prefs().getString(KEY_DEFAULT_ADDRESS, null), AddressInfo.class);
    }
}
