package com.melvetro.learn.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.api.ApiServer;

/**
 * Starts the app outside the tests: `mvn -q test-compile exec:java` (or ./run-app.sh). Starts the
 * API stand-in server on a free loopback port unless -Dapi.domain names a server, then runs
 * {@link AppLauncher} under Robolectric. Ends with System.exit: Robolectric's and Glide's threads
 * are not daemons.
 */
public final class LaunchMain {
    private LaunchMain() {
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        ApiServer server = null;
        if (System.getProperty("api.domain") == null) {
            server = ApiServer.start(0);
            System.setProperty("api.domain", server.baseUrl());
        }
        System.out.println("[launcher] API server " + System.getProperty("api.domain"));
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println("[launcher] FAILED: " + f.getTrace());
        }
        System.out.println("[launcher] " + (result.wasSuccessful() ? "done" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.out.flush();
        if (server != null) {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
