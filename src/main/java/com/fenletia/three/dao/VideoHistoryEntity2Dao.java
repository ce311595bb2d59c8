/*
 * Room DAO contract for VideoHistoryEntity2 rows: inserts replace any row sharing the primary key,
 * updates and deletes match rows by primary key, and insert and delete accept varargs or a list
 * while update takes varargs only.
 */
package com.fenletia.three.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.fenletia.three.entitys.VideoHistoryEntity2;

import java.util.List;

@Dao
public interface VideoHistoryEntity2Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(VideoHistoryEntity2... entities);

    @Update
    public void update(VideoHistoryEntity2... entities);

    @Delete
    public void delete(VideoHistoryEntity2... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)//如果存在，将替换旧数据
    public void insert(List<VideoHistoryEntity2> entities);

    @Delete
    public void delete(List<VideoHistoryEntity2> entities);

}
