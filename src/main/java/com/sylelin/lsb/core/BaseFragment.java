package com.sylelin.lsb.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.reflect.Type;

/**
 * Base page. Inflates the binding, then runs initArgs, initTitle, initViews and initListeners
 * once the view exists. Pages open in a new host activity ({@link #openNewPage}) or on top of this
 * one in the same activity ({@link #openPage}).
 */
public abstract class BaseFragment<Binding extends ViewBinding> extends Fragment {

    protected Binding binding;

    private View mRootView;

    private Context mAttachContext;

    protected abstract Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    protected TitleBar initTitle() {
        return null;
    }

    protected void initArgs() {
    }

    protected abstract void initViews();

    protected void initListeners() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after detach, so getAttachContext still returns it when getContext is already null.
        mAttachContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = viewBindingInflate(inflater, container);
        // viewBindingInflate must not return null. This root is also the view that findViewById
        // searches.
        mRootView = binding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: arguments come first so the title and views can use them, and listeners
        // come last, once the views exist.
        initArgs();
        initTitle();
        initViews();
        initListeners();
    }

    /**
     * Looks the id up in this page's view.
     */
    protected <T extends View> T findViewById(int id) {
        // Works only after onCreateView; before that mRootView is null.
        return mRootView.findViewById(id);
    }

    /**
     * The context this page was attached to (its activity).
     */
    public Context getAttachContext() {
        return mAttachContext;
    }

    /**
     * Opens the page in a new host activity.
     */
    public void openNewPage(Class<? extends Fragment> clazz) {
        BaseActivity.startPage(requireActivity(), clazz, null, null);
    }

    /**
     * Opens the page in a new host activity with one argument: Long, Integer, Boolean and String
     * as themselves, any other object as its JSON.
     */
    public void openNewPage(Class<? extends Fragment> clazz, String key, Object value) {
        BaseActivity.startPage(requireActivity(), clazz, key, value);
    }

    /**
     * Opens the page on top of this one in the same container; this page is hidden and the back
     * stack entry is named after the new page.
     */
    public void openPage(Class<? extends Fragment> clazz) {
        String name = BaseActivity.getPageName(clazz);
        // getId is the container this page was added to; 0 means it has none, so the content view
        // is used instead.
        int containerId = getId() != 0 ? getId() : android.R.id.content;
        // The new page gets empty arguments, unlike openNewPage. commit is asynchronous, so the
        // page appears after this returns.
        getParentFragmentManager().beginTransaction()
                .hide(this)
                .add(containerId, BaseActivity.newPage(clazz, new Bundle()), name)
                .addToBackStack(name)
                .commit();
    }

    /**
     * Pops the top page's entry, or finishes the activity when no entry is left.
     */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // This pops the activity's back stack. With no entry left only the root page is showing,
        // so the activity closes.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Pops back to the named page when it is in this activity (the pages above it close), else
     * finishes the activity. The bundle is not delivered.
     */
    public void popToBack(String pageName, Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (pageName.equals(fm.getBackStackEntryAt(i).getName())) {
                // Flag 0 keeps the named entry, so its page stays on top.
                fm.popBackStack(pageName, 0);
                return;
            }
        }
        if (fm.findFragmentByTag(pageName) != null) {
            // The root page has no entry of its own: pop every entry above it.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        }
        activity.finish();
    }

    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public String serializeObject(Object object) {
        return BaseActivity.GSON.toJson(object);
    }

    public <T> T deserializeObject(String input, Type clazz) {
        return BaseActivity.GSON.fromJson(input, clazz);
    }
}
