/*
 * Factory the Paging library calls to get a fresh PagingSource of the wallet's SPL tokens on the
 * current chain, matched by keyword.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingSplTokenQuery extends Lambda<PagingSource<Integer, SplTokenJoinTokenInfo>> implements Function0<PagingSource<Integer, SplTokenJoinTokenInfo>> {
    /**
     * Passed unchanged to the DAO's like query.
     */
    public final String keyword;

    public PagingSplTokenQuery(String str) {
        super(0);
        this.keyword = str;
    }

    /**
     * Wallet, chain and the hide-suspicious setting are read on each call, so a source built after
     * the setting changes uses the new filter; only the keyword is fixed at construction.
     */
    @Override
    public final PagingSource<Integer, SplTokenJoinTokenInfo> invoke() {
        SplTokenDao splTokenDao = DBService.INSTANCE.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        return splTokenDao.getPagingSourceByLike(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), this.keyword, ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
