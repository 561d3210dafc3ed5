/*
 * Binds the fragment_sms_code layout, with its six EditText fields code1 to code6, a LinearLayout
 * and four text views, into one immutable holder. inflate creates the view tree from the layout
 * resource and passes it to bind. bind checks the eleven ids in declaration order and throws on
 * the first absent one, so a returned holder always carries all eleven views. The holder keeps
 * references only, so reading or writing its fields acts on the live views in the tree.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class FragmentSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * code1 to code6 are separate final fields and not an array, so code that walks them in order
   * has to name each one.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  @NonNull
  public final LinearLayout codeWrap;

  @NonNull
  public final TextView sendSmsCodeBtn;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentSmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code1,
      @NonNull EditText code2, @NonNull EditText code3, @NonNull EditText code4,
      @NonNull EditText code5, @NonNull EditText code6, @NonNull LinearLayout codeWrap,
      @NonNull TextView sendSmsCodeBtn, @NonNull TextView tips1, @NonNull TextView title,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.codeWrap = codeWrap;
    this.sendSmsCodeBtn = sendSmsCodeBtn;
    this.tips1 = tips1;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller gets the root through getRoot and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the attach step below calls addView itself and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.code1;
      EditText code1 = rootView.findViewById(id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = rootView.findViewById(id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = rootView.findViewById(id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = rootView.findViewById(id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = rootView.findViewById(id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = rootView.findViewById(id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.code_wrap;
      LinearLayout codeWrap = rootView.findViewById(id);
      if (codeWrap == null) {
        break missingId;
      }

      id = R.id.send_sms_code_btn;
      TextView sendSmsCodeBtn = rootView.findViewById(id);
      if (sendSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view with the same id
      // elsewhere in the window is not found here.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentSmsCodeBinding((ConstraintLayout) rootView, code1, code2, code3, code4,
          code5, code6, codeWrap, sendSmsCodeBtn, tips1, title, tvPhone);
    }
    // Reports the first id that failed, for example code3 when code1 and code2 exist but code3
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
