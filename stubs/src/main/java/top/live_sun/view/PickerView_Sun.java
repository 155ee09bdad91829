/*
 * Stand-in for the PickerView_Sun widget library (not served): a vertical wheel of text items. The selected item sits
 * in the middle; dragging scrolls the wheel, a fling carries on and slows, and the wheel then snaps to the nearest
 * item and reports it to the PickListener when the selection changed. setSelectedItemPosition moves it silently.
 */
package top.live_sun.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class PickerView_Sun extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final float textSize;
    private final float itemHeight;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private List<? extends PickItem> items = new ArrayList<>();
    private PickListener listener;
    private int selectedIndex;
    /** Scroll position in pixels: item i is centred when it equals i * itemHeight. */
    private float position;
    private float lastTouchY;

    public PickerView_Sun(Context context) {
        this(context, null);
    }

    public PickerView_Sun(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView_Sun(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.4f;
        paint.setTextAlign(Paint.Align.CENTER);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public interface PickItem {
        String getText();
    }

    public interface PickListener<T extends PickItem> {
        void onPicked(T item);
    }

    public <T extends PickItem> void setItems(List<? extends T> items, PickListener<T> listener) {
        this.items = items != null ? items : new ArrayList<T>();
        this.listener = listener;
        notifyDataSetChanged();
    }

    /** The selected item, or null when there are no items. */
    public <T> T getSelectedItem(Class<T> cls) {
        return items.isEmpty() ? null : cls.cast(items.get(selectedIndex));
    }

    /** Selects the item at [position], kept within the list, without telling the listener. */
    public void setSelectedItemPosition(int position) {
        stopScrolling();
        selectedIndex = clamp(position);
        this.position = selectedIndex * itemHeight;
        invalidate();
    }

    public void notifyDataSetChanged() {
        setSelectedItemPosition(selectedIndex);
        requestLayout();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private float maxPosition() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float width = 0;
        for (PickItem item : items) {
            width = Math.max(width, paint.measureText(String.valueOf(item.getText())));
        }
        int w = (int) (width + textSize * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int first = Math.max(0, (int) Math.floor(position / itemHeight) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(items.size() - 1, (int) Math.ceil(position / itemHeight) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - position;
            // 1 at the centre, falling to 0 half a wheel away: nearer items are larger and darker.
            float nearness = Math.max(0f, 1f - Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f)));
            paint.setTextSize(textSize * (0.75f + 0.25f * nearness));
            paint.setColor(Color.argb((int) (80 + 175 * nearness), 0x15, 0x18, 0x1D));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(String.valueOf(items.get(i).getText()), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position = Math.max(0, Math.min(maxPosition(), position + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) >= minFlingVelocity) {
                    scroller.fling(0, (int) position, 0, (int) -velocity, 0, 0, 0, (int) maxPosition());
                    postOnAnimation(scrollStep);
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    /** One animation frame of a fling or snap; the last one settles. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY();
                invalidate();
            }
            if (scroller.isFinished()) {
                settle();
            } else {
                postOnAnimation(this);
            }
        }
    };

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
    }

    /** Snaps to the nearest item; once there, selects it and reports a change. */
    private void settle() {
        int index = clamp(Math.round(position / itemHeight));
        int target = (int) (index * itemHeight);
        if (Math.abs(position - target) >= 1f) {
            scroller.startScroll(0, (int) position, 0, target - (int) position, 200);
            postOnAnimation(scrollStep);
            return;
        }
        position = index * itemHeight;
        invalidate();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onPicked(items.get(index));
            }
        }
    }
}
