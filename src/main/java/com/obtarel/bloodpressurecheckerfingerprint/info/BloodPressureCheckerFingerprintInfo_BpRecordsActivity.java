/*
 * Reads all stored blood-pressure notes from the database helper once, in onCreate, and shows each
 * as a four-line text row in a list view.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obtarel.bloodpressurecheckerfingerprint.info.Database.BloodPressureCheckerFingerprintInfo_BpNote;
import com.obtarel.bloodpressurecheckerfingerprint.info.Database.BloodPressureCheckerFingerprintInfo_DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Records screen: lists every stored reading, newest first, one row each.
 */
public class BloodPressureCheckerFingerprintInfo_BpRecordsActivity extends AppCompatActivity {
    ListView bloodpressurecheckerfingerprintinfo_records1;
    BloodPressureCheckerFingerprintInfo_DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_checker_fingerprint_info__bp_records);
        bloodpressurecheckerfingerprintinfo_records1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_records);

        db = new BloodPressureCheckerFingerprintInfo_DatabaseHelper(this);
        List<String> rows = new ArrayList<>();
        for (BloodPressureCheckerFingerprintInfo_BpNote n : db.getAllBpNotes()) {
            // Each row is four lines: name, gender and weight; date and time; systolic/diastolic
            // with pulse; then the stage text. For example: "Bob, Male, 80", the date and time,
            // "100/70, pulse 45", "NORMAL".
            rows.add(n.getBp_name() + ", " + n.getBp_gender() + ", " + n.getBp_weight() + "\n"
                    + n.getBp_date() + " " + n.getBp_time() + "\n"
                    + n.getBp_systolic() + "/" + n.getBp_diastolic() + ", pulse " + n.getBp_pulse() + "\n"
                    + n.getBp_stage());
        }
        // simple_list_item_1 shows each string in a single text view, so the embedded line breaks
        // appear as separate lines. The list is built only here, so notes saved while this screen
        // stays open do not appear.
        bloodpressurecheckerfingerprintinfo_records1.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
