// Stand-in for cachapa's ExpandableLayout (not served by any registry here): the code only names
// it as a view type in a layout binding, so it is a plain FrameLayout.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
