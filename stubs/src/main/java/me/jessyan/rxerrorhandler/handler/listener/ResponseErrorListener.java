// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler): receives the errors of Rx streams. Not the library's code.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
