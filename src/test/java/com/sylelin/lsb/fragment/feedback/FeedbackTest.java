package com.sylelin.lsb.fragment.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.JobTest;
import com.sylelin.lsb.activity.MainActivity;

import org.junit.Test;

/** Job 19: feedback: content and phone are checked, one tag chosen, sent to the server, thanked. */
public class FeedbackTest extends JobTest {

    private static String error(String id) {
        return String.valueOf(((EditText) Host.find(id)).getError());
    }

    @Test
    public void checksSendsAndThanks() {
        launch(MainActivity.class);
        Host.tap("菜单");
        waitFor("意见反馈");
        Host.tap("意见反馈");

        Host.tap("提交");
        assertEquals("请输入反馈内容", error("edit_text"));
        Host.type("edit_text", "发货太慢了");
        Host.tap("提交");                                  // no phone: nothing happens
        Host.type("et_phone_number", "12345");
        Host.tap("提交");
        assertEquals("请输入11位手机号码", error("et_phone_number"));
        assertTrue(server.getFeedbacks().isEmpty());

        Host.tap("物流问题");
        Host.type("et_phone_number", "13800138000");
        Host.tap("提交");
        assertEquals("感谢您的反馈", lastToast());
        assertTrue(Host.top() instanceof MainActivity);
        Host.idleUntil("feedback sent", () -> !server.getFeedbacks().isEmpty());
        JsonObject sent = server.getFeedbacks().get(0);
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("发货太慢了", sent.get("content").getAsString());
        assertEquals("13800138000", sent.get("concat").getAsString());
    }
}
