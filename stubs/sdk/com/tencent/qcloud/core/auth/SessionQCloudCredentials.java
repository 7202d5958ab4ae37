// Stand-in for Tencent Cloud's SessionQCloudCredentials (not served): temporary keys valid until expiredTime (epoch seconds).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }

    public boolean isValid() {
        return secretId != null && secretKey != null && token != null && System.currentTimeMillis() / 1000 < expiredTime;
    }
}
