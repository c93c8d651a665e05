/*
 * Answers an OkHttp authentication challenge without retrying.
 */
package com.seltazo.hxz.project.retrofit_config;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Returning null makes OkHttp give up on the challenge.
 */
public class MyAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // No credentials to offer, so the 401 goes back to the caller.
        return null;
    }
}
