/*
 * Room DAO contract for VideoHistoryEntity rows, implemented by VideoDao_Impl: inserts replace any
 * row with the same primary key, updates and deletes match existing rows by primary key, and each
 * operation accepts varargs or a list.
 */
package com.fenletia.three.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.fenletia.three.entitys.VideoHistoryEntity;

import java.util.List;

@Dao
public interface VideoHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(VideoHistoryEntity... entities);

    @Update
    public void update(VideoHistoryEntity... entities);

    @Delete
    public void delete(VideoHistoryEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)//如果存在，将替换旧数据
    public void insert(List<VideoHistoryEntity> entities);

    @Update
    public void update(List<VideoHistoryEntity> entities);

    @Delete
    public void delete(List<VideoHistoryEntity> entities);

}
