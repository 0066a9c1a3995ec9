package com.veldatix.analytics.cache.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.analytics.EventDao_Impl;
import app.analytics.EventStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v1.c_2;
import v1.g_2;

import y1.j_2;
import y1.k_2;

public final class SEAnalyticsDatabase_Impl extends SEAnalyticsDatabase {
  public volatile EventStore _eventDao;

  @Override
  public k_2 createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed below must equal the identity_hash written into
    // room_master_table, or the stored schema is treated as different.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(j_2 _db) {
        _db.n("CREATE TABLE IF NOT EXISTS `EventDb` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `triggerTime` INTEGER NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE means deleting an EventDb row also removes its property rows. This
        // only happens while foreign keys are switched on in onOpen.
        _db.n("CREATE TABLE IF NOT EXISTS `EventPropertiesDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `EventDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventPropertiesDb_id` ON `EventPropertiesDb` (`id`)");
        _db.n("CREATE INDEX IF NOT EXISTS `index_EventPropertiesDb_eventId` ON `EventPropertiesDb` (`eventId`)");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. Keep it in step with the hash passed to RoomOpenHelper
        // when the schema changes.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4376411b32a4a08f2fdfb90ec1b3d354')");
      }

      @Override
      public void dropAllTables(j_2 _db) {
        _db.n("DROP TABLE IF EXISTS `EventDb`");
        _db.n("DROP TABLE IF EXISTS `EventPropertiesDb`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(j_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(j_2 _db) {
        mDatabase = _db;
        _db.n("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(j_2 _db) {
        c_2.a(_db);
      }

      @Override
      public void onPostMigrate(j_2 _db) {
      }

      // Compares the expected tables with the ones on disk. Any change to columns, types, NOT
      // NULL, primary key position, foreign keys or indices fails validation.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(j_2 _db) {
        final HashMap<String, g_2.a_2> _columnsEventDb = new HashMap<String, g_2.a_2>(4);
        // Arguments are name, type, not-null flag and primary key position; 1 marks the first key
        // column, 0 a non-key column.
        _columnsEventDb.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsEventDb.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsEventDb.put("triggerTime", new g_2.a_2("triggerTime", "INTEGER", true, 0, null, 1));
        _columnsEventDb.put("channel", new g_2.a_2("channel", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEventDb = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesEventDb = new HashSet<g_2.d_2>(0);
        final g_2 _infoEventDb = new g_2("EventDb", _columnsEventDb, _foreignKeysEventDb, _indicesEventDb);
        final g_2 _existingEventDb = g_2.a(_db, "EventDb");
        if (!_infoEventDb.equals(_existingEventDb)) {
          return new RoomOpenHelper.ValidationResult(false, "EventDb(com.veldatix.analytics.cache.data.entity.EventDb).\n"
                  + " Expected:\n" + _infoEventDb + "\n"
                  + " Found:\n" + _existingEventDb);
        }
        final HashMap<String, g_2.a_2> _columnsEventPropertiesDb = new HashMap<String, g_2.a_2>(4);
        _columnsEventPropertiesDb.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEventPropertiesDb.put("eventId", new g_2.a_2("eventId", "TEXT", true, 0, null, 1));
        _columnsEventPropertiesDb.put("key", new g_2.a_2("key", "TEXT", true, 0, null, 1));
        _columnsEventPropertiesDb.put("value", new g_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEventPropertiesDb = new HashSet<g_2.b_2>(1);
        // The actions are given as delete action then update action, matching ON DELETE CASCADE
        // and ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysEventPropertiesDb.add(new g_2.b_2("EventDb", "CASCADE", "NO ACTION",Arrays.asList("eventId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesEventPropertiesDb = new HashSet<g_2.d_2>(2);
        _indicesEventPropertiesDb.add(new g_2.d_2("index_EventPropertiesDb_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesEventPropertiesDb.add(new g_2.d_2("index_EventPropertiesDb_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final g_2 _infoEventPropertiesDb = new g_2("EventPropertiesDb", _columnsEventPropertiesDb, _foreignKeysEventPropertiesDb, _indicesEventPropertiesDb);
        final g_2 _existingEventPropertiesDb = g_2.a(_db, "EventPropertiesDb");
        if (!_infoEventPropertiesDb.equals(_existingEventPropertiesDb)) {
          return new RoomOpenHelper.ValidationResult(false, "EventPropertiesDb(com.veldatix.analytics.cache.data.entity.EventPropertiesDb).\n"
                  + " Expected:\n" + _infoEventPropertiesDb + "\n"
                  + " Found:\n" + _existingEventPropertiesDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4376411b32a4a08f2fdfb90ec1b3d354", "492a8f97040ba71bd975efd7f2e7ae90");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final k_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so writes to either one notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventDb","EventPropertiesDb");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work, so calling this on the main thread is rejected.
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().e0();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit. That lets EventDb be emptied before
      // EventPropertiesDb without failing on rows that still point at it.
      _db.n("PRAGMA defer_foreign_keys = TRUE");
      _db.n("DELETE FROM `EventDb`");
      _db.n("DELETE FROM `EventPropertiesDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended, so it also runs when the deletes throw.
      _db.f0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.k0()) {
        _db.n("VACUUM");
      }
    }
  }

  @Override
  public EventStore getEventDao() {
    // Double-checked locking. The volatile field makes sure other threads see a fully built DAO,
    // and the lock stops two instances being created.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public List<u1.c_2> getAutoMigrations(Map<Class<? extends u1.b_2>, u1.b_2> autoMigrationSpecsMap) {
    // No automatic migrations are registered, and no specs are required for them below.
    return Arrays.asList(new u1.c_2[0]);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventStore.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends u1.b_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends u1.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u1.b_2>>();
    return _autoMigrationSpecsSet;
  }
}
