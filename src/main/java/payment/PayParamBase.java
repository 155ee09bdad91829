package payment;

/**
 * Base of a purchase launcher: eventId names the purchase when its result is dispatched.
 */
public class PayParamBase {
    public final String eventId;

    public PayParamBase(String eventId) {
        this.eventId = eventId;
    }
}
