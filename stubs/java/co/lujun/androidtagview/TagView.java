// Stand-in for androidtagview's TagView (not served by any registry here): one tag of a
// TagContainerLayout, a rounded label, and the listener interface the container reports to.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextColor(Color.BLACK);
        setText(text);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE0E0E0);
        background.setStroke((int) density, 0xFF9E9E9E);
        background.setCornerRadius(12 * density);
        setBackground(background);
    }
}
