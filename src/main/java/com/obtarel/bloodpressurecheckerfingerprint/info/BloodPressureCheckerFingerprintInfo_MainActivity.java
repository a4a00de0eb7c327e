/*
 * Shows the launcher layout and wires its start button to open the reading form; it keeps no other
 * state.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: its one button opens the reading form.
 */
public class BloodPressureCheckerFingerprintInfo_MainActivity extends AppCompatActivity {
    Button bloodpressurecheckerfingerprintinfo_start1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_checker_fingerprint_info__main);

        bloodpressurecheckerfingerprintinfo_start1 = findViewById(R.id.bloodpressurecheckerfingerprintinfo_start);
        bloodpressurecheckerfingerprintinfo_start1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the form on top of this screen without finishing it, so back returns
                // here; the form's up arrow also comes back here, with FLAG_ACTIVITY_CLEAR_TOP.
                startActivity(new Intent(BloodPressureCheckerFingerprintInfo_MainActivity.this, BloodPressureCheckerFingerprintInfo_BpValuesActivity.class));
            }
        });
    }
}
