/*
 * Implements the Room database over three tables: app_info, swipes and app_feature. The open
 * helper comes from the configuration's factory, with a SchemaDelegate as its callback. onOpened
 * hands the opened database to the base class and starts table tracking. Each DAO is created once,
 * on its first request, and then reused. clearAllTables empties all three tables.
 */
package com.brisalia.rallario.data.database;

import dao.AppDao;
import dao.FeatureDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScrollRoomDatabase_Impl extends ScrollRoomDatabase {
  public volatile AppDao _appDao;

  public volatile FeatureDao _featureDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // The tracker reports changes to these three tables to observers; no shadow tables or view
    // tables are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_info", "swipes", "app_feature");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Both identity hashes come from SchemaDelegate, and RoomOpenHelper checks them against the
    // schema identity stored in the database when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this), SchemaDelegate.IDENTITY, SchemaDelegate.IDENTITY);
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build());
  }

  /** Called by the schema delegate once the database is open. */
  public final void onOpened(final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    _db.execSQL("DELETE FROM app_info");
    _db.execSQL("DELETE FROM swipes");
    _db.execSQL("DELETE FROM app_feature");
  }

  @Override
  public final List getAutoMigrations(final Map migrationsMap) {
    // No auto migrations are defined, so an empty list is returned whatever the migrations map
    // holds.
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter, so each maps to an empty list.
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    _typeConvertersMap.put(FeatureDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AppDao appDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      // The volatile field lets the fast path skip the lock. The second null check inside the lock
      // stops two threads from each creating a DAO.
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao(this);
        }
        return _appDao;
      }
    }
  }

  @Override
  public final FeatureDao featureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao(this);
        }
        return _featureDao;
      }
    }
  }
}
