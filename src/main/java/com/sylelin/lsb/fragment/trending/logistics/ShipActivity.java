package com.sylelin.lsb.fragment.trending.logistics;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.core.BaseActivity;

/**
 * Hosts ShipFragment in itself, so the page reads this activity's intent (goods_cover,
 * goods_name, order_time, price, freightAmount, id) and the address list it opens stays in the
 * same activity.
 */
public class ShipActivity extends BaseActivity<ViewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so the activity is set up before the page is opened into it.
        super.onCreate(savedInstanceState);
        // Does nothing when the page is already there after a recreation.
        openPageHere(ShipFragment.class);
    }

}
