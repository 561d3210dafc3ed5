/*
 * Shows the products of one subject as a single-column paged list with pull-to-refresh and
 * load-more. initArgs reads the subject from the fragment arguments, and initViews builds the list
 * and sets the title from it, so initViews needs initArgs to have run first. initListeners wires
 * the back button, refresh and load-more, then starts a refresh that resets page to 1 and fills
 * the list through initData. Load-more asks for the next page of 10 and appends it, while
 * noMoreData, set by an empty page, stops further requests until the next refresh. Tapping a
 * product title or image opens its detail page.
 */
package com.sylelin.lsb.fragment.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.entity.ProductInfoList;
import com.sylelin.lsb.adapter.entity.SubjectInfo;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentGridItemBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.provider.MallDataProvider;
import com.sylelin.lsb.utils.ClickUtil;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page
public class GridItemFragment extends BaseFragment<FragmentGridItemBinding> {


    /**
     * Page number shared by the refresh and load-more handlers; refresh sets it back to 1.
     */
    int page=1;

    SubjectInfo subjectInfo;
    @Override
    protected FragmentGridItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGridItemBinding.inflate(inflater, container, false);
    }
    @Override
    protected void initArgs() {
        // Expects a serialized SubjectInfo under the "subjectInfo" argument key; subjectInfo is
        // then used unchecked for the title and every request.
        subjectInfo = deserializeObject(getArguments().getString("subjectInfo"), SubjectInfo.class);
    }

    //虚拟布局管理器
    VirtualLayoutManager virtualLayoutManager;

    //商品
    SimpleDelegateAdapter<GoodsInfo> productAdapter;
    @Override
    protected void initViews() {
        //      无限滚动, 不是LinearlayoutManager, 而是VirtualLayoutManager
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps at most 4 spare views of view type 0 in this list's own pool.
        viewPool.setMaxRecycledViews(0, 4);

        // One column, so each product spans the full width, with 16 px top padding and 5 px
        // between rows.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(1);
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(5);
        gridLayoutHelper.setHGap(0);

        productAdapter = new SimpleDelegateAdapter<GoodsInfo>(R.layout.box_detail_item, gridLayoutHelper) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsInfo model) {

                // Levels 1 to 5 each pick their own badge drawable; any other level sets no badge
                // here.
                if (model!=null) {
                    holder.text(R.id.tv_goods_title, model.getName());
                    holder.text(R.id.tv_goods_price, "￥"+ model.getPrice());
                    holder.image(R.id.iv_goods_image, model.getPic());

                    if (model.getLevel()==1){
                        holder.image(R.id.iv_goods_type, R.drawable.box_level_1);
                    }else if (model.getLevel()==2){
                        holder.image(R.id.iv_goods_type, R.drawable.box_level_2);
                    }else if (model.getLevel()==3){
                        holder.image(R.id.iv_goods_type, R.drawable.box_level_3);
                    }else if (model.getLevel()==4){
                        holder.image(R.id.iv_goods_type, R.drawable.box_level_4);
                    }else if (model.getLevel()==5){
                        holder.image(R.id.iv_goods_type, R.drawable.box_level_5);
                    }
                    // Title and image both open the detail page; ClickUtil drops taps that come
                    // too quickly after the last one.
                    holder.click(R.id.tv_goods_title, v -> {
                        if (ClickUtil.isNotFastClick()) {
                            gotoDetail(model);
                        }
                    });
                    holder.click(R.id.iv_goods_image, v -> {
                        if (ClickUtil.isNotFastClick()) {
                            gotoDetail(model);
                        }
                    });
                }

            }

        };

        // The delegate adapter holds only the product adapter, laid out by the grid helper above.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(productAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);

        binding.pageTitle.setText(subjectInfo.getTitle());



    }

    /**
     * 加载数据
     */
    private void initData() {
        // 专题商品
        MallDataProvider.getSubjectProductList(subjectInfo.getId(),page,10, new TipCallBack<ProductInfoList>() {
            @Override
            public void onSuccess(ProductInfoList data) throws Throwable {
                // refresh replaces the whole list, so a pull-to-refresh drops any pages added by
                // load-more.
                productAdapter.refresh(data.getList());
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> {
            popToBack();
        });

        // 刷新
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            page=1;
            noMoreData=false;
            initData();
            // Called as soon as the request is sent, so the refresh indicator closes before the
            // data arrives.
            refreshlayout.finishRefresh();
        });

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Once an empty page has been seen, load-more ends at once without a request.
            if (noMoreData){
                refreshlayout.finishLoadMore();
                return;
            }
            // The page number is advanced before the request and goes back when it fails, so page
            // names the last page that arrived once the answer is in.
            page++;
            MallDataProvider.getSubjectProductList(subjectInfo.getId(),page,10, new TipCallBack<ProductInfoList>() {
                @Override
                public void onSuccess(ProductInfoList data) throws Throwable {
                    // An empty page marks the end of the list; load-more keeps finishing without a
                    // request until a refresh clears noMoreData.
                    if (data.getList().isEmpty()){
                        noMoreData=true;
                        refreshlayout.finishLoadMore();
                        return;
                    }
                    productAdapter.loadMore(data.getList());
                    refreshlayout.finishLoadMore();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    page--;
                    refreshlayout.finishLoadMore();
                }
            });
        });

        // Starts the first load by running the refresh listener set above.
        binding.refreshLayout.autoRefresh();

    }
    /**
     * False by default, so load-more requests are allowed until an empty page arrives.
     */
    boolean noMoreData;


    private void gotoDetail(GoodsInfo goodsInfo) {
        // Opens the detail page with the product id passed under the "productId" key.
        openNewPage(ProductDetailFragment.class,"productId",goodsInfo.getId());
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar; the layout's own pageTitle and ivBack serve as the header.
        return null;
    }
}
