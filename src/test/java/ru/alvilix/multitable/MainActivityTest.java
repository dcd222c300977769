/*
 * Tests MainActivity through Robolectric by driving its views by resource name, advancing the main
 * looper in 100 ms ticks and checking screen text, drawables, colours and stored preferences.
 * start() builds the activity and idles past the splash, and most tests call it first. Helpers
 * read the current task from the answer cells, type its product or a wrong answer on the keypad,
 * and count the 8 by 8 grid cells that show the solved drawable. The static prefs() and
 * press(View) helpers are shared with the other test classes.
 */
package ru.alvilix.multitable;

import static org.junit.Assert.assertEquals;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start() and used by the name-based helpers, so start() must run before any of them.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    // Frames run only as the clock moves, so the app's animations don't move the clock themselves.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Opens the preferences file the app uses, so a test can seed records before start() and read
     * what the app wrote afterwards.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AllDataBank", 0);
    }

    // The clock moves in steps of the app's 100 ms tick, since idleFor runs each timer once.
    static void idle(int seconds) {
        // Example: idle(6) makes 60 steps of 100 ms.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void press(View view) {
        // A raw down and up pair, both at time 0 and point 0,0, goes through dispatchTouchEvent,
        // so the view's touch handling runs as it would for a finger.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Six seconds is enough to get past the splash, as splashThenTableAndRecordLine shows.
        idle(6);
    }

    View view(String name) {
        // Ids are looked up by name at run time, so names built from strings such as "butTM" + row
        // + col resolve to the generated ids.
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
        // Joins the texts of cells twAnswerTM1 to twAnswerTM11 and trims whitespace from both
        // ends, giving for example "3 * 7 = ?".
        for (int i = 1; i < 12; i++) {
            line.append(text("twAnswerTM" + i));
        }
        return line.toString().trim();
    }

    // The task as the player reads it: "a * b = ?" gives a * b.
    int product() {
        String line = taskLine();
        // Characters 0 and 4 are the two single-digit factors: "3 * 7 = ?" gives 3 * 7 = 21.
        return (line.charAt(0) - '0') * (line.charAt(4) - '0');
    }

    void type(int number) {
        // Example: 21 presses butNumTM2 and then butNumTM1.
        for (char digit : String.valueOf(number).toCharArray()) {
            press("butNumTM" + digit);
        }
    }

    static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int color(View view) {
        // Throws ClassCastException if the background is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    int solvedCells() {
        int solved = 0;
        // Rows and columns both run from 2 to 9, so ids butTM22 to butTM99 cover the 64 product
        // cells.
        for (int row = 2; row < 10; row++) {
            for (int col = 2; col < 10; col++) {
                if (resId(view("butTM" + row + col)) == R.drawable.checksmall2) {
                    solved++;
                }
            }
        }
        return solved;
    }

    @Test
    public void splashThenTableAndRecordLine() {
        // Builds without start(), because the splash must be checked before any time passes.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals(View.VISIBLE, view("llZast").getVisibility());
        assertEquals(View.INVISIBLE, view("llMain").getVisibility());
        idle(6);
        assertEquals(View.VISIBLE, view("llMain").getVisibility());
        assertEquals(View.INVISIBLE, view("llZast").getVisibility());
        // Cell butTM23 shows 2 * 3 and butTM99 shows 9 * 9.
        assertEquals("6", text("butTM23"));
        assertEquals("81", text("butTM99"));
        assertEquals("0:00 сек.", text("butScoreTM"));
        // With no stored record, the line shows the best_time text and 59:59.9.
        assertEquals(activity.getString(R.string.best_time) + "\n59:59.9 сек.", text("butScore2TM"));
    }

    void solve(int tasks) {
        for (int i = 0; i < tasks; i++) {
            type(product());
        }
    }

    int wrongAnswer() {
        // A product ending in 9 gets one less instead of one more, so the wrong answer keeps the
        // same number of digits: 9 gives 8, not 10, while 24 gives 25.
        return product() % 10 == 9 ? product() - 1 : product() + 1;
    }

    void assertMode(int min, int max, String holder) {
        for (int col = 2; col < 10; col++) {
            // Only row 5 is checked: column col must be visible exactly when it lies within min to
            // max.
            assertEquals("column " + col, col >= min && col <= max ? View.VISIBLE : View.INVISIBLE,
                    view("butTM5" + col).getVisibility());
        }
        // The record line starts with the holder's name followed by a newline.
        assertTrue(text("butScore2TM"), text("butScore2TM").startsWith(holder + "\n"));
    }

    @Test
    public void modesShowTheirColumnsAndRecord() {
        SharedPreferences.Editor editor = prefs().edit();
        // Each slot gets a distinct name, so the holder shown proves which slot a mode reads. Only
        // slot 15 also gets a time.
        for (String slot : new String[] {"02", "06", "09", "13", "15", "17", "19"}) {
            editor.putString("nameRecordST1-" + slot, "n" + slot);
        }
        // Times are in tenths of a second: 653 is shown as 1:05.3.
        editor.putInt("timeRecordST1-15", 653).commit();
        start();
        // Single-column modes read slots 1x and ranges from column 2 read slots 0x: column 5 alone
        // reads 15, columns 2 to 6 read 06.
        press("butTM05");
        assertMode(5, 5, "n15");
        assertEquals("n15\n1:05.3 сек.", text("butScore2TM"));
        press("butAgainTM");
        assertMode(2, 6, "n06");
        press("butAgain2TM");
        assertMode(7, 7, "n17");
        press("butTM00");
        assertMode(2, 9, "n09");
        press("butAgainTM");
        assertMode(2, 2, "n02");
        press("butAgain2TM");
        assertMode(3, 3, "n13");
        press("butTM09");
        assertMode(9, 9, "n19");
        press("butAgain2TM");
        assertMode(2, 2, "n02");
    }

    @Test
    public void startAsksATaskAndRunsTheClock() {
        start();
        press("butStartTM");
        assertEquals(View.GONE, view("butStartTM").getVisibility());
        // Once a run starts, the cells lose their products, so the grid no longer gives the
        // answers away.
        assertEquals("", text("butTM23"));
        assertTrue(view("butNumTM1").isShown() && view("butNumTM0").isShown() && view("butClearTM").isShown());
        assertTrue(view("twAnswerTM1").isShown() && view("twColorTM1").isShown());
        assertEquals(0xff00ff00, color(view("twColorTM1")));
        String task = taskLine();
        assertTrue(task, task.matches("[2-9] \\* [2-9] = \\?"));
        // The question-mark cell is addressed with the second factor as row and the first as
        // column: task "7 * 3" marks butTM37.
        assertEquals(R.drawable.ovalquesionup, resId(view("butTM" + task.charAt(4) + task.charAt(0))));
        idle(7);
        assertEquals("0:07 сек.", text("butScoreTM"));
        idle(5);
        assertEquals("0:12 сек.", text("butScoreTM"));
    }

    @Test
    public void rightAnswerSolvesWrongAnswerShowsAndPenalises() {
        start();
        // This mode asks only column 2, which gives eight tasks, one per row.
        press("butTM02");
        press("butStartTM");
        solve(1);
        assertEquals(1, solvedCells());
        assertEquals(0xff00ff00, color(view("twColorTM2")));
        // Keeps "a * b" so the repeated task can be compared after the wrong answer.
        String task = taskLine().substring(0, 5);
        int wrong = wrongAnswer();
        type(wrong);
        assertEquals(0xffff0000, color(view("twColorTM1")));
        assertEquals(0xffff0000, color(view("twColorTM2")));
        // The desk line repeats the failed task with the wrong answer between question marks, and
        // the same task is asked again.
        assertEquals("???     " + task + " = " + wrong + "     ???", text("textViewDeskDouble"));
        assertEquals(task + " = ?", taskLine());
        // The one cell solved before the wrong answer is reopened.
        assertEquals(0, solvedCells());
    }

    @Test
    public void penaltyReopensAtMostTwoSolvedCells() {
        start();
        press("butTM02");
        press("butStartTM");
        type(wrongAnswer());
        // A wrong answer with nothing solved leaves the count at 0.
        assertEquals(0, solvedCells());
        solve(3);
        type(wrongAnswer());
        // Three solved minus two reopened leaves 1. Then 1 + 1 = 2, and the next penalty clears
        // both.
        assertEquals(1, solvedCells());
        solve(1);
        type(wrongAnswer());
        assertEquals(0, solvedCells());
    }

    @Test
    public void digitEntryRules() {
        start();
        press("butTM09");
        press("butStartTM");
        // Keeps "a * b = " with its trailing space, so the typed digits can be appended for
        // comparison.
        String task = taskLine().substring(0, 8);
        press("butNumTM0");
        assertEquals(task + "0", taskLine());
        press("butNumTM0");
        press("butNumTM0");
        assertEquals(task + "00", taskLine());
        press("butNumTM5");
        // Three zeros leave "00", and a 5 then gives "05". The 3 that follows leaves "3" alone,
        // while the strip stays green, so none of these counted as a wrong answer.
        assertEquals(task + "05", taskLine());
        press("butNumTM3");
        assertEquals(task + "3", taskLine());
        assertEquals(0xff00ff00, color(view("twColorTM1")));
        press("butClearTM");
        assertEquals(task + "?", taskLine());
        // Only the tens digit of the product is typed, so Ready must not accept it and the task
        // stays at "?".
        type(product() / 10);
        press("butReadyTM");
        assertEquals(task + "?", taskLine());
        solve(1);
        assertEquals(1, solvedCells());
    }

    @Test
    public void restartDropsTheRun() {
        start();
        press("butStartTM");
        idle(2);
        solve(1);
        // Two seconds have passed and one cell is solved before the restart, so the checks below
        // show that both are reset.
        press("butOnceMoreTM");
        idle(2);
        assertEquals("0:00 сек.", text("butScoreTM"));
        assertEquals(0, solvedCells());
        assertEquals("6", text("butTM23"));
        assertEquals(View.VISIBLE, view("butStartTM").getVisibility());
        assertEquals(View.GONE, view("llDesk").getVisibility());
    }

    @Test
    public void lastRightAnswerStoresTheResultAndOpensTheTable() {
        start();
        press("butTM02");
        press("butStartTM");
        idle(3);
        // Solving all eight tasks of mode 2 ends the run without moving the clock, so the shown
        // time stays 0:03.
        solve(8);
        assertEquals("0:03 сек.", text("butScoreTM"));
        assertEquals(View.VISIBLE, view("butStartTM").getVisibility());
        assertEquals(2, prefs().getInt("mRecordMnojitTM", 0));
        int time = prefs().getInt("timeForTableRecord", 0);
        // The result is stored in tenths: 3 s of ticks gives 30, and 31 is also accepted.
        assertTrue("time " + time, time >= 30 && time <= 31);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Score_Table.class.getName(), next.getComponent().getClassName());
        Score_Table table = Robolectric.buildActivity(Score_Table.class, next).setup().get();
        // The score table opens with llST2 shown, the panel a qualifying result brings up.
        assertEquals(View.VISIBLE, table.llST2.getVisibility());
    }

    @Test
    public void leavingDropsTheRunAndBackStoresTheMode() {
        start();
        press("butStartTM");
        // Pausing mid-run resets the board to its start state.
        controller.pause();
        assertEquals(View.VISIBLE, view("butStartTM").getVisibility());
        assertEquals("6", text("butTM23"));
        controller.resume();
        press("butTM05");
        press("butBackTM");
        // Back stores the slot of the current mode, 15 for column 5 alone, and finishes the
        // activity.
        assertEquals(15, prefs().getInt("mRecordMnojitTM", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pressedKeyPlaysTheClick() {
        start();
        press("butTM05");
        // The click comes from the activity's soundPool, checked through Robolectric's shadow.
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.testtwo));
    }
}
