/*
 * Stand-in for XUI's OptionsPickerBuilder (com.xuexiang.xui.widget.picker.widget.builder): only the members this project calls.
 */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.graphics.Color;

import com.xuexiang.xui.widget.picker.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;

/**
 * Settings of an {@link OptionsPickerView}.
 */
public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title;
    public boolean restoreItem;
    public int textColorCenter = Color.BLACK;
    public int textSizeSp = 18;
    public boolean isDialog;
    public int option1;
    public int option2;
    public int option3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * Accepted for the caller's chain; the platform wheels have no divider colour setter, so it changes nothing.
     */
    public OptionsPickerBuilder setDividerColor(int color) {
        // XUI draws the wheels' divider lines in this colour; this stub drops the colour.
        return this;
    }

    /**
     * true: when a wheel changes, the wheels after it go back to their first item.
     */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        this.restoreItem = restore;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        this.textSizeSp = sp;
        return this;
    }

    /**
     * true: a centred dialog; false: a sheet at the bottom of the screen.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
