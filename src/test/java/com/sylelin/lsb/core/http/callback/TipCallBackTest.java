package com.sylelin.lsb.core.http.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.JobTest;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.core.http.api.ApiService;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;

import org.junit.Test;

/** A server refusal: TipCallBack shows its message as a toast, NoTipCallBack stays silent. */
public class TipCallBackTest extends JobTest {

    @Test
    public void refusalIsToastedOnlyByTipCallBack() {
        CustomRequest api = XHttp.custom();
        ApiService.IGetService service = api.create(ApiService.IGetService.class);
        boolean[] refused = {false, false};
        api.apiCall(service.getBoxDetail(999999L), new NoTipCallBack<BoxInfo>() {
            @Override
            public void onSuccess(BoxInfo box) {
                fail("no such box");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                refused[0] = true;
            }
        });
        Host.idleUntil("silent refusal", () -> refused[0]);
        assertNull(lastToast());

        api.apiCall(service.getBoxDetail(999999L), new TipCallBack<BoxInfo>() {
            @Override
            public void onSuccess(BoxInfo box) {
                fail("no such box");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                refused[1] = true;
            }
        });
        Host.idleUntil("refusal", () -> refused[1]);
        assertEquals("盲盒不存在", lastToast());
    }
}
