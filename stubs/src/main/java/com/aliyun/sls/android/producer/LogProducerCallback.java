/*
 * Stand-in for the Aliyun SLS Android producer SDK (not served): told the outcome of each send to the log service.
 */
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
