/*
 * Reads and writes SPL token rows in the spl_token table of a Room database, often joined with
 * token_info and rates so a token comes back with a displayState or a balance value. Writes share
 * one insertion adapter and one reusable delete statement, built once in the constructor. Each
 * read builds a RoomSQLiteQuery and binds its arguments in the order the placeholders appear in
 * the SQL. One-shot reads run on a coroutine through CoroutinesRoom and release their cursor and
 * pooled statement in a finally block. Paging reads hand the statement to a
 * LimitOffsetPagingSource, which is invalidated when any observed table changes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.api.infrastructure.db.table.SplToken;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance keeps the database and the two reusable write statements; every method of the
 * instance goes through the same objects.
 */
public final class SplTokenDao_Impl implements SplTokenDao {
  /**
   * Every query, transaction and statement in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the upsert SQL and its binding; insert and insertAll both use it, so a change to the
   * column list affects both.
   */
  private final EntityInsertionAdapter<SplToken> __insertionAdapterOfSplToken;

  /**
   * Reused for every deleteByChainName call; each call must acquire it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChainName;

  public SplTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplToken = new EntityInsertionAdapter<SplToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a primary key or unique constraint is deleted and the
        // new one stored. The column order here fixes bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `spl_token` (`chainName`,`chainId`,`address`,`symbol`,`decimals`,`name`,`logoURI`,`source`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplToken value) {
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        stmt.bindLong(2, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSymbol());
        }
        stmt.bindLong(5, value.getDecimals());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getLogoURI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoURI());
        }
        stmt.bindLong(8, value.getSource());
      }
    };
    // Only the SQL text lives here; the chain name is bound per call in deleteByChainName.
    this.__preparedStmtOfDeleteByChainName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null chainName gives "chainName = NULL", which is never true in SQL, so
        // nothing is deleted.
        final String _query = "delete from spl_token where chainName=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SplToken splToken, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction to commit. If the insert throws,
        // that call is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplToken.insert(splToken);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<SplToken> splToken,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplToken.insert(splToken);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByChainName(final String chainName,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction opens. It is released in the
        // finally block below, so the next caller can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChainName.acquire();
        int _argIndex = 1;
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows that this returns is not used; the method only reports
          // completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction, so the statement stays bound until the transaction
          // has ended.
          __preparedStmtOfDeleteByChainName.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getSplToken(final String chainName, final long chainId, final String address,
      final Continuation<? super SplToken> arg3) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? and address = ?";
    // Takes a pooled query sized for three arguments; the finally block in call() returns it to
    // the pool.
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag reads outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SplToken>() {
      @Override
      public SplToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final SplToken _result;
          // Only the first row is read; with no match the coroutine gets null instead of an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId, decimals and source are read as primitives with no null check, unlike the
            // text columns.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            // The argument order must match the SplToken constructor, which differs from the bind
            // order only in name.
            _result = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // After release the query may be handed to another caller, so it must not be touched
          // again.
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object getImageURI(final String chainName, final long chainId, final String address,
      final Continuation<? super String> arg3) {
    // upper() in SQLite folds ASCII letters only, so the case-insensitive match covers ASCII
    // addresses and names.
    final String _sql = "SELECT logoURI from spl_token where upper(chainName)=upper(?) and chainId=? and upper(address) = upper(?)";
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is logoURI, the only selected column.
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
    }, arg3);
  }

  @Override
  public Object isAddressExist(final String chainName, final long chainId, final String address,
      final Continuation<? super Boolean> arg3) {
    // EXISTS always returns a single row holding 0 or 1, so moveToFirst succeeds for a normal
    // result.
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and address = ?)";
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
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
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
            // Any non-zero value becomes true; 0 becomes false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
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

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceByLike(final String publicKey,
      final String chainName, final long chainId, final String symbol, final List<Integer> sources) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // First part: token_info rows with displayState 10, with no publicKey filter. spl_token is the
    // right side of the LEFT JOIN, so its columns are all NULL when no token matches.
    _stringBuilder.append("SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on tb1.chainName = tb2.chainName and tb1.chainId= tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.displayState= 10 ");
    // Second part: spl_token rows whose token_info match has displayState -1 or 2. publicKey sits
    // in the WHERE clause, so tokens with no token_info row for that key are dropped. The address
    // 'native' is excluded with a case-sensitive test.
    _stringBuilder.append(" UNION ALL SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb2.publicKey=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.address!='native' and (tb2.displayState= -1 or tb2.displayState = 2) ");
    // Prefix match: a symbol of "US" becomes "US%" and matches "USDC" or "usdt", because SQLite
    // LIKE ignores ASCII case. A null symbol makes the pattern NULL, so this part returns no rows.
    _stringBuilder.append(" and (symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' or name like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' ) and tb1.source in (");
    final int _inputSize = sources.size();
    // Writes one comma-separated "?" per source; three sources give "?,?,?". An empty list leaves
    // "in ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Third part: the same shape as the first part, but for displayState 20.
    _stringBuilder.append(") UNION ALL SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.displayState= 20 ");
    // Fourth part: the publicKey test sits in the ON clause, not in WHERE. So spl_token rows with
    // no token_info entry for that key still appear, with a NULL displayState, and the filter lets
    // NULL through along with 1 and 0. Here 'native' is excluded without regard to case.
    _stringBuilder.append(" UNION ALL SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) and upper(tb2.publicKey)=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") where  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and upper(tb1.address)!=upper('native') and (tb2.displayState= 1 or tb2.displayState = 0 or tb2.displayState is NULL)");
    _stringBuilder.append(" and (symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' or name like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' )   and tb1.source in (");
    // The same source list fills a second IN clause, so its values are bound twice.
    final int _inputSize_1 = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The parts take 2, 5 + n, 2 and 5 + n arguments, where n is the number of sources, for 14 +
    // 2n in total. Two sources give 18 slots.
    final int _argCount = 8 + _inputSize + 1 + _inputSize_1 + 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows placeholder order: chainName and chainId for the first part, then publicKey,
    // chainName, chainId and symbol twice for the second.
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 4;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // The same symbol is bound a second time, for the name LIKE.
    _argIndex = 7;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 8;
    // Sources take slots 8 to 7 + n; with two sources these are 8 and 9.
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // the second half of the union continues right after the first source list
    _argIndex = 8 + _inputSize;
    // With two sources, the third part's chainName lands at 10 and chainId at 11, and the fourth
    // part then takes 12 to 16.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 8 + _inputSize + 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 8 + _inputSize + 1 + 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 8 + _inputSize + 1 + 1 + 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 8 + _inputSize + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 8 + _inputSize + 1 + 1 + 1 + 1 + 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 8 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // The second source list starts at 15 + n; with two sources it fills 17 and 18, the last of
    // the 18 slots.
    _argIndex = 8 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    for (Integer _item_1 : sources) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // A write to either table invalidates the paging source, so the list reloads.
    final String[] _observedTables = new String[] {"token_info","spl_token"};
    // The paging source takes over the bound query and pages through it with LIMIT and OFFSET, so
    // this method never releases it.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, _observedTables) {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        // A compound SELECT takes its column names from its first part, so a single displayState
        // index serves all four parts, even though two of them read it from tb2 rather than tb1.
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final SplToken _tmpSplToken;
          final Integer _tmpDisplayState;
          // displayState is NULL for fourth-part rows that have no token_info match, and is kept
          // as null instead of 0.
          if (! (cursor.isNull(_cursorIndexOfDisplayState))) {
            _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          } else {
            _tmpDisplayState = null;
          }
          // SplToken stays null only when all eight spl_token columns are NULL, which happens in
          // the first and third parts when a token_info row has no token behind it. The pair is
          // still added, carrying just the displayState.
          if (!(cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource))) {
            final String _tmpChainName;
            if (cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId, decimals and source are read as primitives with no per-column null check,
            // once the all-null case has been ruled out.
            _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = cursor.getInt(_cursorIndexOfSource);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _tmpSplToken = null;
          }
          final SplTokenJoinTokenInfo _item_2;
          _item_2 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceTokenAddedByLike(
      final String chainName, final long chainId, final String symbol) {
    final String _sql = "SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address where tb1.chainName=? and tb1.chainId = ? and (tb2.displayState= -1 or tb2.displayState = 2)  and (symbol like '%'||?||'%' or name like '%'||?||'%' )";
    // There are four placeholders: chainName, chainId and the symbol twice.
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
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 4;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    final String[] _observedTables = new String[] {"spl_token","token_info"};
    // Each page is converted the same way as in getPagingSourceByLike.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, _observedTables) {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final SplToken _tmpSplToken;
          final Integer _tmpDisplayState;
          if (! (cursor.isNull(_cursorIndexOfDisplayState))) {
            _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          } else {
            _tmpDisplayState = null;
          }
          // spl_token is the driving table here, so this null branch applies only to a stored row
          // whose eight columns are all NULL.
          if (!(cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource))) {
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
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = cursor.getInt(_cursorIndexOfSource);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _tmpSplToken = null;
          }
          final SplTokenJoinTokenInfo _item;
          _item = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceHiddenToken(
      final String publicKey, final String chainName, final long chainId,
      final List<Integer> sources) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address and tb2.publicKey=");
    _stringBuilder.append("?");
    _stringBuilder.append(" where  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    // The 'native' address is excluded with a case-sensitive comparison.
    _stringBuilder.append(" and tb1.address!='native' and (tb2.displayState= -2 or tb2.displayState = -3) ");
    _stringBuilder.append("  and tb1.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // There are three fixed arguments (publicKey, chainName, chainId) plus one per source, so two
    // sources give 5.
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
    // Sources fill slots 4 onward.
    _argIndex = 4;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final String[] _observedTables = new String[] {"spl_token","token_info"};
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, _observedTables) {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final SplToken _tmpSplToken;
          final Integer _tmpDisplayState;
          if (! (cursor.isNull(_cursorIndexOfDisplayState))) {
            _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
          } else {
            _tmpDisplayState = null;
          }
          if (!(cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource))) {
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
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = cursor.getInt(_cursorIndexOfSource);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _tmpSplToken = null;
          }
          final SplTokenJoinTokenInfo _item_1;
          _item_1 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfoRate> getSplTokenJoinTokenInfoRates(
      final String publicKey, final String chainName, final long chainId, final String keyword,
      final String excludedAddress, final String otherExcludedAddress, final List<Integer> sources) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address, rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on spl.chainName =  token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") LEFT JOIN rates rates on rates.chainName = spl.chainName and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) where spl.chainName = ");
    _stringBuilder.append("?");
    // Up to two addresses are left out without regard to case. A null argument turns its != test
    // into NULL, which removes every row.
    _stringBuilder.append(" and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    // Tokens with no token_info row still pass, because a NULL displayState is allowed along with
    // 1, 0 and 2.
    _stringBuilder.append(")  and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2  or token.displayState is NULL)  and spl.chainId=");
    _stringBuilder.append("?");
    // A prefix match on symbol only; name is not searched here.
    _stringBuilder.append(" and (spl.symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%')");
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose token_info address is 'native' in any case come first, then larger total, then
    // larger amount, then the newest updateTime. In DESC order SQLite puts NULL totals after every
    // non-null total.
    _stringBuilder.append(") order by upper(token.address) = upper('native') desc,total desc, token.amount desc,token.updateTime desc ");
    final String _sql = _stringBuilder.toString();
    // Six fixed arguments plus one per source.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows where the placeholders sit in the SQL, not the parameter list: keyword is
    // bound at slot 6, after chainId at 5.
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
    if (excludedAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedAddress);
    }
    _argIndex = 4;
    if (otherExcludedAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherExcludedAddress);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    // Sources fill slots 7 onward; with three sources these are 7, 8 and 9.
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Writes to balances or rates also invalidate the paging source, not only writes to spl_token.
    final String[] _observedTables = new String[] {"spl_token","token_info","rates"};
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfoRate>(_statement, __db, _observedTables) {
      @Override
      public List<SplTokenJoinTokenInfoRate> convertRows(Cursor cursor) {
        // Columns are read by position 0 to 6, in the order of the select list: symbol, logoURI,
        // decimals, amount, address, rate and total.
        final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(cursor.getCount());
        while(cursor.moveToNext()) {
          final SplTokenJoinTokenInfoRate _item;
          final String _tmpSymbol;
          if (cursor.isNull(0)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(0);
          }
          final String _tmpLogoURI;
          if (cursor.isNull(1)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = cursor.getString(1);
          }
          final int _tmpDecimals;
          _tmpDecimals = cursor.getInt(2);
          final double _tmpAmount;
          // amount and rate are read as plain doubles with no null check; only total keeps a SQL
          // NULL as null.
          _tmpAmount = cursor.getDouble(3);
          final String _tmpAddress;
          if (cursor.isNull(4)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(4);
          }
          final double _tmpRate;
          _tmpRate = cursor.getDouble(5);
          final Double _tmpTotal;
          if (cursor.isNull(6)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = cursor.getDouble(6);
          }
          // The constructor takes amount and address first, an order that differs from the column
          // order above.
          _item = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getSplTokenJoinTokenInfoRatesList(final String publicKey, final String chainName,
      final long chainId, final String keyword, final String excludedAddress,
      final String otherExcludedAddress, final List<Integer> sources,
      final Continuation<? super List<SplTokenJoinTokenInfoRate>> arg7) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address, rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on spl.chainName =  token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") LEFT JOIN rates rates on rates.chainName = spl.chainName and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) where spl.chainName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2  or token.displayState is NULL)  and spl.chainId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (spl.symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%')");
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The bind layout below is the same as in the paging variant: 6 fixed slots, then the sources
    // from slot 7.
    _stringBuilder.append(") order by upper(token.address) =upper('native') desc,total desc, token.amount desc,token.updateTime desc ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize;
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
    if (excludedAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedAddress);
    }
    _argIndex = 4;
    if (otherExcludedAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherExcludedAddress);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction and can be cancelled together with the calling
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplTokenJoinTokenInfoRate>>() {
      @Override
      public List<SplTokenJoinTokenInfoRate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The whole result is loaded at once, sized from the cursor's row count.
          final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SplTokenJoinTokenInfoRate _item;
            final String _tmpSymbol;
            if (_cursor.isNull(0)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(0);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(1)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(1);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(2);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(3);
            final String _tmpAddress;
            if (_cursor.isNull(4)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(4);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(5);
            final Double _tmpTotal;
            if (_cursor.isNull(6)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(6);
            }
            _item = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg7);
  }

  @Override
  public Object getTokenList(final String chainName, final long chainId,
      final Continuation<? super List<SplToken>> arg3) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplToken>>() {
      @Override
      public List<SplToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // An empty result gives an empty list, not null.
          final List<SplToken> _result = new ArrayList<SplToken>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SplToken _item;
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
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  /**
   * Reports that none of these queries needs a type converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
