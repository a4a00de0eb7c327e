/*
 * Exercises the reading form end to end in Robolectric, with a freshly built form before each
 * test. Small helpers drive its pickers, text fields, dialogs and save button. Each test then
 * checks the views, toasts, vibration, started intents and the rows the database helper returns.
 * Picker moves go through move so the form's change listeners run, which is what updates the live
 * stage row. Saving is checked in two halves: the immediate effects, then the records screen,
 * started only after the main looper idles for three seconds. Tests that save more than once
 * either rebuild the form or clear the table between saves.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.support.v7.app.ActionBar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.obtarel.bloodpressurecheckerfingerprint.info.Database.BloodPressureCheckerFingerprintInfo_BpNote;
import com.obtarel.bloodpressurecheckerfingerprint.info.Database.BloodPressureCheckerFingerprintInfo_DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The reading form, driven through its views as a user drives it, with the real database. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerFingerprintInfo_BpValuesActivityTest {
    private BloodPressureCheckerFingerprintInfo_BpValuesActivity form;
    /**
     * Taken just before the form is built, so a date or time field written during setup matches
     * either this moment or the moment of the check.
     */
    private Date opened;

    @Before
    public void openForm() {
        opened = new Date();
        form = Robolectric.buildActivity(BloodPressureCheckerFingerprintInfo_BpValuesActivity.class).setup().get();
    }

    private NumberPicker picker(int id) {
        return form.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Moves a picker the way a scroll does: the value changes, then its listener hears of it. */
    private void move(int id, int value) {
        // NumberPicker.setValue does not call the OnValueChangeListener. So the listener the form
        // registered is fetched from the shadow and called by hand with the old and new values.
        NumberPicker picker = picker(id);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /**
     * Name and weight are set directly as text, while the two pressure values go through move so
     * the stage logic sees them. Gender and pulse keep whatever they hold unless a test sets them.
     */
    private void fill(String name, String weight, int systolic, int diastolic) {
        ((EditText) form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_name)).setText(name);
        ((EditText) form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_weight)).setText(weight);
        move(R.id.bloodpressurecheckerfingerprintinfo_systolic, systolic);
        move(R.id.bloodpressurecheckerfingerprintinfo_diastolic, diastolic);
    }

    private void save() {
        form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_save).performClick();
    }

    private List<BloodPressureCheckerFingerprintInfo_BpNote> stored() {
        // Reads back through a new helper on the form's context rather than through any state held
        // by the form.
        return new BloodPressureCheckerFingerprintInfo_DatabaseHelper(form).getAllBpNotes();
    }

    /** Moves the picker to each band's value and checks the stage row's label and colour. */
    private void assertBands(int pickerId, Object[][] bands) {
        // Each band is {picker value, expected label, expected colour string}, with values placed
        // at or beside band edges, so a wrong boundary shows up as the neighbouring label. The
        // stage view's background must be a ColorDrawable or the cast fails.
        for (Object[] band : bands) {
            move(pickerId, (Integer) band[0]);
            assertEquals(band[1], text(R.id.bloodpressurecheckerfingerprintinfo_stagetext));
            assertEquals(Color.parseColor((String) band[2]),
                    ((ColorDrawable) form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_stage).getBackground()).getColor());
        }
    }

    @Test
    public void formOpensWithUpArrowBoundedPickersAndTheMomentItOpened() {
        // Checks only the DISPLAY_HOME_AS_UP bit, since other display flags may be set as well.
        assertTrue((form.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Each row is {picker id, min, max}. Wrapping must be off so scrolling stops at the ends
        // instead of jumping from max back to min.
        int[][] ranges = {{R.id.bloodpressurecheckerfingerprintinfo_systolic, 70, 190},
                {R.id.bloodpressurecheckerfingerprintinfo_diastolic, 40, 200},
                {R.id.bloodpressurecheckerfingerprintinfo_pulse, 45, 200}};
        for (int[] range : ranges) {
            assertEquals(range[1], picker(range[0]).getMinValue());
            assertEquals(range[2], picker(range[0]).getMaxValue());
            assertFalse(picker(range[0]).getWrapSelectorWheel());
        }
        String[][] fields = {{"dd/MM/yyyy", text(R.id.bloodpressurecheckerfingerprintinfo_date)},
                {"h:mm a", text(R.id.bloodpressurecheckerfingerprintinfo_time)}};
        for (String[] field : fields) {
            SimpleDateFormat format = new SimpleDateFormat(field[0]);
            // Accepts text formatted from either the open moment or now, so the check holds when
            // the clock passes a minute or midnight between setup and this line. The field text
            // serves as the failure message.
            assertTrue(field[1], field[1].equals(format.format(opened)) || field[1].equals(format.format(new Date())));
        }
    }

    @Test
    public void systolicPickerSetsLiveStageByItsBands() {
        Object[][] bands = {{89, "optimal", "#20b2aa"}, {90, "Normal", "#6b8e23"},
                {120, "STAGE 1 HYPERTENSION", "#c71585"}, {160, "STAGE 2 HYPERTENSION", "#ff6347"},
                {180, "STAGE 3 HYPERTENSION", "#ff0000"}};
        assertBands(R.id.bloodpressurecheckerfingerprintinfo_systolic, bands);
    }

    @Test
    public void diastolicPickerSetsLiveStageByItsBands() {
        Object[][] bands = {{60, "optimal", "#20b2aa"}, {61, "Normal", "#6b8e23"},
                {81, "STAGE 1 HYPERTENSION", "#c71585"}, {101, "STAGE 2 HYPERTENSION", "#ff6347"},
                {111, "STAGE 3 HYPERTENSION", "#ff0000"}};
        assertBands(R.id.bloodpressurecheckerfingerprintinfo_diastolic, bands);
    }

    @Test
    public void dateRowWritesTodayThenTheChosenDate() {
        form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_datepop).performClick();
        // Clicking the date row writes today in the default locale's date format before anything
        // is chosen, replacing the dd/MM/yyyy text written at setup.
        assertEquals(DateFormat.getDateInstance().format(new Date()), text(R.id.bloodpressurecheckerfingerprintinfo_date));

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the month passed here appears one higher in the
        // expected text. That text is day/month/year without zero padding.
        dialog.updateDate(2026, 2, 5);
        // Calling onClick with BUTTON_POSITIVE runs the dialog's set path, the same as pressing
        // its confirm button.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("5/3/2026", text(R.id.bloodpressurecheckerfingerprintinfo_date));
    }

    @Test
    public void timeRowShowsTheChosenTimeInTwelveHourForm() {
        // Each row is {hour of day, minute, expected text}. Hour 0 shows as 12 AM, 12 stays 12 PM
        // and 14 becomes 2 PM. Minutes keep two digits, and there is no space before AM or PM.
        Object[][] times = {{0, 30, "12:30AM"}, {9, 15, "9:15AM"}, {12, 0, "12:00PM"}, {14, 5, "2:05PM"}};
        for (Object[] time : times) {
            // The row is clicked again for every time, so each check works on the newest dialog.
            form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_timepop).performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateTime((Integer) time[0], (Integer) time[1]);
            dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(time[2], text(R.id.bloodpressurecheckerfingerprintinfo_time));
        }
    }

    @Test
    public void saveStoresTheReadingThenOpensTheRecords() {
        ((RadioButton) form.findViewById(R.id.bloodpressurecheckerfingerprintinfo_female)).setChecked(true);
        fill("Ann", "61", 130, 90);
        move(R.id.bloodpressurecheckerfingerprintinfo_pulse, 72);
        save();

        List<BloodPressureCheckerFingerprintInfo_BpNote> notes = stored();
        assertEquals(1, notes.size());
        BloodPressureCheckerFingerprintInfo_BpNote note = notes.get(0);
        // Compares all nine fields in one string so a failure shows every value. The expected date
        // and time are read from the form's own rows, since the stored values are the text those
        // rows held.
        assertEquals("Ann|Female|61|130|90|72|STAGE 1 HYPERTENSION|" + text(R.id.bloodpressurecheckerfingerprintinfo_date)
                        + "|" + text(R.id.bloodpressurecheckerfingerprintinfo_time),
                note.getBp_name() + "|" + note.getBp_gender() + "|" + note.getBp_weight() + "|" + note.getBp_systolic()
                        + "|" + note.getBp_diastolic() + "|" + note.getBp_pulse() + "|" + note.getBp_stage()
                        + "|" + note.getBp_date() + "|" + note.getBp_time());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(R.id.custom_toast_layout, toast.getView().getId());
        // Along with the custom-layout toast, a save vibrates for 500 ms.
        assertEquals(500, shadowOf(form.getSystemService(Vibrator.class)).getMilliseconds());

        // Right after save no activity has started yet. The records screen is posted with a delay,
        // so the main looper must idle for three seconds before the intent appears and the form is
        // finishing.
        assertNull(shadowOf(form).getNextStartedActivity());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(BloodPressureCheckerFingerprintInfo_BpRecordsActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void saveIsRefusedWithoutNameOrWeight() {
        // Each case leaves one of the two text fields empty while the pressures are valid; both
        // must be refused with the same toast.
        String[][] cases = {{"", "61"}, {"Ann", ""}};
        for (String[] fields : cases) {
            fill(fields[0], fields[1], 130, 90);
            save();
            assertEquals("Please Once Check the Details", ShadowToast.getTextOfLatestToast());
        }
        // Idles past the three-second delay of a successful save to show that no navigation is
        // pending and no row was written.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, stored().size());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void savedStageIsTheHigherOfTheTwoBands() {
        // Each row is {systolic, diastolic, expected stored stage}. Stored stages are upper case
        // with their own edges, and the higher of the two bands wins. For example, 130/70 is
        // stored as STAGE 1 HYPERTENSION from systolic alone, and 185/70 as STAGE 3 HYPERTENSION.
        Object[][] pairs = {{90, 60, "OPTIMAL"}, {120, 80, "NORMAL"}, {160, 100, "STAGE 1 HYPERTENSION"},
                {180, 110, "STAGE 2 HYPERTENSION"}, {181, 111, "STAGE 3 HYPERTENSION"},
                {130, 70, "STAGE 1 HYPERTENSION"}, {80, 70, "NORMAL"}, {185, 70, "STAGE 3 HYPERTENSION"}};
        for (Object[] pair : pairs) {
            // Rebuilds the form so each pair starts from an untouched form.
            openForm();
            fill("Ann", "61", (Integer) pair[0], (Integer) pair[1]);
            save();
            assertEquals(pair[0] + "/" + pair[1], pair[2], stored().get(0).getBp_stage());
            // Empties the table so stored().get(0) is the reading just saved, whatever order rows
            // saved within one second come back in.
            new BloodPressureCheckerFingerprintInfo_DatabaseHelper(form).getWritableDatabase()
                    .delete(BloodPressureCheckerFingerprintInfo_BpNote.TABLE_NAME, null, null);
        }
    }

    @Test
    public void upOpensTheLauncherScreenClearingTop() {
        // Simulates selecting the action bar's home item, which the form answers by starting the
        // launcher screen.
        shadowOf(form).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(form).getNextStartedActivity();
        assertEquals(BloodPressureCheckerFingerprintInfo_MainActivity.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void recordsListEverySavedReadingNewestFirst() throws Exception {
        fill("Ann", "61", 130, 90);
        save();
        // Sleeps over a second so the two readings are not saved in the same second and their
        // order in the list is fixed.
        Thread.sleep(1100);
        openForm();
        fill("Bob", "80", 100, 70);
        save();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // The records screen is built from the very intent the second form started, so it sees
        // what a real navigation would pass.
        ListView list = Robolectric.buildActivity(BloodPressureCheckerFingerprintInfo_BpRecordsActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get().findViewById(R.id.bloodpressurecheckerfingerprintinfo_records);
        assertEquals(2, list.getAdapter().getCount());
        String date = text(R.id.bloodpressurecheckerfingerprintinfo_date);
        String time = text(R.id.bloodpressurecheckerfingerprintinfo_time);
        // Bob's row comes first as the newer reading. Gender shows Male and pulse 45 because
        // neither was touched, and the date and time match the second form's rows.
        assertEquals("Bob, Male, 80\n" + date + " " + time + "\n100/70, pulse 45\nNORMAL", list.getAdapter().getItem(0));
        assertTrue(((String) list.getAdapter().getItem(1)).startsWith("Ann, Male, 61\n"));
    }
}
