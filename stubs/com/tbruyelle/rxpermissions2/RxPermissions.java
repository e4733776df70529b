// Stand-in for RxPermissions (not served by any registry here): asks Android for the missing
// permissions and answers from the real permission state (ContextCompat.checkSelfPermission) right
// after the request, so a result is always emitted, also where no permission dialog ever answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits one Boolean: true when every permission is granted after the request. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> Observable.just(ask(permissions).granted));
    }

    /** Emits one Permission combining all: granted only when every one is granted. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.defer(() -> Observable.just(ask(permissions)));
    }

    private FragmentActivity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private Permission ask(String[] permissions) {
        FragmentActivity host = host();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(host, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (!missing.isEmpty()) {
            String[] ask = missing.toArray(new String[0]);
            if (fragment != null) fragment.requestPermissions(ask, REQUEST_CODE);
            else ActivityCompat.requestPermissions(host, ask, REQUEST_CODE);
        }
        boolean granted = true;
        boolean rationale = false;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(host, p) == PackageManager.PERMISSION_GRANTED;
            rationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, p);
        }
        return new Permission(TextUtils.join(", ", permissions), granted, rationale);
    }
}
