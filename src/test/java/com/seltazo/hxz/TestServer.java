/*
 * Keeps at most one AppServer per class loader and makes the app talk to it. start binds port 0 so
 * the system picks a free port, writes the base URL to a system property when the server is
 * created, and reassigns Constant.BASE_URL on every call; login calls start and then writes that
 * user's credentials into SPUtil.
 */
package com.seltazo.hxz;

import com.google.gson.JsonObject;
import com.seltazo.hxz.core.fuction.SPUtil;

import java.io.IOException;
import java.io.UncheckedIOException;

import appserver.AppServer;

/**
 * Shared test helper: one app server stand-in (stubs/appserver) on a free loopback port, started on first
 * use, with Constant.BASE_URL pointed at it. Under Robolectric this class loads in the sandbox class
 * loader, so the static field holds one server per sandbox (one per JVM while the tests share one SDK).
 */
public class TestServer {

    private static AppServer server;

    /** Starts the server if needed and points Constant.BASE_URL (and the hxz.base_url setting) at it. */
    public static synchronized AppServer start() {
        if (server == null) {
            try {
                server = AppServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("hxz.base_url", server.baseUrl());
        }
        // Set on every call, not only the first, so a test that changed BASE_URL is pointed back
        // at the running server.
        Constant.BASE_URL = server.baseUrl();
        return server;
    }

    /** Logs a user of stubs/appserver/data.json (e.g. "10001") into SPUtil as the app keeps it; returns its live state. */
    public static JsonObject login(String uid) {
        JsonObject user = start().user(uid);
        SPUtil.put("user_id", uid);
        SPUtil.put("token", user.get("token").getAsString());
        SPUtil.put("session_id", user.get("session_id").getAsString());
        SPUtil.put("is_login", true);
        return user;
    }
}
