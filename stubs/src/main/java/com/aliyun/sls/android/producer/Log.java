/*
 * Stand-in for the Aliyun SLS Android producer SDK (not served): one log record: its key-value contents
 * in the order they were put.
 */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        if (key != null) {
            content.put(key, value != null ? value : "");
        }
    }

    /** Bytes of the record's keys and values, as counted against the buffer limit. */
    int byteSize() {
        int size = 0;
        for (Map.Entry<String, String> e : content.entrySet()) {
            size += e.getKey().length() + e.getValue().length();
        }
        return size;
    }
}
