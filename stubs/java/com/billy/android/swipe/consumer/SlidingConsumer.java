// Stand-in for billy's SlidingConsumer (not served by any registry here): a drawer consumer whose
// drawer slides in from the edge together with the content instead of lying still under it.
package com.billy.android.swipe.consumer;

public class SlidingConsumer extends DrawerConsumer {

    @Override
    protected float drawerX(float offset) {
        return direction == DIRECTION_RIGHT ? wrapper.getWidth() - offset : offset - drawerView.getWidth();
    }
}
