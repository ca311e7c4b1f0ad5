package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.walletconnect.LambdaBase;
import com.walletconnect.Function0Callback;

/**
 * Supplies the paging source of hidden tokens for the current wallet and chain.
 */
public final class HiddenTokenPagingFactory extends LambdaBase implements Function0Callback {
    public static final HiddenTokenPagingFactory INSTANCE = new HiddenTokenPagingFactory();

    public HiddenTokenPagingFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SplTokenDao splTokenDao = DBService.INSTANCE.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // With hiding of suspicious tokens on, suspicious tokens are included as hidden; otherwise
        // all sources are.
        return splTokenDao.getPagingSourceHiddenToken(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
