/*
 * Walks the window's view tree depth first and prints each shown TextView's text in layout order,
 * skipping hidden views together with everything under them.
 */
package ru.alvilix.multitable;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in Robolectric, its host here, and prints the main screen once the splash is over.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six seconds of looper time in one call, without paused frames, before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when any ancestor is hidden, so a hidden branch is pruned at its root.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
