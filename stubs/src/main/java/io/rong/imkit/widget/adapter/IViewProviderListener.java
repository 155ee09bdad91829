// Stand-in for the RongCloud IMKit SDK (not served): a list screen's handler of clicks on a row's parts.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    int CLICK_ITEM = 0;
    int LONG_CLICK_ITEM = 1;
    int CLICK_PORTRAIT = 2;
    int LONG_CLICK_PORTRAIT = 3;

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
