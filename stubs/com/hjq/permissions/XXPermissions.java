// Stand-in for XXPermissions (com.hjq.permissions, JitPack only): asks for runtime permissions
// through a headless fragment and reports granted and denied ones to a callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) mPermissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = mPermissions;
        fragment.mCallback = callback;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens this app's settings page, where the user can grant what was denied for good. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions list is ignored and the app details page always opens, whereas the
        // library picks a settings page suited to the permissions named.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {
        List<String> mPermissions;
        OnPermissionCallback mCallback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // recreated after a configuration change: the callback is gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Every permission goes through requestPermissions, special ones included, which the
            // library instead sends to their own settings pages.
            requestPermissions(mPermissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) doNotAskAgain = true;
                }
            }
            OnPermissionCallback callback = mCallback;
            mPermissions = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
        }
    }
}
