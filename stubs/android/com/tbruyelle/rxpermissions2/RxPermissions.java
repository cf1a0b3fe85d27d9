// Stand-in for RxPermissions 0.x (com.github.tbruyelle:rxpermissions, not served by Maven Central):
// asks for runtime permissions through a headless fragment and reports the answer as an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Boolean, true only when every permission is granted. Missing ones are asked for
     * when the result is subscribed to.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                return Observable.just(true);
            }
            final PermissionsFragment fragment = fragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            // There is one subject per fragment, so a second request made before the answer takes
            // the first one's place; the library keeps a subject for each permission.
            fragment.subject = subject;
            // Every listed permission is passed to the system, including ones already granted,
            // where the library asks only for those not yet granted.
            return subject.doOnSubscribe(d -> fragment.requestPermissions(permissions, PermissionsFragment.REQUEST_CODE));
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that receives the system's answer.
     */
    public static class PermissionsFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> s = subject;
            subject = null;
            s.onNext(granted);
            s.onComplete();
        }
    }
}
