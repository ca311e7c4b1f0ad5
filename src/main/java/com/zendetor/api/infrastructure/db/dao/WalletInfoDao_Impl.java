/*
 * Room data access for stored wallets, whose rows hold address, wallet name, chain, display name,
 * selection flag, update time, sort key and aaName. Reads build a pooled query through acquire,
 * which binds numbers as longs and everything else as strings. They then run it through queryList
 * or queryFirst and map rows with readWalletInfo. Fixed-SQL writes go through write, which
 * compiles a fresh statement per call and runs it in a transaction. Insert and update use Room
 * adapters that share bindWalletInfo. Several filters pass the empty string as an argument to
 * leave out rows whose address is empty.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.WalletInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the wallet_info table. The table keeps one address per row (the evm_address and
 * sol_address of the WalletInfoDao queries), walletName, isSelected and sortKey (the seq of the
 * queries); it has no in_use or is_connected column, so those conditions are not applied.
 */
public final class WalletInfoDao_Impl implements WalletInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WalletInfo> __insertionAdapterOfWalletInfo;

  private final EntityDeletionOrUpdateAdapter<WalletInfo> __updateAdapterOfWalletInfo;

  public WalletInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row that clashes on the table's key instead of failing.
    this.__insertionAdapterOfWalletInfo = new EntityInsertionAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wallet_info` (`address`,`walletName`,`chainName`,`chainId`,`name`,`isSelected`,`updateTime`,`sortKey`,`aaName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletInfo value) {
        bindWalletInfo(stmt, value);
      }
    };
    // The row is matched by address and walletName, and OR ABORT sends a constraint clash back to
    // the caller as an error. The new address and walletName come from the same object, so
    // updateWallet never changes these two columns.
    this.__updateAdapterOfWalletInfo = new EntityDeletionOrUpdateAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `wallet_info` SET `address` = ?,`walletName` = ?,`chainName` = ?,`chainId` = ?,`name` = ?,`isSelected` = ?,`updateTime` = ?,`sortKey` = ?,`aaName` = ? WHERE `address` = ? AND `walletName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletInfo value) {
        bindWalletInfo(stmt, value);
        // Positions 10 and 11 fill the WHERE clause, after the nine SET values bound by
        // bindWalletInfo.
        stmt.bindString(10, value.getAddress());
        stmt.bindString(11, value.getWalletName());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Positions 1 to 9 follow the column order of both the INSERT and the UPDATE SET list, so a new
   * column has to be added to both and here. Only name and aaName are checked for null.
   */
  private static void bindWalletInfo(SupportSQLiteStatement stmt, WalletInfo value) {
    stmt.bindString(1, value.getAddress());
    stmt.bindString(2, value.getWalletName());
    stmt.bindString(3, value.getChainName());
    stmt.bindLong(4, value.getChainId());
    if (value.getName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getName());
    }
    // isSelected is stored as an integer, and getSelectedWallet looks for the value 1.
    stmt.bindLong(6, value.isSelected());
    stmt.bindLong(7, value.getUpdateTime());
    stmt.bindLong(8, value.getSortKey());
    if (value.getAaName() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getAaName());
    }
  }

  @Override
  public Object getAllWallets(final Continuation<? super List<WalletInfo>> continuation) {
    return queryList("SELECT * FROM wallet_info", new Object[]{}, continuation);
  }

  @Override
  public Object addWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletInfo.insert(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllWalletsByType(final String walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    // Returns the rows of every other wallet name, leaving out any with an empty address.
    return queryList("SELECT * FROM wallet_info WHERE walletName <> ? AND address <> ?",
        new Object[]{walletName, ""}, continuation);
  }

  @Override
  public Object getWalletByType(final String walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    return queryList("SELECT * FROM wallet_info WHERE walletName = ?", new Object[]{walletName},
        continuation);
  }

  @Override
  public Object getWalletByName(final String walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    return queryList("SELECT * FROM wallet_info WHERE walletName = ? AND address <> ?",
        new Object[]{walletName, ""}, continuation);
  }

  @Override
  public Object getConnectWallet(final List<String> walletNames,
      final Continuation<? super List<WalletInfo>> continuation) {
    // The names fill the IN list first and the empty string comes last, in placeholder order. With
    // names A and B the SQL ends IN (?,?) AND address <> ? and the arguments are A, B, "".
    final List<Object> args = new ArrayList<Object>(walletNames);
    args.add("");
    return queryList("SELECT * FROM wallet_info WHERE walletName IN (" + placeholders(walletNames.size())
        + ") AND address <> ?", args.toArray(), continuation);
  }

  @Override
  public Object deleteWallet(final String address, final Continuation<? super Unit> continuation) {
    return write("DELETE FROM wallet_info WHERE address = ?", new Object[]{address}, continuation);
  }

  @Override
  public Object deleteWallet(final String address, final String walletName,
      final Continuation<? super Unit> continuation) {
    return write("DELETE FROM wallet_info WHERE address = ? AND walletName = ?",
        new Object[]{address, walletName}, continuation);
  }

  @Override
  public Object getSelectedWallet(final Continuation<? super WalletInfo> continuation) {
    // LIMIT 1 keeps a single row if several are marked selected, and with no ORDER BY the choice
    // is left to SQLite.
    return queryFirst("SELECT * FROM wallet_info WHERE isSelected = ? LIMIT 1", new Object[]{1},
        continuation);
  }

  @Override
  public Object updateWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity. When no row matches its address and
          // walletName, nothing changes and no error is raised.
          __updateAdapterOfWalletInfo.handle(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSelectedStatus(final Continuation<? super Unit> continuation) {
    // There is no WHERE clause, so every row is deselected and gets sort key 99999.
    return write("UPDATE wallet_info SET sortKey = ?, isSelected = ?", new Object[]{99999, 0},
        continuation);
  }

  @Override
  public Object deleteWalletByType(final String walletName,
      final Continuation<? super Unit> continuation) {
    return write("DELETE FROM wallet_info WHERE walletName = ?", new Object[]{walletName},
        continuation);
  }

  @Override
  public Object deleteWalletByWalletName(final String walletName,
      final Continuation<? super Unit> continuation) {
    return write("DELETE FROM wallet_info WHERE walletName = ?", new Object[]{walletName},
        continuation);
  }

  @Override
  public Object isAddressExist(final String address, final String walletName,
      final Continuation<? super Boolean> continuation) {
    // The third argument, the empty string, makes a stored row with an empty address count as not
    // existing.
    final RoomSQLiteQuery _statement = acquire(
        "SELECT EXISTS(SELECT * FROM wallet_info WHERE address = ? AND walletName = ? AND address <> ?)",
        new Object[]{address, walletName, ""});
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT EXISTS yields one row of 1 or 0, which becomes the Boolean result.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWallet(final String address, final String walletName,
      final Continuation<? super WalletInfo> continuation) {
    // Only rows with a positive sort key are found; a row whose sortKey is 0 or less gives null.
    return queryFirst("SELECT * FROM wallet_info WHERE address = ? AND walletName = ? AND sortKey > ?",
        new Object[]{address, walletName, 0}, continuation);
  }

  @Override
  public Object getConnectWalletBySortKey(final List<String> walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    // Arguments are added in SQL order: 0 for sortKey, the empty string for address, then the
    // names for the IN list. With names A and B the arguments are 0, "", A, B.
    final List<Object> args = new ArrayList<Object>();
    args.add(0);
    args.add("");
    args.addAll(walletName);
    // Unselected wallets (isSelected 0) come before selected ones, each group in rising sort key.
    return queryList("SELECT * FROM wallet_info WHERE sortKey > ? AND address <> ? AND walletName IN ("
        + placeholders(walletName.size()) + ") ORDER BY isSelected ASC, sortKey ASC", args.toArray(),
        continuation);
  }

  /**
   * Builds count comma-separated question marks, for example ?,?,? for 3; a count of 0 gives an
   * empty string.
   */
  private static String placeholders(int count) {
    final StringBuilder _stringBuilder = new StringBuilder();
    for (int i = 0; i < count; i++) {
      _stringBuilder.append(i == 0 ? "?" : ",?");
    }
    return _stringBuilder.toString();
  }

  /**
   * Positions start at 1. A Number is bound through longValue, so 2.7 would bind as 2, and any
   * other object is bound by its toString.
   */
  private static RoomSQLiteQuery acquire(String sql, Object[] args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, args[i].toString());
      }
    }
    return _statement;
  }

  private Object write(final String sql, final Object[] args,
      final Continuation<? super Unit> continuation) {
    // The SQL differs from caller to caller, so a statement is compiled on each call and closed in
    // the outer finally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = __db.compileStatement(sql);
        try {
          for (int i = 0; i < args.length; i++) {
            // Arguments must be non-null, since the only paths are a Number bind and a toString
            // bind.
            if (args[i] instanceof Number) {
              stmt.bindLong(i + 1, ((Number) args[i]).longValue());
            } else {
              stmt.bindString(i + 1, args[i].toString());
            }
          }
          // The statement is bound before the transaction starts. If the update or delete throws,
          // endTransaction without setTransactionSuccessful rolls it back.
          __db.beginTransaction();
          try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          closeStatement(stmt);
        }
      }
    }, continuation);
  }

  /**
   * A failure while closing is dropped, so it cannot replace the write's result or its exception.
   */
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (IOException ignored) {
    }
  }

  private Object queryList(final String sql, final Object[] args,
      final Continuation<? super List<WalletInfo>> continuation) {
    // The query is built and bound before CoroutinesRoom runs the callable, and released in the
    // callable's finally once the rows are read.
    final RoomSQLiteQuery _statement = acquire(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no matching rows the result is an empty list, not null.
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readWalletInfo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private Object queryFirst(final String sql, final Object[] args,
      final Continuation<? super WalletInfo> continuation) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletInfo>() {
      @Override
      public WalletInfo call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped; with no row the result is null.
          return _cursor.moveToFirst() ? readWalletInfo(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Columns are found by name, so SELECT * works in any column order. isSelected and sortKey are
   * read as ints, chainId and updateTime as longs, and only name and aaName are checked for null
   * before they are read.
   */
  private static WalletInfo readWalletInfo(Cursor cursor) {
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(cursor, "walletName");
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
    final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(cursor, "sortKey");
    final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(cursor, "aaName");
    return new WalletInfo(cursor.getString(_cursorIndexOfAddress),
        cursor.getString(_cursorIndexOfWalletName), cursor.getString(_cursorIndexOfChainName),
        cursor.getLong(_cursorIndexOfChainId),
        cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName),
        cursor.getInt(_cursorIndexOfIsSelected), cursor.getLong(_cursorIndexOfUpdateTime),
        cursor.getInt(_cursorIndexOfSortKey),
        cursor.isNull(_cursorIndexOfAaName) ? null : cursor.getString(_cursorIndexOfAaName));
  }
}
