/*
 * Shipping request screen for one ordered item. It reads the item's cover, name, order time,
 * freight amount and id from the hosting activity's intent, shows them with the freight as a
 * two-size price string, and shows the saved default address. Tapping the address area opens the
 * address list, and the default address is reloaded whenever this fragment is hidden or shown.
 * Submitting needs an address, then sends the order id and address id through the view model; on
 * success it marks the waiting-order screen for refresh and pops back to it.
 */
package com.sylelin.lsb.fragment.trending.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentShipBinding;
import com.sylelin.lsb.fragment.adresss.AddressListFragment;
import com.sylelin.lsb.fragment.trending.OrderListViewModel;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "ShipFragment")
public class ShipFragment extends BaseFragment<FragmentShipBinding> {
    ImageView back_Imv;
    View add_address_layout;
    Button post_btn;
    TextView freight_num_tv;
    TextView address_textView;
    private RequestManager requestManager;

    TextView product_name_tv, post_time_tv;
    ImageView product_pic;


    AddressInfo addressInfo;

    String goods_cover;
    String goods_name;
    ImageView input_hint_Imv;
     boolean isPlayed;


     OrderListViewModel viewModel;


    String order_time;
    String freightAmount;

    String price;
    String id;

    @Override
    protected FragmentShipBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShipBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // The view model must exist before any click can reach postShipInfo, which calls it.
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        // initUI looks up the views that addActions then attaches listeners to, so it must run
        // first.
        initUI();
        addActions();
    }

    private void addActions() {
        back_Imv.setOnClickListener(view->{
            popToBack();
        });
        add_address_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(AddressListFragment.class);
            }
        });
        post_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShipInfo();
            }
        });
    }

    private void initUI() {

        // All values come from the activity's launch intent, not from fragment arguments; a
        // missing extra yields null.
        Intent intent = getActivity().getIntent();
        requestManager = Glide.with(this);
        goods_cover = intent.getStringExtra( "goods_cover");
        goods_name = intent.getStringExtra("goods_name");
        order_time = intent.getStringExtra("order_time");
        price = intent.getStringExtra("price");
        freightAmount = intent.getStringExtra("freightAmount");
         id =  intent.getStringExtra("id");


        // The views are looked up by id here rather than read from the view binding.
        add_address_layout= findViewById(R.id.add_address_layout);
        post_btn= findViewById(R.id.sure_recovery_btn);

        product_pic=findViewById(R.id.product_pic);
        product_name_tv=findViewById(R.id.product_name_tv);
        post_time_tv=findViewById(R.id.post_time_tv);
        freight_num_tv=findViewById(R.id.freight_num_tv);

        input_hint_Imv=findViewById(R.id.input_hint_icon);
        address_textView=findViewById(R.id.my_address_info_tv);
        back_Imv=findViewById(R.id.btn_back);

        requestManager.load( goods_cover).into(product_pic);
        product_name_tv.setText(goods_name);
        post_time_tv.setText(order_time);

        // With freightAmount "12.50" the text is "￥12.50": the sign gets 13sp and "12.50" 24sp.
        String text="￥"+freightAmount;
        Spannable spannable = new SpannableString(text);
        // The spans cover [0,1) for the currency sign and [1,length) for the amount; the true flag
        // makes both sizes dip units.
        spannable.setSpan(new AbsoluteSizeSpan(13,true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置第二个参数的字体大小
        spannable.setSpan(new AbsoluteSizeSpan(24,true), 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        freight_num_tv.setText(spannable);
        if(freightAmount.equals("0.00")){

        }
        setAddressStyle();
    }
    public void setAddressStyle(){

        // The stored default address is read again on every call, so a change made on the address
        // list shows once this runs again.
        addressInfo=TokenUtils.getDefaultAddress();
        if(addressInfo!=null){
            // The text is name, phone and address separated by two spaces, where the address is
            // province, city, region and detail joined with no separator.
            address_textView.setText(addressInfo.getName()+"  "+addressInfo.getPhoneNumber()+"  "+addressInfo.getProvince()+addressInfo.getCity()+addressInfo.getRegion()+addressInfo.getDetailAddress());
        }else{
            setNoAddressStyle();
        }
    }


    public  void setNoAddressStyle(){
        address_textView.setText("填写收货地址");
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setAddressStyle();



    }

    private void postShipInfo(){
        // addressInfo holds whatever setAddressStyle last loaded; without one, nothing is sent.
        if(addressInfo==null){
            XToastUtils.info("请填写收货地址");
            return;
        }
        // The id extra is parsed as an int and widened to long for the request.
        viewModel.postUserReceivingInfo(Integer.valueOf(id).longValue(), addressInfo.getId(), new TipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success("提交成功");
                // The waiting-order screen is marked to reload before this fragment pops back to
                // it by name with a result bundle.
                TokenUtils.setNeedRefresh("WaitingOrderFragment");
                Bundle  result=new Bundle(200);
                popToBack("WaitingOrderFragment",result);
            }
            @Override
            public void onError(ApiException e) {
                // The base error handling runs first, then the exception message is also shown as
                // a toast.
                super.onError(e);
                XToastUtils.toast(e.getMessage());
            }
        });
    }
}
