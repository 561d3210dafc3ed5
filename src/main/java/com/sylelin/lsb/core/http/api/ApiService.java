package com.sylelin.lsb.core.http.api;

import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.adapter.entity.AlipayInfo;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxInfoList;
import com.sylelin.lsb.adapter.entity.CouponInfo;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.entity.HomeDataInfo;
import com.sylelin.lsb.adapter.entity.MallHomeDataInfo;
import com.sylelin.lsb.adapter.entity.OrderListBean;
import com.sylelin.lsb.adapter.entity.ProductInfo;
import com.sylelin.lsb.adapter.entity.ProductInfoList;
import com.sylelin.lsb.adapter.entity.UserBean;
import com.sylelin.lsb.adapter.entity.WechatPayInfo;
import com.sylelin.lsb.core.http.entity.FeedbackModel;
import com.sylelin.lsb.core.http.entity.OrderModel;
import com.sylelin.lsb.core.http.entity.PayModel;
import com.xuexiang.xhttp2.model.ApiResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend API. Every answer is {"code":0,"msg":"","data":…}; the paths are relative to the base URL.
 */
public class ApiService {

    /**
     * Retrofit interface: one method per backend call.
     */
    public interface IGetService {

        /** Home page: banners, hot products and boxes. */
        @GET("home")
        Call<ApiResult<HomeDataInfo>> getHomeData();

        /** Hot products, paged. */
        @GET("product/hot")
        Call<ApiResult<List<GoodsInfo>>> getHotProductList(@Query("page") int page, @Query("size") int size);

        /** Hot boxes, paged. */
        @GET("box/hot")
        Call<ApiResult<BoxInfoList>> getHotBoxList(@Query("page") int page, @Query("size") int size);

        /** One box with its goods. */
        @GET("box/{boxId}")
        Call<ApiResult<BoxInfo>> getBoxDetail(@Path("boxId") long boxId);

        /** The goods of one box, paged. */
        @GET("box/{boxId}/products")
        Call<ApiResult<List<GoodsInfo>>> getBoxProduct(@Path("boxId") long boxId, @Query("page") int page,
                                                       @Query("size") int size);

        /** One mall product. */
        @GET("product/{productId}")
        Call<ApiResult<ProductInfo>> getProductDetail(@Path("productId") long productId);

        /** The user's profile (points, boxes). */
        @GET("user/profile")
        Call<ApiResult<UserBean>> getProfileInfo();

        /** Ad-attribution callback. */
        @POST("callback/pay")
        Call<ApiResult<String>> payCallback(@Query("imei") String imei, @Query("androidId") String androidId,
                                            @Query("oaid") String oaid, @Query("mac") String mac,
                                            @Query("ip") String ip, @Query("channel") String channel,
                                            @Query("packageName") String packageName,
                                            @Query("eventType") Integer eventType, @Query("amount") String amount);

        /** Coupon templates that can be claimed. */
        @GET("coupon/list")
        Call<ApiResult<List<CouponInfo>>> getCouponList();

        /** Claims one coupon template. */
        @POST("coupon/{couponId}/claim")
        Call<ApiResult<String>> addCoupon(@Path("couponId") Long couponId);

        /** My coupons: status 0 = unused, anything else = used. */
        @GET("coupon/mine")
        Call<ApiResult<List<CouponInfo>>> getMyCouponHistory(@Query("status") int status);

        /** Mall home: banners, subjects, hot products. */
        @GET("mall/home")
        Call<ApiResult<MallHomeDataInfo>> getMallHomeData();

        /** Exchanges points for a product. */
        @POST("mall/exchange")
        Call<ApiResult<String>> exchange(@Body ProductInfo info);

        /** The products of one subject, paged. */
        @GET("subject/{subjectId}/products")
        Call<ApiResult<ProductInfoList>> getSubjectProductList(@Path("subjectId") Long subjectId,
                                                               @Query("page") int page, @Query("size") int size);

        /** Sends feedback. */
        @POST("feedback")
        Call<ApiResult<String>> feedback(@Body FeedbackModel model);

        /** Order items of one status (1 waiting, 2 shipped, 3 done, 6 recovered), paged. */
        @GET("order/items")
        Call<ApiResult<OrderListBean>> getOrderList(@Query("page") int page, @Query("size") int size,
                                                    @Query("type") int type);

        /** Recovers one order item for points. */
        @POST("order/items/{itemId}/recover")
        Call<ApiResult<String>> recoveryGoods(@Path("itemId") Long itemId);

        /** Ships one order item to an address. */
        @POST("order/items/{itemId}/ship")
        Call<ApiResult<String>> ship(@Path("itemId") Long itemId, @Query("addressId") Long addressId);

        /** Creates an order paid with Alipay. */
        @POST("pay/alipay")
        Call<ApiResult<AlipayInfo>> aliPay(@Body PayModel payModel);

        /** Creates an order paid with WeChat. */
        @POST("pay/wechat")
        Call<ApiResult<WechatPayInfo>> wechatPay(@Body PayModel payModel);

        /** One order with its items. */
        @GET("order/{orderId}")
        Call<ApiResult<OrderModel>> getOrderDetail(@Path("orderId") Long orderId);

        /** Adds an address, answering its id. */
        @POST("address")
        Call<ApiResult<Long>> addAddress(@Body AddressInfo addressInfo);

        /** Updates an address, answering its id. */
        @POST("address/{addressId}")
        Call<ApiResult<Long>> updateAddress(@Path("addressId") Long addressId, @Body AddressInfo addressInfo);

        /** My addresses. */
        @GET("address/list")
        Call<ApiResult<List<AddressInfo>>> getAddressList();

        /** Deletes an address. */
        @POST("address/{addressId}/delete")
        Call<ApiResult<String>> deleteAddress(@Path("addressId") Long addressId);
    }
}
