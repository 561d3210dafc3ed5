/*
 * Runs a checkout screen that pays for one box or product through Alipay or WeChat Pay and then
 * confirms payment with the server. initData reads the item and quantity from the launching
 * intent, shows prices and applies the best qualifying coupon; pay() asks the server to create an
 * order and returns either Alipay order info or WeChat pay parameters. Both payment routes end in
 * paySuccess, which stores the order and starts scrollRunnable polling the order status. Once the
 * server reports the order as paid, payCallBack reports the amount and either opens TryFragment
 * for a box or closes the page. The order, request, handlers and loading dialog are shared across
 * these asynchronous steps.
 */
package com.sylelin.lsb.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.adapter.entity.AlipayInfo;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.CallbackData;
import com.sylelin.lsb.adapter.entity.CouponInfo;
import com.sylelin.lsb.adapter.entity.ProductInfo;
import com.sylelin.lsb.adapter.entity.WechatPayEntity;
import com.sylelin.lsb.adapter.entity.WechatPayInfo;
import com.sylelin.lsb.adapter.home.MyCouponRecyclerAdapter;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.alipay.PayResult;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.OrderModel;
import com.sylelin.lsb.core.http.entity.PayModel;
import com.sylelin.lsb.fragment.shop.TryFragment;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.utils.CallbackUtil;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.WeixinUtil;
import com.sylelin.lsb.utils.XToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {

    /**
     * WeChat SDK handle; wechatPay sends requests through it and onNewIntent passes incoming
     * results back through it.
     */
    private IWXAPI api;
    private ImageView alipayCheckBtn;
    private ImageView wechatPayCheckBtn;
    private TextView myPointsTV;
    /**
     * Payment route read by pay(): 1 calls the Alipay order API, any other value the WeChat one;
     * onClick sets 1 or 2.
     */
    private int mPayType = 1;
    private BoxInfo boxInfo;
    /**
     * 1 means a box described by boxInfo; any other value means a product described by
     * productInfo.
     */
    private int productType = 2;
    private BigDecimal price;
    private ProductInfo productInfo;
    private boolean isInstallWechat = true;
    private BigDecimal realPrice;
    /**
     * Purchase quantity from the intent's "buy_num" extra.
     */
    private int counter = 1;
    /**
     * Number of order status checks that found the order unpaid or failed; scrollRunnable stops at
     * 20.
     */
    private int pollTimes = 0;
    private TextView realPriceTV;
    /**
     * Value of Message.what that mHandler treats as an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    MyCouponRecyclerAdapter adapter;
    /**
     * Coupon chosen in initData's coupon callback; pay() sends its id only if it is set by the
     * time the user pays.
     */
    CouponInfo mCouponInfo;
    MiniLoadingDialog mMiniLoadingDialog;
    private TextView tv_totalPrice;
    /**
     * Starts as price times counter and, once a coupon is chosen, holds the amount after the
     * coupon.
     */
    private BigDecimal totalPrice; // 商品总价
    /**
     * Order returned by the pay API; the polling and payCallBack read its id and pay amount.
     */
    OrderModel order;
    RecyclerView recyclerView;
    List<CouponInfo> couponInfoList = new ArrayList<>();
    /**
     * Request object set in paySuccess and reused by every polling call in scrollRunnable.
     */
    CustomRequest request;
    /**
     * Main-thread handler that schedules and cancels the polling runnable.
     */
    private Handler mMyHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        new UmEventStatistics(getBaseContext(), UmStatisticsEvevtType.OpenOrderPostFragment);
        mMyHandler = new Handler();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // initViews must run first because initData writes to realPriceTV, which initViews looks
        // up.
        initViews();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        productType = intent.getIntExtra("productType", 2);
        if (productType == 1) {
            // The item arrives as a serialized string in the intent; the extra must be present,
            // since its price is read straight away.
            boxInfo = deserializeObject(intent.getStringExtra("boxInfo"), BoxInfo.class);
            price = boxInfo.getPrice();
        } else {
            productInfo = deserializeObject(intent.getStringExtra("productInfo"), ProductInfo.class);
            price = productInfo.getPrice();
        }

        // Quantity defaults to 1 when the extra is missing.
        counter = intent.getIntExtra("buy_num", 1);
        // 从弹窗进入时隐藏界面并直接支付
        String from = intent.getStringExtra("from");
        if ("dialog".equals(from)) {
            findViewById(R.id.pay_activity_container).setVisibility(View.INVISIBLE);
            // On this path no coupon is loaded and mPayType keeps its default of 1, so payment
            // goes straight to Alipay with no coupon.
            pay();
            return;
        }

        TextView boxNameTV = findViewById(R.id.box_name);
        if (productType == 1) {
            boxNameTV.setText(boxInfo.getName());
        } else {
            boxNameTV.setText(productInfo.getName());
        }

        TextView priceTV = findViewById(R.id.box_price);
        // Shows the unit price and quantity, for example "9.9  x  3".
        priceTV.setText(price + "  x  " + counter);

        //盒子数量
        TextView numTV = findViewById(R.id.box_num);
        numTV.setText("共" + counter + "件 小计");


        //商品总价
        totalPrice = price.multiply(new BigDecimal(counter));
        tv_totalPrice = findViewById(R.id.total_price);
        tv_totalPrice.setText(totalPrice.toString());
        tv_totalPrice.setVisibility(View.VISIBLE);
        realPriceTV.setText(totalPrice.toString());
        couponInfoList = new ArrayList<>();

        adapter = new MyCouponRecyclerAdapter(R.layout.adapter_coupon_pay_item);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        // Loads the user's coupons asynchronously; the shown totals are updated only when the
        // answer arrives.
        HomeDataProvider.getMyCouponHistory(0, new TipCallBack<List<CouponInfo>>() {
            @Override
            public void onSuccess(List<CouponInfo> response) throws Throwable {
                // 选出满足门槛的最大面额优惠券
                Collections.sort(response, (o1, o2) -> o2.getAmount().compareTo(o1.getAmount()));
                for (CouponInfo c : response) {
                    // The whole amounts are compared: a total of 99.4 does not reach a threshold of
                    // 99.5.
                    if (totalPrice.compareTo(c.getMinPoint()) >= 0){
                        // Only one coupon is ever added, and it is marked with status 1 for the
                        // adapter.
                        c.setStatus(1);
                        couponInfoList.add(c);
                        mCouponInfo = c;
                        break;
                    }
                }
                if (couponInfoList.isEmpty()) {
                    findViewById(R.id.no_coupon).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.no_coupon).setVisibility(View.INVISIBLE);
                }

                adapter.setData(couponInfoList);

                if (mCouponInfo != null) {
                    totalPrice = totalPrice.subtract(mCouponInfo.getAmount());
                    realPriceTV.setText(totalPrice.toString());
                }

            }
        });

    }

    private void initViews() {
        // 判断微信是否安装
        isInstallWechat = WeixinUtil.isWxAppInstalledAndSupported(this);

        findViewById(R.id.alipay);

        findViewById(R.id.pay_btn).setOnClickListener(this);

        alipayCheckBtn = findViewById(R.id.alipay_pay_check_btn);
        wechatPayCheckBtn = findViewById(R.id.wechat_pay_check_btn);

        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);

        myPointsTV = findViewById(R.id.my_points);
        realPriceTV = findViewById(R.id.real_price);
    }


    private void pay() {
        new UmEventStatistics(getBaseContext(), UmStatisticsEvevtType.OpenBoxDetailFragment);
        // The dialog stays up through order creation and polling; it is dismissed on an API error,
        // when the order is paid, or when polling gives up.
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getTopActivity(), "支付中...");
        mMiniLoadingDialog.show();

        CustomRequest request = XHttp.custom();
        PayModel payModel = new PayModel();
        payModel.setPayType(mPayType);
        if (productType == 1) {
            payModel.setBoxId(boxInfo.getBoxId());
        } else {
            payModel.setProductId(productInfo.getId());
        }

        payModel.setPrice(price);
        // For a quantity of 5 the total sent is the unit price times 4.5, so a price of 10 gives
        // 45; for any other quantity the unit price itself is sent as the total.
        if (counter == 5) {
            payModel.setTotal(price.multiply(new BigDecimal(4.5)));
        } else {
            payModel.setTotal(price);
        }
        payModel.setIntegration(0);
        payModel.setQuantity(counter);
        payModel.setProductType(productType);
        if (mCouponInfo!=null) {
            payModel.setCouponId(mCouponInfo.getId());
        }


        if (mPayType == 1) {
            request.apiCall(request.create(ApiService.IGetService.class).aliPay(payModel), new TipCallBack<AlipayInfo>() {
                @Override
                public void onSuccess(AlipayInfo response) {
                    // The order is kept before branching, because both the SDK route and the
                    // direct route later poll it by id.
                    order = response.getOrder();
                    String orderInfo = "";
                    // A pay code of 1 means the client must complete payment through the SDK; any
                    // other code goes straight to polling.
                    if (response.getPayCode() == 1) {
                        orderInfo = response.getPayResponse().getAliPayRes();
                        alipay(orderInfo);
                    } else {
                        paySuccess(order);

                    }
                }

                @Override
                public void onError(ApiException e) {
                    e.getMessage();
                    mMiniLoadingDialog.dismiss();
                    super.onError(e);
                }
            });

        } else {
            request.apiCall(request.create(ApiService.IGetService.class).wechatPay(payModel), new TipCallBack<WechatPayInfo>() {
                @Override
                public void onSuccess(WechatPayInfo response) {
                    order = response.getOrder();
                    if (response.getPayCode() == 1) {
                        WechatPayEntity wechatPayEntity = response.getPayResponse();
                        wechatPay(wechatPayEntity);
                    } else {
                        paySuccess(order);

                    }
                }

                @Override
                public void onError(ApiException e) {
                    e.getMessage();
                    mMiniLoadingDialog.dismiss();
                    super.onError(e);
                }
            });

        }
    }


    private void wechatPay(WechatPayEntity wechatPayEntity) {
        PayReq request = new PayReq();

        // Every field of the PayReq comes unchanged from the server's response; the WeChat result
        // comes back later through onNewIntent and onResp.
        request.timeStamp = wechatPayEntity.getTimeStamp();
        request.packageValue = wechatPayEntity.getPackage1();
        request.sign = wechatPayEntity.getPaySign();
        request.appId = wechatPayEntity.getAppId();
        request.partnerId = wechatPayEntity.getPartnerid();
        request.prepayId = wechatPayEntity.getPrepayid();
        request.nonceStr = wechatPayEntity.getNonceStr();
        api.sendReq(request);
    }


    private void alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // is posted to mHandler for handling on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WXPayEntryActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * Alipay results are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The message object is the result map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.d("handleMessage", "handleMessage: 1111");
                        // A successful SDK result does not end the flow; paySuccess still waits
                        // for the server to mark the order as paid.
                        paySuccess(order);
                        new UmEventStatistics(getBaseContext(), UmStatisticsEvevtType.PaySuccess);

                    } else {
                        new UmEventStatistics(getBaseContext(), UmStatisticsEvevtType.PayFail);

                        Log.d("handleMessage", "handleMessage: 2111");


                        // Any status other than success closes the page without polling.
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it, then handleIntent hands it to onReq or
        // onResp of this activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("onRespStr`", "onResp = " + resp.toString());
        Log.d("onResp", "onPayFinish, errCode = " + resp.errCode);
        Log.d("onResp", "onPayFinish, errCode = " + resp.errStr);
        // 用户取消支付
        if (resp.errCode == -2) {
            this.finish();
            return;
        }

        // Any error code other than -2 on a pay response still starts polling, so the server's
        // order status decides the outcome.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            paySuccess(order);
        }
    }

    private void paySuccess(OrderModel order) {
        request = XHttp.custom();
        this.order = order;
        // The first status check comes 3 seconds later and each later one 5 seconds after the
        // previous answer.
        mMyHandler.postDelayed(scrollRunnable, 3*1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending status check so scrollRunnable does not run after the page is gone.
        mMyHandler.removeCallbacks(scrollRunnable);
        if (mMiniLoadingDialog != null) {
            mMiniLoadingDialog.dismiss();
            mMiniLoadingDialog = null;
        }

    }

    @Override
    public void onClick(View v) {

        // Taps that come too soon after the previous one are ignored, which also keeps pay() from
        // creating two orders.
        if (!ClickUtil.isNotFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.alipay:
                mPayType = 1;
                alipayCheckBtn.setImageResource(R.drawable.icon_checked);
                // The WeChat check mark is changed only when WeChat is installed and supported.
                if (isInstallWechat) {
                    wechatPayCheckBtn.setImageResource(R.drawable.icon_uncheck);
                }

                break;
            case R.id.wechat_pay:
                mPayType = 2;
                alipayCheckBtn.setImageResource(R.drawable.icon_uncheck);
                if (isInstallWechat) {
                    wechatPayCheckBtn.setImageResource(R.drawable.icon_checked);
                }
                break;

            case R.id.pay_btn:
                pay();
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }


    }

    // 轮询订单状态，直到支付完成或次数用尽
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Polling stops after 20 checks that found the order unpaid or failed; pollTimes
            // counts them apart from the purchase quantity in counter.
            if (pollTimes >= 20) {
                // After 20 unpaid or failed checks this gives up and opens MainActivity without
                // closing this page.
                mMiniLoadingDialog.dismiss();
                XToastUtils.error("支付失败，请稍后再试！");
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                return;
            }

            request.apiCall(request.create(ApiService.IGetService.class).getOrderDetail(order.getId()), new TipCallBack<OrderModel>() {
                @Override
                public void onSuccess(OrderModel response) throws Throwable {
                    // An answer that comes after the page is gone is dropped.
                    if (isDestroyed()) {
                        return;
                    }
                    if (response.getStatus() == 1) {
                        mMiniLoadingDialog.dismiss();
                        // Drops any check that is still queued, so payCallBack runs only once for
                        // this order.
                        mMyHandler.removeCallbacks(scrollRunnable);
                        payCallBack(response);
                    } else {
                        // While the order status is not 1, the next check is scheduled 5 seconds
                        // later and pollTimes moves one step toward the limit.
                        mMyHandler.postDelayed(scrollRunnable, 5*1000);
                        pollTimes++;
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // A failed check counts like an unpaid one: the next comes 5 seconds later.
                    if (isDestroyed()) {
                        return;
                    }
                    mMyHandler.postDelayed(scrollRunnable, 5*1000);
                    pollTimes++;
                }
            });

        }
    };

    private void payCallBack(OrderModel response) {
        // The reported amount comes from the order returned when it was created, not from the
        // polled response.
        CallbackData callbackData = CallbackUtil.buildData(this, order.getPayAmount());
        try {
            HomeDataProvider.payCallback(callbackData, new TipCallBack<String>() {
                @Override
                public void onSuccess(String s) throws Throwable {
                    // Success, an API error and a thrown exception all lead to the same step: a
                    // box opens TryFragment with the paid order serialized as "param", and a
                    // product closes the page.
                    if (productType == 1) {
                        openNewPage(TryFragment.class, "param", serializeObject(response));
                    } else {
                        finish();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    Log.e("payCallback", e.getMessage());
                    if (productType == 1) {
                        openNewPage(TryFragment.class, "param", serializeObject(response));
                    } else {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("payCallback", e.getMessage());
            if (productType == 1) {
                openNewPage(TryFragment.class, "param", serializeObject(response));
            } else {
                finish();
            }
        }
    }

}
