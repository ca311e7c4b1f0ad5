/*
 * Builds and maintains a local SQLite database of nine tables through the androidx Room library:
 * token balances, two kinds of transaction history, NFT records, SPL tokens, rates, saved
 * addresses, wallets and a key-value store. createOpenHelper hands Room a delegate that creates,
 * drops, validates and opens the schema at version 8. createInvalidationTracker names the same
 * nine tables so observers are told when they change. clearAllTables empties them inside one
 * transaction and then compacts the file. One lazily created DAO per table group is cached in a
 * volatile field and built under a lock on the first call.
 */
package com.zendetor.api.infrastructure.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendetor.api.infrastructure.db.dao.AddressInfoDao;
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.KVDao;
import com.zendetor.api.infrastructure.db.dao.KVDao_Impl;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.RatesDao;
import com.zendetor.api.infrastructure.db.dao.RatesDao_Impl;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TransDao;
import com.zendetor.api.infrastructure.db.dao.TransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema text appears in three places that must change together: the CREATE statements, the
 * DROP and DELETE lists, and the TableInfo descriptions in onValidateSchema. A column added to
 * only one of them makes validation fail on the next open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PNDatabase_Impl extends PNDatabase {
  // Each DAO field starts null and is filled at most once by its getter below. volatile lets the
  // unlocked first check in the getter see a fully constructed instance written by another thread.
  private volatile TokenInfoDao _tokenInfoDao;

  private volatile TransDao _transDao;

  private volatile EvmTransDao _evmTransDao;

  private volatile NftInfoDao _nftInfoDao;

  private volatile SplTokenDao _splTokenDao;

  private volatile RatesDao _ratesDao;

  private volatile AddressInfoDao _addressInfoDao;

  private volatile WalletInfoDao _walletInfoDao;

  private volatile KVDao _kVDao;

  // Wraps the schema delegate in a RoomOpenHelper callback and asks the configured factory for a
  // helper. Room then calls createAllTables, onCreate, the migration hooks, onValidateSchema and
  // onOpen at the matching points of the open.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 8 is the schema version compared with the version stored in the file. The two hash
    // strings passed after the delegate are checked against room_master_table on open. A version
    // bump needs a migration or a destructive fallback from the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A token row is keyed by publicKey, chainName, chainId and address. The same wallet key
        // on one chain can hold many token addresses, but writing the same four values again
        // collides. Because tokenSymbol is nullable with DEFAULT '', only an insert that omits the
        // column gets the empty string; an explicit NULL stays NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `tokenSymbol` TEXT DEFAULT '', `amount` TEXT NOT NULL DEFAULT '0', `decimals` INTEGER NOT NULL DEFAULT 0, `displayState` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `divideDecimals` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `address`))");
        // Keyed by publicKey, chainName, chainId and hash. Every other column is nullable except
        // timestamp, so a transaction can be stored before its gas, fee or status fields are
        // known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info_evm` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `from` TEXT, `to` TEXT, `hash` TEXT NOT NULL, `value` TEXT, `data` TEXT, `gasLimit` TEXT, `gasSpent` TEXT, `gasPrice` TEXT, `fees` TEXT, `type` INTEGER, `nonce` TEXT, `maxPriorityFeePerGas` TEXT, `maxFeePerGas` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER, `deserializedData` TEXT, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `hash`))");
        // The key is chainName, chainId, mint and tokenId. One mint can therefore hold several
        // rows that differ only in tokenId. isScam is NOT NULL with no default, so every insert
        // must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_info` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `mint` TEXT NOT NULL, `image` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `sellerFeeBasisPoints` INTEGER, `description` TEXT, `externalUrl` TEXT, `animationUrl` TEXT, `solData` TEXT, `evmData` TEXT, `isSemiFungible` INTEGER, `tokenId` TEXT NOT NULL, `tokenBalance` INTEGER, `isScam` INTEGER NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `mint`, `tokenId`))");
        // Keyed by signature rather than hash. Here type and status are TEXT, whereas the EVM
        // table stores them as INTEGER. The lamports change, fee and block time columns are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `type` TEXT, `lamportsChange` INTEGER NOT NULL, `lamportsFee` INTEGER NOT NULL, `signature` TEXT NOT NULL, `blockTime` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, `mint` TEXT, `from` TEXT, `to` TEXT, `amountTransfered` INTEGER, `lamportsTransfered` INTEGER, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `signature`))");
        // logoURI defaults to an empty string and is NOT NULL, so an insert that omits it stores
        // '' and never NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spl_token` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        // Only rate has a default (0). An insert that leaves out market_cap, change24, vol24h or
        // lastUpdated fails the NOT NULL constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rates` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `type` TEXT NOT NULL, `rate` REAL NOT NULL DEFAULT 0, `market_cap` REAL NOT NULL, `change24` REAL NOT NULL, `vol24h` REAL NOT NULL, `lastUpdated` REAL NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        // address_info uses a column named chain instead of chainName and chainId. Its key is
        // publicKey, chain and address. sortKey is nullable with default 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_info` (`publicKey` TEXT NOT NULL, `chain` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sortKey` INTEGER DEFAULT 0, PRIMARY KEY(`publicKey`, `chain`, `address`))");
        // Keyed only by address and walletName. The same address under the same wallet name on two
        // different chains therefore conflicts, because chainName and chainId are outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_info` (`address` TEXT NOT NULL, `walletName` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `sortKey` INTEGER NOT NULL DEFAULT 0, `aaName` TEXT DEFAULT 'Smart Account', PRIMARY KEY(`address`, `walletName`))");
        // Keyed by type and key, so the same key string can live under different type values.
        // value is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `time` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`type`, `key`))");
        // room_master_table is left out of dropAllTables, clearAllTables and the invalidation
        // tracker, so the stored identity survives those calls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id column is the primary key, so INSERT OR REPLACE keeps exactly one identity row.
        // The hash written here equals the first hash passed to RoomOpenHelper, which is what
        // later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91458bab778d10ad31167fbcf7327e25')");
      }

      // Room calls this during a destructive migration. It removes the nine data tables so
      // createAllTables can rebuild them empty, and then tells registered callbacks that the data
      // was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `token_info`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_info_evm`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_info`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_info`");
        _db.execSQL("DROP TABLE IF EXISTS `spl_token`");
        _db.execSQL("DROP TABLE IF EXISTS `rates`");
        _db.execSQL("DROP TABLE IF EXISTS `address_info`");
        _db.execSQL("DROP TABLE IF EXISTS `wallet_info`");
        _db.execSQL("DROP TABLE IF EXISTS `key_value`");
        // mCallbacks may be null when no callbacks were registered. Indexing by a cached size
        // walks the list without allocating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires once, after the tables are first created. It only forwards to registered callbacks,
      // so any seeding of data belongs in those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle first means any code a callback runs already sees an open database.
        mDatabase = _db;
        // The tracker is set up before callbacks run, so writes made inside onOpen callbacks are
        // observed. Without this step, observers of the nine tables would get no change
        // notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers so a migration can alter tables without firing
        // them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing needs to run after migrations before validation checks the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what TableInfo.read finds in the file, in
      // the same order as createAllTables. It returns at the first mismatch, so a report names
      // only one table even when several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the ten token_info columns. The fourth constructor argument
        // is the primary-key position: 1 to 4 for publicKey, chainName, chainId and address, and 0
        // for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsTokenInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsTokenInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("address", new TableInfo.Column("address", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "''" must match the DEFAULT clause of the CREATE statement character
        // for character. Quoted text and a bare 0 are different SQL literals.
        _columnsTokenInfo.put("tokenSymbol", new TableInfo.Column("tokenSymbol", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("displayState", new TableInfo.Column("displayState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("divideDecimals", new TableInfo.Column("divideDecimals", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets describe a table with neither. Adding an index to the
        // entity would need a matching entry here and in the CREATE statements.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenInfo = new TableInfo("token_info", _columnsTokenInfo, _foreignKeysTokenInfo, _indicesTokenInfo);
        // TableInfo.read inspects the live file through SQLite's table metadata, so this reflects
        // what earlier versions or migrations actually produced.
        final TableInfo _existingTokenInfo = TableInfo.read(_db, "token_info");
        // A column whose declared type, nullability or key position differs, or a column that
        // exists on only one side, makes the two descriptions unequal.
        if (!_infoTokenInfo.equals(_existingTokenInfo)) {
          // On a mismatch the result is invalid and carries both descriptions. RoomOpenHelper
          // reports this text as the reason the schema check failed.
          return new RoomOpenHelper.ValidationResult(false, "token_info(com.zendetor.api.infrastructure.db.table.TokenInfo).\n"
                  + " Expected:\n" + _infoTokenInfo + "\n"
                  + " Found:\n" + _existingTokenInfo);
        }
        // Nineteen columns, key positions 1 to 4 on publicKey, chainName, chainId and hash. hash
        // sits sixth in column order but fourth in the key.
        final HashMap<String, TableInfo.Column> _columnsTransInfoEvm = new HashMap<String, TableInfo.Column>(19);
        _columnsTransInfoEvm.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("hash", new TableInfo.Column("hash", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasLimit", new TableInfo.Column("gasLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasSpent", new TableInfo.Column("gasSpent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasPrice", new TableInfo.Column("gasPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("fees", new TableInfo.Column("fees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("nonce", new TableInfo.Column("nonce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("maxPriorityFeePerGas", new TableInfo.Column("maxPriorityFeePerGas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("maxFeePerGas", new TableInfo.Column("maxFeePerGas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is the only non-key column here declared non-null, which matches its NOT NULL
        // in the CREATE statement.
        _columnsTransInfoEvm.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("deserializedData", new TableInfo.Column("deserializedData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransInfoEvm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransInfoEvm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransInfoEvm = new TableInfo("trans_info_evm", _columnsTransInfoEvm, _foreignKeysTransInfoEvm, _indicesTransInfoEvm);
        final TableInfo _existingTransInfoEvm = TableInfo.read(_db, "trans_info_evm");
        if (!_infoTransInfoEvm.equals(_existingTransInfoEvm)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info_evm(com.zendetor.api.infrastructure.db.table.TransInfoEvm).\n"
                  + " Expected:\n" + _infoTransInfoEvm + "\n"
                  + " Found:\n" + _existingTransInfoEvm);
        }
        // nft_info has no publicKey column, so its records are keyed by chain and token identity
        // alone.
        final HashMap<String, TableInfo.Column> _columnsNftInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsNftInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("mint", new TableInfo.Column("mint", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("sellerFeeBasisPoints", new TableInfo.Column("sellerFeeBasisPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("animationUrl", new TableInfo.Column("animationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("solData", new TableInfo.Column("solData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("evmData", new TableInfo.Column("evmData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("isSemiFungible", new TableInfo.Column("isSemiFungible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tokenId is non-null with key position 4, even though it is declared near the end of the
        // column list.
        _columnsNftInfo.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("tokenBalance", new TableInfo.Column("tokenBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isScam is non-null with no default, mirroring its CREATE clause.
        _columnsNftInfo.put("isScam", new TableInfo.Column("isScam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNftInfo = new TableInfo("nft_info", _columnsNftInfo, _foreignKeysNftInfo, _indicesNftInfo);
        final TableInfo _existingNftInfo = TableInfo.read(_db, "nft_info");
        if (!_infoNftInfo.equals(_existingNftInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_info(com.zendetor.api.infrastructure.db.table.NftInfo).\n"
                  + " Expected:\n" + _infoNftInfo + "\n"
                  + " Found:\n" + _existingNftInfo);
        }
        // trans_info's key ends with signature at position 4, the counterpart of hash in
        // trans_info_evm.
        final HashMap<String, TableInfo.Column> _columnsTransInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsTransInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsChange", new TableInfo.Column("lamportsChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsFee", new TableInfo.Column("lamportsFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key position follows the PRIMARY KEY clause, not the order in which columns appear.
        _columnsTransInfo.put("signature", new TableInfo.Column("signature", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("blockTime", new TableInfo.Column("blockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("mint", new TableInfo.Column("mint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("amountTransfered", new TableInfo.Column("amountTransfered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsTransfered", new TableInfo.Column("lamportsTransfered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransInfo = new TableInfo("trans_info", _columnsTransInfo, _foreignKeysTransInfo, _indicesTransInfo);
        final TableInfo _existingTransInfo = TableInfo.read(_db, "trans_info");
        if (!_infoTransInfo.equals(_existingTransInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info(com.zendetor.api.infrastructure.db.table.TransInfo).\n"
                  + " Expected:\n" + _infoTransInfo + "\n"
                  + " Found:\n" + _existingTransInfo);
        }
        // spl_token's key is chainName, chainId and address, so positions run only from 1 to 3.
        final HashMap<String, TableInfo.Column> _columnsSplToken = new HashMap<String, TableInfo.Column>(8);
        _columnsSplToken.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // logoURI is non-null and its default "''" matches its CREATE clause.
        _columnsSplToken.put("logoURI", new TableInfo.Column("logoURI", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplToken = new TableInfo("spl_token", _columnsSplToken, _foreignKeysSplToken, _indicesSplToken);
        final TableInfo _existingSplToken = TableInfo.read(_db, "spl_token");
        if (!_infoSplToken.equals(_existingSplToken)) {
          return new RoomOpenHelper.ValidationResult(false, "spl_token(com.zendetor.api.infrastructure.db.table.SplToken).\n"
                  + " Expected:\n" + _infoSplToken + "\n"
                  + " Found:\n" + _existingSplToken);
        }
        // The rates key is chainName, chainId and address. type is outside the key, so two rows
        // that differ only in type cannot coexist.
        final HashMap<String, TableInfo.Column> _columnsRates = new HashMap<String, TableInfo.Column>(9);
        _columnsRates.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written as "0" without quotes because the column is REAL. It must match
        // DEFAULT 0 in the CREATE statement.
        _columnsRates.put("rate", new TableInfo.Column("rate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("market_cap", new TableInfo.Column("market_cap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("change24", new TableInfo.Column("change24", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("vol24h", new TableInfo.Column("vol24h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("lastUpdated", new TableInfo.Column("lastUpdated", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRates = new TableInfo("rates", _columnsRates, _foreignKeysRates, _indicesRates);
        final TableInfo _existingRates = TableInfo.read(_db, "rates");
        if (!_infoRates.equals(_existingRates)) {
          return new RoomOpenHelper.ValidationResult(false, "rates(com.zendetor.api.infrastructure.db.table.Rates).\n"
                  + " Expected:\n" + _infoRates + "\n"
                  + " Found:\n" + _existingRates);
        }
        // Key positions 1 to 3 cover publicKey, chain and address.
        final HashMap<String, TableInfo.Column> _columnsAddressInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("chain", new TableInfo.Column("chain", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortKey is the nullable column here; its default "0" matches the CREATE clause.
        _columnsAddressInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressInfo = new TableInfo("address_info", _columnsAddressInfo, _foreignKeysAddressInfo, _indicesAddressInfo);
        final TableInfo _existingAddressInfo = TableInfo.read(_db, "address_info");
        if (!_infoAddressInfo.equals(_existingAddressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "address_info(com.zendetor.api.infrastructure.db.table.AddressInfo).\n"
                  + " Expected:\n" + _infoAddressInfo + "\n"
                  + " Found:\n" + _existingAddressInfo);
        }
        // Only address and walletName carry key positions (1 and 2). chainName and chainId are
        // marked 0, which is why one wallet row per address and name can exist across chains.
        final HashMap<String, TableInfo.Column> _columnsWalletInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsWalletInfo.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("walletName", new TableInfo.Column("walletName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // chainName is non-null but not part of the key.
        _columnsWalletInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // aaName is nullable. Its default is the quoted text exactly as written in the CREATE
        // statement.
        _columnsWalletInfo.put("aaName", new TableInfo.Column("aaName", "TEXT", false, 0, "'Smart Account'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletInfo = new TableInfo("wallet_info", _columnsWalletInfo, _foreignKeysWalletInfo, _indicesWalletInfo);
        final TableInfo _existingWalletInfo = TableInfo.read(_db, "wallet_info");
        if (!_infoWalletInfo.equals(_existingWalletInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_info(com.zendetor.api.infrastructure.db.table.WalletInfo).\n"
                  + " Expected:\n" + _infoWalletInfo + "\n"
                  + " Found:\n" + _existingWalletInfo);
        }
        // key_value has four columns; type and key are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(4);
        _columnsKeyValue.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "key_value");
        if (!_infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "key_value(com.zendetor.api.infrastructure.db.table.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // Reached only when all nine tables match, which lets the open finish and onOpen run.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91458bab778d10ad31167fbcf7327e25", "b3c6607e9bbc1719d3377ccc23848844");
    // A null config.name yields an in-memory database under the Android SQLite helper, so nothing
    // is kept on disk after close.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation underneath is chosen
    // by whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the nine data tables by name, which lets queries and observers subscribe to changes
  // on them.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly; a table missing from this list would
    // never raise change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_info","trans_info_evm","nft_info","trans_info","spl_token","rates","address_info","wallet_info","key_value");
  }

  // Deletes every row from the nine tables but keeps the tables themselves and the identity row in
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration, because the deletes and VACUUM block.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which runs the create, migrate and validate
    // path before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database class rather than on _db directly lets the
      // invalidation tracker see it and notify observers of the nine tables once it ends.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `token_info`");
      _db.execSQL("DELETE FROM `trans_info_evm`");
      _db.execSQL("DELETE FROM `nft_info`");
      _db.execSQL("DELETE FROM `trans_info`");
      _db.execSQL("DELETE FROM `spl_token`");
      _db.execSQL("DELETE FROM `rates`");
      _db.execSQL("DELETE FROM `address_info`");
      _db.execSQL("DELETE FROM `wallet_info`");
      _db.execSQL("DELETE FROM `key_value`");
      // Skipped if any delete throws; endTransaction then rolls every delete back, so either all
      // nine tables are emptied or none is.
      super.setTransactionSuccessful();
    } finally {
      // This runs on both success and failure, so the checkpoint and VACUUM below also run after a
      // rollback.
      super.endTransaction();
      // wal_checkpoint returns a result row, so it goes through query and the cursor is closed at
      // once. FULL copies write-ahead log pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this call in an outer
      // transaction, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // that every required converter was supplied in the configuration.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interfaces, while values come from the matching _Impl classes. Adding a DAO
    // means adding its pair here.
    _typeConvertersMap.put(TokenInfoDao.class, TokenInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransDao.class, TransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EvmTransDao.class, EvmTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftInfoDao.class, NftInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplTokenDao.class, SplTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatesDao.class, RatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressInfoDao.class, AddressInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletInfoDao.class, WalletInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KVDao.class, KVDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are needed, because getAutoMigrations declares
  // none.
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // An empty list means every version upgrade to 8 relies on migrations or fallback settings
  // supplied in the configuration.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked locking: the unlocked read serves the common case, and the locked re-check
  // stops two threads from each building an instance.
  @Override
  public TokenInfoDao tokenInfoDao() {
    // Once set, the field is never cleared here, so every later call returns the same instance.
    if (_tokenInfoDao != null) {
      return _tokenInfoDao;
    } else {
      // Locks on the database object itself, so all nine getters share one lock. The first call of
      // one getter can briefly wait on another's.
      synchronized(this) {
        // Re-checked under the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_tokenInfoDao == null) {
          _tokenInfoDao = new TokenInfoDao_Impl(this);
        }
        return _tokenInfoDao;
      }
    }
  }

  // Returns the TransDao implementation, cached in _transDao with the same double-checked pattern.
  @Override
  public TransDao tokenTransDao() {
    if (_transDao != null) {
      return _transDao;
    } else {
      synchronized(this) {
        if(_transDao == null) {
          _transDao = new TransDao_Impl(this);
        }
        return _transDao;
      }
    }
  }

  // Returns the EvmTransDao implementation, cached in _evmTransDao with the same double-checked
  // pattern.
  @Override
  public EvmTransDao evmTokenTransDao() {
    if (_evmTransDao != null) {
      return _evmTransDao;
    } else {
      synchronized(this) {
        if(_evmTransDao == null) {
          _evmTransDao = new EvmTransDao_Impl(this);
        }
        return _evmTransDao;
      }
    }
  }

  // Returns the NftInfoDao implementation, cached in _nftInfoDao with the same pattern.
  @Override
  public NftInfoDao nftDao() {
    if (_nftInfoDao != null) {
      return _nftInfoDao;
    } else {
      synchronized(this) {
        if(_nftInfoDao == null) {
          _nftInfoDao = new NftInfoDao_Impl(this);
        }
        return _nftInfoDao;
      }
    }
  }

  // Returns the SplTokenDao implementation, cached in _splTokenDao with the same pattern.
  @Override
  public SplTokenDao splTokenDao() {
    if (_splTokenDao != null) {
      return _splTokenDao;
    } else {
      synchronized(this) {
        if(_splTokenDao == null) {
          _splTokenDao = new SplTokenDao_Impl(this);
        }
        return _splTokenDao;
      }
    }
  }

  // Returns the RatesDao implementation, cached in _ratesDao with the same pattern.
  @Override
  public RatesDao ratesDao() {
    if (_ratesDao != null) {
      return _ratesDao;
    } else {
      synchronized(this) {
        if(_ratesDao == null) {
          _ratesDao = new RatesDao_Impl(this);
        }
        return _ratesDao;
      }
    }
  }

  // Returns the AddressInfoDao implementation, cached in _addressInfoDao with the same pattern.
  @Override
  public AddressInfoDao addressInfoDao() {
    if (_addressInfoDao != null) {
      return _addressInfoDao;
    } else {
      synchronized(this) {
        if(_addressInfoDao == null) {
          _addressInfoDao = new AddressInfoDao_Impl(this);
        }
        return _addressInfoDao;
      }
    }
  }

  // Returns the WalletInfoDao implementation, cached in _walletInfoDao with the same pattern.
  @Override
  public WalletInfoDao walletInfoDao() {
    if (_walletInfoDao != null) {
      return _walletInfoDao;
    } else {
      synchronized(this) {
        if(_walletInfoDao == null) {
          _walletInfoDao = new WalletInfoDao_Impl(this);
        }
        return _walletInfoDao;
      }
    }
  }

  // Returns the KVDao implementation, cached in _kVDao. Like the others, it is bound to this
  // database instance for its whole life.
  @Override
  public KVDao kvDao() {
    if (_kVDao != null) {
      return _kVDao;
    } else {
      synchronized(this) {
        if(_kVDao == null) {
          _kVDao = new KVDao_Impl(this);
        }
        return _kVDao;
      }
    }
  }
}
