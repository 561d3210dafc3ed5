/*
 * Stand-in for XUI's IPickerViewItem (com.xuexiang.xui.widget.picker.wheelview.interfaces).
 */
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

/**
 * An item that names itself in a picker wheel.
 */
public interface IPickerViewItem {
    String getPickerViewText();
}
