/* Stand-in for alibcextend (com.randy.alibcextend): AuthCallback, the outcome of the Taobao affiliate authorisation. */
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String relationId);

    void onError(String code, String msg);
}
