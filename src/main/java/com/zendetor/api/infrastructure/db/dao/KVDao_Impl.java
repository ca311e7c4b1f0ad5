/*
 * Room data access for the key_value table, where each row holds a value stored under a type and a
 * key, with a time. The writes (insert, cleanAll, deleteAll and deleteItem) are suspend calls run
 * through CoroutinesRoom, and each one runs its statement inside a database transaction. The
 * suspend reads bind their arguments into a pooled RoomSQLiteQuery before the call, map rows with
 * readKeyValue, and release the query afterwards. The approval checks share the private helper
 * exists, and the two password lookups share getFirstOfType. One query also feeds a LiveData that
 * runs again when the table changes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.KeyValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the key_value table (the kv of the KVDao queries). The fixed type strings of the
 * password queries are bound as arguments.
 */
public final class KVDao_Impl implements KVDao {
  /**
   * The database that every statement and query below runs against; the compiled statements are
   * bound to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  private final SharedSQLiteStatement __preparedStmtOfCleanAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public KVDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing one on the table's key
    // overwrites that row instead of raising a conflict.
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `key_value` (`type`,`key`,`time`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValue value) {
        // A null type, key or value is bound as SQL NULL, while time is a primitive long and is
        // always bound.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // SharedSQLiteStatement compiles its SQL once and hands the same statement out through acquire
    // and release. That is why every acquire below is paired with a release in a finally block.
    this.__preparedStmtOfCleanAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM key_value";
      }
    };
    // Removes only the rows of one type, whereas cleanAll empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM key_value WHERE `type` = ?";
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM key_value WHERE `type` = ? AND `key` = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insert(final KeyValue wallet, final Continuation<? super Unit> continuation) {
    // true marks this callable as a write run inside a transaction. setTransactionSuccessful
    // before endTransaction commits it. If the insert throws, endTransaction rolls it back and the
    // exception reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyValue.insert(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object cleanAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired (and, in deleteAll and deleteItem, bound) before the
        // transaction begins. The release in finally returns it to the shared slot even when the
        // delete throws.
        final SupportSQLiteStatement stmt = __preparedStmtOfCleanAll.acquire();
        __db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCleanAll.release(stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        stmt.bindString(1, type);
        __db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItem(final String type, final String key,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteItem.acquire();
        stmt.bindString(1, type);
        stmt.bindString(2, key);
        __db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItem.release(stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String type, final Continuation<? super List<KeyValue>> continuation) {
    // The query is acquired and bound on the calling side, before the callable runs. false marks
    // it as a read without a transaction, and the cancellation signal lets a cancelled coroutine
    // abort the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM key_value WHERE `type` = ?", 1);
    _statement.bindString(1, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyValue>>() {
      @Override
      public List<KeyValue> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor count; with no matching rows the result is an empty
          // list, not null.
          final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readKeyValue(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query to Room's pool, so it cannot be used again after this;
          // that is why each call acquires its own.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<KeyValue> liveDataHasSetPaymentPassword() {
    // The type is fixed to KVType.HasSetPaymentPassword, the same type that hasSetPaymentPassword
    // reads through getFirstOfType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM key_value WHERE `type` = ?", 1);
    _statement.bindString(1, KVType.HasSetPaymentPassword.getValue());
    // The callable runs again whenever a write invalidates key_value, and false keeps it out of a
    // transaction. The LiveData emits null while no row of that type exists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"key_value"}, false, new Callable<KeyValue>() {
      @Override
      public KeyValue call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped, so when several rows share this type, the one SQLite
          // returns first is used.
          return _cursor.moveToFirst() ? readKeyValue(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may run the query again on every change, so the statement is released only
      // when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object isWebsiteApproved(final String type, final String host,
      final Continuation<? super Boolean> continuation) {
    // Website approval and dapp approval are the same existence test on type and key; here the
    // host is passed in as the key.
    return exists(type, host, continuation);
  }

  @Override
  public Object isDAppApprovedSessionId(final String type, final String key,
      final Continuation<? super Boolean> continuation) {
    return exists(type, key, continuation);
  }

  @Override
  public Object hasSetPaymentPassword(final Continuation<? super KeyValue> continuation) {
    // Gives the first row of the payment-password type, or null when none is stored.
    return getFirstOfType(KVType.HasSetPaymentPassword.getValue(), continuation);
  }

  @Override
  public Object hasSetMasterPassword(final Continuation<? super KeyValue> continuation) {
    // The type is a literal string here rather than a KVType value, and it must match the type
    // string the rows were stored under.
    return getFirstOfType("has_set_master_password", continuation);
  }

  private Object exists(final String type, final String key,
      final Continuation<? super Boolean> continuation) {
    // SELECT EXISTS returns exactly one row holding 1 or 0, so the answer is false only when no
    // row matches both type and key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT EXISTS(SELECT * FROM key_value WHERE `type` = ? AND `key` = ?)", 2);
    _statement.bindString(1, type);
    _statement.bindString(2, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getInt(0) != 0 turns SQLite's integer 1 or 0 into the Boolean result; the moveToFirst
          // check comes first.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private Object getFirstOfType(final String type, final Continuation<? super KeyValue> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM key_value WHERE `type` = ?", 1);
    _statement.bindString(1, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValue>() {
      @Override
      public KeyValue call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row of the type gives null, and with several rows only the first one returned is
          // mapped.
          return _cursor.moveToFirst() ? readKeyValue(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Column indexes are looked up by name on every call, so SELECT * works whatever the column
   * order. getColumnIndexOrThrow fails if a column is missing.
   */
  private static KeyValue readKeyValue(Cursor cursor) {
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    // Only value is checked with isNull before it is read; time is read as a long.
    final String _tmpValue = cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue);
    return new KeyValue(cursor.getString(_cursorIndexOfType), cursor.getString(_cursorIndexOfKey),
        cursor.getLong(_cursorIndexOfTime), _tmpValue);
  }
}
