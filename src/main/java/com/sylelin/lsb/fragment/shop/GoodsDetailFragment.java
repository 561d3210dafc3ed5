/*
 * Shows one box's detail page as a single vertical list: a banner row, a horizontal strip of the
 * box's products, a title row, a two-column grid of recommended boxes and a footer, stacked by a
 * DelegateAdapter on a VirtualLayoutManager. Once the list has been laid out, initData reads
 * "boxId" from the host activity's intent, and loadData starts two independent requests. The
 * detail request fills mBoxInfo, both prices, the banner and the strip, and the hot-list request
 * fills the grid. The buy buttons and the goods button do nothing until mBoxInfo is set. While the
 * page is resumed, scrollRunnable reposts itself on mHandler to keep the strip moving.
 */
package com.sylelin.lsb.fragment.shop;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.adapter.banner.GoodsDetailBannerAdapter;
import com.sylelin.lsb.adapter.banner.RecyAdapter;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxInfoList;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.NoTipCallBack;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentGoodsDetailBinding;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.utils.XToastUtils;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

@Page(anim = CoreAnim.none)
//商品详情
public class GoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> {
    /**
     * Horizontal manager shared by every bind of the strip row; scrollRunnable also asks it for
     * the first visible position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Created with the looper of the thread that builds the fragment; scrollRunnable's stop branch
     * can set it to null, which is why onDestroy checks it.
     */
    private Handler mHandler = new Handler();
    /**
     * The strip's current RecyclerView, null until the swipe row first binds; scrollRunnable keeps
     * waiting while it is null.
     */
    private RecyclerView recyclerview;
    private GoodsDetailBannerAdapter mGoodsDetailBannerAdapter;
    /**
     * Written only by scrollRunnable, holding the latest first visible strip position above 0.
     */
    private int oldItem = 0;
    /**
     * 0 stands for "no id": initData reads the extra with 0 as its default and stops when it gets
     * 0.
     */
    private Long mBoxId = 0L;

    //第二个列表
    private RecyAdapter recyAdapter;
    /**
     * The swipe row hosts the product strip and the button that opens the box's goods dialog.
     */
    private SingleDelegateAdapter swipeAdapter;
    /**
     * Grid of recommended boxes, filled from page 1 of the hot-box list in loadData.
     */
    private SimpleDelegateAdapter<BoxInfo> commonAdapter;//推荐盲盒

    @Override
    protected FragmentGoodsDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        //创建VirtualLayoutManager对象
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        //设置Recycler对象
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in the pool shared by all rows.
        viewPool.setMaxRecycledViews(0, 10);  //视图类型，最大容量


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button starts MainActivity rather than popping this page.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });
        //试一试
        binding.tryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTryPage();
            }
        });
        //开一个
        binding.leftBtnWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given mBoxInfo, which stays null until the detail request
                // succeeds; a tap before that point does nothing.
                if (mBoxInfo == null) {
                    return;
                }
                // The dialog is shown for a count of 1; its confirm callback passes the chosen
                // payType on to openPayPage with isFive false.
                new BoxPayDialog(getActivity()).setOnConfirmClickListener(new BoxPayDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(int payType) {
                        openPayPage(payType,false);
                    }
                }).show(mBoxInfo, 1);
            }
        });
        //开五个
        binding.rightBtnWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoxInfo == null) {
                    return;
                }
                // Same as the single buy, but the dialog gets a count of 5 and openPayPage gets
                // isFive true.
                new BoxPayDialog(getActivity()).setOnConfirmClickListener(new BoxPayDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(int payType) {
                        openPayPage(payType,true);
                    }
                }).show(mBoxInfo, 5);
            }
        });

        //设置适配器
        SingleDelegateAdapter topAdapter = new SingleDelegateAdapter(R.layout.goods_detail_head_view_banner) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                banner = (BannerLayout) holder.itemView;
            }
        };

        //设置RecyclerView
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyAdapter = new RecyAdapter(getActivity(), new ArrayList<>());
        swipeAdapter = new SingleDelegateAdapter(R.layout.include_goods_detail_swipe_view_banner) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The same LinearLayoutManager goes to every bind. A layout manager serves only one
                // RecyclerView, so the strip's previous view gives it up when the row binds into
                // another one.
                RecyclerView strip = holder.findViewById(R.id.recycler_view);
                if (recyclerview != null && recyclerview != strip) {
                    recyclerview.setLayoutManager(null);
                }
                recyclerview = strip;
                recyclerview.setLayoutManager(layoutManager);
                // recyAdapter is shared across binds as well, so the products set by loadData stay
                // in the strip after a rebind.
                recyclerview.setAdapter(recyAdapter);
                holder.findViewById(R.id.show_box_goods_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBoxGoods();
                    }
                });
            }
        };

        SingleDelegateAdapter titleAdapter = new SingleDelegateAdapter(R.layout.adapter_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        //推荐盲盒
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setPadding(0, 16, 0, 0); // 设置内边距
        helper.setVGap(5);  //设置垂直间距
        helper.setHGap(0); //设置水平间距

        commonAdapter = new SimpleDelegateAdapter<BoxInfo>(R.layout.adapter_goods_card_view_list_item, helper) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, BoxInfo model) {
                if (model == null) return;
                holder.text(R.id.tv_goods_title, model.getName());
                // The price is appended through BigDecimal's own string, so it is not rounded: a
                // price of 9.90 shows "￥9.90" here, while the detail page's onePrice shows 10.
                holder.text(R.id.tv_goods_price, "￥" + model.getPrice());
                holder.text(R.id.tv_goods_open_num, model.getSale() + "+打开");
                holder.image(R.id.iv_goods_image, model.getPic());
                // Tapping a recommended card opens another detail page for that card's boxId.
                holder.click(R.id.card_view, view -> goToPage(model.getBoxId()));
            }
        };

        SingleDelegateAdapter bottomAdapter = new SingleDelegateAdapter(R.layout.adapter_nomore_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        //设置组合Adapter
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(topAdapter);
        delegateAdapter.addAdapter(swipeAdapter);
        delegateAdapter.addAdapter(titleAdapter);
        delegateAdapter.addAdapter(commonAdapter);
        delegateAdapter.addAdapter(bottomAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        // Loading begins once the list is attached and laid out, so the banner row the box
        // callback writes into is bound by the time the answer arrives.
        binding.recyclerView.post(this::initData);

    }
    public void initData() {
        // A missing extra yields 0, so the error toast shows and nothing loads.
        mBoxId = getActivity().getIntent().getLongExtra("boxId", 0);
        if (mBoxId == 0) {
            XToastUtils.error("参数错误");
            return;
        }
        loadData();
    }

    private void loadData(){
        //盲盒详情
        HomeDataProvider.getBoxDetail(mBoxId, new TipCallBack<BoxInfo>() {
            @Override
            public void onSuccess(BoxInfo boxInfo) throws Throwable {
                mBoxInfo = boxInfo;

                //显示价格
                binding.onePrice.setText(mBoxInfo.getPrice().setScale(0, RoundingMode.HALF_UP).toString());
                binding.fivePrice.setText(mBoxInfo.getPrice().multiply(new BigDecimal("5")).setScale(0, RoundingMode.HALF_UP).toString());

                // With no product list the banner and strip stay empty, but mBoxInfo and the
                // prices are already set, so the buy buttons still work.
                if (boxInfo.getProductList() == null) {
                    return;
                }
                //轮播图
                mGoodsDetailBannerAdapter = new GoodsDetailBannerAdapter(boxInfo.getProductList());
                // banner was set when the top row bound, which the posted initData waits for.
                banner.setAdapter(mGoodsDetailBannerAdapter);
                //列表
                recyAdapter.setData(boxInfo.getProductList());
            }
        });
        //推荐盲盒
        HomeDataProvider.getHotBoxList(1, new NoTipCallBack<BoxInfoList>() {
            @Override
            public void onSuccess(BoxInfoList boxInfoList) throws Throwable {
                //列表
                commonAdapter.refresh(boxInfoList.getList());
            }
        });
    }


    void goToPage(Long id){
        // The new activity gets the card's boxId as a Long extra named "boxId", the same key
        // initData reads.
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra("boxId",id);
        startActivity(intent);
    }

    /**
     * Tick count, incremented on each run of scrollRunnable.
     */
    int counter = 10000;
    /**
     * Each tick scrolls the strip 5 px and reposts itself 10 ms later, roughly 500 px a second;
     * while the strip is unbound it only reposts.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (counter < 0) {
                mHandler.removeCallbacks(scrollRunnable);
                mHandler = null;
                return;
            }
            counter++;
            if (recyclerview == null) {
                mHandler.postDelayed(scrollRunnable, 10);
                return;
            }
            recyclerview.scrollBy(5, 0);
            // Read after the scroll so the recorded position reflects the new offset.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition != oldItem && firstVisibleItemPosition > 0) {
                oldItem = firstVisibleItemPosition;
            }
            mHandler.postDelayed(scrollRunnable, 10);
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the loop over, so at most one loop is active however often the page
        // resumes; onStop removes every pending post.
        mHandler.removeCallbacks(scrollRunnable);
        // The first tick runs 8 ms after resume; each tick after that schedules the next.
        mHandler.postDelayed(scrollRunnable, 8);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because every tick reposts only itself, removing the pending post ends the loop until
        // the next resume.
        mHandler.removeCallbacks(scrollRunnable);
    }

    private BoxInfo mBoxInfo;
    private BannerLayout banner;

    /**
     * Opens the goods dialog for the loaded box; without the detail it does nothing.
     */
    private void showBoxGoods(){
        if (mBoxInfo == null) {
            return;
        }
        new BoxGoodsDialog(getActivity()).show(this.mBoxInfo);
    }
    //试一试
    public void openTryPage(){
        // Passes mBoxId, which is 0 until initData has read the intent.
        openNewPage(TryFragment.class, "boxId", mBoxId);
    }
    //付款
    private void openPayPage(int payType,Boolean isFive){
        Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("boxId", mBoxInfo.getBoxId());
        intent.putExtra("isFive", isFive);
        intent.putExtra("payType", payType);
        // The price goes out unrounded as BigDecimal's string, unlike the rounded labels on the
        // buttons.
        intent.putExtra("price", mBoxInfo.getPrice().toString());
        intent.putExtra("productType", 1);
        // mBoxInfo goes through serializeObject into the boxInfo extra, next to its separate id
        // and price extras.
        intent.putExtra("boxInfo", serializeObject(mBoxInfo));
        // buy_num is 5 or 1, matching isFive.
        intent.putExtra("buy_num", isFive ? 5 : 1);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(scrollRunnable);
        }
    }
    @Override
    protected TitleBar initTitle() {
        // This page draws its own back button, so no TitleBar is supplied.
        return null;
    }

}
