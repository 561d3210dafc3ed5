/*
 * Static entry points for home, box, product, profile, payment-callback and coupon requests. Each
 * method builds a fresh custom request, creates the ApiService.IGetService interface from it, and
 * passes the resulting call and the caller's callback to apiCall. Since the methods return
 * nothing, results and errors reach the caller only through that callback. The two hot-list
 * methods take a NoTipCallBack; the other methods take a TipCallBack.
 */
package com.sylelin.lsb.provider;

import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxInfoList;
import com.sylelin.lsb.adapter.entity.CallbackData;
import com.sylelin.lsb.adapter.entity.CouponInfo;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.entity.HomeDataInfo;
import com.sylelin.lsb.adapter.entity.ProductInfo;
import com.sylelin.lsb.adapter.entity.UserBean;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.NoTipCallBack;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;

import java.util.List;

public class HomeDataProvider {

    public static void getHomeData( TipCallBack<HomeDataInfo> callBack) {
        // A new request object is made on every call; no request state is shared between methods.
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getHomeData(), callBack);
    }

    public static void getHotProductList(int page, NoTipCallBack<List<GoodsInfo>> callBack) {
        CustomRequest api = XHttp.custom();
        // Hot products are paged at a fixed 10 per page, and the caller supplies only the page
        // number.
        api.apiCall(api.create(ApiService.IGetService.class).getHotProductList(page,10), callBack);
    }

    public static void getHotBoxList(int page, NoTipCallBack<BoxInfoList> callBack){
        CustomRequest api = XHttp.custom();
        // Hot boxes use the same fixed page size of 10 as the hot product list.
        api.apiCall(api.create(ApiService.IGetService.class).getHotBoxList(page,10), callBack);
    }

    public static void getBoxDetail(long boxId, TipCallBack<BoxInfo> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getBoxDetail(boxId), callBack);
    }

    /**
     * The products in a box, with a fixed page size of 20.
     */
    public static void getBoxProducts(long boxId,int page, TipCallBack<List<GoodsInfo>> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getBoxProduct(boxId,page,20), callBack);
    }

    public static void getProductDetail(long productId, TipCallBack<ProductInfo> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getProductDetail(productId), callBack);
    }
    public static void getProfileInfo( TipCallBack<UserBean> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getProfileInfo(), callBack);
    }

    public static void payCallback(CallbackData data, TipCallBack<String> callBack){
        CustomRequest api = XHttp.custom();
        // The callback data is flattened into separate fields, with the amount sent as its
        // toString form. getAmount must therefore be non-null before the request is built.
        api.apiCall(api.create(ApiService.IGetService.class).payCallback(data.getImei(),
                data.getAndroidId(),data.getOaid(),data.getMac(),data.getIp(),data.getChannel(),
                data.getPackageName(),data.getEventType(),data.getAmount().toString()), callBack);
    }

    public static void getCouponList(TipCallBack<List<CouponInfo>> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getCouponList(), callBack);
    }

    public static void addCoupon(Long couponId, TipCallBack<String> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).addCoupon(couponId), callBack);
    }

    /**
     * status is forwarded unchanged as the filter for the coupon history.
     */
    public static void getMyCouponHistory(int status, TipCallBack<List<CouponInfo>> callBack){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getMyCouponHistory(status), callBack);
    }
}
