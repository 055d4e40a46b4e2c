package com.brisalia.rallario.data.database;

import dao.AppDao;
import dao.FeatureDao;

import persistence.DatabaseConfig;
import persistence.OpenCallback;
import persistence.TableTracker;

import sqlite.OpenHelper;

import framework.FrameworkOpenHelper;

import android.content.Context;

import schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated implementation: tracks three tables and creates each DAO once per database instance.
 */
public final class ScrollRoomDatabase_Impl extends ScrollRoomDatabase {
  public volatile AppDao _appDao;

  public volatile FeatureDao _featureDao;

  @Override
  public final TableTracker createInvalidationTracker() {
    final HashMap _tableMap = new HashMap(0);
    final HashMap _viewMap = new HashMap(0);
    // Only these tables are watched for invalidation; a new table needs to be added here too. The
    // empty maps mean no shadow tables and no views.
    final TableTracker _infoApp = new TableTracker(this, _tableMap, _viewMap, "app_info", "swipes", "app_feature");
    return _infoApp;
  }

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    final OpenCallback _openCallback = new OpenCallback(config, new SchemaDelegate(this));
    final Context context = config.context;

    // Has no effect except throwing NullPointerException when config.factory is null; the open
    // helper below is built directly.
    config.factory.getClass();
    return new FrameworkOpenHelper(context, config.name, _openCallback, false, false);
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap migrationsMap) {
    // No auto-migrations are defined, so schema changes need explicit migrations.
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
    // Empty lists: neither DAO needs a type converter.
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    _typeConvertersMap.put(FeatureDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AppDao appDao() {
    // Double-checked locking: the volatile field allows a lock-free read once set, and the
    // synchronized re-check guarantees only one AppDao per instance.
    if (_appDao != null) {
      return _appDao;
    } else {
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
    // Same double-checked pattern as appDao(), guarding a single FeatureDao.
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
