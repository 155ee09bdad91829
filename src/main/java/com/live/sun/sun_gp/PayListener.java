package com.live.sun.sun_gp;

/**
 * Type of GooglePayClient.payListener. Has no methods; nothing sets the field.
 */
public interface PayListener {
}
