/*
 * Turns a layout id and an inflated view into the matching ViewDataBinding for the layouts of this
 * package, and answers the reverse and name lookups a DataBinderMapper must provide. getDataBinder
 * first maps the layout id to a dense local id from 1 to 127 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then picks one of three switch blocks by (id - 1) / 50 and builds the binding only if the view's
 * tag equals the one string expected for that layout. getLayoutId reads InnerLayoutIdLookup to go
 * from such a tag back to a layout id, and convertBrIdToString reads InnerBrLookup. All tables are
 * static, filled once when their class initializes, and shared by every instance.
 */
package com.zendetor.gui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four parts must stay in step for each layout: its LAYOUT_ constant, its put call, a case in the
 * switch chosen by (id - 1) / 50 whose tag string reads "layout/<layout name>_0", and the same
 * string in InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that
 * layout. If the case is missing, the block's own return null is reached. If the tag strings
 * differ, a correctly tagged view throws IllegalArgumentException. The class keeps no instance
 * state, so one instance or many give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and rise by one with no gaps up to 127, in the character order of the
   * layout names. Zero is never used, and the lookup depends on that: SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder treats 0 as a layout this mapper does not know.
   * Inserting a new layout in name order renumbers every later constant. It can also push a layout
   * across a block edge of 50, so that layout's case must then move to the other switch.
   */
  private static final int LAYOUT_PNACTIVITYADDCUSTOMTOKEN = 1;

  private static final int LAYOUT_PNACTIVITYADDRESSBOOK = 2;

  private static final int LAYOUT_PNACTIVITYAPPEARENCE = 3;

  private static final int LAYOUT_PNACTIVITYBRIDGE = 4;

  private static final int LAYOUT_PNACTIVITYBRIDGEHISTORY = 5;

  private static final int LAYOUT_PNACTIVITYBRIDGEHISTORYDETAIL = 6;

  private static final int LAYOUT_PNACTIVITYBRIDGENETWORKCHOICE = 7;

  private static final int LAYOUT_PNACTIVITYBRIDGETOKENCHOICE = 8;

  private static final int LAYOUT_PNACTIVITYBROWSERSEARCH = 9;

  private static final int LAYOUT_PNACTIVITYCOMMONDIALOG = 10;

  private static final int LAYOUT_PNACTIVITYCONNECTEDSITE = 11;

  private static final int LAYOUT_PNACTIVITYCURRENCY = 12;

  private static final int LAYOUT_PNACTIVITYDEEPBROWSER = 13;

  private static final int LAYOUT_PNACTIVITYDEVELOPER = 14;

  private static final int LAYOUT_PNACTIVITYEXPERIMENTAL = 15;

  private static final int LAYOUT_PNACTIVITYFRAGMENTCONTAINERWALLETMAIN = 16;

  private static final int LAYOUT_PNACTIVITYHIDDENTOKEN = 17;

  private static final int LAYOUT_PNACTIVITYLANGUAGE = 18;

  private static final int LAYOUT_PNACTIVITYMANAGEWALLET = 19;

  private static final int LAYOUT_PNACTIVITYNEWADDRESS = 20;

  private static final int LAYOUT_PNACTIVITYPRIVATEKEYLOGIN = 21;

  private static final int LAYOUT_PNACTIVITYPRIVATEKEYLOGINSELECTCHAIN = 22;

  private static final int LAYOUT_PNACTIVITYSCANQR = 23;

  private static final int LAYOUT_PNACTIVITYSETGAS = 24;

  private static final int LAYOUT_PNACTIVITYSETTING = 25;

  private static final int LAYOUT_PNACTIVITYSWAP = 26;

  private static final int LAYOUT_PNACTIVITYWALLETCHOICETOKENS = 27;

  private static final int LAYOUT_PNACTIVITYWALLETMAIN = 28;

  private static final int LAYOUT_PNACTIVITYWALLETNFTDETAIL = 29;

  private static final int LAYOUT_PNACTIVITYWALLETNFTMANAGE = 30;

  private static final int LAYOUT_PNACTIVITYWALLETSEARCHTOKENS = 31;

  private static final int LAYOUT_PNACTIVITYWALLETSEND = 32;

  private static final int LAYOUT_PNACTIVITYWALLETTOKENDETAIL = 33;

  private static final int LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAIL = 34;

  private static final int LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAILEVM = 35;

  private static final int LAYOUT_PNBATCHOPERATECONFIRMACTIVITY = 36;

  private static final int LAYOUT_PNBATCHSENDCHOICEACTIVITY = 37;

  private static final int LAYOUT_PNBATCHSENDNFTCHOICEFRAGMENT = 38;

  private static final int LAYOUT_PNBATCHSENDTOKENCHOICEFRAGMENT = 39;

  private static final int LAYOUT_PNDIALOGDISCONNECT = 40;

  private static final int LAYOUT_PNDIALOGFRAGMENTTOKENOPT = 41;

  private static final int LAYOUT_PNDIALOGNEWADDRESS = 42;

  private static final int LAYOUT_PNDIALOGNORMAL = 43;

  private static final int LAYOUT_PNFRAGMENTAADEPLOY = 44;

  private static final int LAYOUT_PNFRAGMENTAAFEECHOICE = 45;

  private static final int LAYOUT_PNFRAGMENTADDWALLET = 46;

  private static final int LAYOUT_PNFRAGMENTADDWALLETCHOOSE = 47;

  private static final int LAYOUT_PNFRAGMENTADDRESSBOOK = 48;

  private static final int LAYOUT_PNFRAGMENTADDRESSWALLET = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 49 / 50 = 0 with integer division, so its case is
   * the final one in the methodIndex 0 switch.
   */
  private static final int LAYOUT_PNFRAGMENTCHAINCHANGE = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so this layout is handled by the methodIndex
   * 1 switch even though the id just below it is in the first one.
   */
  private static final int LAYOUT_PNFRAGMENTCHANGEWALLETNAME = 51;

  private static final int LAYOUT_PNFRAGMENTCHANGEWALLETNAMEEDIT = 52;

  private static final int LAYOUT_PNFRAGMENTCONNECTAPPROVE = 53;

  private static final int LAYOUT_PNFRAGMENTCONNECTSECONDADAPTER = 54;

  private static final int LAYOUT_PNFRAGMENTCONNECTSWITCHCHAIN = 55;

  private static final int LAYOUT_PNFRAGMENTDEEPBROWSER = 56;

  private static final int LAYOUT_PNFRAGMENTDEEPBROWSERERROR = 57;

  private static final int LAYOUT_PNFRAGMENTDELETEPRIVATEKEYCONFIRM = 58;

  private static final int LAYOUT_PNFRAGMENTEXPORTPRIVATEKEY = 59;

  private static final int LAYOUT_PNFRAGMENTLOGINOPT = 60;

  private static final int LAYOUT_PNFRAGMENTSWAP = 61;

  private static final int LAYOUT_PNFRAGMENTSWAPCHOICEDIALOG = 62;

  private static final int LAYOUT_PNFRAGMENTSWAPCONFIRMDIALOG = 63;

  private static final int LAYOUT_PNFRAGMENTSWAPTIPSDIALOG = 64;

  private static final int LAYOUT_PNFRAGMENTTRANSCONFIRM = 65;

  private static final int LAYOUT_PNFRAGMENTTRANSSTATUS = 66;

  private static final int LAYOUT_PNFRAGMENTTRANSACTIONSUBMITTEDDIALOG = 67;

  private static final int LAYOUT_PNFRAGMENTWALLETACTIVITY = 68;

  private static final int LAYOUT_PNFRAGMENTWALLETCONNECTQR = 69;

  private static final int LAYOUT_PNFRAGMENTWALLETCONNECTTAB = 70;

  private static final int LAYOUT_PNFRAGMENTWALLETCONNECTWCWALLET = 71;

  private static final int LAYOUT_PNFRAGMENTWALLETEVMSEND = 72;

  private static final int LAYOUT_PNFRAGMENTWALLETMAIN = 73;

  private static final int LAYOUT_PNFRAGMENTWALLETMAINSKELETON = 74;

  private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILEVM = 75;

  private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDEVM = 76;

  private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDSOL = 77;

  private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILSOL = 78;

  private static final int LAYOUT_PNFRAGMENTWALLETNFTS = 79;

  private static final int LAYOUT_PNFRAGMENTWALLETRECEIVE = 80;

  private static final int LAYOUT_PNFRAGMENTWALLETSOLSEND = 81;

  private static final int LAYOUT_PNFRAGMENTWALLETTOKENDETAILEVM = 82;

  private static final int LAYOUT_PNFRAGMENTWALLETTOKENDETAILSOL = 83;

  private static final int LAYOUT_PNFRAGMENTWALLETTOKENTRANSFILTER = 84;

  private static final int LAYOUT_PNFRAGMENTWALLETTOKENS = 85;

  private static final int LAYOUT_PNFRAGMENTWALLETTOOL = 86;

  private static final int LAYOUT_PNITEMADDRESS = 87;

  private static final int LAYOUT_PNITEMAPPEARENCEFOLLOWSYSTEM = 88;

  private static final int LAYOUT_PNITEMAPPEARENCEUSERSETTING = 89;

  private static final int LAYOUT_PNITEMBATCHSENDCHOICENFT = 90;

  private static final int LAYOUT_PNITEMBATCHSENDCHOICETOKEN = 91;

  private static final int LAYOUT_PNITEMBATCHSENDCONFIRMTOKEN = 92;

  private static final int LAYOUT_PNITEMBRIDGECHOICETOKEN = 93;

  private static final int LAYOUT_PNITEMBRIDGEHISTORY = 94;

  private static final int LAYOUT_PNITEMCHAINCHANGE = 95;

  private static final int LAYOUT_PNITEMCONNECTEDSITE = 96;

  private static final int LAYOUT_PNITEMCURRENCY = 97;

  private static final int LAYOUT_PNITEMDID = 98;

  private static final int LAYOUT_PNITEMLANGUAGE = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1, so 100 is the last id in the methodIndex 1 switch.
   */
  private static final int LAYOUT_PNITEMSECONDORYWALLETADAPTER = 100;

  /**
   * (101 - 1) / 50 = 2, so from here on the cases live in getTaggedBinding rather than inline in
   * getDataBinder.
   */
  private static final int LAYOUT_PNITEMSMARTACCOUNT = 101;

  private static final int LAYOUT_PNITEMTRANSEVMSKELETON = 102;

  private static final int LAYOUT_PNITEMTRANSTYPENFT = 103;

  private static final int LAYOUT_PNITEMTRANSTYPETOKEN = 104;

  private static final int LAYOUT_PNITEMWALLET = 105;

  private static final int LAYOUT_PNITEMWALLETACTIVITYEVM = 106;

  private static final int LAYOUT_PNITEMWALLETACTIVITYSOL = 107;

  private static final int LAYOUT_PNITEMWALLETACTIVITYTITLE = 108;

  private static final int LAYOUT_PNITEMWALLETADDRESS = 109;

  private static final int LAYOUT_PNITEMWALLETADDRESSMYWALLETS = 110;

  private static final int LAYOUT_PNITEMWALLETCHOICESWAPTOKEN = 111;

  private static final int LAYOUT_PNITEMWALLETCHOICETOKEN = 112;

  private static final int LAYOUT_PNITEMWALLETHIDDENTOKEN = 113;

  private static final int LAYOUT_PNITEMWALLETNFT = 114;

  private static final int LAYOUT_PNITEMWALLETPARTICLELOGIN = 115;

  private static final int LAYOUT_PNITEMWALLETPNLOGIN = 116;

  private static final int LAYOUT_PNITEMWALLETSEARCHADDEDTOKEN = 117;

  private static final int LAYOUT_PNITEMWALLETSEARCHTOKEN = 118;

  private static final int LAYOUT_PNITEMWALLETSEARCHTOKENTITLE = 119;

  private static final int LAYOUT_PNITEMWALLETTITLE = 120;

  private static final int LAYOUT_PNITEMWALLETTOKEN = 121;

  private static final int LAYOUT_PNITEMWALLETTOKENTRANS = 122;

  private static final int LAYOUT_PNITEMWALLETTOKENTRANSEVM = 123;

  private static final int LAYOUT_PNSWITCHVIEW = 124;

  private static final int LAYOUT_PNVIEWCENTERNORECORD = 125;

  private static final int LAYOUT_PNVIEWNORECORD = 126;

  /**
   * Highest local id, and 126 / 50 = 2 keeps it in the last block. 127 is also the capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Ids up to 150 would still give
   * methodIndex 2, but id 151 would give 3, which getDataBinder has no branch for, so it would
   * return null.
   */
  private static final int LAYOUT_PNVIEWNORECORDCENTER = 127;

  /**
   * Keys are the layout ids from the put calls below, and values are the local ids above. Layout
   * ids are large, scattered ints, so a sparse map is used rather than an array indexed by id, and
   * lookup is a binary search over the sorted keys. The capacity 127 matches the number of put
   * calls. A missing key reads as 0, which getDataBinder relies on to tell its own layouts from
   * others.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // Runs once when the class is initialized, before any method can read the table, so
    // getDataBinder never sees it half filled. Each call pairs one layout with its constant. If
    // two calls used the same layout key, the later value would replace the earlier one. If a
    // layout were left out, getDataBinder would return null for it even though a case exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_add_custom_token, LAYOUT_PNACTIVITYADDCUSTOMTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_address_book, LAYOUT_PNACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_appearence, LAYOUT_PNACTIVITYAPPEARENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_bridge, LAYOUT_PNACTIVITYBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_bridge_history, LAYOUT_PNACTIVITYBRIDGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_bridge_history_detail, LAYOUT_PNACTIVITYBRIDGEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_bridge_network_choice, LAYOUT_PNACTIVITYBRIDGENETWORKCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_bridge_token_choice, LAYOUT_PNACTIVITYBRIDGETOKENCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_browser_search, LAYOUT_PNACTIVITYBROWSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_common_dialog, LAYOUT_PNACTIVITYCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_connected_site, LAYOUT_PNACTIVITYCONNECTEDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_currency, LAYOUT_PNACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_deep_browser, LAYOUT_PNACTIVITYDEEPBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_developer, LAYOUT_PNACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_experimental, LAYOUT_PNACTIVITYEXPERIMENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_fragment_container_wallet_main, LAYOUT_PNACTIVITYFRAGMENTCONTAINERWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_hidden_token, LAYOUT_PNACTIVITYHIDDENTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_language, LAYOUT_PNACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_manage_wallet, LAYOUT_PNACTIVITYMANAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_new_address, LAYOUT_PNACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_private_key_login, LAYOUT_PNACTIVITYPRIVATEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_private_key_login_select_chain, LAYOUT_PNACTIVITYPRIVATEKEYLOGINSELECTCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_scan_qr, LAYOUT_PNACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_set_gas, LAYOUT_PNACTIVITYSETGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_setting, LAYOUT_PNACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_swap, LAYOUT_PNACTIVITYSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_choice_tokens, LAYOUT_PNACTIVITYWALLETCHOICETOKENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_main, LAYOUT_PNACTIVITYWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_nft_detail, LAYOUT_PNACTIVITYWALLETNFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_nft_manage, LAYOUT_PNACTIVITYWALLETNFTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_search_tokens, LAYOUT_PNACTIVITYWALLETSEARCHTOKENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_send, LAYOUT_PNACTIVITYWALLETSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_token_detail, LAYOUT_PNACTIVITYWALLETTOKENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_token_trans_detail, LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_activity_wallet_token_trans_detail_evm, LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAILEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_batch_operate_confirm_activity, LAYOUT_PNBATCHOPERATECONFIRMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_batch_send_choice_activity, LAYOUT_PNBATCHSENDCHOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_batch_send_nft_choice_fragment, LAYOUT_PNBATCHSENDNFTCHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_batch_send_token_choice_fragment, LAYOUT_PNBATCHSENDTOKENCHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_dialog_disconnect, LAYOUT_PNDIALOGDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_dialog_fragment_token_opt, LAYOUT_PNDIALOGFRAGMENTTOKENOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_dialog_new_address, LAYOUT_PNDIALOGNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_dialog_normal, LAYOUT_PNDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_aadeploy, LAYOUT_PNFRAGMENTAADEPLOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_aafee_choice, LAYOUT_PNFRAGMENTAAFEECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_add_wallet, LAYOUT_PNFRAGMENTADDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_add_wallet_choose, LAYOUT_PNFRAGMENTADDWALLETCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_address_book, LAYOUT_PNFRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_address_wallet, LAYOUT_PNFRAGMENTADDRESSWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_chain_change, LAYOUT_PNFRAGMENTCHAINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_change_wallet_name, LAYOUT_PNFRAGMENTCHANGEWALLETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_change_wallet_name_edit, LAYOUT_PNFRAGMENTCHANGEWALLETNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_connect_approve, LAYOUT_PNFRAGMENTCONNECTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_connect_second_adapter, LAYOUT_PNFRAGMENTCONNECTSECONDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_connect_switch_chain, LAYOUT_PNFRAGMENTCONNECTSWITCHCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_deep_browser, LAYOUT_PNFRAGMENTDEEPBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_deep_browser_error, LAYOUT_PNFRAGMENTDEEPBROWSERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_delete_private_key_confirm, LAYOUT_PNFRAGMENTDELETEPRIVATEKEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_export_private_key, LAYOUT_PNFRAGMENTEXPORTPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_login_opt, LAYOUT_PNFRAGMENTLOGINOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_swap, LAYOUT_PNFRAGMENTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_swap_choice_dialog, LAYOUT_PNFRAGMENTSWAPCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_swap_confirm_dialog, LAYOUT_PNFRAGMENTSWAPCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_swap_tips_dialog, LAYOUT_PNFRAGMENTSWAPTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_trans_confirm, LAYOUT_PNFRAGMENTTRANSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_trans_status, LAYOUT_PNFRAGMENTTRANSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_transaction_submitted_dialog, LAYOUT_PNFRAGMENTTRANSACTIONSUBMITTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_activity, LAYOUT_PNFRAGMENTWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_connect_qr, LAYOUT_PNFRAGMENTWALLETCONNECTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_connect_tab, LAYOUT_PNFRAGMENTWALLETCONNECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_connect_wc_wallet, LAYOUT_PNFRAGMENTWALLETCONNECTWCWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_evm_send, LAYOUT_PNFRAGMENTWALLETEVMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_main, LAYOUT_PNFRAGMENTWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_main_skeleton, LAYOUT_PNFRAGMENTWALLETMAINSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_nft_detail_evm, LAYOUT_PNFRAGMENTWALLETNFTDETAILEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_nft_detail_send_evm, LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_nft_detail_send_sol, LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDSOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_nft_detail_sol, LAYOUT_PNFRAGMENTWALLETNFTDETAILSOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_nfts, LAYOUT_PNFRAGMENTWALLETNFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_receive, LAYOUT_PNFRAGMENTWALLETRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_sol_send, LAYOUT_PNFRAGMENTWALLETSOLSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_token_detail_evm, LAYOUT_PNFRAGMENTWALLETTOKENDETAILEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_token_detail_sol, LAYOUT_PNFRAGMENTWALLETTOKENDETAILSOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_token_trans_filter, LAYOUT_PNFRAGMENTWALLETTOKENTRANSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_tokens, LAYOUT_PNFRAGMENTWALLETTOKENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_fragment_wallet_tool, LAYOUT_PNFRAGMENTWALLETTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_address, LAYOUT_PNITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_appearence_follow_system, LAYOUT_PNITEMAPPEARENCEFOLLOWSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_appearence_user_setting, LAYOUT_PNITEMAPPEARENCEUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_batch_send_choice_nft, LAYOUT_PNITEMBATCHSENDCHOICENFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_batch_send_choice_token, LAYOUT_PNITEMBATCHSENDCHOICETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_batch_send_confirm_token, LAYOUT_PNITEMBATCHSENDCONFIRMTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_bridge_choice_token, LAYOUT_PNITEMBRIDGECHOICETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_bridge_history, LAYOUT_PNITEMBRIDGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_chain_change, LAYOUT_PNITEMCHAINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_connected_site, LAYOUT_PNITEMCONNECTEDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_currency, LAYOUT_PNITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_did, LAYOUT_PNITEMDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_language, LAYOUT_PNITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_secondory_wallet_adapter, LAYOUT_PNITEMSECONDORYWALLETADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_smart_account, LAYOUT_PNITEMSMARTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_trans_evm_skeleton, LAYOUT_PNITEMTRANSEVMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_trans_type_nft, LAYOUT_PNITEMTRANSTYPENFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_trans_type_token, LAYOUT_PNITEMTRANSTYPETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet, LAYOUT_PNITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_activity_evm, LAYOUT_PNITEMWALLETACTIVITYEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_activity_sol, LAYOUT_PNITEMWALLETACTIVITYSOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_activity_title, LAYOUT_PNITEMWALLETACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_address, LAYOUT_PNITEMWALLETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_address_my_wallets, LAYOUT_PNITEMWALLETADDRESSMYWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_choice_swap_token, LAYOUT_PNITEMWALLETCHOICESWAPTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_choice_token, LAYOUT_PNITEMWALLETCHOICETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_hidden_token, LAYOUT_PNITEMWALLETHIDDENTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_nft, LAYOUT_PNITEMWALLETNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_particle_login, LAYOUT_PNITEMWALLETPARTICLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_pn_login, LAYOUT_PNITEMWALLETPNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_search_added_token, LAYOUT_PNITEMWALLETSEARCHADDEDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_search_token, LAYOUT_PNITEMWALLETSEARCHTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_search_token_title, LAYOUT_PNITEMWALLETSEARCHTOKENTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_title, LAYOUT_PNITEMWALLETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_token, LAYOUT_PNITEMWALLETTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_token_trans, LAYOUT_PNITEMWALLETTOKENTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_item_wallet_token_trans_evm, LAYOUT_PNITEMWALLETTOKENTRANSEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_switch_view, LAYOUT_PNSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_view_center_no_record, LAYOUT_PNVIEWCENTERNORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_view_no_record, LAYOUT_PNVIEWNORECORD);
    // Last entry, local id 127. The table now holds 127 pairs, one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pn_view_no_record_center, LAYOUT_PNVIEWNORECORDCENTER);
  }

  /**
   * Builds the binding for a single view. A layout id not in INTERNAL_LAYOUT_ID_LOOKUP returns
   * null, a known id with an untagged view throws RuntimeException, and a known id whose tag does
   * not match throws IllegalArgumentException. Otherwise a new binding object is created on each
   * call. For example, the id of pn_item_did maps to 98, (98 - 1) / 50 = 1 selects the second
   * switch, and a view tagged "layout/pn_item_did_0" yields a new DidItemBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the layout id to this class's local id. Any id that no static put call added comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this mapper. For anything else the method skips all tag
    // checks and falls to the final return null, so a view from another package's layout is never
    // inspected here.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is used for the null check, every string
      // comparison and the error messages. It is also the object passed on to getTaggedBinding.
      final Object tag = view.getTag();
      // Checked before a block is chosen, so a known layout with no tag always ends in
      // RuntimeException with this message, never in the per-layout IllegalArgumentException
      // below. Unknown layouts are not checked at all, since they never reach this point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50; local ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids 1 to 50. For example id 23 gives (23 - 1) / 50 = 22 / 50 = 0 and lands here, and
      // id 50 gives 49 / 50 = 0 and is the last one this switch holds.
      if(methodIndex == 0) {
        // Every case below ends in either return or throw, so no case falls into the next one even
        // though none uses break.
        switch(localizedLayoutId) {
          // Trace for id 1: (1 - 1) / 50 = 0 selects this switch and this case. A view tagged
          // "layout/pn_activity_add_custom_token_0" gets a new TokenAddBinding, and any other tag,
          // such as one for a different layout, goes to the throw.
          case  LAYOUT_PNACTIVITYADDCUSTOMTOKEN: {
            // The literal is the receiver of equals, so the comparison works for any tag object: a
            // tag that is not a String, such as an Integer, simply does not match and leads to the
            // exception. The match is exact and case-sensitive, and the trailing _0 is part of the
            // expected string.
            if ("layout/pn_activity_add_custom_token_0".equals(tag)) {
              return new TokenAddBinding(component, view);
            }
            // String concatenation calls the tag's toString, so the message shows whatever object
            // was set as the tag. No binding has been created when this is thrown, and the view
            // has only had its tag read.
            throw new IllegalArgumentException("The tag for pn_activity_add_custom_token is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYADDRESSBOOK: {
            if ("layout/pn_activity_address_book_0".equals(tag)) {
              return new AddressBookActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_address_book is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYAPPEARENCE: {
            if ("layout/pn_activity_appearence_0".equals(tag)) {
              return new TitleRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_appearence is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYBRIDGE: {
            if ("layout/pn_activity_bridge_0".equals(tag)) {
              return new BridgeActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_bridge is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYBRIDGEHISTORY: {
            if ("layout/pn_activity_bridge_history_0".equals(tag)) {
              return new BridgeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_bridge_history is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYBRIDGEHISTORYDETAIL: {
            if ("layout/pn_activity_bridge_history_detail_0".equals(tag)) {
              return new BridgeHistoryDetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_bridge_history_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYBRIDGENETWORKCHOICE: {
            if ("layout/pn_activity_bridge_network_choice_0".equals(tag)) {
              return new BridgeNetworkChoiceActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_bridge_network_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYBRIDGETOKENCHOICE: {
            if ("layout/pn_activity_bridge_token_choice_0".equals(tag)) {
              return new WalletSearchTokensBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_bridge_token_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYBROWSERSEARCH: {
            if ("layout/pn_activity_browser_search_0".equals(tag)) {
              return new BrowserSearchActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_browser_search is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYCOMMONDIALOG: {
            if ("layout/pn_activity_common_dialog_0".equals(tag)) {
              return new RelativeLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_common_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYCONNECTEDSITE: {
            if ("layout/pn_activity_connected_site_0".equals(tag)) {
              return new RecordListBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_connected_site is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYCURRENCY: {
            if ("layout/pn_activity_currency_0".equals(tag)) {
              return new ToolbarRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_currency is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYDEEPBROWSER: {
            if ("layout/pn_activity_deep_browser_0".equals(tag)) {
              return new RelativeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_deep_browser is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYDEVELOPER: {
            if ("layout/pn_activity_developer_0".equals(tag)) {
              return new DeveloperActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_developer is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYEXPERIMENTAL: {
            if ("layout/pn_activity_experimental_0".equals(tag)) {
              return new ExperimentalSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_experimental is invalid. Received: " + tag);
          }
          // Id 16 returns DualContainerBinding, while the layout named pn_activity_wallet_main, id
          // 28, returns FragmentContainerBinding further down. The binding class comes from the
          // case, not from how alike the names look.
          case  LAYOUT_PNACTIVITYFRAGMENTCONTAINERWALLETMAIN: {
            if ("layout/pn_activity_fragment_container_wallet_main_0".equals(tag)) {
              return new DualContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_fragment_container_wallet_main is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYHIDDENTOKEN: {
            if ("layout/pn_activity_hidden_token_0".equals(tag)) {
              return new HiddenTokenActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_hidden_token is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYLANGUAGE: {
            if ("layout/pn_activity_language_0".equals(tag)) {
              return new SimpleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_language is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYMANAGEWALLET: {
            if ("layout/pn_activity_manage_wallet_0".equals(tag)) {
              return new ManageWalletActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_manage_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYNEWADDRESS: {
            if ("layout/pn_activity_new_address_0".equals(tag)) {
              return new NewAddressActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_new_address is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYPRIVATEKEYLOGIN: {
            if ("layout/pn_activity_private_key_login_0".equals(tag)) {
              return new ImportWalletBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_private_key_login is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYPRIVATEKEYLOGINSELECTCHAIN: {
            if ("layout/pn_activity_private_key_login_select_chain_0".equals(tag)) {
              return new ChainSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_private_key_login_select_chain is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYSCANQR: {
            if ("layout/pn_activity_scan_qr_0".equals(tag)) {
              return new ScanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_scan_qr is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYSETGAS: {
            if ("layout/pn_activity_set_gas_0".equals(tag)) {
              return new GasFeeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_set_gas is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYSETTING: {
            if ("layout/pn_activity_setting_0".equals(tag)) {
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_setting is invalid. Received: " + tag);
          }
          // Id 26: 25 / 50 = 0. This case accepts only "layout/pn_activity_swap_0". A view tagged
          // "layout/pn_fragment_swap_0" but passed with this layout id throws here, because each
          // case compares against exactly one string and never looks at the other layouts' tags.
          case  LAYOUT_PNACTIVITYSWAP: {
            if ("layout/pn_activity_swap_0".equals(tag)) {
              return new SwapFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_swap is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETCHOICETOKENS: {
            if ("layout/pn_activity_wallet_choice_tokens_0".equals(tag)) {
              return new WalletChoiceTokensActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_choice_tokens is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETMAIN: {
            if ("layout/pn_activity_wallet_main_0".equals(tag)) {
              return new FragmentContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_main is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETNFTDETAIL: {
            if ("layout/pn_activity_wallet_nft_detail_0".equals(tag)) {
              return new SingleContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_nft_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETNFTMANAGE: {
            if ("layout/pn_activity_wallet_nft_manage_0".equals(tag)) {
              return new WalletNftManageActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_nft_manage is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETSEARCHTOKENS: {
            if ("layout/pn_activity_wallet_search_tokens_0".equals(tag)) {
              return new TokenSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_search_tokens is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETSEND: {
            if ("layout/pn_activity_wallet_send_0".equals(tag)) {
              return new FrameBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_send is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETTOKENDETAIL: {
            if ("layout/pn_activity_wallet_token_detail_0".equals(tag)) {
              return new WalletTokenDetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_token_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAIL: {
            if ("layout/pn_activity_wallet_token_trans_detail_0".equals(tag)) {
              return new WalletTokenTransDetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_token_trans_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAILEVM: {
            if ("layout/pn_activity_wallet_token_trans_detail_evm_0".equals(tag)) {
              return new TransactionDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_activity_wallet_token_trans_detail_evm is invalid. Received: " + tag);
          }
          case  LAYOUT_PNBATCHOPERATECONFIRMACTIVITY: {
            if ("layout/pn_batch_operate_confirm_activity_0".equals(tag)) {
              return new SendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_batch_operate_confirm_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_PNBATCHSENDCHOICEACTIVITY: {
            if ("layout/pn_batch_send_choice_activity_0".equals(tag)) {
              return new BatchSendChoiceActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_batch_send_choice_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_PNBATCHSENDNFTCHOICEFRAGMENT: {
            if ("layout/pn_batch_send_nft_choice_fragment_0".equals(tag)) {
              return new SendListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_batch_send_nft_choice_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PNBATCHSENDTOKENCHOICEFRAGMENT: {
            if ("layout/pn_batch_send_token_choice_fragment_0".equals(tag)) {
              return new SelectListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_batch_send_token_choice_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PNDIALOGDISCONNECT: {
            if ("layout/pn_dialog_disconnect_0".equals(tag)) {
              return new PnConnectSiteDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_dialog_disconnect is invalid. Received: " + tag);
          }
          case  LAYOUT_PNDIALOGFRAGMENTTOKENOPT: {
            if ("layout/pn_dialog_fragment_token_opt_0".equals(tag)) {
              return new HiddenTokenInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_dialog_fragment_token_opt is invalid. Received: " + tag);
          }
          case  LAYOUT_PNDIALOGNEWADDRESS: {
            if ("layout/pn_dialog_new_address_0".equals(tag)) {
              return new WalletAddressNameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_dialog_new_address is invalid. Received: " + tag);
          }
          case  LAYOUT_PNDIALOGNORMAL: {
            if ("layout/pn_dialog_normal_0".equals(tag)) {
              return new NormalDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_dialog_normal is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTAADEPLOY: {
            if ("layout/pn_fragment_aadeploy_0".equals(tag)) {
              return new DeployDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_aadeploy is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTAAFEECHOICE: {
            if ("layout/pn_fragment_aafee_choice_0".equals(tag)) {
              return new SendLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_aafee_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTADDWALLET: {
            if ("layout/pn_fragment_add_wallet_0".equals(tag)) {
              return new AddWalletFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_add_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTADDWALLETCHOOSE: {
            if ("layout/pn_fragment_add_wallet_choose_0".equals(tag)) {
              return new AddWalletChooseFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_add_wallet_choose is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTADDRESSBOOK: {
            if ("layout/pn_fragment_address_book_0".equals(tag)) {
              return new AddressBookFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_address_book is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTADDRESSWALLET: {
            if ("layout/pn_fragment_address_wallet_0".equals(tag)) {
              return new RecyclerEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_address_wallet is invalid. Received: " + tag);
          }
          // Last case of the first switch. Together, the cases above cover every local id from 1
          // to 50, each exactly once.
          case  LAYOUT_PNFRAGMENTCHAINCHANGE: {
            if ("layout/pn_fragment_chain_change_0".equals(tag)) {
              return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_chain_change is invalid. Received: " + tag);
          }
        }
        // Every id from 1 to 50 has a case, so this line is reached only if a value in that range
        // had no case. The caller would then get null, the same answer as for a layout this mapper
        // does not know.
        return null;
      }
      // Local ids 51 to 100. For example id 75 gives 74 / 50 = 1 and id 100 gives 99 / 50 = 1, so
      // both are decided by this switch. The first block has already returned or thrown, so with
      // the table's values up to 127 this test only sees methodIndex 1 or 2.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          // Id 51, the first case of the second block. Cases here follow the same pattern as the
          // first switch: one accepted tag string, and otherwise an IllegalArgumentException
          // naming the layout.
          case  LAYOUT_PNFRAGMENTCHANGEWALLETNAME: {
            if ("layout/pn_fragment_change_wallet_name_0".equals(tag)) {
              return new ChangeWalletNameFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_change_wallet_name is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTCHANGEWALLETNAMEEDIT: {
            if ("layout/pn_fragment_change_wallet_name_edit_0".equals(tag)) {
              return new RenameWalletBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_change_wallet_name_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTCONNECTAPPROVE: {
            if ("layout/pn_fragment_connect_approve_0".equals(tag)) {
              return new ConnectWalletBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_connect_approve is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTCONNECTSECONDADAPTER: {
            if ("layout/pn_fragment_connect_second_adapter_0".equals(tag)) {
              return new SecondaryRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_connect_second_adapter is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTCONNECTSWITCHCHAIN: {
            if ("layout/pn_fragment_connect_switch_chain_0".equals(tag)) {
              return new ConnectSwitchChainFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_connect_switch_chain is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTDEEPBROWSER: {
            if ("layout/pn_fragment_deep_browser_0".equals(tag)) {
              return new DeepBrowserFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_deep_browser is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTDEEPBROWSERERROR: {
            if ("layout/pn_fragment_deep_browser_error_0".equals(tag)) {
              return new NoRecordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_deep_browser_error is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTDELETEPRIVATEKEYCONFIRM: {
            if ("layout/pn_fragment_delete_private_key_confirm_0".equals(tag)) {
              return new ConfirmDeleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_delete_private_key_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTEXPORTPRIVATEKEY: {
            if ("layout/pn_fragment_export_private_key_0".equals(tag)) {
              return new ExportPrivateKeyFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_export_private_key is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTLOGINOPT: {
            if ("layout/pn_fragment_login_opt_0".equals(tag)) {
              return new LoginOptFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_login_opt is invalid. Received: " + tag);
          }
          // Id 61: 60 / 50 = 1. Its accepted tag differs from the one in the LAYOUT_PNACTIVITYSWAP
          // case of the first switch, and the two cases return different binding classes. The
          // layout id passed in decides which comparison is made.
          case  LAYOUT_PNFRAGMENTSWAP: {
            if ("layout/pn_fragment_swap_0".equals(tag)) {
              return new SwapFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_swap is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTSWAPCHOICEDIALOG: {
            if ("layout/pn_fragment_swap_choice_dialog_0".equals(tag)) {
              return new RadioDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_swap_choice_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTSWAPCONFIRMDIALOG: {
            if ("layout/pn_fragment_swap_confirm_dialog_0".equals(tag)) {
              return new SwapConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_swap_confirm_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTSWAPTIPSDIALOG: {
            if ("layout/pn_fragment_swap_tips_dialog_0".equals(tag)) {
              return new DetailDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_swap_tips_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTTRANSCONFIRM: {
            if ("layout/pn_fragment_trans_confirm_0".equals(tag)) {
              return new TransferConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_trans_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTTRANSSTATUS: {
            if ("layout/pn_fragment_trans_status_0".equals(tag)) {
              return new TransStatusFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_trans_status is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTTRANSACTIONSUBMITTEDDIALOG: {
            if ("layout/pn_fragment_transaction_submitted_dialog_0".equals(tag)) {
              return new TransDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_transaction_submitted_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETACTIVITY: {
            if ("layout/pn_fragment_wallet_activity_0".equals(tag)) {
              return new RecordListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETCONNECTQR: {
            if ("layout/pn_fragment_wallet_connect_qr_0".equals(tag)) {
              return new WalletConnectQrFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_connect_qr is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETCONNECTTAB: {
            if ("layout/pn_fragment_wallet_connect_tab_0".equals(tag)) {
              return new WalletConnectTabFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_connect_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETCONNECTWCWALLET: {
            if ("layout/pn_fragment_wallet_connect_wc_wallet_0".equals(tag)) {
              return new WalletConnectWcWalletFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_connect_wc_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETEVMSEND: {
            if ("layout/pn_fragment_wallet_evm_send_0".equals(tag)) {
              return new WalletEvmSendFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_evm_send is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETMAIN: {
            if ("layout/pn_fragment_wallet_main_0".equals(tag)) {
              return new WalletMainFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_main is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETMAINSKELETON: {
            if ("layout/pn_fragment_wallet_main_skeleton_0".equals(tag)) {
              return new WalletMainSkeletonFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_main_skeleton is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETNFTDETAILEVM: {
            if ("layout/pn_fragment_wallet_nft_detail_evm_0".equals(tag)) {
              return new WalletNftDetailEvmFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_evm is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDEVM: {
            if ("layout/pn_fragment_wallet_nft_detail_send_evm_0".equals(tag)) {
              return new NftSendDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_send_evm is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDSOL: {
            if ("layout/pn_fragment_wallet_nft_detail_send_sol_0".equals(tag)) {
              return new NftDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_send_sol is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETNFTDETAILSOL: {
            if ("layout/pn_fragment_wallet_nft_detail_sol_0".equals(tag)) {
              return new NftDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_sol is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETNFTS: {
            if ("layout/pn_fragment_wallet_nfts_0".equals(tag)) {
              return new WalletNftsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_nfts is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETRECEIVE: {
            if ("layout/pn_fragment_wallet_receive_0".equals(tag)) {
              return new DepositBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_receive is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETSOLSEND: {
            if ("layout/pn_fragment_wallet_sol_send_0".equals(tag)) {
              return new SendTokenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_sol_send is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETTOKENDETAILEVM: {
            if ("layout/pn_fragment_wallet_token_detail_evm_0".equals(tag)) {
              return new WalletTokenDetailEvmFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_token_detail_evm is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETTOKENDETAILSOL: {
            if ("layout/pn_fragment_wallet_token_detail_sol_0".equals(tag)) {
              return new WalletTokenDetailSolFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_token_detail_sol is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETTOKENTRANSFILTER: {
            if ("layout/pn_fragment_wallet_token_trans_filter_0".equals(tag)) {
              return new NoRecordRefreshBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_token_trans_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETTOKENS: {
            if ("layout/pn_fragment_wallet_tokens_0".equals(tag)) {
              return new WalletTokensFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_tokens is invalid. Received: " + tag);
          }
          case  LAYOUT_PNFRAGMENTWALLETTOOL: {
            if ("layout/pn_fragment_wallet_tool_0".equals(tag)) {
              return new WalletToolFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_fragment_wallet_tool is invalid. Received: " + tag);
          }
          // Id 87: 86 / 50 = 1. The first item layout in name order still falls in the second
          // block, because block edges follow the numbers and not the name prefixes.
          case  LAYOUT_PNITEMADDRESS: {
            if ("layout/pn_item_address_0".equals(tag)) {
              return new PnItemAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_address is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMAPPEARENCEFOLLOWSYSTEM: {
            if ("layout/pn_item_appearence_follow_system_0".equals(tag)) {
              return new SelectableCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_appearence_follow_system is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMAPPEARENCEUSERSETTING: {
            if ("layout/pn_item_appearence_user_setting_0".equals(tag)) {
              return new SelectStatusItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_appearence_user_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMBATCHSENDCHOICENFT: {
            if ("layout/pn_item_batch_send_choice_nft_0".equals(tag)) {
              return new NftBatchSendItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_batch_send_choice_nft is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMBATCHSENDCHOICETOKEN: {
            if ("layout/pn_item_batch_send_choice_token_0".equals(tag)) {
              return new NftBatchSendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_batch_send_choice_token is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMBATCHSENDCONFIRMTOKEN: {
            if ("layout/pn_item_batch_send_confirm_token_0".equals(tag)) {
              return new BatchSendConfirmTokenItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_batch_send_confirm_token is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMBRIDGECHOICETOKEN: {
            if ("layout/pn_item_bridge_choice_token_0".equals(tag)) {
              return new TokenAmountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_bridge_choice_token is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMBRIDGEHISTORY: {
            if ("layout/pn_item_bridge_history_0".equals(tag)) {
              return new TransItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_bridge_history is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMCHAINCHANGE: {
            if ("layout/pn_item_chain_change_0".equals(tag)) {
              return new ChainChangeItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_chain_change is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMCONNECTEDSITE: {
            if ("layout/pn_item_connected_site_0".equals(tag)) {
              return new WalletItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_connected_site is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMCURRENCY: {
            if ("layout/pn_item_currency_0".equals(tag)) {
              return new CurrencyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_currency is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMDID: {
            if ("layout/pn_item_did_0".equals(tag)) {
              return new DidItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_did is invalid. Received: " + tag);
          }
          case  LAYOUT_PNITEMLANGUAGE: {
            if ("layout/pn_item_language_0".equals(tag)) {
              return new LanguageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_language is invalid. Received: " + tag);
          }
          // Id 100, the last case of the second block. Ids 51 to 100 each have exactly one case in
          // this switch.
          case  LAYOUT_PNITEMSECONDORYWALLETADAPTER: {
            if ("layout/pn_item_secondory_wallet_adapter_0".equals(tag)) {
              return new SecondaryWalletAdapterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pn_item_secondory_wallet_adapter is invalid. Received: " + tag);
          }
        }
        // Every id from 51 to 100 has a case above, so null here can only follow from a value in
        // that range without a case, and the caller sees it like an unknown layout.
        return null;
      }
      // Ids 101 to 127 give (id - 1) / 50 = 2 and are handed on together with the tag already read
      // and checked for null. No branch exists for methodIndex 3 or more, so ids of 151 and up
      // would drop to the return null below.
      if(methodIndex == 2) {
        return getTaggedBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids this mapper does not know, and for any methodIndex the branches above
    // do not handle. Null is the result for "no binding here", not an error.
    return null;
  }

  // Creates the bindings for local layout ids 101 to 127.
  public static ViewDataBinding getTaggedBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Unlike getDataBinder, this method does not check the tag for null. Called directly with a
    // null tag and a handled id, the equals test fails and the IllegalArgumentException reports
    // "Received: null". Only ids 101 to 127 have cases, so a smaller local id such as 50 returns
    // null here even though getDataBinder would build a binding for it. Being public and static,
    // it can be called without an instance of the mapper.
    switch(localizedLayoutId) {
      // Id 101, the first id this method handles: (101 - 1) / 50 = 2 is what routes it here from
      // getDataBinder.
      case  LAYOUT_PNITEMSMARTACCOUNT: {
        if ("layout/pn_item_smart_account_0".equals(tag)) {
          return new ProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_smart_account is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMTRANSEVMSKELETON: {
        if ("layout/pn_item_trans_evm_skeleton_0".equals(tag)) {
          return new ChainIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_trans_evm_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMTRANSTYPENFT: {
        if ("layout/pn_item_trans_type_nft_0".equals(tag)) {
          return new NftChangedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_trans_type_nft is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMTRANSTYPETOKEN: {
        if ("layout/pn_item_trans_type_token_0".equals(tag)) {
          return new ChangedTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_trans_type_token is invalid. Received: " + tag);
      }
      // Id 105 returns WalletItemBinding2. WalletItemBinding is built in the second switch for
      // pn_item_connected_site (96), and WalletItemBinding3 further down for
      // pn_item_wallet_particle_login (115). The suffix is part of the class name, and each class
      // goes with one layout only.
      case  LAYOUT_PNITEMWALLET: {
        if ("layout/pn_item_wallet_0".equals(tag)) {
          return new WalletItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETACTIVITYEVM: {
        if ("layout/pn_item_wallet_activity_evm_0".equals(tag)) {
          return new WalletActivityEvmItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_activity_evm is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETACTIVITYSOL: {
        if ("layout/pn_item_wallet_activity_sol_0".equals(tag)) {
          return new TransactionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_activity_sol is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETACTIVITYTITLE: {
        if ("layout/pn_item_wallet_activity_title_0".equals(tag)) {
          return new WalletTitleSecondaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_activity_title is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETADDRESS: {
        if ("layout/pn_item_wallet_address_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_address is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETADDRESSMYWALLETS: {
        if ("layout/pn_item_wallet_address_my_wallets_0".equals(tag)) {
          return new WalletAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_address_my_wallets is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETCHOICESWAPTOKEN: {
        if ("layout/pn_item_wallet_choice_swap_token_0".equals(tag)) {
          return new WalletChoiceSwapTokenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_choice_swap_token is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETCHOICETOKEN: {
        if ("layout/pn_item_wallet_choice_token_0".equals(tag)) {
          return new WalletChoiceTokenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_choice_token is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETHIDDENTOKEN: {
        if ("layout/pn_item_wallet_hidden_token_0".equals(tag)) {
          return new TokenItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_hidden_token is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETNFT: {
        if ("layout/pn_item_wallet_nft_0".equals(tag)) {
          return new NftIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_nft is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETPARTICLELOGIN: {
        if ("layout/pn_item_wallet_particle_login_0".equals(tag)) {
          return new WalletItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_particle_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETPNLOGIN: {
        if ("layout/pn_item_wallet_pn_login_0".equals(tag)) {
          return new CardOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_pn_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETSEARCHADDEDTOKEN: {
        if ("layout/pn_item_wallet_search_added_token_0".equals(tag)) {
          return new ItemSplTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_search_added_token is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETSEARCHTOKEN: {
        if ("layout/pn_item_wallet_search_token_0".equals(tag)) {
          return new TokenItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_search_token is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETSEARCHTOKENTITLE: {
        if ("layout/pn_item_wallet_search_token_title_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_search_token_title is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETTITLE: {
        if ("layout/pn_item_wallet_title_0".equals(tag)) {
          return new WalletTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_title is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETTOKEN: {
        if ("layout/pn_item_wallet_token_0".equals(tag)) {
          return new TokenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_token is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETTOKENTRANS: {
        if ("layout/pn_item_wallet_token_trans_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_token_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_PNITEMWALLETTOKENTRANSEVM: {
        if ("layout/pn_item_wallet_token_trans_evm_0".equals(tag)) {
          return new WalletTokenTransEvmItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_item_wallet_token_trans_evm is invalid. Received: " + tag);
      }
      case  LAYOUT_PNSWITCHVIEW: {
        if ("layout/pn_switch_view_0".equals(tag)) {
          return new SwitchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_switch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PNVIEWCENTERNORECORD: {
        if ("layout/pn_view_center_no_record_0".equals(tag)) {
          return new CenterNoRecordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_view_center_no_record is invalid. Received: " + tag);
      }
      case  LAYOUT_PNVIEWNORECORD: {
        if ("layout/pn_view_no_record_0".equals(tag)) {
          return new NoRecordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_view_no_record is invalid. Received: " + tag);
      }
      // Id 127, the highest local id and the last case. With it, every id from 101 to 127 has
      // exactly one case.
      case  LAYOUT_PNVIEWNORECORDCENTER: {
        if ("layout/pn_view_no_record_center_0".equals(tag)) {
          return new EmptyRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pn_view_no_record_center is invalid. Received: " + tag);
      }
    }
    // Returned for local ids outside 101 to 127, which can only arrive when the method is called
    // directly rather than through getDataBinder.
    return null;
  }

  /**
   * Overload for an array of views. It returns null for a null or empty array and throws
   * RuntimeException when the layout is known but the first view has no tag. In every other case
   * it returns null, so no binding for this package's layouts is ever built through it. Only
   * views[0] is examined, and the later elements are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null test comes first so that views.length is never read on a null array, because ||
    // stops at the first true operand.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Its value is not compared with any layout string, so
      // a wrong but non-null tag passes without error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after the tag check passes and for unknown layouts alike. The tag read above is not
    // used beyond the null test.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string such as "layout/pn_item_did_0",
   * returns the layout id stored for it in InnerLayoutIdLookup. A null tag or a string not in the
   * map returns 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout. The
   * lookup is exact, so a tag with a different suffix, such as _1 instead of _0, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answered without touching the map or initializing InnerLayoutIdLookup, so a null tag always
    // gives 0.
    if (tag == null) {
      return 0;
    }
    // Held as Integer so that a missing key shows up as null. Unboxing it straight into an int
    // would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: the key "layout/pn_switch_view_0" gives the layout id of pn_switch_view, which
    // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 124.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer id in InnerBrLookup: 21 gives "token" and 0 gives
   * "_all". SparseArray.get returns null for a key it does not hold, so any id below 0 or above 28
   * returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the four mapper classes from other packages that this one relies on. Each call creates a
   * new list and new mapper objects, in the order of the add calls. A caller that changes the
   * returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 equals the number of add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendetor.api.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Keys run from 0 to 28 with no gaps, 29
   * entries to match the capacity, and the names are in character-code order, where "_" sorts
   * before lowercase letters and an uppercase letter before its lowercase form. Adding a name in
   * the middle of that order would mean renumbering every later key. As a static nested class, it
   * is initialized on first use, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity is only a starting size, and the array can hold more keys than 29.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addressInfo");
      sKeys.put(2, "bf");
      sKeys.put(3, "blockChain");
      sKeys.put(4, "context");
      sKeys.put(5, "fromData");
      sKeys.put(6, "gasViewModel");
      sKeys.put(7, "imageURI");
      // imageURI and imageUrl differ only in letter case and are separate keys, 7 and 8. A lookup
      // returns exactly the stored spelling, and uppercase R sorting before lowercase r is why
      // imageURI comes first.
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isAAMode");
      sKeys.put(10, "isChoiceMode");
      sKeys.put(11, "itemNFT");
      sKeys.put(12, "keyBoardShow");
      sKeys.put(13, "logoURI");
      sKeys.put(14, "nftInfo");
      sKeys.put(15, "noRecordsTips");
      sKeys.put(16, "noRecordsTitle");
      sKeys.put(17, "pn");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "toData");
      sKeys.put(21, "token");
      sKeys.put(22, "tokenJoin");
      sKeys.put(23, "tokenName");
      sKeys.put(24, "tokenTrans");
      sKeys.put(25, "totalCount");
      sKeys.put(26, "transInfo");
      sKeys.put(27, "viewModel");
      // Last and highest key, 28, which makes 29 names in all.
      sKeys.put(28, "walletNFT");
    }
  }

  /**
   * Maps each tag string getDataBinder accepts back to its layout id, for getLayoutId. Every key
   * here has to be spelled exactly like the literal in that layout's case, or getLayoutId and
   * getDataBinder will disagree about the same view. Its table is built on first access, and in
   * this file that is the first getLayoutId call with a non-null tag, not the first use of
   * getDataBinder.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Initial capacity 127 equals the number of entries. A HashMap grows as needed, so this is not
     * a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

    static {
      // Values use the fully qualified com.zendetor.gui prefix. Since this file is in that
      // package, they name the same layout ids as the short form used in
      // INTERNAL_LAYOUT_ID_LOOKUP. Keys follow the same name order as the local ids, starting with
      // the layout of id 1.
      sKeys.put("layout/pn_activity_add_custom_token_0", com.zendetor.gui.R.layout.pn_activity_add_custom_token);
      sKeys.put("layout/pn_activity_address_book_0", com.zendetor.gui.R.layout.pn_activity_address_book);
      sKeys.put("layout/pn_activity_appearence_0", com.zendetor.gui.R.layout.pn_activity_appearence);
      sKeys.put("layout/pn_activity_bridge_0", com.zendetor.gui.R.layout.pn_activity_bridge);
      sKeys.put("layout/pn_activity_bridge_history_0", com.zendetor.gui.R.layout.pn_activity_bridge_history);
      sKeys.put("layout/pn_activity_bridge_history_detail_0", com.zendetor.gui.R.layout.pn_activity_bridge_history_detail);
      sKeys.put("layout/pn_activity_bridge_network_choice_0", com.zendetor.gui.R.layout.pn_activity_bridge_network_choice);
      sKeys.put("layout/pn_activity_bridge_token_choice_0", com.zendetor.gui.R.layout.pn_activity_bridge_token_choice);
      sKeys.put("layout/pn_activity_browser_search_0", com.zendetor.gui.R.layout.pn_activity_browser_search);
      sKeys.put("layout/pn_activity_common_dialog_0", com.zendetor.gui.R.layout.pn_activity_common_dialog);
      sKeys.put("layout/pn_activity_connected_site_0", com.zendetor.gui.R.layout.pn_activity_connected_site);
      sKeys.put("layout/pn_activity_currency_0", com.zendetor.gui.R.layout.pn_activity_currency);
      sKeys.put("layout/pn_activity_deep_browser_0", com.zendetor.gui.R.layout.pn_activity_deep_browser);
      sKeys.put("layout/pn_activity_developer_0", com.zendetor.gui.R.layout.pn_activity_developer);
      sKeys.put("layout/pn_activity_experimental_0", com.zendetor.gui.R.layout.pn_activity_experimental);
      sKeys.put("layout/pn_activity_fragment_container_wallet_main_0", com.zendetor.gui.R.layout.pn_activity_fragment_container_wallet_main);
      sKeys.put("layout/pn_activity_hidden_token_0", com.zendetor.gui.R.layout.pn_activity_hidden_token);
      sKeys.put("layout/pn_activity_language_0", com.zendetor.gui.R.layout.pn_activity_language);
      sKeys.put("layout/pn_activity_manage_wallet_0", com.zendetor.gui.R.layout.pn_activity_manage_wallet);
      sKeys.put("layout/pn_activity_new_address_0", com.zendetor.gui.R.layout.pn_activity_new_address);
      sKeys.put("layout/pn_activity_private_key_login_0", com.zendetor.gui.R.layout.pn_activity_private_key_login);
      sKeys.put("layout/pn_activity_private_key_login_select_chain_0", com.zendetor.gui.R.layout.pn_activity_private_key_login_select_chain);
      sKeys.put("layout/pn_activity_scan_qr_0", com.zendetor.gui.R.layout.pn_activity_scan_qr);
      sKeys.put("layout/pn_activity_set_gas_0", com.zendetor.gui.R.layout.pn_activity_set_gas);
      sKeys.put("layout/pn_activity_setting_0", com.zendetor.gui.R.layout.pn_activity_setting);
      sKeys.put("layout/pn_activity_swap_0", com.zendetor.gui.R.layout.pn_activity_swap);
      sKeys.put("layout/pn_activity_wallet_choice_tokens_0", com.zendetor.gui.R.layout.pn_activity_wallet_choice_tokens);
      sKeys.put("layout/pn_activity_wallet_main_0", com.zendetor.gui.R.layout.pn_activity_wallet_main);
      sKeys.put("layout/pn_activity_wallet_nft_detail_0", com.zendetor.gui.R.layout.pn_activity_wallet_nft_detail);
      sKeys.put("layout/pn_activity_wallet_nft_manage_0", com.zendetor.gui.R.layout.pn_activity_wallet_nft_manage);
      sKeys.put("layout/pn_activity_wallet_search_tokens_0", com.zendetor.gui.R.layout.pn_activity_wallet_search_tokens);
      sKeys.put("layout/pn_activity_wallet_send_0", com.zendetor.gui.R.layout.pn_activity_wallet_send);
      sKeys.put("layout/pn_activity_wallet_token_detail_0", com.zendetor.gui.R.layout.pn_activity_wallet_token_detail);
      sKeys.put("layout/pn_activity_wallet_token_trans_detail_0", com.zendetor.gui.R.layout.pn_activity_wallet_token_trans_detail);
      sKeys.put("layout/pn_activity_wallet_token_trans_detail_evm_0", com.zendetor.gui.R.layout.pn_activity_wallet_token_trans_detail_evm);
      sKeys.put("layout/pn_batch_operate_confirm_activity_0", com.zendetor.gui.R.layout.pn_batch_operate_confirm_activity);
      sKeys.put("layout/pn_batch_send_choice_activity_0", com.zendetor.gui.R.layout.pn_batch_send_choice_activity);
      sKeys.put("layout/pn_batch_send_nft_choice_fragment_0", com.zendetor.gui.R.layout.pn_batch_send_nft_choice_fragment);
      sKeys.put("layout/pn_batch_send_token_choice_fragment_0", com.zendetor.gui.R.layout.pn_batch_send_token_choice_fragment);
      sKeys.put("layout/pn_dialog_disconnect_0", com.zendetor.gui.R.layout.pn_dialog_disconnect);
      sKeys.put("layout/pn_dialog_fragment_token_opt_0", com.zendetor.gui.R.layout.pn_dialog_fragment_token_opt);
      sKeys.put("layout/pn_dialog_new_address_0", com.zendetor.gui.R.layout.pn_dialog_new_address);
      sKeys.put("layout/pn_dialog_normal_0", com.zendetor.gui.R.layout.pn_dialog_normal);
      sKeys.put("layout/pn_fragment_aadeploy_0", com.zendetor.gui.R.layout.pn_fragment_aadeploy);
      sKeys.put("layout/pn_fragment_aafee_choice_0", com.zendetor.gui.R.layout.pn_fragment_aafee_choice);
      sKeys.put("layout/pn_fragment_add_wallet_0", com.zendetor.gui.R.layout.pn_fragment_add_wallet);
      sKeys.put("layout/pn_fragment_add_wallet_choose_0", com.zendetor.gui.R.layout.pn_fragment_add_wallet_choose);
      sKeys.put("layout/pn_fragment_address_book_0", com.zendetor.gui.R.layout.pn_fragment_address_book);
      sKeys.put("layout/pn_fragment_address_wallet_0", com.zendetor.gui.R.layout.pn_fragment_address_wallet);
      sKeys.put("layout/pn_fragment_chain_change_0", com.zendetor.gui.R.layout.pn_fragment_chain_change);
      sKeys.put("layout/pn_fragment_change_wallet_name_0", com.zendetor.gui.R.layout.pn_fragment_change_wallet_name);
      sKeys.put("layout/pn_fragment_change_wallet_name_edit_0", com.zendetor.gui.R.layout.pn_fragment_change_wallet_name_edit);
      sKeys.put("layout/pn_fragment_connect_approve_0", com.zendetor.gui.R.layout.pn_fragment_connect_approve);
      sKeys.put("layout/pn_fragment_connect_second_adapter_0", com.zendetor.gui.R.layout.pn_fragment_connect_second_adapter);
      sKeys.put("layout/pn_fragment_connect_switch_chain_0", com.zendetor.gui.R.layout.pn_fragment_connect_switch_chain);
      sKeys.put("layout/pn_fragment_deep_browser_0", com.zendetor.gui.R.layout.pn_fragment_deep_browser);
      sKeys.put("layout/pn_fragment_deep_browser_error_0", com.zendetor.gui.R.layout.pn_fragment_deep_browser_error);
      sKeys.put("layout/pn_fragment_delete_private_key_confirm_0", com.zendetor.gui.R.layout.pn_fragment_delete_private_key_confirm);
      sKeys.put("layout/pn_fragment_export_private_key_0", com.zendetor.gui.R.layout.pn_fragment_export_private_key);
      sKeys.put("layout/pn_fragment_login_opt_0", com.zendetor.gui.R.layout.pn_fragment_login_opt);
      sKeys.put("layout/pn_fragment_swap_0", com.zendetor.gui.R.layout.pn_fragment_swap);
      sKeys.put("layout/pn_fragment_swap_choice_dialog_0", com.zendetor.gui.R.layout.pn_fragment_swap_choice_dialog);
      sKeys.put("layout/pn_fragment_swap_confirm_dialog_0", com.zendetor.gui.R.layout.pn_fragment_swap_confirm_dialog);
      sKeys.put("layout/pn_fragment_swap_tips_dialog_0", com.zendetor.gui.R.layout.pn_fragment_swap_tips_dialog);
      sKeys.put("layout/pn_fragment_trans_confirm_0", com.zendetor.gui.R.layout.pn_fragment_trans_confirm);
      sKeys.put("layout/pn_fragment_trans_status_0", com.zendetor.gui.R.layout.pn_fragment_trans_status);
      sKeys.put("layout/pn_fragment_transaction_submitted_dialog_0", com.zendetor.gui.R.layout.pn_fragment_transaction_submitted_dialog);
      sKeys.put("layout/pn_fragment_wallet_activity_0", com.zendetor.gui.R.layout.pn_fragment_wallet_activity);
      sKeys.put("layout/pn_fragment_wallet_connect_qr_0", com.zendetor.gui.R.layout.pn_fragment_wallet_connect_qr);
      sKeys.put("layout/pn_fragment_wallet_connect_tab_0", com.zendetor.gui.R.layout.pn_fragment_wallet_connect_tab);
      sKeys.put("layout/pn_fragment_wallet_connect_wc_wallet_0", com.zendetor.gui.R.layout.pn_fragment_wallet_connect_wc_wallet);
      sKeys.put("layout/pn_fragment_wallet_evm_send_0", com.zendetor.gui.R.layout.pn_fragment_wallet_evm_send);
      sKeys.put("layout/pn_fragment_wallet_main_0", com.zendetor.gui.R.layout.pn_fragment_wallet_main);
      sKeys.put("layout/pn_fragment_wallet_main_skeleton_0", com.zendetor.gui.R.layout.pn_fragment_wallet_main_skeleton);
      sKeys.put("layout/pn_fragment_wallet_nft_detail_evm_0", com.zendetor.gui.R.layout.pn_fragment_wallet_nft_detail_evm);
      sKeys.put("layout/pn_fragment_wallet_nft_detail_send_evm_0", com.zendetor.gui.R.layout.pn_fragment_wallet_nft_detail_send_evm);
      sKeys.put("layout/pn_fragment_wallet_nft_detail_send_sol_0", com.zendetor.gui.R.layout.pn_fragment_wallet_nft_detail_send_sol);
      sKeys.put("layout/pn_fragment_wallet_nft_detail_sol_0", com.zendetor.gui.R.layout.pn_fragment_wallet_nft_detail_sol);
      sKeys.put("layout/pn_fragment_wallet_nfts_0", com.zendetor.gui.R.layout.pn_fragment_wallet_nfts);
      sKeys.put("layout/pn_fragment_wallet_receive_0", com.zendetor.gui.R.layout.pn_fragment_wallet_receive);
      sKeys.put("layout/pn_fragment_wallet_sol_send_0", com.zendetor.gui.R.layout.pn_fragment_wallet_sol_send);
      sKeys.put("layout/pn_fragment_wallet_token_detail_evm_0", com.zendetor.gui.R.layout.pn_fragment_wallet_token_detail_evm);
      sKeys.put("layout/pn_fragment_wallet_token_detail_sol_0", com.zendetor.gui.R.layout.pn_fragment_wallet_token_detail_sol);
      sKeys.put("layout/pn_fragment_wallet_token_trans_filter_0", com.zendetor.gui.R.layout.pn_fragment_wallet_token_trans_filter);
      sKeys.put("layout/pn_fragment_wallet_tokens_0", com.zendetor.gui.R.layout.pn_fragment_wallet_tokens);
      sKeys.put("layout/pn_fragment_wallet_tool_0", com.zendetor.gui.R.layout.pn_fragment_wallet_tool);
      sKeys.put("layout/pn_item_address_0", com.zendetor.gui.R.layout.pn_item_address);
      sKeys.put("layout/pn_item_appearence_follow_system_0", com.zendetor.gui.R.layout.pn_item_appearence_follow_system);
      sKeys.put("layout/pn_item_appearence_user_setting_0", com.zendetor.gui.R.layout.pn_item_appearence_user_setting);
      sKeys.put("layout/pn_item_batch_send_choice_nft_0", com.zendetor.gui.R.layout.pn_item_batch_send_choice_nft);
      sKeys.put("layout/pn_item_batch_send_choice_token_0", com.zendetor.gui.R.layout.pn_item_batch_send_choice_token);
      sKeys.put("layout/pn_item_batch_send_confirm_token_0", com.zendetor.gui.R.layout.pn_item_batch_send_confirm_token);
      sKeys.put("layout/pn_item_bridge_choice_token_0", com.zendetor.gui.R.layout.pn_item_bridge_choice_token);
      sKeys.put("layout/pn_item_bridge_history_0", com.zendetor.gui.R.layout.pn_item_bridge_history);
      sKeys.put("layout/pn_item_chain_change_0", com.zendetor.gui.R.layout.pn_item_chain_change);
      sKeys.put("layout/pn_item_connected_site_0", com.zendetor.gui.R.layout.pn_item_connected_site);
      sKeys.put("layout/pn_item_currency_0", com.zendetor.gui.R.layout.pn_item_currency);
      sKeys.put("layout/pn_item_did_0", com.zendetor.gui.R.layout.pn_item_did);
      sKeys.put("layout/pn_item_language_0", com.zendetor.gui.R.layout.pn_item_language);
      sKeys.put("layout/pn_item_secondory_wallet_adapter_0", com.zendetor.gui.R.layout.pn_item_secondory_wallet_adapter);
      sKeys.put("layout/pn_item_smart_account_0", com.zendetor.gui.R.layout.pn_item_smart_account);
      sKeys.put("layout/pn_item_trans_evm_skeleton_0", com.zendetor.gui.R.layout.pn_item_trans_evm_skeleton);
      sKeys.put("layout/pn_item_trans_type_nft_0", com.zendetor.gui.R.layout.pn_item_trans_type_nft);
      sKeys.put("layout/pn_item_trans_type_token_0", com.zendetor.gui.R.layout.pn_item_trans_type_token);
      sKeys.put("layout/pn_item_wallet_0", com.zendetor.gui.R.layout.pn_item_wallet);
      sKeys.put("layout/pn_item_wallet_activity_evm_0", com.zendetor.gui.R.layout.pn_item_wallet_activity_evm);
      sKeys.put("layout/pn_item_wallet_activity_sol_0", com.zendetor.gui.R.layout.pn_item_wallet_activity_sol);
      sKeys.put("layout/pn_item_wallet_activity_title_0", com.zendetor.gui.R.layout.pn_item_wallet_activity_title);
      sKeys.put("layout/pn_item_wallet_address_0", com.zendetor.gui.R.layout.pn_item_wallet_address);
      sKeys.put("layout/pn_item_wallet_address_my_wallets_0", com.zendetor.gui.R.layout.pn_item_wallet_address_my_wallets);
      sKeys.put("layout/pn_item_wallet_choice_swap_token_0", com.zendetor.gui.R.layout.pn_item_wallet_choice_swap_token);
      sKeys.put("layout/pn_item_wallet_choice_token_0", com.zendetor.gui.R.layout.pn_item_wallet_choice_token);
      sKeys.put("layout/pn_item_wallet_hidden_token_0", com.zendetor.gui.R.layout.pn_item_wallet_hidden_token);
      sKeys.put("layout/pn_item_wallet_nft_0", com.zendetor.gui.R.layout.pn_item_wallet_nft);
      sKeys.put("layout/pn_item_wallet_particle_login_0", com.zendetor.gui.R.layout.pn_item_wallet_particle_login);
      sKeys.put("layout/pn_item_wallet_pn_login_0", com.zendetor.gui.R.layout.pn_item_wallet_pn_login);
      sKeys.put("layout/pn_item_wallet_search_added_token_0", com.zendetor.gui.R.layout.pn_item_wallet_search_added_token);
      sKeys.put("layout/pn_item_wallet_search_token_0", com.zendetor.gui.R.layout.pn_item_wallet_search_token);
      sKeys.put("layout/pn_item_wallet_search_token_title_0", com.zendetor.gui.R.layout.pn_item_wallet_search_token_title);
      sKeys.put("layout/pn_item_wallet_title_0", com.zendetor.gui.R.layout.pn_item_wallet_title);
      sKeys.put("layout/pn_item_wallet_token_0", com.zendetor.gui.R.layout.pn_item_wallet_token);
      sKeys.put("layout/pn_item_wallet_token_trans_0", com.zendetor.gui.R.layout.pn_item_wallet_token_trans);
      sKeys.put("layout/pn_item_wallet_token_trans_evm_0", com.zendetor.gui.R.layout.pn_item_wallet_token_trans_evm);
      sKeys.put("layout/pn_switch_view_0", com.zendetor.gui.R.layout.pn_switch_view);
      sKeys.put("layout/pn_view_center_no_record_0", com.zendetor.gui.R.layout.pn_view_center_no_record);
      sKeys.put("layout/pn_view_no_record_0", com.zendetor.gui.R.layout.pn_view_no_record);
      // Last of 127 entries, pairing with LAYOUT_PNVIEWNORECORDCENTER.
      // getLayoutId("layout/pn_view_no_record_center_0") returns the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 127.
      sKeys.put("layout/pn_view_no_record_center_0", com.zendetor.gui.R.layout.pn_view_no_record_center);
    }
  }
}
