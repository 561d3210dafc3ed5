/*
 * Shows one product, found by the "productId" argument, as a two-row list: an image banner, then
 * the name, price, point cost and an HTML description. The product and the user's available points
 * are fetched by two separate requests whose callbacks fill fields shared with the click handlers.
 * The exchange button checks the points, asks for confirmation, then redeems through
 * MallDataProvider and reloads the points. The buy button opens the WeChat pay activity with the
 * serialized product and a quantity of one. Row views are captured when the rows bind, and the
 * detail is requested only after the first layout, so the callback can write into them.
 */
package com.sylelin.lsb.fragment.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.banner.ProductDetailBannerAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.ProductInfo;
import com.sylelin.lsb.adapter.entity.UserBean;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentProductDetailBinding;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.provider.MallDataProvider;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.utils.XToastUtils;
import com.sylelin.lsb.widget.banner.widget.banner.BannerItem;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Page(name = "产品详情", anim = CoreAnim.none)
public class ProductDetailFragment extends BaseFragment<FragmentProductDetailBinding> implements View.OnClickListener {
    /**
     * Created in initViews and filled from the product's picture list; onDestroy clears it.
     */
    private ProductDetailBannerAdapter mProductDetailBannerAdapter;
    /**
     * Null until the detail request succeeds; onClick blocks both actions until then, and
     * doExchange and gotoPayPage read its id and contents.
     */
    private ProductInfo mProductInfo;
    /**
     * This and the four views below are set only in the row binders and written only by the detail
     * callback.
     */
    BannerLayout banner;
    WebView webView;
    TextView productName;
    TextView productPrice;
    TextView productNeedPoints;
    UserBean userBean;
    /**
     * Available points, meaning total points minus locked points, never below 0; set by
     * getMyPoints.
     */
    int myPoints = 0;
    /**
     * Price times the points multiple, truncated by intValue: a price of 19.99 with a multiple of
     * 10 gives 199.9, stored as 199.
     */
    int needPoints = 0;

    @Override
    protected FragmentProductDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProductDetailBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layout = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layout);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten recycled holders of view type 0 in the list's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        SingleDelegateAdapter bannerDelegateAdapter = new SingleDelegateAdapter(R.layout.adapter_product_top_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The banner view is captured at bind time; the detail is requested only after the
                // first layout, so the callback finds it bound.
                banner = holder.findViewById(R.id.banner);
            }
        };
        SingleDelegateAdapter detailDelegateAdapter = new SingleDelegateAdapter(R.layout.adapter_product_detail_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // These views are captured at bind time, before the product callback writes into them.
                webView = holder.findViewById(R.id.web_view);
                productName = holder.findViewById(R.id.product_name);
                productPrice = holder.findViewById(R.id.product_price);
                productNeedPoints = holder.findViewById(R.id.product_need_points);
            }
        };

        // Rows appear in the order the adapters are added: banner first, detail second.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layout);
        delegateAdapter.addAdapter(bannerDelegateAdapter);
        delegateAdapter.addAdapter(detailDelegateAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        mProductDetailBannerAdapter = new ProductDetailBannerAdapter();

        // Requested once the list is attached and laid out, so the rows the detail callback
        // writes into are bound by the time the answer arrives.
        binding.recyclerView.post(this::initData);
        // Runs at once, apart from the detail request; until it answers, myPoints stays 0 and the
        // points label is not set.
        getMyPoints();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void initData() {
        // A missing argument falls back to id 0.
        HomeDataProvider.getProductDetail(getArguments().getLong("productId",0), new TipCallBack<ProductInfo>() {
            @Override
            public void onSuccess(ProductInfo productInfo) throws Throwable {
                mProductInfo = productInfo;
                // The pictures come as one comma-separated string, and each piece becomes a banner
                // item, so "a.jpg,b.jpg" gives two items; with no picture string the adapter is
                // left unchanged.
                if (mProductInfo.getAlbumPics() != null) {
                    String[] pics = mProductInfo.getAlbumPics().split(",");
                    List<BannerItem> list = new ArrayList<>();
                    for (String url :
                            pics) {
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setImgUrl(url);
                        list.add(bannerItem);
                    }
                    mProductDetailBannerAdapter.refresh(list);
                }
                // The adapter is attached whether or not pictures were present.
                banner.setAdapter(mProductDetailBannerAdapter);
                // Every <img tag gets an inline style that caps its width at the page width and
                // keeps its proportions, so large images fit the WebView.
                String html = mProductInfo.getDetailMobileHtml().replace("<img",
                        "<img style='max-width:100%;height:auto'");
                webView.loadData(html, "text/html", "UTF-8");

                // The BigDecimal multiply is exact; only intValue drops the fraction, so the
                // button, the label and the exchange request all use the same whole number.
                needPoints = mProductInfo.getPrice().multiply(new BigDecimal(TokenUtils.getIntegrationMultiple())).intValue();
                // The point cost goes on the first line of the button and the label on the second.
                binding.exchangeBtn.setText(needPoints+"\n趣豆兑换");

                productName.setText("" + mProductInfo.getName());
                // The price is printed in BigDecimal's own text form, keeping the scale it arrived
                // with.
                productPrice.setText("价格: ￥" + mProductInfo.getPrice());
                productNeedPoints.setText("趣豆: " + needPoints);
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> popToBack());
        binding.exchangeBtn.setOnClickListener(this);
        binding.buyNowBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the ClickUtil interval are ignored, so one tap cannot start two
        // exchanges or two payments; both need the product, so taps before it has loaded are too.
        if (!ClickUtil.isNotFastClick() || mProductInfo == null)
            return;
        // Clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.exchange_btn:
                exchange();
                break;
            case R.id.buy_now_btn:
                buyNow();
                break;
        }
    }

    private void exchange() {
        // Both values start at 0 until their requests return; onClick lets no tap through before
        // the product has loaded.
        if (myPoints < needPoints) {
            // Stops before the dialog; the 3000 passed here is the toast's display time.
            XToastUtils.warning("趣豆不足，请选择立即支付", 3000);
            return;
        }
        // Confirming runs doExchange and then closes the dialog; cancelling only closes it.
        DialogLoader.getInstance().showConfirmDialog(getContext(),
                "本次兑换将消耗您" + needPoints + "趣豆，确定兑换吗？",
                "确定",
                (dialog, which) -> {
                    doExchange();
                    dialog.dismiss();
                },
                "取消",
                (dialog, which) -> dialog.dismiss());

    }

    private void doExchange() {
        // The request object carries only the product id and the point cost worked out from the
        // price.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProductId(mProductInfo.getId());
        productInfo.setIntegration(needPoints);
        MallDataProvider.exchange(productInfo, new TipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                XToastUtils.success("兑换成功,请到盒柜提货");
                // Reloads the points so myPoints and its label reflect the points just spent.
                getMyPoints();
            }
        });
    }

    private void buyNow() {
        // Buying always starts with a quantity of one.
        gotoPayPage(1);
    }

    private void gotoPayPage(int buyNum) {
        Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("buy_num", buyNum);
        // The payment screen receives quantity, a product type of 2 and the product itself as
        // extras.
        intent.putExtra("productType", 2);
        // Passes the loaded product to the payment screen.
        intent.putExtra("productInfo", serializeObject(mProductInfo));
        startActivity(intent);
    }

    private void getMyPoints() {
        HomeDataProvider.getProfileInfo(new TipCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean user) throws Throwable {
                userBean = user;
                // A missing locked amount counts as zero, so the subtraction below never unboxes
                // null.
                if (userBean.getLockIntegration() == null)
                    userBean.setLockIntegration(0);

                // For example, 500 total with 120 locked gives 380 available.
                myPoints = userBean.getIntegration() - userBean.getLockIntegration();

                if (myPoints < 0)
                    myPoints = 0;

                binding.myPoints.setText("我的趣豆:" + myPoints);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and its reference dropped, so a late detail callback would not
        // write into a destroyed view through this field.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        banner = null;
        mProductDetailBannerAdapter.clear();
    }
}
