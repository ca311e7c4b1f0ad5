/*
 * Turns an EVM transaction record's deserialized data into what a transaction row shows: a
 * localized title, a formatted amount, whether it is an ERC-20 approval, and whether it moved
 * assets out of this wallet. Each method reads the type string once and compares it against
 * DeserializedDataType values, one branch per kind, with the Rss3 and plain native send/receive
 * variants sharing a branch. No state is held between calls, so the methods can be called in any
 * order. Native amounts and symbols come from the current ParticleNetwork chain, while token
 * amounts use the decimals and symbol carried in the token change itself.
 */
package com.zendetor.gui;

import android.content.Context;
import android.text.TextUtils;

import com.zendetor.api.infrastructure.db.table.DeserializedDataType;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedDataData;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChanges;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import com.zendetor.api.infrastructure.net.data.resp.Function;
import com.zendetor.base.ParticleNetwork;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

/**
 * All members are static and the class has no fields, so each result depends only on the record
 * passed in, the context's resources, the current chain and, for isOutgoing, the current wallet
 * address.
 */
public final class TransactionUtils {
    /**
     * Starts from the generic contract-interaction string and replaces it only when the type
     * matches a known kind, so null deserialized data or an unrecognised type keeps that default.
     * For example, a NativeSend on a chain whose native symbol is ETH yields the send string
     * followed by " ETH".
     */
    public static final String getTransactionTitle(Context context, TransInfoEvm evm) {
        String res = context.getString(R.string.pn_contract_interaction);
        if (evm.getDeserializedData() != null) {
            DeserializedData deserializedData = evm.getDeserializedData();
            String type = deserializedData.getType();
            // Objects.equals tolerates a null type, which then matches no branch and leaves the
            // default title.
            if (Objects.equals(type, DeserializedDataType.Rss3NativeSend.getValue())
                    || Objects.equals(type, DeserializedDataType.NativeSend.getValue())) {
                res = context.getString(R.string.pn_send) + " " + NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE);
            } else if (Objects.equals(type, DeserializedDataType.Rss3NativeReceive.getValue())
                    || Objects.equals(type, DeserializedDataType.NativeReceive.getValue())) {
                res = context.getString(R.string.pn_receive) + " " + NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE);
            } else if (Objects.equals(type, DeserializedDataType.Rss3TokenSend.getValue())) {
                // Token kinds take the symbol of the first token change without a size check, so
                // they need at least one token change; an empty list makes get(0) throw.
                res = context.getString(R.string.pn_send) + " "
                        + evm.getDeserializedData().getEstimatedChanges().getTokens().get(0).getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3TokenReceive.getValue())) {
                res = context.getString(R.string.pn_receive) + " "
                        + evm.getDeserializedData().getEstimatedChanges().getTokens().get(0).getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3Erc20Approve.getValue())) {
                res = context.getString(R.string.pn_approve) + " "
                        + evm.getDeserializedData().getEstimatedChanges().getTokens().get(0).getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3Erc20Burn.getValue())) {
                res = context.getString(R.string.pn_burn) + " "
                        + evm.getDeserializedData().getEstimatedChanges().getTokens().get(0).getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftSend.getValue())) {
                // NFT and swap titles are fixed strings with no symbol, name or count appended.
                res = context.getString(R.string.pn_send_nft);
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftReceive.getValue())) {
                res = context.getString(R.string.pn_receive_nft);
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftApprove.getValue())) {
                res = context.getString(R.string.pn_approve_nft);
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftMint.getValue())) {
                res = context.getString(R.string.pn_mint_nft);
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftBuy.getValue())) {
                res = context.getString(R.string.pn_buy_nft);
            } else if (Objects.equals(type, DeserializedDataType.Rss3Swap.getValue())) {
                res = context.getString(R.string.pn_swap);
            } else if (Objects.equals(type, DeserializedDataType.Other.getValue())) {
                // For the Other kind, the function's display name is reached through data and
                // function; a null at any step leaves displayName null and so keeps the default
                // title.
                DeserializedData it = evm.getDeserializedData();
                String displayName = null;
                if ((it != null ? it.getData() : null) != null) {
                    it = evm.getDeserializedData();
                    if (it != null) {
                        DeserializedDataData data = it.getData();
                        if (data != null) {
                            Function function = data.getFunction();
                            if (function != null) {
                                displayName = function.getDisplayName();
                            }
                        }
                    }
                    // Fall back to the generic title when the function has no display name
                    if (!TextUtils.isEmpty(displayName)) {
                        res = displayName;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Returns "" when there is no deserialized data or the type matches no branch, which includes
     * Other. Native kinds format the first native change with the chain's native decimals and
     * append the native symbol. Token kinds use the change's own decimals and symbol. NFT kinds
     * show only a bare count.
     */
    public static final String getTransactionAmount(TransInfoEvm evm) {
        // Empty default, so callers can treat "" as "no amount to show".
        String amount = "";
        if (evm.getDeserializedData() != null) {
            DeserializedData deserializedData = evm.getDeserializedData();
            String type = deserializedData.getType();
            String str;
            if (Objects.equals(type, DeserializedDataType.Rss3NativeSend.getValue())
                    || Objects.equals(type, DeserializedDataType.NativeSend.getValue())) {
                // Indexes the first native change directly, so send and receive records need a
                // non-empty natives list or get(0) throws.
                EstimatedChangesNative nativeChange = evm.getDeserializedData().getEstimatedChanges().getNatives().get(0);
                // Decimals come from the active chain, not from the change, so the same raw amount
                // formats differently if the chain switches between calls.
                str = AddressFormatter.formatUiAmount(nativeChange.getAmountChange(), ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals());
                amount = str + " " + NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE);
            } else if (Objects.equals(type, DeserializedDataType.Rss3NativeReceive.getValue())
                    || Objects.equals(type, DeserializedDataType.NativeReceive.getValue())) {
                EstimatedChangesNative nativeChange = evm.getDeserializedData().getEstimatedChanges().getNatives().get(0);
                str = AddressFormatter.formatUiAmount(nativeChange.getAmountChange(), ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals());
                amount = str + " " + NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE);
            } else if (Objects.equals(type, DeserializedDataType.Rss3TokenSend.getValue())) {
                EstimatedChangesToken token = evm.getDeserializedData().getEstimatedChanges().getTokens().get(0);
                // Unlike the native case, the scale comes from the token change, so each token
                // formats with its own decimals and symbol.
                amount = AddressFormatter.formatUiAmount(token.getAmountChange(), token.getDecimals()) + " " + token.getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3TokenReceive.getValue())) {
                EstimatedChangesToken token = evm.getDeserializedData().getEstimatedChanges().getTokens().get(0);
                amount = AddressFormatter.formatUiAmount(token.getAmountChange(), token.getDecimals()) + " " + token.getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3Erc20Approve.getValue())) {
                EstimatedChangesToken token = evm.getDeserializedData().getEstimatedChanges().getTokens().get(0);
                amount = AddressFormatter.formatUiAmount(token.getAmountChange(), token.getDecimals()) + " " + token.getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3Erc20Burn.getValue())) {
                EstimatedChangesToken token = evm.getDeserializedData().getEstimatedChanges().getTokens().get(0);
                amount = AddressFormatter.formatUiAmount(token.getAmountChange(), token.getDecimals()) + " " + token.getSymbol();
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftSend.getValue())) {
                EstimatedChangesNft nft = evm.getDeserializedData().getEstimatedChanges().getNfts().get(0);
                // The NFT change is parsed as a base-10 integer and its sign dropped, so a change
                // of "-2" shows as "2"; a non-numeric string makes the BigInteger constructor
                // throw NumberFormatException.
                amount = (new BigInteger(nft.getAmountChange())).abs().toString();
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftReceive.getValue())) {
                EstimatedChangesNft nft = evm.getDeserializedData().getEstimatedChanges().getNfts().get(0);
                amount = (new BigInteger(nft.getAmountChange())).abs().toString();
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftApprove.getValue())) {
                EstimatedChangesNft nft = evm.getDeserializedData().getEstimatedChanges().getNfts().get(0);
                amount = (new BigInteger(nft.getAmountChange())).abs().toString();
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftMint.getValue())) {
                EstimatedChangesNft nft = evm.getDeserializedData().getEstimatedChanges().getNfts().get(0);
                amount = (new BigInteger(nft.getAmountChange())).abs().toString();
            } else if (Objects.equals(type, DeserializedDataType.Rss3NftBuy.getValue())) {
                EstimatedChangesNft nft = evm.getDeserializedData().getEstimatedChanges().getNfts().get(0);
                amount = (new BigInteger(nft.getAmountChange())).abs().toString();
            } else if (Objects.equals(type, DeserializedDataType.Rss3Swap.getValue())) {
                // A swap shows only the first native change; a swap with no native leg shows no
                // amount.
                List<EstimatedChangesNative> natives = evm.getDeserializedData().getEstimatedChanges().getNatives();
                if (natives != null && !natives.isEmpty()) {
                    EstimatedChangesNative nativeChange = natives.get(0);
                    str = AddressFormatter.formatUiAmount(nativeChange.getAmountChange(), ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals());
                    amount = str + " " + NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE);
                }
            }
        }

        return amount;
    }

    /**
     * True only when deserialized data exists and its type is Rss3Erc20Approve. The NFT approval
     * kind and a null record both give false.
     */
    public static final boolean isErc20Approve(TransInfoEvm evm) {
        DeserializedData it;
        if (evm.getDeserializedData() != null) {
            it = evm.getDeserializedData();
            if (Objects.equals(it.getType(), DeserializedDataType.Rss3Erc20Approve.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Direction is fixed per known type. Only the Other kind is decided by comparing the first
     * estimated change's sender with the wallet address. Every path that matches nothing falls
     * through to the final true, so null data and unknown types count as outgoing.
     */
    public static final boolean isOutgoing(TransInfoEvm evm) {
        String fromAddress;
        String type;
        if (evm.getDeserializedData() != null) {
            DeserializedData deserializedData = evm.getDeserializedData();
            type = deserializedData.getType();
            // The native send types skip this whole block and reach the final return true, so they
            // never need an explicit branch of their own.
            if (!Objects.equals(type, DeserializedDataType.Rss3NativeSend.getValue()) && !Objects.equals(type, DeserializedDataType.NativeSend.getValue())) {
                if (Objects.equals(type, DeserializedDataType.Rss3NativeReceive.getValue()) || Objects.equals(type, DeserializedDataType.NativeReceive.getValue())) {
                    return false;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3TokenSend.getValue())) {
                    return true;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3TokenReceive.getValue())) {
                    return false;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3Erc20Approve.getValue())) {
                    return true;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3Erc20Burn.getValue())) {
                    return true;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3NftSend.getValue())) {
                    return true;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3NftReceive.getValue())) {
                    return false;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3NftApprove.getValue())) {
                    return true;
                }

                // Mints and buys bring an NFT into the wallet, so they count as incoming alongside
                // the receive kinds.
                if (Objects.equals(type, DeserializedDataType.Rss3NftMint.getValue())) {
                    return false;
                }

                if (Objects.equals(type, DeserializedDataType.Rss3NftBuy.getValue())) {
                    return false;
                }

                // A swap is always shown as outgoing, whatever its estimated changes hold.
                if (Objects.equals(type, DeserializedDataType.Rss3Swap.getValue())) {
                    return true;
                }

                if (Objects.equals(type, DeserializedDataType.Other.getValue())) {
                    // Outgoing when the first estimated change (native, then token, then NFT) was sent from this wallet
                    DeserializedData nativesData = evm.getDeserializedData();
                    // Each list lookup tolerates a null estimated changes object, so a missing
                    // list is handled the same way as an empty one and the search moves on to the
                    // next kind.
                    List<EstimatedChangesNative> natives = null;
                    if (nativesData != null) {
                        EstimatedChanges estimatedChanges = nativesData.getEstimatedChanges();
                        if (estimatedChanges != null) {
                            natives = estimatedChanges.getNatives();
                        }
                    }

                    if (natives != null && !natives.isEmpty()) {
                        fromAddress = natives.get(0).getFromAddress();
                    } else {
                        DeserializedData tokensData = evm.getDeserializedData();
                        List<EstimatedChangesToken> tokens = null;
                        if (tokensData != null) {
                            EstimatedChanges estimatedChanges = tokensData.getEstimatedChanges();
                            if (estimatedChanges != null) {
                                tokens = estimatedChanges.getTokens();
                            }
                        }

                        if (tokens != null && !tokens.isEmpty()) {
                            fromAddress = tokens.get(0).getFromAddress();
                        } else {
                            DeserializedData nftsData = evm.getDeserializedData();
                            List<EstimatedChangesNft> nfts = null;
                            if (nftsData != null) {
                                EstimatedChanges estimatedChanges = nftsData.getEstimatedChanges();
                                if (estimatedChanges != null) {
                                    nfts = estimatedChanges.getNfts();
                                }
                            }

                            // With no native, token or NFT change at all there is no sender to
                            // compare, and the record counts as outgoing.
                            if (nfts == null || nfts.isEmpty()) {
                                return true;
                            }
                            fromAddress = nfts.get(0).getFromAddress();
                        }
                    }

                    // The wallet address is read at call time, so the same record can change
                    // direction if the active wallet changes between calls.
                    String walletAddress = ParticleWallet.getWalletAddress();
                    // Kotlin's equals with ignoreCase true compares without regard to case, so
                    // mixed-case and lower-case hex forms of one address match, for example
                    // "0xAbC1" and "0xabc1". Two nulls compare equal, while one null and one
                    // non-null do not.
                    return StringsKt.equals(fromAddress, walletAddress, true);
                }
            }
        }
        // Reached for null deserialized data, both native send types, and any type string not
        // listed above.
        return true;
    }
}
