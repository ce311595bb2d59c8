/*
 * Room table of image paths, one row each. When a row is inserted with id 0, Room assigns it a
 * fresh key.
 */
package com.fenletia.three.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ImageEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String path;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
