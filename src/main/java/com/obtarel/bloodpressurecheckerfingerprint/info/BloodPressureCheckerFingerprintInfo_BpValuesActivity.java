/*
 * Collects one blood pressure reading (systolic, diastolic and pulse from number pickers, plus
 * name, weight, gender, date and time) and stores it through the database helper. While the user
 * scrolls the systolic or diastolic picker, a shared label and coloured strip show a stage for
 * that single value. Save works out a combined stage from both values and checks that name and
 * weight are filled. It then writes the note, shows a toast and vibrates, and after a fixed delay
 * opens the records screen and closes itself. The date and time text views are filled with the
 * current moment in onCreate and may be overwritten by their dialogs; Save stores whatever text
 * they hold at that point.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.obtarel.bloodpressurecheckerfingerprint.info.Database.BloodPressureCheckerFingerprintInfo_BpNote;
import com.obtarel.bloodpressurecheckerfingerprint.info.Database.BloodPressureCheckerFingerprintInfo_DatabaseHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every view field is bound in onCreate before any listener is attached. The screen stays open
 * until the save timer fires or the Up button is pressed.
 */
public class BloodPressureCheckerFingerprintInfo_BpValuesActivity extends AppCompatActivity {
    Button bloodpressurecheckerfingerprintinfo_save1;
    TextView bloodpressurecheckerfingerprintinfo_date1, bloodpressurecheckerfingerprintinfo_time1,
            bloodpressurecheckerfingerprintinfo_stagetext1;
    NumberPicker bloodpressurecheckerfingerprintinfo_systolic1, bloodpressurecheckerfingerprintinfo_diastolic1,
            bloodpressurecheckerfingerprintinfo_pulse1;
    EditText bloodpressurecheckerfingerprintinfo_name1, bloodpressurecheckerfingerprintinfo_weight1;
    RadioGroup bloodpressurecheckerfingerprintinfo_radiogroup1;
    RadioButton bloodpressurecheckerfingerprintinfo_male1, bloodpressurecheckerfingerprintinfo_female1;
    /**
     * Created near the end of onCreate. Both the save handler and createBpNote depend on it, so it
     * must exist before Save can be tapped.
     */
    BloodPressureCheckerFingerprintInfo_DatabaseHelper db;
    TimePickerDialog timepickerdialog;
    /**
     * Loaded with every stored note when the screen is created. createBpNote puts each newly saved
     * note at the front of this list.
     */
    private List<BloodPressureCheckerFingerprintInfo_BpNote> noteBplist = new ArrayList<>();

    LinearLayout bloodpressurecheckerfingerprintinfo_datepop1, bloodpressurecheckerfingerprintinfo_timepop1,
            bloodpressurecheckerfingerprintinfo_stage1;

    /**
     * Written on each tap of the time row from the current clock. They seed the dialog, so it
     * opens at the present time rather than at the time already shown.
     */
    private int CalendarHour, CalendarMinute;
    /**
     * AM/PM suffix chosen in onTimeSet and appended straight after the minutes.
     */
    String format;
    /**
     * Delay in milliseconds between a successful save and opening the records screen: 3000 gives
     * three seconds for the toast and vibration.
     */
    private static int TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the Mobile Ads SDK with the app id held in string resources, before the layout is
        // inflated.
        MobileAds.initialize(this, getResources().getString(R.string.Nixonbp_app_id));

        setContentView(R.layout.activity_blood_pressure_checker_fingerprint_info__bp_values);
        // Shows the Up arrow in the action bar. Taps on it are handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bloodpressurecheckerfingerprintinfo_datepop1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_datepop);
        bloodpressurecheckerfingerprintinfo_timepop1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_timepop);
        bloodpressurecheckerfingerprintinfo_stage1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_stage);
        bloodpressurecheckerfingerprintinfo_date1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_date);
        bloodpressurecheckerfingerprintinfo_time1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_time);
        bloodpressurecheckerfingerprintinfo_stagetext1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_stagetext);
        bloodpressurecheckerfingerprintinfo_name1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_name);
        bloodpressurecheckerfingerprintinfo_weight1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_weight);
        bloodpressurecheckerfingerprintinfo_systolic1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_systolic);
        bloodpressurecheckerfingerprintinfo_diastolic1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_diastolic);
        bloodpressurecheckerfingerprintinfo_pulse1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_pulse);
        bloodpressurecheckerfingerprintinfo_radiogroup1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_radiogroup);
        bloodpressurecheckerfingerprintinfo_male1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_male);
        bloodpressurecheckerfingerprintinfo_female1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_female);
        bloodpressurecheckerfingerprintinfo_save1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_save);

        // Systolic runs from 70 to 190. Turning wrapping off makes the wheel stop at each end
        // instead of jumping from 190 back to 70.
        bloodpressurecheckerfingerprintinfo_systolic1.setMaxValue(190);
        bloodpressurecheckerfingerprintinfo_systolic1.setMinValue(70);
        bloodpressurecheckerfingerprintinfo_systolic1.setWrapSelectorWheel(false);


        bloodpressurecheckerfingerprintinfo_diastolic1.setMinValue(40);
        bloodpressurecheckerfingerprintinfo_diastolic1.setMaxValue(200);
        bloodpressurecheckerfingerprintinfo_diastolic1.setWrapSelectorWheel(false);

        bloodpressurecheckerfingerprintinfo_pulse1.setMinValue(45);
        bloodpressurecheckerfingerprintinfo_pulse1.setMaxValue(200);
        bloodpressurecheckerfingerprintinfo_pulse1.setWrapSelectorWheel(false);

        // Both this listener and the diastolic one write the same label and strip. The label
        // therefore reflects whichever picker moved last, and it only changes once a picker is
        // moved.
        bloodpressurecheckerfingerprintinfo_systolic1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Systolic bands: below 90 is optimal, 90–119 Normal, 120–159 stage 1, 160–179
                // stage 2, and 180 and up stage 3. For example, 150 shows "STAGE 1 HYPERTENSION"
                // on the magenta strip.
                if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() < 90) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("optimal");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#20b2aa"));
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() >= 90 && bloodpressurecheckerfingerprintinfo_systolic1.getValue() < 120) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("Normal");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#6b8e23"));
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() >= 120 && bloodpressurecheckerfingerprintinfo_systolic1.getValue() < 160) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 1 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#c71585"));
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() >= 160 && bloodpressurecheckerfingerprintinfo_systolic1.getValue() < 180) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 2 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#ff6347"));
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() >= 180) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 3 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#ff0000"));
                } else {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 4 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#ff2222"));
                }
            }
        });

        bloodpressurecheckerfingerprintinfo_diastolic1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Diastolic bands include their upper bound: 60 is optimal, 80 Normal, 81 stage 1,
                // 110 still stage 2, and 111 stage 3.
                if (bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 60) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("optimal");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#20b2aa"));
                } else if (bloodpressurecheckerfingerprintinfo_diastolic1.getValue() > 60 && bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 80) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("Normal");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#6b8e23"));
                } else if (bloodpressurecheckerfingerprintinfo_diastolic1.getValue() > 80 && bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 100) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 1 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#c71585"));
                } else if (bloodpressurecheckerfingerprintinfo_diastolic1.getValue() > 100 && bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 110) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 2 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#ff6347"));
                } else if (bloodpressurecheckerfingerprintinfo_diastolic1.getValue() > 110) {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 3 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#ff0000"));
                } else {
                    bloodpressurecheckerfingerprintinfo_stagetext1.setText("STAGE 4 HYPERTENSION");
                    bloodpressurecheckerfingerprintinfo_stage1.setBackgroundColor(Color.parseColor("#ff2222"));
                }
            }
        });

        // Pulse gives no live feedback; its value is only read when Save is tapped.
        bloodpressurecheckerfingerprintinfo_pulse1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        bloodpressurecheckerfingerprintinfo_datepop1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog starts at today. Calendar.MONTH is zero-based, and the dialog expects
                // it that way.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // set current date into textview
                DateFormat sdf = DateFormat.getDateInstance();
                // Before the dialog appears, the date text is reset to the locale's default date
                // format. If the dialog is cancelled, that form is kept rather than the dd/MM/yyyy
                // text set in onCreate.
                String formattedDate = sdf.format(c.getTime());
                bloodpressurecheckerfingerprintinfo_date1.setText(formattedDate);

                // When a date is chosen, the text becomes day/month/year with no zero padding,
                // adding 1 to the zero-based month. dayOfMonth 5 with monthOfYear 2 gives "5/3/"
                // followed by the year, and that string is saved as-is.
                DatePickerDialog datepickerdialog = new DatePickerDialog(
                        BloodPressureCheckerFingerprintInfo_BpValuesActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set selected date into textview
                        bloodpressurecheckerfingerprintinfo_date1.setText(dayOfMonth + "/"
                                + (monthOfYear + 1) + "/" + year);
                    }

                }, year, month, day);
                datepickerdialog.show();

            }
        });

        // These are the starting values shown on open. The date is padded dd/MM/yyyy, and the time
        // uses "h:mm a", which puts the locale's marker after a space, such as "2:30 PM". A note
        // saved without opening either dialog keeps these forms.
        SimpleDateFormat sdfr = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();

        SimpleDateFormat sdft = new SimpleDateFormat("h:mm a");
        bloodpressurecheckerfingerprintinfo_time1.setText(sdft.format(date));
        bloodpressurecheckerfingerprintinfo_date1.setText(sdfr.format(date));

        bloodpressurecheckerfingerprintinfo_timepop1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Get Current Time
                final Calendar CTime = Calendar.getInstance();
                // HOUR_OF_DAY is 0–23. That matches what the dialog constructor expects even
                // though it is shown in 12-hour mode.
                CalendarHour = CTime.get(Calendar.HOUR_OF_DAY);
                CalendarMinute = CTime.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                timepickerdialog = new TimePickerDialog(BloodPressureCheckerFingerprintInfo_BpValuesActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {

                                // Turns the 24-hour value from the dialog into 12-hour form: 0
                                // becomes 12 AM, 12 stays 12 PM, 14 becomes 2 PM. So 14:30 is
                                // shown as "2:30PM", with no space before the suffix, and the
                                // minute keeps two digits, so 14:05 is shown as "2:05PM".
                                if (hourOfDay == 0) {

                                    hourOfDay += 12;

                                    format = "AM";
                                } else if (hourOfDay == 12) {

                                    format = "PM";

                                } else if (hourOfDay > 12) {

                                    hourOfDay -= 12;

                                    format = "PM";

                                } else {

                                    format = "AM";
                                }

                                bloodpressurecheckerfingerprintinfo_time1.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute+format );
                            }
                        }, CalendarHour, CalendarMinute, false);
                // The dialog is built with 24-hour view off, so it shows AM/PM. onTimeSet still
                // receives a 0–23 hour, which is why the conversion above is needed.
                timepickerdialog.show();
            }
        });

        // The helper is created once per screen. Every stored note is copied into the list before
        // any save can happen.
        db = new BloodPressureCheckerFingerprintInfo_DatabaseHelper(this);
        noteBplist.addAll(db.getAllBpNotes());

        bloodpressurecheckerfingerprintinfo_save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // get selected radio button from radioGroup
                int selectedId = bloodpressurecheckerfingerprintinfo_radiogroup1.getCheckedRadioButtonId();

                // find the radiobutton by returned id
                RadioButton radiobutton = findViewById(selectedId);

                // Gender is stored as the visible label of the checked radio button, not as an id
                // or flag.
                String bloodpressurecheckerfingerprintinfo_genders = radiobutton.getText().toString();
                // Picker values are turned into strings by concatenation, so a systolic of 120 is
                // stored as "120".
                String bloodpressurecheckerfingerprintinfo_systolic = "" + bloodpressurecheckerfingerprintinfo_systolic1.getValue();
                String bloodpressurecheckerfingerprintinfo_diastolic = "" + bloodpressurecheckerfingerprintinfo_diastolic1.getValue();
                String bloodpressurecheckerfingerprintinfo_pulse = "" + bloodpressurecheckerfingerprintinfo_pulse1.getValue();
                String bloodpressurecheckerfingerprintinfo_name = bloodpressurecheckerfingerprintinfo_name1.getText().toString();
                // Date and time come from the text views, whichever format they currently hold.
                String bloodpressurecheckerfingerprintinfo_date = bloodpressurecheckerfingerprintinfo_date1.getText().toString();
                String bloodpressurecheckerfingerprintinfo_time = bloodpressurecheckerfingerprintinfo_time1.getText().toString();
                String bloodpressurecheckerfingerprintinfo_weight = bloodpressurecheckerfingerprintinfo_weight1.getText().toString();
                String bloodpressurecheckerfingerprintinfo_stage = "";

                // The saved stage is the higher of the two readings' bands, e.g. 130/90 and 130/70
                // both give "STAGE 1 HYPERTENSION" and 80/70 gives "NORMAL". Bounds here are
                // inclusive at the top (systolic 90 with diastolic 60 counts as "OPTIMAL"), while
                // the live label uses a strict "< 90".
                if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() <= 90 && (bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 60)) {
                    bloodpressurecheckerfingerprintinfo_stage = "OPTIMAL";
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() <= 120
                        && bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 80) {
                    bloodpressurecheckerfingerprintinfo_stage = "NORMAL";
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() <= 160
                        && bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 100) {
                    bloodpressurecheckerfingerprintinfo_stage = "STAGE 1 HYPERTENSION";
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() <= 180
                        && bloodpressurecheckerfingerprintinfo_diastolic1.getValue() <= 110) {
                    bloodpressurecheckerfingerprintinfo_stage = "STAGE 2 HYPERTENSION";
                } else if (bloodpressurecheckerfingerprintinfo_systolic1.getValue() > 180 || bloodpressurecheckerfingerprintinfo_diastolic1.getValue() > 110) {
                    bloodpressurecheckerfingerprintinfo_stage = "STAGE 3 HYPERTENSION";
                } else {
                    bloodpressurecheckerfingerprintinfo_stage = "STAGE 1 HYPERTENSION";
                }

                // Only name and weight are required. A whitespace-only entry still counts as
                // filled, and weight is stored as typed without being parsed as a number.
                if ((!bloodpressurecheckerfingerprintinfo_name.isEmpty()) && !(bloodpressurecheckerfingerprintinfo_weight.isEmpty())) {

                    createBpNote(new BloodPressureCheckerFingerprintInfo_BpNote(bloodpressurecheckerfingerprintinfo_name, bloodpressurecheckerfingerprintinfo_genders, bloodpressurecheckerfingerprintinfo_weight,
                            bloodpressurecheckerfingerprintinfo_date, bloodpressurecheckerfingerprintinfo_time,
                            bloodpressurecheckerfingerprintinfo_systolic, bloodpressurecheckerfingerprintinfo_diastolic, bloodpressurecheckerfingerprintinfo_pulse, bloodpressurecheckerfingerprintinfo_stage));
                    // Save stays off until this screen closes, so a second tap in the wait below
                    // neither stores the reading again nor opens the records twice.
                    bloodpressurecheckerfingerprintinfo_save1.setEnabled(false);

                    LayoutInflater bloodpressurecheckerfingerprintinfolayoutinflater = getLayoutInflater();
                    // Inflates the custom toast layout that is shown as the success message.
                    View bloodpressurecheckerfingerprintinfolayout = bloodpressurecheckerfingerprintinfolayoutinflater.inflate(R.layout.toastmessage, view.findViewById(R.id.custom_toast_layout));

                    // Create the Toast Object
                    Toast bloodpressurecheckerfingerprintinfotoast = new Toast(getApplicationContext());
                    bloodpressurecheckerfingerprintinfotoast.setDuration(Toast.LENGTH_SHORT);
                    // The toast is centred vertically with no offset and lasts the short duration.
                    bloodpressurecheckerfingerprintinfotoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    bloodpressurecheckerfingerprintinfotoast.setView(bloodpressurecheckerfingerprintinfolayout);
                    bloodpressurecheckerfingerprintinfotoast.show();

                    Vibrator bloodpressurecheckerfingerprintinfovibs = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // From API 26 the one-shot VibrationEffect is used. Older devices fall back to
                    // the long-duration overload, and both vibrate for 500 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        bloodpressurecheckerfingerprintinfovibs.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    }else{
                        bloodpressurecheckerfingerprintinfovibs.vibrate(500);
                    }

                    // The Handler is bound to the thread that runs onClick, the UI thread, so the
                    // runnable can start an activity. After TIME_OUT the records screen opens, and
                    // finish() takes this form off the back stack so Back does not return to it.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // This method will be executed once the timer is over
                            // Open the records screen
                            Intent i = new Intent(getApplicationContext(), BloodPressureCheckerFingerprintInfo_BpRecordsActivity.class);
                            startActivity(i);

                            // close this activity
                            finish();
                        }
                    }, TIME_OUT);
                } else {
                    // If validation fails, nothing is stored, Save stays enabled and the entered
                    // values remain in place.
                    Toast.makeText(BloodPressureCheckerFingerprintInfo_BpValuesActivity.this, "Please Once Check the Details", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Inserts the note and uses the returned row id to read it back from the database. A note that
     * is found goes to index 0, so the list stays newest first. If the read-back returns null, the
     * row is still written but the list is unchanged.
     */
    private void createBpNote(BloodPressureCheckerFingerprintInfo_BpNote notebp) {
        // inserting note in db and getting
        // newly inserted note id
        long bp_id = db.insertBpNote(notebp);

        // get the newly inserted note from db
        BloodPressureCheckerFingerprintInfo_BpNote n = db.getBpNote(bp_id);

        if (n != null) {
            // adding new note to array list at 0 position
            noteBplist.add(0, n);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up button is handled here; every other item falls through to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home: {
                // Opens the main screen with CLEAR_TOP. If that screen is already in the task, the
                // activities above it, including this one, are closed, and true marks the event as
                // consumed.
                Intent upIntent = new Intent(this, BloodPressureCheckerFingerprintInfo_MainActivity.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);
                return true;
            }
        }
        // Items not matched above are passed to AppCompatActivity's default handling.
        return super.onOptionsItemSelected(item);
    }
}
