// Stand-in for ScrollGalleryView (not served by any registry here): the code only names it as a
// view type in a layout binding, so it is a plain LinearLayout.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScrollGalleryView extends LinearLayout {

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
