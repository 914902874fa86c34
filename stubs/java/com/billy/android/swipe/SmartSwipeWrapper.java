// Stand-in for billy's SmartSwipeWrapper (not served by any registry here): the FrameLayout that
// SmartSwipe puts around a view; it holds that content view and its consumers' drawer views and
// hands horizontal drags to its consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private SwipeConsumer dragging;

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setContentView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        consumer.onAttachToWrapper(this);
        return consumer;
    }

    public List<SwipeConsumer> getAllConsumers() {
        return consumers;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return startDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging == null && !startDrag(event)) {
            // take the gesture that no child took, so that a drag on it can still start here
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return super.onTouchEvent(event);
            for (SwipeConsumer consumer : consumers) if (consumer.canDrag()) return true;
            return super.onTouchEvent(event);
        }
        if (dragging != null) dragging.drag(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragging = null;
        return true;
    }

    private boolean startDrag(MotionEvent event) {
        if (dragging != null) return true;
        for (SwipeConsumer consumer : consumers) {
            if (consumer.tryCapture(event)) {
                dragging = consumer;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (SwipeConsumer consumer : consumers) consumer.display();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (SwipeConsumer consumer : consumers) consumer.onWrapperDetachedFromWindow();
    }
}
