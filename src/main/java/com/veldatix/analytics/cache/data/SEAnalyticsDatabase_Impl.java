/*
 * Supplies the concrete Room database for the event cache: it creates the two tables, checks an
 * existing file's schema against the expected layout, turns on foreign keys when a connection
 * opens, and hands out a lazily built event store. Room calls createOpenHelper and
 * createInvalidationTracker while building the database; the open helper's delegate then runs
 * table creation on a new file, validation on an existing one, and onOpen on every open. Property
 * rows hang off event rows through a cascading foreign key, so deleting an event removes its
 * properties once foreign keys are on.
 */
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

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SEAnalyticsDatabase_Impl extends SEAnalyticsDatabase {
  /**
   * Written once under this object's lock in getEventDao; volatile so other threads see the
   * finished store without taking the lock.
   */
  public volatile EventStore _eventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) marks schema version 1; the first hash passed at the end must match the one
    // stored in room_master_table, or Room rejects the file when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventDb` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `triggerTime` INTEGER NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventPropertiesDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `EventDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventPropertiesDb_id` ON `EventPropertiesDb` (`id`)");
        // Index on eventId lets lookups of one event's properties, and cascade deletes, avoid
        // scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EventPropertiesDb_eventId` ON `EventPropertiesDb` (`eventId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's bookkeeping row with id 42, so the next open
        // can tell whether the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4376411b32a4a08f2fdfb90ec1b3d354')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EventDb`");
        _db.execSQL("DROP TABLE IF EXISTS `EventPropertiesDb`");
        // Callbacks registered on the database builder are told after the tables are dropped, so
        // they can react to the lost data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of EventDb and compares it with what TableInfo.read finds in
        // the file; any difference in columns, types, nullability, primary key position, foreign
        // keys or indices fails validation, with both layouts in the message.
        final HashMap<String, TableInfo.Column> _columnsEventDb = new HashMap<String, TableInfo.Column>(4);
        _columnsEventDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEventDb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEventDb.put("triggerTime", new TableInfo.Column("triggerTime", "INTEGER", true, 0, null, 1));
        _columnsEventDb.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventDb = new TableInfo("EventDb", _columnsEventDb, _foreignKeysEventDb, _indicesEventDb);
        final TableInfo _existingEventDb = TableInfo.read(_db, "EventDb");
        if (!_infoEventDb.equals(_existingEventDb)) {
          return new RoomOpenHelper.ValidationResult(false, "EventDb(com.veldatix.analytics.cache.data.entity.EventDb).\n"
                  + " Expected:\n" + _infoEventDb + "\n"
                  + " Found:\n" + _existingEventDb);
        }
        final HashMap<String, TableInfo.Column> _columnsEventPropertiesDb = new HashMap<String, TableInfo.Column>(4);
        _columnsEventPropertiesDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEventPropertiesDb.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, 1));
        _columnsEventPropertiesDb.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsEventPropertiesDb.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPropertiesDb = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the CREATE statement: eventId references EventDb.id, deletes cascade and updates
        // take no action.
        _foreignKeysEventPropertiesDb.add(new TableInfo.ForeignKey("EventDb", "CASCADE", "NO ACTION",Arrays.asList("eventId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventPropertiesDb = new HashSet<TableInfo.Index>(2);
        _indicesEventPropertiesDb.add(new TableInfo.Index("index_EventPropertiesDb_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesEventPropertiesDb.add(new TableInfo.Index("index_EventPropertiesDb_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final TableInfo _infoEventPropertiesDb = new TableInfo("EventPropertiesDb", _columnsEventPropertiesDb, _foreignKeysEventPropertiesDb, _indicesEventPropertiesDb);
        final TableInfo _existingEventPropertiesDb = TableInfo.read(_db, "EventPropertiesDb");
        if (!_infoEventPropertiesDb.equals(_existingEventPropertiesDb)) {
          return new RoomOpenHelper.ValidationResult(false, "EventPropertiesDb(com.veldatix.analytics.cache.data.entity.EventPropertiesDb).\n"
                  + " Expected:\n" + _infoEventPropertiesDb + "\n"
                  + " Found:\n" + _existingEventPropertiesDb);
        }
        // Both tables matched, so the existing file is accepted as is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4376411b32a4a08f2fdfb90ec1b3d354", "492a8f97040ba71bd975efd7f2e7ae90");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration builds the SQLite helper; the callback above is what
    // makes it create, validate and open this schema.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables so observers of either are notified of writes; there are no shadow tables
    // or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventDb","EventPropertiesDb");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since deleting, checkpointing and vacuuming all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit, so the order of the two deletes cannot trip a
      // constraint mid-transaction; both tables are empty by commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `EventDb`");
      _db.execSQL("DELETE FROM `EventPropertiesDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves written pages into the main file;
      // VACUUM cannot run inside a transaction, so it only runs when no outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventStore getEventDao() {
    // Fast path skips the lock once the store exists; the second check under the lock stops two
    // threads from each creating one.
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
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist at version 1.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares the type converters the event store needs, so Room can check they were supplied
    // when the database is built.
    _typeConvertersMap.put(EventStore.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
