// Stand-in for the permission utility lib.permission.check.PermissionUtils (not served): tells
// whether a permission is granted.
package lib.permission.check;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /**
     * MANAGE_EXTERNAL_STORAGE is granted in the system settings, not at runtime: it holds when the
     * app is the external storage manager. Before API 30 the permission does not exist and counts
     * as granted.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
