/*
 * A RecyclerView that, as the finger moves, tells its parent whether it may take over the gesture.
 * A nested list keeps a swipe while it can still scroll that way and releases it at its edge. Each
 * move is measured against the stored down position. The event always goes on to RecyclerView's
 * own dispatch, so the only change is the parent's interception flag.
 */
package com.live.sun.sun_anchor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/*
 * RecyclerViewAtViewPager2
 * 配适RecyclerView与ViewPager的滑动冲突
**/
public class Sun_RecyclerViewAtViewPager2 extends RecyclerView {
 
    //手指按下的位置坐标
    public int downX;
    public int downY;
 
    public Sun_RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }
 
    public Sun_RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
 
    public Sun_RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
 
    /*
     * dispatchTouchEvent：对Touch事件进行分发的函数。返回true将截断事件向下传递，返回super的话事件还是会向下传递。
     * ACTION_DOWN：是手指刚触摸屏幕的事件，在一个操作中手指按下只会触发一次该事件。
     * ACTION_MOVE：该事件在手指滑动屏幕时触发，随手指的滑动会连续触发多次。
     * ACTION_UP：该事件在手指从屏幕上收起时触发，在一个操作中抬起手指只会触发一次。
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            //是手指刚触摸屏幕的事件，在一个操作中手指按下只会触发一次该事件。
            case MotionEvent.ACTION_DOWN:
                //记录按下的位置
                downX = (int) event.getX();
                downY = (int) event.getY();
                //通知父视图不拦截事件，否则父视图触发ACTION_DOWN事件后，ACTION_MOVE,ACTION_UP事件会全部被父视图拦截到，不会传给子视图
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            //该事件在手指滑动屏幕时触发，随手指的滑动会连续触发多次。
            case MotionEvent.ACTION_MOVE:
                //横向滑动:滑动距离X轴距离大于Y轴距离
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    // downX - x is positive when the finger moves left, which asks whether the
                    // list can scroll toward its end. With downX 300 and x 200 the direction is
                    // 100. Once the list reaches its end, this passes false and the parent is
                    // allowed to intercept and swipe.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - x));
                }
                //纵向滑动:滑动距离X轴距离小于Y轴距离
                else {
                    // Works the same way on the vertical axis: downY - y is positive for an upward
                    // move, and the parent gets the gesture once the list cannot scroll further
                    // that way.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - y));
                }
                break;
            //该事件在手指从屏幕上收起时触发，在一个操作中抬起手指只会触发一次
            case MotionEvent.ACTION_UP:
                // Releasing the request at the end of the gesture lets the parent intercept the
                // next gesture from its start.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            //系统由于某些原因需要自己接管手势,系统直接cancel,并且不会传递ACTION_UP
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
 
        }
        return super.dispatchTouchEvent(event);
    }
}
