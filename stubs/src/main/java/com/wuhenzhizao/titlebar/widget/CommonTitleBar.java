// Stand-in for TitleBar (com.wuhenzhizao.titlebar): a title bar with a back button and a centered title (android:text). Not the library's code.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private final TextView centerText;
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // A fixed white background here; the library takes the colour from its own titleBarColor
        // attribute.
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(pad * 3);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextSize(15);
        back.setTextColor(0xFF333333);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, pad / 2, pad, pad / 2);
        back.setOnClickListener(v -> {
            if (listener != null) listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(back, lp);
        centerText = new TextView(context);
        // Reads the title from android:text; the library's bar takes it from its own centerText
        // attribute.
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "text", 0);
        centerText.setText(res != 0 ? context.getString(res) : attrs == null ? null : attrs.getAttributeValue(NS, "text"));
        centerText.setTextSize(18);
        centerText.setTextColor(0xFF222222);
        centerText.setSingleLine(true);
        centerText.setEllipsize(TextUtils.TruncateAt.END);
        centerText.setPadding(pad * 5, 0, pad * 5, 0);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerText, lp);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerText;
    }
}
