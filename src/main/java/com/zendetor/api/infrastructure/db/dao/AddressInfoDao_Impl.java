/*
 * Room data access for the address_info table. It inserts or replaces rows, deletes the row
 * matching a publicKey, chain and address, pages the rows for a publicKey and chain, and fetches a
 * single matching row. Writes and the single-row read run as suspending work through
 * CoroutinesRoom.execute against the shared RoomDatabase. The paged read instead returns a
 * LimitOffsetPagingSource, which queries later on demand. The insertion adapter and the delete
 * statement are built once in the constructor and reused by every call, and the delete statement
 * must be acquired and released around each use.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddressInfoDao_Impl implements AddressInfoDao {
  /**
   * Database that every query and transaction here runs against; the statements built in the
   * constructor are tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert helper whose bind method maps an AddressInfo onto the seven placeholders.
   */
  private final EntityInsertionAdapter<AddressInfo> __insertionAdapterOfAddressInfo;

  /**
   * Shared delete statement: callers acquire it, bind three arguments, and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressInfoByAddress;

  public AddressInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressInfo = new EntityInsertionAdapter<AddressInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row's primary or unique key
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `address_info` (`publicKey`,`chain`,`address`,`name`,`createdTime`,`updateTime`,`sortKey`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AddressInfo entity) {
        if (entity.getPublicKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPublicKey());
        }
        if (entity.getChain() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChain());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // Both timestamps are primitive longs, so they are bound without a null check.
        statement.bindLong(5, entity.getCreatedTime());
        statement.bindLong(6, entity.getUpdateTime());
        // The sortKey column is filled from getSortStatue, a boxed Long that may be null.
        if (entity.getSortStatue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSortStatue());
        }
      }
    };
    this.__preparedStmtOfDeleteAddressInfoByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that matches all three values; with no match it deletes nothing and
        // raises no error.
        return "delete  FROM address_info where publicKey=? and chain=? and address=?";
      }
    };
  }

  /**
   * These static accessors expose the private database, insertion adapter and delete statement of
   * a given DAO instance.
   */
  public static RoomDatabase getDb(AddressInfoDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(AddressInfoDao_Impl dao) {
    return dao.__insertionAdapterOfAddressInfo;
  }

  public static SharedSQLiteStatement getDeleteStatement(AddressInfoDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAddressInfoByAddress;
  }

  /**
   * No type converters are needed because every bound value is a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * The true flag asks Room to run the callable on its transaction executor, and the suspended
   * call completes with Unit.
   */
  @Override
  public Object insert(final AddressInfo address, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The explicit transaction makes the insert commit as one step. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressInfo.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAddressInfoByAddress(final String publicKey, final String chain,
      final String address, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire hands back the shared compiled statement, and the three binds below overwrite
        // any values left from an earlier call.
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAddressInfoByAddress.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and publicKey=NULL never compares true, so such a
        // call deletes no rows.
        if (publicKey == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindString(_argIndex, publicKey);
        }
        _argIndex = 2;
        if (chain == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindString(_argIndex, chain);
        }
        _argIndex = 3;
        if (address == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindString(_argIndex, address);
        }
        // Binding happens before the transaction opens and only the execution runs inside it, so a
        // failure rolls back just the delete.
        __db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in finally so the shared statement is handed back even when the delete
          // throws.
          __preparedStmtOfDeleteAddressInfoByAddress.release(stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AddressInfo> getAllAddressInfo(String publicKey, String chain) {
    // Rows come oldest first by createdTime, and the result is paged. A null publicKey or chain
    // returns no rows, because "= NULL" never matches.
    final String _sql = "SELECT * FROM address_info where publicKey=? and chain=? order by createdTime";
    // Acquires a pooled query with two argument slots, one for each placeholder; it is passed to
    // the paging source rather than released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chain);
    }
    // Listing address_info lets the source be invalidated when that table changes, so the pager
    // reloads after inserts or deletes.
    return new LimitOffsetPagingSource<AddressInfo>(_statement, __db, new String[]{"address_info"}) {
      @Override
      public List<AddressInfo> convertRows(Cursor cursor) {
        // Column indices are looked up by name once per page; a missing column throws
        // IllegalArgumentException instead of reading the wrong field.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(cursor, "chain");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfSortStatue = CursorUtil.getColumnIndexOrThrow(cursor, "sortKey");
        // Capacity matches the cursor's row count, so a 20-row page reserves room for 20 items up
        // front.
        final List<AddressInfo> _result = new ArrayList<AddressInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          final AddressInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChain;
          if (cursor.isNull(_cursorIndexOfChain)) {
            _tmpChain = null;
          } else {
            _tmpChain = cursor.getString(_cursorIndexOfChain);
          }
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          // The timestamps are read without a null check because the entity holds them as
          // primitive longs.
          final long _tmpCreatedTime;
          _tmpCreatedTime = cursor.getLong(_cursorIndexOfCreatedTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          // sortKey stays nullable, so a SQL NULL becomes a null Long rather than a number.
          final Long _tmpSortStatue;
          if (cursor.isNull(_cursorIndexOfSortStatue)) {
            _tmpSortStatue = null;
          } else {
            _tmpSortStatue = cursor.getLong(_cursorIndexOfSortStatue);
          }
          // Constructor arguments follow the same order as the insert's column list.
          _item = new AddressInfo(_tmpPublicKey,_tmpChain,_tmpAddress,_tmpName,_tmpCreatedTime,_tmpUpdateTime,_tmpSortStatue);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAddressInfoByAddress(String publicKey, String chain, String address,
      Continuation<? super AddressInfo> continuation) {
    final String _sql = "SELECT * FROM address_info where publicKey=? and chain=? and address=? order by createdTime";
    // Three slots for the three placeholders; the finally block below releases the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chain);
    }
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a plain read, so the callable runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressInfo>() {
      @Override
      public AddressInfo call() {
        // The cursor is read directly inside this callable, with no copy made first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final AddressInfo _result;
          // Only the first row is used, and rows are ordered by createdTime. If two rows share
          // these keys with createdTime 100 and 200, the row at 100 is returned.
          if(_cursor.moveToFirst()) {
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChain;
            if (_cursor.isNull(_cursorIndexOfChain)) {
              _tmpChain = null;
            } else {
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final Long _tmpSortStatue;
            if (_cursor.isNull(_cursorIndexOfSortStatue)) {
              _tmpSortStatue = null;
            } else {
              _tmpSortStatue = _cursor.getLong(_cursorIndexOfSortStatue);
            }
            _result = new AddressInfo(_tmpPublicKey,_tmpChain,_tmpAddress,_tmpName,_tmpCreatedTime,_tmpUpdateTime,_tmpSortStatue);
          } else {
            // An empty result yields null, which becomes the suspended call's return value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including exceptions. This
          // returns the pooled RoomSQLiteQuery for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
