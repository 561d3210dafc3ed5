/*
 * Stand-in for XUI's OnOptionsSelectListener (com.xuexiang.xui.widget.picker.listener).
 */
package com.xuexiang.xui.widget.picker.listener;

import android.view.View;

/**
 * Confirm of an options picker with the positions of its three wheels.
 */
public interface OnOptionsSelectListener {
    /**
     * @return true to keep the picker open, false to close it
     */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
