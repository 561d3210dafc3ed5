/*
 * Drives the address page from the drawer. It covers the empty list, two rejected saves, a save
 * after picking a region, an edit, choosing an address, and a swipe delete. At key steps it checks
 * the server's list through a synchronous getAddressList call. error() reads an EditText's error
 * text, and openAddresses() opens the page from MainActivity's drawer.
 */
package com.sylelin.lsb.fragment.adresss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.utils.TokenUtils;
import com.xuexiang.xhttp2.XHttp;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

import java.util.List;

/** Address management: empty list, add with checks and the picker, edit, make default, swipe delete. */
public class AddressesTest extends AppTest {

    /**
     * Returns null when the field carries no error, so a missing message fails the equality check
     * plainly.
     */
    private static String error(String id) {
        CharSequence error = ((EditText) Host.find(id)).getError();
        return error == null ? null : error.toString();
    }

    private List<AddressInfo> onServer() throws Exception {
        // Runs the request on the test thread; an empty list means no address is saved on the
        // server.
        return XHttp.custom().create(ApiService.IGetService.class).getAddressList().execute().body().getData();
    }

    private void openAddresses() {
        Host.tap("菜单");
        waitFor("地址管理");
        Host.tap("地址管理");
    }

    @Test
    public void addEditChooseAndDelete() throws Exception {
        launch(MainActivity.class);
        openAddresses();
        waitFor("暂无数据");

        Host.tap("新增地址");
        Host.tap("保存");
        assertEquals("请输入收货人姓名", error("tv_name"));
        Host.type("tv_name", "王五");
        // Ten digits, so the phone check fails and nothing is saved, as the following server check
        // confirms.
        Host.type("tv_phone", "1380013800");
        Host.tap("保存");
        assertEquals("请输入11位手机号码", error("tv_phone"));
        assertTrue(onServer().isEmpty());

        Host.type("tv_phone", "13800138000");
        // Focusing the city field opens the region picker; settle lets it show before 确定 is
        // tapped.
        Host.find("tv_city").requestFocus();
        Host.settle();
        Host.tap("确定");
        // The picker writes the three parts comma-separated, while the list row shows them run
        // together with the street.
        assertEquals("北京市,北京市,海淀区", ((EditText) Host.find("tv_city")).getText().toString());
        Host.type("tv_address", "中关村1号");
        Host.tap("保存");
        waitFor("北京市北京市海淀区中关村1号");
        assertTrue(shows("13800138000"));

        Host.tap("iv_edit_btn");
        assertEquals("王五", ((EditText) waitFor("tv_name")).getText().toString());
        Host.type("tv_address", "中关村2号");
        Host.tap("保存");
        waitFor("北京市北京市海淀区中关村2号");
        // Editing must update the one saved address rather than add a second one.
        assertEquals(1, onServer().size());

        // Tapping the row chooses the address: the page closes back to MainActivity and TokenUtils
        // holds it as the default.
        Host.tap("王五");
        assertTrue(Host.top() instanceof MainActivity);
        assertEquals("中关村2号", TokenUtils.getDefaultAddress().getDetailAddress());

        openAddresses();
        waitFor("王五");
        ((SwipeRecyclerView) Host.find("recycler_view")).smoothOpenRightMenu(0);
        Host.settle();
        Host.tap("删除");
        waitFor("暂无数据");
        assertTrue(onServer().isEmpty());
        // Host.find gives null once no view shows the name.
        assertNull(Host.find("王五"));
    }
}
