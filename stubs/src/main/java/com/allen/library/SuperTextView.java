// Stand-in for SuperTextView (com.allen.library): a clickable row with a left text (android:text). Not the library's code.
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private static final String NS = "http://schemas.android.com/apk/res/android";

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(pad * 3);
        setClickable(true);
        TextView left = new TextView(context);
        // Only android:text is read here; the library sets its left, center and right texts from
        // its own attributes, such as sLeftTextString.
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "text", 0);
        left.setText(res != 0 ? context.getString(res) : attrs == null ? null : attrs.getAttributeValue(NS, "text"));
        left.setTextSize(15);
        left.setTextColor(0xFF333333);
        left.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(left, lp);
    }
}
