/*
 * Binds adapter_product_detail_item to typed fields; its root is a LinearLayout with three
 * TextViews and a WebView. The inflate overloads create the view tree and hand its root to bind.
 * bind checks the four IDs in a fixed order and throws on the first one missing, naming it by
 * resource name. It builds the binding only when all four resolve.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterProductDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNeedPoints;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final WebView webView;

  private AdapterProductDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName, @NonNull TextView productNeedPoints,
      @NonNull TextView productPrice, @NonNull WebView webView) {
    this.rootView = rootView;
    this.productName = productName;
    this.productNeedPoints = productNeedPoints;
    this.productPrice = productPrice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. The explicit addView afterwards is what attaches it, and it runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_product_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // The lookup order decides which ID is reported. For example, with product_name present but
    // product_price and web_view both absent, the error names product_price, because the block is
    // left at the first null.
    missingId: {
      TextView productName = rootView.findViewById(R.id.product_name);
      if (productName == null) {
        id = R.id.product_name;
        break missingId;
      }

      TextView productNeedPoints = rootView.findViewById(R.id.product_need_points);
      if (productNeedPoints == null) {
        id = R.id.product_need_points;
        break missingId;
      }

      TextView productPrice = rootView.findViewById(R.id.product_price);
      if (productPrice == null) {
        id = R.id.product_price;
        break missingId;
      }

      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdapterProductDetailItemBinding((LinearLayout) rootView, productName,
          productNeedPoints, productPrice, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
