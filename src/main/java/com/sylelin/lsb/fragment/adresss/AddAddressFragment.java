/*
 * Form page that creates a new address or edits one passed in as a serialized "data" argument.
 * initViews fills the fields when editing and builds three parallel province, city and district
 * name lists. Focusing the city field opens a three-level picker that writes
 * "province,city,district" into that field. The add button validates the fields, splits the city
 * text back into three parts and sends an add or update request, then returns to the previous page
 * on success. onDestroyView empties the lists and clears the loaded flag, so the picker shows a
 * loading toast until loadData has run again.
 */
package com.sylelin.lsb.fragment.adresss;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.adapter.entity.ProvinceInfo;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.databinding.FragmentAddAddressBinding;
import com.sylelin.lsb.utils.DemoDataProvider;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加地址
 *
 */
@Page(name = "添加地址")
public class AddAddressFragment extends BaseFragment<FragmentAddAddressBinding> implements View.OnClickListener {
    /**
     * Becomes true only after loadData has built all three option lists. showPickerView shows a
     * loading toast instead of the picker while it is false.
     */
    private boolean mHasLoaded;
    /**
     * Holds the address being edited. In add mode, add() replaces it with a fresh object.
     */
    private AddressInfo addressInfo;
    /**
     * Set only when the "data" argument deserializes. It chooses updateAddress over addAddress and
     * keeps the existing addressInfo, so its id is sent with the update.
     */
    private boolean isUpdate = false;
    /**
     * Parallel picker sources indexed by selected positions. For province p and city c,
     * options2Items.get(p) holds p's city names and options3Items.get(p).get(c) holds that city's
     * district names.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    protected FragmentAddAddressBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddAddressBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
    /**
     * Toggled by the checkbox click and mirrored in its image. initViews sets the starting image
     * from it.
     */
    boolean isChecked = false;
    @Override
    protected void initViews() {
        // An absent "data" argument, or one that does not deserialize, leaves the page in add mode
        // with empty fields.
        String data = getArguments().getString("data");
        if (data != null) {
            addressInfo = deserializeObject(data, AddressInfo.class);
            if (addressInfo != null) {
                isUpdate = true;
                binding.tvName.setText(addressInfo.getName());
                binding.tvPhone.setText(addressInfo.getPhoneNumber());
                // Uses the same comma-joined form that the picker writes and that add() splits on.
                binding.tvCity.setText(addressInfo.getProvince() + "," + addressInfo.getCity() + "," + addressInfo.getRegion());
                binding.tvAddress.setText(addressInfo.getDetailAddress());
            }
        }
        loadData(DemoDataProvider.getProvinceInfos());
        // TYPE_NULL stops text entry through the soft keyboard, so the city comes from the picker.
        binding.tvCity.setInputType(InputType.TYPE_NULL);
        if (isChecked) {
            binding.checkbox.setImageResource(R.drawable.address_checked);
        } else {
            binding.checkbox.setImageResource(R.drawable.address_uncheck);
        }
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> popToBack());
        binding.checkbox.setOnClickListener(v -> {
            isChecked = !isChecked;
            if (isChecked) {
                binding.checkbox.setImageResource(R.drawable.address_checked);
            } else {
                binding.checkbox.setImageResource(R.drawable.address_uncheck);
            }
        });
        // The picker opens when the field gains focus. btn_add is the only view registered with
        // this fragment's onClick.
        binding.tvCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showPickerView(v);
            }
        });
        binding.btnAdd.setOnClickListener(this);
    }

    private void add() {
        // A new object is made only when adding, so an update keeps the loaded id.
        if (!isUpdate) {
            addressInfo = new AddressInfo();
        }
        if (!binding.tvName.validate()) {
            return;
        }
        if (!binding.tvPhone.validate()) {
            return;
        }
        // The city field is validated only when empty. Text written by the picker skips its
        // validator.
        if (binding.tvCity.getText().toString().length() == 0) {
            if (!binding.tvCity.validate()) {
                return;
            }
        }
        if (!binding.tvAddress.validate()) {
            return;
        }
        addressInfo.setName(binding.tvName.getText().toString());
        addressInfo.setPhoneNumber(binding.tvPhone.getText().toString());
        // Splitting on commas recovers the picker's levels. For example, "北京市,北京市,海淀区" gives
        // province, city and district in parts 0, 1 and 2.
        String[] split = binding.tvCity.getText().toString().split(",");
        addressInfo.setProvince(split[0]);
        addressInfo.setCity(split[1]);
        addressInfo.setRegion(split[2]);
        addressInfo.setDetailAddress(binding.tvAddress.getText().toString());
        CustomRequest request = XHttp.custom();
        // Both branches return to the previous page on success. Only the update branch overrides
        // onError, to log the error before TipCallBack shows it.
        if (!isUpdate) {
            request.apiCall(request.create(ApiService.IGetService.class).addAddress(addressInfo), new TipCallBack<Long>() {
                @Override
                public void onSuccess(Long id) throws Throwable {
                    popToBack();
                }
            });
        } else {
            request.apiCall(request.create(ApiService.IGetService.class).updateAddress(addressInfo.getId(), addressInfo), new TipCallBack<Long>() {
                @Override
                public void onSuccess(Long id) throws Throwable {
                    popToBack();
                }

                @Override
                public void onError(ApiException e) {
                    Log.e("", e.getMessage());
                    super.onError(e);
                }
            });
        }
    }

    /**
     * 加载地址数据
     *
     * @param provinceInfos 地址数据
     */
    @IOThread
    private void loadData(List<ProvinceInfo> provinceInfos) {
        // options1Items takes the given list itself, while the province's cities and districts are
        // appended to options2Items and options3Items in the same order. Index p therefore names
        // the same province in all three.
        options1Items = provinceInfos;
        for (ProvinceInfo provinceInfo : options1Items) {
            List<String> cityNameList = new ArrayList<>();
            List<List<String>> districtNameList = new ArrayList<>();
            for (ProvinceInfo.City cityInfo : provinceInfo.getCityList()) {
                cityNameList.add(cityInfo.getName());
                List<String> districtList = new ArrayList<>();
                // A city with a null or empty area list gets a single "" district, so the third
                // picker column always has an entry per city.
                if (cityInfo.getArea() != null && cityInfo.getArea().size() != 0) {
                    districtList.addAll(cityInfo.getArea());
                } else {
                    districtList.add("");
                }
                districtNameList.add(districtList);
            }
            options2Items.add(cityNameList);
            options3Items.add(districtNameList);
        }
        mHasLoaded = true;
    }


    private void showPickerView(View v) {
        // Hides the keyboard first, because focusing the field may have raised it.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
//        隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        int[] defaultCity = getDefaultCity();
        // The callback joins the names at the three chosen positions. For example, (0, 1, 2) gives
        // options1Items[0]'s text, options2Items[0][1] and options3Items[0][1][2], separated by
        // commas.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (v1, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText()
                    + "," + options2Items.get(options1).get(options2)
                    + "," + options3Items.get(options1).get(options2).get(options3);
            binding.tvCity.setText(tx);
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(false)
                .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                .build();

        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * Searches for the province and then the city named 北京市, then the district 海淀区. Any level that
     * does not match stays at 0, so with no match the picker opens at (0, 0, 0). It reads the raw
     * area list, not the padded options3Items.
     */
    private int[] getDefaultCity() {
        int[] positions = new int[3];
        for (int j = 0; j < options1Items.size(); j++) {
            ProvinceInfo provinceInfo = options1Items.get(j);
            if ("北京市".equals(provinceInfo.getName())) {
                //设置省的默认为北京
                positions[0] = j;
                final List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int k = 0; k < cityList.size(); k++) {
                    ProvinceInfo.City cityInfo = cityList.get(k);
                    if ("北京市".equals(cityInfo.getName())) {
                        //设置市默认为北京市
                        positions[1] = k;
                        final List<String> cityAreaList = cityInfo.getArea();
                        //比较直辖市的区
                        for (int m = 0; m < cityAreaList.size(); m++) {
                            String area = cityAreaList.get(m);
                            if ("海淀区".equals(area)) {
                                positions[2] = m;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }

        }
        return positions;
    }

    @Override
    public void onDestroyView() {
        // The lists are cleared and the flag reset so that a recreated view rebuilds them rather
        // than appending duplicates onto stale entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view ID. btn_add leads to add(), and an unlisted ID does nothing.
        switch (v.getId()) {
            case R.id.btn_add:
                add();
                break;
            case R.id.tv_city:
                showPickerView(v);
                break;
            default:
                break;
        }
    }
}
