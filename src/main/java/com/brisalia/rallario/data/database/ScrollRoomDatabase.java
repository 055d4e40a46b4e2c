package com.brisalia.rallario.data.database;

import dao.AppDao;
import dao.FeatureDao;

import persistence.BaseDatabase;

/**
 * DAO accessors are implemented by the generated ScrollRoomDatabase_Impl, which creates each DAO
 * lazily.
 */
public abstract class ScrollRoomDatabase extends BaseDatabase {

  public abstract AppDao appDao();

  public abstract FeatureDao featureDao();
}
