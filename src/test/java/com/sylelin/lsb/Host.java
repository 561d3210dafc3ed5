package com.sylelin.lsb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.xuexiang.xhttp2.XHttp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.BackendServer;

/**
 * The Android host's part for tests and run.sh: the backend stand-in, the main looper, and finding
 * views in every window (activities and dialogs) by id name or by visible text.
 */
public final class Host {

    private static BackendServer server;

    /** The activities the host has started, the top one last. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Stopped activities under the top one, which resume when they come back on top. */
    private static final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    private Host() {
    }

    /** Starts a fresh backend stand-in on a free port and points the app at it. */
    public static BackendServer startServer() throws IOException {
        stopServer();
        // Port 0 lets the system pick a free port, so runs never clash.
        server = new BackendServer().start(0);
        XHttp.setBaseUrl(server.getBaseUrl() + "/");
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Starts an activity the way the system would, on top of the host's stack. */
    public static Activity start(Intent intent) {
        try {
            // Only explicit intents are accepted: getComponent() must not be null.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            // With singleTask or CLEAR_TOP, an instance already in the stack is reused and
            // everything above it is finished, instead of creating a new one.
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == cls) {
                        while (stack.size() > i + 1) {
                            // Finished and dropped one at a time from the top, so each is
                            // destroyed newest first.
                            stack.get(stack.size() - 1).get().finish();
                            dropFinished();
                        }
                        // The kept instance gets the intent through onNewIntent, as the system
                        // delivers it.
                        stack.get(i).newIntent(intent);
                        return stack.get(i).get();
                    }
                }
            }
            if (!stack.isEmpty()) {
                // The old top pauses before the new one is created, as on a device. It stops only
                // after the new one is set up.
                stack.get(stack.size() - 1).pause();
            }
            // setup() takes the activity through create, start, post-create and resume, and makes
            // it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            if (stack.size() > 0) {
                // Stopped activities are remembered so dropFinished restarts them when they come
                // back on top.
                stopped.add(stack.get(stack.size() - 1).stop().get());
            }
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            // A class or component unknown to the manifest fails the test.
            throw new AssertionError(e);
        }
    }

    public static Activity top() {
        // null before anything is started and after reset.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Destroys the host's activities (between tests). */
    public static void reset() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            // Finished from the top down; dropFinished then destroys them all.
            stack.get(i).get().finish();
        }
        dropFinished();
        stack.clear();
        stopped.clear();
    }

    /** Starts the activities the app asked for and closes the ones it finished. */
    private static void followActivities() {
        // Takes every start the app asked for since the last frame. A started activity may start
        // more, and the same loop picks those up.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Only this app's own activities come up. Other intents are taken off the queue and
            // dropped.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.sylelin.lsb")) {
                start(next);
            }
        }
        dropFinished();
    }

    private static void dropFinished() {
        // Walks from the top, so removing an entry does not shift the ones still to visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                // An activity already stopped is not paused again. A running one goes through
                // pause and stop before destroy, keeping lifecycle order.
                if (!stopped.remove(c.get())) {
                    c.pause().stop();
                }
                c.destroy();
            }
        }
        // The new top resumes only if it had been stopped; a top that never left stays as it is.
        if (!stack.isEmpty() && stopped.remove(top())) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** The system back key, sent to the newest window (a dialog, or the top activity). */
    public static void back() {
        List<View> roots = windows();
        if (!roots.isEmpty()) {
            // The newest window gets the key, so an open dialog closes before the activity goes
            // back.
            View root = roots.get(roots.size() - 1);
            // Down then up, as a device sends them; back is acted on at the up event.
            root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /**
     * Runs the main looper until the condition holds, or fails after 400 frames (20 s of looper time, so the
     * app's own delays and polling fit in however slow the machine is).
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        // 400 frames of 50 ms give 20 s of looper time. The 20 ms real sleeps let other threads
        // deliver their answers.
        for (int i = 0; i < 400; i++) {
            frame(50);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("Timed out waiting for: " + what);
    }

    /** Lets pending work (network answers, posted messages, animations) finish for a while. */
    public static void settle() {
        // 15 frames of 100 ms give 1.5 s of looper time, plus about 0.3 s of real time.
        for (int i = 0; i < 15; i++) {
            frame(100);
            sleep(20);
        }
    }

    /**
     * One bitmap reused for every window and grown only when a window is bigger. It is never read;
     * only the drawing matters.
     */
    private static Bitmap frame;

    /**
     * One frame of the device: the main looper runs for the given time, started activities come up
     * and finished ones go, and every window draws (scrolls and drawer animations advance in draw).
     */
    private static void frame(long millis) {
        // Runs posted messages, and delayed ones that fall due within the time, moving the looper
        // clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        // Comes after the looper, so activities started by this frame's messages are up before
        // drawing.
        followActivities();
        for (View root : windows()) {
            if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                // At least 1×1, because createBitmap throws on a zero size before a window is laid
                // out.
                frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                        Bitmap.Config.ARGB_8888);
            }
            // Drawing is what advances scrolls and animations that step in draw.
            root.draw(new android.graphics.Canvas(frame));
        }
    }

    private static void sleep(long millis) {
        // Zero or less means the wait has already passed (see tap).
        if (millis <= 0) {
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
        }
    }

    /** The root views of the top activity's window and the windows above it, the newest last. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        View topDecor = top() == null ? null : top().getWindow().getDecorView();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Windows are listed oldest first. Reaching the top activity's decor starts the list
            // over, leaving out the activities below it and their dialogs.
            if (root == topDecor) {
                roots.clear();
            }
            // Hidden windows are skipped.
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The shown view with this id name or this visible text, searching the newest window first. */
    public static View find(String idOrText) {
        List<View> roots = windows();
        // 0 when no id has that name; then only texts and content descriptions match.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idOrText, "id", "com.sylelin.lsb");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id, idOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown and at least partly on the screen (not a pager page beside the current one). */
    private static boolean visible(View view) {
        // getGlobalVisibleRect is false for views scrolled or paged fully off the screen.
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static View find(View view, int id, String text) {
        if (!visible(view)) {
            return null;
        }
        // EditTexts never match by text, so typed input cannot be taken for a label.
        if ((id != 0 && view.getId() == id)
                || (view instanceof TextView && !(view instanceof EditText)
                && text.contentEquals(((TextView) view).getText()))
                || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Last child first, so views drawn on top are found before those under them.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static long lastTap;

    /**
     * Finds the view, clicks it (or its nearest clickable parent) and lets the app answer. Taps come
     * at a person's pace, more than the app's one-second fast-click guard apart (it reads the real clock).
     */
    public static View tap(String idOrText) {
        // Waits until DELAY + 50 ms have passed since the last tap. E.g. with DELAY at 1000 ms and
        // 300 ms gone, it sleeps 750 ms.
        sleep(lastTap + com.sylelin.lsb.utils.ClickUtil.DELAY + 50 - System.currentTimeMillis());
        lastTap = System.currentTimeMillis();
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("Nothing shown is called " + idOrText + "; shown: " + texts());
        }
        View target = view;
        // Climbs to the nearest clickable parent, as a touch on a label lands on its row.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // Gives focus first, as a touch would, so focus listeners run before the click.
        if (view.isFocusableInTouchMode()) {
            view.requestFocus();
        }
        (target.isClickable() ? target : view).performClick();
        settle();
        return view;
    }

    /** The user swipes up over this list until its end (one swipe at least): a refresh layout around it loads more there. */
    public static void swipeToEnd(String idOrText) {
        // Always at least one drag, even when the list cannot scroll, so a load-more at the end
        // still fires.
        drag(idOrText, 0.8f, 0.2f);
        // At most 21 drags in all. find is repeated because the list may be replaced after a load.
        for (int i = 0; i < 20 && find(idOrText).canScrollVertically(1); i++) {
            drag(idOrText, 0.8f, 0.2f);
        }
    }

    /** The user swipes down over this list until its top, then pulls once more: a refresh layout around it refreshes. */
    public static void pullToRefresh(String idOrText) {
        // Up to 20 drags back to the top, then one more past it to pull.
        for (int i = 0; i < 20 && find(idOrText).canScrollVertically(-1); i++) {
            drag(idOrText, 0.2f, 0.8f);
        }
        drag(idOrText, 0.2f, 0.8f);
        // Robolectric plays the spinner's animation but never calls View.onAnimationEnd, which is what
        // starts the refresh on a device: call it on the spinner as the device's draw pass would.
        View layout = find(idOrText);
        // Looks for the nearest SwipeRefreshLayout around the list; with none, no refresh is
        // forced.
        while (layout != null && !(layout instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
            layout = layout.getParent() instanceof View ? (View) layout.getParent() : null;
        }
        if (layout != null && ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) layout).isRefreshing()) {
            for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
                View child = ((ViewGroup) layout).getChildAt(i);
                // Matched by simple name because the spinner's class is package-private in the
                // library.
                if (child.getClass().getSimpleName().equals("CircleImageView")) {
                    try {
                        // onAnimationEnd is protected on View, hence the reflection.
                        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                        end.setAccessible(true);
                        end.invoke(child);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            settle();
        }
    }

    private static void drag(String idOrText, float from, float to) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("Nothing shown is called " + idOrText);
        }
        int[] at = new int[2];
        // Window coordinates, because the events are sent to the root view.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // from and to are fractions of the view's height: 0.8 to 0.2 swipes up over 60% of it.
        float y0 = at[1] + view.getHeight() * from;
        float y1 = at[1] + view.getHeight() * to;
        View root = view.getRootView();
        // MotionEvent times use the uptime clock.
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y0, 0));
        // Ten even steps 20 ms apart, e.g. a 400 px view from 0.8 to 0.2 moves 24 px a step.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i,
                    android.view.MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y1, 0));
        settle();
    }

    public static void type(String idName, String text) {
        View view = find(idName);
        // Only an EditText is accepted. setText replaces the whole content at once, with no key
        // events.
        if (!(view instanceof EditText)) {
            throw new AssertionError("No text field " + idName);
        }
        ((EditText) view).setText(text);
        settle();
    }

    /** The visible texts of every window, in window and layout order. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!visible(view)) {
            return;
        }
        // Empty texts are left out, and kept ones are trimmed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        // Field errors are listed too, marked as such, so they show in dumps.
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            texts.add("(error: " + ((TextView) view).getError() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the newest window into target/screens/NAME.png. */
    public static File shot(Activity activity, String name) throws IOException {
        List<View> roots = windows();
        // Uses the given activity's decor when no window is shown.
        View root = roots.isEmpty() ? activity.getWindow().getDecorView() : roots.get(roots.size() - 1);
        // A new bitmap of the window's size, at least 1×1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Relative to the working directory; an existing file with that name is overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
