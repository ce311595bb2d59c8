/*
 * Holds the app's single Room database, stored in the file app.db with three entity tables, and
 * hands out its DAOs. Room supplies the two abstract DAOs. The third is built by hand, at most
 * once per database object, from this database.
 */
package com.fenletia.three.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenletia.three.entitys.ImageEntity;
import com.fenletia.three.entitys.VideoHistoryEntity;
import com.fenletia.three.entitys.VideoHistoryEntity2;

@Database(entities = {VideoHistoryEntity.class, VideoHistoryEntity2.class, ImageEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    private VideoHistoryDao videoHistoryDao;

    public static AppDatabase getInstance(Context context) {
        // Double-checked locking. The volatile field lets the unlocked first check skip the lock
        // once the database exists. The second check, inside the lock, stops two threads that both
        // saw null from each building a database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Only the application context is passed to Room, so the singleton keeps no
                    // reference to whatever context the caller passed in.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
                }
            }
        }
        return instance;
    }

    // VideoHistoryDao is implemented by hand in VideoDao_Impl, so Room generates no DAO for it.
    public synchronized VideoHistoryDao getVideoHistoryDao() {
        if (videoHistoryDao == null) {
            videoHistoryDao = new VideoDao_Impl(this);
        }
        return videoHistoryDao;
    }

    public abstract VideoHistoryEntity2Dao getVideoHistoryEntity2Dao();

    public abstract ImageDao getImageDao();
}
