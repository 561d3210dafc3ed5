package com.sylelin.lsb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.BackendServer;

/**
 * Base of the app tests: a fresh backend stand-in, and the app driven through {@link Host} the way a
 * user drives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws IOException {
        server = Host.startServer();
    }

    @After
    public void stopAll() {
        Host.reset();
        Host.stopServer();
    }

    /** Starts an activity of the app with its launch intent and waits for it to settle. */
    protected Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected Activity launch(Intent intent) {
        Activity activity = Host.start(intent);
        // Settles once, so callers see the first screen with its first answers in.
        Host.settle();
        return activity;
    }

    /** Waits until a view with this id name or text is shown, and returns it. */
    protected View waitFor(String idOrText) {
        // Fails the test after 20 s of looper time when it never shows.
        Host.idleUntil(idOrText + " shown", () -> Host.find(idOrText) != null);
        return Host.find(idOrText);
    }

    protected boolean shows(String text) {
        // Exact match against a whole trimmed text; part of a longer text does not count.
        return Host.texts().contains(text);
    }

    /** The text of the shown TextView with this id name. */
    protected static String text(String id) {
        // Throws when nothing shown has that id, or when the view is not a TextView.
        return ((android.widget.TextView) Host.find(id)).getText().toString();
    }

    protected String lastToast() {
        // Robolectric keeps the latest toast for the whole test, so this can be an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Calls the backend stand-in as another client would (e.g. to claim a coupon) and returns its JSON answer. */
    protected String api(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            // A body is written only when json is given.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A 4xx or 5xx answer throws IOException here instead of returning the error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
