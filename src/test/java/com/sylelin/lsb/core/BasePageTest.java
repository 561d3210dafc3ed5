package com.sylelin.lsb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.databinding.ViewGlobalTitleBinding;
import com.sylelin.lsb.fragment.adresss.AddressListFragment;
import com.sylelin.lsb.fragment.home.NewBoxFragment;
import com.sylelin.lsb.fragment.mall.MallFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page rules of BaseFragment / BaseActivity: arguments, the page stack, page names, the top activity. */
@RunWith(RobolectricTestRunner.class)
public class BasePageTest {

    /** A page without {@code @Page} (so named "Probe") that records its init order. */
    public static class Probe extends BaseFragment<ViewGlobalTitleBinding> {
        String calls = "";

        @Override
        protected ViewGlobalTitleBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
            return ViewGlobalTitleBinding.inflate(inflater, container, false);
        }

        @Override
        protected void initArgs() {
            calls += "args ";
        }

        @Override
        protected TitleBar initTitle() {
            calls += "title ";
            return null;
        }

        @Override
        protected void initViews() {
            calls += "views ";
        }

        @Override
        protected void initListeners() {
            calls += "listeners";
        }
    }

    @Page(name = "第二页")
    public static class Second extends Probe {
    }

    @After
    public void closeAll() {
        Host.reset();
    }

    /** Starts a page host showing a Probe, as openNewPage would. */
    private static Probe host() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.KEY_PAGE_CLASS, Probe.class.getName()));
        Host.settle();
        return page(Host.top());
    }

    private static Probe page(Activity activity) {
        return (Probe) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Opens a Probe in a new activity with one argument and returns the new page's arguments. */
    private static Bundle open(Probe from, String key, Object value) {
        from.openNewPage(Probe.class, key, value);
        Host.settle();
        assertSame(Host.top(), BaseActivity.getTopActivity());
        return page(Host.top()).getArguments();
    }

    @Test
    public void openNewPageKeepsEachArgumentTypeAndTheTopActivityFollows() {
        Probe first = host();
        assertEquals("args title views listeners", first.calls);

        assertEquals(3L, open(first, "boxId", 3L).getLong("boxId"));
        assertEquals(3L, Host.top().getIntent().getLongExtra("boxId", 0));
        assertEquals(7, open(first, "n", 7).getInt("n"));
        assertEquals("{\"id\":1}", open(first, "param", "{\"id\":1}").getString("param"));

        AddressInfo address = new AddressInfo();
        address.setId(5L);
        address.setName("张三");
        Activity below = Host.top();
        Probe last = page(below);
        AddressInfo back = last.deserializeObject(open(last, "data", address).getString("data"), AddressInfo.class);
        assertEquals(Long.valueOf(5L), back.getId());
        assertEquals("张三", back.getName());

        Host.back();
        assertSame(below, BaseActivity.getTopActivity());
    }

    @Test
    public void openPageStacksInTheSameActivityAndPopToBackClosesWhatIsNotThere() {
        assertEquals("地址管理", BaseActivity.getPageName(AddressListFragment.class));
        assertEquals("MallFragment", BaseActivity.getPageName(MallFragment.class));
        assertEquals("NewBoxFragment", BaseActivity.getPageName(NewBoxFragment.class));

        Probe root = host();
        Activity activity = Host.top();
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        root.openPage(Second.class);
        Host.settle();
        assertSame(activity, Host.top());
        assertEquals("第二页", fm.getBackStackEntryAt(0).getName());
        assertTrue(root.isHidden());
        assertTrue(fm.findFragmentByTag("第二页").isVisible());

        Host.back();
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(root.isHidden());
        assertFalse(activity.isFinishing());

        root.openPage(Second.class);
        Host.settle();
        ((Probe) fm.findFragmentByTag("第二页")).popToBack("Probe", null);
        Host.settle();
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        root.popToBack("WaitingOrderFragment", new Bundle());
        assertTrue(activity.isFinishing());

        host().popToBack();
        assertTrue(Host.top().isFinishing());
    }
}
