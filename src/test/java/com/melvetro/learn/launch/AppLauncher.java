/*
 * Runs under Robolectric as a JUnit test method so that the manifest's Application and activities
 * are really created, drawn with native graphics on a 360x640dp xhdpi screen. launch asks the
 * package manager for the launcher intent, then for each screen builds and sets up the activity
 * and drains the main looper. It hands the activity to show and any showing dialog's decor view to
 * printTexts. It then advances the clock and takes the next activity the app started, for at most
 * two screens. show prints through printTexts and renders the decor view to a file; printTexts
 * walks the view tree recursively.
 */
package com.melvetro.learn.launch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (no *Test name, Surefire skips it): starts the app the way Android does. The
 * Application from the manifest is created first, then the launcher activity; its delayed start
 * of the next activity is let run, and that activity is started in turn. Prints the texts each
 * screen shows and writes a PNG of it (-Dlauncher.out=DIR, default target/launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null intent fails the run here with this message, before the loop could dereference
        // it.
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        System.out.println("[launcher] application " + app.getClass().getName());
        // The bound of 2 covers the launcher screen and the one it starts; the loop also ends
        // early when getNextStartedActivity finds nothing started during the idle time.
        for (int screen = 0; screen < 2 && intent != null; screen++) {
            // Robolectric needs the activity class, so the class name from the intent's component
            // is loaded; an intent without a component would throw NullPointerException here.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the decor view is
            // attached and laid out before show draws it.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // 100 rounds of idling, each with a real 20 ms sleep (about 2 s of wall time), let
            // work posted back from other threads reach the main looper before the screen is read.
            for (int i = 0; i < 100; i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
            show(activity);
            // The most recent dialog Robolectric recorded; isShowing skips one that was already
            // dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("[launcher] dialog over " + activity.getClass().getSimpleName());
                printTexts(dialog.getWindow().getDecorView());
            }
            // Advancing the main looper's clock by 3 s runs delayed posts, such as a timed start
            // of the next activity, without waiting in real time.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Removes and returns the oldest intent recorded by startActivity, or null when none
            // was recorded.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * The PNG is named after the activity's simple class name, so two screens of the same class
     * write to the same file and the second overwrites the first.
     */
    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("[launcher] screen " + name);
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // createBitmap throws IllegalArgumentException when the width or height is 0, that is,
        // when the decor view was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("launcher.out", "target/launch"), name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[launcher] screenshot " + out + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /**
     * Depth-first walk that prints each shown, non-empty TextView with its resource entry name,
     * and the last URL loaded into each WebView; Buttons and EditTexts are included because they
     * are TextView subclasses.
     */
    private static void printTexts(View v) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "(text)";
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // NO_ID or an id generated in code, which leaves the "(text)" label in place.
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException noName) {
                // a view without an id, or with one made in code
            }
            System.out.println("[launcher]   " + id + ": " + ((TextView) v).getText());
        }
        if (v instanceof WebView) {
            System.out.println("[launcher]   web page: " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
