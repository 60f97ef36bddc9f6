/*
 * Follows the chain of started activities by reading each one's next started intent from its
 * shadow until none is left. Each class name is loaded by reflection, so it must be an Activity on
 * the test classpath. Afterwards it idles the main looper for 20 seconds so ad timers run, makes
 * one interstitial call, idles 1 second more and prints every window's view tree.
 */
package com.dorrovik.battlegrounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android does: the launcher activity of the packaged manifest, then each
 * activity that it starts; lets the ads' timers run, makes the game scripts' interstitial call and
 * prints the log and the views on screen. Not a test: run it with mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Sends Robolectric's log to standard output, so the library and SDK log lines print with
        // the run.
        ShadowLog.stream = System.out;
        System.out.println("== application " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching MAIN/LAUNCHER in the app's package is used. An empty result
        // would throw here.
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        while (intent != null) {
            System.out.println("== start " + intent.getComponent().getClassName());
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives each activity to resumed. getNextStartedActivity returns null when
            // nothing was started, which ends the loop.
            intent = shadowOf(Robolectric.buildActivity(type, intent).setup().get()).getNextStartedActivity();
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        System.out.println("== Ads.showInterstitial(\"intervalgameover\")");
        Ads.showInterstitial("intervalgameover");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("== windows on screen, oldest first:");
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            print(root, "  ");
        }
    }

    /**
     * Prints one line per view: its resource entry name when the id is positive, its text for a
     * TextView, and a hidden mark when it is not shown. Children are then printed two spaces
     * deeper.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view.isShown() ? "" : " (hidden)"));
        // The instanceof check in the condition ends the loop at once for a view that is not a
        // group.
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            print(((ViewGroup) view).getChildAt(n), indent + "  ");
        }
    }
}
