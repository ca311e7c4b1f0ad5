/*
 * Implements TokenInfoDao over a RoomDatabase. It stores token_info rows, identified by publicKey,
 * chainName, chainId and address and carrying symbol, BigInteger amount and divisor, decimals,
 * displayState and updateTime, and reads them back joined with spl_token metadata and rates
 * prices. Writes run through CoroutinesRoom.execute inside a database transaction, using either
 * the entity adapters built once in the constructor or shared statements that each call acquires,
 * binds and releases. Reads bind their arguments into a pooled RoomSQLiteQuery and return a
 * suspend result, a LiveData or a LimitOffsetPagingSource, each mapping cursor rows into
 * TokenInfo, optionally wrapped in TokenInfoJoinSplTokenRates. displayState drives most filters:
 * the readers keep states 1 and 2, and the bulk updates move rows between those and negative
 * states.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.dao.converter.BigIntegerConverter;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import kotlin.Unit;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method pairs a fixed or built SQL string with a bind sequence, and the two must agree
 * exactly. Bind positions are 1-based, and the argument count given to acquire must equal the
 * number of ? marks. A parameter bound at the wrong position does not fail; it silently compares
 * one column against another column's value. The BigInteger columns travel as strings through one
 * shared converter, both when binding and when reading a cursor.
 */
@SuppressWarnings("unchecked")
public final class TokenInfoDao_Impl implements TokenInfoDao {
  /**
   * Database every call runs against. It also supplies transactions, the invalidation tracker used
   * by the LiveData query and the table observation used by the paging sources.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TokenInfo row with INSERT OR REPLACE. Shared by insert, insertAll and
   * insertSeparateAddress, so all three have identical conflict behaviour.
   */
  private final EntityInsertionAdapter<TokenInfo> __insertionAdapterOfTokenInfo;

  /**
   * One converter instance serves every bind and every cursor read, so amount and divideDecimals
   * are written and parsed with the same string form. getRequiredConverters lists none because
   * this instance is created here directly.
   */
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  /**
   * Rewrites all ten columns of rows matched on the four identifying columns. Only updateAll uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<TokenInfo> __updateAdapterOfTokenInfo;

  /**
   * Reused per call through acquire and release. It sets displayState and updateTime on the row
   * matched by a case-insensitive publicKey plus exact chainName, chainId and address.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Table-wide transition of states -1 and 0 to -2, with no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus1;

  /**
   * Table-wide transition of state 1 to 2, with no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus2;

  /**
   * Table-wide transition of state -3 to 2, with no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenStatus;

  /**
   * Sets state -2 on every row with a given address, across all wallets and chains.
   */
  private final SharedSQLiteStatement __preparedStmtOfHidden;

  /**
   * Deletes one row matched on chainName, chainId, case-insensitive publicKey and address.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteToken;

  /**
   * Only creates the adapter and statement objects around the database. Their SQL is compiled when
   * a statement is first acquired, so building this object does no database work.
   */
  public TokenInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenInfo = new EntityInsertionAdapter<TokenInfo>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind positions 1 to 10 in bind below, so adding or reordering a
        // column means changing both together. OR REPLACE makes an insert that collides with an
        // existing row on a uniqueness constraint delete that row and write this one. Re-inserting
        // a token therefore overwrites its amount, displayState and updateTime rather than
        // failing.
        return "INSERT OR REPLACE INTO `token_info` (`publicKey`,`chainName`,`chainId`,`address`,`tokenSymbol`,`amount`,`decimals`,`displayState`,`updateTime`,`divideDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable reference fields get bindNull when absent, because a Java null cannot be passed
      // to bindString. chainId, decimals, displayState and updateTime are primitives and are bound
      // directly, so they never become SQL NULL from this adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        stmt.bindLong(3, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenSymbol());
        }
        // The BigInteger amount is stored as the string objToString returns. A null result is
        // written as SQL NULL. The paged queries later compute with this stored value in SQL, so
        // its string form must remain something SQLite can coerce to a number.
        final String _tmp = __bigIntegerConverter.objToString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getDecimals());
        stmt.bindLong(8, value.getDisplayState());
        stmt.bindLong(9, value.getUpdateTime());
        // divideDecimals takes the same string path as amount. The paged queries divide by it, and
        // IFNULL turns a NULL here into 1 for sortAmount.
        final String _tmp_1 = __bigIntegerConverter.objToString(value.getDivideDecimals());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfTokenInfo = new EntityDeletionOrUpdateAdapter<TokenInfo>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 10 set every column. Positions 11 to 14 repeat publicKey, chainName,
        // chainId and address from the same object as the match condition. Because both halves
        // come from one object, the identifying columns are rewritten to their own values. An
        // entity whose identifying fields were changed finds no row and updates nothing. The
        // publicKey match here is exact, unlike the upper() comparisons in updateState and
        // deleteToken.
        return "UPDATE OR REPLACE `token_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`address` = ?,`tokenSymbol` = ?,`amount` = ?,`decimals` = ?,`displayState` = ?,`updateTime` = ?,`divideDecimals` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        stmt.bindLong(3, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenSymbol());
        }
        final String _tmp = __bigIntegerConverter.objToString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getDecimals());
        stmt.bindLong(8, value.getDisplayState());
        stmt.bindLong(9, value.getUpdateTime());
        final String _tmp_1 = __bigIntegerConverter.objToString(value.getDivideDecimals());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Bindings for the WHERE clause start here. They must follow the WHERE order publicKey,
        // chainName, chainId, address, which is not the order the SET list uses for the last ten
        // columns.
        if (value.getPublicKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChainName());
        }
        stmt.bindLong(13, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // publicKey is compared through upper() on both sides, so differently cased keys reach the
        // same row, while chainName and address must match exactly. SET comes before WHERE, so the
        // parameter order is displayState, updateTime, publicKey, chainName, chainId, address.
        // updateState binds in that order.
        final String _query = "update token_info set displayState =?,updateTime=? where upper(publicKey) =upper( ?)  and chainName = ? and chainId =? and address =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStatus1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies to every row regardless of wallet or chain. Rows in state -1 or 0 become -2, and
        // rows in any other state are left as they are.
        final String _query = "update token_info set displayState = -2 where displayState = -1 or displayState = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStatus2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // After this runs no row remains in state 1. The readers that accept 1 or 2 still return
        // the moved rows.
        final String _query = "update token_info set displayState = 2 where displayState = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHiddenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row in state -3 into state 2, which is one of the two states the display
        // queries select.
        final String _query = "update token_info set displayState = 2 where displayState = -3";
        return _query;
      }
    };
    this.__preparedStmtOfHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on address alone, exactly and case-sensitively. The same address under every
        // publicKey and chain is therefore set to -2 in one statement.
        final String _query = "update token_info set displayState = -2 where address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is chainName, chainId, publicKey, address, which differs from the
        // method's argument order. deleteToken binds to match this SQL. Only publicKey is compared
        // case-insensitively.
        final String _query = "delete from token_info where chainName=? and chainId=? and upper(publicKey)=upper(?) and address=?";
        return _query;
      }
    };
  }

  /**
   * The true flag runs the block on Room's transaction path and suspends the caller until it
   * finishes. beginTransaction, setTransactionSuccessful and endTransaction make the write
   * all-or-nothing. If the insert throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the write back before the exception reaches the caller.
   */
  @Override
  public Object insert(final TokenInfo tokenInfo, final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(tokenInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, conti);
  }

  /**
   * The whole list goes in inside one transaction, so an exception on any element leaves none of
   * the list written. An empty list commits an empty transaction. If two elements conflict on a
   * uniqueness constraint, the later one replaces the earlier.
   */
  @Override
  public Object insertAll(final List<TokenInfo> tokenInfoList, final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(tokenInfoList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, conti);
  }

  /**
   * Uses the same adapter, SQL and transaction as insert, so the row is written with INSERT OR
   * REPLACE. Nothing here treats the row differently from insert; any distinction lies in the
   * TokenInfo values the caller supplies.
   */
  @Override
  public Object insertSeparateAddress(final TokenInfo tokenInfo,
      final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(tokenInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, conti);
  }

  /**
   * handleMultiple runs the UPDATE once per element, all inside a single transaction. An element
   * whose four identifying fields match no row changes nothing and raises no error. Under UPDATE
   * OR REPLACE, new values that would collide with another row on a uniqueness constraint cause
   * that other row to be removed.
   */
  @Override
  public Object updateAll(final List<TokenInfo> tokenInfoList,
      final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTokenInfo.handleMultiple(tokenInfoList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, conti);
  }

  /**
   * The shared statement is acquired and bound before the transaction starts. release sits in the
   * finally after endTransaction so the statement is returned even when the update throws;
   * otherwise later calls could not reuse it. The number of changed rows is discarded, so an
   * absent row is a silent no-op.
   */
  @Override
  public Object updateState(final String publicKey, final String chainName, final long chainId,
      final String address, final int state, final long updateTime,
      final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        // state and updateTime take positions 1 and 2 because SET precedes WHERE in the SQL.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        // A null publicKey binds NULL. upper(NULL) = upper(NULL) evaluates to NULL, not true, so
        // no row is updated. The same holds for a null chainName or address.
        if (publicKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, publicKey);
        }
        _argIndex = 4;
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, chainId);
        _argIndex = 6;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        // The transaction covers only executing the statement. Binding has already happened on the
        // acquired statement, and binding does not touch the database.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction closes so that the next acquire can
          // reuse it.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, conti);
  }

  /**
   * No arguments to bind. The table-wide update commits as one transaction, so either every row in
   * state -1 or 0 becomes -2 or none does.
   */
  @Override
  public Object updateDisplayStatus1(final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus1.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDisplayStatus1.release(_stmt);
        }
      }
    }, conti);
  }

  /**
   * Same acquire, execute and release pattern as updateDisplayStatus1, applied to the 1-to-2
   * transition. Running it twice has no further effect, because no row is left in state 1.
   */
  @Override
  public Object updateDisplayStatus2(final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus2.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDisplayStatus2.release(_stmt);
        }
      }
    }, conti);
  }

  /**
   * Moves rows from -3 to 2 in one transaction. Like the other bulk transitions it is not limited
   * to a wallet or chain.
   */
  @Override
  public Object updateHiddenStatus(final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenStatus.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateHiddenStatus.release(_stmt);
        }
      }
    }, conti);
  }

  /**
   * A null address binds NULL, and since address = NULL is never true, nothing changes. The exact
   * match means an address stored in different case is not hidden.
   */
  @Override
  public Object hidden(final String address, final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHidden.acquire();
        int _argIndex = 1;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHidden.release(_stmt);
        }
      }
    }, conti);
  }

  /**
   * Binds chainName first to follow the SQL's WHERE order, not the argument list. Swapping these
   * positions would compare columns against the wrong values and delete nothing. The row count is
   * discarded, so deleting an absent token is a silent no-op.
   */
  @Override
  public Object deleteToken(final String publicKey, final String chainName, final long chainId,
      final String address, final Continuation<? super Unit> conti) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
        int _argIndex = 1;
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chainId);
        _argIndex = 3;
        if (publicKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, publicKey);
        }
        _argIndex = 4;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteToken.release(_stmt);
        }
      }
    }, conti);
  }

  /**
   * Looks up one displayed token, state 1 or 2, for a wallet and chain, matching publicKey and
   * address case-insensitively. It attaches spl_token symbol and logoURI and rates rate and
   * change24. The LEFT JOINs keep the token when no metadata or rate exists, leaving those fields
   * null. Only the first cursor row is used, and null is returned when nothing matches.
   */
  @Override
  public Object getTokenInfoJoinByAddress(final String publicKey, final String chainName,
      final long chainId, final String address,
      final Continuation<? super TokenInfoJoinSplTokenRates> conti) {
    // token.* supplies the ten TokenInfo columns. spl.symbol reaches the cursor as symbol,
    // distinct from the token's own tokenSymbol. If several spl_token or rates rows match one
    // token, the joins yield several rows, and moveToFirst takes whichever SQLite returns first.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and upper(token.address)=upper(?)";
    // The 4 must equal the number of ? marks. The query object comes from a shared pool and must
    // go back through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The cancellation signal is tied to the coroutine so cancelling the caller can stop the read.
    // The false argument runs the read outside a transaction, since nothing is written.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfoJoinSplTokenRates>() {
      @Override
      public TokenInfoJoinSplTokenRates call() throws Exception {
        // The cursor is closed and the pooled query released in finally, whether mapping succeeds
        // or throws. The query therefore cannot be executed a second time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read.
          // getColumnIndexOrThrow throws if the SQL no longer produces one of these names, so
          // renaming a column in the SELECT must be matched here.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final TokenInfoJoinSplTokenRates _result;
          // moveToFirst is false for an empty cursor, which is the path that yields a null result
          // instead of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            // rate is a boxed Double and stays null when the LEFT JOIN found no rates row, so
            // callers can tell an absent price from a zero price.
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            // change24 is read into a primitive double without a null check. A token without a
            // rates row still gets a value here, namely whatever getDouble returns for a NULL
            // column.
            final double _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpToken;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            // amount comes back from the cursor as a string and is parsed by the same converter
            // that wrote it. A NULL column reaches stringToObj as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            // Constructor arguments follow the ten-column order used by the insertion adapter. The
            // joined fields are attached separately by the wrapper on the next line.
            _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _result = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Returns a LiveData that reruns the query whenever token_info, spl_token or rates is
   * invalidated, so observers receive a fresh list after any write to those tables. The query has
   * no ORDER BY, so the order of the list is whatever SQLite produces. Nothing runs until the
   * LiveData is observed.
   */
  @Override
  public LiveData<List<TokenInfoJoinSplTokenRates>> getAllSelectedListLiveData(final String publicKey,
      final String chainName, final long chainId) {
    // spl.source != -1 sits in the WHERE after a LEFT JOIN. For a token with no spl_token row,
    // spl.source is NULL and the comparison is NULL, so the row is dropped. The list therefore
    // contains only tokens that have a metadata row whose source is not -1.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and spl.source!=-1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // The table names listed are the ones whose changes trigger a rerun; a table added to the
    // joins must be added here too. The false argument runs each computation outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"token_info","spl_token","rates"}, false, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        // The same bound query is run again on every invalidation, so it is not released here.
        // Only the cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          // The list is presized from getCount. The moveToNext loop starts before the first row,
          // so an empty cursor gives an empty list, never null.
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpToken;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is kept for the LiveData's whole lifetime, because every rerun executes
        // it. It is released only when this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * count(address) counts non-NULL addresses among displayed rows of the given wallet and chain.
   * An aggregate without GROUP BY yields exactly one row, so no matches give 0. The null branches
   * apply only if that single value were NULL or the cursor were empty.
   */
  @Override
  public Object getAllDisplayedCount(final String publicKey, final String chainName,
      final long chainId, final Continuation<? super Integer> conti) {
    final String _sql = "SELECT count(address) FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Uses the same filter as getAllDisplayedCount but returns plain TokenInfo rows with no joins,
   * so no symbol, logo or rate is attached. The result has no defined order, and no matches give
   * an empty list.
   */
  @Override
  public Object getAllDisplayed(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TokenInfo>> conti) {
    final String _sql = "SELECT * FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfo>>() {
      @Override
      public List<TokenInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          // Only the ten table columns are resolved, because SELECT * on token_info alone produces
          // no joined columns.
          final List<TokenInfo> _result = new ArrayList<TokenInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfo _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Builds a paged, ordered view of the displayed tokens of one wallet and chain whose spl_token
   * source is in sourceList. The SQL is assembled at call time because the IN list needs one ? per
   * element. The inner query computes sort keys, and the outer SELECT lists the fourteen mapped
   * columns so that total and sortAmount never reach convertRows.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedList(
      final String publicKey, final String chainName, final long chainId,
      final List<Integer> sourceList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // total is amount times rate divided by divideDecimals, with SQLite coercing the stored
    // strings to numbers. For example, amount 1500000, rate 2.0 and divideDecimals 1000000 give
    // 3.0. sortAmount treats NULL amount as 0 and NULL divisor as 1, and CAST to FLOAT forces real
    // division: 1500000.0 / 1000000 is 1.5, not an integer result. total is NULL whenever rate or
    // divideDecimals is NULL.
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // The source filter applies after the LEFT JOIN, so tokens without an spl_token row drop out.
    // An empty sourceList gives "in ()", which SQLite evaluates as false, so the query returns no
    // rows. A null element binds NULL, which matches no source.
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = sourceList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // address = 'native' evaluates to 1 or 0, so under desc the native token comes first. Then
    // come larger total, larger sortAmount and newer updateTime. SQLite sorts NULL lowest, so
    // tokens without a rate sink below priced ones and fall back to sortAmount order among
    // themselves.
    _stringBuilder.append(") order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per source. For sourceList [1, 2] that is 5 arguments, with
    // sources at positions 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Sources bind from position 4 because publicKey, chainName and chainId occupy 1 to 3, in the
    // order their ? marks appear in the SQL.
    _argIndex = 4;
    for (Integer _item : sourceList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The paging source keeps the bound query, applies limit and offset for each page, and
    // invalidates itself when any of the three listed tables changes. The ordering is written
    // inside the subquery that it pages over.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, new String[]{"token_info","spl_token","rates"}){
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_1;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          // A NULL rate, meaning no rates row, stays null rather than becoming 0.0, as in the
          // non-paged readers.
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpToken;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          // Amount parsing matches the other readers, so the string form written by the insertion
          // adapter must round-trip through stringToObj.
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
          _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_1 = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  /**
   * Same query as getAllSelectedList with one extra sort key. Tokens whose exact address appears
   * in priorityTokenList sort right after the native token and before all others, regardless of
   * their value. The filtering is unchanged, so a priority address that is not displayed or has no
   * matching source still does not appear.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByPriorityTokenList(
      final String publicKey, final String chainName, final long chainId,
      final List<String> priorityTokenList, final List<Integer> sourceList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // The source IN list comes before the priority list in the SQL text, and the bind order below
    // depends on that.
    _stringBuilder.append("  and spl.source in (");
    final int _inputSize = sourceList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // address IN (...) yields 1 for listed addresses, so desc puts them first among non-native
    // rows. An empty priorityTokenList produces "in ()", which is false for every row, so the
    // order becomes the same as getAllSelectedList.
    _stringBuilder.append(") order by token.address ='native' desc,token.address in (");
    final int _inputSize_1 = priorityTokenList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") desc ,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Arguments total 3 plus sources plus priority addresses. Two sources and three priority
    // addresses give 8, with sources at 4 and 5 and priority addresses at 6, 7 and 8.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    for (Integer _item : sourceList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is reset to 4 plus the source count so that the priority strings start right after
    // the sources. This order matches the SQL text, where the source placeholders precede the
    // priority ones.
    _argIndex = 4 + _inputSize;
    for (String _item_1 : priorityTokenList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Same paging and invalidation tables as the other paged readers. The priority list is
    // captured in the bound query, so a new list needs a new paging source.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, new String[]{"token_info","spl_token","rates"}){
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_2;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          // change24 is read without a null check here too, so rows without a price still carry a
          // number in this field.
          final double _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpToken;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
          // The TokenInfo is built before the wrapper, in the table's column order.
          _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_2 = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  /**
   * Restricts the paged list to the exact addresses in displayTokenList, on top of the
   * displayed-state and source filters. The ordering is the same as getAllSelectedList. An empty
   * displayTokenList or sourceList makes its IN list empty and the query return nothing.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByDisplayTokenList(
      final String publicKey, final String chainName, final long chainId,
      final List<String> displayTokenList, final List<Integer> sourceList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // This address match is exact and case-sensitive, unlike the upper() comparisons used for the
    // joins. An entry differing only in case does not select its token.
    _stringBuilder.append(" and token.address in  (");
    final int _inputSize = displayTokenList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and spl.source in (");
    final int _inputSize_1 = sourceList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Same ordering keys as getAllSelectedList: native first, then total, sortAmount and
    // updateTime, all descending.
    _stringBuilder.append(") order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Argument count is 3 plus displayed addresses plus sources, for example 3 + 4 + 1 = 8.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    for (String _item : displayTokenList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Display addresses occupy positions 4 to 3 plus their count, and sources follow. The order is
    // reversed from the priority variant because here the address list comes first in the SQL.
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : sourceList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The paging source is tied to this bound query, so a different address or source list
    // requires a new instance.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, new String[]{"token_info","spl_token","rates"}){
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_2;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpToken;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
          _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_2 = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  /**
   * Returns every displayed token of a wallet and chain, newest updateTime first, with no source
   * filter. Tokens without metadata remain with null symbol and logo. The rates join here compares
   * addresses exactly, so a rate stored under differently cased address does not attach, unlike
   * the upper() match used for spl_token.
   */
  @Override
  public Object getAllTokenInfo(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> conti) {
    // There is no WHERE condition on spl or rates, so the LEFT JOINs only enrich rows and never
    // remove them.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? ORDER BY  token.updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // A one-shot suspend read, released in finally. Unlike the LiveData variant, it does not rerun
    // on later changes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          // The list is presized to the cursor's count and filled in SQL order, so the updateTime
          // ordering is preserved.
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            // As elsewhere, change24 is not null-checked, while rate is.
            final double _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpToken;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * A one-shot list of displayed tokens whose spl_token source is in sourceList. total here is
   * amount times rate without dividing by divideDecimals, and the tie-break is the stored
   * token.amount rather than the scaled sortAmount. For example, amount 1500000 and rate 2.0 give
   * 3000000.
   */
  @Override
  public Object getAllTokenChoiceList(final String publicKey, final String chainName,
      final long chainId, final List<Integer> sourceList,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> conti) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // symbol is written without a table prefix. The outer SELECT still exposes exactly the
    // fourteen mapped columns.
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2)  and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = sourceList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The native token comes first, then larger total, larger amount and newer updateTime. NULL
    // totals sort last under desc.
    _stringBuilder.append(")  order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // The argument count must track the source list: 3 fixed plus one per source.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    // Each source binds as a long from position 4. A null element binds NULL and can never satisfy
    // the IN test.
    for (Integer _item : sourceList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Suspend read with cancellation support. The pooled query is released after one use, in
    // finally below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          // Rows are mapped in SQL order, so the list keeps the native-first ordering. An empty
          // source list gives an empty result.
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item_1;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpToken;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item_1 = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Paged search over displayed tokens of a wallet and chain that excludes one address
   * case-insensitively and keeps tokens whose spl_token symbol, or spl_token name, contains
   * keyword. SQLite LIKE ignores ASCII case, so "sol" matches "SOL". Ordering is the same as
   * getAllTokenChoiceList.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByLike(
      final String publicKey, final String chainName, final long chainId, final String keyword,
      final String address, final List<Integer> sourceList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The first placeholder is the excluded address. A null address makes upper(token.address) !=
    // NULL evaluate to NULL, so no row passes and the page is empty.
    _stringBuilder.append("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // keyword is wrapped as '%' || keyword || '%', so "us" becomes '%us%'. A % or _ inside keyword
    // acts as a wildcard. A null keyword makes both patterns NULL, and no row matches.
    _stringBuilder.append(" and (spl.symbol like '%'||");
    _stringBuilder.append("?");
    // IFNULL falls back to token.address only when spl.name is NULL. Because the source filter
    // already requires an spl_token row, this fallback applies only to metadata rows that have no
    // name.
    _stringBuilder.append("||'%' or IFNULL(spl.name,token.address) like '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%') and spl.source in (");
    final int _inputSize = sourceList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // Six fixed arguments: address, publicKey, chainName, chainId and keyword twice. With three
    // sources the total is 9, and sources sit at 7, 8 and 9.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The bind order follows the SQL text: address first, because its exclusion precedes the
    // publicKey test, even though it is the last string parameter in the signature.
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 3;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    // keyword is bound twice because the SQL has one placeholder per LIKE. Binding it only once
    // would leave the name test unbound.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    // Sources start at 7, after the six fixed arguments.
    for (Integer _item : sourceList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each search term and source list yields its own paging source. It invalidates on changes to
    // any of the three joined tables.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, new String[]{"token_info","spl_token","rates"}){
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item_1;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpToken;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
          _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item_1 = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  /**
   * Paged search across every row of a wallet and chain, with no displayState or source filter, so
   * tokens in negative states are included. Matching is on spl_token symbol or name containing
   * keyword, newest updateTime first.
   */
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllTokenListByLike(
      final String publicKey, final String chainName, final long chainId, final String keyword) {
    // For a token with no spl_token row, spl.symbol is NULL, but IFNULL(spl.name, token.address)
    // becomes the address. Such a token can still match when keyword appears inside its address.
    // The rates join here compares addresses exactly.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token as spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and (spl.symbol like '%'||?||'%' or IFNULL(spl.name,token.address) like '%'||?||'%') ORDER BY  token.updateTime desc";
    // Five arguments: publicKey, chainName, chainId and keyword twice, in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    // keyword fills both LIKE patterns. A null keyword makes both NULL and the page empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Same paging mechanism and invalidation tables as the other paged readers.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, __db, new String[]{"token_info","spl_token","rates"}){
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TokenInfoJoinSplTokenRates _item;
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
          }
          final Double _tmpRate;
          if (cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfo _tmpToken;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpTokenSymbol;
          if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
          _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * One-shot counterpart of the displayed-token query, without ORDER BY and without a source
   * filter. It differs from getAllSelectedListLiveData, whose spl.source condition drops tokens
   * without metadata; here those tokens are kept with null symbol and logo.
   */
  @Override
  public Object getAllSelectedListOnce(final String publicKey, final String chainName,
      final long chainId,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> conti) {
    // The rates join compares addresses exactly, while spl_token is matched with upper() on both
    // sides.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // The query runs once and is released in finally. Later table changes are not delivered.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          // No matches give an empty list. The order is whatever SQLite returns.
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoJoinSplTokenRates _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfo _tmpToken;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
            _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Reports whether any row on the chain has the given displayState, across every wallet, since
   * publicKey is not filtered. EXISTS yields 0 or 1, which becomes false or true. For example,
   * checking state -3 returns true if at least one row anywhere on that chain is in -3.
   */
  @Override
  public Object isSeparateAddressExist(final String chainName, final long chainId,
      final int displayState, final Continuation<? super Boolean> conti) {
    final String _sql = "SELECT EXISTS (SELECT address from token_info where chainName=? and chainId=?  and displayState = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // displayState is bound as a long to compare with the integer column.
    _statement.bindLong(_argIndex, displayState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL column or an empty cursor maps to a null Boolean. The EXISTS query yields
            // exactly one 0 or 1 row, so in practice the result is true or false.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Fetches one row by wallet, chain and address with no displayState filter, so hidden and
   * deleted-state rows are returned too. publicKey is matched case-insensitively, address exactly.
   * Only the first row is mapped, and null is returned when none matches.
   */
  @Override
  public Object getWalletTokenByAddress(final String publicKey, final String chainName,
      final long chainId, final String address,
      final Continuation<? super TokenInfo> conti) {
    // SELECT * on token_info alone gives just the ten table columns, which is why no join columns
    // are resolved below.
    final String _sql = "SELECT * FROM token_info where upper(publicKey) = upper(?) and chainName = ? and chainId = ? and address = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfo>() {
      @Override
      public TokenInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final TokenInfo _result;
          // moveToFirst returns false on an empty cursor, and that path returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
            // Builds the entity with the same ten-argument order the insertion adapter reads.
            _result = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, conti);
  }

  /**
   * Returns an empty list because the only converter used, BigIntegerConverter, is created
   * directly as a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
