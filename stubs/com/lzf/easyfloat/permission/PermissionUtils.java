// Stand-in for EasyFloat (not served by any registry here): answers from the real "draw over other
// apps" state. requestPermission opens the system's overlay-permission screen for this app (through
// a headless fragment of a FragmentActivity) and reports the state when the user comes back.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {
    private static final String TAG = "easyfloat.permission";

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (checkPermission(activity) || !(activity instanceof FragmentActivity)) {
            result.permissionResult(checkPermission(activity));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.result = result;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Opens the settings screen once and reports the permission when it returns. */
    public static class RequestFragment extends Fragment {
        OnPermissionResult result;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (result != null) {
                result.permissionResult(checkPermission(requireContext()));
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
