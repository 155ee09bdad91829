/*
 * Passes a non-null message to the receiver that each valid provider returns for the message's
 * runtime class, in provider order. A null message or an empty or missing provider list does
 * nothing.
 */
package com.ralneria.dispatch

import com.ralneria.api.IReceiverProvider
import com.ralneria.api.IReceiverProviderManager

class LavMessageDispatcher(receiverProviderManager: IReceiverProviderManager?) :
    MessageDispatcher(receiverProviderManager) {
    override fun dispatch(`object`: Any?) {
        if (`object` == null) {
            return
        }
        val providers: List<IReceiverProvider>? = receiverProviderManager.getProviders()
        if (providers == null || providers.isEmpty()) {
            return
        }
        for (provider: IReceiverProvider in providers) {
            if (provider.valid()) {
                // The lookup is keyed by the object's runtime class; a provider with no receiver
                // for it is skipped.
                val receiver = provider.optReceiver(`object`.javaClass)
                if (receiver != null) {
                    receiver.onMessageReceived(`object`)
                }
            }
        }
    }
}
