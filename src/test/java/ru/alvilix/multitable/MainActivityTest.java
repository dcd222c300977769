package ru.alvilix.multitable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AllDataBank", 0);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(6);
    }

    View view(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    void press(String name) {
        press(view(name));
    }

    String taskLine() {
        StringBuilder line = new StringBuilder();
        for (int i = 1; i < 12; i++) {
            line.append(text("twAnswerTM" + i));
        }
        return line.toString();
    }

    // The task as the player reads it: "a * b = ?" gives a * b.
    int product() {
        String line = taskLine();
        return (line.charAt(0) - '0') * (line.charAt(4) - '0');
    }

    void type(int number) {
        for (char digit : String.valueOf(number).toCharArray()) {
            press("butNumTM" + digit);
        }
    }

    static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    int solvedCells() {
        int solved = 0;
        for (int row = 2; row < 10; row++) {
            for (int col = 2; col < 10; col++) {
                if (view("butTM" + row + col).getBackground() != null
                        && !(view("butTM" + row + col).getBackground() instanceof ColorDrawable)
                        && resId(view("butTM" + row + col)) == R.drawable.checksmall2) {
                    solved++;
                }
            }
        }
        return solved;
    }

    @Test
    public void splashThenTableAndRecordLine() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals(View.VISIBLE, view("llZast").getVisibility());
        assertEquals(View.INVISIBLE, view("llMain").getVisibility());
        idle(6);
        assertEquals(View.VISIBLE, view("llMain").getVisibility());
        assertEquals(View.INVISIBLE, view("llZast").getVisibility());
        assertEquals("6", text("butTM23"));
        assertEquals("81", text("butTM99"));
        assertEquals("0:00 сек.", text("butScoreTM"));
        assertEquals(activity.getString(R.string.best_time) + "\n59:59.9 сек.", text("butScore2TM"));
    }

    @Test
    public void pressedKeyPlaysTheClick() {
        start();
        press("butTM05");
        assertTrue(shadowOf(activity.mySound2).wasResourcePlayed(R.raw.testtwo));
    }
}
