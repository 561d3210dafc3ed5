/*
 * Shows one row per AddressInfo in a SmartRecyclerAdapter and passes taps on a row's edit icon to
 * an optional OnEditListener. The click handler reads the listener field when clicked, so a
 * listener set after binding still receives clicks.
 */
package com.sylelin.lsb.adapter.address;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

import java.util.Collection;

public class AddressAdapter extends SmartRecyclerAdapter<AddressInfo> {
    private OnEditListener mOnEditListener;

    public AddressAdapter(){
        super(R.layout.adapter_address_list_item);
    }

    public AddressAdapter(Collection<AddressInfo> data) {
        super(data, R.layout.adapter_address_list_item);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AddressInfo model, int position) {
        holder.text(R.id.tv_name,model.getName());
        holder.text(R.id.tv_phone,model.getPhoneNumber());
        // The four parts are joined with no separators: "A"+"B"+"C"+"12" gives "ABC12". A null
        // part is shown as the text "null".
        holder.text(R.id.tv_address,model.getProvince()+model.getCity()+model.getRegion()+model.getDetailAddress());

        holder.findViewById(R.id.iv_edit_btn).setOnClickListener(v->{
            if(mOnEditListener != null) mOnEditListener.onClick(model);
        });
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.mOnEditListener = onEditListener;
    }

    public interface OnEditListener{
        void onClick(AddressInfo item);
    }
}
