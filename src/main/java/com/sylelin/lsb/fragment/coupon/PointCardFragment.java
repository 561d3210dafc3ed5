/*
 * Shows a screen whose only wired control is the back arrow, which pops this fragment off the page
 * stack. No title bar is built, because initTitle returns null.
 */
package com.sylelin.lsb.fragment.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.databinding.FragmentPointCardBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page
public class PointCardFragment extends BaseFragment<FragmentPointCardBinding> implements View.OnClickListener {
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentPointCardBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPointCardBinding.inflate(inflater,container, false);
    }

    @Override
    protected void initViews() {
        // The arrow has its own lambda, so popToBack runs directly when it is tapped.
        binding.ivBack.setOnClickListener(view -> popToBack());
    }

    @Override
    public void onClick(View view) {

    }
}
