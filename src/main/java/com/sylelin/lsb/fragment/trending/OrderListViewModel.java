/*
 * Fragment-scoped holder for order requests. Each method builds an XHttp custom request from
 * ApiService.IGetService and hands the result to the caller's TipCallBack rather than to the
 * LiveData it exposes.
 */
package com.sylelin.lsb.fragment.trending;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylelin.lsb.adapter.entity.OrderListBean;
import com.sylelin.lsb.adapter.entity.ResultEntity;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.OrderModel;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;

import java.util.List;

public class OrderListViewModel extends ViewModel {


    /**
     * Page asked for by the next getOrderListData call. Callers change it themselves, since this
     * class never does.
     */
    public int pageNum = 1;
    private MutableLiveData<ResultEntity<List<OrderModel>>> orderList = new MutableLiveData<>();


    public LiveData<ResultEntity<List<OrderModel>>> getOrderLiveData(){
        return orderList;
    }



    /**
     * Asks for page pageNum, 10 orders per page, filtered by type.
     */
    public void getOrderListData(int type, TipCallBack<OrderListBean> callback){
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(ApiService.IGetService.class).getOrderList(pageNum,10,type),callback);
    }


    public void recoveryByNow(Long orderId, TipCallBack<String> callback){
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(ApiService.IGetService.class).recoveryGoods(orderId),callback);
    }


    /**
     * 提交用户收件人信息
     */
    public void postUserReceivingInfo(Long orderId,Long addressId, TipCallBack<String> callback){
        CustomRequest customRequest = XHttp.custom();
        // Ships the order to the chosen address id.
        customRequest.apiCall(customRequest.create(ApiService.IGetService.class).ship(orderId, addressId),callback);
    }

}
