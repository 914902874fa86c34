// Stand-in for florent37's TutoShowcase (not served by any registry here): lays a dimmed overlay
// with the given help layout over the activity, cuts a circle or rounded rectangle out of it around
// each marked view, and on a tap closes itself and runs the handler of the marked view tapped.
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a dimmed overlay to the activity's decor view, with holes cut in a saved layer around each
 * marked view, each outlined in white. A mark whose id finds no view is dropped.
 */
public class TutoShowcase {

    private final Activity activity;
    private final Overlay overlay;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        overlay = new Overlay(activity);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setContentView(int layoutId) {
        LayoutInflater.from(activity).inflate(layoutId, overlay, true);
        return this;
    }

    /** Marks the activity's view with this id. */
    public ViewActions on(int viewId) {
        return new ViewActions(activity.findViewById(viewId));
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public class ViewActions {
        private final Mark mark = new Mark();

        ViewActions(View view) {
            mark.view = view;
            if (view != null) overlay.marks.add(mark);
        }

        public ViewActions addCircle() {
            mark.circle = true;
            return this;
        }

        public ViewActions addRoundRect() {
            mark.circle = false;
            return this;
        }

        public TutoShowcase onClick(View.OnClickListener listener) {
            mark.listener = listener;
            return TutoShowcase.this;
        }
    }

    private static class Mark {
        View view;
        boolean circle;
        View.OnClickListener listener;
    }

    private static class Overlay extends FrameLayout {
        final List<Mark> marks = new ArrayList<>();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float pad;

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            pad = 6 * context.getResources().getDisplayMetrics().density;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(pad / 3);
            outline.setColor(0xFFFFFFFF);
        }

        /** The marked view's area in this overlay's coordinates. */
        private RectF bounds(View view) {
            int[] mine = new int[2];
            int[] its = new int[2];
            getLocationInWindow(mine);
            view.getLocationInWindow(its);
            float left = its[0] - mine[0], top = its[1] - mine[1];
            return new RectF(left - pad, top - pad, left + view.getWidth() + pad, top + view.getHeight() + pad);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB0000000);
            for (Mark mark : marks) {
                RectF r = bounds(mark.view);
                if (mark.circle) {
                    float radius = Math.max(r.width(), r.height()) / 2;
                    canvas.drawCircle(r.centerX(), r.centerY(), radius, clear);
                    canvas.drawCircle(r.centerX(), r.centerY(), radius, outline);
                } else {
                    canvas.drawRoundRect(r, pad * 2, pad * 2, clear);
                    canvas.drawRoundRect(r, pad * 2, pad * 2, outline);
                }
            }
            canvas.restoreToCount(layer);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The overlay takes every touch, so nothing beneath it reacts. On release it removes
            // itself, then runs the handler of the last-marked view whose padded box holds the
            // tap, if there is one.
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            Mark tapped = null;
            for (int i = marks.size() - 1; i >= 0 && tapped == null; i--) {
                if (bounds(marks.get(i).view).contains(event.getX(), event.getY())) tapped = marks.get(i);
            }
            ((ViewGroup) getParent()).removeView(this);
            if (tapped != null && tapped.listener != null) tapped.listener.onClick(tapped.view);
            return true;
        }
    }
}
