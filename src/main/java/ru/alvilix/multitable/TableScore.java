/*
 * Shows the saved best times for a set of multiplication tables, seven places per table.
 * loadRecords reads a name and a time for every place of tables 2–9 and 13–19 from the private
 * SharedPreferences file "AllDataBank" into two arrays indexed by table and place. onCreate builds
 * the screen, wires the back button and collects one TextView per table into recordViews. It then
 * calls loadRecords and turns each table's seven entries into one block of text. The order
 * matters: the views and the records must both be in place before the display loop runs, because
 * that loop reads the arrays and calls setText on the views.
 */
package ru.alvilix.multitable;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class TableScore extends AppCompatActivity {

    /**
     * Assigned anew on every loadRecords call, so it is null until loadRecords has run once.
     */
    SharedPreferences prefs;


    /**
     * Each of these views is found once in onCreate by its fixed id. The display loop reaches the
     * same views again through recordViews, which are found by name, so both lookups depend on the
     * same layout ids.
     */
    TextView record2View;
    TextView record3View;
    TextView record4View;
    TextView record5View;
    TextView record6View;
    TextView record7View;
    TextView record8View;
    TextView record9View;
    TextView record13View;
    TextView record14View;
    TextView record15View;
    TextView record16View;
    TextView record17View;
    TextView record18View;
    TextView record19View;
    /**
     * Read inside its own touch listener to swap the button's background, so it must be assigned
     * before the listener runs.
     */
    Button backButton;

    /**
     * The array is sized 20 so that a table number can be used directly as the index. Slots 0, 1,
     * 10, 11 and 12 are never filled and stay null, so any loop over this array must skip them.
     */
    TextView[] recordViews = new TextView[20];
    /**
     * The first index is the table number and the second is the place, 1 to 7; onCreate and
     * loadRecords never touch columns 0 and 8. Values count tenths of a second, as the display
     * math shows: it divides by 600 for minutes and by 10 for seconds. The default 35999 traces to
     * 59 minutes, 599 tenths left, shown as "59:59.9 сек.", the largest value that still fits
     * under an hour.
     */
    int[][] bestTimes = new int[20][9];
    /**
     * Uses the same table and place layout as bestTimes. Every entry the display reads gets a
     * value, either the stored name or the R.string.best_time text when the key is missing.
     */
    String[][] bestNames = new String[20][9];
    /**
     * These are scratch values overwritten for each place in the display loop; they hold nothing
     * between records.
     */
    int time, minutes, seconds;
    /**
     * recordText builds up all seven lines of one table and is reset to empty before each table.
     */
    String timeText, secondsText, recordText;




    /**
     * Keys follow the pattern "nameRecordST" or "timeRecordST", then the place, a dash and the
     * table number padded to two digits. For example, place 3 of table 7 is "timeRecordST3-07". A
     * missing key falls back to the best_time string and 35999, so a fresh install shows that
     * default for every place.
     */
    void loadRecords() {//Достаём данные из общего "банка для данных" - из SharedPreferences

        // Changing the file name, the mode or the key pattern below makes every stored record read
        // as its default. Nothing is written here; this method only reads.
        prefs = getSharedPreferences("AllDataBank", MODE_PRIVATE);

        // Table 2, place 1. The name and the time are read as separate keys, so one can exist
        // without the other, and each falls back on its own.
        bestNames[2][1] = prefs.getString("nameRecordST1-02", getString(R.string.best_time));
        bestTimes[2][1] = prefs.getInt("timeRecordST1-02", 35999);
        bestNames[2][2] = prefs.getString("nameRecordST2-02", getString(R.string.best_time));
        bestTimes[2][2] = prefs.getInt("timeRecordST2-02", 35999);
        bestNames[2][3] = prefs.getString("nameRecordST3-02", getString(R.string.best_time));
        bestTimes[2][3] = prefs.getInt("timeRecordST3-02", 35999);
        bestNames[2][4] = prefs.getString("nameRecordST4-02", getString(R.string.best_time));
        bestTimes[2][4] = prefs.getInt("timeRecordST4-02", 35999);
        bestNames[2][5] = prefs.getString("nameRecordST5-02", getString(R.string.best_time));
        bestTimes[2][5] = prefs.getInt("timeRecordST5-02", 35999);
        bestNames[2][6] = prefs.getString("nameRecordST6-02", getString(R.string.best_time));
        bestTimes[2][6] = prefs.getInt("timeRecordST6-02", 35999);
        bestNames[2][7] = prefs.getString("nameRecordST7-02", getString(R.string.best_time));
        bestTimes[2][7] = prefs.getInt("timeRecordST7-02", 35999);
        bestNames[3][1] = prefs.getString("nameRecordST1-03", getString(R.string.best_time));
        bestTimes[3][1] = prefs.getInt("timeRecordST1-03", 35999);
        bestNames[3][2] = prefs.getString("nameRecordST2-03", getString(R.string.best_time));
        bestTimes[3][2] = prefs.getInt("timeRecordST2-03", 35999);
        bestNames[3][3] = prefs.getString("nameRecordST3-03", getString(R.string.best_time));
        bestTimes[3][3] = prefs.getInt("timeRecordST3-03", 35999);
        bestNames[3][4] = prefs.getString("nameRecordST4-03", getString(R.string.best_time));
        bestTimes[3][4] = prefs.getInt("timeRecordST4-03", 35999);
        bestNames[3][5] = prefs.getString("nameRecordST5-03", getString(R.string.best_time));
        bestTimes[3][5] = prefs.getInt("timeRecordST5-03", 35999);
        bestNames[3][6] = prefs.getString("nameRecordST6-03", getString(R.string.best_time));
        bestTimes[3][6] = prefs.getInt("timeRecordST6-03", 35999);
        bestNames[3][7] = prefs.getString("nameRecordST7-03", getString(R.string.best_time));
        bestTimes[3][7] = prefs.getInt("timeRecordST7-03", 35999);
        bestNames[4][1] = prefs.getString("nameRecordST1-04", getString(R.string.best_time));
        bestTimes[4][1] = prefs.getInt("timeRecordST1-04", 35999);
        bestNames[4][2] = prefs.getString("nameRecordST2-04", getString(R.string.best_time));
        bestTimes[4][2] = prefs.getInt("timeRecordST2-04", 35999);
        bestNames[4][3] = prefs.getString("nameRecordST3-04", getString(R.string.best_time));
        bestTimes[4][3] = prefs.getInt("timeRecordST3-04", 35999);
        bestNames[4][4] = prefs.getString("nameRecordST4-04", getString(R.string.best_time));
        bestTimes[4][4] = prefs.getInt("timeRecordST4-04", 35999);
        bestNames[4][5] = prefs.getString("nameRecordST5-04", getString(R.string.best_time));
        bestTimes[4][5] = prefs.getInt("timeRecordST5-04", 35999);
        bestNames[4][6] = prefs.getString("nameRecordST6-04", getString(R.string.best_time));
        bestTimes[4][6] = prefs.getInt("timeRecordST6-04", 35999);
        bestNames[4][7] = prefs.getString("nameRecordST7-04", getString(R.string.best_time));
        bestTimes[4][7] = prefs.getInt("timeRecordST7-04", 35999);
        bestNames[5][1] = prefs.getString("nameRecordST1-05", getString(R.string.best_time));
        bestTimes[5][1] = prefs.getInt("timeRecordST1-05", 35999);
        bestNames[5][2] = prefs.getString("nameRecordST2-05", getString(R.string.best_time));
        bestTimes[5][2] = prefs.getInt("timeRecordST2-05", 35999);
        bestNames[5][3] = prefs.getString("nameRecordST3-05", getString(R.string.best_time));
        bestTimes[5][3] = prefs.getInt("timeRecordST3-05", 35999);
        bestNames[5][4] = prefs.getString("nameRecordST4-05", getString(R.string.best_time));
        bestTimes[5][4] = prefs.getInt("timeRecordST4-05", 35999);
        bestNames[5][5] = prefs.getString("nameRecordST5-05", getString(R.string.best_time));
        bestTimes[5][5] = prefs.getInt("timeRecordST5-05", 35999);
        bestNames[5][6] = prefs.getString("nameRecordST6-05", getString(R.string.best_time));
        bestTimes[5][6] = prefs.getInt("timeRecordST6-05", 35999);
        bestNames[5][7] = prefs.getString("nameRecordST7-05", getString(R.string.best_time));
        bestTimes[5][7] = prefs.getInt("timeRecordST7-05", 35999);
        bestNames[6][1] = prefs.getString("nameRecordST1-06", getString(R.string.best_time));
        bestTimes[6][1] = prefs.getInt("timeRecordST1-06", 35999);
        bestNames[6][2] = prefs.getString("nameRecordST2-06", getString(R.string.best_time));
        bestTimes[6][2] = prefs.getInt("timeRecordST2-06", 35999);
        bestNames[6][3] = prefs.getString("nameRecordST3-06", getString(R.string.best_time));
        bestTimes[6][3] = prefs.getInt("timeRecordST3-06", 35999);
        bestNames[6][4] = prefs.getString("nameRecordST4-06", getString(R.string.best_time));
        bestTimes[6][4] = prefs.getInt("timeRecordST4-06", 35999);
        bestNames[6][5] = prefs.getString("nameRecordST5-06", getString(R.string.best_time));
        bestTimes[6][5] = prefs.getInt("timeRecordST5-06", 35999);
        bestNames[6][6] = prefs.getString("nameRecordST6-06", getString(R.string.best_time));
        bestTimes[6][6] = prefs.getInt("timeRecordST6-06", 35999);
        bestNames[6][7] = prefs.getString("nameRecordST7-06", getString(R.string.best_time));
        bestTimes[6][7] = prefs.getInt("timeRecordST7-06", 35999);
        bestNames[7][1] = prefs.getString("nameRecordST1-07", getString(R.string.best_time));
        bestTimes[7][1] = prefs.getInt("timeRecordST1-07", 35999);
        bestNames[7][2] = prefs.getString("nameRecordST2-07", getString(R.string.best_time));
        bestTimes[7][2] = prefs.getInt("timeRecordST2-07", 35999);
        bestNames[7][3] = prefs.getString("nameRecordST3-07", getString(R.string.best_time));
        bestTimes[7][3] = prefs.getInt("timeRecordST3-07", 35999);
        bestNames[7][4] = prefs.getString("nameRecordST4-07", getString(R.string.best_time));
        bestTimes[7][4] = prefs.getInt("timeRecordST4-07", 35999);
        bestNames[7][5] = prefs.getString("nameRecordST5-07", getString(R.string.best_time));
        bestTimes[7][5] = prefs.getInt("timeRecordST5-07", 35999);
        bestNames[7][6] = prefs.getString("nameRecordST6-07", getString(R.string.best_time));
        bestTimes[7][6] = prefs.getInt("timeRecordST6-07", 35999);
        bestNames[7][7] = prefs.getString("nameRecordST7-07", getString(R.string.best_time));
        bestTimes[7][7] = prefs.getInt("timeRecordST7-07", 35999);
        bestNames[8][1] = prefs.getString("nameRecordST1-08", getString(R.string.best_time));
        bestTimes[8][1] = prefs.getInt("timeRecordST1-08", 35999);
        bestNames[8][2] = prefs.getString("nameRecordST2-08", getString(R.string.best_time));
        bestTimes[8][2] = prefs.getInt("timeRecordST2-08", 35999);
        bestNames[8][3] = prefs.getString("nameRecordST3-08", getString(R.string.best_time));
        bestTimes[8][3] = prefs.getInt("timeRecordST3-08", 35999);
        bestNames[8][4] = prefs.getString("nameRecordST4-08", getString(R.string.best_time));
        bestTimes[8][4] = prefs.getInt("timeRecordST4-08", 35999);
        bestNames[8][5] = prefs.getString("nameRecordST5-08", getString(R.string.best_time));
        bestTimes[8][5] = prefs.getInt("timeRecordST5-08", 35999);
        bestNames[8][6] = prefs.getString("nameRecordST6-08", getString(R.string.best_time));
        bestTimes[8][6] = prefs.getInt("timeRecordST6-08", 35999);
        bestNames[8][7] = prefs.getString("nameRecordST7-08", getString(R.string.best_time));
        bestTimes[8][7] = prefs.getInt("timeRecordST7-08", 35999);
        bestNames[9][1] = prefs.getString("nameRecordST1-09", getString(R.string.best_time));
        bestTimes[9][1] = prefs.getInt("timeRecordST1-09", 35999);
        bestNames[9][2] = prefs.getString("nameRecordST2-09", getString(R.string.best_time));
        bestTimes[9][2] = prefs.getInt("timeRecordST2-09", 35999);
        bestNames[9][3] = prefs.getString("nameRecordST3-09", getString(R.string.best_time));
        bestTimes[9][3] = prefs.getInt("timeRecordST3-09", 35999);
        bestNames[9][4] = prefs.getString("nameRecordST4-09", getString(R.string.best_time));
        bestTimes[9][4] = prefs.getInt("timeRecordST4-09", 35999);
        bestNames[9][5] = prefs.getString("nameRecordST5-09", getString(R.string.best_time));
        bestTimes[9][5] = prefs.getInt("timeRecordST5-09", 35999);
        bestNames[9][6] = prefs.getString("nameRecordST6-09", getString(R.string.best_time));
        bestTimes[9][6] = prefs.getInt("timeRecordST6-09", 35999);
        bestNames[9][7] = prefs.getString("nameRecordST7-09", getString(R.string.best_time));
        bestTimes[9][7] = prefs.getInt("timeRecordST7-09", 35999);
        // The jump from table 9 to table 13 leaves tables 10–12 unread, which matches the display
        // loop skipping those same indices.
        bestNames[13][1] = prefs.getString("nameRecordST1-13", getString(R.string.best_time));
        bestTimes[13][1] = prefs.getInt("timeRecordST1-13", 35999);
        bestNames[13][2] = prefs.getString("nameRecordST2-13", getString(R.string.best_time));
        bestTimes[13][2] = prefs.getInt("timeRecordST2-13", 35999);
        bestNames[13][3] = prefs.getString("nameRecordST3-13", getString(R.string.best_time));
        bestTimes[13][3] = prefs.getInt("timeRecordST3-13", 35999);
        bestNames[13][4] = prefs.getString("nameRecordST4-13", getString(R.string.best_time));
        bestTimes[13][4] = prefs.getInt("timeRecordST4-13", 35999);
        bestNames[13][5] = prefs.getString("nameRecordST5-13", getString(R.string.best_time));
        bestTimes[13][5] = prefs.getInt("timeRecordST5-13", 35999);
        bestNames[13][6] = prefs.getString("nameRecordST6-13", getString(R.string.best_time));
        bestTimes[13][6] = prefs.getInt("timeRecordST6-13", 35999);
        bestNames[13][7] = prefs.getString("nameRecordST7-13", getString(R.string.best_time));
        bestTimes[13][7] = prefs.getInt("timeRecordST7-13", 35999);
        bestNames[14][1] = prefs.getString("nameRecordST1-14", getString(R.string.best_time));
        bestTimes[14][1] = prefs.getInt("timeRecordST1-14", 35999);
        bestNames[14][2] = prefs.getString("nameRecordST2-14", getString(R.string.best_time));
        bestTimes[14][2] = prefs.getInt("timeRecordST2-14", 35999);
        bestNames[14][3] = prefs.getString("nameRecordST3-14", getString(R.string.best_time));
        bestTimes[14][3] = prefs.getInt("timeRecordST3-14", 35999);
        bestNames[14][4] = prefs.getString("nameRecordST4-14", getString(R.string.best_time));
        bestTimes[14][4] = prefs.getInt("timeRecordST4-14", 35999);
        bestNames[14][5] = prefs.getString("nameRecordST5-14", getString(R.string.best_time));
        bestTimes[14][5] = prefs.getInt("timeRecordST5-14", 35999);
        bestNames[14][6] = prefs.getString("nameRecordST6-14", getString(R.string.best_time));
        bestTimes[14][6] = prefs.getInt("timeRecordST6-14", 35999);
        bestNames[14][7] = prefs.getString("nameRecordST7-14", getString(R.string.best_time));
        bestTimes[14][7] = prefs.getInt("timeRecordST7-14", 35999);
        bestNames[15][1] = prefs.getString("nameRecordST1-15", getString(R.string.best_time));
        bestTimes[15][1] = prefs.getInt("timeRecordST1-15", 35999);
        bestNames[15][2] = prefs.getString("nameRecordST2-15", getString(R.string.best_time));
        bestTimes[15][2] = prefs.getInt("timeRecordST2-15", 35999);
        bestNames[15][3] = prefs.getString("nameRecordST3-15", getString(R.string.best_time));
        bestTimes[15][3] = prefs.getInt("timeRecordST3-15", 35999);
        bestNames[15][4] = prefs.getString("nameRecordST4-15", getString(R.string.best_time));
        bestTimes[15][4] = prefs.getInt("timeRecordST4-15", 35999);
        bestNames[15][5] = prefs.getString("nameRecordST5-15", getString(R.string.best_time));
        bestTimes[15][5] = prefs.getInt("timeRecordST5-15", 35999);
        bestNames[15][6] = prefs.getString("nameRecordST6-15", getString(R.string.best_time));
        bestTimes[15][6] = prefs.getInt("timeRecordST6-15", 35999);
        bestNames[15][7] = prefs.getString("nameRecordST7-15", getString(R.string.best_time));
        bestTimes[15][7] = prefs.getInt("timeRecordST7-15", 35999);
        bestNames[16][1] = prefs.getString("nameRecordST1-16", getString(R.string.best_time));
        bestTimes[16][1] = prefs.getInt("timeRecordST1-16", 35999);
        bestNames[16][2] = prefs.getString("nameRecordST2-16", getString(R.string.best_time));
        bestTimes[16][2] = prefs.getInt("timeRecordST2-16", 35999);
        bestNames[16][3] = prefs.getString("nameRecordST3-16", getString(R.string.best_time));
        bestTimes[16][3] = prefs.getInt("timeRecordST3-16", 35999);
        bestNames[16][4] = prefs.getString("nameRecordST4-16", getString(R.string.best_time));
        bestTimes[16][4] = prefs.getInt("timeRecordST4-16", 35999);
        bestNames[16][5] = prefs.getString("nameRecordST5-16", getString(R.string.best_time));
        bestTimes[16][5] = prefs.getInt("timeRecordST5-16", 35999);
        bestNames[16][6] = prefs.getString("nameRecordST6-16", getString(R.string.best_time));
        bestTimes[16][6] = prefs.getInt("timeRecordST6-16", 35999);
        bestNames[16][7] = prefs.getString("nameRecordST7-16", getString(R.string.best_time));
        bestTimes[16][7] = prefs.getInt("timeRecordST7-16", 35999);
        bestNames[17][1] = prefs.getString("nameRecordST1-17", getString(R.string.best_time));
        bestTimes[17][1] = prefs.getInt("timeRecordST1-17", 35999);
        bestNames[17][2] = prefs.getString("nameRecordST2-17", getString(R.string.best_time));
        bestTimes[17][2] = prefs.getInt("timeRecordST2-17", 35999);
        bestNames[17][3] = prefs.getString("nameRecordST3-17", getString(R.string.best_time));
        bestTimes[17][3] = prefs.getInt("timeRecordST3-17", 35999);
        bestNames[17][4] = prefs.getString("nameRecordST4-17", getString(R.string.best_time));
        bestTimes[17][4] = prefs.getInt("timeRecordST4-17", 35999);
        bestNames[17][5] = prefs.getString("nameRecordST5-17", getString(R.string.best_time));
        bestTimes[17][5] = prefs.getInt("timeRecordST5-17", 35999);
        bestNames[17][6] = prefs.getString("nameRecordST6-17", getString(R.string.best_time));
        bestTimes[17][6] = prefs.getInt("timeRecordST6-17", 35999);
        bestNames[17][7] = prefs.getString("nameRecordST7-17", getString(R.string.best_time));
        bestTimes[17][7] = prefs.getInt("timeRecordST7-17", 35999);
        bestNames[18][1] = prefs.getString("nameRecordST1-18", getString(R.string.best_time));
        bestTimes[18][1] = prefs.getInt("timeRecordST1-18", 35999);
        bestNames[18][2] = prefs.getString("nameRecordST2-18", getString(R.string.best_time));
        bestTimes[18][2] = prefs.getInt("timeRecordST2-18", 35999);
        bestNames[18][3] = prefs.getString("nameRecordST3-18", getString(R.string.best_time));
        bestTimes[18][3] = prefs.getInt("timeRecordST3-18", 35999);
        bestNames[18][4] = prefs.getString("nameRecordST4-18", getString(R.string.best_time));
        bestTimes[18][4] = prefs.getInt("timeRecordST4-18", 35999);
        bestNames[18][5] = prefs.getString("nameRecordST5-18", getString(R.string.best_time));
        bestTimes[18][5] = prefs.getInt("timeRecordST5-18", 35999);
        bestNames[18][6] = prefs.getString("nameRecordST6-18", getString(R.string.best_time));
        bestTimes[18][6] = prefs.getInt("timeRecordST6-18", 35999);
        bestNames[18][7] = prefs.getString("nameRecordST7-18", getString(R.string.best_time));
        bestTimes[18][7] = prefs.getInt("timeRecordST7-18", 35999);
        bestNames[19][1] = prefs.getString("nameRecordST1-19", getString(R.string.best_time));
        bestTimes[19][1] = prefs.getInt("timeRecordST1-19", 35999);
        bestNames[19][2] = prefs.getString("nameRecordST2-19", getString(R.string.best_time));
        bestTimes[19][2] = prefs.getInt("timeRecordST2-19", 35999);
        bestNames[19][3] = prefs.getString("nameRecordST3-19", getString(R.string.best_time));
        bestTimes[19][3] = prefs.getInt("timeRecordST3-19", 35999);
        bestNames[19][4] = prefs.getString("nameRecordST4-19", getString(R.string.best_time));
        bestTimes[19][4] = prefs.getInt("timeRecordST4-19", 35999);
        bestNames[19][5] = prefs.getString("nameRecordST5-19", getString(R.string.best_time));
        bestTimes[19][5] = prefs.getInt("timeRecordST5-19", 35999);
        bestNames[19][6] = prefs.getString("nameRecordST6-19", getString(R.string.best_time));
        bestTimes[19][6] = prefs.getInt("timeRecordST6-19", 35999);
        bestNames[19][7] = prefs.getString("nameRecordST7-19", getString(R.string.best_time));
        bestTimes[19][7] = prefs.getInt("timeRecordST7-19", 35999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run first so the AppCompatActivity base is set up before the layout is inflated.
        super.onCreate(savedInstanceState);


        // The layout must be set before any findViewById call; otherwise every lookup below would
        // come back empty.
        setContentView(R.layout.activity_table_score);


        // Fixed-id lookups. If an id is missing from this layout the field becomes null.
        record2View = findViewById(R.id.twRECORD2);
        record3View = findViewById(R.id.twRECORD3);
        record4View = findViewById(R.id.twRECORD4);
        record5View = findViewById(R.id.twRECORD5);
        record6View = findViewById(R.id.twRECORD6);
        record7View = findViewById(R.id.twRECORD7);
        record8View = findViewById(R.id.twRECORD8);
        record9View = findViewById(R.id.twRECORD9);
        record13View = findViewById(R.id.twRECORD13);
        record14View = findViewById(R.id.twRECORD14);
        record15View = findViewById(R.id.twRECORD15);
        record16View = findViewById(R.id.twRECORD16);
        record17View = findViewById(R.id.twRECORD17);
        record18View = findViewById(R.id.twRECORD18);
        record19View = findViewById(R.id.twRECORD19);
        backButton = findViewById(R.id.butBackTS);

        // Closing is done from a touch listener rather than a click listener, so the pressed and
        // released images can be switched by hand.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Swapping the background gives pressed and released looks, and the screen closes
                // only on release.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {backButton.setBackgroundResource(R.drawable.backdown);}
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The released image is put back before leaving, so the button is not left
                    // showing the pressed image.
                    backButton.setBackgroundResource(R.drawable.backup);
                    // The default back behaviour finishes this activity and returns to the
                    // previous screen.
                    onBackPressed(); }
                // Returning false leaves the event unconsumed, so the view's own handling of the
                // touch still runs after the image swap.
                return false;
            }
        });


        //Текстовые поля, в которые записывается результат, заносим в массив
        for(int i = 2; i < 10; i++) {
            // The id is found by its resource name, "twRECORD2" through "twRECORD9". getIdentifier
            // returns 0 for a name that does not exist, so no view is found and the later setText
            // on that slot would fail.
            int recordViewID = getResources().getIdentifier("twRECORD" + i, "id", getPackageName());
            recordViews[i] = findViewById(recordViewID);
        }
        // A second loop covers tables 13–19, leaving recordViews[10] to [12] null, which the
        // display loop relies on skipping.
        for(int i = 13; i < 20; i++) {
            int recordViewID = getResources().getIdentifier("twRECORD" + i, "id", getPackageName());
            recordViews[i] = findViewById(recordViewID);
        }

        // Must come before the display loop, since bestTimes holds only zeros and bestNames only
        // nulls until this runs.
        loadRecords();//Рекорды загружаются при создании активити

        // Runs over table numbers 2 to 19, but the jump at the end of the body skips 10–12.
        for(int i = 2; i < 20; i++) {//Рекорды выводим на экран

            //Все рекорды для каждой таблицы заносим в одну стрингу (общий текст):
            recordText = "";
            // Places 1 to 7 only, the same range loadRecords fills.
            for(int j = 1; j < 8; j++) {
                time = bestTimes[i][j];
                // Integer division splits tenths into whole minutes and the rest. For time 754,
                // minutes is 1 and seconds is 754 − 600 = 154 tenths.
                minutes = time / 600;
                seconds = time - minutes * 600;
                // Float division restores one decimal place, so 154 becomes 15.4. Formatting with
                // %s prints the float's normal text, so a whole number such as 150 shows as
                // "15.0".
                float secondsForRecords = (float)seconds / 10;
                // A leading zero keeps two digits before the point. Time 83 gives minutes 0 and
                // 8.3 seconds, shown as "08.3", which makes "0:08.3 сек." in the end.
                if(secondsForRecords < 10) { secondsText = "0" + String.format("%s",secondsForRecords); }
                else { secondsText = String.format("%s",secondsForRecords); }
                // Joins minutes and seconds as "m:ss.s" with the seconds unit after. Minutes are
                // not padded, so 1 minute shows as "1:15.4 сек.".
                timeText = String.format("%s:%s сек.", minutes, secondsText);
                // Each place becomes "place. name (time)" followed by a blank line. Place 2 with
                // time 754 gives "2. name (1:15.4 сек.)" and an empty line before the next entry.
                recordText = recordText + String.format("%s. %s (%s)\n\n", j, bestNames[i][j], timeText);
            }
            // Relies on recordViews[i] being non-null. That holds for 2–9 and 13–19 only when the
            // layout has the matching twRECORD ids.
            recordViews[i].setText(recordText);

            // This runs after table 9 is shown: setting i to 12 lets the loop's i++ move on to 13.
            // Without it, the loop would call setText on the null slots 10–12 and throw.
            if(i == 9) i = 12;//Таблицы 10-12 пропускаем
        }



    }//ОКОНЧАНИЕ void onCreate




}//ОКОНЧАНИЕ public class TableScore extends AppCompatActivity
