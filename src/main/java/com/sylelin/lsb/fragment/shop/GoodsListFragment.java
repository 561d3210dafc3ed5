/*
 * Shows a two-column grid of boxes with pull-to-refresh and load-more. initViews records a
 * statistics event, builds the grid inside a DelegateAdapter and loads page one through
 * getHomeData, whose box list replaces the grid. Later pages come from getHotBoxList and are
 * appended. The refresh and load-more listeners share mPage and noMore: a page with fewer than 10
 * items sets noMore, after which load-more stops at once until a refresh resets both. Tapping a
 * card opens BoxDetailFragment for that box.
 */
package com.sylelin.lsb.fragment.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.banner.RecyclerViewBannerAdapter;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BannerInfo;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxInfoList;
import com.sylelin.lsb.adapter.entity.HomeDataInfo;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.NoTipCallBack;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentGoodsListBinding;
import com.sylelin.lsb.fragment.home.BoxDetailFragment;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none,name = "盲盒")
public class GoodsListFragment extends BaseFragment<FragmentGoodsListBinding> {
    private RecyclerViewBannerAdapter mRecyclerViewBannerAdapter;
    private List<BannerInfo> bannerInfoList;
    /**
     * Rebuilt from the advertise list on every home-data load.
     */
    private List<BannerItem> bannerList;
    private DelegateAdapter delegateAdapter;
    private SimpleImageBanner banner;
    private SimpleDelegateAdapter bannerAdapter;
    SimpleDelegateAdapter<BoxInfo> commonAdapter;
    /**
     * Page 1 comes from the home data, so the first load-more asks the hot list for page 2.
     */
    private int mPage = 1;//每次加载更多+1
    /**
     * Set after a short page; a pull-to-refresh clears it and starts the paging over.
     */
    boolean noMore = false;

    @Override
    protected FragmentGoodsListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Records the list-opened statistics event each time the views are built.
        new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenBoxListFragment);

        //创建VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        //设置Recycler对象
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);  //视图类型，最大容量

        // Two columns with 20 of padding on the left and right, 20 between columns and no gap
        // between rows.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setPadding(20, 0, 20, 0); // 设置内边距
        helper.setVGap(0);  //设置垂直间距
        helper.setHGap(20); //设置水平间距

        commonAdapter = new SimpleDelegateAdapter<BoxInfo>(R.layout.adapter_goods_card_view_list_item, helper) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, BoxInfo model) {
                if (model == null) return;
                holder.text(R.id.tv_goods_title, model.getName());
                holder.text(R.id.tv_goods_price, "￥" + model.getPrice());
                holder.text(R.id.tv_goods_open_num, model.getSale() + "+打开");
                holder.image(R.id.iv_goods_image, model.getPic());
                // Tapping a card opens BoxDetailFragment, passing the card's boxId under "boxId".
                holder.click(R.id.card_view, view -> openNewPage(BoxDetailFragment.class, "boxId", model.getBoxId()));
            }
        };

        //设置组合Adapter
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(commonAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        // The first load runs straight away; pull-to-refresh calls the same method again.
        initData();

    }

    protected void initData() {
        // One request supplies both the advertise list and the first page of boxes.
        HomeDataProvider.getHomeData( new TipCallBack<HomeDataInfo>() {
            @Override
            public void onSuccess(HomeDataInfo bean) throws Throwable {
                bannerList = new ArrayList<>();
                bannerInfoList = bean.getAdvertiseList();
                // A null advertise list throws here, before the grid refreshes; it is reported to
                // onError, which ends the refresh.
                for (BannerInfo item : bannerInfoList){
                    BannerItem bannerItem = new BannerItem();
                    bannerItem.setImgUrl(item.getPic());
                    bannerItem.setTitle(item.getName());
                    bannerList.add(bannerItem);
                }
                //商品
                commonAdapter.refresh(bean.getBoxList());
                // finishRefresh is called on success and on error, so the refresh indicator always
                // ends.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> {
            popToBack();
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting both fields lets load-more start again from page 2 after this reload.
            mPage = 1;
            noMore = false;
            initData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            if (noMore){
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // The pre-increment moves mPage before the call: after a refresh mPage is 1, so this
            // asks for page 2.
            HomeDataProvider.getHotBoxList(++mPage, new NoTipCallBack<BoxInfoList>() {
                @Override
                public void onSuccess(BoxInfoList bean) throws Throwable {
                    //当少于10条时
                    if (bean.getList().size() < 10) {
                        // Example: a page of 7 items marks no more data and sets noMore, but the 7
                        // are still appended; a full page of 10 allows another request, and an
                        // empty next page sets noMore then.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        noMore = true;
                    }
                    //商品
                    commonAdapter.loadMore(bean.getList());
                    binding.refreshLayout.finishLoadMore();
                }
                @Override
                public void onError(ApiException e) {
                    // On failure mPage goes back, so the failed page is asked for on the next
                    // attempt.
                    mPage--;
                    binding.refreshLayout.finishLoadMore();
                }
            });
        });
    }
}
