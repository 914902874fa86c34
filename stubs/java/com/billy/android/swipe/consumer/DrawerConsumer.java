// Stand-in for billy's DrawerConsumer (not served by any registry here): a swipe consumer whose
// drawer view lies under the wrapped content at the side being opened and is uncovered as the
// content moves aside.
package com.billy.android.swipe.consumer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class DrawerConsumer extends SwipeConsumer {

    protected View drawerView;

    /** The view shown on whichever side, left or right, is opened. */
    public DrawerConsumer setHorizontalDrawerView(View view) {
        drawerView = view;
        if (wrapper != null) addDrawerTo(wrapper);
        return this;
    }

    @Override
    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        super.onAttachToWrapper(wrapper);
        if (drawerView != null) addDrawerTo(wrapper);
    }

    private void addDrawerTo(SmartSwipeWrapper wrapper) {
        if (drawerView.getParent() == wrapper) return;
        if (drawerView.getParent() != null) ((ViewGroup) drawerView.getParent()).removeView(drawerView);
        drawerView.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams params = drawerView.getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        wrapper.addView(drawerView, 0, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getOpenDistance(int direction) {
        return drawerView == null ? 0 : drawerView.getWidth();
    }

    @Override
    protected void onDisplay() {
        View content = wrapper.getChildAt(wrapper.getChildCount() - 1);
        float offset = progress * getOpenDistance(direction);
        content.setTranslationX(direction == DIRECTION_RIGHT ? -offset : offset);
        if (drawerView == null) return;
        drawerView.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
        drawerView.setTranslationX(drawerX(offset));
    }

    /** Where the drawer's left edge goes when the content has moved by offset. */
    protected float drawerX(float offset) {
        return direction == DIRECTION_RIGHT ? wrapper.getWidth() - drawerView.getWidth() : 0;
    }
}
