/*
 * Holds temporary storage credentials (an id, a key and a session token) with long start and
 * expiry times, plus the region, bucket and folder to use and a list of object strings. It does
 * not extend BaseBean, unlike the other response beans here. Having getters only, it is filled by
 * a parser that sets fields directly.
 */
package com.ralrevel.gkcs.net.bean;

import java.util.List;

public class CosStsBean {
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private long startTime;
    private long expiredTime;
    private String region;
    private String bucket;
    private String folder;
    private List<String> objs;

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFolder() {
        return folder;
    }

    public List<String> getObjs() {
        return objs;
    }
}
