// Stand-in for billy's SwipeConsumer (not served by any registry here): the state of one swipe on
// a SmartSwipeWrapper: which side is being opened (LEFT: the drawer on the left, the content moves
// right; RIGHT: the other way), how far (0 closed to 1 open), the locked sides, dragging, the
// settling animation and the listeners told of it.
package com.billy.android.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {

    protected static final int DIRECTION_NONE = 0;
    protected static final int DIRECTION_LEFT = 1;
    protected static final int DIRECTION_RIGHT = 2;

    private static final int CLOSED = 0;
    private static final int OPENED = 1;
    private static final int MOVING = 2;

    protected SmartSwipeWrapper wrapper;
    protected int direction = DIRECTION_NONE;
    protected float progress;
    private int state = CLOSED;
    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private boolean leftLocked, rightLocked, autoCloseOnDetach;
    private float sensitivity = 1f, overSwipeFactor;
    private float downX, downY, startProgress;
    private ValueAnimator animator;

    /** The distance in pixels that opens the given side fully. */
    protected abstract int getOpenDistance(int direction);

    /** Lays out the wrapper's views for the current direction and progress. */
    protected abstract void onDisplay();

    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /** Larger values start a drag after a shorter move. */
    public SwipeConsumer setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    /** How far past fully open a drag may go, as a share of the open distance. */
    public SwipeConsumer setOverSwipeFactor(float factor) {
        overSwipeFactor = factor;
        return this;
    }

    public SwipeConsumer setAutoCloseOnWrapperDetachedFromWindow(boolean autoClose) {
        autoCloseOnDetach = autoClose;
        return this;
    }

    public SwipeConsumer lockLeft() {
        leftLocked = true;
        return this;
    }

    public SwipeConsumer lockHorizontal() {
        leftLocked = true;
        rightLocked = true;
        return this;
    }

    public SwipeConsumer addListener(SimpleSwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    public <T extends SwipeConsumer> T as(Class<T> type) {
        return type.cast(this);
    }

    public boolean isOpened() {
        return state == OPENED;
    }

    public boolean isClosed() {
        return state == CLOSED;
    }

    public SwipeConsumer smoothRightOpen() {
        if (state == CLOSED) direction = DIRECTION_RIGHT;
        settle(1f, true);
        return this;
    }

    public SwipeConsumer smoothClose() {
        return close(true);
    }

    public SwipeConsumer close() {
        return close(false);
    }

    public SwipeConsumer close(boolean smooth) {
        if (state != CLOSED) settle(0f, smooth);
        return this;
    }

    void display() {
        if (wrapper != null && direction != DIRECTION_NONE) onDisplay();
    }

    void onWrapperDetachedFromWindow() {
        if (autoCloseOnDetach) close(false);
    }

    boolean canDrag() {
        return !(leftLocked && rightLocked);
    }

    /** Whether this event starts a horizontal drag that this consumer takes. */
    boolean tryCapture(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dx = event.getX() - downX, dy = event.getY() - downY;
        float slop = ViewConfiguration.get(wrapper.getContext()).getScaledTouchSlop() / sensitivity;
        if (Math.abs(dx) < slop || Math.abs(dx) <= Math.abs(dy)) return false;
        int side = state == CLOSED ? (dx < 0 ? DIRECTION_RIGHT : DIRECTION_LEFT) : direction;
        if (side == DIRECTION_LEFT ? leftLocked : rightLocked) return false;
        if (animator != null) animator.cancel();
        direction = side;
        startProgress = progress;
        downX = event.getX();
        return true;
    }

    /** Follows a drag this consumer took; on release settles open or closed. */
    void drag(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int distance = Math.max(getOpenDistance(direction), 1);
            float dx = event.getX() - downX;
            float moved = (direction == DIRECTION_RIGHT ? -dx : dx) / distance;
            setProgress(Math.max(0f, Math.min(1f + overSwipeFactor, startProgress + moved)), false);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle(progress >= 0.5f ? 1f : 0f, true);
        }
    }

    private void settle(float target, boolean smooth) {
        if (animator != null) animator.cancel();
        if (!smooth || progress == target) {
            setProgress(target, true);
            finish(target);
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target).setDuration(200);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue(), true));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) finish(target);
            }
        });
        animator.start();
    }

    private void setProgress(float value, boolean settling) {
        progress = value;
        state = MOVING;
        display();
        if (wrapper == null) return;
        for (SimpleSwipeListener listener : new ArrayList<>(listeners)) {
            listener.onSwipeProcess(wrapper, this, direction, settling, progress);
        }
    }

    private void finish(float target) {
        int side = direction;
        state = target == 0f ? CLOSED : OPENED;
        if (state == CLOSED) direction = DIRECTION_NONE;
        if (wrapper == null) return;
        for (SimpleSwipeListener listener : new ArrayList<>(listeners)) {
            if (state == OPENED) listener.onSwipeOpened(wrapper, this, side);
            else listener.onSwipeClosed(wrapper, this, side);
        }
    }
}
