package com.ralneria.core.core.iocore.interfaces;

/**
 * some action
 */
public interface IOAction {
    //pulse event
    String ACTION_PULSE_REQUEST = "action_pulse_request";
    //write event
    String ACTION_WRITE_COMPLETE = "action_write_complete";
    //read event
    String ACTION_READ_COMPLETE = "action_read_complete";
}
