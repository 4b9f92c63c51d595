/*
 * A WebView subclass that adds no behavior. Both constructors only pass through, and the
 * two-argument one lets it be inflated from a layout.
 */
package com.melvetro.learn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of CustomWebActivity.
 */
public class WebViewScroll extends WebView {

    public WebViewScroll(Context context) {
        super(context);
    }

    public WebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
