/*
 * Room DAO contract for ImageEntity rows: both insert overloads replace any row that already has
 * the same primary key, and both delete overloads remove rows matched by primary key.
 */
package com.fenletia.three.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.fenletia.three.entitys.ImageEntity;

import java.util.List;

@Dao
public interface ImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)//如果存在，将替换旧数据
    public void insert(ImageEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<ImageEntity> list);

    @Delete
    public void delete(ImageEntity... entities);

    @Delete
    public void delete(List<ImageEntity> list);

}
