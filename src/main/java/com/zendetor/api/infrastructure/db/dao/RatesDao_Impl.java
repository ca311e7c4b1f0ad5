/*
 * Room data access for cached token market data: rate, market cap, 24-hour change, 24-hour volume
 * and last update time per chain and token address. insertAll writes a batch in one transaction,
 * deleteAll clears one chain's rows, and getRate reads a single rate. All three are suspend calls
 * run through CoroutinesRoom.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.Rates;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the rates table (the rates_info of the RatesDao queries), keyed by chainName, chainId
 * and address.
 */
public final class RatesDao_Impl implements RatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Rates> __insertionAdapterOfRates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row that clashes on the table's key. Every column is bound
    // without a null check, and lastUpdated is bound as a double.
    this.__insertionAdapterOfRates = new EntityInsertionAdapter<Rates>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rates` (`chainName`,`chainId`,`address`,`type`,`rate`,`market_cap`,`change24`,`vol24h`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rates value) {
        stmt.bindString(1, value.getChainName());
        stmt.bindLong(2, value.getChainId());
        stmt.bindString(3, value.getAddress());
        stmt.bindString(4, value.getType());
        stmt.bindDouble(5, value.getRate());
        stmt.bindDouble(6, value.getMarketCap());
        stmt.bindDouble(7, value.getChange24());
        stmt.bindDouble(8, value.getVol24h());
        stmt.bindDouble(9, value.getLastUpdated());
      }
    };
    // Rows are matched on both name and id, so a chain id stored under another chain name is left
    // alone.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM rates WHERE chainName = ? AND chainId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object getRate(final String chainName, final long chainId, final String address,
      final Continuation<? super Double> continuation) {
    // Only the rate column is selected, and only the first matching row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT rate FROM rates WHERE chainName = ? AND chainId = ? AND address = ?", 3);
    _statement.bindString(1, chainName);
    _statement.bindLong(2, chainId);
    _statement.bindString(3, address);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read outside any transaction, and the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row reads as 0, since the declared result is a non-null Double.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getDouble(0) : 0.0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String chainName, final long chainId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound inside the callable, then the delete runs in its own
        // transaction. The release in finally returns the shared statement even when the delete
        // fails.
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        stmt.bindString(1, chainName);
        stmt.bindLong(2, chainId);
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
  public Object insertAll(final List<Rates> rates, final Continuation<? super Unit> continuation) {
    // The whole list is written in one transaction. If any insert throws, the rollback keeps none
    // of the batch; an empty list commits without writing anything.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRates.insert(rates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
