/*
 * Shows a box's prize list in a bottom sheet: a header with the hit rate for each level, a title
 * row, and a two-column grid of goods that loads more pages as the user scrolls. show() builds the
 * sheet, starts the first request through loadData(), then puts the three sub-adapters into one
 * DelegateAdapter. The first page comes from the box detail call, and later pages come from
 * getBoxProducts. page, noMoreData and isLoading are shared between the first load and the scroll
 * listener, and they keep at most one request in flight.
 */
package com.sylelin.lsb.fragment.shop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.gson.reflect.TypeToken;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxProbability;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.math.RoundingMode;
import java.util.List;

public class BoxGoodsDialog {

    private Context context;
    private BottomSheet bs;

    /**
     * Starts as the box passed to show(), then is replaced by the full detail response, whose
     * hit-probability JSON and product list fill the header and grid.
     */
    BoxInfo mBoxInfo;


    SimpleDelegateAdapter productAdapter;

    /**
     * The page last loaded: 1 is the detail call's product list, so the first scroll request asks
     * for page 2.
     */
    int page = 1;

    /**
     * Set once a page comes back empty; from then on the scroll listener returns at once.
     */
    boolean noMoreData = false;

    /**
     * True while any request is pending, both the detail call and a later page.
     */
    boolean isLoading = false;

    public BoxGoodsDialog(Context context) {
        this.context = context;
    }

    public void show(BoxInfo boxInfo) {
        this.mBoxInfo = boxInfo;

        bs = new BottomSheet(context);
        bs.setContentView(R.layout.dialog_box_goods_list);

        bs.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bs.cancel();
                bs.dismiss();
            }
        });
        bs.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        bs.show();


        // This runs before productAdapter is assigned below, and the success callback uses it, so
        // the response must arrive after show() has finished.
        loadData();

        RecyclerView recyclerView = bs.findViewById(R.id.recycler_view);
        //创建VirtualLayoutManager对象
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        //设置给RecyclerView
        recyclerView.setLayoutManager(layoutManager);
        //设置回收池
        //RecycledViewPool有利于Item中含有多个RecyclerView时的效率提升
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Only view type 0 is capped at 4 recycled views; other types keep the pool's default.
        recyclerView.setRecycledViewPool(viewPool);
        //设置缓存池大小
        viewPool.setMaxRecycledViews(0, 4);

        //设置监听，实现滑动到底部刷新, 对于 RecyclerView 可以使用标准的滑动事件处理
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //到底部
                if (noMoreData) {
                    return;
                }
                // Positions count across all sub-adapters, so the header and title rows are
                // included in totalItemCount.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Paging starts when the last visible item is within 4 of the end, e.g. 20 items
                // and item 16 visible. isLoading keeps a scroll burst (or the first page, still on
                // its way) from firing overlapping requests.
                if (!isLoading && lastVisibleItem + 4 >= totalItemCount) {
                    // page is raised before the request and lowered again when the call fails, so
                    // that page is asked for again.
                    page++;
                    //设置正在加载更多
                    isLoading = true;

                    HomeDataProvider.getBoxProducts(mBoxInfo.getBoxId(), page, new TipCallBack<List<GoodsInfo>>() {
                        @Override
                        public void onSuccess(List<GoodsInfo> response) throws Throwable {
                            // Cleared before the empty check, so an empty page also ends the
                            // loading state.
                            isLoading = false;
                            if(response.isEmpty()) {
                                noMoreData = true;
                                return;
                            }
                            // Appends to the grid; the header and title rows are not affected.
                            productAdapter.loadMore(response);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // If a failed page were not stepped back, the next scroll would skip
                            // it and ask for the page after.
                            page--;
                            isLoading = false;
                        }
                    });
                }
            }
        });

        //添加适配器
        //头部信息
        final SingleDelegateAdapter headerAdapter = new SingleDelegateAdapter(R.layout.dialog_box_goods_list_top) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                //赋值
                List<BoxProbability> boxProbabilities = GsonUtils.fromJson(mBoxInfo.getHitProbability(), new TypeToken<List<BoxProbability>>() {
                }.getType());
                // Only levels 1 to 5 have a view; entries with any other level are ignored, and a
                // level missing from the list keeps its layout text.
                for(BoxProbability boxProbability : boxProbabilities) {
                    if(boxProbability.getLevel() == 1) {
                        holder.text(R.id.level_text_1,  boxProbability.getProbability()+"%");
                    } else if(boxProbability.getLevel() == 2) {
                        holder.text(R.id.level_text_2,  boxProbability.getProbability()+"%");
                    }else if(boxProbability.getLevel() == 3) {
                        holder.text(R.id.level_text_3,  boxProbability.getProbability()+"%");
                    }else if(boxProbability.getLevel() == 4) {
                        holder.text(R.id.level_text_4,  boxProbability.getProbability()+"%");
                    }else if(boxProbability.getLevel() == 5) {
                        holder.text(R.id.level_text_5,  boxProbability.getProbability()+"%");
                    }
                }
            }
        };
        //头部信息
        final SingleDelegateAdapter titleAdapter = new SingleDelegateAdapter(R.layout.dialog_box_goods_list_title) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

            }
        };

        //列表
        GridLayoutHelper productLayoutHelper = new GridLayoutHelper(2);
        // Two columns with 16 px top padding and a 5 px vertical gap between rows.
        productLayoutHelper.setPadding(0, 16, 0, 0);
        productLayoutHelper.setVGap(5);
        productLayoutHelper.setHGap(0);
        productAdapter = new SimpleDelegateAdapter<GoodsInfo>(R.layout.adapter_box_goods_item, productLayoutHelper) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodsInfo item) {
                if (item != null) {
                    holder.text(R.id.tv_goods_title, item.getName());
                    // The original price is rounded half-up to a whole number, e.g. 59.5 shows as
                    // "60" and 59.4 as "59".
                    holder.text(R.id.tv_goods_price, item.getOriginalPrice().setScale(0, RoundingMode.HALF_UP).toString());
                    holder.image(R.id.iv_goods_image, item.getPic());
                    // Levels 1 to 4 get their own badge; any other value, including 0 or 6, falls
                    // through to the level 5 badge.
                    if(item.getLevel() == 1) {
                        holder.image(R.id.iv_goods_type, R.drawable.new_level1);
                    } else if(item.getLevel() == 2) {
                        holder.image(R.id.iv_goods_type, R.drawable.new_level2);
                    }else if(item.getLevel() == 3) {
                        holder.image(R.id.iv_goods_type, R.drawable.new_level3);
                    }else if(item.getLevel() == 4) {
                        holder.image(R.id.iv_goods_type, R.drawable.new_level4);
                    }else {
                        holder.image(R.id.iv_goods_type, R.drawable.new_level5);
                    }
                }
            }
        };

        //2.创建DelegateAdapter
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(headerAdapter);
        delegateAdapter.addAdapter(titleAdapter);
        // The order of addition is the on-screen order: header, then title, then the goods grid.
        delegateAdapter.addAdapter(productAdapter);

        recyclerView.setAdapter(delegateAdapter);

    }


    private void loadData() {
        // Resets paging for a fresh load; isLoading is set so the scroll listener cannot request
        // page 2 before the first page has arrived.
        page = 1;
        noMoreData = false;
        isLoading = true;
        HomeDataProvider.getBoxDetail(mBoxInfo.getBoxId(), new TipCallBack<BoxInfo>() {
            @Override
            public void onSuccess(BoxInfo response) throws Throwable {
                isLoading = false;
                mBoxInfo = response;
                // Replaces the grid contents with the detail's product list, which serves as page
                // 1.
                productAdapter.refresh(mBoxInfo.getProductList());
            }
        });
    }

    public void close() {
        // bs is only created in show(), so close() must not be called before show().
        if (bs.isShowing()) {
            bs.dismiss();
        }
    }

}
