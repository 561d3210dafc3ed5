/*
 * Shows a home screen for picking a box: a horizontal pager of box cards, a second horizontal
 * strip of box names, a row of indicator dots and a price label, all kept on the same box through
 * the shared index mCurrentBoxIndex. Box data, the user's counts, a coupon list and one box's
 * product list are fetched through HomeDataProvider callbacks, and the lists and dots are only
 * filled once the home data arrives. Each way of changing the selection (paging either list,
 * tapping a name, the delayed default choice) writes mCurrentBoxIndex first and then moves the
 * other widgets. The open button either shows a buy dialog for the selected box, which starts a
 * payment activity, or opens the try page, depending on a checkbox toggle.
 */
package com.sylelin.lsb.fragment.home;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.CouponInfo;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.adapter.entity.HomeDataInfo;
import com.sylelin.lsb.adapter.entity.UserBean;
import com.sylelin.lsb.adapter.home.CommonRecyclerViewAdapter;
import com.sylelin.lsb.adapter.home.CommonRecyclerViewNameAdapter;
import com.sylelin.lsb.adapter.home.CouponRecyclerAdapter;
import com.sylelin.lsb.adapter.umevent.UmEventStatistics;
import com.sylelin.lsb.adapter.umevent.UmStatisticsEvevtType;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentBoxListBinding;
import com.sylelin.lsb.fragment.shop.GoodsListFragment;
import com.sylelin.lsb.fragment.shop.TryFragment;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.RandomUtils;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.utils.Utils;
import com.sylelin.lsb.utils.XToastUtils;
import com.sylelin.lsb.widget.MyMarqueeFactory;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;

import java.util.ArrayList;
import java.util.List;

@Page
public class BoxListFragment extends BaseFragment<FragmentBoxListBinding> implements View.OnClickListener {


    /**
     * The card pager is a RecyclerView built in code and added to this wrapper from the layout; a
     * PagerSnapHelper makes it stop on one card at a time.
     */
    ViewGroup mPagerWrap0;
    RecyclerView mRecyclerView0;
    LinearLayoutManager mPagerLayoutManager0;
    CommonRecyclerViewAdapter mRecyclerViewAdapter0;
    SnapHelper mSnapHelper0;

    /**
     * The name strip, built the same way as the card pager but with a layout manager that centres
     * its target on smooth scrolls.
     */
    ViewGroup mPagerWrap1;
    RecyclerView mRecyclerView1;
    LinearLayoutManager mPagerLayoutManager1;
    CommonRecyclerViewNameAdapter mRecyclerViewAdapter1;
    SnapHelper mSnapHelper1;

    LinearLayout indicatorContainer;
    ViewGroup mPagerWrap2;
    /**
     * One dot per box, in the same order as boxList; null until the home data has loaded, so code
     * that indexes it must run after that.
     */
    CardView[] indicatorList;

    /**
     * Null until the home data request succeeds; positions in both adapters and in indicatorList
     * are indexes into this list.
     */
    private List<BoxInfo> boxList;

    /**
     * Set only on a successful home data load; reloadData checks it so a tap on the scroll view
     * retries only when the first load never succeeded.
     */
    private boolean dataLoaded;

    /**
     * Index of the selected box, shared by both lists, the dots, the price label and the buy flow.
     */
    int mCurrentBoxIndex=0;
    /**
     * True selects the buy path in show(), false the try path; flipped by checkboxClick.
     */
    boolean isCheck=true;
    /**
     * Box handed to the buy dialog; captured in show() so the payment intent uses the box that was
     * selected when the button was tapped.
     */
    BoxInfo mBoxInfo=null;

    @Override
    protected FragmentBoxListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBoxListBinding.inflate(inflater, container, false);
    }

    /**
     * Builds both lists in code before initData runs, because the data callback calls setData on
     * both adapters and reads indicatorContainer.
     */
    @Override
    protected void initViews() {

        new UmEventStatistics(getContext(), UmStatisticsEvevtType.OpenMainActivity);

        mPagerWrap0 =binding.pagerWrap0;
        mRecyclerView0 = new RecyclerView(getContext());

        mPagerLayoutManager0 = new LinearLayoutManager(getContext());
        mPagerLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView0.setLayoutManager(mPagerLayoutManager0);

        mRecyclerViewAdapter0 = new CommonRecyclerViewAdapter(getContext());
        mRecyclerView0.setAdapter(mRecyclerViewAdapter0);

        mPagerWrap0.addView(mRecyclerView0);

        mSnapHelper0 = new PagerSnapHelper();
        mSnapHelper0.attachToRecyclerView(mRecyclerView0);
        // When the card pager comes to rest, reads which card the snap helper centred and, if it
        // differs from the shared index, moves the name strip, the dots and the price to match.
        mRecyclerView0.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper0.findSnapView(recyclerView.getLayoutManager());
                    if (snapView == null) {
                        return;
                    }
                    int pos = recyclerView.getLayoutManager().getPosition(snapView);
                    Log.e("======pos:",pos+": index:"+mCurrentBoxIndex);
                    // The index is updated before the name strip is scrolled, so when that strip
                    // comes to rest its own listener finds the same index and returns instead of
                    // scrolling the pager back.
                    if(pos != mCurrentBoxIndex){
                        mCurrentBoxIndex=pos;
                        mRecyclerView1.smoothScrollToPosition(mCurrentBoxIndex);
                        mRecyclerViewAdapter1.playAnim(mCurrentBoxIndex);

                        binding.boxPrice.setText("￥"+boxList.get(pos).getPrice()+"元/个");
                        indicatorScroll(mCurrentBoxIndex);

                    }



                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        mPagerWrap1 =binding.pagerWrap1;
        mRecyclerView1 = new RecyclerView(getContext());

        // Overrides smoothScrollToPosition so every programmatic scroll of the name strip uses the
        // centring scroller below rather than the default, which only scrolls the item into view.
        mPagerLayoutManager1 = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Scrolls the name to the centre, where the snap helper looks, so the snap after
                // the scroll keeps this name instead of pulling the list back to a neighbour.
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Returns the offset that puts the item's centre on the list's centre:
                        // with a list spanning 0..1000 and an item at 100..300, this gives 500 -
                        // 200 = 300 pixels.
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        mRecyclerView1.setLayoutManager(mPagerLayoutManager1);

        mRecyclerViewAdapter1 = new CommonRecyclerViewNameAdapter(getContext());
        mRecyclerViewAdapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap on the already selected name does nothing; otherwise both lists are
                // scrolled and the dots updated with the new index.
                if(position!=mCurrentBoxIndex) {
                    mCurrentBoxIndex = position;
                    mRecyclerView0.smoothScrollToPosition(mCurrentBoxIndex);
                    mRecyclerView1.smoothScrollToPosition(mCurrentBoxIndex);
                    mRecyclerViewAdapter1.playAnim(mCurrentBoxIndex);
                    indicatorScroll(mCurrentBoxIndex);
                }
            }
        });
        mRecyclerView1.setAdapter(mRecyclerViewAdapter1);

        mPagerWrap1.addView(mRecyclerView1);

        mSnapHelper1 = new PagerSnapHelper();
        mSnapHelper1.attachToRecyclerView(mRecyclerView1);
        // Mirrors the card pager listener: when the name strip settles on a new name, the card
        // pager and dots follow it.
        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper1.findSnapView(recyclerView.getLayoutManager());
                    if (snapView == null) {
                        return;
                    }
                    int pos = recyclerView.getLayoutManager().getPosition(snapView);
                    Log.e("======pos:",pos+": index:"+mCurrentBoxIndex);
                    // Returns early when the settled position already matches, which is the case
                    // after a scroll this fragment started itself.
                    if(pos==mCurrentBoxIndex){
                        return;
                    }
                    mCurrentBoxIndex=pos;
                    mRecyclerView0.smoothScrollToPosition(pos);
                    indicatorScroll(mCurrentBoxIndex);
                    // Posting delays playAnim to a later turn of the message loop, after this idle
                    // callback has returned.
                    snapView.post(()->{
                        mRecyclerViewAdapter1.playAnim(mCurrentBoxIndex);
                    });


                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mPagerWrap2 = binding.pagerWrap2;
        indicatorContainer = mPagerWrap2.findViewById(R.id.indicator_container);

        Glide.with(this).load(R.drawable.open_gif).into(binding.openBoxBtn);


        // The coupon panel is set up right after the data requests start; it does not wait for
        // them.
        initData();
        showCouponDialog();



    }

    @Override
    protected void initListeners() {
        binding.checkboxBtn.setOnClickListener(this);
        mRecyclerViewAdapter0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that ClickUtil reports as too fast are dropped, so one double tap opens a
                // single detail page.
                if(ClickUtil.isNotFastClick()) {
                    openNewPage(BoxDetailFragment.class, "boxId",boxList.get(position).getBoxId());
                }
            }
        });
        binding.viewRuleBtn.setOnClickListener(this);
        binding.playInfo.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.openBoxBtn.setOnClickListener(this);
        binding.scrollView.setOnClickListener(this);
    }

    /**
     * Sends two independent requests: home data fills the lists, dots, price, default selection
     * and marquee, while profile data only fills the two counters at the top.
     */
    private void initData(){
        HomeDataProvider.getHomeData(new TipCallBack<HomeDataInfo>() {
            @Override
            public void onSuccess(HomeDataInfo homeDataInfo) throws Throwable {
                dataLoaded = true;
                boxList = homeDataInfo.getBoxList();

                mRecyclerViewAdapter0.setData(boxList);
                mRecyclerViewAdapter1.setData(boxList);

                // One dot is inflated per box, each 8dp square with a 10dp left margin, and stored
                // at the same index as its box.
                indicatorList = new CardView[boxList.size()];
                for(int i=0;i<boxList.size();i++){
                    CardView indicator= (CardView) getLayoutInflater().inflate(R.layout.indicator_view,null);
                    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(DensityUtils.dp2px(8),DensityUtils.dp2px(8));
                    lp.leftMargin=DensityUtils.dp2px(10);
                    indicatorContainer.addView(indicator, lp);
                    indicatorList[i]=indicator;
                }

                // Shows the first box's price, so the list must hold at least one box.
                binding.boxPrice.setText("￥"+boxList.get(0).getPrice()+"元/个");
                handPay(binding.handBtn);

                //设置默认选中盒子为第二个
                setDefaultSelectedItem();

                showMarquee();
            }
        });
        HomeDataProvider.getProfileInfo(new TipCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) throws Throwable {
                binding.topIconTwo.setText(userBean.getIntegration()+"");
                binding.topIconOne.setText(userBean.getBoxNum()+"");

            }
        });
    }

    List<CouponInfo> couponInfoList;
    /**
     * Hides the coupon panel when TokenUtils records a coupon already taken; otherwise shows it
     * and fills its list from the server.
     */
    private void showCouponDialog(){
        View root = binding.includeCoupon.couponDialog;
        if(TokenUtils.isCouponGot()){
            root.setVisibility(View.GONE);
            return;
        }

        root.setVisibility(View.VISIBLE);

        root.setVisibility(View.VISIBLE);
        root.findViewById(R.id.close_btn).setOnClickListener(v->{
            root.setVisibility(View.GONE);
        });
        RecyclerView recyclerView=root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The adapter starts on an empty list; the getCouponList callback below swaps in the
        // server list and replaces this field.
        couponInfoList = new ArrayList<>();
        CouponRecyclerAdapter couponRecyclerAdapter = new CouponRecyclerAdapter(couponInfoList, R.layout.adapter_coupon_dialog_list_item);
        recyclerView.setNestedScrollingEnabled(false);
        // The click handler reads the field couponInfoList, not a local copy, so after the server
        // list replaces it the index i refers to the coupon the adapter shows.
        couponRecyclerAdapter.setOnGetBtnClickListener(i->{
            HomeDataProvider.addCoupon(couponInfoList.get(i).getId(),new TipCallBack<String>(){
                @Override
                public void onSuccess(String response) throws Throwable {
                    XToastUtils.success("领取成功");
                    TokenUtils.setCouponGot(true);
                    // Marks the taken coupon with status 1 and rebinds the list; the TokenUtils
                    // flag set just above makes the panel stay hidden the next time it is set up.
                    couponInfoList.get(i).setStatus(1);
                    couponRecyclerAdapter.setData(couponInfoList);
                }
            });
        });
        recyclerView.setAdapter(couponRecyclerAdapter);


        HomeDataProvider.getCouponList(new TipCallBack<List<CouponInfo>>(){
            @Override
            public void onSuccess(List<CouponInfo> couponInfoList) throws Throwable {
                BoxListFragment.this.couponInfoList = couponInfoList;
                couponRecyclerAdapter.setData(couponInfoList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }

    /**
     * Called from the scroll view's click; fetches again only when the home data has never loaded.
     */
    public void reloadData() {
        if(!dataLoaded) {
            initData();
        }
    }

    /**
     * After 500 ms, selects the second box when there are at least two, moving both lists, the
     * dots, the name animation and the price; with one box the first stays selected.
     */
    private void setDefaultSelectedItem() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(indicatorList.length>1){
                    mCurrentBoxIndex=1;
                    mRecyclerView0.smoothScrollToPosition(mCurrentBoxIndex);
                    mRecyclerView1.smoothScrollToPosition(mCurrentBoxIndex);
                    indicatorScroll(mCurrentBoxIndex);
                    mRecyclerViewAdapter1.playAnim(mCurrentBoxIndex);
                    binding.boxPrice.setText("￥"+boxList.get(mCurrentBoxIndex).getPrice()+"元/个");
                }
            }
        },500);

    }

    /**
     * Resets every dot before marking one, so only one dot is ever red, and shows that box's
     * price. index must lie in 0..indicatorList.length-1.
     */
    private void indicatorScroll(int index){
        binding.boxPrice.setText("￥"+boxList.get(index).getPrice()+"元/个");
        for (CardView c:indicatorList){
            c.setBackgroundResource(R.drawable.dot_unred);
        }
        indicatorList[index].setBackgroundResource(R.drawable.dot_red);
    }


    /**
     * Starts the rotate animation from resources on the given view, used on the hand button once
     * data loads.
     */
    private void handPay(View view){
        Animation animation = AnimationUtils.loadAnimation(getAttachContext(), R.anim.rotate_anim);
        view.startAnimation(animation);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Dispatches by view id to the handlers wired in initListeners; the rule and play-info buttons
     * open the same help page.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.checkbox_btn:
                checkboxClick(v);
                break;
            case R.id.open_box_btn:
                show();
                break;
            case R.id.scrollView:
                reloadData();
                break;
            case R.id.view_rule_btn:
                Utils.goWeb(getActivity(),"http://luckybox.example/protocal/lucky_star/help.html");
                break;
            case R.id.play_info:
                Utils.goWeb(getActivity(),"http://luckybox.example/protocal/lucky_star/help.html");
                break;
            case R.id.btn_left:
                openNewPage(TryFragment.class);
                break;
            case R.id.btn_right:
                openNewPage(GoodsListFragment.class);
                break;
        }

    }

    /**
     * Flips isCheck and swaps both the checkbox image and the open button's GIF to match; isCheck
     * flips even when the image view is not found.
     */
    private void checkboxClick(View view){
        ImageView imageView = view.findViewById(R.id.iv_checkbox);
        isCheck=!isCheck;

        if (imageView != null) {
            if (isCheck) {
                imageView.setImageResource(R.drawable.checkbox_checked);
                Glide.with(this).load(R.drawable.open_gif).into(binding.openBoxBtn);
            } else {
                imageView.setImageResource(R.drawable.checkbox_uncheck);
                Glide.with(this).load(R.drawable.free_gif).into(binding.openBoxBtn);

            }
        }
    }

    /**
     * Reads boxList at the shared index, so it expects the home data to have loaded.
     */
    private void show(){
        if(isCheck){
            new UmEventStatistics(getContext(), UmStatisticsEvevtType.ClickBackBtn);
            mBoxInfo = boxList.get(mCurrentBoxIndex);
            showBuyDialog();
        }else {
            openNewPage(TryFragment.class);
        }
    }



    /**
     * Dialog closes only through its own controls; its callback passes the chosen count to the
     * payment activity along with product type 1 and the serialized box.
     */
    private void showBuyDialog() {
        BuyDialog dialog=new BuyDialog(getContext(),mBoxInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickListener(new BuyDialog.OnClickListener() {
            @Override
            public void onClick(int buyCount) {
                Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                intent.putExtra("buy_num", buyCount);
                intent.putExtra("productType",1);
                intent.putExtra("boxInfo",serializeObject(mBoxInfo));
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Picks one box using RandomUtils, loads its products, rewrites each product's name into a
     * masked number plus a level name, and shows the list in the flipping marquee.
     */
    private void showMarquee(){
        String[] levelNames="常规,史诗,传说,稀有,尊贵,常规".split(",");
        int index= RandomUtils.getRandom(boxList.size()-1);
        HomeDataProvider.getBoxDetail(boxList.get(index).getBoxId(),new TipCallBack<BoxInfo>(){
            @Override
            public void onSuccess(BoxInfo boxInfo) throws Throwable {
                List<GoodsInfo> productList = boxInfo.getProductList();
                int m;
                for(GoodsInfo goodsInfo:productList){
                    // Values under 1000 are multiplied by ten, so 345 becomes 3450 before it is
                    // put into the name.
                    m=RandomUtils.getRandom(9999);
                    if(m<1000){
                        m*=10;
                    }
                    // getLevel() is used as an index into levelNames, so every level must fall within 0..5.
                    goodsInfo.setName("13*****"+m+"购买"+levelNames[goodsInfo.getLevel()]);
                }
                // The factory is given to the marquee view and flipping is started before the data
                // is set.
                MarqueeFactory<ConstraintLayout, GoodsInfo> marqueeFactory = new MyMarqueeFactory(getContext());

                binding.marqueeView1.setMarqueeFactory(marqueeFactory);
                binding.marqueeView1.startFlipping();
                marqueeFactory.setData(productList);

            }
        });
    }


}
