/*
 * Builds a home screen that shows one selected box from a loaded list and lets the user preview
 * its products, watch a video, or start a one- or five-box purchase. A single RecyclerView holds
 * two delegate rows. The top row binds the box's text views, stars and floating animation, and
 * keeps its holder. The middle row hosts a horizontal list whose item clicks call changeBox.
 * initData fetches the box list and profile asynchronously; on success changeBox fills the top row
 * from boxList at mCurrentIndex and showMarquee starts the ticker, so the code relies on both rows
 * being bound before the data arrives.
 */
package com.sylelin.lsb.fragment.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.entity.HomeDataInfo;
import com.sylelin.lsb.adapter.entity.UserBean;
import com.sylelin.lsb.adapter.home.NewBoxMiddleRecyclerViewAdapter;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentNewBoxBinding;
import com.sylelin.lsb.fragment.shop.BoxGoodsDialog;
import com.sylelin.lsb.fragment.shop.BoxPayDialog;
import com.sylelin.lsb.fragment.shop.TryFragment;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.utils.RandomUtils;
import com.sylelin.lsb.widget.MyMarqueeFactory;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Most fields are views captured in the adapters' bind callbacks and shared with changeBox,
 * initData and showMarquee; they stay null until the matching row is bound.
 */
public class NewBoxFragment extends BaseFragment<FragmentNewBoxBinding> {
    RecyclerView mBoxListRecyclerView;
    NewBoxMiddleRecyclerViewAdapter mBoxListRecyclerViewAdapter;
    List<BoxInfo> boxList;
    /**
     * Index into boxList of the selected box, read by the product dialog, the purchase flow and
     * the pay page, and assigned only in changeBox.
     */
    int mCurrentIndex = 0;
    TextView mTvOpenBoxNum, buyOneBtn, buyFiveBtn, mTvBoxSubTitle,
            mTvBoxRemark, mBoxPrice;
    /**
     * Font loaded from assets in initViews and applied to both buy buttons and the opened-count
     * text.
     */
    Typeface tf;
    Animation starAnim;
    RecyclerViewHolder topViewHolder;
    /**
     * Replaced on every bind of the top row and started by fly.
     */
    TranslateAnimation animation;
    MarqueeView marqueeView;

    @Override
    protected FragmentNewBoxBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewBoxBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenMainActivity);

        // The delegate adapter built below takes this same layout manager instance.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool shared by the list.
        viewPool.setMaxRecycledViews(0, 10);

        tf = Typeface.createFromAsset(getContext().getAssets(), "font.ttf");
        starAnim = AnimationUtils.loadAnimation(getContext(), R.anim.star_anim);

        // Each bind of the top row re-finds its views, reattaches listeners, restarts animations
        // and overwrites topViewHolder and the text-view fields that changeBox and the profile
        // callback write to.
        SingleDelegateAdapter topAdapter = new SingleDelegateAdapter(R.layout.new_box_top_view) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                marqueeView = holder.findViewById(R.id.marquee_view);
                topViewHolder = holder;
                holder.findViewById(R.id.play_remark_btn).setOnClickListener(v -> {
                    // The fragment content is hidden while the video dialog is up and made visible
                    // again by the dismiss listener.
                    binding.fragmentNewBox.setVisibility(View.GONE);

                    VideoDialog dialog = new VideoDialog(getContext(),
                            "http://media.example/video/lucky_star3.mp4");
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            binding.fragmentNewBox.setVisibility(View.VISIBLE);
                        }
                    });
                });
                holder.findViewById(R.id.view_box_products_btn).setOnClickListener(v -> {
                    new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenBackBoxHaveAllGoogsDialog);
                    showBoxProductsDialog();
                });

                // The animation is rebuilt on every bind and moves 50 pixels upward; fly configures
                // it and starts it on the layout.
                animation = new TranslateAnimation(
                        0, 0, 0, -50
                );

                // fly reads the animation field, so this call has to come after the assignment
                // above.
                fly(holder.findViewById(R.id.box_box));

                View boxBox = holder.findViewById(R.id.box_box);
                boxBox.setOnClickListener(v -> {
                    showBoxProductsDialog();
                });

                mTvOpenBoxNum = holder.findViewById(R.id.open_box_num);
                mTvBoxSubTitle = holder.findViewById(R.id.box_sub_title);
                mTvBoxRemark = holder.findViewById(R.id.box_remark);
                mBoxPrice = holder.findViewById(R.id.box_price);

                //启动动画
                holder.findViewById(R.id.small_star).startAnimation(starAnim);
                holder.findViewById(R.id.big_star).startAnimation(starAnim);

                handPay(holder.findViewById(R.id.hand_btn), holder.findViewById(R.id.hand_wave));
            }
        };

        // Middle row: hosts the horizontal box list and passes the tapped item's index to
        // changeBox.
        SingleDelegateAdapter middleAdapter = new SingleDelegateAdapter(R.layout.new_box_middle_view) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                mBoxListRecyclerView = holder.findViewById(R.id.box_list_recycler_view);
                LinearLayoutManager boxListManager = new LinearLayoutManager(getContext());
                boxListManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBoxListRecyclerView.setLayoutManager(boxListManager);

                // Made once, so a later bind of this row keeps the boxes it holds.
                if (mBoxListRecyclerViewAdapter == null) {
                    mBoxListRecyclerViewAdapter = new NewBoxMiddleRecyclerViewAdapter(getContext());
                }
                mBoxListRecyclerView.setAdapter(mBoxListRecyclerViewAdapter);

                // Set again on every bind; each listener only forwards the index.
                mBoxListRecyclerViewAdapter.setOnItemClickListener(index -> {
                    changeBox(index);
                });
            }
        };

        findViewById(R.id.try_btn).setOnClickListener(v -> {
            openNewPage(TryFragment.class);
        });

        buyOneBtn = findViewById(R.id.buy_one_btn);
        buyOneBtn.setTypeface(tf);
        buyOneBtn.setOnClickListener(v -> {
            // buyNum opens the pay dialog for a single box; the button below passes 5 for the
            // five-box purchase.
            buyNum(1);
        });

        buyFiveBtn = findViewById(R.id.buy_five_btn);
        buyFiveBtn.setTypeface(tf);
        buyFiveBtn.setOnClickListener(v -> {
            buyNum(5);
        });

        findViewById(R.id.try_icon).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.try_icon_rotate_anim));

        // Rows appear in the order they are added: top first, then middle.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(topAdapter);
        delegateAdapter.addAdapter(middleAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);

        // Loading starts only after the adapter is set; the success callbacks write into views
        // captured when the rows were bound.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // On success stores the list, hands it to the middle row's adapter, then re-selects the
        // current index (0 on first load) so the top row shows that box.
        HomeDataProvider.getHomeData(new TipCallBack<HomeDataInfo>() {
            @Override
            public void onSuccess(HomeDataInfo data) throws Throwable {
                boxList = data.getBoxList();
                // The adapter is created in the middle row's bind, so that row must have been
                // bound before this callback runs.
                mBoxListRecyclerViewAdapter.setData(boxList);
                changeBox(mCurrentIndex);

                //跑马灯
                showMarquee();
            }
        });

        // Fills the two top-row counters from the profile; each number becomes text by
        // concatenation with an empty string.
        HomeDataProvider.getProfileInfo(new TipCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean data) throws Throwable {
                topViewHolder.text(R.id.top_icon_one, data.getBoxNum() + "");
                topViewHolder.text(R.id.top_icon_two, data.getIntegration() + "");
            }
        });
    }

    /**
     * 双手支付动画
     */
    final void handPay(View imageHandView, View rippleHandView) {
        // Loads a fresh instance of the star animation rather than reusing starAnim.
        imageHandView.startAnimation(AnimationUtils.loadAnimation(getAttachContext(), R.anim.star_anim));
    }

    final void fly(ConstraintLayout layout) {
        // Linear motion with reverse repeat makes the layout drift 50 pixels up over 1000 ms and
        // back down over the next 1000 ms, endlessly.
        animation.setInterpolator(new LinearInterpolator());
        //设置动画从开始到结束的执行时间
        animation.setDuration(1000);
        //设置动画的重复次数
        animation.setRepeatCount(Animation.INFINITE);
        //设置重复动画的重复模式
        animation.setRepeatMode(Animation.REVERSE);
        layout.startAnimation(animation);
    }

    /**
     * Records the OpenPayView statistics event, then shows the product dialog for the selected
     * box.
     */
    final void showBoxProductsDialog() {
        new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenPayView);
        BoxGoodsDialog dialog = new BoxGoodsDialog(getActivity());
        // Shows the currently selected box; before the boxes have loaded there is none to show.
        if (boxList == null) {
            return;
        }
        dialog.show(boxList.get(mCurrentIndex));
    }

    /**
     * 盲盒切换动画
     */
    private void changeBox(int index) {
        // Stores the selection and refreshes every top-row view from the chosen box; boxList and
        // the top-row fields must already be set.
        mCurrentIndex = index;

        topViewHolder.image(R.id.box_image, boxList.get(mCurrentIndex).getRemark1());
        topViewHolder.findViewById(R.id.box_box).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_animation));
        // Prices are BigDecimal; the one-box label drops the fraction through intValue, so 39.90
        // shows as 39.
        buyOneBtn.setText("一发入魂￥" + boxList.get(mCurrentIndex).getPrice().intValue());
        // Five boxes are priced at 4.5 times one, cut to whole units by rounding down: a price of
        // 39 gives 175.5, shown as 175.
        buyFiveBtn.setText("五连绝世￥" +
                boxList.get(mCurrentIndex).getPrice().multiply(new BigDecimal("4.5")).setScale(0, RoundingMode.DOWN));

        mTvOpenBoxNum.setTypeface(tf);
        // A sale count under 1000 gets 4000 added, and the new value is written back into the
        // BoxInfo in boxList. Reselecting the box therefore adds nothing more: 300 becomes 4300
        // and stays there.
        if (boxList.get(mCurrentIndex).getSale() < 1000) {
            boxList.get(mCurrentIndex).setSale(boxList.get(mCurrentIndex).getSale() + 4000);
        }
        mTvOpenBoxNum.setText(boxList.get(mCurrentIndex).getSale() + "");

        SpannableString price = new SpannableString("￥" + boxList.get(mCurrentIndex).getPrice().intValue());
        // The italic span covers the whole string, currency sign included.
        price.setSpan(new StyleSpan(Typeface.ITALIC), 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBoxPrice.setText(price);
        mTvBoxSubTitle.setText(boxList.get(mCurrentIndex).getSubTitle());
        mTvBoxRemark.setText(boxList.get(mCurrentIndex).getDescription());
    }

    @Override
    protected void initListeners() {

    }

    /**
     * 购物
     */
    private void buyNum(int num) {
        // Nothing to buy before the boxes have loaded.
        if (boxList == null) {
            return;
        }
        // The confirm listener gets the chosen pay type and opens the pay page with the quantity
        // captured from this call.
        BoxPayDialog dialog = new BoxPayDialog(getActivity());
        dialog.setOnConfirmClickListener(new BoxPayDialog.OnConfirmClickListener() {
            @Override
            public void onClick(int payType) {
                openPayPage(payType, num);
            }
        })
                .show(boxList.get(mCurrentIndex), num);
    }

    /**
     * 打开支付页面
     */
    private void openPayPage(int payType, int buyNum) {
        // Sends the selected box in serialized form, plus the quantity, the pay type, a
        // productType of 1 and a from marker, to the payment activity.
        Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("boxInfo", serializeObject(boxList.get(mCurrentIndex)));
        intent.putExtra("buy_num", buyNum);
        intent.putExtra("payType", payType);
        intent.putExtra("productType", 1);
        intent.putExtra("from", "dialog");
        startActivity(intent);
    }

    /**
     * 跑马灯
     */
    private void showMarquee() {
        // Each product's level indexes this array in the callback below.
        String[] levelNames = "常规,史诗,传说,稀有,尊贵,常规".split(",");
        // Picks one box through RandomUtils; its product list feeds the marquee.
        int index = RandomUtils.getRandom(boxList.size() - 1);

        // The detail request is asynchronous; marqueeView must have been captured in the top row's
        // bind by the time it returns.
        HomeDataProvider.getBoxDetail(boxList.get(index).getBoxId(), new TipCallBack<BoxInfo>() {
            @Override
            public void onSuccess(BoxInfo data) throws Throwable {
                List<GoodsInfo> goodsList = data.getProductList();
                for (GoodsInfo goods : goodsList) {
                    // A random value below 1000 is multiplied by 10, so values from 100 to 999
                    // gain a fourth digit: 523 becomes 5230, 999 becomes 9990.
                    int rIndex = RandomUtils.getRandom(9999);
                    if (rIndex < 1000) {
                        rIndex = rIndex * 10;
                    }
                    // goods.getLevel() indexes levelNames directly, so a level outside 0 to 5 throws;
                    // each product name is overwritten with the generated text before it reaches
                    // the marquee.
                    goods.setName("13*****" + rIndex + "购买" + levelNames[goods.getLevel()]);
                }

                // The factory is installed and flipping started before the factory receives its
                // data.
                MarqueeFactory<ConstraintLayout, GoodsInfo> marqueeFactory = new MyMarqueeFactory(getContext());
                marqueeView.setMarqueeFactory(marqueeFactory);
                marqueeView.startFlipping();
                marqueeFactory.setData(goodsList);
            }
        });
    }
}
