// Stand-in for billy's SmartSwipe (not served by any registry here): wraps a view in a
// SmartSwipeWrapper, which lets swipe consumers (drawers) act on it, and finds a view's wrapper.
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {

    /** The view's wrapper; the view is first put into a new one, in its place, if it has none. */
    public static SmartSwipeWrapper wrap(View view) {
        if (view.getParent() instanceof SmartSwipeWrapper) return (SmartSwipeWrapper) view.getParent();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext(), null);
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(view);
        if (parent != null) parent.removeViewAt(index);
        wrapper.setContentView(view);
        if (parent != null) parent.addView(wrapper, index, params);
        return wrapper;
    }

    /** The wrapper that holds the view, the view itself if it is one, or null. */
    public static SmartSwipeWrapper peekWrapperFor(View view) {
        Object current = view;
        while (current instanceof View) {
            if (current instanceof SmartSwipeWrapper) return (SmartSwipeWrapper) current;
            current = ((View) current).getParent();
        }
        return null;
    }
}
