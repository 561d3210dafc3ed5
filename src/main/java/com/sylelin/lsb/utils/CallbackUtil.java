/*
 * Gathers device identifiers, the local IPv4 and MAC addresses and the app channel into a
 * CallbackData, which the two public callback methods then send through
 * HomeDataProvider.payCallback. buildData is the shared builder. Callers that pass an amount get
 * an event type chosen from the channel. installCallback and signupCallback pass no amount, then
 * set their own event type and a zero amount. Each lookup fails on its own and leaves only its own
 * field at its default.
 */
package com.sylelin.lsb.utils;

import android.content.Context;
import android.util.Log;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.sylelin.lsb.adapter.entity.CallbackData;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.xuexiang.xhttp2.exception.ApiException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class CallbackUtil {

    /**
     * 构建回调数据
     */
    public static CallbackData buildData(Context context, BigDecimal amount) {
        // Each field starts empty, so a failed lookup below sends an empty string rather than
        // null; the MAC is the exception, since its helper returns null on failure.
        String imei = "";
        String channel = "";
        String oaid = "";
        String androidId = "";
        String ip = "";
        String mac = "";
        try {
            imei = DeviceIdentifier.getIMEI(context);
        } catch (Exception e) {
            Log.e("getIMEI",e.getMessage());
        }
        try {
            androidId = DeviceIdentifier.getAndroidID(context);
        } catch (Exception e) {
            Log.e("getAndroidID",e.getMessage());
        }
        try {
            oaid = DeviceIdentifier.getOAID(context);
        } catch (Exception e) {
            Log.e("getOAID",e.getMessage());
        }

        // If no non-loopback IPv4 address is found, the helper returns null and this call throws,
        // which the catch turns into an empty ip.
        try {
            ip = getLocalInetAddress().getHostAddress();
        } catch (Exception e) {
            Log.e("getHostAddress",e.getMessage());
        }
        try {
            mac = getLocalMacAddressFromIp();
        } catch (Exception e) {
            Log.e("getMac",e.getMessage());
        }
        try {
            channel=ChannelUtil.getChannelName(context);
        } catch (Exception e) {
            Log.e("getChannelName",e.getMessage());
        }
        CallbackData data = new CallbackData();
        data.setImei(imei);
        data.setAndroidId(androidId);
        data.setOaid(oaid);
        data.setIp(ip);
        data.setMac(mac);
        data.setChannel(channel);
        // With no amount, neither amount nor event type is set here; installCallback and
        // signupCallback fill in both afterwards.
        if (amount != null) {
            data.setAmount(amount);
            if ("toutiao".equals(channel)) {
                // This channel takes the amount in hundredths, truncated toward zero: 12.345
                // becomes 1234.500 and then 1234, and -1.239 gives -123.
                data.setAmount(amount.multiply(new BigDecimal("100")).setScale(0, RoundingMode.DOWN));
                data.setEventType(2);
            } else if ("kuaishou".equals(channel)){
                // Only this channel gets event type 3; every other channel, including an empty one
                // left by a failed lookup, gets 2.
                data.setEventType(3);
            }else {
                data.setEventType(2);
            }
        }
        return data;
    }

    //获取本机第一个非回环的IPv4地址
    private static InetAddress getLocalInetAddress() {
        // Walks the interfaces in enumeration order and keeps the first address that is not
        // loopback and whose text has no ':', which excludes IPv6; returns null if none matches or
        // if enumerating throws SocketException.
        InetAddress ip = null;
        try {
            //枚举取得所有接口
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                NetworkInterface ni = en_netInterface.nextElement();
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1) {
                        break;
                    } else {
                        // Clearing ip on each rejected address means it is non-null after the
                        // inner loop only when a match broke out, which the outer check relies on.
                        ip = null;
                    }
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    //根据本机IP获取MAC地址
    private static String getLocalMacAddressFromIp() {
        String strMacAddr = null;
        try {
            // Looks up the interface that owns the same address getLocalInetAddress picks; any
            // exception here, such as no address being found, leaves the result null.
            byte[] b = NetworkInterface.getByInetAddress(getLocalInetAddress())
                    .getHardwareAddress();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                // Each byte is printed as two uppercase hex digits joined by ':', e.g. bytes 0x0a,
                // 0xff give "0A:FF".
                String str = Integer.toHexString(b[i] & 0xFF);
                buffer.append(str.length() == 1 ? "0" + str : str);
            }
            strMacAddr = buffer.toString().toUpperCase();
        } catch (Exception e) {
        }
        return strMacAddr;
    }

    public static void installCallback(Context context) {
        CallbackData data = buildData(context, null);
        // Event type 0 with a zero amount marks this report; the response and API errors are only
        // logged, and the catch covers only exceptions thrown while issuing the call.
        data.setEventType(0);
        data.setAmount(BigDecimal.ZERO);
        try {
            HomeDataProvider.payCallback(data, new TipCallBack<String>(){

                @Override
                public void onSuccess(String response) throws Throwable {
                    Log.e("payCallback", response);
                }

                @Override
                public void onError(ApiException e) {
                    Log.e("网络请求的url:", e.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e("installCallback",e.getMessage());
        }
    }

    public static void signupCallback(Context context) {
        CallbackData data = buildData(context, null);
        // Same flow as installCallback, except that it sends event type 1.
        data.setEventType(1);
        data.setAmount(BigDecimal.ZERO);
        try {
            HomeDataProvider.payCallback(data, new TipCallBack<String>(){

                @Override
                public void onSuccess(String response) throws Throwable {
                    Log.e("payCallback", response);
                }

                @Override
                public void onError(ApiException e) {
                    Log.e("网络请求的url:", e.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e("installCallback",e.getMessage());
        }
    }

}
