/*
 * Resolves the package's launch intent and builds whatever activity it names, then clicks that
 * screen's start button. It then builds the form from the intent that click started. This ties the
 * manifest entry, the launcher layout's button id and the form's startup into one path.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: through the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerFingerprintInfo_MainActivityTest {

    @Test
    public void launcherOpensAndItsButtonOpensTheForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launch intent, so a manifest pointing at another class
        // would change which activity gets built.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        main.findViewById(R.id.bloodpressurecheckerfingerprintinfo_start).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BloodPressureCheckerFingerprintInfo_BpValuesActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(BloodPressureCheckerFingerprintInfo_BpValuesActivity.class, next).setup().get();
        // Comparing the save button's id with itself mostly checks that findViewById returns a
        // view. If the form's layout lacked it, getId on null would throw.
        assertEquals(R.id.bloodpressurecheckerfingerprintinfo_save, form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_save).getId());
    }
}
