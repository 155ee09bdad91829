/*
 * Stand-in for the Aliyun SLS Android producer SDK (not served): accepts logs into a buffer bounded by the config's
 * maxBufferLimit (the oldest are dropped first). The log service cannot be reached from here, so no send is
 * attempted and the callback, which reports the outcome of a send, is never called: the logs stay buffered, as the
 * real producer keeps what it has not yet sent.
 */
package com.aliyun.sls.android.producer;

import java.util.ArrayDeque;
import java.util.Deque;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final Deque<Log> buffer = new ArrayDeque<>();
    private long bufferedBytes;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config must be set");
        }
        this.config = config;
        this.callback = callback;
    }

    public synchronized LogProducerResult addLog(Log log) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID;
        }
        buffer.addLast(log);
        bufferedBytes += log.byteSize();
        while (bufferedBytes > config.getMaxBufferLimit() && buffer.size() > 1) {
            bufferedBytes -= buffer.removeFirst().byteSize();
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
