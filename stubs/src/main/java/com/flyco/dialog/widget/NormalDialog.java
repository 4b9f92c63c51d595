// Stand-in for FlycoDialog (com.flyco.dialog): a title/content dialog with one or two buttons, built in code. Not the library's code.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;
    private String title, content;
    private int style = STYLE_ONE, btnNum = 2;
    private float titleSize = 18;
    private String[] btnTexts = {"取消", "确定"};
    private OnBtnClickL[] listeners = {};

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog titleTextSize(float sp) {
        titleSize = sp;
        return this;
    }

    public NormalDialog btnNum(int num) {
        btnNum = num;
        return this;
    }

    public NormalDialog btnText(String... texts) {
        btnTexts = texts;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        int gravity = style == STYLE_TWO ? Gravity.CENTER : Gravity.START;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView t = text(c, title, titleSize, 0xFF222222, gravity, pad);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(t);
        }
        root.addView(text(c, content, 15, 0xFF444444, gravity, pad));
        LinearLayout row = new LinearLayout(c);
        // btnNum is clamped to 1..2, so at most two buttons are drawn, unlike FlycoDialog, which
        // also offers a third, middle button for btnNum 3.
        for (int i = 0; i < Math.max(1, Math.min(btnNum, 2)); i++) {
            final int index = i;
            TextView b = text(c, i < btnTexts.length ? btnTexts[i] : "", 16, 0xFF1E88E5, Gravity.CENTER, pad);
            b.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                else dismiss();
            });
            row.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        setContentView(root);
        getWindow().setLayout((int) (c.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView text(Context c, String s, float sp, int color, int gravity, int pad) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(gravity);
        t.setPadding(pad, pad, pad, pad / 2);
        return t;
    }
}
