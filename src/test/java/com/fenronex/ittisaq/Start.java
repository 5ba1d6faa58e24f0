package com.fenronex.ittisaq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host (README: the start command) and prints what the main
 * screen shows. Robolectric has already created IttisaqApplication from the manifest; this adds
 * Picasso's provider, as Android would, and opens the launcher activity that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ActivityMain main = launch();
        System.out.println("Toolbar: " + ((TextView) main.findViewById(R.id.toolbar_title)).getText());
        RecyclerView rows = main.findViewById(R.id.recyclerMain);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + ((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText());
        }
    }

    /** Does the host's part and opens the launcher activity; the tests start the app through it too. */
    static ActivityMain launch() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityMain main = (ActivityMain) Robolectric.buildActivity(activity, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
