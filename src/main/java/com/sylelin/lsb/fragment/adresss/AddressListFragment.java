/*
 * Shows the user's saved addresses in a swipeable list. Each row has a right-side delete menu, an
 * edit action that opens the add/edit page with the address as "data", and a tap that stores that
 * address as the default under "default_address" and goes back. The list is fetched in onResume,
 * so it reloads whenever this page returns to the foreground, including after the add/edit page
 * closes. It also reloads after each successful delete. A null or empty result hides the list and
 * shows the no-data view.
 */
package com.sylelin.lsb.fragment.adresss;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.address.AddressAdapter;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentAddressListBinding;
import com.sylelin.lsb.utils.TokenUtils;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 地址管理
 *
 */
@Page(name = "地址管理")
public class AddressListFragment extends BaseFragment<FragmentAddressListBinding> implements SmartViewHolder.OnItemClickListener {

    SwipeRecyclerView mRecyclerView;

    AddressAdapter mAddressAdapter;

    /**
     * The swipe menu has only a delete item, so any menu click closes the menu and deletes the row
     * at that adapter position.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            deleteAddress(position);
        }
    };

    /**
     * Runs for every view type and adds one red "删除" item on the right, as wide as the dp_70
     * dimension and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                .setBackground(R.color.xui_config_color_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);
    };

    @Override
    protected FragmentAddressListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddressListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void add() {
        openNewPage(AddAddressFragment.class);
    }

    @Override
    protected void initViews() {
        // The swipe menu creator and its click listener are set on the list before the adapter is
        // attached.
        mRecyclerView = findViewById(R.id.recycler_view);
        WidgetUtils.initRecyclerView(mRecyclerView);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mAddressAdapter = new AddressAdapter();
        // Editing passes the whole AddressInfo under "data", which AddAddressFragment reads to
        // enter update mode.
        mAddressAdapter.setOnEditListener(addressInfo -> openNewPage(AddAddressFragment.class, "data", addressInfo));
        mAddressAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAddressAdapter);
        binding.ivBack.setOnClickListener(v -> popToBack());
        binding.addAddress.setOnClickListener(v -> openNewPage(AddAddressFragment.class));
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Reloading here, not once in initViews, is what refreshes the list after an address is added
     * or edited.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(ApiService.IGetService.class).getAddressList(), new TipCallBack<List<AddressInfo>>() {
            @Override
            public void onSuccess(List<AddressInfo> addressInfos) throws Throwable {
                // A null list is handled the same as an empty one, except the adapter is not
                // refreshed and keeps its old rows.
                if (addressInfos != null) {
                    mAddressAdapter.refresh(addressInfos);
                    if (addressInfos.isEmpty()) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.includeNoData.noData.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.includeNoData.noData.setVisibility(View.GONE);
                    }
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.includeNoData.noData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        AddressInfo item = mAddressAdapter.getItem(position);
        // Stores the tapped address as the default, then leaves the page right away.
        TokenUtils.setDefaultAddress("default_address", item);
        popToBack();
    }

    /**
     * The item is read by position before the request is sent. On success the whole list is
     * fetched again rather than removing the row locally, so the rows match the server response.
     */
    private void deleteAddress(int position) {
        AddressInfo item = mAddressAdapter.getItem(position);
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(ApiService.IGetService.class).deleteAddress(item.getId()), new TipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                initData();
            }
        });
    }
}
