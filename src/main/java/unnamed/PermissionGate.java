/*
 * Checks two runtime permissions and either runs the action at once or asks for both. After a
 * request the action is not run here: the answer arrives in the activity's
 * onRequestPermissionsResult tagged with REQUEST_CODE.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionGate {
    public static final int REQUEST_CODE = 1001;

    private PermissionGate() { }

    /** Runs the action when both permissions are granted, else asks the user for them. */
    public static void runIfGranted(Activity activity, String first, String second, Runnable action) {
        if (activity.checkSelfPermission(first) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(second) == PackageManager.PERMISSION_GRANTED) {
            action.run();
        } else {
            activity.requestPermissions(new String[] {first, second}, REQUEST_CODE);
        }
    }
}
