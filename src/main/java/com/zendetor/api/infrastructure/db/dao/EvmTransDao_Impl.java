/*
 * Stores and reads TransInfoEvm records in the Room table trans_info_evm, turning each object into
 * nineteen columns and back again. The constructor builds three entity adapters and one shared
 * delete statement on the given RoomDatabase. Each write method runs its statement inside an
 * explicit transaction through CoroutinesRoom, so the caller suspends instead of blocking. Reads
 * come in two shapes: four methods suspend and return a list, a single row or one hash, and eight
 * return a LimitOffsetPagingSource that runs its query page by page and reloads when the table
 * changes. Every read query except getOldestSignature matches publicKey ignoring ASCII case and
 * matches chainName and chainId exactly, and one DeserializedDataConverter instance converts
 * deserializedData to text on every write and back on every read.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.DeserializedDataConverter;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method maps one EvmTransDao operation onto SQL against trans_info_evm. The fields
 * below are created once per instance and then shared by every call made on that instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvmTransDao_Impl implements EvmTransDao {
  // Every statement, transaction, cursor and paging source in this class runs against this
  // database. The begin and end transaction calls in the write methods use this same object, so
  // the adapters' statements, which were built from it, run inside those transactions.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll. As a
  // shared statement, it keeps its compiled SQL between calls, and the adapter acquires and
  // releases it around each insert.
  private final EntityInsertionAdapter<TransInfoEvm> __insertionAdapterOfTransInfoEvm;

  // One converter is used in both directions: objToString binds column 19 in the insert and update
  // adapters, and stringToObj runs when any row mapper reads deserializedData back. Text already
  // stored must stay readable by stringToObj, so a change to the converter's format affects
  // existing rows as well as new ones. Because this is a field initializer, it is set before the
  // constructor body creates the adapters.
  private final DeserializedDataConverter __deserializedDataConverter = new DeserializedDataConverter();

  // Deletes the row matched on publicKey, chainName, chainId and hash. No other field of the
  // passed object is read.
  private final EntityDeletionOrUpdateAdapter<TransInfoEvm> __deletionAdapterOfTransInfoEvm;

  // Rewrites all nineteen columns of the row matched on the same four columns that the delete
  // adapter uses.
  private final EntityDeletionOrUpdateAdapter<TransInfoEvm> __updateAdapterOfTransInfoEvm;

  // Holds the compiled status-based bulk delete. Callers must pair acquire with release: an
  // acquired statement is marked in use, and while it stays marked, each later acquire compiles a
  // new statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTempTrans;

  // Only connects the helpers to the database. Each shared statement compiles its SQL the first
  // time it is acquired, so no query is compiled in this constructor.
  public EvmTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL compiled on first use. bind fills the placeholders for one
    // entity before each execution of that compiled statement.
    this.__insertionAdapterOfTransInfoEvm = new EntityInsertionAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: position n in this list is
        // placeholder n, so adding or moving a column means renumbering every bind call. OR
        // REPLACE removes a row that conflicts on a key or unique constraint and inserts the new
        // one whole. Fields the new object leaves null therefore overwrite stored values:
        // re-inserting a record with status null clears a stored status of 2.
        return "INSERT OR REPLACE INTO `trans_info_evm` (`publicKey`,`chainName`,`chainId`,`from`,`to`,`hash`,`value`,`data`,`gasLimit`,`gasSpent`,`gasPrice`,`fees`,`type`,`nonce`,`maxPriorityFeePerGas`,`maxFeePerGas`,`timestamp`,`status`,`deserializedData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfoEvm value) {
        // Android's SQLite binding rejects a null passed to bindString, so each nullable field
        // branches to bindNull first. The stored NULL later comes back as null through the isNull
        // checks in the row mappers.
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
        // chainId is a primitive long, so it is bound without a null branch, and this adapter
        // never stores it as NULL.
        stmt.bindLong(3, value.getChainId());
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTo());
        }
        if (value.getHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHash());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getGasLimit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGasLimit());
        }
        if (value.getGasSpent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGasSpent());
        }
        if (value.getGasPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGasPrice());
        }
        if (value.getFees() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFees());
        }
        // type is an Integer: a non-null value is unboxed and widened to long for bindLong. The
        // row mappers read it back with getInt into an Integer and keep NULL as null.
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getType());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNonce());
        }
        if (value.getMaxPriorityFeePerGas() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxPriorityFeePerGas());
        }
        if (value.getMaxFeePerGas() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxFeePerGas());
        }
        // timestamp is primitive like chainId. Its value drives the newest-first ordering used by
        // most queries below and the oldest-first pick in getOldestSignature.
        stmt.bindLong(17, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStatus());
        }
        // The converter decides the text form of deserializedData. If it returns null, the column
        // is stored as NULL, and that same null is passed back into stringToObj on read.
        final String _tmp = __deserializedDataConverter.objToString(value.getDeserializedData());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
      }
    };
    // Delete and update share one adapter base class. handle binds the entity, runs the statement
    // as an update-or-delete and returns how many rows it touched.
    this.__deletionAdapterOfTransInfoEvm = new EntityDeletionOrUpdateAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // Only the four matching columns matter here. SQL's = is never true against NULL, so an
        // object with a null publicKey, chainName or hash deletes nothing. A key that matches no
        // row is not an error either.
        return "DELETE FROM `trans_info_evm` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfoEvm value) {
        // Binds only the four WHERE values, in the order the placeholders above expect: publicKey,
        // chainName, chainId, hash.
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
        if (value.getHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHash());
        }
      }
    };
    // The update adapter binds twice as much as the delete adapter: the full row for the SET list
    // and then the four key values for the WHERE clause.
    this.__updateAdapterOfTransInfoEvm = new EntityDeletionOrUpdateAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // There are twenty-three placeholders: 1 to 19 form the SET list in the insert adapter's
        // column order, and 20 to 23 form the WHERE key. The key columns are set to the same
        // values they are matched on, so the row keeps its identity. An object whose key matches
        // no row changes nothing and inserts nothing. OR ABORT makes a constraint violation throw,
        // which leaves the transaction in update unmarked, so it rolls back.
        return "UPDATE OR ABORT `trans_info_evm` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`from` = ?,`to` = ?,`hash` = ?,`value` = ?,`data` = ?,`gasLimit` = ?,`gasSpent` = ?,`gasPrice` = ?,`fees` = ?,`type` = ?,`nonce` = ?,`maxPriorityFeePerGas` = ?,`maxFeePerGas` = ?,`timestamp` = ?,`status` = ?,`deserializedData` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfoEvm value) {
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
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTo());
        }
        if (value.getHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHash());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getGasLimit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGasLimit());
        }
        if (value.getGasSpent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGasSpent());
        }
        if (value.getGasPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGasPrice());
        }
        if (value.getFees() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFees());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getType());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNonce());
        }
        if (value.getMaxPriorityFeePerGas() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxPriorityFeePerGas());
        }
        if (value.getMaxFeePerGas() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxFeePerGas());
        }
        stmt.bindLong(17, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStatus());
        }
        // The same converter used for inserts produces the deserializedData text, so an updated
        // row stores the same text form as an inserted one.
        final String _tmp = __deserializedDataConverter.objToString(value.getDeserializedData());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // Placeholders 20 to 23 read the same getters as 1, 2, 3 and 6. An object with publicKey
        // "0xAb", chainName "c", chainId 5 and hash "h1" binds those values twice: once to set
        // them and once to find the row.
        if (value.getPublicKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChainName());
        }
        stmt.bindLong(22, value.getChainId());
        if (value.getHash() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHash());
        }
      }
    };
    // Only createQuery is overridden, because the delete has no placeholders and nothing needs to
    // be bound before it runs.
    this.__preparedStmtOfDeleteAllTempTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose status is 0 or 1 across all accounts and chains, since there is
        // no publicKey, chainName or chainId filter. In SQLite, == means the same as =. A NULL
        // status matches neither test, so those rows stay: for rows with statuses 0, 1, 2 and
        // NULL, the last two remain.
        final String _query = "delete from trans_info_evm where status == 0 or status ==1 ";
        return _query;
      }
    };
  }

  // Passing true tells CoroutinesRoom to run the callable on Room's transaction executor, and the
  // caller suspends until it finishes. If binding or inserting throws, setTransactionSuccessful is
  // skipped, so endTransaction rolls the write back instead of committing it.
  @Override
  public Object insert(final TransInfoEvm token, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // A conflicting row is replaced in full, following the adapter's INSERT OR REPLACE.
          __insertionAdapterOfTransInfoEvm.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not the insert threw. It commits only if setTransactionSuccessful was
          // reached; otherwise it rolls back and the exception continues to the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction: either every row lands or, if any bind or insert
  // throws, none does. An empty list commits with no change. Entries sharing a key are applied in
  // list order under OR REPLACE, so the later one wins: inserting A with status 1 and then A with
  // status 2 leaves one row with status 2.
  @Override
  public Object insertAll(final List<TransInfoEvm> tokens,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The adapter acquires its statement once, binds and executes it for each element in
          // turn, and releases it once at the end.
          __insertionAdapterOfTransInfoEvm.insert(tokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows deleted, but this method discards it, so callers cannot
  // learn whether the record existed. Deleting an absent record completes normally.
  @Override
  public Object delete(final TransInfoEvm token, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTransInfoEvm.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // As with delete, the affected-row count from handle is dropped. Updating a record that is not
  // stored completes normally and writes nothing, whereas insert would create the row.
  @Override
  public Object update(final TransInfoEvm token, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfTransInfoEvm.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Acquires the shared statement before opening the transaction and releases it only after
  // endTransaction, inside finally. This returns the statement to its shared slot even when the
  // delete throws.
  @Override
  public Object deleteAllTempTrans(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTempTrans.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored, so zero matching rows is a normal
          // outcome.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTempTrans.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every matching row at once, newest first, as one in-memory list. getAllTrans, by
  // contrast, loads the same kind of rows page by page.
  @Override
  public Object getAllEvmTrans(final String publicKey, final String chainName, final long chainId,
      Continuation<? super List<TransInfoEvm>> $completion) {
    // Applying upper() to both sides makes the publicKey match ignore ASCII letter case: "0xAbC1"
    // and "0xabc1" both become "0XABC1" and match, while chainName must match exactly. Rows sort
    // newest timestamp first, and status ascending only breaks ties: rows at timestamp 200 with
    // status 2 and status 1, plus one at timestamp 100, come back as 200/1, 200/2, 100.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? order by timestamp desc,status asc ";
    // The count 3 must equal the number of placeholders, and indexes start at 1. The query object
    // comes from Room's pool and goes back to it through release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null publicKey binds NULL, and upper(NULL) never equals anything, so the call returns an
    // empty list rather than failing.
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
    // Created outside the callable so that CoroutinesRoom.execute can cancel it if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read on Room's query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      public List<TransInfoEvm> call() {
        // With maybeCopy false, the live cursor is used as-is rather than copied, and the null
        // argument gives this query no cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException rather than read the wrong field.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          // The list is sized from the row count. When nothing matches, the loop never runs and
          // the method returns an empty list, never null.
          final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransInfoEvm _item;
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
            // There is no isNull check here because chainId is a primitive long in TransInfoEvm,
            // so a number is always read.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            // type and status check isNull before getInt because getInt on a NULL column yields 0.
            // Without the check, a missing value would turn into a real-looking number.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            final DeserializedData _tmpDeserializedData;
            // Passes the raw text, which may be null, to the shared converter, which rebuilds the
            // DeserializedData object stored on the record.
            _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
            // Arguments follow TransInfoEvm's constructor order, which matches the column list.
            // Swapping two String arguments would still compile and would silently put values in
            // the wrong fields.
            _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before releasing the query. Both calls are in finally, so they run
          // on success, on an exception and on an empty result. After release the pooled query may
          // be reused, so _statement must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Works like getAllEvmTrans with one more filter: the row's to column must equal
  // contractAddress, ignoring ASCII case.
  @Override
  public Object getAllEvmTransByMint(final String publicKey, final String chainName,
      final long chainId, final String contractAddress,
      Continuation<? super List<TransInfoEvm>> $completion) {
    // Backticks quote `to` because it is an SQL keyword. A contractAddress of "0xDeF" matches a
    // row whose to is "0xdef", since both become "0XDEF" under upper(). The ordering is the same
    // as in getAllEvmTrans.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)=upper(?) order by timestamp desc, status asc ";
    // Four arguments are bound, in placeholder order: publicKey, chainName, chainId,
    // contractAddress.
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
    // A null contractAddress binds NULL, so upper(`to`)=upper(NULL) is never true and the result
    // is empty. Rows whose to is NULL never match either.
    if (contractAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Uses the same executor choice and cancellation handling as getAllEvmTrans.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      public List<TransInfoEvm> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          // Rows are added in the order the cursor returns them, so the list keeps the SQL
          // ordering, newest first.
          final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransInfoEvm _item;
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
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            // timestamp is read with getLong and no NULL check because the record field is a
            // primitive long.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            final DeserializedData _tmpDeserializedData;
            _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
            _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a paging source rather than data: nothing runs until Paging loads a page. Unlike
  // getAllEvmTrans, this ORDER BY has only timestamp desc, so rows sharing a timestamp have no
  // order fixed by the query.
  @Override
  public PagingSource<Integer, TransInfoEvm> getAllTrans(final String publicKey,
      final String chainName, final long chainId) {
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? order by timestamp desc";
    // This query object is not released here. It is handed to the paging source, which reuses its
    // SQL and bound arguments for every count and page query it runs.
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
    // Passing the table name makes the source watch trans_info_evm and invalidate itself after any
    // write there, so insert, update, delete or deleteAllTempTrans causes a reload. Each page runs
    // the SQL with LIMIT and OFFSET added: with a page size of 20 and a key of 40, it returns rows
    // 41 to 60 in the order above.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        // The list is sized from the page's row count, not the table's, so an empty page yields an
        // empty list.
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        // The cursor starts before the first row of the page. moveToNext visits each row once and
        // returns false after the last.
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paged version of getAllEvmTransByMint, with the same filter and the same ordering by timestamp
  // desc, then status asc.
  @Override
  public PagingSource<Integer, TransInfoEvm> getAllTransByMint(final String publicKey,
      final String chainName, final long chainId, final String contractAddress) {
    // This SQL text is the same as in getAllEvmTransByMint, so the paged list and the one-shot
    // list return the same rows in the same order.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)=upper(?) order by timestamp desc, status asc ";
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
    // A null contractAddress binds NULL, which makes every page empty, including the first.
    if (contractAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractAddress);
    }
    // The source counts matching rows before it loads pages. It invalidates on any write to
    // trans_info_evm, so even writes for other accounts or chains trigger a reload.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        // Each iteration builds a new TransInfoEvm, so records from different rows never share an
        // object.
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through rows whose status is exactly 4 for the account and chain. Because every returned
  // row has status 4, the status asc term cannot change the order, and timestamp alone decides it.
  // Rows with a NULL status never satisfy = 4.
  @Override
  public PagingSource<Integer, TransInfoEvm> getFailTrans(final String publicKey,
      final String chainName, final long chainId) {
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 4 order by timestamp desc, status asc";
    // Three arguments are bound. The 4 is a literal in the SQL, not a bound argument, so callers
    // cannot choose a different status.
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
    // Watches the same table as the other paging sources, so the list of status-4 rows reloads
    // when any row's status is updated.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        // The list is sized from this page's row count and filled in cursor order.
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // status is read from the cursor even though the query fixes it at 4, because this
            // mapping builds every field of the record from its column.
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Combines the status-4 filter with the contract filter, so a row must have status 4 and a to
  // column equal to contractAddress, ignoring ASCII case.
  @Override
  public PagingSource<Integer, TransInfoEvm> getFailTransByMint(final String publicKey,
      final String chainName, final long chainId, final String contractAddress) {
    // Every condition is joined with and, so a row that fails any one of them, including a NULL in
    // publicKey, to or status, is left out.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 4 and upper(`to`)=upper(?) order by timestamp desc, status asc";
    // Four arguments are bound, in placeholder order: publicKey, chainName, chainId,
    // contractAddress. The status value is a literal in the SQL.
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
    if (contractAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractAddress);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          // Each row's deserializedData is rebuilt through the shared converter, the same one
          // every other reader here uses.
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through rows whose from differs from address, ignoring ASCII case. A row whose from is
  // NULL is left out, because != against NULL is not true, and a null address empties every page.
  // With address "0xabc", a row from "0xABC" is excluded and a row from "0xdef" is kept.
  @Override
  public PagingSource<Integer, TransInfoEvm> getInTrans(final String publicKey,
      final String chainName, final long chainId, final String address) {
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) != upper(?)  order by timestamp desc, status asc";
    // Four arguments are bound, and address goes to the fourth placeholder, the one compared with
    // `from`.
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
    // Reloads on any table write, so a newly inserted row from another address appears once Paging
    // refreshes.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        // Rows are mapped one at a time in the page's order, so the newest-first ordering from the
        // SQL carries into the page.
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            // The stored text may be NULL; it is still passed to the converter, which decides what
            // DeserializedData, if any, results.
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Combines getInTrans with the contract filter: from must differ from address and to must equal
  // contractAddress, both ignoring ASCII case.
  @Override
  public PagingSource<Integer, TransInfoEvm> getInTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address,
      final String contractAddress) {
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) != upper(?) and upper(`to`)=upper(?) order by timestamp desc, status asc";
    // Five arguments are bound, in placeholder order: publicKey, chainName, chainId, address,
    // contractAddress. Swapping the last two would compare from with the contract and to with the
    // address.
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 5;
    if (contractAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractAddress);
    }
    // Keeps the five bound arguments for every page load, so the filter stays the same across
    // pages.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns the hash of the row with the smallest timestamp in the whole table, with no account or
  // chain filter. It returns null both when the table is empty and when that row's hash is NULL,
  // so callers cannot tell the two cases apart. When several rows share the smallest timestamp,
  // the query does not fix which one is chosen.
  @Override
  public Object getOldestSignature(Continuation<? super String> $completion) {
    final String _sql = "SELECT hash from trans_info_evm ORDER by timestamp LIMIT 1";
    // With zero arguments nothing is bound, but the query is still taken from the pool and
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false only for an empty result. Column 0 is hash because it is the only
          // selected column.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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
    }, $completion);
  }

  // Counterpart of getInTrans: keeps rows whose from equals address, ignoring ASCII case. Together
  // the two queries split the account's rows, except rows whose from is NULL, which appear in
  // neither list.
  @Override
  public PagingSource<Integer, TransInfoEvm> getOutTrans(final String publicKey,
      final String chainName, final long chainId, final String address) {
    // An address of "0xAbC" matches a from of "0xabc", since both become "0XABC" under upper().
    // Rows come newest first, with status breaking ties.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) = upper(?)  order by timestamp desc, status asc";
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
    // A null address binds NULL, so no row's from can equal it and every page is empty.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          // timestamp needs no null branch because the field is a primitive long.
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Outgoing rows limited to one contract: from equals address and to equals contractAddress, both
  // ignoring ASCII case, newest first.
  @Override
  public PagingSource<Integer, TransInfoEvm> getOutTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address,
      final String contractAddress) {
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) = upper(?) and upper(`to`)=upper(?) order by timestamp desc, status asc";
    // Five arguments are bound, in placeholder order: publicKey, chainName, chainId, address,
    // contractAddress. The fourth is compared with `from` and the fifth with `to`.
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 5;
    if (contractAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractAddress);
    }
    // Invalidation is table-wide, so any write to trans_info_evm reloads this narrow view as well.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      public List<TransInfoEvm> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfoEvm _item;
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
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          final DeserializedData _tmpDeserializedData;
          // Rebuilds deserializedData with the converter the adapters used when the row was
          // written.
          _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns at most one row: the lowest status first and, among rows with that status, the newest.
  // Because status leads the sort, an old row with status 0 beats a new row with status 2: rows
  // (status 2, timestamp 500) and (status 0, timestamp 100) return the second. Returns null when
  // nothing matches.
  @Override
  public Object getRecentTran(final String publicKey, final String chainName, final long chainId,
      Continuation<? super TransInfoEvm> $completion) {
    // The fourth placeholder is compared with the row's to column, and rows whose to is NULL are
    // excluded because != with NULL is not true. SQLite sorts NULL before any number in ascending
    // order, so a row with a NULL status would be chosen ahead of status 0.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)!=upper(?) order by status asc ,timestamp desc limit 1";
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
    // The fourth argument is publicKey again, so rows whose to equals the account's own publicKey,
    // ignoring ASCII case, are left out. There is no separate address parameter.
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransInfoEvm>() {
      @Override
      public TransInfoEvm call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Column indexes are still looked up by name even though at most one row is read, so the
          // mapping does not depend on column order.
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          final TransInfoEvm _result;
          // With LIMIT 1 there is at most one row, so moveToFirst replaces the loop used by the
          // list methods. When it fails, the method yields null.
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
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            final DeserializedData _tmpDeserializedData;
            _tmpDeserializedData = __deserializedDataConverter.stringToObj(_tmp);
            // Builds the single result with the same constructor order the list mappers use.
            _result = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including the path that
          // returns null.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no converters for the database to supply. The only converter this class uses comes
  // from its own field, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
