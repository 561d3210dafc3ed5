/*
 * Stand-in for XUI's MaterialEditText (com.xuexiang.xui.widget.edittext.materialedittext): only the members this project calls.
 */
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that checks itself: it must not be empty, and a phone field (input type phone) must hold
 * 11 digits.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text as entered.
     */
    public String getEditValue() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Checks the field; on failure shows the reason as the field's error and answers false.
     */
    public boolean validate() {
        // Fixed rules here, while XUI's MaterialEditText takes its checks from layout attributes
        // and added validators.
        String value = getEditValue();
        if (value.isEmpty()) {
            setError(getHint() != null ? getHint() : "此项不能为空");
            return false;
        }
        boolean phone = (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
        if (phone && !value.matches("\\d{11}")) {
            setError("请输入11位手机号码");
            return false;
        }
        setError(null);
        return true;
    }
}
