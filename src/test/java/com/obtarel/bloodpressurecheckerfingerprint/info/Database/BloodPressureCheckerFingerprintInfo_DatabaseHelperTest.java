/*
 * Calls the database helper directly on the test application: it inserts notes, reads one back by
 * id, lists them all and runs onUpgrade. Notes come from one factory and are compared through
 * fields, which joins the nine text values and leaves out the id and timestamp.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerFingerprintInfo_DatabaseHelperTest {
    private final BloodPressureCheckerFingerprintInfo_DatabaseHelper helper =
            new BloodPressureCheckerFingerprintInfo_DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Constructor order here is name, gender, weight, date, time, systolic, diastolic, pulse,
     * stage, which fields reads back in the same order.
     */
    private static BloodPressureCheckerFingerprintInfo_BpNote note(String name) {
        return new BloodPressureCheckerFingerprintInfo_BpNote(name, "Female", "61", "5/3/2026", "2:05PM",
                "130", "90", "72", "STAGE 1 HYPERTENSION");
    }

    private static String fields(BloodPressureCheckerFingerprintInfo_BpNote n) {
        return n.getBp_name() + "|" + n.getBp_gender() + "|" + n.getBp_weight() + "|" + n.getBp_date() + "|"
                + n.getBp_time() + "|" + n.getBp_systolic() + "|" + n.getBp_diastolic() + "|" + n.getBp_pulse()
                + "|" + n.getBp_stage();
    }

    @Test
    public void insertReadBackAndListNewestFirst() throws Exception {
        long first = helper.insertBpNote(note("Ann"));
        // Waits over a second so the two inserts do not share a second and the newest-first order
        // is fixed.
        Thread.sleep(1100);
        long second = helper.insertBpNote(note("Bob"));
        // Returned row ids are consecutive: the second insert gets the first id plus one.
        assertEquals(first + 1, second);

        assertEquals(fields(note("Ann")), fields(helper.getBpNote(first)));

        List<BloodPressureCheckerFingerprintInfo_BpNote> all = helper.getAllBpNotes();
        assertEquals(2, all.size());
        // Bob, inserted later, is first in the list, and the older row still carries a timestamp.
        assertEquals(second, all.get(0).getColumn_id());
        assertEquals(fields(note("Bob")), fields(all.get(0)));
        assertEquals(first, all.get(1).getColumn_id());
        assertNotNull(all.get(1).getTimestamp());
    }

    @Test
    public void upgradeDropsAndRecreatesTheTable() {
        helper.insertBpNote(note("Ann"));
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.onUpgrade(db, 1, 2);
        // After onUpgrade the earlier row is gone, and the next insert gets id 1, as in a newly
        // created table.
        assertEquals(0, helper.getAllBpNotes().size());
        assertEquals(1, helper.insertBpNote(note("Bob")));
    }
}
