package com.ralneria.core.core.iocore.interfaces;

import java.io.Serializable;

/**
 * Inner communicator
 *
 */
public interface IStateSender {
    /**
     * Send communication msg to outer listeners
     * @param what    </code>what</code> for which is the event(read,write,heart beat,error...)
     * @param remark  if need remark
     */
    void sendBroadcast(int what, String remark);

    /**
     * Send communication msg to outer listeners
     * @param what    </code>what</code> for which is the event(read,write,heart beat,error...)
     * @param remark  if need remark
     * @param serializable # obj
     */
    void sendBroadcast(int what, String remark, Serializable serializable);

}
