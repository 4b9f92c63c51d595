// Stand-in for MVPArms (me.jessyan:arms): asks for runtime permissions through RxPermissions. Not the library's code.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void readPhonestate(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(request, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    public static void externalStorage(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(request, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(final RequestPermission request, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        final List<String> needed = new ArrayList<>();
        for (String p : permissions) if (!rxPermissions.isGranted(p)) needed.add(p);
        if (needed.isEmpty()) {
            request.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needed.toArray(new String[0])).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                // Any denial reports every requested permission as failed, and
                // onRequestPermissionFailureWithAskNeverAgain is never called here. MVPArms passes
                // only the denied permissions, and it reports those the user asked never to be
                // asked about again through that method instead.
                if (granted) request.onRequestPermissionSuccess();
                else request.onRequestPermissionFailure(needed);
            }
        });
    }
}
