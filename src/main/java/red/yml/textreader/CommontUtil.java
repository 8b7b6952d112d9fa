/*
 * Looks up the app's own package with flags 0 and turns the checked NameNotFoundException into an
 * unchecked IllegalStateException, so callers need no try block.
 */
package red.yml.textreader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class CommontUtil {
    /**
     * Returns the PackageInfo of the package that context belongs to, as installed.
     */
    public static PackageInfo getAppPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs.
            throw new IllegalStateException(e);
        }
    }
}
