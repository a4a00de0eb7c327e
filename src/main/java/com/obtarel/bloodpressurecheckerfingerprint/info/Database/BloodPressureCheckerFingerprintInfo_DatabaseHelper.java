/*
 * Opens the app's SQLite database through SQLiteOpenHelper and moves reading objects in and out of
 * its one table. insertBpNote copies a bean's fields into a new row and returns its id, getBpNote
 * reads back one row by that id, and getAllBpNotes returns every row with the newest first. The
 * schema and all column names come from the bean class's constants. insertBpNote and getAllBpNotes
 * each close the database handle they opened, and the next getReadableDatabase or
 * getWritableDatabase call opens it again.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureCheckerFingerprintInfo_DatabaseHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "BloodPressureCheckerFingerprintInfo";
    /**
     * SQLiteOpenHelper opens nothing here. The file is created or opened on the first get*Database
     * call, which runs onCreate for a new file and onUpgrade when DATABASE_VERSION exceeds the
     * stored version; onUpgrade drops the table and with it every saved reading.
     */
    public BloodPressureCheckerFingerprintInfo_DatabaseHelper (Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create notes table
        db.execSQL(BloodPressureCheckerFingerprintInfo_BpNote.CREATE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + BloodPressureCheckerFingerprintInfo_BpNote.TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * column_id and timestamp are left out of the values, so SQLite fills them with the next
     * autoincrement id and CURRENT_TIMESTAMP. The result comes from SQLiteDatabase.insert, which
     * returns the new row id, or -1 if the insert fails.
     */
    public long insertBpNote(BloodPressureCheckerFingerprintInfo_BpNote bpNote) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();
        // A null getter result is stored as SQL NULL in that column.
        ContentValues values = new ContentValues();
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_NAME, bpNote.getBp_name());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_GENDER, bpNote.getBp_gender());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_WEIGHT, bpNote.getBp_weight());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_SYSTOLIC, bpNote.getBp_systolic());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_DIASTOLIC, bpNote.getBp_diastolic());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_PULSE, bpNote.getBp_pulse());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_DATE, bpNote.getBp_date());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_TIME, bpNote.getBp_time());
        values.put(BloodPressureCheckerFingerprintInfo_BpNote.BP_STAGE, bpNote.getBp_stage());

        // insert row
        long id = db.insert(BloodPressureCheckerFingerprintInfo_BpNote.TABLE_NAME, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    /**
     * Looks up one row by its primary key. For id 7, the selection is "column_id=?" bound to "7",
     * so the value is passed as an argument rather than written into the SQL.
     */
    public BloodPressureCheckerFingerprintInfo_BpNote getBpNote(long id) {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(BloodPressureCheckerFingerprintInfo_BpNote.TABLE_NAME,
                new String[]{
                        BloodPressureCheckerFingerprintInfo_BpNote.COLUMN_ID, BloodPressureCheckerFingerprintInfo_BpNote.BP_NAME,
                        BloodPressureCheckerFingerprintInfo_BpNote.BP_GENDER, BloodPressureCheckerFingerprintInfo_BpNote.BP_WEIGHT,
                        BloodPressureCheckerFingerprintInfo_BpNote.BP_DATE, BloodPressureCheckerFingerprintInfo_BpNote.BP_TIME,
                        BloodPressureCheckerFingerprintInfo_BpNote.BP_SYSTOLIC, BloodPressureCheckerFingerprintInfo_BpNote.BP_DIASTOLIC,
                        BloodPressureCheckerFingerprintInfo_BpNote.BP_PULSE, BloodPressureCheckerFingerprintInfo_BpNote.BP_STAGE,
                        BloodPressureCheckerFingerprintInfo_BpNote.TIMESTAMP},
                BloodPressureCheckerFingerprintInfo_BpNote.COLUMN_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        // prepare note object
        BloodPressureCheckerFingerprintInfo_BpNote bpNote = new BloodPressureCheckerFingerprintInfo_BpNote(
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_NAME)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_GENDER)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_WEIGHT)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_DATE)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_TIME)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_SYSTOLIC)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_DIASTOLIC)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_PULSE)),
                cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_STAGE)));

        // close the cursor
        cursor.close();

        // The nine-argument constructor leaves column_id at 0 and timestamp null on this object,
        // although the query selects both columns.
        return bpNote ;

    }

    /**
     * Returns every row in descending text order of its insert time. Rows inserted within the same
     * second have no defined order among themselves, and an empty table yields an empty list.
     */
    public List<BloodPressureCheckerFingerprintInfo_BpNote> getAllBpNotes() {
        List<BloodPressureCheckerFingerprintInfo_BpNote> bpNotes = new ArrayList<>();

        // Select All Query
        String selectQuery = " SELECT  * FROM "+ BloodPressureCheckerFingerprintInfo_BpNote.TABLE_NAME+" ORDER BY "+BloodPressureCheckerFingerprintInfo_BpNote.TIMESTAMP+" DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst has already placed the cursor on the first row, so a do-while reads that
            // row before moveToNext advances; a plain while would skip it.
            do {
                BloodPressureCheckerFingerprintInfo_BpNote bpNote = new BloodPressureCheckerFingerprintInfo_BpNote();

                // Columns are looked up by name, so the result does not depend on the column order
                // that SELECT * returns.
                bpNote.setColumn_id(cursor.getInt(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.COLUMN_ID)));
                bpNote.setBp_name(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_NAME)));
                bpNote.setBp_gender(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_GENDER)));
                bpNote.setBp_weight(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_WEIGHT)));
                bpNote.setBp_date(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_DATE)));
                bpNote.setBp_time(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_TIME)));
                bpNote.setBp_systolic(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_SYSTOLIC)));
                bpNote.setBp_diastolic(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_DIASTOLIC)));
                bpNote.setBp_pulse(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_PULSE)));
                bpNote.setBp_stage(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.BP_STAGE)));
                bpNote.setTimestamp(cursor.getString(cursor.getColumnIndex(BloodPressureCheckerFingerprintInfo_BpNote.TIMESTAMP)));

                bpNotes.add(bpNote);
            } while (cursor.moveToNext());
        }

        // close the cursor
        cursor.close();

        // close db connection
        db.close();

        // return notes list
        return bpNotes;
    }
}
