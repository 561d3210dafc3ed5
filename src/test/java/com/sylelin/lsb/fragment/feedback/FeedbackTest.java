package com.sylelin.lsb.fragment.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;

import org.junit.Test;

/**
 * Feedback: content and phone are checked, one tag chosen (the first one unless another is tapped), sent
 * to the server, thanked once the server has it.
 */
public class FeedbackTest extends AppTest {

    private static String error(String id) {
        // String.valueOf turns a missing error into "null" instead of throwing.
        return String.valueOf(((EditText) Host.find(id)).getError());
    }

    @Test
    public void checksSendsAndThanks() {
        launch(MainActivity.class);
        openFeedback();

        Host.tap("提交");
        assertEquals("请输入反馈内容", error("edit_text"));
        Host.type("edit_text", "发货太慢了");
        Host.tap("提交");                                  // no phone: nothing happens
        Host.type("et_phone_number", "12345");
        Host.tap("提交");
        assertEquals("请输入11位手机号码", error("et_phone_number"));
        // None of the rejected submits reached the server.
        assertTrue(server.getFeedbacks().isEmpty());

        // The server fails: its message shows and the page stays. Sent again, it is taken with the first tag.
        server.failNext("POST /feedback");
        Host.type("et_phone_number", "13800138000");
        Host.tap("提交");
        // The toast carries the HTTP status of the failed request.
        Host.idleUntil("failure shown", () -> String.valueOf(lastToast()).startsWith("HTTP 503"));
        // The page stays open, so the same input can be sent again.
        assertTrue(shows("提交"));
        Host.tap("提交");
        // Success both thanks the user and closes the page back to MainActivity.
        Host.idleUntil("thanked", () -> "感谢您的反馈".equals(lastToast()) && Host.top() instanceof MainActivity);
        JsonObject sent = server.getFeedbacks().get(0);
        // Type 0 is the first tag, which is sent when no tag is tapped.
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals("发货太慢了", sent.get("content").getAsString());
        // The phone number goes in the field named concat.
        assertEquals("13800138000", sent.get("concat").getAsString());

        openFeedback();
        Host.tap("物流问题");
        Host.type("edit_text", "包装破了");
        Host.type("et_phone_number", "13800138000");
        Host.tap("提交");
        // Nothing on screen marks this send, so the wait counts the feedbacks the server holds.
        Host.idleUntil("sent with the tag", () -> server.getFeedbacks().size() == 2);
        // The 物流问题 tag is sent as type 2.
        assertEquals(2, server.getFeedbacks().get(1).get("type").getAsInt());
    }

    private void openFeedback() {
        Host.tap("菜单");
        waitFor("意见反馈");
        Host.tap("意见反馈");
    }
}
