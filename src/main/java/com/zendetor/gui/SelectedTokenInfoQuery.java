/*
 * Factory that gives Paging a fresh source of the wallet's selected tokens with their rates for
 * one chain, filtered by searchPattern and ordered by sortOrder, dropping suspicious tokens when
 * the setting asks.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import network.particle.chains.ChainInfo;

public final class SelectedTokenInfoQuery extends Lambda<PagingSource<Integer, TokenInfoJoinSplTokenRates>> implements Function0<PagingSource<Integer, TokenInfoJoinSplTokenRates>> {
    public final ChainInfo chainInfo;
    public final String searchPattern;
    public final String sortOrder;

    public SelectedTokenInfoQuery(ChainInfo chainInfo, String str, String str2) {
        super(0);
        this.chainInfo = chainInfo;
        this.searchPattern = str;
        this.sortOrder = str2;
    }

    @Override
    public final PagingSource<Integer, TokenInfoJoinSplTokenRates> invoke() {
        TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        // Locale.ROOT keeps the lowering independent of the device language, so a name such as
        // "Solana" always becomes "solana", even under a locale with special casing rules.
        String lowerCase = this.chainInfo.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The suspicious-token setting is read on each invoke, not when the query is built.
        return tokenInfoDao.getAllSelectedListByLike(walletAddress, lowerCase, this.chainInfo.getId(), this.searchPattern, this.sortOrder, ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
