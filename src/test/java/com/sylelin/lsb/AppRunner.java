package com.sylelin.lsb;

import android.content.Intent;

import com.sylelin.lsb.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The start used by run.sh (not a test: surefire runs it only when named): launches MainActivity
 * under Robolectric against the backend stand-in and follows typed commands from the file named by
 * the system property {@code run.commands}, one per line:
 * {@code tap <id-name or visible text>}, {@code type <id-name> <text>}, {@code back}, {@code wait},
 * {@code dump} (the visible texts), {@code shot <name>} (a PNG under target/screens),
 * {@code swipe <id-name or visible text>} (swipe up over that list to its end), {@code pull <id-name or visible text>}
 * (pull that list down to refresh).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-mdpi")
public class AppRunner {

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in at " + Host.startServer().getBaseUrl());
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.settle();
        // The start screen is printed even when no command file is given.
        show("start");
        String file = System.getProperty("run.commands");
        if (file == null) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // At most three parts, with the rest kept whole and its spaces intact, e.g. "type
                // search red shoes" gives [type, search, red shoes].
                String[] words = line.split(" ", 3);
                try {
                    switch (words[0]) {
                        case "tap":
                            // The target is the whole rest of the line, so visible texts with
                            // spaces work. A bare "tap" throws and is reported as failed below.
                            Host.tap(line.substring(4).trim());
                            break;
                        case "type":
                            Host.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "swipe":
                            Host.swipeToEnd(line.substring(6).trim());
                            break;
                        case "pull":
                            Host.pullToRefresh(line.substring(5).trim());
                            break;
                        case "back":
                            Host.back();
                            break;
                        case "wait":
                            // Five settles are 75 frames of 100 ms, i.e. 7.5 s of looper time.
                            for (int i = 0; i < 5; i++) {
                                Host.settle();
                            }
                            break;
                        case "dump":
                            // Does nothing itself: the show call after the switch prints the
                            // screen.
                            break;
                        case "shot":
                            System.out.println("  saved " + Host.shot(Host.top(), words[1]));
                            // continue skips show, so a shot or an unknown line prints no screen.
                            continue;
                        default:
                            System.out.println("  unknown command: " + line);
                            continue;
                    }
                    show(line);
                } catch (AssertionError | RuntimeException e) {
                    System.out.println("> " + line + "\n  failed: " + e.getMessage());
                }
            }
        } finally {
            // Runs even when a step throws, so the port is freed.
            Host.stopServer();
        }
    }

    /**
     * The latest toast stays reported until another one is shown, so only a changed text is
     * printed.
     */
    private String lastToast;

    private void show(String step) {
        System.out.println("> " + step);
        String page = Host.top() == null ? "none" : Host.top().getClass().getSimpleName();
        if (Host.top() instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) Host.top())
                    .getSupportFragmentManager().getFragments()) {
                // Only visible fragments placed straight into the content view are listed; nested
                // fragments and ones in other containers are not.
                if (f.isVisible() && f.getId() == android.R.id.content) {
                    page += " > " + f.getClass().getSimpleName();
                }
            }
        }
        System.out.println("  page: " + page);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        System.out.println("  shows: " + String.join(" | ", Host.texts()));
    }
}
