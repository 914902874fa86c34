// Stand-in for billy's SimpleSwipeListener (not served by any registry here): told by a swipe
// consumer when its drawer opens, moves or closes; every method does nothing until overridden.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class SimpleSwipeListener {

    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }

    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction,
                               boolean settling, float progress) {
    }

    public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }
}
