/*
 * Zero-argument factory that picks a DAO paging query for the transaction list of the current
 * wallet address, chain name and chain id. The native-token constant selects the queries without a
 * token filter, and any other address is passed as a mint filter. The status then picks the
 * outgoing, incoming, failed or full query.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class TransPagingSourceFactory extends Lambda<PagingSource<Integer, TransInfo>> implements Function0<PagingSource<Integer, TransInfo>> {
   /**
    * Compared with Constants NATIVE using null-safe equality, so a null address takes the mint
    * branch.
    */
   public final String $tokenAddress;
   /**
    * Switching on a null status throws NullPointerException, so callers must pass a value.
    */
   public final TransStatus $transStatus;

   public TransPagingSourceFactory(String $tokenAddress, TransStatus $transStatus) {
      super(0);
      this.$tokenAddress = $tokenAddress;
      this.$transStatus = $transStatus;
   }

   public final PagingSource<Integer, TransInfo> invoke() {
      PagingSource<Integer, TransInfo> outTrans;
      // The native token queries all transactions; other tokens query by mint address
      if (Intrinsics.areEqual(this.$tokenAddress, Constants.INSTANCE.getNATIVE())) {
         switch(this.$transStatus) {
         case OUT:
            // The outgoing and incoming queries take the wallet address a second time after the
            // chain id; the failed and full queries do not.
            outTrans = DBService.INSTANCE.getTransDao().getOutTrans(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress());
            break;
         case IN:
            outTrans = DBService.INSTANCE.getTransDao().getInTrans(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress());
            break;
         case FAILED:
            outTrans = DBService.INSTANCE.getTransDao().getFailTrans(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
            break;
         // Any status other than OUT, IN and FAILED falls back to the query that returns all
         // transactions.
         default:
            outTrans = DBService.INSTANCE.getTransDao().getAllTrans(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
         }
      } else {
         switch(this.$transStatus) {
         case OUT:
            // The same four queries, each with the token address as its last argument.
            outTrans = DBService.INSTANCE.getTransDao().getOutTransByMint(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress(), this.$tokenAddress);
            break;
         case IN:
            outTrans = DBService.INSTANCE.getTransDao().getInTransByMint(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress(), this.$tokenAddress);
            break;
         case FAILED:
            outTrans = DBService.INSTANCE.getTransDao().getFailTransByMint(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), this.$tokenAddress);
            break;
         default:
            outTrans = DBService.INSTANCE.getTransDao().getAllTransByMint(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), this.$tokenAddress);
         }
      }

      return outTrans;
   }
}
