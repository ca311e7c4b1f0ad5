/*
 * A no-argument Kotlin function that builds a new paging source of hidden SPL tokens each time it
 * is invoked. Each call reads the current wallet address and the active chain name and ID. A
 * source built after a wallet or chain switch therefore queries the new values.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HiddenTokenPagingFactory extends Lambda<PagingSource<Integer, SplTokenJoinTokenInfo>> implements Function0<PagingSource<Integer, SplTokenJoinTokenInfo>> {
    /**
     * Shared instance, since the factory holds no state of its own.
     */
    public static final HiddenTokenPagingFactory INSTANCE = new HiddenTokenPagingFactory();

    public HiddenTokenPagingFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final PagingSource<Integer, SplTokenJoinTokenInfo> invoke() {
        SplTokenDao splTokenDao = DBService.INSTANCE.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // The hide-suspicious setting is read at call time. When it is on, the query uses the
        // hiddenSuspicious() source set; otherwise it uses all().
        return splTokenDao.getPagingSourceHiddenToken(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
