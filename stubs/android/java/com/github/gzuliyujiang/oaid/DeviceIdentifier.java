// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier (not served here).
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers as this device has them: the Android ID from Settings.Secure;
 * no IMEI and no OAID (empty strings).
 */
public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** The IMEI; this device has none. */
    public static String getIMEI(Context context) {
        return "";
    }

    /** {@link Settings.Secure#ANDROID_ID}, or "" when unset. */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The OAID; this device has no OAID provider. */
    public static String getOAID(Context context) {
        return "";
    }
}
