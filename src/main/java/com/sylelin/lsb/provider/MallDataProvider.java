/*
 * Static request helpers for the mall screen: mall home data, exchanging a product, and paging a
 * subject's products. Each method builds a new custom request, creates the service interface from
 * it, and passes the call and the callback to apiCall.
 */
package com.sylelin.lsb.provider;

import com.sylelin.lsb.adapter.entity.MallHomeDataInfo;
import com.sylelin.lsb.adapter.entity.ProductInfo;
import com.sylelin.lsb.adapter.entity.ProductInfoList;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;

public class MallDataProvider {

    public static void getMallHomeData( TipCallBack<MallHomeDataInfo> callBack) {
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(ApiService.IGetService.class).getMallHomeData(), callBack);
    }

    public static void exchange( ProductInfo info, TipCallBack<String> callBack) {
        CustomRequest api = XHttp.custom();
        // The whole product object is passed to the service call, not just its id.
        api.apiCall(api.create(ApiService.IGetService.class).exchange(info), callBack);
    }

    public static void getSubjectProductList( Long subjectId, int page, int pageSize, TipCallBack<ProductInfoList> callBack) {
        CustomRequest api = XHttp.custom();
        // Unlike the fixed-size home lists, the page size here is chosen by the caller.
        api.apiCall(api.create(ApiService.IGetService.class).getSubjectProductList(subjectId,page,pageSize), callBack);
    }

}
