package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared stateless factory that picks which database paging source backs the NFT list.
 */
public final class NftPagingSourceProvider extends Lambda implements Function0 {
    public static final NftPagingSourceProvider INSTANCE = new NftPagingSourceProvider();
    /**
     * The paging sources made and not yet invalid, one for each pager that draws on this provider
     * (a home's view made again keeps its old pager for a while), which WalletNFTSFragment
     * invalidates when nft_info changes.
     */
    public final Set<PagingSource<Integer, NftInfo>> current = ConcurrentHashMap.newKeySet();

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
            keep(pagingSourceByDisplayNFTContractAddress);
            return pagingSourceByDisplayNFTContractAddress;
        } else if (setting.isPriorityNFTContractAddress()) {
            // All NFTs of the chain are paged, with the priority contracts ordered by the database
            // query.
            final PagingSource<Integer, NftInfo> pagingSourcePriorityNFTContractList = DBService.INSTANCE.getNftInfoDao().getPagingSourcePriorityNFTContractList(ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), setting.getPriorityNFTContractAddresses());
            keep(pagingSourcePriorityNFTContractList);
            return pagingSourcePriorityNFTContractList;
        } else {
            final PagingSource<Integer, NftInfo> pagingSource = DBService.INSTANCE.getNftInfoDao().getPagingSource(ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
            keep(pagingSource);
            return pagingSource;
        }
    }

    private void keep(PagingSource<Integer, NftInfo> source) {
        current.add(source);
        source.registerInvalidatedCallback(() -> {
            current.remove(source);
            return Unit.INSTANCE;
        });
    }
}
