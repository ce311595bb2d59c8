/*
 * Implements VideoHistoryDao over a RoomDatabase: the constructor prepares one statement adapter
 * per operation, and each public method runs its whole batch through the matching adapter inside a
 * single transaction. Inserts use INSERT OR REPLACE, updates use UPDATE OR ABORT keyed on id, and
 * deletes match on id; the varargs and list overloads share the same adapters. Each method first
 * rejects a call from inside a suspending transaction, then begins a transaction, runs the batch,
 * marks it successful and ends it in finally, so an exception on any element rolls back the
 * elements already written.
 */
package com.fenletia.three.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenletia.three.entitys.VideoHistoryEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoHistoryDao {
  // Database that supplies the transactions and against which each adapter prepares its statement.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoHistoryEntity> __insertionAdapterOfVideoHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<VideoHistoryEntity> __deletionAdapterOfVideoHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<VideoHistoryEntity> __updateAdapterOfVideoHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePath;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoHistoryEntity = new EntityInsertionAdapter<VideoHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so when id is an integer primary key an entity with id
        // 0 gets a new key from SQLite, while an entity with id 5 overwrites the existing row 5.
        return "INSERT OR REPLACE INTO `VideoHistoryEntity` (`id`,`video_name`,`size`,`time`,`duration`,`path`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistoryEntity value) {
        // Placeholder positions follow the column list in the query; each String getter that
        // returns null is bound with bindNull because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getVideo_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_name());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        stmt.bindLong(7, value.getType());
      }
    };
    this.__deletionAdapterOfVideoHistoryEntity = new EntityDeletionOrUpdateAdapter<VideoHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the entity's other fields are ignored and an id that matches no
        // row deletes nothing.
        return "DELETE FROM `VideoHistoryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideoHistoryEntity = new EntityDeletionOrUpdateAdapter<VideoHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches: an entity with id 3 overwrites row 3,
        // and one whose id is absent changes nothing. A constraint violation aborts the statement
        // with an exception, which the calling method's transaction then rolls back.
        return "UPDATE OR ABORT `VideoHistoryEntity` SET `id` = ?,`video_name` = ?,`size` = ?,`time` = ?,`duration` = ?,`path` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getVideo_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_name());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        stmt.bindLong(7, value.getType());
        // The WHERE value is the same id bound at position 1, so this statement never changes a
        // row's key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeletePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder means each execution compares path against exactly one value.
        final String _query = "DELETE FROM VideoHistoryEntity WHERE path IN (?)";
        return _query;
      }
    };
  }

  // Every bound value is a String or an integer, so no type converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final VideoHistoryEntity... item) {
    // Rejects a call made from within a suspending transaction, since this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity in array order; deleting three entities executes the
      // statement three times in this one transaction.
      __deletionAdapterOfVideoHistoryEntity.handleMultiple(item);
      // Reached only when the batch finished without throwing; without it endTransaction rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VideoHistoryEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts in order, so two entities with id 4 leave one row holding the second, while two
      // with id 0 create two rows.
      __insertionAdapterOfVideoHistoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VideoHistoryEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates only its own row by id; if one throws, the updates already applied in
      // this call are rolled back.
      __updateAdapterOfVideoHistoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VideoHistoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction path as the varargs delete, applied to each list element in iteration
      // order.
      __deletionAdapterOfVideoHistoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VideoHistoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert; element order decides which entity wins when ids collide.
      __insertionAdapterOfVideoHistoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<VideoHistoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoHistoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
