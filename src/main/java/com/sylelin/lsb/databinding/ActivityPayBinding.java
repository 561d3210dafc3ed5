/*
 * Binds the activity_pay layout, holding typed references to its child views and to the
 * ConstraintLayout root. bind looks up each child by id in a fixed order, stopping at the first id
 * it cannot find. It then throws a NullPointerException carrying that id's resource name. Only
 * when every lookup succeeds does it call the private constructor, so an instance always has every
 * field set. inflate creates the views and delegates to bind.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alipay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView alipayPayCheckBtn;

  @NonNull
  public final TextView alipayTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottonLayoutId;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final TextView boxNum;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final ScrollView contentScrollId;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final ConstraintLayout naviLayoutId;

  @NonNull
  public final TextView noCoupon;

  /**
   * This is the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout payActivityContainer;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ConstraintLayout payTypeBox;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView realPriceIcon;

  @NonNull
  public final TextView realPriceLabel;

  /**
   * Typed as the SwipeRecyclerView subclass from the com.yanzhenjie library, so callers get that
   * type directly without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final ConstraintLayout tipsBox;

  @NonNull
  public final ConstraintLayout topGoodsInfo;

  /**
   * Declared as a plain View, so any view class placed under top_gray_line satisfies the
   * assignment in bind.
   */
  @NonNull
  public final View topGrayLine;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView yuanIcon;

  /**
   * Private and called only from bind with results that have already been checked for null, so
   * every public field is non-null once an instance exists.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alipay, @NonNull ImageView alipayIcon,
      @NonNull ImageView alipayPayCheckBtn, @NonNull TextView alipayTitle,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottonLayoutId,
      @NonNull ImageView boxImage, @NonNull TextView boxName, @NonNull TextView boxNum,
      @NonNull TextView boxPrice, @NonNull ScrollView contentScrollId,
      @NonNull TextView couponLabel, @NonNull ConstraintLayout naviLayoutId,
      @NonNull TextView noCoupon, @NonNull ConstraintLayout payActivityContainer,
      @NonNull TextView payBtn, @NonNull TextView payTitle,
      @NonNull ConstraintLayout payTypeBox, @NonNull TextView realPrice,
      @NonNull TextView realPriceIcon, @NonNull TextView realPriceLabel,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull TextView tips3, @NonNull ConstraintLayout tipsBox,
      @NonNull ConstraintLayout topGoodsInfo, @NonNull View topGrayLine,
      @NonNull TextView totalPrice, @NonNull TextView yuanIcon) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.alipayPayCheckBtn = alipayPayCheckBtn;
    this.alipayTitle = alipayTitle;
    this.backBtn = backBtn;
    this.bottonLayoutId = bottonLayoutId;
    this.boxImage = boxImage;
    this.boxName = boxName;
    this.boxNum = boxNum;
    this.boxPrice = boxPrice;
    this.contentScrollId = contentScrollId;
    this.couponLabel = couponLabel;
    this.naviLayoutId = naviLayoutId;
    this.noCoupon = noCoupon;
    this.payActivityContainer = payActivityContainer;
    this.payBtn = payBtn;
    this.payTitle = payTitle;
    this.payTypeBox = payTypeBox;
    this.realPrice = realPrice;
    this.realPriceIcon = realPriceIcon;
    this.realPriceLabel = realPriceLabel;
    this.recyclerView = recyclerView;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tipsBox = tipsBox;
    this.topGoodsInfo = topGoodsInfo;
    this.topGrayLine = topGrayLine;
    this.totalPrice = totalPrice;
    this.yuanIcon = yuanIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent with a null parent ends in a NullPointerException from addView. Inflation
    // itself accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after the block can read the last
    // id that was tried.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. The first missing view ends the scan, so any
      // later missing views go unreported until the earlier one is present.
      id = R.id.alipay;
      // findViewById searches the whole tree under rootView, and its result is cast to the
      // declared type at assignment. A view with the right id but the wrong class throws
      // ClassCastException instead of taking the missing-id path.
      ConstraintLayout alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_icon;
      ImageView alipayIcon = rootView.findViewById(id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.alipay_pay_check_btn;
      ImageView alipayPayCheckBtn = rootView.findViewById(id);
      if (alipayPayCheckBtn == null) {
        break missingId;
      }

      id = R.id.alipay_title;
      TextView alipayTitle = rootView.findViewById(id);
      if (alipayTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.botton_layout_id;
      ConstraintLayout bottonLayoutId = rootView.findViewById(id);
      if (bottonLayoutId == null) {
        break missingId;
      }

      id = R.id.box_image;
      ImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextView boxName = rootView.findViewById(id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.box_num;
      TextView boxNum = rootView.findViewById(id);
      if (boxNum == null) {
        break missingId;
      }

      id = R.id.box_price;
      TextView boxPrice = rootView.findViewById(id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.content_scroll_id;
      ScrollView contentScrollId = rootView.findViewById(id);
      if (contentScrollId == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = rootView.findViewById(id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.navi_layout_id;
      ConstraintLayout naviLayoutId = rootView.findViewById(id);
      if (naviLayoutId == null) {
        break missingId;
      }

      id = R.id.no_coupon;
      TextView noCoupon = rootView.findViewById(id);
      if (noCoupon == null) {
        break missingId;
      }

      // The root cast sits at the alphabetical slot for pay_activity_container. A root that is not
      // a ConstraintLayout therefore fails only after the fourteen lookups from alipay through
      // no_coupon have all succeeded.
      ConstraintLayout payActivityContainer = (ConstraintLayout) rootView;

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_type_box;
      ConstraintLayout payTypeBox = rootView.findViewById(id);
      if (payTypeBox == null) {
        break missingId;
      }

      id = R.id.real_price;
      TextView realPrice = rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.real_price_icon;
      TextView realPriceIcon = rootView.findViewById(id);
      if (realPriceIcon == null) {
        break missingId;
      }

      id = R.id.real_price_label;
      TextView realPriceLabel = rootView.findViewById(id);
      if (realPriceLabel == null) {
        break missingId;
      }

      // This assignment needs the view under recycler_view to be a SwipeRecyclerView or a
      // subclass. A plain RecyclerView there fails with a ClassCastException.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips_box;
      ConstraintLayout tipsBox = rootView.findViewById(id);
      if (tipsBox == null) {
        break missingId;
      }

      id = R.id.top_goods_info;
      ConstraintLayout topGoodsInfo = rootView.findViewById(id);
      if (topGoodsInfo == null) {
        break missingId;
      }

      // Since the target type is View, this lookup can only take the missing-id path and never
      // fails a cast.
      id = R.id.top_gray_line;
      View topGrayLine = rootView.findViewById(id);
      if (topGrayLine == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.yuan_icon;
      TextView yuanIcon = rootView.findViewById(id);
      if (yuanIcon == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and again as payActivityContainer, so both
      // refer to one object.
      return new ActivityPayBinding((ConstraintLayout) rootView, alipay, alipayIcon,
          alipayPayCheckBtn, alipayTitle, backBtn, bottonLayoutId, boxImage, boxName, boxNum,
          boxPrice, contentScrollId, couponLabel, naviLayoutId, noCoupon, payActivityContainer,
          payBtn, payTitle, payTypeBox, realPrice, realPriceIcon, realPriceLabel, recyclerView,
          tips1, tips2, tips3, tipsBox, topGoodsInfo, topGrayLine, totalPrice, yuanIcon);
    }
    // Worked example: if only tips_3 is absent, lookups through tips_2 succeed, id is R.id.tips_3
    // at the break, and the message ends with ":id/tips_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
