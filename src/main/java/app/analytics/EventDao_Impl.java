/*
 * Implements EventStore on Room over the EventDb and EventPropertiesDb tables. Each insert and
 * delete runs in its own transaction, which is committed only when the statement finishes without
 * throwing. Each read acquires a RoomSQLiteQuery, binds its arguments, runs it through
 * DBUtil.query, and closes the cursor and releases the query in finally. The two delete statements
 * are SharedSQLiteStatement objects reused across calls. saveEvent wraps EventStore's default
 * implementation in one transaction.
 */
package app.analytics;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.analytics.event.Event;
import app.analytics.event.EventProperties;
import app.event.EventDb;
import app.event.EventPropertiesDb;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The EventStore of SEAnalyticsDatabase_Impl, over the tables its open helper creates: EventDb and
 * EventPropertiesDb.
 */
public final class EventDao_Impl implements EventStore {
  /**
   * Every statement runs on this database; the assertNotSuspendingTransaction calls fail fast when
   * a method is called inside a suspending Room transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventDb> __insertionAdapterOfEventDb;

  private final EntityInsertionAdapter<EventPropertiesDb> __insertionAdapterOfEventPropertiesDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannel;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventDb = new EntityInsertionAdapter<EventDb>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint throws, and insertEvents then ends
        // its transaction unmarked, so no event of that call is kept.
        return "INSERT OR ABORT INTO `EventDb` (`id`,`name`,`triggerTime`,`channel`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDb value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getTriggerTime());
        stmt.bindString(4, value.getChannel());
      }
    };
    this.__insertionAdapterOfEventPropertiesDb = new EntityInsertionAdapter<EventPropertiesDb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, while any other id is inserted as given; for
        // example 0 is written as NULL and 7 as 7.
        return "INSERT OR ABORT INTO `EventPropertiesDb` (`id`,`eventId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPropertiesDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getEventId());
        stmt.bindString(3, value.getKey());
        stmt.bindString(4, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EventDb WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EventDb WHERE channel = ?";
      }
    };
  }

  @Override
  public void insertEvents(final EventDb... event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every event of the vararg call shares one transaction, so a failure on any row leaves
      // setTransactionSuccessful unreached and endTransaction rolls them all back.
      __insertionAdapterOfEventDb.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventProperties(final List<EventPropertiesDb> properties) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventPropertiesDb.insert(properties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Event getEvent(final String id) {
    // Only the first matching row is read; no match returns null.
    final String _sql = "SELECT id, name, triggerTime FROM EventDb WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = readEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEvents(final String channel, final String event) {
    // The name argument is matched as a substring, so an empty string matches every event of the
    // channel; rows come newest first by triggerTime.
    final String _sql = "SELECT id, name, triggerTime FROM EventDb WHERE channel = ? AND name LIKE '%' || ? || '%' ORDER BY triggerTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, channel);
    _statement.bindString(2, event);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count only presizes the list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEvent(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventProperties> getEventProperties(final String eventId) {
    final String _sql = "SELECT id, `key`, value FROM EventPropertiesDb WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indices are looked up once, before the loop, and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<EventProperties> _result = new ArrayList<EventProperties>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The property id is read as an int.
        _result.add(new EventProperties(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteEvent(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in finally, so the next delete
    // can reuse it; deleting no rows is not an error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    _stmt.bindString(1, id);
    __db.beginTransaction();
    try {
      // This statement touches only EventDb; rows in EventPropertiesDb with the same eventId are
      // not named here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  @Override
  public void deleteChannel(final String channel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannel.acquire();
    _stmt.bindString(1, channel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannel.release(_stmt);
    }
  }

  @Override
  public List<String> getChannels() {
    // DISTINCT gives each channel once, with no ORDER BY, so the order is whatever SQLite returns.
    final String _sql = "SELECT DISTINCT channel FROM EventDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveEvent(final String channel, final String event,
      final List<EventProperties> eventProperties) throws IOException, NoSuchAlgorithmException {
    // Writes the default implementation makes through this DAO run inside this transaction and
    // commit only if it returns without throwing.
    __db.beginTransaction();
    try {
      EventStore.DefaultImpls.saveEvent(EventDao_Impl.this, channel, event, eventProperties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Throws if the cursor lacks id, name or triggerTime, so every SELECT passed here must include
   * all three columns.
   */
  private Event readEvent(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
    return new Event(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getLong(_cursorIndexOfTriggerTime));
  }

  /**
   * No type converters are needed for these tables.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
