/*
 * Defines one blood pressure reading as it is stored in a single SQLite table: string constants
 * for the table and column names, the CREATE_TABLE statement built from them, and a mutable bean
 * holding one row. The database helper uses the same constants for the schema, for ContentValues
 * keys and for cursor lookups, so renaming a column here changes every use at once. All readings
 * are kept as text, while SQLite assigns the id and the insert time itself.
 */
package com.obtarel.bloodpressurecheckerfingerprint.info.Database;

public class BloodPressureCheckerFingerprintInfo_BpNote {
    /**
     * Table name shared by CREATE_TABLE and by the helper's insert, query, select and drop
     * statements.
     */
    public static final String TABLE_NAME = "BloodPressureChecker";
    public static final String COLUMN_ID = "column_id";
    public static final String BP_NAME = "bp_name";
    public static final String BP_GENDER = "bp_gender";
    public static final String BP_WEIGHT = "bp_weight";
    public static final String BP_DATE = "bp_date";
    public static final String BP_TIME = "bp_time";
    public static final String BP_SYSTOLIC = "bp_systolic";
    public static final String BP_DIASTOLIC = "bp_diastolic";
    public static final String BP_PULSE = "bp_pulse";
    public static final String BP_STAGE = "bp_stage";
    public static final String TIMESTAMP = "timestamp";

    /**
     * Row id: the nine-argument constructor never sets it, so it stays 0 until a setter fills it
     * from a query result.
     */
    private int column_id;
    private String bp_name;
    private String bp_gender;
    private String bp_weight;
    private String bp_date;
    private String bp_time;
    /**
     * Systolic, diastolic, pulse and weight are Strings to match their TEXT columns, so SQL
     * comparisons or ORDER BY on them would be lexical ("100" sorts before "90").
     */
    private String bp_systolic;
    private String bp_diastolic;
    private String bp_pulse;
    private String bp_stage;
    /**
     * Insert time as text. It is filled only through setTimestamp from the TIMESTAMP column, never
     * on construction.
     */
    public String timestamp;

    /**
     * AUTOINCREMENT means SQLite picks each new column_id and never reuses the id of a deleted
     * row. CURRENT_TIMESTAMP stores UTC text such as "2000-01-01 12:30:00", whose text order is
     * also its time order, which the helper's descending sort relies on.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + BP_NAME + " TEXT,"
                    + BP_GENDER + " TEXT,"
                    + BP_WEIGHT + " TEXT,"
                    + BP_DATE + " TEXT,"
                    + BP_TIME + " TEXT,"
                    + BP_SYSTOLIC + " TEXT,"
                    + BP_DIASTOLIC + " TEXT,"
                    + BP_PULSE + " TEXT,"
                    + BP_STAGE + " TEXT,"
                    + TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";



    /**
     * Empty bean for code that fills every field through setters, as the helper's list query does
     * row by row.
     */
    public BloodPressureCheckerFingerprintInfo_BpNote() {
    }

    /**
     * Takes the nine user-supplied fields only. column_id stays 0 and timestamp stays null,
     * because the database assigns both when the row is inserted.
     */
    public BloodPressureCheckerFingerprintInfo_BpNote(String bp_name, String bp_gender, String bp_weight, String bp_date, String bp_time, String bp_systolic, String bp_diastolic, String bp_pulse, String bp_stage) {
        this.bp_name = bp_name;
        this.bp_gender = bp_gender;
        this.bp_weight = bp_weight;
        this.bp_date = bp_date;
        this.bp_time = bp_time;
        this.bp_systolic = bp_systolic;
        this.bp_diastolic = bp_diastolic;
        this.bp_pulse = bp_pulse;
        this.bp_stage = bp_stage;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public String getBp_gender() {
        return bp_gender;
    }

    public void setBp_gender(String bp_gender) {
        this.bp_gender = bp_gender;
    }

    public String getBp_weight() {
        return bp_weight;
    }

    public void setBp_weight(String bp_weight) {
        this.bp_weight = bp_weight;
    }

    public String getBp_date() {
        return bp_date;
    }

    public void setBp_date(String bp_date) {
        this.bp_date = bp_date;
    }

    public String getBp_time() {
        return bp_time;
    }

    public void setBp_time(String bp_time) {
        this.bp_time = bp_time;
    }

    public String getBp_systolic() {
        return bp_systolic;
    }

    public void setBp_systolic(String bp_systolic) {
        this.bp_systolic = bp_systolic;
    }

    public String getBp_diastolic() {
        return bp_diastolic;
    }

    public void setBp_diastolic(String bp_diastolic) {
        this.bp_diastolic = bp_diastolic;
    }

    public String getBp_pulse() {
        return bp_pulse;
    }

    public void setBp_pulse(String bp_pulse) {
        this.bp_pulse = bp_pulse;
    }

    public String getBp_stage() {
        return bp_stage;
    }

    public void setBp_stage(String bp_stage) {
        this.bp_stage = bp_stage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
