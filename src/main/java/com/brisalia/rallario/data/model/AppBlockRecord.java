package com.brisalia.rallario.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One scroll check that was logged for an app (table swipes). */
@Entity(tableName = "swipes")
public class AppBlockRecord {

  @PrimaryKey(autoGenerate = true)
  public long id;

  public String packageName;

  /** In milliseconds. */
  public long ts;

  public int scrollId;

  public AppBlockRecord(String packageName, long ts, int scrollId) {
    this.packageName = packageName;
    this.ts = ts;
    this.scrollId = scrollId;
  }
}
