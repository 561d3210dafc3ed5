/*
 * Shows one box's detail page as a single RecyclerView made of three stacked delegate adapters: a
 * header with the bouncing box image, the price, a paid/try checkbox and the open button; a block
 * of per-level hit probabilities; and a one-column product list. initViews sets up the layout
 * manager and the shared view pool, then calls initData. initData fetches the box for the "boxId"
 * argument and rebuilds every adapter in its success callback, and pull-to-refresh calls it again.
 * Load-more pages through further products using the page and noMoreData fields, which each detail
 * response resets. The open button either opens the try page or shows a purchase dialog, whose
 * count goes with the serialized box to the payment activity.
 */
package com.sylelin.lsb.fragment.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxProbability;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentBoxDetailBinding;
import com.sylelin.lsb.fragment.shop.TryFragment;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.Utils;
import com.sylelin.lsb.utils.XToastUtils;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

/**
 * <pre>
 *     desc   : 拆盒大厅详情页
 * </pre>
 */
@Page(anim = CoreAnim.none)
public class BoxDetailFragment extends BaseFragment<FragmentBoxDetailBinding> implements View.OnClickListener {
    /**
     * Created anew in each detail response, and load-more appends to it; it stays null until the
     * first response arrives.
     */
    SimpleDelegateAdapter productAdapter;
    /**
     * 第一步：对RecyclerView进行布局
     */
    VirtualLayoutManager virtualLayoutManager;
    /**
     * Read from the "boxId" argument with 0 as the default, and reused by every load-more request.
     */
    private Long boxId;
    /**
     * Holds the latest detail response; the header and rate binders, the buy dialog and the
     * payment intent all read it, so they show whatever the last refresh returned.
     */
    private BoxInfo mBoxInfo;
    /**
     * Page 1 is the product list delivered inside the detail response; load-more increments this
     * before asking for the next page, and each detail response starts it over.
     */
    private int page = 1;
    /**
     * Set once an empty page comes back; cleared with the page when a detail response (e.g. a
     * pull-to-refresh) starts the list over.
     */
    boolean noMoreData = false;
    /**
     * True while the header checkbox is unchecked; gotoPayPage reads it to choose between the try
     * page and the purchase dialog.
     */
    boolean isTry = false;

    @Override
    protected FragmentBoxDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBoxDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Returns no TitleBar, since the header row supplies its own back button.
        return null;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        //统计
        new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenBoxDetailFragment);

        // Must exist before initData runs, because the DelegateAdapter built there is constructed
        // with this manager.
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        //所有子adapter共享同一个RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool shared by the delegate
        // adapters.
        viewPool.setMaxRecycledViews(0, 10);
        // Called here so that the first fetch starts only after the RecyclerView is configured.
        initData();

    }

    public void initData() {
        boxId = getArguments().getLong("boxId", 0L);
        // Every adapter is built only inside onSuccess; on failure nothing here runs, so the list
        // keeps whatever adapters it already has.
        HomeDataProvider.getBoxDetail(boxId, new TipCallBack<BoxInfo>() {
            @Override
            public void onSuccess(BoxInfo boxInfo) throws Throwable {
                mBoxInfo = boxInfo;
                // A single-row adapter; its views are bound from mBoxInfo each time the row binds.
                SingleDelegateAdapter headAdapter = new SingleDelegateAdapter(R.layout.adapter_box_detail_head_item) {
                    @Override
                    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
                        holder.findViewById(R.id.back_btn).setOnClickListener(v -> popToBack());
                        holder.findViewById(R.id.question_text).setOnClickListener(v -> gotoRule());
                        ImageView boxImage = holder.findViewById(R.id.box_image);
                        Glide.with(getActivity())
                                .load(mBoxInfo.getPic())
                                .into(boxImage);
                        // Restarts the endless bounce animation whenever the header row binds.
                        play(boxImage);
                        // The price label sits on the checkbox itself, e.g. a price of 39 shows
                        // "￥39元/个".
                        holder.text(R.id.iv_checkbox, "￥" + mBoxInfo.getPrice() + "元/个");
                        // Every tap goes through gotoPayPage, which decides by isTry what opens.
                        holder.click(R.id.open_box_btn, v -> gotoPayPage(1));
                        ImageView buyImage = holder.findViewById(R.id.open_box_btn);
                        // Starts with open_gif, which matches the checked (paid) state.
                        Glide.with(getActivity())
                                .load(R.drawable.open_gif)
                                .into(buyImage);
                        CheckBox item = holder.findViewById(R.id.iv_checkbox);
                        // Checked means paid opening with open_gif, unchecked means trying with
                        // free_gif; the flag and the image must change together, and the flag
                        // follows the box as bound (a refresh binds it checked again).
                        isTry = !item.isChecked();
                        item.setOnCheckedChangeListener((compoundButton, b) -> {
                            if (b) {
                                isTry = false;
                                Glide.with(getActivity())
                                        .load(R.drawable.open_gif)
                                        .into(buyImage);
                            } else {
                                isTry = true;
                                Glide.with(getActivity())
                                        .load(R.drawable.free_gif)
                                        .into(buyImage);
                            }

                        });
                    }
                };

                SingleDelegateAdapter rateAdapter = new SingleDelegateAdapter(R.layout.adapter_box_detail_rate_item) {
                    @Override
                    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
                        // The probabilities arrive as a JSON string in the box info and are parsed
                        // again on every bind.
                        List<BoxProbability> rateList = GsonUtils.fromJson(mBoxInfo.getHitProbability(), new TypeToken<List<BoxProbability>>() {
                        }.getType());
                        // Only levels 1 to 5 have a text view, and other levels are skipped; e.g.
                        // {level 2, probability 7.5} puts "7.5%" into level_text_2, and a repeated
                        // level overwrites the earlier value.
                        for (BoxProbability item : rateList) {
                            if (item.getLevel() == 1) {
                                holder.text(R.id.level_text_1, item.getProbability() + "%");
                            } else if (item.getLevel() == 2) {
                                holder.text(R.id.level_text_2, item.getProbability() + "%");
                            } else if (item.getLevel() == 3) {
                                holder.text(R.id.level_text_3, item.getProbability() + "%");
                            } else if (item.getLevel() == 4) {
                                holder.text(R.id.level_text_4, item.getProbability() + "%");
                            } else if (item.getLevel() == 5) {
                                holder.text(R.id.level_text_5, item.getProbability() + "%");
                            }
                        }
                    }
                };
                // One column, so each product takes a full-width row, with 16 px padding above the
                // list and a 5 px gap between rows.
                GridLayoutHelper helper = new GridLayoutHelper(1);
                helper.setPadding(0, 16, 0, 0);
                helper.setVGap(5);
                helper.setHGap(0);
                // 具体类型的Adapter
                productAdapter = new SimpleDelegateAdapter<GoodsInfo>(R.layout.box_detail_item, helper) {
                    @Override
                    protected void bindData(final RecyclerViewHolder holder, int position, GoodsInfo goodsInfo) {
                        // A null item binds nothing, so a recycled row keeps its previous
                        // contents.
                        if (goodsInfo != null) {
                            holder.text(R.id.tv_goods_title, goodsInfo.getName());
                            holder.text(R.id.tv_goods_price, "￥" + goodsInfo.getOriginalPrice());
                            holder.image(R.id.iv_goods_image, goodsInfo.getPic());
                            // A level outside 1 to 5 sets no badge, so a recycled row can keep the
                            // badge of an earlier product.
                            if (goodsInfo.getLevel() == 1) {
                                holder.image(R.id.iv_goods_type, R.drawable.box_level_1);
                            } else if (goodsInfo.getLevel() == 2) {
                                holder.image(R.id.iv_goods_type, R.drawable.box_level_2);
                            } else if (goodsInfo.getLevel() == 3) {
                                holder.image(R.id.iv_goods_type, R.drawable.box_level_3);
                            } else if (goodsInfo.getLevel() == 4) {
                                holder.image(R.id.iv_goods_type, R.drawable.box_level_4);
                            } else if (goodsInfo.getLevel() == 5) {
                                holder.image(R.id.iv_goods_type, R.drawable.box_level_5);
                            }
                            // The title and the image both open the product detail, each guarded
                            // by the fast-click check.
                            holder.click(R.id.tv_goods_title, v -> {
                                if (ClickUtil.isNotFastClick()) {
                                    gotoDetail(goodsInfo);
                                }
                            });
                            holder.click(R.id.iv_goods_image, v -> {
                                if (ClickUtil.isNotFastClick()) {
                                    gotoDetail(goodsInfo);
                                }
                            });
                        }
                    }
                };
                // The order of addAdapter is the order on screen: header, rates, then products.
                DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
                delegateAdapter.addAdapter(headAdapter);
                delegateAdapter.addAdapter(rateAdapter);
                delegateAdapter.addAdapter(productAdapter);
                binding.recyclerView.setAdapter(delegateAdapter);
                // Replaces the product list with the first page carried in the detail response.
                productAdapter.refresh(mBoxInfo.getProductList());
                // Reset only after the list is replaced, so the next load-more asks for page 2.
                page = 1;
                noMoreData = false;
            }
        });

    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
            // Finishes the refresh as soon as the request is sent; the list updates later, when
            // the response arrives.
            refreshLayout.finishRefresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Once the end is reached, load-more ends at once and the footer shows that nothing
            // more comes.
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // The page is incremented before the request and rolled back on failure, so a failed
            // page is asked for again the next time.
            page++;
            // e.g. right after a detail response, page goes from 1 to 2 and page 2 is requested
            // for the same boxId.
            HomeDataProvider.getBoxProducts(boxId, page, new TipCallBack<List<GoodsInfo>>() {
                @Override
                public void onSuccess(List<GoodsInfo> response) throws Throwable {
                    // Finished before the branch, so the footer stops loading whether or not data
                    // came back.
                    refreshLayout.finishLoadMore();
                    // An empty page ends this pull normally with a toast; only later pulls hit the
                    // noMoreData branch and show the no-more footer.
                    if (response.isEmpty()) {
                        noMoreData = true;
                        XToastUtils.info("全部数据已加载完毕");
                    } else {
                        productAdapter.loadMore(response);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Rolls back the increment from before the request, e.g. a failed page 3
                    // leaves page at 2, so page 3 is asked for again.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }


    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before the view id is checked.
        if (!ClickUtil.isNotFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.back_btn) {
            popToBack();//回退
        } else if (id == R.id.open_box_btn) {
            //点击拆盒
            showBuyDialog();
        }
    }


    /**
     * Chooses by isTry: the try page when the checkbox is unchecked, otherwise the purchase
     * dialog.
     */
    private void gotoPayPage(int productType) {
        if (isTry) {//试试手气
            openNewPage(TryFragment.class);
        } else {//购买
            showBuyDialog();
        }
    }

    private void showBuyDialog() {
        // The dialog is built from the current mBoxInfo, and touching outside it does not dismiss
        // it.
        BuyDialog dialog = new BuyDialog(getContext(), mBoxInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickListener(new BuyDialog.OnClickListener() {
            @Override
            public void onClick(int buyCount) {
                Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                // buyCount from the dialog becomes the purchase quantity. productType is always 1 on
                // this path.
                intent.putExtra("buy_num", buyCount);
                intent.putExtra("productType", 1);
                // The box travels to the payment activity as a serialized extra, alongside the
                // quantity and product type.
                intent.putExtra("boxInfo", serializeObject(mBoxInfo));
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void gotoRule() {
        // Opens the rules page in a browser view when the question text in the header is tapped.
        Utils.goWeb(getContext(), "http://app.example/protocal/lucky_star/user_protocol.html");
    }

    private void gotoDetail(GoodsInfo goodsInfo) {
        // Only the product id is passed, and the detail page works from that id.
        openNewPage(ProductDetailFragment.class, "productId", goodsInfo.getProductId());
    }

    //盒子图片上下往复移动
    private void play(View view) {
        // Moves 50 px upward; REVERSE with an endless repeat count makes it bounce between 0
        // and -50 px, taking 1 s each way.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, -50f);
        // Linear interpolation keeps the speed constant through each 1 s leg of the bounce.
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000L);// 设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);// 设置循环次数
        animation.setRepeatMode(Animation.REVERSE);// 设置重新开始动画的方式
        view.startAnimation(animation);
    }

}
