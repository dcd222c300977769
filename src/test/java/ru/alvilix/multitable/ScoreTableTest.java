/*
 * Tests Score_Table on its own. Each test seeds preferences with a mode, a result in tenths of a
 * second, remembered names and stored places, then opens the activity the way MainActivity leaves
 * it. The tests cover how places and time gaps are displayed, name entry with the letter keys,
 * ranking with ties and repeated names, the row of remembered names, and the long-press reset.
 * click() presses keys in order and returns the name being typed.
 */
package ru.alvilix.multitable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.alvilix.multitable.MainActivityTest.prefs;
import static ru.alvilix.multitable.MainActivityTest.press;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScoreTableTest {
    Score_Table table;

    // The table of one mode as MainActivity leaves it: the mode, the result and the stored places.
    Score_Table open(int mode, int result, String[] remembered, Object... places) {
        // clear() wipes every key first, so a test can call open() several times, each time
        // starting only from what it passes in.
        android.content.SharedPreferences.Editor editor = prefs().edit().clear()
                .putInt("mRecordMnojitTM", mode).putInt("timeForTableRecord", result);
        for (int i = 0; i < remembered.length; i++) {
            editor.putString("memNameST" + (i + 1), remembered[i]);
        }
        // places alternates a name and a time, and pair i/2 becomes place i/2 + 1.
        for (int i = 0; i < places.length; i += 2) {
            // Example: the second pair in mode 15 gives key "ST02-15"'s form "ST2-15", so
            // "nameRecordST2-15" and "timeRecordST2-15".
            String key = String.format("ST%d-%02d", i / 2 + 1, mode);
            editor.putString("nameRecord" + key, (String) places[i]).putInt("timeRecord" + key, (Integer) places[i + 1]);
        }
        editor.commit();
        table = Robolectric.buildActivity(Score_Table.class).setup().get();
        return table;
    }

    TextView view(String name) {
        return table.findViewById(table.getResources().getIdentifier(name, "id", table.getPackageName()));
    }

    String text(String name) {
        return view(name).getText().toString();
    }

    String click(String... keys) {
        for (String key : keys) {
            view(key).performClick();
        }
        return text("textViewNameST");
    }

    String best() {
        return table.getString(R.string.best_time);
    }

    @Test
    public void tableShowsPlacesGapsAndSorryWhenTheResultMissesIt() {
        // A result of 35999 equals the time shown for an empty place, so it earns no place and the
        // sorry text appears.
        open(15, 35999, new String[0], "Ivan", 653, "Petr", 700);
        String time = text("textViewTimeST1");
        assertTrue(time, time.startsWith("1:05.3 "));
        // unit is everything after the six-character time, including its leading space.
        String unit = time.substring(6);
        assertEquals("1. Ivan", text("textViewST1"));
        assertEquals("2. Petr", text("textViewST2"));
        // Gaps are measured from first place: 700 - 653 = 47 tenths, shown as +0:04.7.
        assertEquals("1:10.0" + unit + " (+0:04.7" + unit + ")", text("textViewTimeST2"));
        assertEquals("7. " + best(), text("textViewST7"));
        // An empty place holds 35999 tenths. The gap 35999 - 653 = 35346 tenths is 58:54.6.
        assertEquals("59:59.9" + unit + " (+58:54.6" + unit + ")", text("textViewTimeST7"));
        assertEquals(View.VISIBLE, view("textViewSorryST").getVisibility());
        assertEquals(View.VISIBLE, table.llST1.getVisibility());
        assertEquals(View.INVISIBLE, table.llST2.getVisibility());
        press(table.butBackST);
        assertTrue(table.isFinishing());
    }

    @Test
    public void typedNameIsRankedSavedAndShownOnTheMainScreen() {
        // The main screen is stopped while the table is in front. Restarting it later shows
        // whether it re-reads the new record.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        open(9, 500, new String[0], "Petr", 600);
        assertEquals(View.VISIBLE, table.llST2.getVisibility());
        String name = text("buttonBukST1") + text("buttonBukST7") + " " + text("buttonBukST33");
        // Keys 1 and 7 add letters, key 34 adds a space, key 33 adds a letter, key 2 adds one more
        // letter and key 35 removes it, leaving the expected name.
        assertEquals(name, click("buttonBukST1", "buttonBukST7", "buttonBukST34", "buttonBukST33", "buttonBukST2", "buttonBukST35"));
        assertEquals("", click("buttonCancelST"));
        // Eleven letter keys give a ten-character name, so input is capped at ten.
        assertEquals(10, click("buttonBukST1", "buttonBukST2", "buttonBukST3", "buttonBukST4", "buttonBukST5", "buttonBukST6",
                "buttonBukST8", "buttonBukST9", "buttonBukST10", "buttonBukST11", "buttonBukST12").length());
        click("buttonCancelST", "buttonBukST1", "buttonBukST7", "buttonBukST34", "buttonBukST33", "buttonOKST");
        assertEquals(View.VISIBLE, table.llST1.getVisibility());
        assertEquals(View.INVISIBLE, table.llST2.getVisibility());
        assertEquals("1. " + name, text("textViewST1"));
        assertEquals("2. Petr", text("textViewST2"));
        // The new entry is shown in red.
        assertEquals(Color.RED, view("textViewST1").getCurrentTextColor());
        assertEquals(name, prefs().getString("nameRecordST1-09", null));
        assertEquals(500, prefs().getInt("timeRecordST1-09", 0));
        assertEquals("Petr", prefs().getString("nameRecordST2-09", null));
        assertEquals(name, text("buttonMemST1"));
        assertEquals(name, prefs().getString("memNameST1", null));
        main.restart().start().resume();
        // 500 tenths is shown as 0:50.0 on the main screen.
        assertEquals(name + "\n0:50.0 сек.", ((TextView) main.get().findViewById(R.id.butScore2TM)).getText().toString());
    }

    @Test
    public void sameNameKeepsOnlyItsBestPlace() {
        String[] ivan = {"Ivan"};
        open(9, 500, ivan, "Ivan", 600, "Petr", 700);
        // A remembered name that already holds a place: 500 beats its 600, so it keeps place 1
        // with the new time and the rec1 text.
        click("buttonMemST1", "buttonOKST");
        assertEquals(table.getString(R.string.rec1), text("textViewSorryST"));
        assertEquals("2. Petr", text("textViewST2"));
        assertEquals(500, prefs().getInt("timeRecordST1-09", 0));

        // Ivan moves up from 700 to second place. Petr drops to third, and the old entry is
        // removed rather than kept, so place 4 is empty.
        open(9, 500, ivan, "Anna", 400, "Petr", 600, "Ivan", 700);
        click("buttonMemST1", "buttonOKST");
        assertEquals(table.getString(R.string.rec3) + " 2 " + table.getString(R.string.rec4), text("textViewSorryST"));
        assertEquals("2. Ivan", text("textViewST2"));
        assertEquals("3. Petr", text("textViewST3"));
        assertEquals("4. " + best(), text("textViewST4"));
        assertEquals(600, prefs().getInt("timeRecordST3-09", 0));

        // A worse time than the name's own 400 changes nothing and shows rec2.
        open(9, 500, ivan, "Ivan", 400);
        click("buttonMemST1", "buttonOKST");
        assertEquals(table.getString(R.string.rec2), text("textViewSorryST"));
        assertEquals("2. " + best(), text("textViewST2"));
        assertEquals(Color.RED, view("textViewST1").getCurrentTextColor());
        assertEquals(400, prefs().getInt("timeRecordST1-09", 0));
    }

    @Test
    public void tieGoesBelowAndTheSeventhPlaceDropsOff() {
        // A result of 300 ties with n3 and goes below it. n7 falls off the seventh place.
        open(13, 300, new String[0], "n1", 100, "n2", 200, "n3", 300, "n4", 400, "n5", 500, "n6", 600, "n7", 700);
        String name = click("buttonBukST1");
        click("buttonOKST");
        assertEquals("3. n3", text("textViewST3"));
        assertEquals("4. " + name, text("textViewST4"));
        assertEquals("7. n6", text("textViewST7"));
        assertEquals("n6", prefs().getString("nameRecordST7-13", null));
        assertEquals(600, prefs().getInt("timeRecordST7-13", 0));
    }

    @Test
    public void rememberedNamesMoveDownWhenFullAndResetToNumbers() {
        // All eight remembered slots are full, so the new name goes to slot 1, the others shift
        // down one and m8 is dropped.
        open(9, 500, new String[] {"m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8"});
        String name = click("buttonBukST1");
        click("buttonOKST");
        assertEquals(name, text("buttonMemST1"));
        assertEquals("m1", text("buttonMemST2"));
        assertEquals("m7", text("buttonMemST8"));
        assertEquals("m7", prefs().getString("memNameST8", null));

        open(9, 500, new String[] {"m1"});
        // Reset fills the eight slots with the digits 1 to 8, and the next saved name shifts them
        // like any other names.
        click("buttonResetST");
        for (int i = 1; i < 9; i++) {
            assertEquals(String.valueOf(i), text("buttonMemST" + i));
        }
        click("buttonBukST1", "buttonOKST");
        assertEquals(name, text("buttonMemST1"));
        assertEquals("1", text("buttonMemST2"));
        assertEquals("7", prefs().getString("memNameST8", null));
    }

    @Test
    public void longPressOnTheSixthPlaceResetsTheTable() {
        open(2, 35999, new String[0], "Ivan", 653, "Petr", 700);
        // A long press on place 6 refills the mode's places with the best_time text and 35999.
        view("textViewST6").performLongClick();
        assertEquals("1. " + best(), text("textViewST1"));
        assertEquals(best(), prefs().getString("nameRecordST1-02", null));
        assertEquals(35999, prefs().getInt("timeRecordST2-02", 0));
    }
}
