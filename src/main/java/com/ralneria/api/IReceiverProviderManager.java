package com.ralneria.api;

import java.util.List;

public interface IReceiverProviderManager {
    void addProvider(IReceiverProvider provider);

    void removeProvider(IReceiverProvider provider);

    List<IReceiverProvider> getProviders();
}
