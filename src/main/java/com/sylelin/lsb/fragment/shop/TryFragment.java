/*
 * Runs the blind-box opening screen in one of two modes, chosen at start: a trial when no "param"
 * argument is given, or a real opening when "param" carries a serialized OrderModel. Every tap on
 * the box or on the open or next button goes through onClick to next(). next() either starts the
 * shake, vibration and sound in startAnimation, or moves on from a result already shown. When the
 * shake ends, showResult does one of two things: for a trial it fetches a random hot box and a
 * random product from it; for a real opening it shows order item currentBoxIndex - 1. The fields
 * isTry, tryCount, currentBoxIndex, orderModel and goodsInfo carry this progress between taps, and
 * the recovery button hands the shown order item to RecoveryByNowDialog.
 */
package com.sylelin.lsb.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.BoxInfoList;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.NoTipCallBack;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.BoxOrderModel;
import com.sylelin.lsb.core.http.entity.OrderGoodsInfo;
import com.sylelin.lsb.core.http.entity.OrderModel;
import com.sylelin.lsb.databinding.FragmentTryBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.fragment.trending.RecoveryByNowDialog;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.service.MusicIntentService;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.RandomUtils;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.math.RoundingMode;
import java.util.List;

@Page(anim = CoreAnim.none)
public class TryFragment extends BaseFragment<FragmentTryBinding> implements View.OnClickListener {


    /**
     * True in trial mode; initData sets it false when a serialized order arrives in "param", and
     * every later branch reads it.
     */
    private boolean isTry = true;
    /**
     * The order being opened. It stays null in trial mode, which back() relies on to choose how to
     * leave the page.
     */
    private OrderModel orderModel = null;
    /**
     * Count of boxes opened so far, used as a 1-based position. startAnimation raises it before
     * the result, so showRealResult and recovery read item currentBoxIndex - 1.
     */
    private int currentBoxIndex = 0;
    /**
     * Taken from the activity intent first, then from the fragment arguments when the intent gives
     * 0.
     */
    private Long boxId = 0L;
    /**
     * Trial draws started. next() shakes the box only while this is 0; after that it opens the
     * drawn product instead.
     */
    private int tryCount = 0;

    @Override
    protected FragmentTryBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTryBinding.inflate(inflater, container, false);
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
       new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenTryFrament);
        initData();


    }


    private void initData() {
        // A missing extra comes back as 0, which sends the lookup on to the arguments bundle.
        boxId = getActivity().getIntent().getLongExtra("boxId", 0);
        if (boxId == 0) {
            boxId = getArguments().getLong("boxId", 0);
        }
        String param = getArguments().getString("param");
        if (param != null) {
            // A present "param" means a paid order is being opened, so the real-result path is
            // used from here on.
            orderModel = deserializeObject(param, OrderModel.class);
            isTry = false;
        }else{
            isTry = true;
        }

        // The idle bob runs in both modes until the first shake replaces it.
        play();
        if(!isTry){
            binding.tvOpenBtn.setVisibility(View.VISIBLE);
            if (orderModel.getOrderItemList().size() > 1) {
                // The counter starts at 0 before any box is opened, so a three-item order first
                // reads "0/3"; showRealResult updates it after each reveal.
                binding.tvBoxNum.setText(currentBoxIndex + "/" + orderModel.getOrderItemList().size());
            } else {
                binding.tvBoxNum.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> back());
        binding.ivBox.setOnClickListener(this);
        binding.tvNextBtn.setOnClickListener(this);
        binding.tvRecovery.setOnClickListener(this);
        binding.tvOpenBtn.setOnClickListener(this);
        // Leaves the page the same way as the back arrow, including its fast-click check.
        binding.tvRealBtn.setOnClickListener(v -> {
            back();
        });
    }


    /**
     * Bobs the closed box 50 px up and back each second with no end. startAnimation replaces it
     * when the box is opened, because a view runs one animation at a time.
     */
    private void play() {
        // 开始动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -50); // 创建一个向上移动的动画
        animation.setInterpolator(new LinearInterpolator()); // 设置插值器为线性插值器
        animation.setDuration(1000); // 设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数为无限循环
        animation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式为反向

        binding.ivBox.startAnimation(animation); // 启动动画

    }


    private void startAnimation() {
        // The shake sound is played by starting MusicIntentService with the raw resource id in
        // "resource".
        Intent intent = new Intent(getActivity(), MusicIntentService.class);
        intent.putExtra("resource", R.raw.shake_music);
        getActivity().startService(intent);
        // Fetched once from the application context and kept in mVibrator for later shakes.
        if (mVibrator == null) {
            mVibrator = (Vibrator) getActivity().getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        }
        // The pattern alternates off and on times: no delay, then three 100 ms buzzes with 100 ms
        // gaps. The -1 plays it once with no repeat.
        mVibrator.vibrate(new long[]{0, 100, 100, 100, 100, 100}, -1);
        // Raised before the result is shown, so a one-item order moves the index to 1 and
        // showRealResult displays item 0.
        currentBoxIndex = currentBoxIndex + 1;
        // Resets the image, because the previous result loaded a product picture into this same
        // view.
        binding.ivBox.setImageResource(R.drawable.blind_box);
        // 创建一个旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // CycleInterpolator(5) swings the fraction between -1 and 1 five times, so the box rocks
        // from -20 to 20 degrees about its centre five times within the one second.
        rotateAnimation.setInterpolator(new CycleInterpolator(5));
        rotateAnimation.setDuration(1000);
        // 设置动画监听器
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the shake drives the rest: hide the box, burst the firework, then
                // show the result, which makes the box visible again with the product picture.
                binding.ivBox.setVisibility(View.GONE);
                playFirework();
                showResult();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.ivBox.startAnimation(rotateAnimation);
    }

    private void playFirework() {
        // Shown only for one 800 ms scale from its centre, then hidden again when it ends so it
        // does not cover the result.
        binding.ivFirework.setVisibility(View.VISIBLE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, -100f, 1f, 100f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setDuration(800);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivFirework.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.ivFirework.startAnimation(scaleAnimation);

    }

    /**
     * Plays the reveal sound, then branches on isTry to the trial draw or to the next order item.
     */
    private void showResult() {
        Intent intent = new Intent(getActivity(), MusicIntentService.class);
        intent.putExtra("resource", R.raw.music3);
        getActivity().startService(intent);

        if (isTry) {
            showTryResult();
        } else {
            showRealResult();
        }


    }

    /**
     * The product drawn in the last trial. next() reads its product id to open the detail page
     * once tryCount is above 0.
     */
    GoodsInfo goodsInfo;


    private void showTryResult() {
       new UmEventStatistics(getContext(), UmStatisticsEvevtType.Try_done);
        // Counted before the network calls, so from here on next() treats the trial as used.
        tryCount++;
        // Two requests run in a chain: page 1 of the hot box list, then the detail of one box
        // picked through RandomUtils. The result views change only inside the inner onSuccess.
        HomeDataProvider.getHotBoxList(1, new NoTipCallBack<BoxInfoList>() {
            @Override
            public void onSuccess(BoxInfoList hotBoxList) throws Throwable {
                // The bound passed is the list size minus one. Whether that bound is inclusive
                // rests with RandomUtils.
                int boxIndex = RandomUtils.getRandom(hotBoxList.getList().size() - 1);
                HomeDataProvider.getBoxDetail(hotBoxList.getList().get(boxIndex).getBoxId(), new TipCallBack<BoxInfo>() {
                    @Override
                    public void onSuccess(BoxInfo boxInfo) throws Throwable {

                        List<GoodsInfo> goodsInfoList = boxInfo.getProductList();
                        int goodIndex = RandomUtils.getRandom(goodsInfoList.size() - 1);
                        goodsInfo = goodsInfoList.get(goodIndex);
                        // From here ivBox shows the product picture instead of the box.
                        Glide.with(getActivity()).load(goodsInfo.getPic()).into(binding.ivBox);
                        binding.ivBox.setVisibility(View.VISIBLE);
                        binding.tryBoxBg.setVisibility(View.INVISIBLE);
                        binding.tryBoxBgBig.setVisibility(View.VISIBLE);
                        binding.goodStarLevelTry.setVisibility(View.VISIBLE);
                        binding.tvGoodsName.setText(goodsInfo.getName());
                        binding.tvGoodsName.setVisibility(View.VISIBLE);
                        // The price is rounded up to a whole number: 12.01 shows as "￥13", and
                        // 12.00 stays "￥12".
                        binding.tvGoodsPrice.setText("￥" + goodsInfo.getPrice().setScale(0, RoundingMode.UP));
                        binding.tvGoodsPrice.setVisibility(View.VISIBLE);
                        // Only the real-open button stays. Open, next and recovery belong to the
                        // order flow.
                        binding.tvRealBtn.setVisibility(View.VISIBLE);
                        binding.tvOpenBtn.setVisibility(View.GONE);
                        binding.tvNextBtn.setVisibility(View.GONE);
                        binding.tvRecovery.setVisibility(View.GONE);

                        // Lower level numbers rank higher: level 1 lights five stars and level 5
                        // lights one. Any other value hides the badge but keeps its space
                        // (INVISIBLE) and still shows one star.
                        if (goodsInfo.getLevel() == 1) {
                            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_1);
                            binding.start1Try.setVisibility(View.VISIBLE);
                            binding.start2Try.setVisibility(View.VISIBLE);
                            binding.start3Try.setVisibility(View.VISIBLE);
                            binding.start4Try.setVisibility(View.VISIBLE);
                            binding.start5Try.setVisibility(View.VISIBLE);
                        } else if (goodsInfo.getLevel() == 2) {
                            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_2);
                            binding.start1Try.setVisibility(View.VISIBLE);
                            binding.start2Try.setVisibility(View.VISIBLE);
                            binding.start3Try.setVisibility(View.VISIBLE);
                            binding.start4Try.setVisibility(View.VISIBLE);
                            binding.start5Try.setVisibility(View.GONE);
                        } else if (goodsInfo.getLevel() == 3) {
                            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_3);
                            binding.start1Try.setVisibility(View.VISIBLE);
                            binding.start2Try.setVisibility(View.VISIBLE);
                            binding.start3Try.setVisibility(View.VISIBLE);
                            binding.start4Try.setVisibility(View.GONE);
                            binding.start5Try.setVisibility(View.GONE);
                        } else if (goodsInfo.getLevel() == 4) {
                            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_4);
                            binding.start1Try.setVisibility(View.VISIBLE);
                            binding.start2Try.setVisibility(View.VISIBLE);
                            binding.start3Try.setVisibility(View.GONE);
                            binding.start4Try.setVisibility(View.GONE);
                            binding.start5Try.setVisibility(View.GONE);
                        } else if (goodsInfo.getLevel() == 5) {
                            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_5);
                            binding.start1Try.setVisibility(View.VISIBLE);
                            binding.start2Try.setVisibility(View.GONE);
                            binding.start3Try.setVisibility(View.GONE);
                            binding.start4Try.setVisibility(View.GONE);
                            binding.start5Try.setVisibility(View.GONE);
                        } else {
                            binding.tvGoodsLevel.setVisibility(View.INVISIBLE);
                            binding.start1Try.setVisibility(View.VISIBLE);
                            binding.start2Try.setVisibility(View.GONE);
                            binding.start3Try.setVisibility(View.GONE);
                            binding.start4Try.setVisibility(View.GONE);
                            binding.start5Try.setVisibility(View.GONE);
                        }
                        // Runs the scale_anim resource on the revealed picture, replacing the
                        // shake.
                        scale();


                    }
                });


            }
        });


    }

    /**
     * Shows the order item opened by the last startAnimation, and restores the views that next()
     * disabled or hid for the shake.
     */
    private void showRealResult() {

        // currentBoxIndex is at least 1 here, because startAnimation raised it before this runs.
        OrderGoodsInfo orderGoodsInfo = orderModel.getOrderItemList().get(currentBoxIndex - 1);
        // For example, the second box of three reads "2/3".
        binding.tvBoxNum.setText(currentBoxIndex + "/" + orderModel.getOrderItemList().size());
        binding.ivBox.setVisibility(View.VISIBLE);
        binding.tryBoxBg.setVisibility(View.INVISIBLE);
        binding.tryBoxBgBig.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(orderGoodsInfo.getProductPic()).into(binding.ivBox);
        binding.goodStarLevelTry.setVisibility(View.VISIBLE);
        binding.tvGoodsLevel.setVisibility(View.VISIBLE);
        binding.tvGoodsName.setText(orderGoodsInfo.getProductName());
        binding.tvGoodsName.setVisibility(View.VISIBLE);
        binding.tvGoodsPrice.setText("￥" + orderGoodsInfo.getProductPrice().setScale(0, RoundingMode.UP));
        binding.tvGoodsPrice.setVisibility(View.VISIBLE);
        binding.tvRealBtn.setVisibility(View.GONE);
        binding.tvOpenBtn.setVisibility(View.GONE);
        // next() disabled the button for the shake; it is enabled again once the item is on
        // screen.
        binding.tvNextBtn.setEnabled(true);
        binding.tvNextBtn.setVisibility(View.VISIBLE);
        // The button on the last item is relabelled to lead to the cabinet, matching the test in
        // next() that then calls gotoOrder.
        if (currentBoxIndex >= orderModel.getOrderItemList().size()) {
            binding.tvNextBtn.setText("去盒柜查看");
        } else{
            binding.tvNextBtn.setText("下一个");
        }
        binding.tvRecovery.setVisibility(View.VISIBLE);
        // Enabled again for every item, because a successful recovery disables it.
        binding.tvRecovery.setEnabled(true);


        // The star mapping is the same as in the trial result: level 1 shows five stars and level
        // 5 shows one. An unknown level removes the badge from layout (GONE) instead of leaving
        // its space; the next box shows it again.
        if (orderGoodsInfo.getProductLevel() == 1) {
            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_1);
            binding.start1Try.setVisibility(View.VISIBLE);
            binding.start2Try.setVisibility(View.VISIBLE);
            binding.start3Try.setVisibility(View.VISIBLE);
            binding.start4Try.setVisibility(View.VISIBLE);
            binding.start5Try.setVisibility(View.VISIBLE);
        } else if (orderGoodsInfo.getProductLevel() == 2) {
            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_2);
            binding.start1Try.setVisibility(View.VISIBLE);
            binding.start2Try.setVisibility(View.VISIBLE);
            binding.start3Try.setVisibility(View.VISIBLE);
            binding.start4Try.setVisibility(View.VISIBLE);
            binding.start5Try.setVisibility(View.GONE);
        } else if (orderGoodsInfo.getProductLevel() == 3) {
            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_3);
            binding.start1Try.setVisibility(View.VISIBLE);
            binding.start2Try.setVisibility(View.VISIBLE);
            binding.start3Try.setVisibility(View.VISIBLE);
            binding.start4Try.setVisibility(View.GONE);
            binding.start5Try.setVisibility(View.GONE);
        } else if (orderGoodsInfo.getProductLevel() == 4) {
            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_4);
            binding.start1Try.setVisibility(View.VISIBLE);
            binding.start2Try.setVisibility(View.VISIBLE);
            binding.start3Try.setVisibility(View.GONE);
            binding.start4Try.setVisibility(View.GONE);
            binding.start5Try.setVisibility(View.GONE);
        } else if (orderGoodsInfo.getProductLevel() == 5) {
            binding.tvGoodsLevel.setImageResource(R.drawable.box_level_5);
            binding.start1Try.setVisibility(View.VISIBLE);
            binding.start2Try.setVisibility(View.GONE);
            binding.start3Try.setVisibility(View.GONE);
            binding.start4Try.setVisibility(View.GONE);
            binding.start5Try.setVisibility(View.GONE);
        } else {
            binding.tvGoodsLevel.setVisibility(View.GONE);
            binding.start1Try.setVisibility(View.VISIBLE);
            binding.start2Try.setVisibility(View.GONE);
            binding.start3Try.setVisibility(View.GONE);
            binding.start4Try.setVisibility(View.GONE);
            binding.start5Try.setVisibility(View.GONE);
        }

        scale();

    }

    /**
     * Pulses a view between normal size and 1.5 times, forever and in reverse. The plain
     * constructor scales from the view's top-left corner, not its centre.
     */
    private void handPay(View view) {
        view.setVisibility(View.VISIBLE);
        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f);
        scaleAnimation.setInterpolator(new LinearInterpolator()); // 设置插值器为线性插值器
        scaleAnimation.setDuration(1000); // 设置动画持续时间
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式

        view.startAnimation(scaleAnimation); // 启动动画
    }

    /**
     * The animation comes from the scale_anim resource and replaces whatever animation ivBox is
     * running.
     */
    private void scale() {
        // 创建缩放动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(getAttachContext(), R.anim.scale_anim);
        binding.ivBox.startAnimation(scaleAnimation); // 启动动画
    }

    /**
     * Cached system vibrator, filled lazily by startAnimation.
     */
    Vibrator mVibrator;

    @Override
    @SingleClick
    public void onClick(View view) {
        // ClickUtil's time check turns away rapid repeats, on top of @SingleClick.
        if (!ClickUtil.isNotFastClick()) return;
        switch (view.getId()) {
            // The box image, the open button and the next button all go to next(), which picks the
            // action from mode and progress.
            case R.id.iv_box:
                next();
                break;
            case R.id.tv_open_btn:
                next();
                break;
            case R.id.tv_next_btn:
                next();
                break;
            case R.id.tv_recovery:
                recovery();
                break;
        }
    }

    /**
     * Chooses by orderModel rather than isTry: a trial pops this page, and a real opening starts
     * MainActivity instead.
     */
    private void back() {
        if (!ClickUtil.isNotFastClick()) return;
        if (orderModel == null) {
            popToBack();
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * A trial with no draw yet shakes the box, and a trial after its draw opens that product's
     * detail page. A real opening past its last item goes to the cabinet; otherwise the previous
     * result is hidden and the box shakes for the next item. For example, in a two-item order the
     * taps reveal item 1, then item 2, then go to the cabinet.
     */
    private void next() {
        if (isTry && tryCount == 0) {
            startAnimation();
        } else if (isTry && tryCount > 0) {
            openNewPage(ProductDetailFragment.class, "productId", goodsInfo.getProductId());
        } else if (currentBoxIndex >= orderModel.getOrderItemList().size()) {
            gotoOrder();
        } else {
            // Disabled during the shake; showRealResult enables it again with the new item.
            binding.tvNextBtn.setEnabled(false);
            binding.tryBoxBg.setVisibility(View.VISIBLE);
            binding.tryBoxBgBig.setVisibility(View.INVISIBLE);
            binding.goodStarLevelTry.setVisibility(View.GONE);
            binding.tvGoodsName.setVisibility(View.GONE);
            binding.tvGoodsPrice.setVisibility(View.GONE);
            startAnimation();
        }
    }

    private void gotoOrder() {
        // The cabinet's waiting list was loaded before these boxes were paid; this asks it to
        // reload when it shows again.
        TokenUtils.setNeedRefresh("WaitingOrderFragment");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Asks MainActivity to open its page at index 2, which the last item's button label names
        // as the cabinet.
        intent.putExtra("currentPage", 2);
        startActivity(intent);

    }

    private void recovery() {
        // The guard skips everything for an order with no items. Otherwise the item shown is taken
        // at currentBoxIndex - 1.
        if (!orderModel.getOrderItemList().isEmpty()) {
            BoxOrderModel boxOrderModel = new BoxOrderModel();
            OrderGoodsInfo orderGoodsInfo = orderModel.getOrderItemList().get(currentBoxIndex - 1);

            // Copies the shown item into the model the dialog takes. Only the creation time comes
            // from the order itself.
            boxOrderModel.setBoxId(orderGoodsInfo.getBoxId());
            boxOrderModel.setProductPic(orderGoodsInfo.getProductPic());
            boxOrderModel.setProductName(orderGoodsInfo.getProductName());
            boxOrderModel.setId(orderGoodsInfo.getId());
            boxOrderModel.setOrderId(orderGoodsInfo.getOrderId());
            boxOrderModel.setCreateTime(orderModel.getCreateTime());
            boxOrderModel.setProductLevel(orderGoodsInfo.getProductLevel());
            boxOrderModel.setProductPrice(orderGoodsInfo.getProductPrice());
            boxOrderModel.setBoxRefundMoney(orderGoodsInfo.getBoxRefundMoney());
            // Only order type 0 can be recovered. Any other type gets a toast saying a
            // non-blind-box order cannot be recovered.
            if (orderModel.getOrderType() == 0) {
                new RecoveryByNowDialog(getContext(), "", new TipCallBack() {
                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        // Success disables the button so the same item cannot be sent twice.
                        // showRealResult enables it again for the next item.
                        binding.tvRecovery.setEnabled(false);
                    }
                }).show(this, boxOrderModel);
            } else {
                XToastUtils.toast("非盲盒订单，不能回收");
            }
        }


    }

}
