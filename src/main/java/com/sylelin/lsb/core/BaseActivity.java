package com.sylelin.lsb.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xuexiang.xpage.annotation.Page;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base activity and page host. Started by {@link #openNewPage} with an intent that names a page
 * class, it shows that page with the intent extras as the page's arguments. Subclasses without a
 * page extra use it as a plain AppCompatActivity with an optional view binding.
 */
public class BaseActivity<Binding extends ViewBinding> extends AppCompatActivity {

    /**
     * Intent extra holding the class name of the page to show.
     */
    public static final String KEY_PAGE_CLASS = "core_page_class";

    /**
     * Gson shared by the page classes; dates travel as "yyyy-MM-dd HH:mm:ss".
     */
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Live instances, oldest first.
     */
    private static final List<BaseActivity<?>> sActivities = new ArrayList<>();

    protected Binding binding;

    /**
     * Returns the subclass's binding; null (the default) means the subclass sets its own content.
     */
    protected Binding viewBindingInflate(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the page opens, so getTopActivity already returns this host while the
        // page is being created.
        sActivities.add(this);
        binding = viewBindingInflate(getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        String pageClass = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (pageClass != null) {
            try {
                // asSubclass throws ClassCastException when the named class is not a Fragment;
                // only a missing class becomes IllegalArgumentException.
                openPageHere(Class.forName(pageClass).asSubclass(Fragment.class));
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Unknown page " + pageClass, e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so getTopActivity no longer returns this activity once its
        // teardown starts.
        sActivities.remove(this);
        super.onDestroy();
    }

    /**
     * Shows the page as this activity's root page in {@code android.R.id.content}, with the intent
     * extras as its arguments. Nothing happens when the page is already there (recreation).
     */
    protected void openPageHere(Class<? extends Fragment> clazz) {
        FragmentManager fm = getSupportFragmentManager();
        String name = getPageName(clazz);
        // On recreation the fragment manager restores the page under the same tag, so adding it
        // again would show it twice.
        if (fm.findFragmentByTag(name) != null) {
            return;
        }
        Bundle args = getIntent().getExtras();
        // The page gets a copy of the extras, not the intent's own bundle; the copy also holds
        // KEY_PAGE_CLASS.
        Fragment page = newPage(clazz, args != null ? new Bundle(args) : new Bundle());
        // commitNow makes the page exist before onCreate returns. It is not put on the back stack,
        // so popToBack treats it as the root page.
        fm.beginTransaction().add(android.R.id.content, page, name).commitNow();
    }

    /**
     * Opens the page in a new host activity.
     */
    public void openNewPage(Class<? extends Fragment> clazz) {
        startPage(this, clazz, null, null);
    }

    /**
     * Opens the page in a new host activity with one argument (see {@link #putArgument}).
     */
    public void openNewPage(Class<? extends Fragment> clazz, String key, Object value) {
        startPage(this, clazz, key, value);
    }

    /**
     * The most recently created BaseActivity that is still alive, or null.
     */
    public static Activity getTopActivity() {
        // This is the last one created, not necessarily the visible one: an older activity that is
        // resumed again is not moved to the end.
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    public static String serializeObject(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Static so that subclasses of the raw type (WXPayEntryActivity) keep the generic result.
     */
    public static <T> T deserializeObject(String input, Type clazz) {
        return GSON.fromJson(input, clazz);
    }

    /**
     * Page name: the non-empty {@code @Page(name)}, else the class's simple name.
     */
    static String getPageName(Class<?> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        // The name is also the fragment tag and the back stack entry name, so two pages with the
        // same name collide.
        if (page != null && page.name().length() > 0) {
            return page.name();
        }
        return clazz.getSimpleName();
    }

    static Fragment newPage(Class<? extends Fragment> clazz, Bundle args) {
        try {
            // Pages need an accessible no-argument constructor; otherwise this throws
            // IllegalArgumentException.
            Fragment page = clazz.newInstance();
            page.setArguments(args);
            return page;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("Cannot create page " + clazz.getName(), e);
        }
    }

    /**
     * Starts a BaseActivity hosting the page; a null key means no argument.
     */
    static void startPage(Context context, Class<? extends Fragment> clazz, String key, Object value) {
        Bundle args = new Bundle();
        if (key != null) {
            putArgument(args, key, value);
        }
        // This is always BaseActivity itself, never a subclass, so the host inflates no view
        // binding.
        Intent intent = new Intent(context, BaseActivity.class);
        intent.putExtras(args);
        // Put after the arguments, so an argument named like KEY_PAGE_CLASS cannot replace the
        // page class.
        intent.putExtra(KEY_PAGE_CLASS, clazz.getName());
        context.startActivity(intent);
    }

    /**
     * Long, Integer, Boolean and String go in as themselves; any other object as its JSON.
     */
    static void putArgument(Bundle args, String key, Object value) {
        // For example, Integer 5 is read back with getInt(key) as 5, and a Date is read back as a
        // JSON string. A null value puts nothing.
        if (value instanceof Long) {
            args.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            args.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            args.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            args.putString(key, (String) value);
        } else if (value != null) {
            args.putString(key, GSON.toJson(value));
        }
    }
}
