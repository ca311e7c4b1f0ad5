package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Provides paging sources of EVM transaction records for one token and one status filter. As a
 * Function0, it can be passed wherever a no-argument factory of paging sources is expected. Each
 * invoke reads the current wallet address from ParticleWallet and the chain name and id from
 * ParticleNetwork, then picks one of eight EvmTransDao queries. A mint equal to the NATIVE
 * constant selects the queries without a mint; any other mint selects the ByMint ones. OUT, IN and
 * FAILED each have their own query, and every other status gets the all-records query.
 */
public final class TransRecordsPagingSource extends Lambda<PagingSource<Integer, TransInfoEvm>> implements Function0<PagingSource<Integer, TransInfoEvm>> {
   public final String tokenMint;
   public final TransStatus status;

   public TransRecordsPagingSource(String tokenMint, TransStatus status) {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.tokenMint = tokenMint;
      this.status = status;
   }

   @Override
   public final PagingSource<Integer, TransInfoEvm> invoke() {
      PagingSource<Integer, TransInfoEvm> result;
      EvmTransDao dao;
      String walletAddress;
      ParticleNetwork network;
      if (Intrinsics.areEqual(this.tokenMint, Constants.INSTANCE.getNATIVE())) {
         // status must be non-null, because switching on a null enum throws NullPointerException.
         switch (this.status) {
            case OUT:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               // Out and in queries take the wallet address twice, once before and once after the
               // chain name and id; the failed and all queries take it once.
               result = dao.getOutTrans(walletAddress, network.getChainName(), network.getChainId(), ParticleWallet.getWalletAddress());
               break;
            case IN:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               result = dao.getInTrans(walletAddress, network.getChainName(), network.getChainId(), ParticleWallet.getWalletAddress());
               break;
            case FAILED:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               // Failed records are filtered by wallet and chain only, with no second address
               // argument.
               result = dao.getFailTrans(walletAddress, network.getChainName(), network.getChainId());
               break;
            // Any status besides OUT, IN and FAILED lists the wallet's records on this chain
            // without a status filter.
            default:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               result = dao.getAllTrans(walletAddress, network.getChainName(), network.getChainId());
         }
      } else {
         switch (this.status) {
            case OUT:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               // The same four arguments as the native branch, with the token mint added last.
               result = dao.getOutTransByMint(walletAddress, network.getChainName(), network.getChainId(), ParticleWallet.getWalletAddress(), this.tokenMint);
               break;
            case IN:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               result = dao.getInTransByMint(walletAddress, network.getChainName(), network.getChainId(), ParticleWallet.getWalletAddress(), this.tokenMint);
               break;
            case FAILED:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               result = dao.getFailTransByMint(walletAddress, network.getChainName(), network.getChainId(), this.tokenMint);
               break;
            default:
               dao = DBService.INSTANCE.getEvmTransDao();
               walletAddress = ParticleWallet.getWalletAddress();
               network = ParticleNetwork.INSTANCE;
               result = dao.getAllTransByMint(walletAddress, network.getChainName(), network.getChainId(), this.tokenMint);
         }
      }

      return result;
   }
}
