package com.sylelin.lsb.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.sylelin.lsb.R;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.databinding.ActivityGoodsDetailBinding;

/**
 * Hosts GoodsDetailFragment in the fragment container.
 */
public class GoodsDetailActivity  extends BaseActivity<ActivityGoodsDetailBinding> {

    @NonNull
    @Override
    protected ActivityGoodsDetailBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityGoodsDetailBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout by resource id after the base class step; the fragment is added on the
        // first onCreate only, a recreation restores it.
        setContentView(R.layout.activity_goods_detail);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new GoodsDetailFragment())
                    .commit();
        }
    }

}
