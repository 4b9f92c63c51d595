// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permissions as an Observable. Not the library's code.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty permission list is passed on to the system here. RxPermissions throws
     * IllegalArgumentException when no permission is given.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionsFragment f = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new PermissionsFragment();
                fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
            }
            PublishSubject<Boolean> answer = PublishSubject.create();
            int requestCode = ++f.lastRequestCode;
            f.answers.put(requestCode, answer);
            f.requestPermissions(permissions, requestCode);
            return answer;
        });
    }

    public static class PermissionsFragment extends Fragment {
        /** Each request has its own code and answer, so one asked inside another's answer is kept. */
        final SparseArray<PublishSubject<Boolean>> answers = new SparseArray<>();
        int lastRequestCode;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Answers are keyed by request code in this stub. RxPermissions keys them by
            // permission name and reuses the pending subject when a permission is already being
            // asked for.
            PublishSubject<Boolean> answer = answers.get(requestCode);
            if (answer == null) return;
            answers.remove(requestCode);
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            answer.onNext(all);
            answer.onComplete();
        }
    }
}
