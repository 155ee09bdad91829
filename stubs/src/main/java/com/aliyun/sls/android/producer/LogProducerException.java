/*
 * Stand-in for the Aliyun SLS Android producer SDK (not served): thrown when a LogProducerConfig is given settings it
 * cannot work with.
 */
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
