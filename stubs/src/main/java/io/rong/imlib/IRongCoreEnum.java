// Stand-in for the RongCloud IM SDK (not served): error codes of the core client.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1), RC_NET_CHANNEL_INVALID(30001);

        private final int code;

        CoreErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }
}
