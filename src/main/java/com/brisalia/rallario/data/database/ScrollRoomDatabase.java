/*
 * Declares the Room database and its two DAO accessors, which ScrollRoomDatabase_Impl implements.
 */
package com.brisalia.rallario.data.database;

import dao.AppDao;
import dao.FeatureDao;

import androidx.room.RoomDatabase;

public abstract class ScrollRoomDatabase extends RoomDatabase {

  public abstract AppDao appDao();

  public abstract FeatureDao featureDao();
}
