/*
 * Stand-in for the Aliyun SLS Android producer SDK (not served): where logs would go (endpoint, project, logstore,
 * credentials) and how the producer buffers them. The settings are kept; LogProducerClient uses the buffer limit.
 */
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    private final Context context;
    private final String endpoint;
    private final String project;
    private final String logstore;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String topic;
    private int connectTimeoutSec;
    private int sendTimeoutSec;
    private int destroyFlusherWaitSec;
    private int destroySenderWaitSec;
    private int packetLogBytes;
    private int packetLogCount;
    private int packetTimeout;
    private int maxBufferLimit = 64 * 1024 * 1024;
    private int sendThreadCount;
    private int persistentMaxLogCount;
    private int maxLogDelayTime;
    private int dropDelayLog;
    private int persistent;
    private String persistentFilePath;
    private int persistentMaxFileCount;
    private int persistentMaxFileSize;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (context == null || isEmpty(endpoint) || isEmpty(project) || isEmpty(logstore)) {
            throw new LogProducerException("context, endpoint, project and logstore must be set");
        }
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Here the new credentials are only stored and nothing reads them; the real SDK passes them to
     * its native producer configuration.
     */
    public synchronized void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }


    /**
     * These setters only store their value, and only maxBufferLimit is ever read back; in the real
     * SDK each setting is handed to the native producer configuration.
     */
    public void setTopic(String topic) { this.topic = topic; }
    public void setConnectTimeoutSec(int v) { connectTimeoutSec = v; }
    public void setSendTimeoutSec(int v) { sendTimeoutSec = v; }
    public void setDestroyFlusherWaitSec(int v) { destroyFlusherWaitSec = v; }
    public void setDestroySenderWaitSec(int v) { destroySenderWaitSec = v; }
    public void setPacketLogBytes(int v) { packetLogBytes = v; }
    public void setPacketLogCount(int v) { packetLogCount = v; }
    public void setPacketTimeout(int v) { packetTimeout = v; }
    public void setMaxBufferLimit(int v) { maxBufferLimit = v; }
    public void setSendThreadCount(int v) { sendThreadCount = v; }
    public void setPersistentMaxLogCount(int v) { persistentMaxLogCount = v; }
    public void setMaxLogDelayTime(int v) { maxLogDelayTime = v; }
    public void setDropDelayLog(int v) { dropDelayLog = v; }
    public void setPersistent(int v) { persistent = v; }
    public void setPersistentFilePath(String path) { persistentFilePath = path; }
    public void setPersistentMaxFileCount(int v) { persistentMaxFileCount = v; }
    public void setPersistentMaxFileSize(int v) { persistentMaxFileSize = v; }

    int getMaxBufferLimit() { return maxBufferLimit; }
}
