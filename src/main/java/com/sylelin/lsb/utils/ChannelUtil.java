package com.sylelin.lsb.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Distribution channel of this build.
 */
public class ChannelUtil {

    /**
     * The manifest's application meta-data {@code CHANNEL} (e.g. "toutiao", "kuaishou"); "" when
     * none is given.
     */
    public static String getChannelName(Context context) throws PackageManager.NameNotFoundException {
        // GET_META_DATA is needed here, or metaData stays null and the channel is always "".
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // A CHANNEL value the manifest stores as a number is not a String, so it also comes back
        // as "".
        return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
    }
}
