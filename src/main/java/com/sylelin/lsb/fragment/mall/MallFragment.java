/*
 * Builds the mall home page as a single virtual-layout list: a banner, a four-column subject grid,
 * a static title row and a two-column product grid. A single mall home request fills every section
 * and also stores the points multiple, which the product rows and ProductDetailFragment use to
 * turn prices into point costs. initData is called only from the refresh listener, so the posted
 * auto refresh starts the first load after the list has laid out and bound the banner row. Tapping
 * a subject opens GridItemFragment with the serialized subject, tapping a product opens
 * ProductDetailFragment by id, and banner items with http links open in a web page.
 */
package com.sylelin.lsb.fragment.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.banner.MallBannerAdapter;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BannerInfo;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.entity.MallHomeDataInfo;
import com.sylelin.lsb.adapter.entity.ProductInfo;
import com.sylelin.lsb.adapter.entity.SubjectInfo;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentMallBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.fragment.news.GridItemFragment;
import com.sylelin.lsb.provider.MallDataProvider;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.utils.Utils;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Page
public class MallFragment extends BaseFragment<FragmentMallBinding> implements View.OnClickListener {
    /**
     * Set when the banner row binds; initData attaches a fresh adapter to it on each refresh.
     */
    BannerLayout banner;
    SimpleDelegateAdapter<SubjectInfo> gridAdapter;
    SimpleDelegateAdapter<GoodsInfo> productAdapter;
    private SimpleDelegateAdapter<ProductInfo> mProductAdapter;
    MallBannerAdapter mallBannerAdapter;

    @Override
    protected FragmentMallBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMallBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        // Records a mall-open statistics event each time the views are built.
        new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenMallActivity);
        VirtualLayoutManager layout = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layout);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        SingleDelegateAdapter bannerDelegateAdapter = new SingleDelegateAdapter(R.layout.include_head_view_banner) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The banner is captured on bind; initData sets its adapter, and the first refresh
                // starts after the first layout, when the row is bound.
                banner = holder.findViewById(R.id.sib_simple_usage);
            }
        };

        // Subjects lay out in four columns with no padding or gaps.
        GridLayoutHelper columnLayoutHelper = new GridLayoutHelper(4);
        columnLayoutHelper.setPadding(0, 0, 0, 0);
        columnLayoutHelper.setVGap(0);
        columnLayoutHelper.setHGap(0);

        gridAdapter = new SimpleDelegateAdapter<SubjectInfo>(R.layout.adapter_mall_grid_item, columnLayoutHelper) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, SubjectInfo model) {
                if (model != null) {
                    RadiusImageView imageView = holder.findViewById(R.id.riv_item);
                    // Subject icons are drawn cropped to a circle.
                    imageView.setCircle(true);
                    ImageLoader.get().loadImage(imageView, model.getPic());
                    holder.text(R.id.tv_title, model.getTitle());

                    holder.click(R.id.ll_container, v -> {
                        if (ClickUtil.isNotFastClick()) {
                            // The subject is passed in serialized form under "subjectInfo"; fast
                            // repeated taps are dropped.
                            openNewPage(GridItemFragment.class, "subjectInfo", serializeObject(model));
                        }
                    });
                }
            }
        };

        // A fixed title row between the subjects and the products; it binds no data.
        SingleDelegateAdapter titleDelegateAdapter = new SingleDelegateAdapter(R.layout.adapter_mall_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        // Products sit two per row, with 16 top padding and a vertical gap of 10.
        GridLayoutHelper productLayoutHelper = new GridLayoutHelper(2);
        productLayoutHelper.setPadding(0, 16, 0, 0);
        productLayoutHelper.setVGap(10);
        productLayoutHelper.setHGap(0);

        productAdapter = new SimpleDelegateAdapter<GoodsInfo>(R.layout.adapter_mall_product_item,
                productLayoutHelper) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodsInfo model) {
                if (model != null) {
                    holder.text(R.id.tv_goods_title, model.getName());
                    // The price is shown as a whole number, truncated, so 19.99 shows as ￥19.
                    holder.text(R.id.tv_goods_price, "￥" + model.getPrice().setScale(0, RoundingMode.DOWN));
                    // The point value is the price times the multiple, truncated; 19.99 with a
                    // multiple of 10 gives 199. The multiple is read at bind time, so it is the one
                    // initData stored with the products.
                    BigDecimal rate = new BigDecimal(""+TokenUtils.getIntegrationMultiple());
                    holder.text(R.id.tv_goods_points, model.getPrice().multiply(rate).setScale(0, RoundingMode.DOWN) + "趣豆");

                    holder.image(R.id.iv_goods_image, model.getPic());
                    holder.click(R.id.card_view, v -> {
                        if (ClickUtil.isNotFastClick()) {
                            // The id goes under "productId", the key ProductDetailFragment reads
                            // to load the detail.
                            openNewPage(ProductDetailFragment.class, "productId", model.getId());
                        }
                    });
                }
            }
        };

        // The add order fixes the vertical order: banner, subjects, title, products.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layout);
        delegateAdapter.addAdapter(bannerDelegateAdapter);
        delegateAdapter.addAdapter(gridAdapter);
        delegateAdapter.addAdapter(titleDelegateAdapter);
        delegateAdapter.addAdapter(productAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void initData() {
        MallDataProvider.getMallHomeData(new TipCallBack<MallHomeDataInfo>() {
            @Override
            public void onSuccess(MallHomeDataInfo mallHomeDataInfo) throws Throwable {
                // Stored before the lists refresh, so product rows bound afterwards, and any
                // detail page opened later, use this multiple.
                TokenUtils.setIntegrationMultiple(mallHomeDataInfo.getIntegrationMultiple());
                // Each refresh builds a new banner adapter from the advert list and replaces the
                // previous one.
                mallBannerAdapter = new MallBannerAdapter(mallHomeDataInfo.getAdvertiseList());
                banner.setAdapter(mallBannerAdapter);
                mallBannerAdapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<BannerInfo>() {
                    @Override
                    public void onItemClick(View itemView, BannerInfo item, int position) {
                        // Only links starting with "http" (https included) are opened; other
                        // banner taps do nothing.
                        if (item.getUrl() != null && item.getUrl().startsWith("http"))
                            Utils.goWeb(getContext(), item.getUrl());
                    }
                });
                // Both refresh calls replace what the grid and product sections showed before with
                // the new lists.
                gridAdapter.refresh(mallHomeDataInfo.getSubjectList());

                productAdapter.refresh(mallHomeDataInfo.getHotProductList());
            }
        });
    }

    @Override
    protected void initListeners() {
        // The refresh indicator is finished right away instead of in the data callback, so it
        // stops before the response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
            refreshLayout.finishRefresh();
        });
        // There is no paging: loading more only shows a notice and ends the load.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            XToastUtils.info("没有更多了");
            refreshLayout.finishLoadMore();
        });
        //自动刷新
        binding.recyclerView.post(binding.refreshLayout::autoRefresh);
    }

    @Override
    public void onClick(View v) {

    }
}
