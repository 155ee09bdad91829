// Stand-in for the RongCloud IM SDK (not served): a no-argument action.
package io.rong.common.utils.function;

public interface Action0 {
    void call();
}
