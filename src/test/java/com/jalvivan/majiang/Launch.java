package com.jalvivan.majiang;

import com.jalvivan.majiang.server.ApiStandInServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (`mvn -q test-compile exec:java`): starts the API stand-in server on a free
 * loopback port, points the app's base URL setting at it and starts the app under Robolectric.
 */
public class Launch {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        ApiStandInServer server = ApiStandInServer.start(0);
        System.setProperty("majiang.api.url", server.baseUrl());
        System.out.println("API stand-in server: " + server.baseUrl());
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
