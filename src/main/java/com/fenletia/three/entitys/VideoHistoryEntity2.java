package com.fenletia.three.entitys;

import androidx.room.Entity;

/**
 * A second table of video records, with the columns of VideoHistoryEntity.
 */
@Entity
public class VideoHistoryEntity2 extends VideoHistoryEntity {
}
