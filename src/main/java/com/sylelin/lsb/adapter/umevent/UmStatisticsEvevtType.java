/*
 * Lists the analytics events UmEventStatistics can send. Each constant needs a matching case there
 * that gives its Umeng id, or reporting it sends nothing.
 */
package com.sylelin.lsb.adapter.umevent;

public enum UmStatisticsEvevtType {
    OpenOneClickLoginFragment,
    OneClickLogin,
    OpenSmsLoginActivity,
    SmsLoginSuccess,
    OpenBackBoxHaveAllGoogsDialog,
    OpenMainActivity,
    OpenTryFrament,
    Try_done,
    OpenBoxDetailFragment,
    ClickBackBtn,
    OpenOrderPostFragment,
    PaySuccess,
    PayFail,
    OpenMallActivity,
    OpenBoxListFragment,
    OpenMeFragment,
    ClickBuyOnceBtn,
    FiveTimesBuyBtn,
    OpenPayView,
}
