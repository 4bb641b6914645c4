package weltevex.themedh.desktop.util;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lib.permission.check.PermissionUtils;

/**
 * Asks for one permission and runs the callback once it is granted. MANAGE_EXTERNAL_STORAGE is
 * granted on the system settings page, other permissions through the system dialog; both use
 * request code 1025, as BaseActivity and BaseFragment expect.
 */
public class PermissionHelper {

    public static final int REQUEST_CODE = 1025;

    public static void request(FragmentActivity activity, Runnable onGranted, String permission) {
        if (PermissionUtils.isGranted(activity, permission)) {
            onGranted.run();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permission;
        fragment.onGranted = onGranted;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    /**
     * Headless fragment that starts the request and gets its answer.
     */
    public static class RequestFragment extends Fragment {

        private String permission;
        private Runnable onGranted;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After a restore the callback is gone: nothing is left to ask for.
            if (onGranted == null) {
                finish();
            } else if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireActivity().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                requestPermissions(new String[]{permission}, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                answered();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                answered();
            }
        }

        private void answered() {
            if (PermissionUtils.isGranted(requireActivity(), permission)) {
                onGranted.run();
            }
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
