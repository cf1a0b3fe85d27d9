/*
 * The server is created lazily under a lock and shared by every test in the JVM, and the system
 * property is set again on each call.
 */
package com.welritia.pfjguordl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StandInServer;

import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in back end once on 127.0.0.1 and points the app at it; waits for results that
 * arrive on RxJava threads by idling the main looper.
 */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            // Port 0 lets the system pick a free port, which baseUrl then includes.
            server = StandInServer.start(0);
        }
        System.setProperty("release_url", server.baseUrl());
        return server;
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds, idling queued main-looper
        // tasks after each sleep. The condition is asserted once more at the end, so a timeout
        // fails with the given label.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it, and the loop continues.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
