/*
 * Shows a seven-place table of times and, when the last result read from shared preferences beats
 * place 7, lets the player type a name on an on-screen letter keyboard or pick one of eight
 * remembered names. onCreate binds the views into arrays indexed from 1, calls loadDataST to fill
 * the name list, the result rez and the table chosen by multiplier, then draws each row with
 * showRow. Pressing OK runs checkName, which adds an unlisted name through addNameToList. Both
 * paths reach showTable and then rankResult, which inserts rez, redraws the rows and calls
 * saveDataST. The fields rowIndex, name_slota and sortir carry state between these methods, so
 * each must be set before the method that reads it.
 */
package ru.alvilix.multitable;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One activity serves as the click listener for every keyboard, memory and control button, as the
 * long-click listener for the sixth name row and as the touch listener for the back button. Each
 * callback dispatches on the view id, so adding a button means adding both a listener registration
 * in onCreate and a case in the matching callback.
 */
public class Score_Table extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Slots 1 to 8 are used and slot 0 stays null. onCreate fills them by resource name.
     * addNameToList, checkName and resetNames read or write their text, which is the live copy of
     * the name list; memNames is refreshed from it before saving.
     */
    Button[] memButtons = new Button[9];    //кнопки 1-8, в которых запоминаются имена

    /**
     * nameViews and timeViews are filled only at 1 to 7 by onCreate, leaving 0 and 8 null. showRow
     * writes both at rowIndex, so rowIndex must stay within 1 to 7 whenever showRow runs.
     */
    TextView[] nameViews = new TextView[9];    //места таблицы 1-7 - имя
    TextView[] timeViews = new TextView[9];    //места таблицы 1-7 - время

    /**
     * vrem and mesto are parallel: index i holds place i of the current table, for i from 1 to 7,
     * and index 0 and 8 are never written. rankResult keeps the times ordered smallest first by
     * inserting at the first place whose time is larger than the new one.
     */
    int vrem[] = new int[9];    //время рекордов, в десятых долях секунды
    String mesto[] = new String[9];    //имена в таблице рекордов
    /**
     * Mirrors memButtons so saveDataST can store the list. loadDataST puts the default ". . ."
     * here for any name never saved, and addNameToList treats a button showing that text as a free
     * slot.
     */
    String memNames[] = new String[9];    //имена на кнопках списка

    /**
     * Set by onClick immediately before appendLetter, which appends it to name_slota; it holds one
     * character, or a space for the space key.
     */
    String pressed_key = "";

    //набираемое имя, не более 10 символов
    String name_slota = "";

    //1 - набранное имя уже есть в списке
    int nameFound = 0;
    /**
     * Scratch value for checkName: the text of one memory button during its comparison loop, reset
     * at the start of each check.
     */
    String memText = "";

    //Кнопки имён из списка
    Button buttonMemST1, buttonMemST2, buttonMemST3, buttonMemST4, buttonMemST5, buttonMemST6;
    /**
     * The numbered memory-button fields are used in onCreate for binding and listeners and in
     * onClick, where each memory case copies its button's text into textViewNameST; memButtons
     * holds the same views under indexes 1 to 8.
     */
    Button buttonMemST7, buttonMemST8;

    //Кнопки меню управления и алфавит
    Button buttonResetST, butBackST, buttonCancelST, buttonOKST;
    /**
     * Keyboard buttons 1 to 33 each add one fixed letter, 34 adds a space and 35 deletes the last
     * character; the mapping is kept in onClick, not in the field order.
     */
    Button buttonBukST1, buttonBukST2, buttonBukST3, buttonBukST4, buttonBukST5, buttonBukST6;
    Button buttonBukST7, buttonBukST8, buttonBukST9, buttonBukST10, buttonBukST11, buttonBukST12;
    Button buttonBukST13, buttonBukST14, buttonBukST15, buttonBukST16, buttonBukST17, buttonBukST18;
    Button buttonBukST19, buttonBukST20, buttonBukST21, buttonBukST22, buttonBukST23, buttonBukST24;
    Button buttonBukST25, buttonBukST26, buttonBukST27, buttonBukST28, buttonBukST29, buttonBukST30;
    Button buttonBukST31, buttonBukST32, buttonBukST33, buttonBukST34, buttonBukST35;

    /**
     * onCreate and showTable always make exactly one of these two panels visible: llST2 when a
     * name is to be entered, llST1 otherwise.
     */
    LinearLayout llST1, llST2;
    /**
     * textViewSorryST shows the outcome message set in rankResult. textViewNameST shows the name
     * being typed and is the value checkName reads back.
     */
    TextView textViewSorryST, textViewNameST;

    /**
     * These refer to the same views that onCreate later puts into nameViews and timeViews by
     * resource name. Only aTextViewST6 is used on its own, as the long-click target that resets
     * the table.
     */
    TextView aTextViewST1, aTextViewST2, aTextViewST3, aTextViewST4, aTextViewST5, aTextViewST6, aTextViewST7;
    TextView tvWE1ST, tvWE2ST, tvWE3ST, tvWE4ST, tvWE5ST, tvWE6ST, tvWE7ST;

    /**
     * Re-fetched from the same preferences file at the start of both loadDataST and saveDataST.
     */
    SharedPreferences sPref3;

    /**
     * tAll, Tm, Ts, txSec and text are scratch values for showRow and are overwritten on every
     * call; no other method reads them.
     */
    int tAll;    //время в десятых долях секунды
    /**
     * Loaded by loadDataST. A missing key gives 35999, the same default as every unsaved table
     * time, so onCreate then shows no name entry because rez is not below vrem[7].
     */
    int rez;    //результат последней игры
    int Tm;    //минуты
    int Ts;    //остаток в десятых долях секунды
    String txSec;
    String text;

    /**
     * Set by the first loop of rankResult to the first place, 1 to 7, whose time exceeds rez;
     * rankResult sets it to 8 after each ranking.
     */
    int sortir;    //место в таблице для нового результата
    int rowIndex;    //выводимая строка таблицы
    /**
     * Selects which of fifteen stored tables loadDataST and saveDataST use: the values 2 to 9 and
     * 13 to 19 each have their own keys. loadDataST replaces the initial 19 with the stored value,
     * defaulting to 9, before anything is saved.
     */
    int multiplier = 19;    //таблица, к которой относится рекорд
    /**
     * Holds found minus sortir from rankResult; its sign picks one of three branches there.
     */
    int placeDifference = 0;

    //вывод строки таблицы rowIndex: имя, время и отставание от первого места
    private void showRow() {
        // rowIndex is a field the caller sets first, and every caller loops it over 1 to 7 before
        // calling. The name line is the place number, a dot and the stored name, e.g. "3. "
        // followed by mesto[3].
        nameViews[rowIndex].setText(String.format("%s. %s", rowIndex, mesto[rowIndex]));
        tAll = vrem[rowIndex];
        // Times are in tenths of a second, and 600 tenths make one minute. For example, 754 gives
        // Tm = 1 and Ts = 154, so secondsPart is 15.4 and the row shows "1:15.4".
        Tm = tAll / 600;
        Ts = tAll - Tm * 600;
        float secondsPart = Ts / 10.0F;
        // Pads seconds below ten to two digits. For example, Ts = 5 gives secondsPart 0.5, shown as
        // "00.5", so 605 shows as "1:00.5". The float prints with at least one decimal, so 600
        // shows as "1:00.0".
        if (secondsPart < 10.0F) {
            txSec = "0" + String.format("%s", secondsPart);
        } else {
            txSec = String.format("%s", secondsPart);
        }
        // Minutes are printed without padding and followed by a fixed suffix. For example, 35999
        // gives Tm = 59 and Ts = 599, so secondsPart is 59.9 and the row shows "59:59.9" plus the
        // suffix.
        text = String.format("%s:%s \u0441\u0435\u043a.", Tm, txSec);
        timeViews[rowIndex].setText(String.format("%s", text));

        //разница с первым местом
        tAll = vrem[rowIndex] - vrem[1];
        Tm = tAll / 600;
        Ts = tAll - Tm * 600;
        float gapSecondsPart = Ts / 10.0F;
        // The gap uses the same padding rule as the time above, so a 5-tenths gap shows as
        // "0:00.5".
        if (gapSecondsPart < 10.0F) {
            txSec = "0" + String.format("%s", gapSecondsPart);
        } else {
            txSec = String.format("%s", gapSecondsPart);
        }
        text = String.format("%s:%s \u0441\u0435\u043a.", Tm, txSec);
        if (rowIndex > 1) {
            // Appends the gap to the text set just above, so the time must be written to
            // timeViews before this line.
            timeViews[rowIndex].setText(String.format("%s (+%s:%s \u0441\u0435\u043a.)", timeViews[rowIndex].getText().toString(),
                    Tm, txSec));
        }
    }

    /**
     * Adds pressed_key to name_slota and shows the result, but only while the name is shorter than
     * 10 characters, so any key pressed at 10 characters is ignored and the view is left as it
     * was.
     */
    private void appendLetter() {
        if (name_slota.length() < 10) {
            name_slota = name_slota + pressed_key;
            textViewNameST.setText(name_slota);
        }
    }

    //заносим результат в таблицу рекордов
    void rankResult() {
        // Finds the new place: the first row whose time is strictly larger than rez, and setting
        // place to 8 ends the loop at that row. A tie goes below the existing entry: with vrem
        // 100, 200, 300 and so on and rez = 200, sortir becomes 3. If rez is not below vrem[7],
        // the condition onCreate checks before showing the name entry, no row matches and sortir
        // keeps its earlier value.
        for (int place = 1; place < 8; place++) {
            if (rez < vrem[place]) {
                sortir = place;
                place = 8;
            }
        }

        //есть ли уже такое имя в таблице
        int found = 0;
        // Looks for the name among the seven rows by exact string match, stopping at the first
        // hit. found stays 0 when the name is absent, which works because places start at 1.
        for (int place = 1; place < 8; place++) {
            if (mesto[place].equals(name_slota)) {
                found = place;
                place = 8;
            }
        }

        // The sign of found minus sortir chooses the case. Example with vrem 100, 200, 300, 400,
        // 500, 600, 700 and rez = 250, so sortir = 3: the name at place 2 gives -1, at place 3
        // gives 0, at place 5 gives 1.
        if (found != 0) {
            placeDifference = found - sortir;
            switch (Integer.signum(placeDifference)) {
                // The player's own row already ranks above the new place, so mesto and vrem are
                // left unchanged and only that row is coloured red alongside the message.
                case -1:
                    //прежний рекорд игрока лучше
                    textViewSorryST.setText(R.string.rec2);
                    textViewSorryST.setVisibility(View.VISIBLE);
                    nameViews[found].setTextColor(Color.RED);
                    timeViews[found].setTextColor(Color.RED);
                    break;
                // The name already sits exactly at the new place, so its row is overwritten in
                // place with rez and nothing shifts. All seven rows are redrawn before the changed
                // row is marked red.
                case 0:
                    mesto[sortir] = name_slota;
                    vrem[sortir] = rez;
                    for (int k = 1; k < 8; k++) {
                        rowIndex = k;
                        showRow();
                    }
                    nameViews[sortir].setTextColor(Color.RED);
                    timeViews[sortir].setTextColor(Color.RED);
                    textViewSorryST.setText(R.string.rec1);
                    textViewSorryST.setVisibility(View.VISIBLE);
                    break;
                // The name sits below the new place. Rows from sortir to found minus 1 shift down
                // one, overwriting the player's old row, so the name appears only once. With
                // sortir = 3 and found = 5, row 4 moves to 5, then row 3 to 4, then rez goes in at
                // 3; rows 6 and 7 are untouched.
                case 1:
                    {
                        // The copy runs from found upward so each row is read before it is
                        // overwritten.
                        for (; found > sortir; found--) {
                            mesto[found] = mesto[found - 1];
                            vrem[found] = vrem[found - 1];
                        }
                        mesto[sortir] = name_slota;
                        vrem[sortir] = rez;
                        for (int k = 1; k < 8; k++) {
                            rowIndex = k;
                            showRow();
                        }
                        nameViews[sortir].setTextColor(Color.RED);
                        timeViews[sortir].setTextColor(Color.RED);
                        // The message is built from two string resources with the new place number
                        // between them.
                        textViewSorryST.setText(String.format("%s %s %s", getString(R.string.rec3), sortir, getString(R.string.rec4)));
                        textViewSorryST.setVisibility(View.VISIBLE);
                        break;
                    }
                default:
                    break;
            }
        } else {
            // A name not in the table: rows sortir to 6 move down one and the old row 7 is
            // dropped. With sortir = 3, rows 6, 5, 4 and 3 move to 7, 6, 5 and 4 in that order,
            // bottom first, so nothing is overwritten before it is copied. No message text is set
            // in this branch.
            for (int place = 7; place > sortir; place--) {
                mesto[place] = mesto[place - 1];
                vrem[place] = vrem[place - 1];
            }
            mesto[sortir] = name_slota;
            vrem[sortir] = rez;
            for (int k = 1; k < 8; k++) {
                rowIndex = k;
                showRow();
            }
            // The new row is marked red after the redraw; the rest keep the black set in onCreate.
            nameViews[sortir].setTextColor(Color.RED);
            timeViews[sortir].setTextColor(Color.RED);
        }
        // Puts sortir back outside the 1 to 7 range, then saves the outcome of every branch,
        // including the unchanged table of case -1, together with the name list.
        sortir = 8;
        saveDataST();
    }

    /**
     * Reads the eight list names, the last result and the table number, then the seven rows of
     * that table. Missing rows give the best_time string and the time 35999. Row keys join the row
     * number with a two-digit suffix for tables 2 to 9 and the plain number for 13 to 19, and they
     * must match the keys in saveDataST exactly or a table would be read from different entries
     * than it was saved to.
     */
    void loadDataST() {
        sPref3 = getSharedPreferences("AllDataBank", MODE_PRIVATE);
        // Names default to ". . .", the text addNameToList takes as a free slot, so a first run
        // starts with eight free memory buttons.
        memNames[1] = sPref3.getString("memNameST1", ". . .");
        memNames[2] = sPref3.getString("memNameST2", ". . .");
        memNames[3] = sPref3.getString("memNameST3", ". . .");
        memNames[4] = sPref3.getString("memNameST4", ". . .");
        memNames[5] = sPref3.getString("memNameST5", ". . .");
        memNames[6] = sPref3.getString("memNameST6", ". . .");
        memNames[7] = sPref3.getString("memNameST7", ". . .");
        memNames[8] = sPref3.getString("memNameST8", ". . .");
        // rez is read on every load, so the result ranked here is whatever the file last held
        // under this key.
        rez = sPref3.getInt("timeForTableRecord", 35999);
        multiplier = sPref3.getInt("mRecordMnojitTM", 9);
        // Only the fifteen listed values load rows; any other value leaves mesto and vrem as they
        // were.
        switch (multiplier) {
            case 2:
                mesto[1] = sPref3.getString("nameRecordST1-02", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-02", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-02", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-02", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-02", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-02", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-02", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-02", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-02", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-02", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-02", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-02", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-02", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-02", 35999);
                break;
            case 3:
                mesto[1] = sPref3.getString("nameRecordST1-03", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-03", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-03", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-03", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-03", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-03", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-03", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-03", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-03", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-03", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-03", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-03", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-03", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-03", 35999);
                break;
            case 4:
                mesto[1] = sPref3.getString("nameRecordST1-04", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-04", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-04", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-04", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-04", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-04", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-04", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-04", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-04", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-04", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-04", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-04", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-04", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-04", 35999);
                break;
            case 5:
                mesto[1] = sPref3.getString("nameRecordST1-05", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-05", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-05", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-05", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-05", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-05", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-05", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-05", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-05", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-05", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-05", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-05", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-05", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-05", 35999);
                break;
            case 6:
                mesto[1] = sPref3.getString("nameRecordST1-06", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-06", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-06", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-06", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-06", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-06", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-06", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-06", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-06", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-06", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-06", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-06", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-06", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-06", 35999);
                break;
            case 7:
                mesto[1] = sPref3.getString("nameRecordST1-07", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-07", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-07", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-07", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-07", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-07", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-07", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-07", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-07", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-07", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-07", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-07", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-07", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-07", 35999);
                break;
            case 8:
                mesto[1] = sPref3.getString("nameRecordST1-08", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-08", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-08", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-08", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-08", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-08", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-08", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-08", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-08", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-08", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-08", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-08", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-08", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-08", 35999);
                break;
            // Case 9 is also what a missing table number gives, since 9 is the default read above.
            case 9:
                mesto[1] = sPref3.getString("nameRecordST1-09", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-09", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-09", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-09", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-09", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-09", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-09", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-09", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-09", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-09", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-09", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-09", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-09", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-09", 35999);
                break;
            case 13:
                mesto[1] = sPref3.getString("nameRecordST1-13", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-13", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-13", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-13", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-13", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-13", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-13", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-13", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-13", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-13", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-13", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-13", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-13", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-13", 35999);
                break;
            case 14:
                mesto[1] = sPref3.getString("nameRecordST1-14", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-14", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-14", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-14", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-14", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-14", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-14", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-14", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-14", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-14", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-14", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-14", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-14", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-14", 35999);
                break;
            case 15:
                mesto[1] = sPref3.getString("nameRecordST1-15", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-15", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-15", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-15", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-15", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-15", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-15", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-15", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-15", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-15", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-15", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-15", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-15", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-15", 35999);
                break;
            case 16:
                mesto[1] = sPref3.getString("nameRecordST1-16", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-16", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-16", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-16", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-16", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-16", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-16", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-16", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-16", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-16", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-16", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-16", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-16", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-16", 35999);
                break;
            case 17:
                mesto[1] = sPref3.getString("nameRecordST1-17", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-17", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-17", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-17", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-17", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-17", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-17", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-17", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-17", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-17", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-17", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-17", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-17", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-17", 35999);
                break;
            case 18:
                mesto[1] = sPref3.getString("nameRecordST1-18", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-18", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-18", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-18", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-18", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-18", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-18", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-18", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-18", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-18", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-18", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-18", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-18", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-18", 35999);
                break;
            case 19:
                mesto[1] = sPref3.getString("nameRecordST1-19", getString(R.string.best_time));
                vrem[1] = sPref3.getInt("timeRecordST1-19", 35999);
                mesto[2] = sPref3.getString("nameRecordST2-19", getString(R.string.best_time));
                vrem[2] = sPref3.getInt("timeRecordST2-19", 35999);
                mesto[3] = sPref3.getString("nameRecordST3-19", getString(R.string.best_time));
                vrem[3] = sPref3.getInt("timeRecordST3-19", 35999);
                mesto[4] = sPref3.getString("nameRecordST4-19", getString(R.string.best_time));
                vrem[4] = sPref3.getInt("timeRecordST4-19", 35999);
                mesto[5] = sPref3.getString("nameRecordST5-19", getString(R.string.best_time));
                vrem[5] = sPref3.getInt("timeRecordST5-19", 35999);
                mesto[6] = sPref3.getString("nameRecordST6-19", getString(R.string.best_time));
                vrem[6] = sPref3.getInt("timeRecordST6-19", 35999);
                mesto[7] = sPref3.getString("nameRecordST7-19", getString(R.string.best_time));
                vrem[7] = sPref3.getInt("timeRecordST7-19", 35999);
                break;
            default:
                break;
        }
    }

    //сохранение имён списка и таблицы рекордов
    void saveDataST() {
        sPref3 = getSharedPreferences("AllDataBank", MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref3.edit();
        // The list names are shared by every table; only the rows are keyed per table.
        editor.putString("memNameST1", memNames[1]);
        editor.putString("memNameST2", memNames[2]);
        editor.putString("memNameST3", memNames[3]);
        editor.putString("memNameST4", memNames[4]);
        editor.putString("memNameST5", memNames[5]);
        editor.putString("memNameST6", memNames[6]);
        editor.putString("memNameST7", memNames[7]);
        editor.putString("memNameST8", memNames[8]);
        switch (multiplier) {
            case 2:
                {
                    editor.putString("nameRecordST1-02", mesto[1]);
                    editor.putInt("timeRecordST1-02", vrem[1]);
                    editor.putString("nameRecordST2-02", mesto[2]);
                    editor.putInt("timeRecordST2-02", vrem[2]);
                    editor.putString("nameRecordST3-02", mesto[3]);
                    editor.putInt("timeRecordST3-02", vrem[3]);
                    editor.putString("nameRecordST4-02", mesto[4]);
                    editor.putInt("timeRecordST4-02", vrem[4]);
                    editor.putString("nameRecordST5-02", mesto[5]);
                    editor.putInt("timeRecordST5-02", vrem[5]);
                    editor.putString("nameRecordST6-02", mesto[6]);
                    editor.putInt("timeRecordST6-02", vrem[6]);
                    editor.putString("nameRecordST7-02", mesto[7]);
                    editor.putInt("timeRecordST7-02", vrem[7]);
                    break;
                }
            case 3:
                {
                    editor.putString("nameRecordST1-03", mesto[1]);
                    editor.putInt("timeRecordST1-03", vrem[1]);
                    editor.putString("nameRecordST2-03", mesto[2]);
                    editor.putInt("timeRecordST2-03", vrem[2]);
                    editor.putString("nameRecordST3-03", mesto[3]);
                    editor.putInt("timeRecordST3-03", vrem[3]);
                    editor.putString("nameRecordST4-03", mesto[4]);
                    editor.putInt("timeRecordST4-03", vrem[4]);
                    editor.putString("nameRecordST5-03", mesto[5]);
                    editor.putInt("timeRecordST5-03", vrem[5]);
                    editor.putString("nameRecordST6-03", mesto[6]);
                    editor.putInt("timeRecordST6-03", vrem[6]);
                    editor.putString("nameRecordST7-03", mesto[7]);
                    editor.putInt("timeRecordST7-03", vrem[7]);
                    break;
                }
            case 4:
                {
                    editor.putString("nameRecordST1-04", mesto[1]);
                    editor.putInt("timeRecordST1-04", vrem[1]);
                    editor.putString("nameRecordST2-04", mesto[2]);
                    editor.putInt("timeRecordST2-04", vrem[2]);
                    editor.putString("nameRecordST3-04", mesto[3]);
                    editor.putInt("timeRecordST3-04", vrem[3]);
                    editor.putString("nameRecordST4-04", mesto[4]);
                    editor.putInt("timeRecordST4-04", vrem[4]);
                    editor.putString("nameRecordST5-04", mesto[5]);
                    editor.putInt("timeRecordST5-04", vrem[5]);
                    editor.putString("nameRecordST6-04", mesto[6]);
                    editor.putInt("timeRecordST6-04", vrem[6]);
                    editor.putString("nameRecordST7-04", mesto[7]);
                    editor.putInt("timeRecordST7-04", vrem[7]);
                    break;
                }
            case 5:
                {
                    editor.putString("nameRecordST1-05", mesto[1]);
                    editor.putInt("timeRecordST1-05", vrem[1]);
                    editor.putString("nameRecordST2-05", mesto[2]);
                    editor.putInt("timeRecordST2-05", vrem[2]);
                    editor.putString("nameRecordST3-05", mesto[3]);
                    editor.putInt("timeRecordST3-05", vrem[3]);
                    editor.putString("nameRecordST4-05", mesto[4]);
                    editor.putInt("timeRecordST4-05", vrem[4]);
                    editor.putString("nameRecordST5-05", mesto[5]);
                    editor.putInt("timeRecordST5-05", vrem[5]);
                    editor.putString("nameRecordST6-05", mesto[6]);
                    editor.putInt("timeRecordST6-05", vrem[6]);
                    editor.putString("nameRecordST7-05", mesto[7]);
                    editor.putInt("timeRecordST7-05", vrem[7]);
                    break;
                }
            case 6:
                {
                    editor.putString("nameRecordST1-06", mesto[1]);
                    editor.putInt("timeRecordST1-06", vrem[1]);
                    editor.putString("nameRecordST2-06", mesto[2]);
                    editor.putInt("timeRecordST2-06", vrem[2]);
                    editor.putString("nameRecordST3-06", mesto[3]);
                    editor.putInt("timeRecordST3-06", vrem[3]);
                    editor.putString("nameRecordST4-06", mesto[4]);
                    editor.putInt("timeRecordST4-06", vrem[4]);
                    editor.putString("nameRecordST5-06", mesto[5]);
                    editor.putInt("timeRecordST5-06", vrem[5]);
                    editor.putString("nameRecordST6-06", mesto[6]);
                    editor.putInt("timeRecordST6-06", vrem[6]);
                    editor.putString("nameRecordST7-06", mesto[7]);
                    editor.putInt("timeRecordST7-06", vrem[7]);
                    break;
                }
            case 7:
                {
                    editor.putString("nameRecordST1-07", mesto[1]);
                    editor.putInt("timeRecordST1-07", vrem[1]);
                    editor.putString("nameRecordST2-07", mesto[2]);
                    editor.putInt("timeRecordST2-07", vrem[2]);
                    editor.putString("nameRecordST3-07", mesto[3]);
                    editor.putInt("timeRecordST3-07", vrem[3]);
                    editor.putString("nameRecordST4-07", mesto[4]);
                    editor.putInt("timeRecordST4-07", vrem[4]);
                    editor.putString("nameRecordST5-07", mesto[5]);
                    editor.putInt("timeRecordST5-07", vrem[5]);
                    editor.putString("nameRecordST6-07", mesto[6]);
                    editor.putInt("timeRecordST6-07", vrem[6]);
                    editor.putString("nameRecordST7-07", mesto[7]);
                    editor.putInt("timeRecordST7-07", vrem[7]);
                    break;
                }
            case 8:
                {
                    editor.putString("nameRecordST1-08", mesto[1]);
                    editor.putInt("timeRecordST1-08", vrem[1]);
                    editor.putString("nameRecordST2-08", mesto[2]);
                    editor.putInt("timeRecordST2-08", vrem[2]);
                    editor.putString("nameRecordST3-08", mesto[3]);
                    editor.putInt("timeRecordST3-08", vrem[3]);
                    editor.putString("nameRecordST4-08", mesto[4]);
                    editor.putInt("timeRecordST4-08", vrem[4]);
                    editor.putString("nameRecordST5-08", mesto[5]);
                    editor.putInt("timeRecordST5-08", vrem[5]);
                    editor.putString("nameRecordST6-08", mesto[6]);
                    editor.putInt("timeRecordST6-08", vrem[6]);
                    editor.putString("nameRecordST7-08", mesto[7]);
                    editor.putInt("timeRecordST7-08", vrem[7]);
                    break;
                }
            case 9:
                {
                    editor.putString("nameRecordST1-09", mesto[1]);
                    editor.putInt("timeRecordST1-09", vrem[1]);
                    editor.putString("nameRecordST2-09", mesto[2]);
                    editor.putInt("timeRecordST2-09", vrem[2]);
                    editor.putString("nameRecordST3-09", mesto[3]);
                    editor.putInt("timeRecordST3-09", vrem[3]);
                    editor.putString("nameRecordST4-09", mesto[4]);
                    editor.putInt("timeRecordST4-09", vrem[4]);
                    editor.putString("nameRecordST5-09", mesto[5]);
                    editor.putInt("timeRecordST5-09", vrem[5]);
                    editor.putString("nameRecordST6-09", mesto[6]);
                    editor.putInt("timeRecordST6-09", vrem[6]);
                    editor.putString("nameRecordST7-09", mesto[7]);
                    editor.putInt("timeRecordST7-09", vrem[7]);
                    break;
                }
            case 13:
                {
                    editor.putString("nameRecordST1-13", mesto[1]);
                    editor.putInt("timeRecordST1-13", vrem[1]);
                    editor.putString("nameRecordST2-13", mesto[2]);
                    editor.putInt("timeRecordST2-13", vrem[2]);
                    editor.putString("nameRecordST3-13", mesto[3]);
                    editor.putInt("timeRecordST3-13", vrem[3]);
                    editor.putString("nameRecordST4-13", mesto[4]);
                    editor.putInt("timeRecordST4-13", vrem[4]);
                    editor.putString("nameRecordST5-13", mesto[5]);
                    editor.putInt("timeRecordST5-13", vrem[5]);
                    editor.putString("nameRecordST6-13", mesto[6]);
                    editor.putInt("timeRecordST6-13", vrem[6]);
                    editor.putString("nameRecordST7-13", mesto[7]);
                    editor.putInt("timeRecordST7-13", vrem[7]);
                    break;
                }
            case 14:
                {
                    editor.putString("nameRecordST1-14", mesto[1]);
                    editor.putInt("timeRecordST1-14", vrem[1]);
                    editor.putString("nameRecordST2-14", mesto[2]);
                    editor.putInt("timeRecordST2-14", vrem[2]);
                    editor.putString("nameRecordST3-14", mesto[3]);
                    editor.putInt("timeRecordST3-14", vrem[3]);
                    editor.putString("nameRecordST4-14", mesto[4]);
                    editor.putInt("timeRecordST4-14", vrem[4]);
                    editor.putString("nameRecordST5-14", mesto[5]);
                    editor.putInt("timeRecordST5-14", vrem[5]);
                    editor.putString("nameRecordST6-14", mesto[6]);
                    editor.putInt("timeRecordST6-14", vrem[6]);
                    editor.putString("nameRecordST7-14", mesto[7]);
                    editor.putInt("timeRecordST7-14", vrem[7]);
                    break;
                }
            case 15:
                {
                    editor.putString("nameRecordST1-15", mesto[1]);
                    editor.putInt("timeRecordST1-15", vrem[1]);
                    editor.putString("nameRecordST2-15", mesto[2]);
                    editor.putInt("timeRecordST2-15", vrem[2]);
                    editor.putString("nameRecordST3-15", mesto[3]);
                    editor.putInt("timeRecordST3-15", vrem[3]);
                    editor.putString("nameRecordST4-15", mesto[4]);
                    editor.putInt("timeRecordST4-15", vrem[4]);
                    editor.putString("nameRecordST5-15", mesto[5]);
                    editor.putInt("timeRecordST5-15", vrem[5]);
                    editor.putString("nameRecordST6-15", mesto[6]);
                    editor.putInt("timeRecordST6-15", vrem[6]);
                    editor.putString("nameRecordST7-15", mesto[7]);
                    editor.putInt("timeRecordST7-15", vrem[7]);
                    break;
                }
            case 16:
                {
                    editor.putString("nameRecordST1-16", mesto[1]);
                    editor.putInt("timeRecordST1-16", vrem[1]);
                    editor.putString("nameRecordST2-16", mesto[2]);
                    editor.putInt("timeRecordST2-16", vrem[2]);
                    editor.putString("nameRecordST3-16", mesto[3]);
                    editor.putInt("timeRecordST3-16", vrem[3]);
                    editor.putString("nameRecordST4-16", mesto[4]);
                    editor.putInt("timeRecordST4-16", vrem[4]);
                    editor.putString("nameRecordST5-16", mesto[5]);
                    editor.putInt("timeRecordST5-16", vrem[5]);
                    editor.putString("nameRecordST6-16", mesto[6]);
                    editor.putInt("timeRecordST6-16", vrem[6]);
                    editor.putString("nameRecordST7-16", mesto[7]);
                    editor.putInt("timeRecordST7-16", vrem[7]);
                    break;
                }
            case 17:
                {
                    editor.putString("nameRecordST1-17", mesto[1]);
                    editor.putInt("timeRecordST1-17", vrem[1]);
                    editor.putString("nameRecordST2-17", mesto[2]);
                    editor.putInt("timeRecordST2-17", vrem[2]);
                    editor.putString("nameRecordST3-17", mesto[3]);
                    editor.putInt("timeRecordST3-17", vrem[3]);
                    editor.putString("nameRecordST4-17", mesto[4]);
                    editor.putInt("timeRecordST4-17", vrem[4]);
                    editor.putString("nameRecordST5-17", mesto[5]);
                    editor.putInt("timeRecordST5-17", vrem[5]);
                    editor.putString("nameRecordST6-17", mesto[6]);
                    editor.putInt("timeRecordST6-17", vrem[6]);
                    editor.putString("nameRecordST7-17", mesto[7]);
                    editor.putInt("timeRecordST7-17", vrem[7]);
                    break;
                }
            case 18:
                {
                    editor.putString("nameRecordST1-18", mesto[1]);
                    editor.putInt("timeRecordST1-18", vrem[1]);
                    editor.putString("nameRecordST2-18", mesto[2]);
                    editor.putInt("timeRecordST2-18", vrem[2]);
                    editor.putString("nameRecordST3-18", mesto[3]);
                    editor.putInt("timeRecordST3-18", vrem[3]);
                    editor.putString("nameRecordST4-18", mesto[4]);
                    editor.putInt("timeRecordST4-18", vrem[4]);
                    editor.putString("nameRecordST5-18", mesto[5]);
                    editor.putInt("timeRecordST5-18", vrem[5]);
                    editor.putString("nameRecordST6-18", mesto[6]);
                    editor.putInt("timeRecordST6-18", vrem[6]);
                    editor.putString("nameRecordST7-18", mesto[7]);
                    editor.putInt("timeRecordST7-18", vrem[7]);
                    break;
                }
            case 19:
                {
                    editor.putString("nameRecordST1-19", mesto[1]);
                    editor.putInt("timeRecordST1-19", vrem[1]);
                    editor.putString("nameRecordST2-19", mesto[2]);
                    editor.putInt("timeRecordST2-19", vrem[2]);
                    editor.putString("nameRecordST3-19", mesto[3]);
                    editor.putInt("timeRecordST3-19", vrem[3]);
                    editor.putString("nameRecordST4-19", mesto[4]);
                    editor.putInt("timeRecordST4-19", vrem[4]);
                    editor.putString("nameRecordST5-19", mesto[5]);
                    editor.putInt("timeRecordST5-19", vrem[5]);
                    editor.putString("nameRecordST6-19", mesto[6]);
                    editor.putInt("timeRecordST6-19", vrem[6]);
                    editor.putString("nameRecordST7-19", mesto[7]);
                    editor.putInt("timeRecordST7-19", vrem[7]);
                    break;
                }
            default:
                break;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later loadDataST in this process sees the new values.
        editor.apply();
    }

    //проверяем, есть ли набранное имя в списке
    void checkName() {
        // Both are fields, so they are reset before each check and no earlier run's values carry
        // over.
        nameFound = 0;
        memText = "";
        // The name is read from the view, not from name_slota, because the memory-button cases in
        // onClick change only the view; this makes name_slota match what is shown before
        // rankResult uses it.
        name_slota = textViewNameST.getText().toString();
        // Compares with all eight buttons without stopping early; any exact match sets nameFound,
        // so a name already listed is not added a second time.
        for (int i1 = 1; i1 < 9; i1++) {
            memText = memButtons[i1].getText().toString();
            if (memText.equals(name_slota)) {
                nameFound = 1;
            }
        }
        // Both paths end in showTable and so in rankResult.
        if (nameFound == 0) {
            addNameToList();
        } else {
            showTable();
        }
    }

    //заносим имя в первую свободную кнопку списка, иначе сдвигаем список вниз
    void addNameToList() {
        // free records the slot that was used, 0 meaning none was free. The loop stops after the
        // first button still showing ". . .", and memNames is refreshed from all eight buttons.
        int free = 0;
        for (int i1 = 1; i1 < 9; i1++) {
            if (memButtons[i1].getText().toString().equals(". . .")) {
                memButtons[i1].setText(String.format("%s", name_slota));
                // memNames is copied from the buttons so saveDataST stores what is shown.
                for (int i2 = 1; i2 < 9; i2++) {
                    memNames[i2] = memButtons[i2].getText().toString();
                }
                free = i1;
                i1 = 8;
            }
        }
        // No free slot: button texts move down one, from 7 to 8 first, so the name on button 8 is
        // lost and the new name goes on button 1. For example, a list of names at positions 1 to 8
        // becomes the new name followed by the old names 1 to 7.
        if (free == 0) {
            for (int i1 = 8; i1 > 1; i1--) {
                memButtons[i1].setText(String.format("%s", memButtons[i1 - 1].getText().toString()));
            }
            memButtons[1].setText(name_slota);
            // memNames is refreshed again after the shift so saveDataST stores the shifted list.
            for (int i1 = 1; i1 < 9; i1++) {
                memNames[i1] = memButtons[i1].getText().toString();
            }
        }
        // Only the view is cleared; name_slota still holds the name, which rankResult needs next.
        textViewNameST.setText("");
        showTable();
    }

    /**
     * Shows the table panel and hides the entry panel, then ranks the result. It is reached only
     * from checkName and addNameToList, after name_slota has been set.
     */
    void showTable() {
        llST1.setVisibility(View.VISIBLE);
        llST2.setVisibility(View.INVISIBLE);
        rankResult();
    }

    //сброс имён списка
    void resetNames() {
        // The first loop writes ". . ." and is then overwritten, so the final state is the digits
        // 1 to 8 on the buttons and in memNames. As none of them is ". . .", later calls to
        // addNameToList find no free slot and shift the list. Nothing is saved here; the change is
        // stored when saveDataST next runs.
        for (int i1 = 1; i1 < 9; i1++) {
            memNames[i1] = ". . .";
            memButtons[i1].setText(String.format("%s", memNames[i1]));
        }
        memNames[1] = "1";
        memNames[2] = "2";
        memNames[3] = "3";
        memNames[4] = "4";
        memNames[5] = "5";
        memNames[6] = "6";
        memNames[7] = "7";
        memNames[8] = "8";
        memButtons[1].setText(String.format("%s", memNames[1]));
        memButtons[2].setText(String.format("%s", memNames[2]));
        memButtons[3].setText(String.format("%s", memNames[3]));
        memButtons[4].setText(String.format("%s", memNames[4]));
        memButtons[5].setText(String.format("%s", memNames[5]));
        memButtons[6].setText(String.format("%s", memNames[6]));
        memButtons[7].setText(String.format("%s", memNames[7]));
        memButtons[8].setText(String.format("%s", memNames[8]));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Keyboard cases set pressed_key and call
        // appendLetter; memory cases copy a stored name into textViewNameST; the control cases
        // clear the name, reset the list or confirm.
        switch (view.getId()) {
            // Each letter case stores one fixed character. The cases follow the buttons' numbers,
            // except that the space button 34 is handled between 30 and 31.
            case R.id.buttonBukST1:
                pressed_key = "\u0410";
                appendLetter();
                break;
            case R.id.buttonBukST2:
                pressed_key = "\u0411";
                appendLetter();
                break;
            case R.id.buttonBukST3:
                pressed_key = "\u0412";
                appendLetter();
                break;
            case R.id.buttonBukST4:
                pressed_key = "\u0413";
                appendLetter();
                break;
            case R.id.buttonBukST5:
                pressed_key = "\u0414";
                appendLetter();
                break;
            case R.id.buttonBukST6:
                pressed_key = "\u0415";
                appendLetter();
                break;
            case R.id.buttonBukST7:
                pressed_key = "\u0401";
                appendLetter();
                break;
            case R.id.buttonBukST8:
                pressed_key = "\u0416";
                appendLetter();
                break;
            case R.id.buttonBukST9:
                pressed_key = "\u0417";
                appendLetter();
                break;
            case R.id.buttonBukST10:
                pressed_key = "\u0418";
                appendLetter();
                break;
            case R.id.buttonBukST11:
                pressed_key = "\u0419";
                appendLetter();
                break;
            case R.id.buttonBukST12:
                pressed_key = "\u041a";
                appendLetter();
                break;
            case R.id.buttonBukST13:
                pressed_key = "\u041b";
                appendLetter();
                break;
            case R.id.buttonBukST14:
                pressed_key = "\u041c";
                appendLetter();
                break;
            case R.id.buttonBukST15:
                pressed_key = "\u041d";
                appendLetter();
                break;
            case R.id.buttonBukST16:
                pressed_key = "\u041e";
                appendLetter();
                break;
            case R.id.buttonBukST17:
                pressed_key = "\u041f";
                appendLetter();
                break;
            case R.id.buttonBukST18:
                pressed_key = "\u0420";
                appendLetter();
                break;
            case R.id.buttonBukST19:
                pressed_key = "\u0421";
                appendLetter();
                break;
            case R.id.buttonBukST20:
                pressed_key = "\u0422";
                appendLetter();
                break;
            case R.id.buttonBukST21:
                pressed_key = "\u0423";
                appendLetter();
                break;
            case R.id.buttonBukST22:
                pressed_key = "\u0424";
                appendLetter();
                break;
            case R.id.buttonBukST23:
                pressed_key = "\u0425";
                appendLetter();
                break;
            case R.id.buttonBukST24:
                pressed_key = "\u0426";
                appendLetter();
                break;
            case R.id.buttonBukST25:
                pressed_key = "\u0427";
                appendLetter();
                break;
            case R.id.buttonBukST26:
                pressed_key = "\u0428";
                appendLetter();
                break;
            case R.id.buttonBukST27:
                pressed_key = "\u0429";
                appendLetter();
                break;
            case R.id.buttonBukST28:
                pressed_key = "\u042a";
                appendLetter();
                break;
            case R.id.buttonBukST29:
                pressed_key = "\u042b";
                appendLetter();
                break;
            case R.id.buttonBukST30:
                pressed_key = "\u042c";
                appendLetter();
                break;
            case R.id.buttonBukST34:
                //пробел
                pressed_key = " ";
                appendLetter();
                break;
            case R.id.buttonBukST31:
                pressed_key = "\u042d";
                appendLetter();
                break;
            case R.id.buttonBukST32:
                pressed_key = "\u042e";
                appendLetter();
                break;
            case R.id.buttonBukST33:
                pressed_key = "\u042f";
                appendLetter();
                break;
            case R.id.buttonBukST35:
                //удаление последнего символа
                if (!name_slota.equals("")) {
                    name_slota = name_slota.substring(0, name_slota.length() - 1);
                    textViewNameST.setText(name_slota);
                }
                break;
            case R.id.buttonMemST1:
                // Only the view changes here; checkName later reads the name back from the view
                // into name_slota.
                textViewNameST.setText(String.format("%s", buttonMemST1.getText().toString()));
                break;
            case R.id.buttonMemST2:
                textViewNameST.setText(String.format("%s", buttonMemST2.getText().toString()));
                break;
            case R.id.buttonMemST3:
                textViewNameST.setText(String.format("%s", buttonMemST3.getText().toString()));
                break;
            case R.id.buttonMemST4:
                textViewNameST.setText(String.format("%s", buttonMemST4.getText().toString()));
                break;
            case R.id.buttonMemST5:
                textViewNameST.setText(String.format("%s", buttonMemST5.getText().toString()));
                break;
            case R.id.buttonMemST6:
                textViewNameST.setText(String.format("%s", buttonMemST6.getText().toString()));
                break;
            case R.id.buttonMemST7:
                textViewNameST.setText(String.format("%s", buttonMemST7.getText().toString()));
                break;
            case R.id.buttonMemST8:
                textViewNameST.setText(String.format("%s", buttonMemST8.getText().toString()));
                break;
            case R.id.buttonCancelST:
                // Clears both the working name and its view so the two stay equal.
                name_slota = "";
                textViewNameST.setText(name_slota);
                break;
            case R.id.buttonResetST:
                resetNames();
                break;
            case R.id.buttonOKST:
                // Made unclickable before the empty-name test, so the button responds to only one
                // tap on this screen; checkName runs only for a non-empty name.
                buttonOKST.setClickable(false);
                if (!textViewNameST.getText().toString().equals("")) {
                    checkName();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_score__table);

        llST1 = findViewById(R.id.llST1);
        llST2 = findViewById(R.id.llST2);

        aTextViewST1 = findViewById(R.id.textViewST1);
        aTextViewST2 = findViewById(R.id.textViewST2);
        aTextViewST3 = findViewById(R.id.textViewST3);
        aTextViewST4 = findViewById(R.id.textViewST4);
        aTextViewST5 = findViewById(R.id.textViewST5);
        aTextViewST6 = findViewById(R.id.textViewST6);
        aTextViewST7 = findViewById(R.id.textViewST7);

        tvWE1ST = findViewById(R.id.textViewTimeST1);
        tvWE2ST = findViewById(R.id.textViewTimeST2);
        tvWE3ST = findViewById(R.id.textViewTimeST3);
        tvWE4ST = findViewById(R.id.textViewTimeST4);
        tvWE5ST = findViewById(R.id.textViewTimeST5);
        tvWE6ST = findViewById(R.id.textViewTimeST6);
        tvWE7ST = findViewById(R.id.textViewTimeST7);

        //длительное нажатие сбрасывает таблицу рекордов
        aTextViewST6.setOnLongClickListener(this);

        // textViewSorryST keeps its layout text until rankResult sets a message; onCreate only
        // toggles its visibility.
        textViewSorryST = findViewById(R.id.textViewSorryST);

        textViewNameST = findViewById(R.id.textViewNameST);

        //алфавит
        buttonBukST1 = findViewById(R.id.buttonBukST1);
        buttonBukST18 = findViewById(R.id.buttonBukST18);
        buttonBukST2 = findViewById(R.id.buttonBukST2);
        buttonBukST19 = findViewById(R.id.buttonBukST19);
        buttonBukST3 = findViewById(R.id.buttonBukST3);
        buttonBukST20 = findViewById(R.id.buttonBukST20);
        buttonBukST4 = findViewById(R.id.buttonBukST4);
        buttonBukST21 = findViewById(R.id.buttonBukST21);
        buttonBukST5 = findViewById(R.id.buttonBukST5);
        buttonBukST22 = findViewById(R.id.buttonBukST22);
        buttonBukST6 = findViewById(R.id.buttonBukST6);
        buttonBukST23 = findViewById(R.id.buttonBukST23);
        buttonBukST7 = findViewById(R.id.buttonBukST7);
        buttonBukST24 = findViewById(R.id.buttonBukST24);
        buttonBukST8 = findViewById(R.id.buttonBukST8);
        buttonBukST25 = findViewById(R.id.buttonBukST25);
        buttonBukST9 = findViewById(R.id.buttonBukST9);
        buttonBukST26 = findViewById(R.id.buttonBukST26);
        buttonBukST10 = findViewById(R.id.buttonBukST10);
        buttonBukST27 = findViewById(R.id.buttonBukST27);
        buttonBukST11 = findViewById(R.id.buttonBukST11);
        buttonBukST28 = findViewById(R.id.buttonBukST28);
        buttonBukST12 = findViewById(R.id.buttonBukST12);
        buttonBukST29 = findViewById(R.id.buttonBukST29);
        buttonBukST13 = findViewById(R.id.buttonBukST13);
        buttonBukST30 = findViewById(R.id.buttonBukST30);
        buttonBukST14 = findViewById(R.id.buttonBukST14);
        buttonBukST31 = findViewById(R.id.buttonBukST31);
        buttonBukST15 = findViewById(R.id.buttonBukST15);
        buttonBukST32 = findViewById(R.id.buttonBukST32);
        buttonBukST16 = findViewById(R.id.buttonBukST16);
        buttonBukST33 = findViewById(R.id.buttonBukST33);
        buttonBukST17 = findViewById(R.id.buttonBukST17);
        buttonBukST34 = findViewById(R.id.buttonBukST34);
        buttonBukST35 = findViewById(R.id.buttonBukST35);

        //Имена в списке
        buttonMemST1 = findViewById(R.id.buttonMemST1);
        buttonMemST5 = findViewById(R.id.buttonMemST5);
        buttonMemST2 = findViewById(R.id.buttonMemST2);
        buttonMemST6 = findViewById(R.id.buttonMemST6);
        buttonMemST3 = findViewById(R.id.buttonMemST3);
        buttonMemST7 = findViewById(R.id.buttonMemST7);
        buttonMemST4 = findViewById(R.id.buttonMemST4);
        buttonMemST8 = findViewById(R.id.buttonMemST8);

        //Сброс имён списка
        buttonResetST = findViewById(R.id.buttonResetST);
        //выход
        butBackST = findViewById(R.id.butBackST);

        //Отмена, OK
        buttonCancelST = findViewById(R.id.buttonCancelST);
        buttonOKST = findViewById(R.id.buttonOKST);

        //Обработчики нажатия
        buttonBukST1.setOnClickListener(this);
        buttonBukST11.setOnClickListener(this);
        buttonBukST21.setOnClickListener(this);
        buttonBukST2.setOnClickListener(this);
        buttonBukST12.setOnClickListener(this);
        buttonBukST22.setOnClickListener(this);
        buttonBukST3.setOnClickListener(this);
        buttonBukST13.setOnClickListener(this);
        buttonBukST23.setOnClickListener(this);
        buttonBukST4.setOnClickListener(this);
        buttonBukST14.setOnClickListener(this);
        buttonBukST24.setOnClickListener(this);
        buttonBukST5.setOnClickListener(this);
        buttonBukST15.setOnClickListener(this);
        buttonBukST25.setOnClickListener(this);
        buttonBukST6.setOnClickListener(this);
        buttonBukST16.setOnClickListener(this);
        buttonBukST26.setOnClickListener(this);
        buttonBukST7.setOnClickListener(this);
        buttonBukST17.setOnClickListener(this);
        buttonBukST27.setOnClickListener(this);
        buttonBukST8.setOnClickListener(this);
        buttonBukST18.setOnClickListener(this);
        buttonBukST28.setOnClickListener(this);
        buttonBukST9.setOnClickListener(this);
        buttonBukST19.setOnClickListener(this);
        buttonBukST29.setOnClickListener(this);
        buttonBukST10.setOnClickListener(this);
        buttonBukST20.setOnClickListener(this);
        buttonBukST30.setOnClickListener(this);
        buttonBukST31.setOnClickListener(this);
        buttonBukST32.setOnClickListener(this);
        buttonBukST33.setOnClickListener(this);
        buttonBukST34.setOnClickListener(this);
        buttonBukST35.setOnClickListener(this);

        buttonMemST1.setOnClickListener(this);
        buttonMemST5.setOnClickListener(this);
        buttonMemST2.setOnClickListener(this);
        buttonMemST6.setOnClickListener(this);
        buttonMemST3.setOnClickListener(this);
        buttonMemST7.setOnClickListener(this);
        buttonMemST4.setOnClickListener(this);
        buttonMemST8.setOnClickListener(this);

        buttonCancelST.setOnClickListener(this);
        buttonOKST.setOnClickListener(this);
        buttonResetST.setOnClickListener(this);
        // The back button gets a touch listener, not a click listener, so onTouch can swap its
        // background on press and release.
        butBackST.setOnTouchListener(this);

        // The arrays are filled by looking up ids built from names, such as "buttonMemST3", so
        // they hold the same views as the numbered fields; index 0 stays null.
        for (int i1 = 1; i1 < 9; i1++) {
            int resId = getResources().getIdentifier("buttonMemST" + i1, "id", getPackageName());
            memButtons[i1] = findViewById(resId);
        }

        // Only seven rows are looked up, so nameViews[8] and timeViews[8] stay null.
        for (int i1 = 1; i1 < 8; i1++) {
            int resId = getResources().getIdentifier("textViewST" + i1, "id", getPackageName());
            nameViews[i1] = findViewById(resId);
        }

        for (int i1 = 1; i1 < 8; i1++) {
            int resId = getResources().getIdentifier("textViewTimeST" + i1, "id", getPackageName());
            timeViews[i1] = findViewById(resId);
        }

        //Считываем сохранённые данные
        loadDataST();
        // The arrays must be filled before this point, since this loop and showRow write through
        // them, and loadDataST must run first so memNames and the table hold stored values.
        for (int i1 = 1; i1 < 9; i1++) {
            memButtons[i1].setText(String.format("%s", memNames[i1]));
        }

        //Выводим рекорды таблицы
        for (int i1 = 1; i1 < 8; i1++) {
            rowIndex = i1;
            showRow();
            // Clears any red highlight so only rows changed later by rankResult() stand out.
            nameViews[i1].setTextColor(Color.BLACK);
            timeViews[i1].setTextColor(Color.BLACK);
        }

        //результат не попадает в таблицу - ввод имени не показываем
        if (rez >= vrem[7]) {
            llST1.setVisibility(View.VISIBLE);
            llST2.setVisibility(View.INVISIBLE);
            textViewSorryST.setVisibility(View.VISIBLE);
        } else {
            llST2.setVisibility(View.VISIBLE);
            llST1.setVisibility(View.INVISIBLE);
            textViewSorryST.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onLongClick(View v) {

        //Длительное нажатие сбрасывает все рекорды таблицы
        mesto[1] = getString(R.string.best_time);
        // 35999 is the same default loadDataST uses for unsaved rows, so a reset table looks like
        // one never saved, and showRow prints each time as "59:59.9".
        vrem[1] = 35999;
        mesto[2] = getString(R.string.best_time);
        vrem[2] = 35999;
        mesto[3] = getString(R.string.best_time);
        vrem[3] = 35999;
        mesto[4] = getString(R.string.best_time);
        vrem[4] = 35999;
        mesto[5] = getString(R.string.best_time);
        vrem[5] = 35999;
        mesto[6] = getString(R.string.best_time);
        vrem[6] = 35999;
        mesto[7] = getString(R.string.best_time);
        vrem[7] = 35999;

        // Redraws all seven rows and sets them back to black, so a red highlight from rankResult
        // does not remain on reset rows.
        for (int i1 = 1; i1 < 8; i1++) {
            rowIndex = i1;
            showRow();
            nameViews[i1].setTextColor(Color.BLACK);
            timeViews[i1].setTextColor(Color.BLACK);
        }
        // Only the table of the current multiplier is reset and saved, together with the name
        // list.
        saveDataST();
        // Returning false reports the long click as not handled.
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Only butBackST has this listener. Pressing swaps in one background, lifting restores the
        // other and then leaves the screen through onBackPressed.
        switch (view.getId()) {

            case R.id.butBackST:

                //на время нажатия меняем фон кнопки
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butBackST.setBackgroundResource(R.drawable.backdown);
                }

                // Leaving happens on lift, not on press, so the swapped background is restored
                // first.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    butBackST.setBackgroundResource(R.drawable.backup);

                    onBackPressed();

                }
                break;

            default:
                break;
        }
        // Returning false leaves the event to the view's own handling as well.
        return false;
    }
}
