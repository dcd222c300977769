/*
 * Runs a timed multiplication drill on a grid of product cells, where header row 0 also selects
 * the mode and the headers in row 0 and column 0 highlight the factors of the current task. A
 * chosen mode fixes an inclusive column range (minNumberProdukt..maxNumberProdukt) and a record
 * slot recordIndex; resetTablesScreen shows the table and fillTaskTable marks every cell in that
 * range unsolved. Start launches gameTimer and nextTask, which picks a random unsolved cell;
 * keypad presses flow through onTouch, handleKey and checkAnswerTM, which either marks the cell
 * solved and calls nextTask again or reopens solved cells as a penalty. When no unsolved cell
 * remains, nextTask compares the elapsed time with the record, saves through saveResult and opens
 * the Score_Table screen. The methods share state through fields rather than parameters: cellI and
 * cellJ must be set before each drawable helper, and randomNumberI and randomNumberJ hold the
 * current task for input and checking.
 */
package ru.alvilix.multitable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Acts as the touch listener for every control registered in onCreate, so a single onTouch switch
 * dispatches on the view id instead of separate listeners; the product cells get no listener and
 * only display state.
 */
public class MainActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Named fields mirror the layout ids; the grid logic reaches the same cells through
     * productButton, filled by id name in onCreate, while the butTM00..butTM09 fields of header
     * row 0 carry the mode-selection touch listeners.
     */
    Button butAgainTM, butAgain2TM, butScoreTM, butScore2TM, buttonHelpTM, butReadyTM, backButton,
            butTM00,butTM02,butTM03,butTM04,butTM05,butTM06,butTM07,butTM08,butTM09,
            butTM20,productButton22,productButton23,productButton24,productButton25,productButton26,productButton27,productButton28,productButton29,
            butTM30,productButton32,productButton33,productButton34,productButton35,productButton36,productButton37,productButton38,productButton39,
            butTM40,productButton42,productButton43,productButton44,productButton45,productButton46,productButton47,productButton48,productButton49,
            butTM50,productButton52,productButton53,productButton54,productButton55,productButton56,productButton57,productButton58,productButton59,
            butTM60,productButton62,productButton63,productButton64,productButton65,productButton66,productButton67,productButton68,productButton69,
            butTM70,productButton72,productButton73,productButton74,productButton75,productButton76,productButton77,productButton78,productButton79,
            butTM80,productButton82,productButton83,productButton84,productButton85,productButton86,productButton87,productButton88,productButton89,
            butTM90,productButton92,productButton93,productButton94,productButton95,productButton96,productButton97,productButton98,productButton99,
            butClearTM, butOnceMoreTM, butStartTM, butNumTM1, butNumTM2, butNumTM3, butNumTM4, butNumTM5, butNumTM6, butNumTM7, butNumTM8, butNumTM9, butNumTM0;
    /**
     * Indexed [row][column]: rows and columns 2..9 hold products, row 0 holds the column headers
     * (the factor shown first in a task) and column 0 the row headers. Index 1 is never used by
     * the game logic.
     */
    Button [][] productButton;

    /**
     * Holds the task display cells at indices 1..11, matching ids twAnswerTM1..twAnswerTM11; index
     * 0 stays empty, so every loop over it starts at 1.
     */
    TextView [] gameAnswerCells;
    TextView deskTextView, colorRect1Label, colorRect2Label,
            gameAnswerCellA, gameAnswerCellB, gameAnswerCellC, gameAnswerCellD, gameAnswerCellE, gameAnswerCellF, gameAnswerCellK,gameAnswerCellG,gameAnswerCellH,
            gameAnswerCellI, gameAnswerCellJ;
    /**
     * Shows how many tenths of a second remain before the record for recordIndex is beaten;
     * updateTimerAndRecord sets both its maximum and its progress.
     */
    ProgressBar progressLevelBar;
    /**
     * llDesk and llDesk2 are shown only while a run is in progress; llMain and llZast are the main
     * screen and the splash screen swapped by splashCountTimer.
     */
    LinearLayout llTaskTM2, llDesk, llDesk2, llMain, llZast;
    LinearLayout layout;
    /**
     * fadeIn and fadeOut are shared by the splash and the main layout; alphaAnim is rebuilt each
     * time a set of buttons is faded in.
     */
    AlphaAnimation fadeIn, fadeOut, alphaAnim;
    ScaleAnimation scaleAnimation;
    RotateAnimation rotateAnimation;
    /**
     * gameTimer drives the run clock in 100 ms ticks; splashCountTimer only times the splash
     * screen.
     */
    CountDownTimer gameTimer, splashCountTimer;

    /**
     * pressedKey carries the last keypad value into handleKey, and taskText is the string spread
     * across gameAnswerCells by updateViewGame.
     */
    String timeTMstring, recordTimeString, pressedKey, taskText, MaxBestTextTM;

    // строка и число, введённые игроком
    String enteredString;
    /**
     * Set from typedAnswer in handleKey and compared with the product in checkAnswerTM; reset to 0
     * whenever a new task starts or an answer is wrong.
     */
    int enteredNumber;

    // randomNumberI/J - ячейка текущего примера, cellI/cellJ - ячейка для смены картинки
    int randomNumberI, randomNumberJ, cellI, cellJ, cellProduct, timeForTableRecord;

    /**
     * minutesTM and tenthsTM split the current run time; tenthsTM holds the ticks left over after
     * whole minutes (0..599), not a single tenths digit. The record* fields hold the same split
     * for the stored record.
     */
    int minutesTM = 0, recordMinutesTM = 0, tenthsTM = 0, recordTenthsTM = 0;
    float secondsTM = 0, recordSecondsTM = 0;
    /**
     * recordIndex selects the record slot of the current mode: 2..9 for all columns from 2 up to
     * that number, and N + 10 (13..19) for a single column N. The start value 9 matches the
     * default range 2..9 below; newRecord is set to 1 in nextTask when a finished run beats the
     * record.
     */
    int recordIndex = 9, newRecord = 0;
    /**
     * Inclusive column range of the current mode. minNumberProdukt equal to 2 selects the
     * multi-column mode, and a higher value selects a single column with min equal to max; column
     * 2 alone (min = max = 2) fits both readings and uses slot 2.
     */
    int maxNumberProdukt = 9, minNumberProdukt = 2;
    /**
     * Shared by nextTask and returnSolvedCells for picking random cells.
     */
    Random random = new Random();

    // 1 - пример ещё не решён, 0 - решён
    int[][] unsolved;
    /**
     * Filled once in onCreate; besides the products for 2..9 it stores each factor in row 0 and
     * column 0, so the drawable helpers can pick a digit image for header cells. Entries left at 0
     * fall to the helpers' default image.
     */
    int[][] multiplicationTable;
    /**
     * Digits typed for the current answer, or "?" when nothing has been typed yet; handleKey
     * relies on this sentinel to decide whether to replace or append.
     */
    String typedAnswer;

    /**
     * Created in onCreate, played by playSound and released in onDestroy.
     */
    SoundPool soundPool;
    SharedPreferences saveScore;
    /**
     * Both are read from preferences in loadRecords with default 1; animationMode 1 enables the
     * fades and spins, and soundMode 0 silences playSound.
     */
    int animationMode, soundMode;
    /**
     * soundID is read from preferences (default 1) rather than taken from the load call in
     * onCreate; streamID receives the value returned by each play call.
     */
    int soundID, streamID;

    /**
     * Sized 20 so slots up to 19 fit; only slots 2..9 and 13..19 are loaded. mRecordTick holds
     * stored tenths of a second, mRecordSeconds the same value in seconds, and mRecordName the
     * label shown beside the record.
     */
    float[] mRecordSeconds;
    int [] mRecordTick;
    String[] mRecordName;

    /**
     * Counts 100 ms ticks of gameTimer since the run started; secondOne mirrors it in seconds
     * (elapsedTicks / 10) and is what nextTask compares with the record.
     */
    int elapsedTicks;
    float secondOne;


    /**
     * Allocates the fixed-size grids and arrays before onCreate runs, so the lookups there can
     * store straight into them. The "?" values are the no-input sentinels that handleKey and
     * checkAnswerTM test for.
     */
    public MainActivity() {
        super();
        multiplicationTable = new int[10][10];
        unsolved = new int[10][10];
        productButton = new Button[10][10];
        gameAnswerCells = new TextView[12];
        typedAnswer = "?";
        enteredString = "?";
        secondOne = 0;
        elapsedTicks = 0;
        mRecordSeconds = new float[20];
        mRecordTick = new int[20];
        mRecordName = new String[20];
    }

    /**
     * Counts gameTimer ticks so the clock text is refreshed once per 10 ticks, that is once a
     * second, rather than every 100 ms.
     */
    int tickCount=0;

    /**
     * Binds the layout, builds the animations and timers, loads the records and draws the starting
     * board. gameTimer has to exist before resetTablesScreen is called at the end, because that
     * method cancels it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        progressLevelBar = findViewById(R.id.progressBarTM);

        // The field llTaskTM2 is bound to the id linearLayoutTM2, while the id llTaskTM2 goes to
        // layout; the visibility changes elsewhere act on the field llTaskTM2.
        llTaskTM2 = findViewById(R.id.linearLayoutTM2);
        layout = findViewById(R.id.llTaskTM2);
        llDesk = findViewById(R.id.llDesk);
        llDesk2 = findViewById(R.id.llDesk2);
        llMain = findViewById(R.id.llMain);
        llZast = findViewById(R.id.llZast);

        // Both fades take 2.5 s and are reused for the splash crossfade in the timer below.
        fadeIn = new AlphaAnimation(0,1);
        fadeIn.setDuration(2500);
        fadeOut = new AlphaAnimation(1,0);
        fadeOut.setDuration(2500);

        butAgainTM=findViewById(R.id.butAgainTM);
        butScoreTM=findViewById(R.id.butScoreTM);
        backButton=findViewById(R.id.butBackTM);
        butAgain2TM=findViewById(R.id.butAgain2TM);
        butScore2TM=findViewById(R.id.butScore2TM);
        buttonHelpTM=findViewById(R.id.buttonHelpTM);
        colorRect1Label=findViewById(R.id.twColorTM1);
        colorRect2Label=findViewById(R.id.twColorTM2);
        deskTextView=findViewById(R.id.textViewDeskDouble);
        butTM00=findViewById(R.id.butTM00);
        butTM02=findViewById(R.id.butTM02);
        butTM03=findViewById(R.id.butTM03);
        butTM04=findViewById(R.id.butTM04);
        butTM05=findViewById(R.id.butTM05);
        butTM06=findViewById(R.id.butTM06);
        butTM07=findViewById(R.id.butTM07);
        butTM08=findViewById(R.id.butTM08);
        butTM09=findViewById(R.id.butTM09);
        butTM20=findViewById(R.id.butTM20);
        butTM60=findViewById(R.id.butTM60);
        productButton22=findViewById(R.id.butTM22);
        productButton62=findViewById(R.id.butTM62);
        productButton23=findViewById(R.id.butTM23);
        productButton63=findViewById(R.id.butTM63);
        productButton24=findViewById(R.id.butTM24);
        productButton64=findViewById(R.id.butTM64);
        productButton25=findViewById(R.id.butTM25);
        productButton65=findViewById(R.id.butTM65);
        productButton26=findViewById(R.id.butTM26);
        productButton66=findViewById(R.id.butTM66);
        productButton27=findViewById(R.id.butTM27);
        productButton67=findViewById(R.id.butTM67);
        productButton28=findViewById(R.id.butTM28);
        productButton68=findViewById(R.id.butTM68);
        productButton29=findViewById(R.id.butTM29);
        productButton69=findViewById(R.id.butTM69);
        butTM30=findViewById(R.id.butTM30);
        butTM70=findViewById(R.id.butTM70);
        productButton32=findViewById(R.id.butTM32);
        productButton72=findViewById(R.id.butTM72);
        productButton33=findViewById(R.id.butTM33);
        productButton73=findViewById(R.id.butTM73);
        productButton34=findViewById(R.id.butTM34);
        productButton74=findViewById(R.id.butTM74);
        productButton35=findViewById(R.id.butTM35);
        productButton75=findViewById(R.id.butTM75);
        productButton36=findViewById(R.id.butTM36);
        productButton76=findViewById(R.id.butTM76);
        productButton37=findViewById(R.id.butTM37);
        productButton77=findViewById(R.id.butTM77);
        productButton38=findViewById(R.id.butTM38);
        productButton78=findViewById(R.id.butTM78);
        productButton39=findViewById(R.id.butTM39);
        productButton79=findViewById(R.id.butTM79);
        butTM40=findViewById(R.id.butTM40);
        butTM80=findViewById(R.id.butTM80);
        productButton42=findViewById(R.id.butTM42);
        productButton82=findViewById(R.id.butTM82);
        productButton43=findViewById(R.id.butTM43);
        productButton83=findViewById(R.id.butTM83);
        productButton44=findViewById(R.id.butTM44);
        productButton84=findViewById(R.id.butTM84);
        productButton45=findViewById(R.id.butTM45);
        productButton85=findViewById(R.id.butTM85);
        productButton46=findViewById(R.id.butTM46);
        productButton86=findViewById(R.id.butTM86);
        productButton47=findViewById(R.id.butTM47);
        productButton87=findViewById(R.id.butTM87);
        productButton48=findViewById(R.id.butTM48);
        productButton88=findViewById(R.id.butTM88);
        productButton49=findViewById(R.id.butTM49);
        productButton89=findViewById(R.id.butTM89);
        butTM50=findViewById(R.id.butTM50);
        butTM90=findViewById(R.id.butTM90);
        productButton52=findViewById(R.id.butTM52);
        productButton92=findViewById(R.id.butTM92);
        productButton53=findViewById(R.id.butTM53);
        productButton93=findViewById(R.id.butTM93);
        productButton54=findViewById(R.id.butTM54);
        productButton94=findViewById(R.id.butTM94);
        productButton55=findViewById(R.id.butTM55);
        productButton95=findViewById(R.id.butTM95);
        productButton56=findViewById(R.id.butTM56);
        productButton96=findViewById(R.id.butTM96);
        productButton57=findViewById(R.id.butTM57);
        productButton97=findViewById(R.id.butTM97);
        productButton58=findViewById(R.id.butTM58);
        productButton98=findViewById(R.id.butTM98);
        productButton59=findViewById(R.id.butTM59);
        productButton99=findViewById(R.id.butTM99);
        butStartTM=findViewById(R.id.butStartTM);
        butOnceMoreTM=findViewById(R.id.butOnceMoreTM);
        butClearTM=findViewById(R.id.butClearTM);
        butReadyTM=findViewById(R.id.butReadyTM);
        butNumTM1=findViewById(R.id.butNumTM1);
        butNumTM2=findViewById(R.id.butNumTM2);
        butNumTM3=findViewById(R.id.butNumTM3);
        butNumTM4=findViewById(R.id.butNumTM4);
        butNumTM5=findViewById(R.id.butNumTM5);
        butNumTM6=findViewById(R.id.butNumTM6);
        butNumTM7=findViewById(R.id.butNumTM7);
        butNumTM8=findViewById(R.id.butNumTM8);
        butNumTM9=findViewById(R.id.butNumTM9);
        butNumTM0=findViewById(R.id.butNumTM0);

        // Listeners go on the controls and on header row 0, whose buttons butTM00..butTM09 pick
        // the mode; header column 0 and the product cells get none.
        butAgainTM.setOnTouchListener(this);
        backButton.setOnTouchListener(this);
        butAgain2TM.setOnTouchListener(this);
        buttonHelpTM.setOnTouchListener(this);
        butStartTM.setOnTouchListener(this);
        butClearTM.setOnTouchListener(this);
        butOnceMoreTM.setOnTouchListener(this);
        butReadyTM.setOnTouchListener(this);
        butNumTM1.setOnTouchListener(this);
        butNumTM2.setOnTouchListener(this);
        butNumTM3.setOnTouchListener(this);
        butNumTM4.setOnTouchListener(this);
        butNumTM5.setOnTouchListener(this);
        butNumTM6.setOnTouchListener(this);
        butNumTM7.setOnTouchListener(this);
        butNumTM8.setOnTouchListener(this);
        butNumTM9.setOnTouchListener(this);
        butNumTM0.setOnTouchListener(this);
        butTM00.setOnTouchListener(this);
        butTM02.setOnTouchListener(this);
        butTM03.setOnTouchListener(this);
        butTM04.setOnTouchListener(this);
        butTM05.setOnTouchListener(this);
        butTM06.setOnTouchListener(this);
        butTM07.setOnTouchListener(this);
        butTM08.setOnTouchListener(this);
        butTM09.setOnTouchListener(this);

        // The loop further down fills gameAnswerCells from the same ids, and updateViewGame works
        // through that array.
        gameAnswerCellA=findViewById(R.id.twAnswerTM1);
        gameAnswerCellB=findViewById(R.id.twAnswerTM2);
        gameAnswerCellC=findViewById(R.id.twAnswerTM3);
        gameAnswerCellD=findViewById(R.id.twAnswerTM4);
        gameAnswerCellE=findViewById(R.id.twAnswerTM5);
        gameAnswerCellF=findViewById(R.id.twAnswerTM6);
        gameAnswerCellG=findViewById(R.id.twAnswerTM7);
        gameAnswerCellH=findViewById(R.id.twAnswerTM8);
        gameAnswerCellI=findViewById(R.id.twAnswerTM9);
        gameAnswerCellJ=findViewById(R.id.twAnswerTM10);
        gameAnswerCellK=findViewById(R.id.twAnswerTM11);


        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        // Параметры: 1-количество потоков,
        // 2-тип потока,
        // 3-качество

        soundPool.load(this, R.raw.testtwo, 1);
        // Параметры: 1-Context,
        // 2-звуковой файл,
        // 3-приоритет

        llMain.setVisibility(View.INVISIBLE);
        // The main screen stays hidden while the splash fades in; the timer below swaps them after
        // six seconds.
        llZast.setVisibility(View.VISIBLE);
        llZast.startAnimation(fadeIn);
        // Runs for 6000 ms; onTick at 1000 ms intervals has nothing to do, so only onFinish
        // matters.
        splashCountTimer = new CountDownTimer (6000, 1000)
        {
            public void onTick (long millisUntilFinished)
            {

            }
            public void onFinish()
            {
                // Starts the fade-out of the splash and the fade-in of the main screen, then swaps
                // their visibility; INVISIBLE keeps the splash's space in the layout, unlike GONE.
                llZast.startAnimation(fadeOut);
                llMain.startAnimation(fadeIn);

                llMain.setVisibility(View.VISIBLE);
                llZast.setVisibility(View.INVISIBLE);

            }
        };
        splashCountTimer.start();

        //**** ВОСТАНОВЛЕНИЕ РЕКОРДОВ *** *//
        loadRecords();

        // Grows a view from zero to full size about its centre in 1 s; the rotation listener below
        // applies it to the new task cell.
        scaleAnimation = new ScaleAnimation(0,1,0,1,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1000);

        // A full turn about the centre in 0.5 s, played on a cell when its answer is correct and
        // animationMode is 1.
        rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override//начало вращения
            public void onAnimationStart(Animation animation) {
                // The scale animation is started on the current task cell when the rotation
                // starts. That is on the solved cell's next frame, after nextTask has picked
                // a new task, so the new task cell grows in while the solved cell spins.
                productButton[randomNumberI][randomNumberJ].startAnimation(scaleAnimation);
            }


            @Override//Конец вращения
            public void onAnimationEnd(Animation animation) {
            }

            @Override//Повторение вращения
            public void onAnimationRepeat (Animation animation){
            }

        });

        // Fills productButton by resource name, for example i = 3 and j = 7 look up "butTM37". The
        // game reads only rows and columns 0 and 2..9, so slots with index 1 are not used.
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                int resID = getResources().getIdentifier("butTM" + i + j,
                        "id", getPackageName());
                productButton[i][j] = findViewById(resID);
            }
        }

        // Builds ids twAnswerTM1..twAnswerTM11 into slots 1..11, the same range updateViewGame
        // loops over.
        for (int i = 1; i < 12; i++) {
            int resID2 = getResources().getIdentifier("twAnswerTM" + i,
                    "id", getPackageName());
            gameAnswerCells[i] = findViewById(resID2);
        }

        // Products for every row and column 2..9, for example [7][8] = 56. handleKey uses the
        // digit count of the product to decide when to check an answer.
        for (int i = 2; i < 10; i++) {
            for (int j = 2; j < 10; j++) {
                multiplicationTable[i][j] = i * j;
            }
        }

        // Header values: column 0 of row j and row 0 of column j both store j, so
        // setYellowResource, setGreenResource and setNum2Resource draw the matching digit image on
        // a header cell. Row 0, column 0 stays 0 and gets each helper's default image.
        for (int j = 2; j < 10; j++) {
            multiplicationTable[j][0] = j;
        }
        for (int j = 2; j < 10; j++) {
            multiplicationTable[0][j] = j;
        }

        secondOne = 0;
        elapsedTicks = 0;

        // Counts up in 100 ms ticks for at most 3599000 ms, that is 35990 ticks or just under an
        // hour. onFinish runs when that limit is reached and is also called directly by nextTask
        // at the end of a run.
        gameTimer = new CountDownTimer(3599000, 100) {
            public void onTick(long millisUntilFinished) {
                elapsedTicks++;
                secondOne = elapsedTicks / 10f;
                tickCount ++;
                // Every tenth tick refreshes the clock text and progress bar and clears tickCount;
                // butStartTM clears it again before each run, so the first refresh comes one full
                // second after Start.
                if (tickCount == 10) {
                    updateTimerAndRecord();
                    tickCount=0;
                }
            }
            public void onFinish() {

                updateTimerAndRecord();
            }

        };

        // The task desks stay hidden until Start is pressed.
        llDesk.setVisibility(View.GONE);
        llDesk2.setVisibility(View.GONE);

        // Draws the clock and the record of the default slot 9; resetTablesScreen calls
        // updateTimerAndRecord again after zeroing the counters.
        updateTimerAndRecord();

        resetTablesScreen();


        // Sets a uniform text size on the product cells 2..9; header cells keep the size from the
        // layout.
        for (int i = 2; i < 10; i++) {
            for (int j = 2; j < 10; j++) {
                productButton[i][j].setTextSize(18);

            }
        }
    }

    /**
     * Leaving the screen for any reason, including opening the help or score screen, resets the
     * board and stops the clock, so an unfinished run is dropped. saveResult then writes the
     * current mode and the last finished time.
     */
    @Override
    protected void onPause() {
        super.onPause();

        resetTablesScreen();
        gameTimer.cancel();
        saveResult();
    }

    /**
     * Releases the SoundPool created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    /**
     * Rereads settings and record slots from preferences when the activity comes back, so sound
     * and animation settings or records stored while it was stopped take effect, then redraws the
     * record text.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadRecords();
        updateTimerAndRecord();

    }

    /**
     * Handles every registered control: ACTION_DOWN swaps in the pressed drawable, and ACTION_UP
     * restores the normal drawable and performs the action. Returning false leaves the event
     * unconsumed, so the button's own touch handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (v.getId()) {
            //КНОПКИ ПОДОБРАТЬ ПРИМЕРЫ
            case R.id.butAgainTM:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butAgainTM.setBackgroundResource(R.drawable.multialldown);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butAgainTM.setBackgroundResource(R.drawable.multiallup);
                    playSound();
                    // This cycles through the "all columns up to N" modes. recordIndex goes from 2
                    // through 9 for max 2..9. After a single-column mode (13..19), recordIndex is
                    // first pulled back by 10. When max reaches 10 it wraps to 2.
                    maxNumberProdukt = maxNumberProdukt+1;
                    minNumberProdukt = 2;
                    // Worked example: from single column 5 (recordIndex 15, max 5) a press gives
                    // max 6 and min 2; 15 is above 12 so it drops to 5, then rises to 6, the slot
                    // for columns 2..6.
                    if (recordIndex > 12) {
                        recordIndex = recordIndex - 10;
                    }
                    recordIndex = recordIndex + 1;

                    if (maxNumberProdukt == 10) {
                        maxNumberProdukt = 2;
                        recordIndex = 2;
                    }
                    // Zeroing secondOne here and letting resetTablesScreen zero elapsedTicks and
                    // redraw leaves the clock at 0:00 for the new mode.
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            //ПРИМЕР С ТАБЛИЦЕЙ
            case R.id.butAgain2TM:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butAgain2TM.setBackgroundResource(R.drawable.multionedown);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butAgain2TM.setBackgroundResource(R.drawable.multioneup);
                    playSound();
                        // Steps through single-column modes by the current maximum, whatever the
                        // current minimum: max N moves to column N + 1 with recordIndex N + 11.
                        // From the default range 2..9, or from column 9, the press goes to column
                        // 2 with slot 2.
                        switch (maxNumberProdukt) {

                            case 2:
                                maxNumberProdukt = 3;
                                minNumberProdukt = 3;
                                recordIndex = 13;


                                break;
                            case 3:
                                maxNumberProdukt = 4;
                                minNumberProdukt = 4;
                                recordIndex = 14;

                                break;
                            case 4:
                                maxNumberProdukt = 5;
                                minNumberProdukt = 5;
                                recordIndex = 15;

                                break;
                            case 5:
                                maxNumberProdukt = 6;
                                minNumberProdukt = 6;
                                recordIndex = 16;

                                break;
                            case 6:
                                maxNumberProdukt = 7;
                                minNumberProdukt = 7;
                                recordIndex = 17;

                                break;
                            case 7:
                                maxNumberProdukt = 8;
                                minNumberProdukt = 8;
                                recordIndex = 18;

                                break;
                            case 8:
                               maxNumberProdukt = 9;
                               minNumberProdukt = 9;
                               recordIndex = 19;

                                break;
                            // Column 2 uses min = max = 2 and slot 2, the same settings the
                            // all-columns cycle reaches at max 2.
                            case 9:
                               maxNumberProdukt = 2;
                               minNumberProdukt = 2;
                               recordIndex = 2;

                                break;
                        }

                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butBackTM:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    backButton.setBackgroundResource(R.drawable.backdown);
                }
                // Writes the current mode and stops the clock before leaving; onBackPressed then
                // leaves the activity, which also runs onPause with its own reset and save.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    backButton.setBackgroundResource(R.drawable.backup);
                    playSound();
                    saveResult();
                    gameTimer.cancel();

                    onBackPressed();
                }
                break;
            //ПОМОЩЬ
            case R.id.buttonHelpTM:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    buttonHelpTM.setBackgroundResource(R.drawable.helpdown);
                }
                // Opens the TableScore screen; starting it pauses this activity and onPause resets
                // the board, so a run in progress is abandoned.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonHelpTM.setBackgroundResource(R.drawable.helpup);
                    playSound();

                    Intent intent = new Intent(MainActivity.this, TableScore.class);
                    startActivity(intent);
                }
                break;
            //ВЫБОР МНОЖИТЕЛЯ
            case R.id.butTM00:
                // butTM00 in header row 0 selects all columns 2..9 with slot 9, the same values
                // the fields start with.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 9;
                    minNumberProdukt = 2;
                    recordIndex = 9;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM02:
                // Each remaining header button selects one column; column N uses slot N + 10,
                // except column 2, which shares slot 2 with the all-columns range 2..2.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 2;
                    minNumberProdukt = 2;
                    recordIndex = 2;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM03:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 3;
                    minNumberProdukt = 3;
                    recordIndex = 13;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM04:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 4;
                    minNumberProdukt = 4;
                    recordIndex = 14;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM05:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 5;
                    minNumberProdukt = 5;
                    recordIndex = 15;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM06:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 6;
                    minNumberProdukt = 6;
                    recordIndex = 16;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM07:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 7;
                    minNumberProdukt = 7;
                    recordIndex = 17;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM08:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 8;
                    minNumberProdukt = 8;
                    recordIndex = 18;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            case R.id.butTM09:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playSound();
                    maxNumberProdukt = 9;
                    minNumberProdukt = 9;
                    recordIndex = 19;
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();
                }
                break;
            //КНОПКИ ЧИСЕЛ
            case R.id.butNumTM1:
                // Digit keys set pressedKey and hand over to handleKey, which builds typedAnswer
                // and checks it once enough digits are in.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM1.setBackgroundResource(R.drawable.num1down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM1.setBackgroundResource(R.drawable.num1up);
                    playSound();
                    pressedKey = "1";
                    handleKey();
                }
                break;
            case R.id.butNumTM2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM2.setBackgroundResource(R.drawable.num2down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM2.setBackgroundResource(R.drawable.num2up);
                    playSound();
                    pressedKey = "2";
                    handleKey();
                }
                break;
            case R.id.butNumTM3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM3.setBackgroundResource(R.drawable.num3down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM3.setBackgroundResource(R.drawable.num3up);
                    playSound();
                    pressedKey = "3";
                    handleKey();
                }
                break;
            case R.id.butNumTM4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM4.setBackgroundResource(R.drawable.num4down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM4.setBackgroundResource(R.drawable.num4up);
                    playSound();
                    pressedKey = "4";
                    handleKey();
                }
                break;
            case R.id.butNumTM5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM5.setBackgroundResource(R.drawable.num5down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM5.setBackgroundResource(R.drawable.num5up);
                    playSound();
                    pressedKey = "5";
                    handleKey();
                }
                break;
            case R.id.butNumTM6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM6.setBackgroundResource(R.drawable.num6down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM6.setBackgroundResource(R.drawable.num6up);
                    playSound();
                    pressedKey = "6";
                    handleKey();
                }
                break;
            case R.id.butNumTM7:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM7.setBackgroundResource(R.drawable.num7down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM7.setBackgroundResource(R.drawable.num7up);
                    playSound();
                    pressedKey = "7";
                    handleKey();
                }
                break;
            case R.id.butNumTM8:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM8.setBackgroundResource(R.drawable.num8down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM8.setBackgroundResource(R.drawable.num8up);
                    playSound();
                    pressedKey = "8";
                    handleKey();
                }
                break;
            case R.id.butNumTM9:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM9.setBackgroundResource(R.drawable.num9down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM9.setBackgroundResource(R.drawable.num9up);
                    playSound();
                    pressedKey = "9";
                    handleKey();
                }
                break;
            case R.id.butNumTM0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butNumTM0.setBackgroundResource(R.drawable.num0down);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butNumTM0.setBackgroundResource(R.drawable.num0up);
                    playSound();
                    pressedKey = "0";
                    handleKey();
                }
                break;

            //Стираем введённый ответ
            case R.id.butClearTM:
                // Clear resets typedAnswer to the "?" sentinel without touching the task or the
                // unsolved grid.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butClearTM.setBackgroundResource(R.drawable.ovalcanceldown);

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butClearTM.setBackgroundResource(R.drawable.ovalcancelup);
                    playSound();
                    pressedKey = "Clear";
                    handleKey();

                }
                break;
            //Просто начали и нажали начать - все по новой
            case R.id.butOnceMoreTM:
                // Restarts the current mode: resetTablesScreen stops the clock, restores the table
                // and shows Start, so a new run needs Start again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butOnceMoreTM.setBackgroundResource(R.drawable.restartdown);

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butOnceMoreTM.setBackgroundResource(R.drawable.restartup);
                    playSound();
                    secondOne = 0;
                    updateTimerAndRecord();
                    resetTablesScreen();

                }
                break;
            case R.id.butReadyTM:
                // Sends the same "Clear" key as butClearTM, so both buttons wipe the typed answer.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butReadyTM.setBackgroundResource(R.drawable.ovalcanceldown);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butReadyTM.setBackgroundResource(R.drawable.ovalcancelup);
                    playSound();
                    pressedKey = "Clear";
                    handleKey();
                }
                break;
            // Start runs its steps in a fixed order: show the keypad, reset tickCount and start
            // the clock, mark the range unsolved, hide the product text, show the desks and pick
            // the first task. fillTaskTable has to come before nextTask, since nextTask ends the
            // run at once when it counts no unsolved cell.
            case R.id.butStartTM: //НАЧИНАЕМ ИГРУ
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    butStartTM.setBackgroundResource(R.drawable.ovalstartdown);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    butStartTM.setBackgroundResource(R.drawable.ovalstartup);
                    playSound();

                    // Restores the normal progress bar look, which updateTimerAndRecord turns red
                    // and half transparent once the record time is passed.
                    progressLevelBar.setBackgroundResource(R.drawable.pro4);
                    progressLevelBar.setAlpha(1);

                    butStartTM.setVisibility(View.GONE);

                    // All faded controls share one AlphaAnimation of 1.5 s.
                    if (animationMode == 1) {
                        alphaAnim = new AlphaAnimation(0,1);
                        alphaAnim.setDuration(1500);
                        butClearTM.startAnimation(alphaAnim);
                        butOnceMoreTM.startAnimation(alphaAnim);
                        butReadyTM.startAnimation(alphaAnim);
                        butNumTM1.startAnimation(alphaAnim);
                        butNumTM2.startAnimation(alphaAnim);
                        butNumTM3.startAnimation(alphaAnim);
                        butNumTM4.startAnimation(alphaAnim);
                        butNumTM5.startAnimation(alphaAnim);
                        llTaskTM2.startAnimation(alphaAnim);
                    }


                    // Only keys 1..5 are toggled here and in the reset paths; keys 6..9 and 0 keep
                    // the visibility the layout gives them.
                    butClearTM.setVisibility(View.VISIBLE);
                    butOnceMoreTM.setVisibility(View.VISIBLE);
                    butReadyTM.setVisibility(View.VISIBLE);
                    butNumTM1.setVisibility(View.VISIBLE);
                    butNumTM2.setVisibility(View.VISIBLE);
                    butNumTM3.setVisibility(View.VISIBLE);
                    butNumTM4.setVisibility(View.VISIBLE);
                    butNumTM5.setVisibility(View.VISIBLE);
                    llTaskTM2.setVisibility(View.VISIBLE);

                   tickCount=0;
                    // elapsedTicks is already 0 here, set by resetTablesScreen or by the end of
                    // the previous run in nextTask, so the clock starts from zero.
                    gameTimer.start();

                    fillTaskTable();

                    // Blanks the product text of the active cells so the answers are hidden during
                    // the run; resetTablesScreen writes them back.
                    for (int i = 2; i < 10; i++) {
                        for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {
                            productButton[i][j].setText("");
                        }
                    }
                    llDesk.setVisibility(View.VISIBLE);
                    llDesk2.setVisibility(View.VISIBLE);
                    // Green shows that the last answer was not wrong; checkAnswerTM turns these
                    // red after a mistake and green after a correct answer.
                    colorRect1Label.setBackgroundColor(Color.GREEN);
                    colorRect2Label.setBackgroundColor(Color.GREEN);
                    nextTask();
                }
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Refreshes the clock text, the record text and the progress bar from elapsedTicks and the
     * record of recordIndex. It is called every second by gameTimer, at the end of a run and after
     * every mode change or reset, so it derives everything from fields each time.
     */
    private void updateTimerAndRecord()
    {
        // elapsedTicks counts 100 ms ticks, so 600 ticks make one minute. For example, 754 ticks
        // gives 1 minute and a remainder of 154 ticks, which is 15.4 s. A leading zero keeps
        // two-digit seconds such as "05".
        minutesTM = elapsedTicks / 600;
        tenthsTM = elapsedTicks - minutesTM*600;
        secondsTM = tenthsTM/10f;
        // The cast drops the tenths: 154 leftover ticks give 15.4 s and show as "15", so with 754
        // ticks butScoreTM reads "1:15 сек.".
        String ms = String.format("%s",((int)secondsTM));
        if (secondsTM<10) {
            ms="0"+ms;
        }
        // timeTMstring keeps the tenths with the same leading zero, so 57 leftover ticks give
        // "05.7".
        if (secondsTM<10) {
            timeTMstring = "0"+String.valueOf(secondsTM);
        }
        else {
            timeTMstring = String.valueOf(secondsTM);
        }

        // The record is scaled to tenths of a second, split into minutes and seconds in the same
        // way as the current time, and then divided back below. For example, 75.3 s becomes
        // 753 ticks, which is 1 min and 153 ticks, and recordSecondsTM becomes 15.3. The multiply
        // and divide pair can leave float rounding in mRecordSeconds.
        mRecordSeconds[recordIndex] = mRecordSeconds[recordIndex]*10;
        recordMinutesTM = (int)mRecordSeconds[recordIndex]/600;
        recordTenthsTM = (int)mRecordSeconds[recordIndex] - recordMinutesTM*600;
        recordSecondsTM = recordTenthsTM/10f;

        // With the default record of 35999 ticks this gives 59 minutes and 599 ticks, so the
        // record text reads "59:59.9".
        if (recordSecondsTM <10) {

            recordTimeString = "0"+String.valueOf(recordSecondsTM);
        }
        else {
            recordTimeString = String.valueOf(recordSecondsTM);
        }

        // Dividing back keeps mRecordSeconds in seconds for the comparisons in nextTask and
        // fillTaskTable.
        mRecordSeconds[recordIndex] = mRecordSeconds[recordIndex]/10;

        // The bar counts down: its maximum is the record in ticks and its progress is the ticks
        // still left. With a 75.3 s record the maximum is 753, and after 200 ticks the progress is
        // 553.
        progressLevelBar.setMax((int)(mRecordSeconds[recordIndex]*10));
        if ((int)(mRecordSeconds[recordIndex]*10) - elapsedTicks >=0)
        {
            progressLevelBar.setProgress((int)(mRecordSeconds[recordIndex]*10) - elapsedTicks);
        }
        else
        {

            // Once the elapsed ticks pass the record, the progress is no longer set and the bar
            // turns red and half transparent; Start and resetTablesScreen restore its drawable.
            progressLevelBar.setBackgroundColor(Color.RED);
            progressLevelBar.setAlpha(0.5f);
            // вышли за время рекорда
        }

         // Shows the current time as minutes and whole seconds and, on two lines, the record
         // holder's name and the record time with tenths.
         butScoreTM.setText(String.format ("%s:%s сек.", minutesTM, ms));
        butScore2TM.setText(String.format("%s\n%s:%s сек.", mRecordName[recordIndex], recordMinutesTM, recordTimeString));
    }

    // Воспроизведение звука
    private void playSound()
    {
        if (soundMode != 0)// Если не звук отключен, то тогда воспроизвести..
        {
            // Scales playback to the current music volume: with volume 7 of 15 both channels play
            // at about 0.47. The sound plays once (loop 0) at normal rate 1.
            AudioManager audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
            float actVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            streamID = soundPool.play(soundID, (actVolume / maxVolume), (actVolume / maxVolume), 1, 0, 1f);
        }
    }
    // ЧТЕНИЕ ВСЕХ РЕКОРДОВ
    void loadRecords()
    {
        // All settings and records live in one private preferences file, read again on every call
        // so onRestart picks up stored changes.
        saveScore = getSharedPreferences("AllDataBank", MODE_PRIVATE);
        // Settings default to enabled when no value has been stored.
        animationMode = saveScore.getInt("animationMode", 1);
        soundMode = saveScore.getInt("soundMode", 1);
        streamID =  saveScore.getInt("streamId", 1);
        soundID = saveScore.getInt("soundId", 1);

        // Records are stored in tenths of a second. A missing key defaults to 35999, just under
        // one hour, which counts as no record. Slots 2..9 and 13..19 match the recordIndex values
        // used by the buttons.
        mRecordTick[2] = saveScore.getInt("timeRecordST1-02", 35999);
        mRecordName[2]  = saveScore.getString("nameRecordST1-02", getString(R.string.best_time));
        mRecordTick[3] = saveScore.getInt("timeRecordST1-03", 35999);
        mRecordName[3]  = saveScore.getString("nameRecordST1-03" ,getString(R.string.best_time));
        mRecordTick[4] = saveScore.getInt("timeRecordST1-04", 35999);
        mRecordName[4]  = saveScore.getString("nameRecordST1-04", getString(R.string.best_time));
        mRecordTick[5] = saveScore.getInt("timeRecordST1-05", 35999);
        mRecordName[5]  = saveScore.getString("nameRecordST1-05" ,getString(R.string.best_time));
        mRecordTick[6] = saveScore.getInt("timeRecordST1-06", 35999);
        mRecordName[6]  = saveScore.getString("nameRecordST1-06", getString(R.string.best_time));
        mRecordTick[7] = saveScore.getInt("timeRecordST1-07", 35999);
        mRecordName[7]  = saveScore.getString("nameRecordST1-07" ,getString(R.string.best_time));
        mRecordTick[8] = saveScore.getInt("timeRecordST1-08", 35999);
        mRecordName[8]  = saveScore.getString("nameRecordST1-08", getString(R.string.best_time));
        mRecordTick[9] = saveScore.getInt("timeRecordST1-09", 35999);
        mRecordName[9]  = saveScore.getString("nameRecordST1-09" ,getString(R.string.best_time));

        mRecordTick[13] = saveScore.getInt("timeRecordST1-13", 35999);
        mRecordName[13]  = saveScore.getString("nameRecordST1-13", getString(R.string.best_time));
        mRecordTick[14] = saveScore.getInt("timeRecordST1-14", 35999);
        mRecordName[14]  = saveScore.getString("nameRecordST1-14" ,getString(R.string.best_time));
        mRecordTick[15] = saveScore.getInt("timeRecordST1-15", 35999);
        mRecordName[15]  = saveScore.getString("nameRecordST1-15", getString(R.string.best_time));
        mRecordTick[16] = saveScore.getInt("timeRecordST1-16", 35999);
        mRecordName[16]  = saveScore.getString("nameRecordST1-16" ,getString(R.string.best_time));
        mRecordTick[17] = saveScore.getInt("timeRecordST1-17", 35999);
        mRecordName[17]  = saveScore.getString("nameRecordST1-17", getString(R.string.best_time));
        mRecordTick[18] = saveScore.getInt("timeRecordST1-18", 35999);
        mRecordName[18]  = saveScore.getString("nameRecordST1-18" ,getString(R.string.best_time));
        mRecordTick[19] = saveScore.getInt("timeRecordST1-19", 35999);
        mRecordName[19]  = saveScore.getString("nameRecordST1-19" ,getString(R.string.best_time));

        // Converts stored ticks to seconds, for example 753 to 75.3; the default 35999 gives
        // 3599.9, the limit fillTaskTable compares against.
        mRecordSeconds[2] = (mRecordTick[2]/10f);
        mRecordSeconds[3] = (mRecordTick[3]/10f);
        mRecordSeconds[4] = (mRecordTick[4]/10f);
        mRecordSeconds[5] = (mRecordTick[5]/10f);
        mRecordSeconds[6] = (mRecordTick[6]/10f);
        mRecordSeconds[7] = (mRecordTick[7]/10f);
        mRecordSeconds[8] = (mRecordTick[8]/10f);
        mRecordSeconds[9] = (mRecordTick[9]/10f);

        mRecordSeconds[13] = (mRecordTick[13]/10f);
        mRecordSeconds[14] = (mRecordTick[14]/10f);
        mRecordSeconds[15] = (mRecordTick[15]/10f);
        mRecordSeconds[16] = (mRecordTick[16]/10f);
        mRecordSeconds[17] = (mRecordTick[17]/10f);
        mRecordSeconds[18] = (mRecordTick[18]/10f);
        mRecordSeconds[19] = (mRecordTick[19]/10f);
    }
    // ЗАПИСЬ НИЖЕ ***************************
    void saveResult()
    {
        // Writes only the current slot index and the last finished time in ticks; the record slots
        // that loadRecords reads use their own keys and are not written here. apply updates the
        // in-memory values at once and writes to disk in the background.
        saveScore = getSharedPreferences("AllDataBank", MODE_PRIVATE);
        SharedPreferences.Editor editor = saveScore.edit();

        editor.putInt("mRecordMnojitTM", recordIndex); // индекс где хранится время, где я хочу время записать
        // timeForTableRecord stays 0 until a run finishes and then keeps the last finished time,
        // so an abandoned run does not change it.
        editor.putInt("timeForTableRecord", timeForTableRecord); // время для текущего множителя в десятых долях секунды

        editor.apply();
    }
    // Отдельная процедура для зеленых кнопок
    void setGreenResource()
    {
        // Draws cell (cellI, cellJ) by its value in multiplicationTable, so callers must set cellI
        // and cellJ first. Values 1..9 get a green digit image and anything else the plain green
        // button; header cells hold their factor 2..9 and so get a digit.
        switch (multiplicationTable[cellI][cellJ]) {
            case 1:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq1up);
                break;
            case 2:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq2up);
                break;
            case 3:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq3up);
                break;
            case 4:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq4up);
                break;
            case 5:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq5up);
                break;
            case 6:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq6up);
                break;
            case 7:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq7up);
                break;
            case 8:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq8up);
                break;
            case 9:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.numgreensq9up);
                break;
            default:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.buttongreenup);
                break;
        }
    }
    // Отдельная процедура для желтых кнопок
    void setYellowResource()
    {
        // Same pattern as the green helper with yellow images; fillTaskTable and nextTask use it
        // to draw headers in their idle state.
        switch (multiplicationTable[cellI][cellJ]) {
            case 1:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith01);
                break;
            case 2:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith02);
                break;
            case 3:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith03);
                break;
            case 4:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith04);
                break;
            case 5:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith05);
                break;
            case 6:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith06);
                break;
            case 7:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith07);
                break;
            case 8:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith08);
                break;
            case 9:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.butfith09);
                break;
            default:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.buttonyellowup);
                break;
        }
    }
    // Отдельная процедура для множителей текущего примера
    void setNum2Resource()
    {
        // Marks the factors of the current task: nextTask calls it on the row header and the
        // column header, whose values 2..9 give the matching key images. Any other value gets the
        // question-mark image.
        switch (multiplicationTable[cellI][cellJ]) {

            case 1:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num1up);
                break;
            case 2:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num2up);
                break;
            case 3:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num3up);
                break;
            case 4:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num4up);
                break;
            case 5:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num5up);
                break;
            case 6:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num6up);
                break;
            case 7:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num7up);
                break;
            case 8:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num8up);
                break;
            case 9:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.num9up);
                break;
            default:
                productButton[cellI][cellJ].setBackgroundResource(R.drawable.ovalquesionup);
                break;

        }
    }

    // Вывод текста примера в ячейки ответа
    void updateViewGame() {

        // taskText must be set before each call, and every caller builds it just before. Clearing
        // all 11 cells first removes leftovers from a longer text: going from "7 * 4 = 28" back to
        // "7 * 4 = ?" empties cell 10.
        int gameStringLength = taskText.length(); // Определяем длину строки

        // заполняем пробелами все ячейки
        for (int i = 1; i < 12; i++) {
            gameAnswerCells[i].setText(" ");
            gameAnswerCells[i].setBackgroundResource(R.drawable.cnumspaceprym);
        }

        // Cell i shows character i-1 of taskText. The longest text, "9 * 9 = 81", has 10
        // characters, so it fits in cells 1..11. A longer string would overrun the array.
        for (int i = 1; i < gameStringLength+1; i++) {
            // Each character becomes the cell text, and the switch below picks the background from
            // that same text; characters other than digits, space, "?", "*" and "=" get the
            // question-mark image.
            gameAnswerCells[i].setText(String.format("%s", Character.toString(taskText.charAt(i - 1))));
            switch (gameAnswerCells[i].getText().toString())
            {
                case "0":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym0);
                    break;
                case "1":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym1);
                    break;
                case "2":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym2);
                    break;
                case "3":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym3);
                    break;
                case "4":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym4);
                    break;
                case "5":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym5);
                    break;
                case "6":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym6);
                    break;
                case "7":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym7);
                    break;
                case "8":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym8);
                    break;
                case "9":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumprym9);
                    break;
                case " ":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumspaceprym);
                    break;
                case "?":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumquesionprym);
                    break;
                case "*":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumumn);
                    break;
                case "=":
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumequalprym);
                    break;
                default:
                    gameAnswerCells[i].setBackgroundResource(R.drawable.cnumquesionprym);
                    break;
            }
        }
    }

    // Подготовка таблицы: все примеры выбранных столбцов не решены
    private void fillTaskTable()
    {
        // Sets unsolved to 1 only for the active columns; cells outside the range keep what an
        // earlier mode left, which no scan reads, since nextTask and returnSolvedCells look only
        // at the active columns. The plain yellow colour replaces any checkmark drawable from the
        // previous run.
        for (int i = 2; i < 10; i++) {

            for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {
                unsolved[i][j]=1;
                productButton[i][j].setBackgroundColor(Color.YELLOW);

            }
        }

        // Row headers 2..9 in column 0 are drawn with their idle yellow digit images.
        for (int i = 2; i < 10; i++) {

            cellI=i;
            cellJ=0;
                setYellowResource();
        }

        // Header cells for the active columns are drawn green, then all column headers 2..9 are
        // drawn green by the next loop, and the active ones are redrawn yellow by the last loop.
        for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {

            cellI=0;
            cellJ=j;
                setGreenResource();
        }

        for (int i = 2; i < 10; i++) {

            cellI=0;
            cellJ=i;
                setGreenResource();
        }

        for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {
            cellI=0;
            cellJ=j;
                setYellowResource();
        }

        // MaxBestTextTM takes the record holder's name only when the slot's time is below 3599.9
        // s, the seconds value of the stored default.
        if (mRecordSeconds[recordIndex] < 3599.9f) {
            MaxBestTextTM = mRecordName[recordIndex];
        }
    }

    // Следующий пример или окончание игры, если все примеры решены
    private void nextTask()
    {
        // Redraws every header yellow, removing the factor highlight of the previous task before a
        // new one is chosen.
        for (int i = 2; i < 10; i++) {
            cellI=i;
            cellJ=0;
            setYellowResource();
        }
        for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {
            cellI=0;
            cellJ=j;
            setYellowResource();
        }
        // The typed answer is cleared for every new task, including after the last one.
        typedAnswer = "?";
        enteredNumber = 0;

        // Counts open tasks in the active range only: up to 64 cells for all columns 2..9, up to 8
        // for a single column.
        int openTasks = 0;
        for (int i = 2; i < 10; i++) {
            for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {
                openTasks += unsolved[i][j];
            }
        }

        // With no open task the run ends: desks hidden, record compared, clock stopped and shown,
        // result saved and the score screen opened.
        if (openTasks == 0) {
            llDesk.setVisibility(View.GONE);
            llDesk2.setVisibility(View.GONE);
            newRecord = 0;
            // A new record is set only when strictly faster. A finished run sets newRecord to 1;
            // the flag is not read within this class.
            if (secondOne < mRecordSeconds[recordIndex]) {
                // Example: a record of 75.3 s and a finish at 70.1 s store 70.1 in
                // mRecordSeconds[recordIndex].
                mRecordSeconds[recordIndex] = secondOne;
                newRecord = 1;
            }
            gameTimer.cancel();
            // Calling onFinish directly forces one last display update with the final time, before
            // elapsedTicks is zeroed just below.
            gameTimer.onFinish();
            // The finished time is saved in ticks before the counter is reset, so saveResult
            // stores the real result.
            timeForTableRecord = elapsedTicks;
            elapsedTicks = 0;
            secondOne = 0;
            // The Start button fades back in over 2.5 s while the keypad is hidden.
            if (animationMode == 1) {
                alphaAnim = new AlphaAnimation(0,1);
                alphaAnim.setDuration(2500);
                butStartTM.startAnimation(alphaAnim);
            }
            butClearTM.setVisibility(View.INVISIBLE);
            butOnceMoreTM.setVisibility(View.INVISIBLE);
            butReadyTM.setVisibility(View.INVISIBLE);
            butNumTM1.setVisibility(View.GONE);
            butNumTM2.setVisibility(View.GONE);
            butNumTM3.setVisibility(View.GONE);
            butNumTM4.setVisibility(View.GONE);
            butNumTM5.setVisibility(View.GONE);
            llTaskTM2.setVisibility(View.INVISIBLE);
            butStartTM.setVisibility(View.VISIBLE);
            // saveResult runs before the score screen starts; starting it pauses this activity, so
            // onPause resets the board and saves again.
            saveResult();
            Intent intent = new Intent(MainActivity.this, Score_Table.class);
            startActivity(intent);
        }
        else {
            do {
                // Picks a random unsolved cell in the active columns. The row is 2..9 (nextInt(8)
                // gives 0..7). In single-column mode (minNumberProdukt > 2) the column is fixed to
                // maxNumberProdukt. Otherwise the column is 2..maxNumberProdukt; for example, max
                // 9 gives nextInt(8)+2, which is 2..9. The loop ends only because openTasks > 0
                // guarantees at least one cell with unsolved == 1.
                randomNumberI = random.nextInt(8) + 2;
                if (minNumberProdukt > 2) {
                    randomNumberJ = maxNumberProdukt;
                }
                else {
                    randomNumberJ = random.nextInt(maxNumberProdukt - 1) + 2;
                }
            } while (unsolved[randomNumberI][randomNumberJ] == 0);

            // Example: randomNumberI = 4 and randomNumberJ = 7 put the question mark on row 4,
            // column 7, highlight row header 4 and column header 7, and show "7 * 4 = ?", with the
            // column factor first.
            productButton[randomNumberI][randomNumberJ].setBackgroundResource(R.drawable.ovalquesionup);
            cellI=randomNumberI;
            cellJ=0;
            setNum2Resource();
            cellI=0;
            cellJ=randomNumberJ;
            setNum2Resource();
            taskText = String.format("%s", randomNumberJ) + " * " + String.format("%s", randomNumberI) + " = ?";
            updateViewGame();
        }
    }

    // Обработка нажатой кнопки числа или стирания
    private void handleKey()
    {
        // Builds typedAnswer from key presses and checks it when it has as many digits as the
        // product. For 7 * 8 = 56, pressing 5 gives "5", too short for a two-digit product;
        // pressing 6 gives "56" and triggers the check. For 3 * 3 = 9 the first digit is checked
        // at once.
        if (pressedKey.equals("Clear")) {
            typedAnswer = "?";
            taskText = String.format("%s", randomNumberJ) + " * " + String.format("%s", randomNumberI) + " = " + typedAnswer;
            updateViewGame();
        }
        else {
            // Leading zeros pile up only with two-digit products, since a single 0 is checked at
            // once against a one-digit product. "0" then "0" gives "00", which parses to 0 and is
            // not checked; the next key collapses it to "0" and appends, for example "07".
            if (typedAnswer.equals("00")) {
                typedAnswer = "0";
            }
            // Two digits still stored here mean the last pair went unchecked, as with "07" (parsed
            // to 7, one digit). The answer is reset to "?" and the display refreshed, so the new
            // key starts a fresh answer.
            if (typedAnswer.length() > 1) {
                typedAnswer = "?";
                taskText = String.format("%s", randomNumberJ) + " * " + String.format("%s", randomNumberI) + " = " + typedAnswer;
                updateViewGame();
            }
            if (typedAnswer.equals("?")) {
                typedAnswer = pressedKey;
            }
            else {
                typedAnswer = typedAnswer + pressedKey;
            }
            // typedAnswer contains only digit characters at this point, so parseInt receives a one-
            // or two-digit number.
            enteredNumber = Integer.parseInt(typedAnswer);
            // enteredString drops leading zeros, "07" becoming "7", and its length is what the
            // switch below compares with the product's digit count.
            enteredString = String.valueOf(enteredNumber);
            taskText = String.format("%s", randomNumberJ) + " * " + String.format("%s", randomNumberI) + " = " + typedAnswer;
            updateViewGame();

            // проверяем ответ, когда введено столько цифр, сколько в произведении
            switch (String.valueOf(multiplicationTable[randomNumberI][randomNumberJ]).length()) {
                case 1:
                    if (enteredString.length() == 1) {
                        checkAnswerTM();
                    }
                    break;
                case 2:
                    if (enteredString.length() == 2) {
                        checkAnswerTM();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Проверка введённого ответа
    private void checkAnswerTM()
    {
        // Compares only when an answer has been entered; the difference of product and answer is 0
        // exactly when the answer is right.
        if (!enteredString.equals("?")) {
            switch (multiplicationTable[randomNumberI][randomNumberJ] - enteredNumber) {
                case 0:
                    deskTextView.setText("");
                    // The cell is marked solved before nextTask runs, so it cannot be picked again
                    // and counts toward the end of the run.
                    unsolved[randomNumberI][randomNumberJ] = 0;
                    // The checkmark drawable replaces the yellow colour; returnSolvedCells puts
                    // the colour back if the cell is reopened.
                    productButton[randomNumberI][randomNumberJ].setBackgroundResource(R.drawable.checksmall2);
                    if (animationMode == 1) {
                        productButton[randomNumberI][randomNumberJ].startAnimation(rotateAnimation);
                    }
                    productButton[randomNumberI][randomNumberJ].setText("");
                    colorRect1Label.setBackgroundColor(Color.GREEN);
                    colorRect2Label.setBackgroundColor(Color.GREEN);
                    enteredString = "?";
                    // nextTask ends the run here when this was the last open cell.
                    nextTask();
                    break;
                default:
                    // A wrong answer keeps the same task: the cell shows "?", the indicators turn
                    // red and deskTextView repeats the wrong equation, for example "???     7 * 4
                    // = 27     ???"; wrongNumber keeps the value before enteredNumber is cleared.
                    productButton[randomNumberI][randomNumberJ].setText("?");
                    typedAnswer = "?";
                    enteredString = "?";
                    int wrongNumber = enteredNumber;
                    enteredNumber = 0;
                    colorRect1Label.setBackgroundColor(Color.RED);
                    colorRect2Label.setBackgroundColor(Color.RED);
                    taskText = String.format("%s", randomNumberJ) + " * " + String.format("%s", randomNumberI) + " = ?";
                    deskTextView.setText(String.format("???     %s", randomNumberJ) + " * "
                            + String.format("%s = %s     ???", randomNumberI, wrongNumber));
                    updateViewGame();
                    // The penalty reopens solved cells after the display has been reset to the
                    // same task.
                    returnSolvedCells();
                    break;
            }
        }
    }

    // Начальный вид экрана с таблицей умножения
    private void resetTablesScreen()
    {
        // Puts the board into its pre-run state for the current range: all products shown, columns
        // outside minNumberProdukt..maxNumberProdukt hidden, clock stopped at zero, keypad hidden
        // and Start shown. It ends with fillTaskTable, so the active cells are already marked
        // unsolved when Start is pressed.
        progressLevelBar.setBackgroundResource(R.drawable.pro4);
        progressLevelBar.setAlpha(0.5f);
        llDesk.setVisibility(View.GONE);
        llDesk2.setVisibility(View.GONE);
        // Every cell is made visible and shows its product, for example row 3, column 8 shows
        // "24", before the loops below hide the inactive columns.
        for (int row = 2; row < 10; row++) {
            for (int col = 2; col < 10; col++) {
                productButton[row][col].setVisibility(View.VISIBLE);
                productButton[row][col].setBackgroundColor(Color.YELLOW);
                productButton[row][col].setTextColor(Color.BLACK);
                cellProduct = row * col;
                productButton[row][col].setText(String.valueOf(cellProduct));
            }
        }
        // Clears the colour of the column headers; fillTaskTable then draws their images.
        for (int col = 2; col < 10; col++) {
            productButton[0][col].setBackgroundColor(Color.TRANSPARENT);
        }
        // Example: single column 5 (min = max = 5) hides columns 2..4 here and 6..9 in the next
        // loop; the range 2..9 hides nothing.
        for (int row = 2; row < 10; row++) {
            for (int col = 2; col < minNumberProdukt; col++) {
                productButton[row][col].setVisibility(View.INVISIBLE);
            }
        }
        for (int row = 2; row < 10; row++) {
            for (int col = maxNumberProdukt + 1; col < 10; col++) {
                productButton[row][col].setVisibility(View.INVISIBLE);
            }
        }
        // Cancelling before zeroing stops further ticks from adding to the fresh counter.
        gameTimer.cancel();
        elapsedTicks = 0;
        secondOne = 0;
        updateTimerAndRecord();
        if (animationMode == 1) {
            alphaAnim = new AlphaAnimation(0,1);
            alphaAnim.setDuration(1500);
            butStartTM.startAnimation(alphaAnim);
        }
        butClearTM.setVisibility(View.INVISIBLE);
        butOnceMoreTM.setVisibility(View.INVISIBLE);
        butReadyTM.setVisibility(View.INVISIBLE);
        butNumTM1.setVisibility(View.GONE);
        butNumTM2.setVisibility(View.GONE);
        butNumTM3.setVisibility(View.GONE);
        butNumTM4.setVisibility(View.GONE);
        butNumTM5.setVisibility(View.GONE);
        butStartTM.setVisibility(View.VISIBLE);
        llTaskTM2.setVisibility(View.INVISIBLE);
        fillTaskTable();
    }

    // Штраф за ошибку: снова открываем решённые примеры (один или два)
    private void returnSolvedCells()
    {
        // Reopens one solved cell when exactly one is solved and two when two or more are; with
        // none there is nothing to take back. Example: after five correct answers a mistake leaves
        // three solved.
        int solvedCount = 0;
        for (int i = 2; i < 10; i++) {
            for (int j = minNumberProdukt; j < maxNumberProdukt + 1; j++) {
                if (unsolved[i][j] == 0) {
                    solvedCount++;
                }
            }
        }
        // Cases 2, 3 and default run the same two-pass loop.
        switch (solvedCount) {
            case 0:
                break;
            case 1:
                {
                    int row;
                    int col;
                    // The loop searches for a solved cell (unsolved == 0) to reopen. It terminates
                    // because solvedCount is 1 here.
                    do {
                        row = random.nextInt(8) + 2;
                        if (minNumberProdukt > 2) {
                            col = maxNumberProdukt;
                        }
                        else {
                            col = random.nextInt(maxNumberProdukt - 1) + 2;
                        }
                    } while (unsolved[row][col] == 1);
                    // Plain yellow removes the checkmark, and the cell is marked unsolved again;
                    // its text was already blanked when it was solved.
                    productButton[row][col].setText("");
                    productButton[row][col].setBackgroundColor(Color.YELLOW);
                    unsolved[row][col] = 1;
                    break;
                }
            case 2:
                // Each pass searches the active columns for a solved cell; the second pass cannot
                // pick the cell reopened by the first, which is now unsolved, and a solved cell
                // remains because at least two were counted. The current task cell is unsolved, so
                // it is never picked.
                for (int k = 1; k < 3; k++) {
                    int row;
                    int col;
                    do {
                        row = random.nextInt(8) + 2;
                        if (minNumberProdukt > 2) {
                            col = maxNumberProdukt;
                        }
                        else {
                            col = random.nextInt(maxNumberProdukt - 1) + 2;
                        }
                    } while (unsolved[row][col] == 1);
                    productButton[row][col].setText("");
                    productButton[row][col].setBackgroundColor(Color.YELLOW);
                    unsolved[row][col] = 1;
                }
                break;
            case 3:
                // Same as case 2: two solved cells are reopened.
                for (int k = 1; k < 3; k++) {
                    int row;
                    int col;
                    do {
                        row = random.nextInt(8) + 2;
                        if (minNumberProdukt > 2) {
                            col = maxNumberProdukt;
                        }
                        else {
                            col = random.nextInt(maxNumberProdukt - 1) + 2;
                        }
                    } while (unsolved[row][col] == 1);
                    productButton[row][col].setText("");
                    productButton[row][col].setBackgroundColor(Color.YELLOW);
                    unsolved[row][col] = 1;
                }
                break;
            default:
                // Same two-pass loop for any count above 3, so a mistake never reopens more than
                // two cells.
                for (int k = 1; k < 3; k++) {
                    int row;
                    int col;
                    do {
                        row = random.nextInt(8) + 2;
                        if (minNumberProdukt > 2) {
                            col = maxNumberProdukt;
                        }
                        else {
                            col = random.nextInt(maxNumberProdukt - 1) + 2;
                        }
                    } while (unsolved[row][col] == 1);
                    productButton[row][col].setText("");
                    productButton[row][col].setBackgroundColor(Color.YELLOW);
                    unsolved[row][col] = 1;
                }
                break;
        }
    }

}
