// Stand-in for TitleBar (com.wuhenzhizao.titlebar): status bar height. Not the library's code.
package com.wuhenzhizao.titlebar.statusbar;

import android.content.Context;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
