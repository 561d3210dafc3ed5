/*
 * Lets the user send feedback: pick one category tag, enter the content, a contact number and a
 * name, then submit. The tag layout runs in single-select mode, and its listener copies the chosen
 * index and label into selectType and selectTypeStr. Submit validates the fields in order and
 * stops silently at the first failure. It then builds a FeedbackModel and posts it through XHttp
 * to the feedback call of ApiService.IGetService.
 */
package com.sylelin.lsb.fragment.feedback;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.tag.FlowTagAdapter;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.FeedbackModel;
import com.sylelin.lsb.databinding.FragmentFeedbackBinding;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

@Page(name = "意见反馈",anim = CoreAnim.none)
public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> implements View.OnClickListener {
    /**
     * Index of the selected tag in tags_values, sent as the feedback type. selectTypeStr holds the
     * matching label and is only logged.
     */
    private Integer selectType;
    private String selectTypeStr;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentFeedbackBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFeedbackBinding.inflate(inflater, container, false);
    }




    @Override
    protected void initViews() {
        // The default type and label match tag 0, which is preselected below.
        selectType = 0;
        selectTypeStr = ResUtils.getStringArray(R.array.tags_values)[0];
        FlowTagAdapter flowTagAdapter = new FlowTagAdapter(getContext());
        binding.flowlayoutSingleSelect.setAdapter(flowTagAdapter);
        binding.flowlayoutSingleSelect.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        // Each change of selection reruns getSelectedText, which overwrites both fields.
        binding.flowlayoutSingleSelect.setOnTagSelectListener((parent, position, selectedList) -> getSelectedText(parent, selectedList));
        flowTagAdapter.addTags(ResUtils.getStringArray(R.array.tags_values));
        flowTagAdapter.setSelectedPositions(0);
    }
    /**
     * 获取选中内容
     */
    private String getSelectedText(FlowTagLayout parent, List<Integer> selectedItems) {
        // If several indices arrived, the last one would win; if the list is empty, the earlier
        // choice is kept. Example: tapping the third tag gives [2], so selectType becomes 2 and
        // selectTypeStr becomes that tag's text.
        for (Integer item : selectedItems) {
            selectType = item;
            selectTypeStr = parent.getAdapter().getItem(item).toString();
        }
        Log.d("选中的内容：", selectTypeStr);
        return "";
    }
    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> popToBack());

        binding.submitBtn.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn){
            // The checks run in order: content, empty phone, then phone format. Each one returns
            // without sending, so a request goes out only when all of them pass.
            if (!binding.editText.validate()){
                return;
            }
            // An empty phone field stops submission here, before validate is called on it.
            if ("".equals(binding.etPhoneNumber.getEditValue())){
                return;
            }
            if (!binding.etPhoneNumber.validate()){
                return;
            }
            // The page closes and the thank-you toast shows once the server has taken the feedback;
            // a failure shows its message and the page stays.
            CustomRequest customRequest = XHttp.custom();
            // The type comes from the tag selection, which stays 0 if the user never taps a tag.
            FeedbackModel model = new FeedbackModel();
            model.setType(selectType);
            model.setConcat(binding.etPhoneNumber.getEditValue());
            model.setContent(binding.editText.getEditValue());
            model.setName(binding.etName.getEditValue());
            customRequest.apiCall(customRequest.create(ApiService.IGetService.class).feedback(model), new TipCallBack<String>() {
                @Override
                public void onSuccess(String response) throws Throwable {
                    popToBack();
                    XToastUtils.success("感谢您的反馈");
                }
            });
        }
    }
}
