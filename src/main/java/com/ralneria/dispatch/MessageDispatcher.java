/*
 * Abstract base that keeps the receiver provider manager given to its constructor in a public
 * field; subclasses define how dispatch handles any message object.
 */
package com.ralneria.dispatch;

import com.ralneria.api.IReceiverProviderManager;

public abstract class MessageDispatcher {

    public IReceiverProviderManager receiverProviderManager;

    public MessageDispatcher(IReceiverProviderManager receiverProviderManager) {
        this.receiverProviderManager = receiverProviderManager;
    }

    public abstract void dispatch(Object message);

}
