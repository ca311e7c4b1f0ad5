/*
 * Builds the paging source for the wallet's token list each time invoke is called, querying the
 * token DAO with the current wallet address and the current network's chain name and id. Wallet
 * settings pick one of three queries: a fixed display list, a priority list, or all selected
 * tokens. In every case the hide-suspicious setting decides which token sources qualify.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.utils.Constants;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;
import kotlin.Unit;

import java.util.List;

/**
 * Usable as a no-argument Kotlin function, so it can be passed wherever a Function0 producing a
 * PagingSource is expected.
 */
public final class TokenListQuery extends Lambda<PagingSource<Integer, TokenInfoJoinSplTokenRates>> implements Function0<PagingSource<Integer, TokenInfoJoinSplTokenRates>> {
        public final TokenDetailViewModel viewModel;

        public TokenListQuery(TokenDetailViewModel viewModel) {
            super(0);
            this.viewModel = viewModel;
        }

        @Override
        public final PagingSource<Integer, TokenInfoJoinSplTokenRates> invoke() {
            ParticleWalletSetting setting = ParticleWalletSetting.INSTANCE;
            PagingSource<Integer, TokenInfoJoinSplTokenRates> allSelectedListByPriorityTokenList;
            // The display list is checked first, so when both the display and priority lists are
            // enabled, the display list wins.
            if (setting.isDisplayTokenAddress()) {
                TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
                String address = ParticleWallet.getWalletAddress();
                ParticleNetwork network = ParticleNetwork.INSTANCE;
                String name = network.getChainName();
                long j = network.getChainId();
                // toMutableList copies the configured addresses, so appending NATIVE puts the
                // native token in the query without changing the stored setting; two configured
                // addresses become a three-entry list.
                List H0 = CollectionsKt.toMutableList(setting.getDisplayTokenAddresses());
                H0.add(Constants.INSTANCE.getNATIVE());
                Unit unitValue = Unit.INSTANCE;
                this.viewModel.getClass();
                // The last argument picks the allowed token sources: hiddenSuspicious when the
                // hide setting is on, otherwise all.
                allSelectedListByPriorityTokenList = tokenInfoDao.getAllSelectedListByDisplayTokenList(address, name, j, H0,
                        setting.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious()
                        : SplTokenSource.Companion.all());
            } else if (setting.isPriorityTokenAddress()) {
                TokenInfoDao tokenInfoDao2 = DBService.INSTANCE.getTokenInfoDao();
                String address2 = ParticleWallet.getWalletAddress();
                ParticleNetwork network2 = ParticleNetwork.INSTANCE;
                String name2 = network2.getChainName();
                long j2 = network2.getChainId();
                List H02 = CollectionsKt.toMutableList(setting.getPriorityTokenAddresses());
                H02.add(Constants.INSTANCE.getNATIVE());
                Unit unitValue2 = Unit.INSTANCE;
                this.viewModel.getClass();
                allSelectedListByPriorityTokenList = tokenInfoDao2.getAllSelectedListByPriorityTokenList(address2, name2, j2, H02,
                        setting.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious()
                        : SplTokenSource.Companion.all());
            } else {
                // With neither list enabled, no address list is passed and only wallet, chain and
                // source filter shape the query.
                TokenInfoDao tokenInfoDao3 = DBService.INSTANCE.getTokenInfoDao();
                String address3 = ParticleWallet.getWalletAddress();
                ParticleNetwork network3 = ParticleNetwork.INSTANCE;
                String name3 = network3.getChainName();
                long j3 = network3.getChainId();
                this.viewModel.getClass();
                allSelectedListByPriorityTokenList = tokenInfoDao3.getAllSelectedList(address3, name3, j3,
                        setting.isHideSuspiciousToken$gui_release() ? SplTokenSource.Companion.hiddenSuspicious()
                        : SplTokenSource.Companion.all());
            }
            return allSelectedListByPriorityTokenList;
        }
    }
