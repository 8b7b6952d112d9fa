/*
 * Robolectric tests of the app's launch screen. launch resolves the manifest's launcher intent to
 * its activity class and builds it through setup. The first test checks that this is
 * AboutActivity, that it shows a fixed version line and asks for the ad permissions, that its two
 * links open ProblemActivity, and that back finishes it. The second test checks that permissions
 * already granted are left out of the request.
 */
package red.yml.textreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.renvonix.sdk.ProblemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * This list keeps the same three permissions in the same order as GDTAdManagerHolder's list.
     * assertArrayEquals compares order too, so the two lists must stay aligned.
     */
    private static final String[] AD_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity, so a
        // wrong manifest entry fails here.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    private static void assertOpens(Activity activity, int viewId, int showType) {
        activity.findViewById(viewId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(showType, started.getIntExtra("show_type", 0));
    }

    @Test
    public void launcherOpensAboutScreenThatAsksPermissionsAndLinksThePages() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof AboutActivity);
        assertEquals("版本号:17.13524712", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
        // With nothing granted yet, all three permissions arrive in a single request.
        assertArrayEquals(AD_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        assertOpens(activity, R.id.about_agreement, 2);
        assertOpens(activity, R.id.about_yinsi, 1);
        activity.findViewById(R.id.about_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAlreadyGrantedAreNotAskedFor() throws Exception {
        // Granting READ_PHONE_STATE and ACCESS_FINE_LOCATION leaves only WRITE_EXTERNAL_STORAGE
        // missing, so the request holds just that one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AD_PERMISSIONS[0], AD_PERMISSIONS[2]);
        ShadowActivity.PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertArrayEquals(new String[] {AD_PERMISSIONS[1]}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AD_PERMISSIONS);
        // With every permission granted, no request is made. The newly launched activity therefore
        // has none recorded, and getLastRequestedPermission gives null.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }
}
