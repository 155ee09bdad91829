/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.core.iocore.interfaces;

import com.ralneria.core.core.protocol.IReaderProtocol;

import java.nio.ByteOrder;

/**
 * What the frame reader and writer need to know.
 */
public interface IIOCoreOptions {
    IReaderProtocol getReaderProtocol();

    ByteOrder getReadByteOrder();

    ByteOrder getWriteByteOrder();

    int getReadPackageBytes();

    int getWritePackageBytes();

    int getMaxReadDataMB();
}
