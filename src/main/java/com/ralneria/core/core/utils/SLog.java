/*
 * Keeps a static debug flag with a getter and a setter; i and e have empty bodies, and w forwards
 * to i.
 */
package com.ralneria.core.core.utils;

/**
 * log
 */
public class SLog {

    private static boolean isDebug = false;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setIsDebug(boolean isDebug) {
        SLog.isDebug = isDebug;
    }

    public static void i(String log){
    }

    public static void w(String log){
        i(log);
    }

    public static void e(String log){
    }
}
