/*
 * Stand-in for XUI's OptionsPickerView (com.xuexiang.xui.widget.picker.widget): only the members this project calls.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * Up to three linked wheels (platform NumberPickers): the second follows the first, the third the
 * second. Confirm gives the listener the three positions.
 *
 * @param <T> the item type; an {@link IPickerViewItem} shows its picker text, anything else its toString
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private Dialog mDialog;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    /**
     * The first wheel's items, the second's per first position, the third's per first and second
     * position (the last two may be null for fewer wheels).
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mItems1 = options1;
        mItems2 = options2;
        mItems3 = options3;
        if (mWheel1 != null) {
            fillAll(mBuilder.option1, mBuilder.option2, mBuilder.option3);
        }
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        fillAll(mBuilder.option1, mBuilder.option2, mBuilder.option3);
        mDialog.show();
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(mBuilder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mBuilder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mBuilder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = barText(mBuilder.title == null ? "" : mBuilder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        TextView confirm = barText("确定");
        confirm.setOnClickListener(v -> {
            boolean keepOpen = mBuilder.listener != null && mBuilder.listener.onOptionsSelect(v,
                    mWheel1.getValue(), valueOf(mWheel2), valueOf(mWheel3));
            if (!keepOpen) {
                dialog.dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mBuilder.context);
        mWheel1 = wheel(wheels);
        mWheel2 = wheel(wheels);
        mWheel3 = wheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int p2 = mBuilder.restoreItem ? 0 : valueOf(mWheel2);
            int p3 = mBuilder.restoreItem ? 0 : valueOf(mWheel3);
            fillSecond(newVal, p2, p3);
        });
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillThird(mWheel1.getValue(), newVal, mBuilder.restoreItem ? 0 : valueOf(mWheel3)));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(mBuilder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        return dialog;
    }

    private TextView barText(String text) {
        TextView view = new TextView(mBuilder.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#299EE3"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mBuilder.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 this stub ignores the builder's centre text colour and text size,
        // because NumberPicker only accepts them from API 29; XUI's own wheel view applies them on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mBuilder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSizeSp,
                    mBuilder.context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * Fills the wheels for these positions (each clamped to its list).
     */
    private void fillAll(int p1, int p2, int p3) {
        if (mWheel1 != null) {
            fillSecond(fill(mWheel1, mItems1, p1), p2, p3);
        }
    }

    /**
     * Fills the second and third wheel for the first wheel's position.
     */
    private void fillSecond(int p1, int p2, int p3) {
        List<T> second = mItems2 == null || p1 >= mItems2.size() ? null : mItems2.get(p1);
        mWheel2.setVisibility(mItems2 == null ? View.GONE : View.VISIBLE);
        fillThird(p1, fill(mWheel2, second, p2), p3);
    }

    /**
     * Fills the third wheel for the first and second wheels' positions.
     */
    private void fillThird(int p1, int p2, int p3) {
        List<List<T>> thirdOfFirst = mItems3 == null || p1 >= mItems3.size() ? null : mItems3.get(p1);
        List<T> third = thirdOfFirst == null || p2 >= thirdOfFirst.size() ? null : thirdOfFirst.get(p2);
        mWheel3.setVisibility(mItems3 == null ? View.GONE : View.VISIBLE);
        fill(mWheel3, third, p3);
    }

    private int fill(NumberPicker picker, List<T> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, size)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
        int value = Math.max(0, Math.min(selected, names.length - 1));
        picker.setValue(value);
        return value;
    }

    private static int valueOf(NumberPicker picker) {
        return picker.getVisibility() == View.VISIBLE ? picker.getValue() : 0;
    }

    private int dp(float value) {
        return (int) (value * mBuilder.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
