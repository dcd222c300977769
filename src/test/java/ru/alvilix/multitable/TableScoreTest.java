/*
 * Checks the all-records screen reached from the main screen's help button. It seeds one record
 * for slot 02, opens MainActivity, presses help and builds TableScore from the captured intent. It
 * then checks that each mode's text lists seven places separated by blank lines, that empty places
 * show the best_time text with 59:59.9, and that Back finishes the screen.
 */
package ru.alvilix.multitable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.alvilix.multitable.MainActivityTest.prefs;
import static ru.alvilix.multitable.MainActivityTest.press;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableScoreTest {
    @Test
    public void helpButtonOpensAllRecords() {
        prefs().edit().putString("nameRecordST1-02", "Ivan").putInt("timeRecordST1-02", 653).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(main.findViewById(R.id.buttonHelpTM));
        Intent next = shadowOf(main).getNextStartedActivity();
        TableScore records = Robolectric.buildActivity(TableScore.class, next).setup().get();
        String best = records.getString(R.string.best_time);
        String two = ((TextView) records.findViewById(R.id.twRECORD2)).getText().toString();
        // Place 1 holds the seeded 653 tenths, shown as 1:05.3, and place 2 onward are empty.
        assertTrue(two, two.startsWith("1. Ivan (1:05.3 сек.)\n\n2. " + best + " (59:59.9 сек.)\n\n"));
        assertTrue(two.endsWith("7. " + best + " (59:59.9 сек.)\n\n"));
        String nineteen = ((TextView) records.findViewById(R.id.twRECORD19)).getText().toString();
        // Slot 19 was not seeded, so its first place is empty.
        assertTrue(nineteen.startsWith("1. " + best + " (59:59.9 сек.)"));
        press(records.findViewById(R.id.butBackTS));
        assertTrue(records.isFinishing());
    }
}
