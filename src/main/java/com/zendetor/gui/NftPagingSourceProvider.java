package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.internal.Lambda;
import androidx.paging.InvalidatingPagingSourceFactory;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory that picks which database paging source backs the NFT list.
 */
public final class NftPagingSourceProvider extends Lambda implements Function0 {
    public static final NftPagingSourceProvider INSTANCE = new NftPagingSourceProvider();
    /**
     * Hands out this provider's sources to every NFT pager (a home's view made again keeps its old
     * pager for a while) and invalidates those still valid, which WalletNFTSFragment asks for when
     * nft_info changes.
     */
    public static final InvalidatingPagingSourceFactory<Integer, NftInfo> SOURCES = new InvalidatingPagingSourceFactory<Integer, NftInfo>(INSTANCE);

    public NftPagingSourceProvider() {
        super(0);
    }

    // The paging source depends on how the wallet settings filter NFT contracts
    @Override
    public final Object invoke() {
        final ParticleWalletSetting setting = ParticleWalletSetting.INSTANCE;
        // A display list wins over a priority list when both flags are set; with neither, every
        // NFT for the current chain is paged.
        if (setting.isDisplayNFTContractAddress()) {
            // Only NFTs whose contract is in the display list are paged, scoped to the current
            // chain name and id.
            final PagingSource<Integer, NftInfo> pagingSourceByDisplayNFTContractAddress = DBService.INSTANCE.getNftInfoDao().getPagingSourceByDisplayNFTContractAddress(ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), setting.getDisplayNFTContractAddresses());
            return pagingSourceByDisplayNFTContractAddress;
        } else if (setting.isPriorityNFTContractAddress()) {
            // All NFTs of the chain are paged, with the priority contracts ordered by the database
            // query.
            final PagingSource<Integer, NftInfo> pagingSourcePriorityNFTContractList = DBService.INSTANCE.getNftInfoDao().getPagingSourcePriorityNFTContractList(ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), setting.getPriorityNFTContractAddresses());
            return pagingSourcePriorityNFTContractList;
        } else {
            final PagingSource<Integer, NftInfo> pagingSource = DBService.INSTANCE.getNftInfoDao().getPagingSource(ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
            return pagingSource;
        }
    }
}
