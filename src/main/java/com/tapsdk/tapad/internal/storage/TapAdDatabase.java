package com.tapsdk.tapad.internal.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's own database. It keeps the tracker's records that are not sent yet, one row each, so
 * that they survive a restart of the app.
 */
public class TapAdDatabase extends SQLiteOpenHelper {
    private static final String NAME = "tapad.db";
    private static final int VERSION = 1;
    private static final String TABLE = "pending_records";
    private static volatile TapAdDatabase instance;

    private TapAdDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    /** Null until the SDK has its application context. */
    public static TapAdDatabase getInstance() {
        if (instance == null) {
            synchronized (TapAdDatabase.class) {
                Context context = AnimationUtils.getAppContext();
                if (instance == null && context != null) {
                    instance = new TapAdDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Returns the new row's id, or -1 when it could not be written. */
    public long insertRecord(byte[] data) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /** The oldest rows first, at most limit of them, by id. */
    public Map<Long, byte[]> queryRecords(int limit) {
        Map<Long, byte[]> records = new LinkedHashMap<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "data"}, null, null, null, null,
                "id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                records.put(cursor.getLong(0), cursor.getBlob(1));
            }
        }
        return records;
    }

    public int deleteRecord(long id) {
        return getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
