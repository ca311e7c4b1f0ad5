/*
 * Maps rows of the nft_info table to NftInfo objects and back, for suspend calls and for paged
 * lists. Writes go through three prepared statements: an insert that replaces conflicting rows, a
 * delete keyed on four columns, and a delete of every row. Each write runs in its own transaction
 * via CoroutinesRoom.execute. Reads bind their filter values into a pooled RoomSQLiteQuery and
 * read each cursor row into a new NftInfo, running the solData and evmData columns through one
 * shared converter. Four reads return a List or a single row through a continuation; three others
 * return a LimitOffsetPagingSource that keeps its statement and reloads pages when the table
 * changes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.db.table.TokenNFTListDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.MetaData;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;
import kotlin.Unit;
import androidx.paging.PagingSource;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NftInfoDao against one RoomDatabase. Every cursor-to-object block in this class reads
 * the same sixteen columns by name and calls the same sixteen-argument NftInfo constructor, so a
 * new or renamed column must be changed in the insert SQL, the bind method and every read block
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NftInfoDao_Impl implements NftInfoDao {
  // The database that owns every transaction, statement and cursor in this class; all adapters
  // below are built on this instance.
  private final RoomDatabase __db;

  // Writes whole NftInfo rows with INSERT OR REPLACE; insertAll is its only caller here.
  private final EntityInsertionAdapter<NftInfo> __insertionAdapterOfNftInfo;

  // Deletes one row by its chainName, chainId, mint and tokenId values; delete is its only caller.
  private final EntityDeletionOrUpdateAdapter<NftInfo> __deletionAdapterOfNftInfo;

  // One compiled DELETE statement that deleteAll acquires and releases on each call, so the
  // statement is held by only one caller at a time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance shared by the insert binding and every read block; it turns the solData
  // and evmData objects into strings for storage and back into MetaData and NFTData when read.
  private final TokenNFTListDataConverter __tokenNFTListDataConverter = new TokenNFTListDataConverter();

  // Builds the three statement holders up front; no SQL runs here. Each holder compiles its
  // statement lazily through the database passed in, so this constructor needs only a database
  // object, not an open connection.
  public NftInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNftInfo = new EntityInsertionAdapter<NftInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders; bind index n fills the nth column named here,
        // so reordering columns means renumbering every bind call below. With OR REPLACE, SQLite
        // deletes any existing row that conflicts on a unique or primary key and inserts the new
        // one instead of failing.
        return "INSERT OR REPLACE INTO `nft_info` (`chainName`,`chainId`,`mint`,`image`,`symbol`,`name`,`sellerFeeBasisPoints`,`description`,`externalUrl`,`animationUrl`,`solData`,`evmData`,`isSemiFungible`,`tokenId`,`tokenBalance`,`isScam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NftInfo value) {
        // Nullable text fields bind SQL NULL rather than passing null to bindString; the same
        // pattern repeats for every nullable field below.
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        // chainId is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(2, value.getChainId());
        if (value.getMint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMint());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // The nullable Integer is unboxed only after the null check and widened to long for
        // binding; for example 500 binds as 500L.
        if (value.getSellerFeeBasisPoints() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSellerFeeBasisPoints());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getExternalUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExternalUrl());
        }
        if (value.getAnimationUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnimationUrl());
        }
        // The converter's string result, not the object itself, decides NULL versus text: a null
        // return stores NULL in solData.
        final String _tmp = __tokenNFTListDataConverter.objToString(value.getSolData());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // evmData uses a separate converter method from solData because the two fields hold
        // different types (NFTData here, MetaData there).
        final String _tmp_1 = __tokenNFTListDataConverter.evmObjToString(value.getEvmData());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // A nullable Boolean is stored as a three-state integer: true becomes 1, false becomes 0,
        // and null stays NULL, so the read blocks can give back null rather than false.
        final Integer _tmp_2;
        if (value.isSemiFungible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSemiFungible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // tokenId is one of the four delete keys, so a row stored with NULL here cannot later be
        // matched by an equality test in the delete statement.
        if (value.getTokenId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTokenId());
        }
        // tokenBalance is a nullable Integer, widened to long like sellerFeeBasisPoints.
        if (value.getTokenBalance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenBalance());
        }
        // isScam is a primitive int, bound as its number with no null branch, so the column never
        // receives NULL from this insert.
        stmt.bindLong(16, value.isScam());
      }
    };
    this.__deletionAdapterOfNftInfo = new EntityDeletionOrUpdateAdapter<NftInfo>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all four values are equal; in SQL a comparison with NULL is
        // never true, so an entity with any of these four fields null deletes nothing.
        return "DELETE FROM `nft_info` WHERE `chainName` = ? AND `chainId` = ? AND `mint` = ? AND `tokenId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NftInfo value) {
        // Only the four key fields are bound, at indices 1 to 4 in the same order as the WHERE
        // clause; every other field of the entity is ignored by the delete.
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        stmt.bindLong(2, value.getChainId());
        if (value.getMint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMint());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in nft_info is removed, whatever its chain.
        final String _query = "DELETE FROM nft_info";
        return _query;
      }
    };
  }

  // Suspend-style entry: the Object returned is either the result or a suspension marker, and the
  // continuation in arg1 receives the result when the work finishes.
  @Override
  public Object delete(final NftInfo user, Continuation<? super Unit> arg1) {
    // The delete runs inside its own begin/end pair. The result is Unit.INSTANCE, returned
    // through the callback.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle binds the four key fields and executes the delete; when no row matches, nothing
          // is removed and no error is raised.
          __deletionAdapterOfNftInfo.handle(user);
          // Marking success before leaving the try is what makes endTransaction commit; if handle
          // throws, this line is skipped and endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Clears the whole table in one transaction; the true argument tells CoroutinesRoom.execute to
  // run the callable as a write inside a transaction.
  @Override
  public Object deleteAll(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired before the transaction opens and released only after it
        // closes, so no other caller can rebind it while this call still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded; callers get Unit whether zero or
          // many rows were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the shared statement is
          // handed back even when the delete or the commit throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  // Returns every row for one chain name and chain id, in whatever order SQLite yields since the
  // query has no ORDER BY; an empty list, never null, when nothing matches.
  @Override
  public Object getAll(String chainName, long chainId,
      Continuation<? super List<NftInfo>> arg2) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=?";
    // Takes a pooled query object with room for two arguments; it goes back to the pool in the
    // finally block of the callable, so it is used by one execution only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null chainName binds NULL, and chainName = NULL is never true in SQL, so this call then
    // returns an empty list.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // The signal is handed to CoroutinesRoom.execute together with the callable, tying the read to
    // the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not open a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
      @Override
      public List<NftInfo> call() {
        // Runs the bound query on the calling thread of the callable; the null argument means no
        // cancellation signal is passed to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per cursor, so the row loop below reads by
          // index and does not depend on the column order in the table.
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
          // The list is sized to the row count up front so it does not have to grow while rows are
          // added.
          final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // adds nothing when the cursor is empty.
          while(_cursor.moveToNext()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            // The converter is called on every row, including when the column was NULL, in which
            // case it receives null and its result becomes the solData field.
            final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            // Same treatment for evmData, through the matching string-to-NFTData method.
            final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            // Reading the integer first and checking NULL separately keeps the three states
            // written by the insert: NULL gives null, 0 gives false, and any other value gives
            // true, so a stored 1 or 5 both read back as true.
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            final Boolean _tmpIsSemiFungible;
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            // isScam is read with getInt and no NULL check, matching the primitive int field it
            // fills.
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // Arguments are passed by position; their order must match the NftInfo constructor
            // exactly, since several neighbours share a type and a swap would still compile.
            _result.add(new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whatever happens in the loop, so
          // neither is used after this method returns or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Same filter as getAll, with rows sorted by name; in SQLite ascending order, rows whose name is
  // NULL come before all text names.
  @Override
  public Object getAllNfts(String chainName, long chainId,
      Continuation<? super List<NftInfo>> arg2) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
    // Two placeholders to bind: chainName at index 1 and chainId at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getAll, a null chainName matches no rows and yields an empty list.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
      @Override
      public List<NftInfo> call() {
        // The read runs outside a transaction, like getAll; the rows come back already sorted by
        // the ORDER BY clause, and the loop keeps that order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
          // List capacity again comes from the cursor's row count; the list is empty, not null,
          // when the chain has no rows.
          final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            // The stored solData text is turned back into a MetaData object here; a NULL column
            // hands null to the converter.
            final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            // Same three-state decoding of isSemiFungible as in getAll.
            final Boolean _tmpIsSemiFungible;
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // One NftInfo per row, appended in cursor order, which here is the name order from the
            // query.
            _result.add(new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam));
          }
          return _result;
        } finally {
          // Close and release happen in finally, after the list is built, so the returned objects
          // hold no reference to the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Looks up a row by chain name, chain id and mint, and returns null when none matches. The query
  // does not filter on tokenId and has no ORDER BY, so when several rows share the same mint with
  // different tokenIds, which one comes back is not fixed by the query.
  @Override
  public Object getNftByMint(String chainName, long chainId, String mint,
      Continuation<? super NftInfo> arg3) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=?";
    // Three bound arguments: chainName, chainId and mint, at indices 1, 2 and 3.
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
    // A null mint binds NULL, so the equality test fails for every row and the result is null.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
      @Override
      public NftInfo call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
          final NftInfo _result;
          // moveToFirst reads only the first row; any further matches are left unread and closed
          // with the cursor.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            final Boolean _tmpIsSemiFungible;
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            _result = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          } else {
            // No matching row gives a null result rather than an exception, so callers must check
            // for null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  // Looks up one row by the same four columns the delete adapter matches on; returns null when
  // none matches or when any of the three nullable arguments is null.
  @Override
  public Object getNftByMintTokenId(String chainName, long chainId, String mint, String tokenId,
      Continuation<? super NftInfo> arg4) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=? and tokenId=?";
    // Four arguments, bound in WHERE-clause order: chainName, chainId, mint, tokenId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    _argIndex = 4;
    // tokenId follows the same null rule as the other text arguments: NULL binds, and nothing
    // compares equal to it.
    if (tokenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
      @Override
      public NftInfo call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
          final NftInfo _result;
          // Only the first row is read; the result is a single NftInfo built from it.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            final Boolean _tmpIsSemiFungible;
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            _result = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          } else {
            // An empty cursor gives null here, the same contract as getNftByMint.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg4);
  }

  // Unlike the methods above, no query runs when this method is called: the bound statement is
  // handed to a LimitOffsetPagingSource, which runs it per page with LIMIT and OFFSET as the pager
  // asks for data.
  @Override
  public PagingSource<Integer, NftInfo> getPagingSource(String chainName, long chainId) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
    // This pooled query is not released here; the paging source keeps it and reuses it for every
    // page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null chainName binds NULL, so the paging source then loads no rows.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // The table list makes the paging source watch nft_info; any insert or delete through this DAO
    // invalidates it, and the pager must build a fresh source to see the change.
    return new LimitOffsetPagingSource<NftInfo>(_statement, __db, new String[]{"nft_info"}) {
      @Override
      public List<NftInfo> convertRows(Cursor _cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
        // The list is sized to the page's row count, not the table's.
        final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpChainName;
          if (_cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSolData);
          }
          // solData and evmData are decoded per row on each page load, so a page re-load runs the
          // converter again on the same stored strings.
          final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
          }
          final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          final Boolean _tmpIsSemiFungible;
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (_cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
          // Rows are added in cursor order, which keeps the name order inside the page and across
          // pages since each page query shares the same ORDER BY.
          _result.add(new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam));
        }
        return _result;
      }
    };
  }

  // Pages through rows of one chain whose mint is one of the given values, sorted by name. The IN
  // list is built with one placeholder per list entry, so the SQL text itself depends on the list
  // size.
  @Override
  public PagingSource<Integer, NftInfo> getPagingSourceByDisplayNFTContractAddress(
      String chainName, long chainId, List<String> mintList) {
    // The SQL is assembled here instead of being a constant because the number of placeholders is
    // known only once mintList is seen.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM nft_info where chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and chainId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and mint in (");
    // mintList is read for its size with no null check, so a null list throws here.
    final int _inputSize = mintList.size();
    // Appends one "?" per entry, separated by commas; for three mints the clause becomes mint in
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by name ");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per mint: three mints give 1 + 1 + 3 = 5 placeholders in all.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // List entries start at index 3, right after chainName and chainId; for three mints they fill
    // indices 3, 4 and 5.
    _argIndex = 3;
    // Each entry advances the index by one, in list order; duplicate mints just bind the same
    // value twice and do not change which rows match.
    for (String _item : mintList) {
      // A null entry binds NULL, which matches no row, so it neither adds rows nor stops the
      // others from matching.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement, with every mint bound, is kept by the paging source and rerun for each page,
    // with nft_info watched for changes.
    return new LimitOffsetPagingSource<NftInfo>(_statement, __db, new String[]{"nft_info"}) {
      @Override
      public List<NftInfo> convertRows(Cursor _cursor) {
        // The same sixteen-column read as the other paging sources; only the rows selected differ.
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
        final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpChainName;
          if (_cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSolData);
          }
          // The MetaData object is rebuilt from its stored string here, once per row of the page.
          final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
          }
          final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          final Boolean _tmpIsSemiFungible;
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (_cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
          _result.add(new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam));
        }
        // Holds only the rows whose mint was in the list, sorted by name, for the page requested.
        return _result;
      }
    };
  }

  // Pages through every row of one chain, putting rows whose mint is in the given list first.
  // Unlike the method above, the list does not filter rows; it only decides the order.
  @Override
  public PagingSource<Integer, NftInfo> getPagingSourcePriorityNFTContractList(
      String chainName, long chainId, List<String> mintList) {
    // Built at run time for the same reason as the filtered variant: the placeholder count depends
    // on mintList.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM nft_info where chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and chainId=");
    _stringBuilder.append("?");
    // The IN test is used as a sort key: it evaluates to 1 for listed mints and 0 for the rest, so
    // with desc the listed rows come first. For a list of A and B and rows with mints A, C and B,
    // the rows for A and B come before C.
    _stringBuilder.append("  order by mint in (");
    final int _inputSize = mintList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // There is no second sort key, so the order within the listed rows and within the other rows
    // is not fixed by the query.
    _stringBuilder.append(") desc ");
    final String _sql = _stringBuilder.toString();
    // Argument count is two plus one per mint, as in the filtered variant; two mints give four.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // Mints are bound from index 3 in list order, filling the placeholders in the ORDER BY clause.
    for (String _item : mintList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As with the other paging sources, this source keeps the bound statement and is invalidated
    // when nft_info changes.
    return new LimitOffsetPagingSource<NftInfo>(_statement, __db, new String[]{"nft_info"}) {
      @Override
      public List<NftInfo> convertRows(Cursor _cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndex(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndex(_cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndex(_cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndex(_cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndex(_cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndex(_cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndex(_cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndex(_cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndex(_cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndex(_cursor, "isScam");
        // Page rows arrive in the priority order set by the query, and the list keeps that order.
        final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpChainName;
          if (_cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSolData);
          }
          // Both serialized fields are decoded per row, solData here and evmData next.
          final MetaData _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
          }
          final NFTData _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          final Boolean _tmpIsSemiFungible;
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (_cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
          // One NftInfo per row, with constructor arguments in the same order as in every other
          // read.
          _result.add(new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam));
        }
        return _result;
      }
    };
  }

  // Writes every entity in one transaction: either all rows land or, if any insert throws, success
  // is never marked and the whole batch is rolled back.
  @Override
  public Object insertAll(final List<NftInfo> users, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each entity is bound and run through the INSERT OR REPLACE statement in list order; an
          // entity whose key already exists replaces the stored row, and an empty list writes
          // nothing but still commits.
          __insertionAdapterOfNftInfo.insert(users);
          __db.setTransactionSuccessful();
          // The Unit result reaches the caller through the continuation only after endTransaction
          // has run in the finally block.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns an empty list; the solData and evmData converter used by this class is created in its
  // own field, not listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
