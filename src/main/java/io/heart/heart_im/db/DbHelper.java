package io.heart.heart_im.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.heart.heart_im.db.entity.UserEntity;
import io.heart.kit.origin.BaseApp;

/**
 * IM database: caches the name and avatar of chat partners so chat rows can show them.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "heart_im.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE_USER = "im_user";
    public static volatile DbHelper instance;

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DbHelper getInstance() {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper(BaseApp.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_USER + " (user_id TEXT PRIMARY KEY, user_name TEXT, avatar TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts the user or replaces the row kept for the same id. A null id is ignored.
     */
    public void saveUser(UserEntity user) {
        if (user == null || user.getUserId() == null) return;
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUserId());
        values.put("user_name", user.getUserName());
        values.put("avatar", user.getAvatar());
        getWritableDatabase().insertWithOnConflict(TABLE_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The cached user, or one with an empty name and avatar when the id is not cached yet, so chat
     * rows still show the default avatar.
     */
    public UserEntity getUserById(String userId) {
        if (userId != null) {
            try (Cursor cursor = getReadableDatabase().query(TABLE_USER, new String[]{"user_name", "avatar"},
                    "user_id = ?", new String[]{userId}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    return new UserEntity(userId, cursor.getString(0), cursor.getString(1));
                }
            }
        }
        return new UserEntity(userId, "", "");
    }
}
