package com.lanvalor.wucheHNDHSD_shipper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Base of the tests: the backend stand-in on a free loopback port, pointed at by the "server.url" setting before any screen starts. */
public abstract class TestBackend {
    /**
     * Static, so it starts once per test run, before any subclass's instance fields build their
     * activity.
     */
    public static final BackendServer SERVER = start();

    private static BackendServer start() {
        try {
            // Port 0 lets the system pick a free port; url() reports the one actually bound.
            BackendServer server = new BackendServer(0);
            System.setProperty("server.url", server.url());
            return server;
        } catch (IOException e) {
            // A static initialiser cannot throw a checked exception, so the exception is wrapped.
            throw new IllegalStateException(e);
        }
    }

    /** Clicks as a user does: the bound listeners take one click a frame. */
    public static void click(View view) {
        view.performClick();
        // Runs the queued main-thread work so the click's effects are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive from background threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 s of wall-clock time. The sleeps let background threads progress, and
        // each pass advances the looper by 20 ms.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
        }
        // Screens report failures by toast, so the last toast usually tells why.
        fail("condition not met in time; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
