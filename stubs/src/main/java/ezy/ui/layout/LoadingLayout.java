// Stand-in for LoadingLayout (ezy.ui.layout): shows its XML content or a loading/empty/error state. Not the library's code.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    private final TextView loading, empty, errorText, retry;
    private final LinearLayout error;
    private OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = text("加载中...");
        empty = text("暂无数据");
        errorText = text("加载失败");
        retry = text("重试");
        retry.setTextColor(0xFF1E88E5);
        retry.setOnClickListener(v -> {
            if (retryListener != null) retryListener.onClick(v);
        });
        error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        error.addView(errorText);
        error.addView(retry);
        // The state views start hidden, so the XML content is visible at first. The library's
        // layout switches to the loading view once it is inflated.
        for (View v : new View[]{loading, empty, error}) {
            v.setVisibility(GONE);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(15);
        t.setTextColor(0xFF666666);
        t.setText(s);
        return t;
    }

    /**
     * Every child that is not a state view counts as content here. The library keeps only the
     * first XML child as content and removes the others.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            boolean isState = c == loading || c == empty || c == error;
            c.setVisibility(state == null ? (isState ? GONE : VISIBLE) : (c == state ? VISIBLE : GONE));
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loading);
    }

    public void showEmpty() {
        show(empty);
    }

    public void showError() {
        show(error);
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    public void setRetryText(String text) {
        retry.setText(text);
    }

    public void setEmptyText(String text) {
        empty.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
    }
}
