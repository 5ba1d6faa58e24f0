package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would and moves through it as a user does: Robolectric has created
 * IttisaqApplication from the manifest; launch adds Picasso's provider and opens the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static ActivityMain launch() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (ActivityMain) open(activity, launcher);
    }

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        T opened = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return opened;
    }

    /** Opens the activity that from started last, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> activity) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return open(activity, intent);
    }

    /** Runs what the main looper has due, and the frames that lay the views out. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The titles of the rows a list shows (tvTitle, or title in contact us). */
    static List<String> rows(RecyclerView list) {
        idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.tvTitle);
            titles.add(text(title != null ? title : list.getChildAt(i).findViewById(R.id.title)));
        }
        return titles;
    }

    static List<String> rows(Activity activity, int listId) {
        return rows((RecyclerView) activity.findViewById(listId));
    }

    static void tapRow(Activity activity, int listId, String title) {
        RecyclerView list = activity.findViewById(listId);
        click(list.getChildAt(rows(list).indexOf(title)));
    }
}
