/*
 * Persists and queries transaction rows of the trans_info table for a Room database, turning each
 * row into a TransInfo object and back. Inserts, updates and deletes each go through an adapter
 * built once in the constructor and run inside a database transaction on Room's coroutine
 * executor. One-shot reads bind their arguments into a pooled RoomSQLiteQuery, run it through
 * CoroutinesRoom.execute and map the cursor. Paged reads hand the bound query to a
 * LimitOffsetPagingSource that maps each loaded page. The data column is stored as a string made
 * by one shared TransResultDataConverter and rebuilt by it on every full-row read, and apart from
 * the oldest-signature lookup every query filters by public key, chain name and chain id, newest
 * blockTime first.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransResultDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import kotlin.Unit;
import androidx.paging.PagingSource;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import androidx.room.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each TransDao method with a Room statement. Each suspend method takes a Continuation
 * and returns Object, which is how Kotlin suspend functions appear to Java: the returned value is
 * either the result or a suspension marker that the coroutine machinery resolves before resuming
 * the caller.
 */
public final class TransDao_Impl implements TransDao {
    /**
     * Database that every adapter and query runs against. Its transaction methods bracket each
     * write, and its executors run the Callables given to CoroutinesRoom.execute.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement that insert and insertAll share. A change to the
     * column list in its SQL must be matched position by position in its bind method.
     */
    private final EntityInsertionAdapter<TransInfo> __insertionAdapterOfTransInfo;

    /**
     * Deletes rows matching the four columns publicKey, chainName, chainId and signature. Every
     * other field of the TransInfo passed to delete is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<TransInfo> __deletionAdapterOfTransInfo;

    /**
     * Rewrites all fifteen columns of the row selected by the same four columns the delete adapter
     * matches on.
     */
    private final EntityDeletionOrUpdateAdapter<TransInfo> __updateAdapterOfTransInfo;

    /**
     * Single converter shared by the insert and update binders and by every row mapper. The string
     * written to data and the object read back therefore always pass through the same instance.
     */
    private final TransResultDataConverter __transResultDataConverter = new TransResultDataConverter();

    /**
     * Builds the three write adapters against the given database. The query methods need no setup
     * here because each one builds its statement when it is called. The anonymous adapters capture
     * this instance so they can reach the shared converter.
     */
    public TransDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransInfo = new EntityInsertionAdapter<TransInfo>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder numbers used in bind: publicKey is 1,
                // signature is 7, data is 10 and lamportsTransfered is 15. With OR REPLACE, a new
                // row that collides with an existing one on a primary key or unique constraint
                // makes SQLite delete the old row first. Every column then takes the new value,
                // including those bound as null, and the insert does not fail.
                return "INSERT OR REPLACE INTO `trans_info` (`publicKey`,`chainName`,`chainId`,`type`,`lamportsChange`,`lamportsFee`,`signature`,`blockTime`,`status`,`data`,`mint`,`from`,`to`,`amountTransfered`,`lamportsTransfered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the fifteen placeholders from one entity, and Room calls it for each record
            // before running the statement. Nullable strings and boxed Longs get bindNull when
            // empty. chainId, lamportsChange, lamportsFee and blockTime are primitive longs bound
            // directly, so this binder never stores them as NULL.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final TransInfo entity) {
                // Each nullable column is checked first because bindString rejects a null value.
                // Binding SQL NULL leaves the column empty instead of throwing.
                if (entity.getPublicKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPublicKey());
                }
                if (entity.getChainName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getChainName());
                }
                // chainId is a primitive long, so it goes straight to bindLong without a null
                // branch.
                statement.bindLong(3, entity.getChainId());
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getType());
                }
                statement.bindLong(5, entity.getLamportsChange());
                statement.bindLong(6, entity.getLamportsFee());
                if (entity.getSignature() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSignature());
                }
                statement.bindLong(8, entity.getBlockTime());
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                // The TransResultData object is turned into a string before binding. When the
                // converter returns null, SQL NULL is stored, and reads later hand that null back
                // to stringToObj.
                final String _tmp = __transResultDataConverter.objToString(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                if (entity.getMint() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMint());
                }
                if (entity.getFrom() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFrom());
                }
                if (entity.getTo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTo());
                }
                // amountTransfered and lamportsTransfered are boxed Longs. A null value is stored
                // as SQL NULL, which the directional queries later read as 0 through IFNULL. Any
                // other value is unboxed for bindLong.
                if (entity.getAmountTransfered() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getAmountTransfered());
                }
                if (entity.getLamportsTransfered() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getLamportsTransfered());
                }
            }
        };
        // Builds the delete adapter. Its handle method runs the statement once per entity and
        // reports how many rows it removed.
        this.__deletionAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched with plain = on each key column. Under SQL rules a comparison
                // with NULL is never true, so an entity whose publicKey, chainName or signature is
                // null removes no row. publicKey must also match its stored letter case exactly,
                // unlike the upper() comparisons in most read queries.
                return "DELETE FROM `trans_info` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
            }

            // Binds only the four key columns, numbered 1 to 4 in the order they appear in the
            // WHERE clause.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final TransInfo entity) {
                if (entity.getPublicKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPublicKey());
                }
                if (entity.getChainName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getChainName());
                }
                statement.bindLong(3, entity.getChainId());
                if (entity.getSignature() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSignature());
                }
            }
        };
        // Builds the update adapter. Its statement takes nineteen arguments: fifteen new values
        // followed by four key values.
        this.__updateAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and throw. That skips
                // setTransactionSuccessful in update, so the transaction rolls back. A key that
                // matches no row leaves the table unchanged and raises no error.
                return "UPDATE OR ABORT `trans_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`type` = ?,`lamportsChange` = ?,`lamportsFee` = ?,`signature` = ?,`blockTime` = ?,`status` = ?,`data` = ?,`mint` = ?,`from` = ?,`to` = ?,`amountTransfered` = ?,`lamportsTransfered` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
            }

            // Positions 1 to 15 repeat the insert binding order, then 16 to 19 bind the WHERE keys
            // from the same entity. The new key values and the WHERE key values come from one
            // object, so this statement rewrites only the non-key columns of an existing row and
            // cannot move a row to a new key.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final TransInfo entity) {
                if (entity.getPublicKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPublicKey());
                }
                if (entity.getChainName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getChainName());
                }
                statement.bindLong(3, entity.getChainId());
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getType());
                }
                statement.bindLong(5, entity.getLamportsChange());
                statement.bindLong(6, entity.getLamportsFee());
                if (entity.getSignature() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSignature());
                }
                statement.bindLong(8, entity.getBlockTime());
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                // Uses the same converter call as the insert binder, so rows written by insert and
                // by update store data in one string form.
                final String _tmp = __transResultDataConverter.objToString(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                if (entity.getMint() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMint());
                }
                if (entity.getFrom() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFrom());
                }
                if (entity.getTo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTo());
                }
                if (entity.getAmountTransfered() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getAmountTransfered());
                }
                if (entity.getLamportsTransfered() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getLamportsTransfered());
                }
                // The WHERE keys start at 16: publicKey is 16, chainName 17, chainId 18 and
                // signature 19. These match the four placeholders after WHERE.
                if (entity.getPublicKey() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPublicKey());
                }
                if (entity.getChainName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getChainName());
                }
                statement.bindLong(18, entity.getChainId());
                if (entity.getSignature() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSignature());
                }
            }
        };
    }

    /**
     * Saves one record through the insertion adapter and resumes the caller with Unit once the
     * transaction has ended.
     */
    @Override
    public Object insert(final TransInfo record,
            Continuation<? super Unit> $completion) {
        // The argument true makes Room run the Callable on its transaction dispatcher. The
        // Callable still opens and closes the transaction itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // beginTransaction comes before the try block, so endTransaction in finally only
                // runs for a transaction that was actually opened.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTransInfo.insert(record);
                    // Success is marked only after the insert returns. If the insert throws, this
                    // line is skipped and endTransaction rolls the change back before the
                    // exception reaches the suspended caller.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits when success was marked and rolls back otherwise. It must run in
                    // finally so that a failed insert never leaves the transaction open on this
                    // thread.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Saves a whole list in one transaction. Either all records are written, or none of them is
     * when any single insert throws.
     */
    @Override
    public Object insertAll(final List<TransInfo> record,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The Iterable overload binds and executes the shared statement once per
                    // element, in list order. Because of OR REPLACE, a later element that collides
                    // with an earlier one on a key overwrites it. An empty list executes nothing
                    // and commits an empty transaction.
                    __insertionAdapterOfTransInfo.insert(record);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites one stored row in place, keyed by the entity's own publicKey, chainName, chainId
     * and signature.
     */
    @Override
    public Object update(final TransInfo trans,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the count of changed rows, which is dropped here. The caller
                    // cannot tell a successful update from one that matched no row.
                    __updateAdapterOfTransInfo.handle(trans);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the stored row that shares the entity's four key values, inside its own transaction.
     */
    @Override
    public Object delete(final TransInfo trans,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // As with update, the affected-row count from handle is discarded. Deleting a
                    // record that is not stored completes normally.
                    __deletionAdapterOfTransInfo.handle(trans);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the newest stored transaction for one public key on one chain, or null when none is
     * stored.
     */
    @Override
    public Object getRecentTran(final String publicKey, final String chainName, final long chainId,
            Continuation<? super TransInfo> $completion) {
        // publicKey is compared after upper() on both sides, so a key stored as abcD matches a
        // caller passing ABCD. chainName and chainId must match exactly. Sorting by blockTime
        // descending puts the newest row first, and that is the only row read below.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
        // Takes a query object from Room's shared pool, sized for three arguments. It has to be
        // given back through release once the cursor is done, which the finally block in the
        // Callable does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // A fresh signal is made for each call and given to CoroutinesRoom.execute, which cancels
        // it when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The argument false means no transaction is needed, so the read runs on Room's query
        // dispatcher rather than the transaction dispatcher.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransInfo>() {
            @Override
            public TransInfo call() throws Exception {
                // The query runs on the dispatcher thread chosen by execute, not on the caller's
                // thread, so the calling coroutine only suspends while it waits for the result.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping does not depend on the table's physical column order. A missing
                    // column throws IllegalArgumentException rather than reading the wrong field.
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
                    final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
                    final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
                    final TransInfo _result;
                    // moveToFirst returns false for an empty result, which is how the no-match
                    // case reaches the null branch below.
                    if (_cursor.moveToFirst()) {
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
                        // Primitive columns are read without an isNull check, so they are expected
                        // to hold a value in every stored row. The insert binder never writes NULL
                        // to them.
                        final long _tmpChainId;
                        _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpLamportsChange;
                        _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
                        final long _tmpLamportsFee;
                        _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final long _tmpBlockTime;
                        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfData);
                        }
                        final TransResultData _tmpData;
                        // stringToObj is called even when the column was NULL, so the converter
                        // itself decides what a missing data string becomes.
                        _tmpData = __transResultDataConverter.stringToObj(_tmp);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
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
                        // A boxed Long keeps SQL NULL distinct from 0 for the transfer amounts,
                        // matching how the binders store a null field.
                        final Long _tmpAmountTransfered;
                        if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
                            _tmpAmountTransfered = null;
                        } else {
                            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
                        }
                        final Long _tmpLamportsTransfered;
                        if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                            _tmpLamportsTransfered = null;
                        } else {
                            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
                        }
                        // The arguments are positional and must follow the TransInfo constructor's
                        // parameter order exactly. Swapping two adjacent long or String values
                        // would still compile but would put the values in the wrong fields.
                        _result = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    } else {
                        // No matching row yields null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement goes back to the pool. Both steps
                    // happen whether the mapping succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists every stored transaction of one token mint for a public key on a chain, newest first,
     * as a single in-memory list.
     */
    @Override
    public Object getAllTokenTrans(final String publicKey, final String chainName,
            final long chainId, final String mint,
            Continuation<? super List<TransInfo>> $completion) {
        // Unlike publicKey, mint is compared with plain =, so its case must match the stored
        // value. The paged in, out and failed mint queries below compare it through upper()
        // instead.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // A null mint binds SQL NULL, and mint = NULL is never true. Such a call returns an empty
        // list rather than the rows without a mint.
        if (mint == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, mint);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
            @Override
            public List<TransInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
                    final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
                    final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
                    // The list is presized to the cursor's row count, so adding every row never
                    // has to grow it.
                    final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances it and
                    // ends the loop when no rows remain. Zero rows give an empty list.
                    while (_cursor.moveToNext()) {
                        final TransInfo _item;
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
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpLamportsChange;
                        _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
                        final long _tmpLamportsFee;
                        _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final long _tmpBlockTime;
                        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfData);
                        }
                        final TransResultData _tmpData;
                        // Each row gets its own stringToObj call, so a list of n rows converts n
                        // data strings.
                        _tmpData = __transResultDataConverter.stringToObj(_tmp);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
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
                        final Long _tmpAmountTransfered;
                        if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
                            _tmpAmountTransfered = null;
                        } else {
                            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
                        }
                        final Long _tmpLamportsTransfered;
                        if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                            _tmpLamportsTransfered = null;
                        } else {
                            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
                        }
                        // This is the same positional constructor call as in getRecentTran. Every
                        // row mapper in this class must stay in step if TransInfo gains or
                        // reorders a field.
                        _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cleanup runs even when a converter or constructor call throws partway
                    // through the rows, so the pooled query is always returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists every stored transaction for a public key on a chain, of any mint, newest first. Its
     * query text and filters are the same as in getRecentTran, but all rows are mapped instead of
     * only the first.
     */
    @Override
    public Object getAllSolTrans(final String publicKey, final String chainName,
            final long chainId, Continuation<? super List<TransInfo>> $completion) {
        // Three arguments are bound in placeholder order: publicKey at 1, chainName at 2 and
        // chainId at 3. A null publicKey or chainName binds SQL NULL and therefore matches no row.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
            @Override
            public List<TransInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
                    final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
                    final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
                    final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TransInfo _item;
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
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpLamportsChange;
                        _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
                        final long _tmpLamportsFee;
                        _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final long _tmpBlockTime;
                        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfData);
                        }
                        final TransResultData _tmpData;
                        _tmpData = __transResultDataConverter.stringToObj(_tmp);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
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
                        final Long _tmpAmountTransfered;
                        if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
                            _tmpAmountTransfered = null;
                        } else {
                            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
                        }
                        final Long _tmpLamportsTransfered;
                        if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                            _tmpLamportsTransfered = null;
                        } else {
                            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
                        }
                        _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                        _result.add(_item);
                    }
                    // The result is never null; an empty cursor gives an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the same rows as getAllSolTrans through an identical query and mapping, as a full
     * list ordered newest first.
     */
    @Override
    public Object testGetAllTrans(final String publicKey, final String chainName,
            final long chainId, Continuation<? super List<TransInfo>> $completion) {
        // Example: with rows at blockTime 100, 300 and 200 for the same key and chain, the list
        // comes back in the order 300, 200, 100.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
            @Override
            public List<TransInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
                    final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
                    final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
                    final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TransInfo _item;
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
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpLamportsChange;
                        _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
                        final long _tmpLamportsFee;
                        _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
                        final String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final long _tmpBlockTime;
                        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfData);
                        }
                        final TransResultData _tmpData;
                        _tmpData = __transResultDataConverter.stringToObj(_tmp);
                        final String _tmpMint;
                        if (_cursor.isNull(_cursorIndexOfMint)) {
                            _tmpMint = null;
                        } else {
                            _tmpMint = _cursor.getString(_cursorIndexOfMint);
                        }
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
                        final Long _tmpAmountTransfered;
                        if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
                            _tmpAmountTransfered = null;
                        } else {
                            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
                        }
                        final Long _tmpLamportsTransfered;
                        if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                            _tmpLamportsTransfered = null;
                        } else {
                            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
                        }
                        _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                        _result.add(_item);
                    }
                    // Returns an empty list, not null, when nothing matches.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds the signature of the earliest transaction in the whole table, across every public key
     * and chain. It returns null when the table is empty.
     */
    @Override
    public Object getOldestSignature(
            Continuation<? super String> $completion) {
        // No WHERE clause, ascending blockTime and LIMIT 1 together pick the single oldest row.
        // When several rows share the smallest blockTime, the query does not say which of them is
        // returned.
        final String _sql = "SELECT signature from trans_info ORDER by blockTime LIMIT 1";
        // Zero arguments are bound, but the query still comes from the pool and is released in the
        // finally block like the others.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        // The one selected column is read at position 0, so no lookup by name is
                        // needed. A stored NULL signature also yields null, so callers cannot tell
                        // it apart from an empty table.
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

    /**
     * Pages through every transaction for a public key on a chain, newest first, for use with the
     * Paging library.
     */
    @Override
    public PagingSource<Integer, TransInfo> getAllTrans(final String publicKey,
            final String chainName, final long chainId) {
        // This query compares publicKey with plain = rather than upper(), so a caller must pass
        // the key in its stored case. A key that differs only in letter case yields an empty
        // paging source here, while getAllSolTrans would still find it.
        final String _sql = "SELECT * FROM trans_info where publicKey=? and chainName =? and chainId=? order by blockTime desc ";
        // The bound query is handed to the paging source and is not released here. The source
        // keeps it and reuses it for each page load.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // The table list tells the paging source which table to watch, and any write to trans_info
        // invalidates it so the pager reloads. Each load wraps this query with a LIMIT and OFFSET
        // for the requested page.
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    // Conversion runs for each row of each page load, so a page of twenty rows
                    // makes twenty stringToObj calls.
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through one mint's transactions for a public key on a chain, newest first.
     */
    @Override
    public PagingSource<Integer, TransInfo> getAllTransByMint(final String publicKey,
            final String chainName, final long chainId, final String mint) {
        // mint uses plain = here, matching getAllTokenTrans, while publicKey is matched without
        // regard to case. A null mint binds NULL and the source yields no rows.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        if (mint == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, mint);
        }
        // Watches trans_info like the other paging sources, so inserting a row of another mint
        // still triggers a reload even though this result set does not change.
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through transfers counted as incoming for the given address, for a public key on a
     * chain, newest first.
     */
    @Override
    public PagingSource<Integer, TransInfo> getInTrans(final String publicKey,
            final String chainName, final long chainId, final String address) {
        // A row passes when its to field equals the address ignoring case, and then either from
        // equals the address with lamportsTransfered at or below zero, or to equals the address
        // exactly with it at or above zero. IFNULL turns a missing amount into 0. Example with
        // address A: to A, from B, 2000 passes the second branch; to A, from B, NULL becomes 0 and
        // also passes; to A, from B, -300 fails both branches and is left out.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`) = upper(?) and ((`from` = ? and IFNULL(lamportsTransfered,0)<=0) or (`to`=? and IFNULL(lamportsTransfered,0)>=0)) order by blockTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // The same address is bound to positions 4, 5 and 6 because the SQL uses it three times.
        // The count passed to RoomSQLiteQuery.a must equal the number of placeholders.
        if (address == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, address);
        }
        if (address == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, address);
        }
        if (address == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, address);
        }
        // Reloads on any write to trans_info. The address and its three bound copies stay fixed
        // for the life of this source, so a different address needs a new source.
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    // chainId is read as a primitive. The filter has already fixed it to the
                    // requested value, so every row in the page carries that chainId.
                    _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                        // to is read back as stored, so its letter case may differ from the
                        // address used in the filter, because the outer test ignored case.
                        _tmpTo = cursor.getString(_cursorIndexOfTo);
                    }
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through incoming transfers of one mint for the given address, judged by
     * amountTransfered rather than lamportsTransfered.
     */
    @Override
    public PagingSource<Integer, TransInfo> getInTransByMint(final String publicKey,
            final String chainName, final long chainId, final String address, final String mint) {
        // Here the outer to test uses plain =, so to must equal the address exactly, and mint is
        // compared through upper(). Within the brackets, a row passes when from is the address and
        // amountTransfered is zero or less, or when to is the address and it is zero or more; NULL
        // counts as 0. Example with address A and mint m: to A, mint M, from B and amount 10
        // passes the second branch; the same row with -10 is excluded.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `to` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)<=0) or (`to`=? and IFNULL(amountTransfered,0)>=0)) order by blockTime desc";
        // Seven arguments are bound in the order the placeholders appear: publicKey, chainName,
        // chainId, address, mint, then the address twice more for the bracketed branches. Mint
        // sits at 5 between address copies, so moving a clause in the SQL means renumbering these
        // binds.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        if (address == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, address);
        }
        // A null mint binds NULL, and upper(NULL) compared with anything is never true, so no rows
        // come back.
        if (mint == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, mint);
        }
        if (address == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, address);
        }
        if (address == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, address);
        }
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        // mint is returned as stored, which may differ in case from the mint the
                        // caller passed, because the filter compared upper-cased values.
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through transfers counted as outgoing for the given address, for a public key on a
     * chain, newest first.
     */
    @Override
    public PagingSource<Integer, TransInfo> getOutTrans(final String publicKey,
            final String chainName, final long chainId, final String address) {
        // There is no outer to or from test here. A row passes when from equals the address and
        // lamportsTransfered is above zero, or when to equals the address and it is below zero.
        // NULL is read as 0, so it never passes. Example with address A: from A with 750 passes;
        // to A with -40 passes; from A with NULL or 0 fails both, since both tests are strict.
        // from and to are compared exactly, without upper().
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and ((`from` = ? and IFNULL(lamportsTransfered,0)>0) or (`to`=? and IFNULL(lamportsTransfered,0)<0)) order by blockTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // Only five arguments are bound: the address appears twice, once per branch, at positions
        // 4 and 5.
        if (address == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, address);
        }
        if (address == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, address);
        }
        // Rows are mapped the same way as in every other query here. The direction test lives only
        // in the SQL, so rows carry no marker of which branch admitted them.
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through outgoing transfers of one mint for the given address, judged by
     * amountTransfered.
     */
    @Override
    public PagingSource<Integer, TransInfo> getOutTransByMint(final String publicKey,
            final String chainName, final long chainId, final String address, final String mint) {
        // The outer from = ? test already requires from to equal the address exactly. The
        // bracketed to branch therefore admits a row only when from and to both equal the address
        // and amountTransfered is negative. mint is compared through upper(). Example with address
        // A: from A, mint m, amount 5 passes; from A with amount 0 or NULL fails, since 0 is not
        // above zero.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `from` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)>0) or (`to`=? and IFNULL(amountTransfered,0)<0))  order by blockTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // Position 4 feeds the outer from test, and positions 6 and 7 feed the two bracketed
        // branches, with mint between them at 5.
        if (address == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, address);
        }
        if (mint == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, mint);
        }
        if (address == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, address);
        }
        if (address == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, address);
        }
        // As with the other mint sources, the filter values are fixed when the source is built.
        // Every reload reuses the same seven bound values.
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through the transactions stored with status failed for a public key on a chain, newest
     * first.
     */
    @Override
    public PagingSource<Integer, TransInfo> getFailTrans(final String publicKey,
            final String chainName, final long chainId) {
        // The status is a literal compared with plain =, so only the exact lowercase string failed
        // matches; a row stored as FAILED or with NULL status is left out. Only three placeholders
        // are bound, since the literal needs none.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' order by blockTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // Rows of every mint are included; getFailTransByMint narrows the same query to one mint.
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        // status always reads back as failed here, since the WHERE clause admits
                        // no other value.
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages through the failed transactions of one mint for a public key on a chain, newest first.
     */
    @Override
    public PagingSource<Integer, TransInfo> getFailTransByMint(final String publicKey,
            final String chainName, final long chainId, final String mint) {
        // Adds upper(mint)=upper(?) to the failed-status query, so mint matches regardless of
        // letter case while the status literal still needs exact case.
        final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' and upper(mint)=upper(?) order by blockTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (publicKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicKey);
        }
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        _statement.bindLong(3, chainId);
        // The mint is the fourth placeholder, after chainId. A null value binds NULL and the
        // source then produces no rows.
        if (mint == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, mint);
        }
        return new LimitOffsetPagingSource<TransInfo>(_statement, __db, new String[]{"trans_info"}) {
            @Override
            public List<TransInfo> convertRows(final Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
                final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
                final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
                final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
                final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
                final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TransInfo _item;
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
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    final long _tmpLamportsChange;
                    _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
                    final long _tmpLamportsFee;
                    _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
                    final String _tmpSignature;
                    if (cursor.isNull(_cursorIndexOfSignature)) {
                        _tmpSignature = null;
                    } else {
                        _tmpSignature = cursor.getString(_cursorIndexOfSignature);
                    }
                    final long _tmpBlockTime;
                    _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfData);
                    }
                    final TransResultData _tmpData;
                    _tmpData = __transResultDataConverter.stringToObj(_tmp);
                    final String _tmpMint;
                    if (cursor.isNull(_cursorIndexOfMint)) {
                        _tmpMint = null;
                    } else {
                        _tmpMint = cursor.getString(_cursorIndexOfMint);
                    }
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
                    final Long _tmpAmountTransfered;
                    if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
                        _tmpAmountTransfered = null;
                    } else {
                        _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
                    }
                    final Long _tmpLamportsTransfered;
                    if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
                        _tmpLamportsTransfered = null;
                    } else {
                        _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
                    }
                    _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Reports that no converter classes must be supplied from outside. TransResultDataConverter is
     * created directly as a field, so the database builder does not need an instance of it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
