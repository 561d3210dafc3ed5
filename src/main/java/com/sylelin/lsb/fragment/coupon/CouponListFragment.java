/*
 * Shows the user's coupons in a two-tab list, unused and used, with a back button. Selecting a tab
 * restyles the tab headers, shows that tab's underline and requests coupons from HomeDataProvider
 * with a tab-specific argument. The reply fills one shared adapter, or shows the no-data view when
 * it is empty. The underline visibility also records which tab is selected, so late replies for
 * the other tab can be ignored.
 */
package com.sylelin.lsb.fragment.coupon;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.CouponInfo;
import com.sylelin.lsb.adapter.home.CouponRecyclerAdapter;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentCouponListBinding;
import com.sylelin.lsb.provider.HomeDataProvider;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page
public class CouponListFragment extends BaseFragment<FragmentCouponListBinding> implements View.OnClickListener {

    /**
     * Both tabs share this one adapter. It is created in initViews before the first load, and each
     * reply swaps its contents through setData.
     */
    CouponRecyclerAdapter adapter;
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentCouponListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(view -> popToBack());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        ArrayList<CouponInfo> coupons = new ArrayList<>();
        adapter = new CouponRecyclerAdapter(coupons, R.layout.adapter_coupon_list_item);
        binding.recyclerView.setAdapter(adapter);

        // Opens on the unused tab and starts its first load. This call must come after the adapter
        // setup, because the reply writes into adapter.
        tabChange(R.id.un_use_tab);
    }

    @Override
    protected void initListeners() {
        binding.unUseTab.setOnClickListener(this);
        binding.usedTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two tab ids reach tabChange; a click from any other view falls through and does
        // nothing.
        switch (view.getId()){
            case R.id.un_use_tab:
            case R.id.used_tab:
                tabChange(view.getId());
                break;
        }
    }
    /**
     * Any id other than un_use_tab is handled as the used tab. The styles are set before the
     * request, so by the time a reply arrives the underlines already show which tab is current.
     */
    private void tabChange(int id){
        if(id == R.id.un_use_tab){
            binding.unUseTab.setTextColor(Color.parseColor("#333333"));
            binding.usedTab.setTextColor(Color.parseColor("#666666"));
            binding.tabLine1.setVisibility(View.VISIBLE);
            binding.tabLine2.setVisibility(View.GONE);
            // Argument 0 is sent for the unused tab, and 3 for the used tab below.
            HomeDataProvider.getMyCouponHistory(0, new TipCallBack<List<CouponInfo>>() {
                @Override
                public void onSuccess(List<CouponInfo> data) throws Throwable {
                    // An answer for a tab no longer selected is dropped.
                    if (binding.tabLine1.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // A non-empty list shows the RecyclerView and hides the no-data view; an empty
                    // list does the reverse. setData still runs in both cases, so rows from the
                    // other tab are replaced.
                    if(data.size() > 0){
                        binding.includeNoData.noData.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        binding.includeNoData.noData.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    adapter.setData(data);
                }
            });
        }else{
            binding.unUseTab.setTextColor(Color.parseColor("#666666"));
            binding.usedTab.setTextColor(Color.parseColor("#333333"));
            binding.tabLine1.setVisibility(View.GONE);
            binding.tabLine2.setVisibility(View.VISIBLE);
            HomeDataProvider.getMyCouponHistory(3, new TipCallBack<List<CouponInfo>>() {
                @Override
                public void onSuccess(List<CouponInfo> data) throws Throwable {
                    // The same staleness check is keyed on tabLine2 here: if the user switched
                    // back to the unused tab in the meantime, this used-tab reply is discarded.
                    if (binding.tabLine2.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    if(data.size() > 0){
                        binding.includeNoData.noData.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        binding.includeNoData.noData.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    adapter.setData(data);
                }
            });
        }
    }
}
