/*
 * Names the current process by finding this pid among the system's running app processes.
 * isMainProcess compares that name with the package name, so a secondary process named
 * package:suffix is not the main one.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class ProcessUtils {
    private ProcessUtils() { }

    /** The name of this process, or an empty string when the system does not list it. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null; that case, like a list without this pid, falls
        // through to the empty result.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    /** The main process is the one named after the package. */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
