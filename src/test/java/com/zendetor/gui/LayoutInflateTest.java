/*
 * Inflates each listed layout under the wallet theme and wraps its root view in the data binding
 * class paired with it. Failures from inflation and binding are collected instead of stopping at
 * the first, so one run reports every broken pair in the loop. A second test pins a string id and
 * an attribute id to literal values. It then checks that the linked strings, layouts, view ids and
 * theme attributes answer to them. Both tests share one themed context built on the Robolectric
 * application.
 */
package com.zendetor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application and a working Resources implementation, which inflation,
 * entry-name lookup and theme resolution all need off a device.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    /**
     * Wrapping the application in PnThemeWallet gives inflation and resolveAttribute this theme's
     * attribute values. The second test relies on this wrapper when it resolves pnAccent.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), network.particle.theme.R.style.PnThemeWallet);

    /**
     * Each row passes only if several steps succeed. Inflation must not throw, and the root must
     * carry the expected tag. The binding class must have a public (DataBindingComponent, View)
     * constructor that accepts this root. The resulting binding must report that same view as its
     * root.
     */
    @Test
    public void layoutsInflateThroughTheirBindings() throws Exception {
        // One inflater built from the themed context serves every row, so all layouts see the same
        // theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Rows are untyped pairs of an Integer layout id and a binding Class. The loop casts them
        // back outside the try block, so a row in another shape throws ClassCastException and ends
        // the whole test instead of being collected.
        Object[][] layouts = {
                {R.layout.pn_activity_address_book, AddressBookActivityBinding.class},
                {R.layout.pn_activity_appearence, TitleRecyclerBinding.class},
                {R.layout.pn_activity_bridge_history_detail, BridgeHistoryDetailActivityBinding.class},
                {R.layout.pn_activity_common_dialog, RelativeLayoutBinding2.class},
                {R.layout.pn_activity_deep_browser, RelativeLayoutBinding.class},
                {R.layout.pn_activity_developer, DeveloperActivityBinding.class},
                {R.layout.pn_activity_experimental, ExperimentalSettingsBinding.class},
                {R.layout.pn_activity_manage_wallet, ManageWalletActivityBinding.class},
                {R.layout.pn_activity_private_key_login, ImportWalletBinding2.class},
                {R.layout.pn_activity_private_key_login_select_chain, ChainSelectBinding.class},
                {R.layout.pn_activity_scan_qr, ScanBinding.class},
                {R.layout.pn_activity_swap, SwapFragmentBinding.class},
                {R.layout.pn_activity_wallet_nft_detail, SingleContainerBinding.class},
                {R.layout.pn_activity_wallet_nft_manage, WalletNftManageActivityBinding.class},
                {R.layout.pn_activity_wallet_send, FrameBinding2.class},
                {R.layout.pn_batch_send_choice_activity, BatchSendChoiceActivityBinding.class},
                {R.layout.pn_batch_send_token_choice_fragment, SelectListBinding.class},
                {R.layout.pn_dialog_disconnect, PnConnectSiteDialogBindingImpl.class},
                {R.layout.pn_dialog_fragment_token_opt, HiddenTokenInfoBinding.class},
                {R.layout.pn_dialog_new_address, WalletAddressNameBinding.class},
                {R.layout.pn_dialog_normal, NormalDialogBinding.class},
                {R.layout.pn_fragment_aafee_choice, SendLayoutBinding.class},
                {R.layout.pn_fragment_chain_change, SettingsBinding2.class},
                {R.layout.pn_fragment_change_wallet_name, ChangeWalletNameFragmentBinding.class},
                {R.layout.pn_fragment_change_wallet_name_edit, RenameWalletBinding.class},
                {R.layout.pn_fragment_connect_approve, ConnectWalletBinding.class},
                {R.layout.pn_fragment_connect_second_adapter, SecondaryRecyclerBinding.class},
                {R.layout.pn_fragment_connect_switch_chain, ConnectSwitchChainFragmentBinding.class},
                {R.layout.pn_fragment_delete_private_key_confirm, ConfirmDeleteBinding.class},
                {R.layout.pn_fragment_export_private_key, ExportPrivateKeyFragmentBinding.class},
                {R.layout.pn_fragment_login_opt, LoginOptFragmentBinding.class},
                {R.layout.pn_fragment_swap_tips_dialog, DetailDialogBinding.class},
                {R.layout.pn_fragment_trans_status, TransStatusFragmentBinding.class},
                {R.layout.pn_fragment_transaction_submitted_dialog, TransDetailBinding.class},
                {R.layout.pn_fragment_wallet_connect_wc_wallet, WalletConnectWcWalletFragmentBinding.class},
                {R.layout.pn_fragment_wallet_main, WalletMainFragmentBinding.class},
                {R.layout.pn_fragment_wallet_main_skeleton, WalletMainSkeletonFragmentBinding.class},
                {R.layout.pn_fragment_wallet_receive, DepositBinding.class},
                {R.layout.pn_fragment_wallet_sol_send, SendTokenBinding.class},
                {R.layout.pn_fragment_wallet_tokens, WalletTokensFragmentBinding.class},
                {R.layout.pn_fragment_wallet_tool, WalletToolFragmentBinding.class},
                {R.layout.pn_item_address, PnItemAddressBindingImpl.class},
                {R.layout.pn_item_appearence_follow_system, SelectableCardBinding.class},
                {R.layout.pn_item_appearence_user_setting, SelectStatusItemBinding.class},
                {R.layout.pn_item_batch_send_choice_nft, NftBatchSendItemBinding.class},
                {R.layout.pn_item_batch_send_choice_token, NftBatchSendBinding.class},
                {R.layout.pn_item_batch_send_confirm_token, BatchSendConfirmTokenItemBinding.class},
                {R.layout.pn_item_bridge_choice_token, TokenAmountBinding.class},
                {R.layout.pn_item_bridge_history, TransItemBinding2.class},
                {R.layout.pn_item_chain_change, ChainChangeItemBinding.class},
                {R.layout.pn_item_connected_site, WalletItemBinding.class},
                {R.layout.pn_item_currency, CurrencyItemBinding.class},
                {R.layout.pn_item_did, DidItemBinding.class},
                {R.layout.pn_item_language, LanguageItemBinding.class},
                {R.layout.pn_item_secondory_wallet_adapter, SecondaryWalletAdapterItemBinding.class},
                {R.layout.pn_item_smart_account, ProviderItemBinding.class},
                {R.layout.pn_item_trans_type_nft, NftChangedItemBinding.class},
                {R.layout.pn_item_trans_type_token, ChangedTokenBinding.class},
                {R.layout.pn_item_wallet, WalletItemBinding2.class},
                {R.layout.pn_item_wallet_activity_title, WalletTitleSecondaryBinding.class},
                {R.layout.pn_item_wallet_address_my_wallets, WalletAccountItemBinding.class},
                {R.layout.pn_item_wallet_particle_login, WalletItemBinding3.class},
                {R.layout.pn_item_wallet_pn_login, CardOnlyBinding.class},
                {R.layout.pn_item_wallet_search_token_title, SingleTextBinding.class},
                {R.layout.pn_item_wallet_title, WalletTitleBinding.class},
                {R.layout.pn_switch_view, SwitchViewBinding.class},
                {R.layout.pn_view_center_no_record, CenterNoRecordViewBinding.class},
                {R.layout.pn_view_no_record, NoRecordViewBinding.class},
                {R.layout.pn_activity_add_custom_token, TokenAddBinding.class},
                {R.layout.pn_activity_bridge, BridgeActivityBinding.class},
                {R.layout.pn_activity_set_gas, GasFeeBinding.class},
                {R.layout.pn_activity_wallet_choice_tokens, WalletChoiceTokensActivityBinding.class},
                {R.layout.pn_activity_wallet_search_tokens, TokenSearchBinding.class},
                {R.layout.pn_activity_wallet_token_trans_detail_evm, TransactionDetailBinding.class},
                {R.layout.pn_fragment_swap_confirm_dialog, SwapConfirmBinding.class},
                {R.layout.pn_fragment_wallet_evm_send, WalletEvmSendFragmentBinding.class},
                {R.layout.pn_fragment_wallet_nft_detail_evm, WalletNftDetailEvmFragmentBinding.class},
                {R.layout.pn_fragment_wallet_nft_detail_send_evm, NftSendDetailBinding.class},
                {R.layout.pn_fragment_wallet_nft_detail_send_sol, NftDetailBinding.class},
                {R.layout.pn_fragment_wallet_nft_detail_sol, NftDetailBinding2.class},
                {R.layout.pn_item_trans_evm_skeleton, ChainIconItemBinding.class},
                {R.layout.pn_item_wallet_address, AddressItemBinding.class},
                {R.layout.pn_item_wallet_hidden_token, TokenItemBinding3.class},
                {R.layout.pn_item_wallet_search_token, TokenItemBinding2.class}
        };
        // Failures are gathered as "name: exception" strings so the final assertion can print
        // every broken layout at once.
        List<String> failed = new ArrayList<>();
        for (Object[] row : layouts) {
            int layout = (Integer) row[0];
            Class<?> type = (Class<?>) row[1];
            // The entry name labels each assertion and failure and builds the expected tag, for
            // example "layout/pn_item_did_0" for pn_item_did. This lookup runs before the try, so
            // an id with no resource ends the test at once.
            String name = context.getResources().getResourceEntryName(layout);
            // Catching Error as well as Exception is needed because assertEquals and assertSame
            // throw AssertionError. Reflection and class loading can also raise Errors, and
            // without this catch the first bad row would stop the loop.
            try {
                // A null parent with attachToRoot false returns the layout's own root view, which
                // is the view the binding is later required to hold.
                View view = inflater.inflate(layout, null, false);
                // The root carries the tag that the mapper keys on.
                assertEquals(name, "layout/" + name + "_0", view.getTag());
                // The binding is built reflectively with a null component and the inflated view. A
                // missing constructor surfaces as NoSuchMethodException, and a constructor that
                // throws surfaces as InvocationTargetException; both are recorded as failures.
                ViewDataBinding binding = (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
                // The binding must adopt the inflated view itself as its root, not a copy or
                // another view from the hierarchy.
                assertSame(name, view, binding.getRoot());
            } catch (Exception | Error e) {
                // The exception's toString carries its type and message, which is enough to tell a
                // tag mismatch from a missing constructor.
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list, rather than asserting the list is empty, makes a
        // failure message show the whole collected list.
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * If the resource table is linked with ids that differ from the pinned literals, the id
     * assertions fail here before any lookup runs.
     */
    @Test
    public void pinnedIdsResolveToTheirResources() {
        // Ids are the checked-in R.java values; the linked resources must answer to them.
        assertEquals(0x7f0f018a, R.string.pn_send);
        // Resolving the string shows that the pinned id reaches the pn_send entry, not only that
        // the constant holds the expected number.
        assertEquals("Send", context.getString(R.string.pn_send));
        // Mapping the layout constant back to its entry name checks the id against the layout
        // table, not just the R class.
        assertEquals("pn_activity_appearence", context.getResources().getResourceEntryName(R.layout.pn_activity_appearence));
        View root = LayoutInflater.from(context).inflate(R.layout.pn_activity_appearence, null, false);
        // Finding recyclerView inside the inflated layout checks that view ids written in the
        // layout match the R.id constants this module compiles against.
        assertNotNull(root.findViewById(R.id.recyclerView));
        assertEquals(2130903984, network.particle.theme.R.attr.pnAccent);
        // The theme gives the theme attributes their light values.
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme defines no value for the attribute.
        // Passing true follows references to their final value, so value.data holds a colour
        // integer rather than a resource reference.
        assertTrue(context.getTheme().resolveAttribute(network.particle.theme.R.attr.pnAccent, value, true));
        assertEquals(context.getColor(network.particle.theme.R.color.pn_theme_light_accent), value.data);
    }
}
