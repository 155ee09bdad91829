package com.ralneria.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of service implementations by their interface.
 */
public final class ServiceFinder {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceFinder() {
    }

    public static <T> void registeServiceImpl(Class<T> service, T impl) {
        SERVICES.put(service, impl);
    }
}
