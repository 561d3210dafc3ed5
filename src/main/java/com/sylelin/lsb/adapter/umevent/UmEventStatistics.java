/*
 * Reports one Umeng analytics event per call through MobclickAgent.onEventObject. Constructing the
 * object sends the event at once. setUmEventType maps each UmStatisticsEvevtType constant to a
 * fixed event id. It attaches one "event" parameter that carries a Chinese label for that action.
 */
package com.sylelin.lsb.adapter.umevent;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmEventStatistics {
    /**
     * A new instance reports exactly once, and calling setUmEventType on it again reports another
     * event.
     */
    public UmEventStatistics(Context context, UmStatisticsEvevtType type) {

        setUmEventType(context,type);
    }

    public void setUmEventType(Context context, UmStatisticsEvevtType type) {
        // A fresh map per call keeps labels from earlier events from leaking into this one.
        Map<String,Object>params = new HashMap<>();
        // Every current enum constant has a case, but there is no default, so a new constant
        // without a case sends nothing. A null type throws NullPointerException when the switch
        // runs.
        switch (type){
            case OpenOneClickLoginFragment:
                params.put("event","打开一键登录页面");
                // Umeng counts events by these id strings, not by the enum names. Changing an id
                // starts a separate count instead of continuing the old one.
                MobclickAgent.onEventObject(context,"open_OneClick_loginFragment",params);
                break;
            case OpenSmsLoginActivity:
                params.put("event","打开短信登录页面");
                MobclickAgent.onEventObject(context,"open_Sms_loginActivity",params);
                break;
            case SmsLoginSuccess:
                params.put("event","短信登录成功");
                MobclickAgent.onEventObject(context,"sms_login_success",params);
                break;
            case OpenBackBoxHaveAllGoogsDialog:
                params.put("event","查看盲盒有什么按钮事件");
                MobclickAgent.onEventObject(context,"see_backbox_all_googs",params);
                break;
            case OneClickLogin:
                params.put("event","一键登录");
                MobclickAgent.onEventObject(context,"one_click_login",params);
                break;
            case OpenMainActivity:
                params.put("event","打开首页");
                MobclickAgent.onEventObject(context,"open_main_activity",params);
                break;
            case OpenTryFrament:
                params.put("event","打开试玩页面");
                MobclickAgent.onEventObject(context,"open_try_fragment",params);
                break;
            case Try_done:
                params.put("event","试玩功能完成");
                MobclickAgent.onEventObject(context,"try_done_event",params);
                break;
            // The ids do not always echo the constant names, as here, where the fragment event is
            // sent under an activity-style id.
            case OpenBoxDetailFragment:
                params.put("event","打开盲盒详情");
                MobclickAgent.onEventObject(context,"open_boxDetail_activity",params);
                break;
            // This constant is reported as the open-box button tap, under its own id.
            case ClickBackBtn:
                params.put("event","开启盲盒按钮事件");
                MobclickAgent.onEventObject(context,"open_box_click_envet",params);
                break;
            case OpenOrderPostFragment:
                params.put("event","订单提交页面");
                MobclickAgent.onEventObject(context,"open_post_order_activity",params);
                break;
            case PaySuccess:
                params.put("event","支付成功");
                MobclickAgent.onEventObject(context,"pay_success",params);
                break;
            case PayFail:
                params.put("event","支付失败");
                MobclickAgent.onEventObject(context,"pay_fail",params);
                break;
            case OpenMallActivity:
                params.put("event","打开商城列表");
                MobclickAgent.onEventObject(context,"open_malllist_activity",params);
                break;
            case OpenBoxListFragment:
                params.put("event","盲盒列表");
                MobclickAgent.onEventObject(context,"open_backbox_list_activity",params);
                break;
            case OpenMeFragment:
                params.put("event","打开个人中心");
                MobclickAgent.onEventObject(context,"open_me_activity",params);
                break;
            case ClickBuyOnceBtn:
                params.put("event","点击一发入魂");
                MobclickAgent.onEventObject(context,"click_Buy_once_btn",params);
                break;
            case FiveTimesBuyBtn:
                params.put("event","点击五连不重");
                MobclickAgent.onEventObject(context,"five_times_Buy_btn",params);
                break;
            case OpenPayView:
                params.put("event","拉起支付页");
                MobclickAgent.onEventObject(context,"open_pay_view",params);
                break;
        }
    }
}
