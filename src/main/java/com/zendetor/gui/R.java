package com.zendetor.gui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_slide_in_bottom = 2130771980;

        public static final int anim_slide_out_bottom = 2130771981;

        public static final int dialog_enter_anim = 2130772002;

        public static final int dialog_exit_anim = 2130772003;

        public static final int fade_dialog_in_anim = 2130772004;

        public static final int fade_dialog_out_anim = 2130772005;

        public static final int no_anim = 2130772010;

        public static final int rotate_loading = 2130772031;

        private anim() {
        }
    }

    public static final class attr {
        public static final int address = 2130903084;

        public static final int animAlphaStart = 2130903094;

        public static final int animDuration = 2130903095;

        public static final int atg_backgroundColor = 2130903120;

        public static final int atg_borderColor = 2130903121;

        public static final int atg_borderStrokeWidth = 2130903122;

        public static final int atg_checkedBackgroundColor = 2130903123;

        public static final int atg_checkedBorderColor = 2130903124;

        public static final int atg_checkedMarkerColor = 2130903125;

        public static final int atg_checkedTextColor = 2130903126;

        public static final int atg_dashBorderColor = 2130903127;

        public static final int atg_horizontalPadding = 2130903128;

        public static final int atg_horizontalSpacing = 2130903129;

        public static final int atg_inputHint = 2130903130;

        public static final int atg_inputHintColor = 2130903131;

        public static final int atg_inputTextColor = 2130903132;

        public static final int atg_isAppendMode = 2130903133;

        public static final int atg_pressedBackgroundColor = 2130903134;

        public static final int atg_textColor = 2130903135;

        public static final int atg_textSize = 2130903136;

        public static final int atg_verticalPadding = 2130903137;

        public static final int atg_verticalSpacing = 2130903138;

        public static final int button_icon = 2130903222;

        public static final int collapseIndicator = 2130903310;

        public static final int corner_bottom_end = 2130903398;

        public static final int corner_bottom_start = 2130903399;

        public static final int corner_radius = 2130903400;

        public static final int corner_top_end = 2130903401;

        public static final int corner_top_start = 2130903402;

        public static final int expandCollapseToggleId = 2130903511;

        public static final int expandIndicator = 2130903512;

        public static final int expandToggleOnTextClick = 2130903513;

        public static final int expandToggleType = 2130903514;

        public static final int expandableTextId = 2130903515;

        public static final int gradient_center_color = 2130903612;

        public static final int gradient_center_x = 2130903613;

        public static final int gradient_center_y = 2130903614;

        public static final int gradient_end_color = 2130903615;

        public static final int gradient_orientation = 2130903616;

        public static final int gradient_radius = 2130903617;

        public static final int gradient_start_color = 2130903618;

        public static final int gradient_type = 2130903619;

        public static final int gradient_use_level = 2130903620;

        public static final int icon_margin = 2130903651;

        public static final int maxCollapsedLines = 2130903877;

        public static final int radius = 2130904039;

        public static final int shimmer_angle = 2130904079;

        public static final int shimmer_animation_duration = 2130904080;

        public static final int shimmer_auto_start = 2130904081;

        public static final int shimmer_color = 2130904082;

        public static final int shimmer_gradient_center_color_width = 2130904083;

        public static final int shimmer_mask_width = 2130904084;

        public static final int shimmer_reverse_animation = 2130904085;

        public static final int solid_color = 2130904106;

        public static final int stroke_color = 2130904202;

        public static final int stroke_width = 2130904203;

        public static final int tagGroupStyle = 2130904252;

        private attr() {
        }
    }

    public static final class color {
        public static final int bgAddAddress = 2131034145;

        public static final int blackPrimary = 2131034147;

        public static final int colorLine = 2131034167;

        public static final int colorPrimary = 2131034168;

        public static final int colorPrimaryDark = 2131034169;

        public static final int dark_transparent = 2131034170;

        public static final int dk_nft_send_tips = 2131034214;

        public static final int light_transparent = 2131034224;

        public static final int pnBackgroundColor = 2131034701;

        public static final int pnBg24ChangeDown = 2131034702;

        public static final int pnBg24ChangeUp = 2131034703;

        public static final int pnCancelButtonBackgroundColors = 2131034704;

        public static final int pnCancelButtonTextColor = 2131034705;

        public static final int pnChangeChainBgColor = 2131034706;

        public static final int pnClickableContainerSolidSelected = 2131034707;

        public static final int pnClickableContainerStrokeNormal = 2131034708;

        public static final int pnClickableContainerStrokeSelected = 2131034709;

        public static final int pnColorAccent = 2131034710;

        public static final int pnCopyContainerSolid = 2131034711;

        public static final int pnCopyContainerSolidDialog = 2131034712;

        public static final int pnCopyTextColor = 2131034713;

        public static final int pnDividerColor = 2131034714;

        public static final int pnDividerColorPrimary = 2131034715;

        public static final int pnDividerColorSecondary = 2131034716;

        public static final int pnDividerColorTertiary = 2131034717;

        public static final int pnDividerTextColor = 2131034718;

        public static final int pnEditTextColorAccent = 2131034719;

        public static final int pnForegroundColor = 2131034720;

        public static final int pnInputHint = 2131034721;

        public static final int pnInputStroke = 2131034722;

        public static final int pnMainColor = 2131034723;

        public static final int pnPrimaryButtonBackgroundColors = 2131034724;

        public static final int pnPrimaryButtonTextColor = 2131034725;

        public static final int pnPrimaryIconButtonIconColor = 2131034726;

        public static final int pnQRTabBg = 2131034727;

        public static final int pnQRTabItem = 2131034728;

        public static final int pnQRTabItemUnSelected = 2131034729;

        public static final int pnSecondButtonBackgroundColors = 2131034730;

        public static final int pnStatusBarColor = 2131034731;

        public static final int pnStrokeColor = 2131034732;

        public static final int pnTextColorPrimary = 2131034733;

        public static final int pnTextColorSecondary = 2131034734;

        public static final int pnTextColorTertiary = 2131034735;

        public static final int pnUnClickableContainerSolid = 2131034736;

        public static final int pnUnClickableContainerStroke = 2131034737;

        public static final int pnWhiteTransparent = 2131034738;

        public static final int pn_bg_aaitem_nomal = 2131034739;

        public static final int pn_bg_aaitem_selected = 2131034740;

        public static final int pn_bg_address_receive = 2131034741;

        public static final int pn_bg_bottom_dialog = 2131034742;

        public static final int pn_bg_bt_unenable = 2131034743;

        public static final int pn_bg_swap_token = 2131034744;

        public static final int pn_black = 2131034745;

        public static final int pn_gas_line_tint = 2131034746;

        public static final int pn_gasfee_item_bg = 2131034747;

        public static final int pn_gray = 2131034748;

        public static final int pn_line_color = 2131034749;

        public static final int pn_new_wallet_bord = 2131034750;

        public static final int pn_send_max = 2131034751;

        public static final int redPrimary = 2131034869;

        public static final int shimmer_circle_color = 2131034876;

        public static final int shimmer_color = 2131034877;

        public static final int text2ChangeDown = 2131034890;

        public static final int text2ChangeUp = 2131034891;

        public static final int textColorPrimary = 2131034892;

        public static final int themePrimary = 2131034893;

        public static final int toastError = 2131034894;

        public static final int toastNormal = 2131034895;

        public static final int toastSuccess = 2131034896;

        public static final int transFailed = 2131034899;

        public static final int trans_in = 2131034900;

        public static final int trans_out = 2131034901;

        public static final int translucent = 2131034902;

        public static final int translucent2 = 2131034903;

        public static final int translucent_all = 2131034904;

        public static final int white = 2131034906;

        public static final int windowBackground = 2131034907;

        private color() {
        }
    }

    public static final class dimen {
        public static final int h_padding = 2131099803;

        public static final int pn_btn_height = 2131100222;

        public static final int title_text_size = 2131100240;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_nft_batch_send = 2131165312;

        public static final int ic_scan = 2131165313;

        public static final int ic_token_batch_send = 2131165314;

        public static final int pn_bg_aaitem_nomal = 2131165357;

        public static final int pn_bg_aaitem_selected = 2131165358;

        public static final int pn_bg_active = 2131165359;

        public static final int pn_bg_add_address = 2131165360;

        public static final int pn_bg_add_custom_token = 2131165361;

        public static final int pn_bg_bottom_sheet_dialog = 2131165362;

        public static final int pn_bg_bt_save_selector = 2131165363;

        public static final int pn_bg_button_hollow = 2131165364;

        public static final int pn_bg_button_solid_white = 2131165365;

        public static final int pn_bg_buy = 2131165366;

        public static final int pn_bg_cancel = 2131165367;

        public static final int pn_bg_change24_down = 2131165368;

        public static final int pn_bg_change24_up = 2131165369;

        public static final int pn_bg_change_wallet_name_cancel = 2131165370;

        public static final int pn_bg_circle = 2131165371;

        public static final int pn_bg_circle_ic3d = 2131165372;

        public static final int pn_bg_circle_skeleton = 2131165373;

        public static final int pn_bg_circle_swap_xml = 2131165374;

        public static final int pn_bg_circle_token = 2131165375;

        public static final int pn_bg_circle_white = 2131165376;

        public static final int pn_bg_circle_white_shadow = 2131165377;

        public static final int pn_bg_circle_xml = 2131165378;

        public static final int pn_bg_connect_mobile_normal = 2131165379;

        public static final int pn_bg_connect_mobile_selected = 2131165380;

        public static final int pn_bg_copy_txt = 2131165381;

        public static final int pn_bg_delete = 2131165382;

        public static final int pn_bg_dialog_cancel = 2131165383;

        public static final int pn_bg_dialog_ok = 2131165384;

        public static final int pn_bg_gas_fee_item = 2131165385;

        public static final int pn_bg_gas_line = 2131165386;

        public static final int pn_bg_grey_rect_line_r8 = 2131165387;

        public static final int pn_bg_grey_rect_r8 = 2131165388;

        public static final int pn_bg_line = 2131165389;

        public static final int pn_bg_line_evm = 2131165390;

        public static final int pn_bg_login_opt_item = 2131165391;

        public static final int pn_bg_login_opt_item_press = 2131165392;

        public static final int pn_bg_login_opt_item_selector = 2131165393;

        public static final int pn_bg_logout = 2131165394;

        public static final int pn_bg_main1 = 2131165395;

        public static final int pn_bg_main2 = 2131165396;

        public static final int pn_bg_nft_detal = 2131165397;

        public static final int pn_bg_nft_item = 2131165398;

        public static final int pn_bg_normal_dialog = 2131165399;

        public static final int pn_bg_qr = 2131165400;

        public static final int pn_bg_qr_for = 2131165401;

        public static final int pn_bg_send = 2131165402;

        public static final int pn_bg_send_nft_cancel = 2131165403;

        public static final int pn_bg_send_unenable = 2131165404;

        public static final int pn_bg_send_wallet_address = 2131165405;

        public static final int pn_bg_send_white = 2131165406;

        public static final int pn_bg_skeleton_rect_r8 = 2131165407;

        public static final int pn_bg_swap_token_bg = 2131165408;

        public static final int pn_bg_swap_token_dialog = 2131165409;

        public static final int pn_bg_swap_top_card = 2131165410;

        public static final int pn_bg_switch_off = 2131165411;

        public static final int pn_bg_switch_on = 2131165412;

        public static final int pn_bg_tagkv = 2131165413;

        public static final int pn_bg_text_add_custom_token = 2131165414;

        public static final int pn_bg_tint = 2131165415;

        public static final int pn_bg_token_add = 2131165416;

        public static final int pn_bg_token_opt_item = 2131165417;

        public static final int pn_bg_website_account_info = 2131165418;

        public static final int pn_bg_white_rect_r8 = 2131165419;

        public static final int pn_bg_white_trans_rect_r8 = 2131165420;

        public static final int pn_dotted_line_view = 2131165421;

        public static final int pn_fav_empty = 2131165423;

        public static final int pn_fg_ripple_item = 2131165424;

        public static final int pn_fg_ripple_item_c10 = 2131165425;

        public static final int pn_fg_ripple_item_c16 = 2131165426;

        public static final int pn_gf_empty = 2131165427;

        public static final int pn_ic_3d = 2131165428;

        public static final int pn_ic_add = 2131165429;

        public static final int pn_ic_address_book = 2131165430;

        public static final int pn_ic_address_book_send = 2131165431;

        public static final int pn_ic_appearance = 2131165432;

        public static final int pn_ic_apple = 2131165433;

        public static final int pn_ic_arrow_down = 2131165434;

        public static final int pn_ic_arrow_forward_import = 2131165435;

        public static final int pn_ic_arrow_forword = 2131165436;

        public static final int pn_ic_arrow_up = 2131165437;

        public static final int pn_ic_back = 2131165438;

        public static final int pn_ic_back_white = 2131165439;

        public static final int pn_ic_biconomy = 2131165440;

        public static final int pn_ic_bitkeep = 2131165441;

        public static final int pn_ic_blue_down = 2131165442;

        public static final int pn_ic_blue_up = 2131165443;

        public static final int pn_ic_bridge = 2131165444;

        public static final int pn_ic_bridge_from_to = 2131165445;

        public static final int pn_ic_browser = 2131165446;

        public static final int pn_ic_buy = 2131165447;

        public static final int pn_ic_buy_selector = 2131165448;

        public static final int pn_ic_buy_unable = 2131165449;

        public static final int pn_ic_capple = 2131165450;

        public static final int pn_ic_cbitkeep = 2131165451;

        public static final int pn_ic_cfacebook = 2131165452;

        public static final int pn_ic_cgoogle = 2131165453;

        public static final int pn_ic_chain_arrow = 2131165454;

        public static final int pn_ic_chain_arrow_single = 2131165455;

        public static final int pn_ic_chain_choose_selected = 2131165456;

        public static final int pn_ic_chain_ethereum = 2131165457;

        public static final int pn_ic_chain_selected = 2131165458;

        public static final int pn_ic_chain_solana = 2131165459;

        public static final int pn_ic_cimtoken = 2131165460;

        public static final int pn_ic_clear = 2131165461;

        public static final int pn_ic_close = 2131165462;

        public static final int pn_ic_close_white = 2131165463;

        public static final int pn_ic_cmetamask = 2131165464;

        public static final int pn_ic_coinbase = 2131165465;

        public static final int pn_ic_coinbase_round = 2131165466;

        public static final int pn_ic_connect_us = 2131165467;

        public static final int pn_ic_connected_site = 2131165468;

        public static final int pn_ic_contactus = 2131165469;

        public static final int pn_ic_contract_interaction = 2131165470;

        public static final int pn_ic_copy = 2131165471;

        public static final int pn_ic_copy_nft_details = 2131165472;

        public static final int pn_ic_copy_private_key = 2131165473;

        public static final int pn_ic_cphantom = 2131165474;

        public static final int pn_ic_crainbow = 2131165475;

        public static final int pn_ic_ctrust = 2131165476;

        public static final int pn_ic_ctwitter = 2131165477;

        public static final int pn_ic_currency = 2131165478;

        public static final int pn_ic_currency_selected = 2131165479;

        public static final int pn_ic_cwallet_connect = 2131165480;

        public static final int pn_ic_cyberconnect = 2131165481;

        public static final int pn_ic_del_history = 2131165482;

        public static final int pn_ic_delete_private_key_top = 2131165483;

        public static final int pn_ic_disconnect = 2131165484;

        public static final int pn_ic_discord = 2131165485;

        public static final int pn_ic_email = 2131165486;

        public static final int pn_ic_expand_less = 2131165487;

        public static final int pn_ic_expand_less_black_12dp = 2131165488;

        public static final int pn_ic_expand_more = 2131165489;

        public static final int pn_ic_expand_more_black_12dp = 2131165490;

        public static final int pn_ic_experimental = 2131165491;

        public static final int pn_ic_facebook = 2131165492;

        public static final int pn_ic_fee_choice_checked = 2131165493;

        public static final int pn_ic_fee_choice_unchecked = 2131165494;

        public static final int pn_ic_forward = 2131165495;

        public static final int pn_ic_gas_add = 2131165496;

        public static final int pn_ic_gas_seleceted = 2131165497;

        public static final int pn_ic_gas_unseleceted = 2131165498;

        public static final int pn_ic_gasless = 2131165499;

        public static final int pn_ic_github = 2131165500;

        public static final int pn_ic_google = 2131165501;

        public static final int pn_ic_hidden_token = 2131165502;

        public static final int pn_ic_hidden_token_info = 2131165503;

        public static final int pn_ic_imtoken = 2131165504;

        public static final int pn_ic_info = 2131165505;

        public static final int pn_ic_language = 2131165506;

        public static final int pn_ic_light = 2131165507;

        public static final int pn_ic_linkedin = 2131165508;

        public static final int pn_ic_loading = 2131165509;

        public static final int pn_ic_manager_wallet = 2131165510;

        public static final int pn_ic_masterpwd = 2131165511;

        public static final int pn_ic_menu_opt = 2131165512;

        public static final int pn_ic_metamask = 2131165513;

        public static final int pn_ic_microsoft = 2131165514;

        public static final int pn_ic_minus = 2131165515;

        public static final int pn_ic_nft = 2131165516;

        public static final int pn_ic_nft_buy = 2131165517;

        public static final int pn_ic_nft_scam = 2131165518;

        public static final int pn_ic_nft_scam_nft = 2131165519;

        public static final int pn_ic_norecord = 2131165520;

        public static final int pn_ic_options = 2131165521;

        public static final int pn_ic_other = 2131165522;

        public static final int pn_ic_phantom = 2131165523;

        public static final int pn_ic_phone = 2131165524;

        public static final int pn_ic_placeholder = 2131165525;

        public static final int pn_ic_placeholder_circle = 2131165526;

        public static final int pn_ic_privacy = 2131165527;

        public static final int pn_ic_private_key = 2131165528;

        public static final int pn_ic_qr = 2131165529;

        public static final int pn_ic_qr_new = 2131165530;

        public static final int pn_ic_querry_detail = 2131165531;

        public static final int pn_ic_query = 2131165532;

        public static final int pn_ic_rainbow = 2131165533;

        public static final int pn_ic_receive = 2131165534;

        public static final int pn_ic_redpoint = 2131165535;

        public static final int pn_ic_round = 2131165536;

        public static final int pn_ic_scan = 2131165537;

        public static final int pn_ic_scan_main = 2131165538;

        public static final int pn_ic_scan_nft = 2131165539;

        public static final int pn_ic_scan_send = 2131165540;

        public static final int pn_ic_search = 2131165541;

        public static final int pn_ic_security = 2131165542;

        public static final int pn_ic_selected = 2131165543;

        public static final int pn_ic_send = 2131165544;

        public static final int pn_ic_setpassword = 2131165545;

        public static final int pn_ic_setting = 2131165546;

        public static final int pn_ic_setting_address_book = 2131165547;

        public static final int pn_ic_simple = 2131165548;

        public static final int pn_ic_swap = 2131165549;

        public static final int pn_ic_swap_detail = 2131165550;

        public static final int pn_ic_swap_selector = 2131165551;

        public static final int pn_ic_swap_unable = 2131165552;

        public static final int pn_ic_switch_off = 2131165553;

        public static final int pn_ic_switch_on = 2131165554;

        public static final int pn_ic_switct_from_to = 2131165555;

        public static final int pn_ic_telegram = 2131165556;

        public static final int pn_ic_terms = 2131165557;

        public static final int pn_ic_time = 2131165558;

        public static final int pn_ic_toast_error = 2131165559;

        public static final int pn_ic_toast_success = 2131165560;

        public static final int pn_ic_token_add = 2131165561;

        public static final int pn_ic_token_approve = 2131165562;

        public static final int pn_ic_token_burn = 2131165563;

        public static final int pn_ic_token_fail = 2131165564;

        public static final int pn_ic_token_in = 2131165565;

        public static final int pn_ic_token_normal = 2131165566;

        public static final int pn_ic_token_out = 2131165567;

        public static final int pn_ic_token_protocol = 2131165568;

        public static final int pn_ic_token_send = 2131165569;

        public static final int pn_ic_token_swap = 2131165570;

        public static final int pn_ic_token_unknown = 2131165571;

        public static final int pn_ic_trans_failed = 2131165572;

        public static final int pn_ic_trans_from_to = 2131165573;

        public static final int pn_ic_trans_peding = 2131165574;

        public static final int pn_ic_trans_submited = 2131165575;

        public static final int pn_ic_trans_success = 2131165576;

        public static final int pn_ic_trust = 2131165577;

        public static final int pn_ic_twitch = 2131165578;

        public static final int pn_ic_twittter = 2131165579;

        public static final int pn_ic_unknowtoknen = 2131165580;

        public static final int pn_ic_update_price = 2131165581;

        public static final int pn_ic_v_line = 2131165582;

        public static final int pn_ic_wallet_connect = 2131165583;

        public static final int pn_ic_wallet_name_edit = 2131165584;

        public static final int pn_ic_wallet_particle = 2131165585;

        public static final int pn_ic_warning = 2131165586;

        public static final int pn_icon = 2131165587;

        public static final int pn_image_powerby = 2131165588;

        public static final int pn_image_powerby_day = 2131165589;

        public static final int pn_main_switch_chain = 2131165590;

        public static final int pn_nft_loading = 2131165591;

        public static final int pn_nft_loading_nft = 2131165592;

        public static final int pn_placeholder_no_nft = 2131165593;

        public static final int pn_progress_bar = 2131165594;

        public static final int pn_slippage_normal = 2131165595;

        public static final int pn_slippage_press = 2131165596;

        public static final int pn_slippage_selector = 2131165597;

        public static final int pn_slippage_txt_selector = 2131165598;

        public static final int pn_trans_pending_item = 2131165599;

        public static final int scan_icon_scanline = 2131165662;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ImageButton = 2131230737;

        public static final int TextView = 2131230755;

        public static final int address = 2131230817;

        public static final int amount = 2131230823;

        public static final int appBar = 2131230829;

        public static final int appBarLayout = 2131230830;

        public static final int back = 2131230839;

        public static final int bl_tr = 2131230845;

        public static final int bottomGroup = 2131230849;

        public static final int bottomLayout = 2131230850;

        public static final int bottom_top = 2131230854;

        public static final int br_tl = 2131230859;

        public static final int browser = 2131230860;

        public static final int btAdd = 2131230866;

        public static final int btAddNewWallet = 2131230867;

        public static final int btApprove = 2131230868;

        public static final int btCancel = 2131230869;

        public static final int btClose = 2131230870;

        public static final int btConnect = 2131230871;

        public static final int btConnectedSite = 2131230872;

        public static final int btContinue = 2131230873;

        public static final int btDelete = 2131230874;

        public static final int btDeploy = 2131230875;

        public static final int btExportPrivateKey = 2131230876;

        public static final int btLogin = 2131230877;

        public static final int btLogout = 2131230878;

        public static final int btQR = 2131230879;

        public static final int btQuery = 2131230880;

        public static final int btReturnToHomePage = 2131230881;

        public static final int btSave = 2131230882;

        public static final int btScanPic = 2131230883;

        public static final int btSend = 2131230884;

        public static final int btSwapToken = 2131230885;

        public static final int bt_add_new_address = 2131230886;

        public static final int bt_copy_address = 2131230887;

        public static final int btnAgree = 2131230888;

        public static final int btnBridge = 2131230889;

        public static final int btnBuy = 2131230890;

        public static final int btnCancel = 2131230891;

        public static final int btnConfirm = 2131230893;

        public static final int btnReceive = 2131230895;

        public static final int btnSend = 2131230896;

        public static final int btnSwap = 2131230897;

        public static final int btn_agree = 2131230898;

        public static final int cameraPermissionDeniedPlaceholder = 2131230904;

        public static final int cancel = 2131230905;

        public static final int cdIcon = 2131230909;

        public static final int chainName = 2131230917;

        public static final int chain_name = 2131230918;

        public static final int cl1559support = 2131230929;

        public static final int clGasFee = 2131230930;

        public static final int clGasFeeTotal = 2131230931;

        public static final int clMain = 2131230932;

        public static final int cl_gas_fee = 2131230933;

        public static final int clearAll = 2131230934;

        public static final int close = 2131230939;

        public static final int closeImageView = 2131230940;

        public static final int collapsingToolbar = 2131230944;

        public static final int collapsing_toolbar_layout = 2131230945;

        public static final int container = 2131230949;

        public static final int content = 2131230950;

        public static final int contentView = 2131230952;

        public static final int desk = 2131230975;

        public static final int didRecyclerView = 2131230977;

        public static final int etAddress = 2131231008;

        public static final int etAmount = 2131231009;

        public static final int etFromTokenAmount = 2131231010;

        public static final int etLimit = 2131231011;

        public static final int etMaxTipGwei = 2131231012;

        public static final int etName = 2131231013;

        public static final int etPrivateKey = 2131231014;

        public static final int etSearch = 2131231015;

        public static final int etSendAmount = 2131231016;

        public static final int etSymbol = 2131231017;

        public static final int etTipGwei = 2131231018;

        public static final int etUiAmount = 2131231019;

        public static final int etWalletName = 2131231020;

        public static final int et_address = 2131231021;

        public static final int et_name = 2131231022;

        public static final int et_precision = 2131231023;

        public static final int expandTextView = 2131231025;

        public static final int expand_collapse = 2131231027;

        public static final int expand_text_view = 2131231028;

        public static final int expandable_text = 2131231029;

        public static final int flContainer = 2131231043;

        public static final int flGltf = 2131231044;

        public static final int flNFT = 2131231045;

        public static final int flSettingDot = 2131231046;

        public static final int flWalletInfo = 2131231047;

        public static final int fragmentContainerView = 2131231052;

        public static final int gasFastest = 2131231057;

        public static final int gasSlow = 2131231058;

        public static final int gasStandard = 2131231059;

        public static final int groupNetworkFee = 2131231065;

        public static final int guideline2 = 2131231070;

        public static final int icBitKeep = 2131231078;

        public static final int icImToken = 2131231079;

        public static final int icMetamask = 2131231080;

        public static final int icPhantom = 2131231081;

        public static final int icRainbow = 2131231082;

        public static final int icTrust = 2131231083;

        public static final int icWalletConnect = 2131231084;

        public static final int icon = 2131231085;

        public static final int imageView = 2131231091;

        public static final int imageView2 = 2131231092;

        public static final int img_news = 2131231093;

        public static final int includeNoRecord = 2131231098;

        public static final int include_noRecord = 2131231099;

        public static final int iv3d = 2131231107;

        public static final int iv4337Mode = 2131231108;

        public static final int ivAddToken = 2131231109;

        public static final int ivAddressBook = 2131231110;

        public static final int ivAddressIcon = 2131231111;

        public static final int ivAppearance = 2131231112;

        public static final int ivAppearanceForward = 2131231113;

        public static final int ivArrow = 2131231114;

        public static final int ivBitKeep = 2131231115;

        public static final int ivBottom = 2131231116;

        public static final int ivBottomTokenIcon = 2131231117;

        public static final int ivBrowser = 2131231118;

        public static final int ivChainArrow = 2131231119;

        public static final int ivChainIcon = 2131231120;

        public static final int ivChainId = 2131231121;

        public static final int ivChangedNFT = 2131231122;

        public static final int ivChangedToken = 2131231123;

        public static final int ivChecked = 2131231124;

        public static final int ivClose = 2131231125;

        public static final int ivConnectedSite = 2131231126;

        public static final int ivContactUs = 2131231127;

        public static final int ivCopy = 2131231128;

        public static final int ivCopyAddress = 2131231129;

        public static final int ivCurrWallet = 2131231130;

        public static final int ivCurrency = 2131231131;

        public static final int ivDel = 2131231132;

        public static final int ivEvmChainSelected = 2131231134;

        public static final int ivExperimental = 2131231135;

        public static final int ivFavicon = 2131231136;

        public static final int ivForward = 2131231137;

        public static final int ivForwardLan = 2131231138;

        public static final int ivFromChain = 2131231139;

        public static final int ivFromNetwork = 2131231140;

        public static final int ivFromNetworkForward = 2131231141;

        public static final int ivFromToken = 2131231142;

        public static final int ivHiddenSuspiciousNFT = 2131231143;

        public static final int ivHiddenSuspiciousToken = 2131231144;

        public static final int ivIcon = 2131231145;

        public static final int ivImToken = 2131231146;

        public static final int ivLanguage = 2131231148;

        public static final int ivLimitAdd = 2131231149;

        public static final int ivLimitMinus = 2131231150;

        public static final int ivLogo = 2131231151;

        public static final int ivMasterPassword = 2131231152;

        public static final int ivMaxFeeAdd = 2131231153;

        public static final int ivMaxFeeMinus = 2131231154;

        public static final int ivMetamask = 2131231155;

        public static final int ivNFT = 2131231156;

        public static final int ivNft = 2131231157;

        public static final int ivOpt = 2131231158;

        public static final int ivOption = 2131231159;

        public static final int ivPhantom = 2131231160;

        public static final int ivPoint1 = 2131231163;

        public static final int ivPoint2 = 2131231164;

        public static final int ivPriceTip = 2131231165;

        public static final int ivPrivacy = 2131231166;

        public static final int ivProviderIcon = 2131231167;

        public static final int ivQr = 2131231168;

        public static final int ivQueryDetail = 2131231169;

        public static final int ivRainbow = 2131231170;

        public static final int ivScan = 2131231171;

        public static final int ivScanForeground = 2131231172;

        public static final int ivSecurityDot = 2131231173;

        public static final int ivSecurityManager = 2131231174;

        public static final int ivSelectStatus = 2131231175;

        public static final int ivSetting = 2131231176;

        public static final int ivSettingDot = 2131231177;

        public static final int ivSettingForward = 2131231178;

        public static final int ivSlippageTip = 2131231179;

        public static final int ivSolChainIcon = 2131231180;

        public static final int ivSolChainSelected = 2131231181;

        public static final int ivSwapFromTo = 2131231182;

        public static final int ivSwitchOff = 2131231183;

        public static final int ivSwitchOn = 2131231184;

        public static final int ivTerms = 2131231185;

        public static final int ivTipAdd = 2131231186;

        public static final int ivTipMinus = 2131231187;

        public static final int ivToChain = 2131231188;

        public static final int ivToNetwork = 2131231189;

        public static final int ivToToken = 2131231190;

        public static final int ivToken = 2131231191;

        public static final int ivTopTokenIcon = 2131231192;

        public static final int ivTransIcon = 2131231193;

        public static final int ivTrust = 2131231194;

        public static final int ivWalletConnect = 2131231195;

        public static final int ivWalletIcon = 2131231196;

        public static final int iv_3d = 2131231197;

        public static final int iv_address_book = 2131231198;

        public static final int iv_clear = 2131231199;

        public static final int iv_close = 2131231200;

        public static final int iv_forward = 2131231201;

        public static final int iv_icon = 2131231202;

        public static final int iv_scan = 2131231206;

        public static final int iv_token = 2131231207;

        public static final int iv_token_icon = 2131231208;

        public static final int ivbgNFT = 2131231209;

        public static final int ivbgNFTOut = 2131231210;

        public static final int left_right = 2131231217;

        public static final int line = 2131231219;

        public static final int line1 = 2131231220;

        public static final int line2 = 2131231221;

        public static final int linear = 2131231223;

        public static final int llAll = 2131231226;

        public static final int llBottom = 2131231227;

        public static final int llBottomToken = 2131231228;

        public static final int llBridge = 2131231229;

        public static final int llBrigde = 2131231230;

        public static final int llBuy = 2131231231;

        public static final int llChainChange = 2131231232;

        public static final int llCountDownInfo = 2131231233;

        public static final int llEmvNetworkFee = 2131231234;

        public static final int llEvmChain = 2131231235;

        public static final int llEvmLoginOpt = 2131231236;

        public static final int llFastest = 2131231237;

        public static final int llFee = 2131231238;

        public static final int llFeeItem = 2131231239;

        public static final int llFrom = 2131231240;

        public static final int llFromToken = 2131231241;

        public static final int llHiddenToken = 2131231242;

        public static final int llHistory = 2131231243;

        public static final int llHost = 2131231244;

        public static final int llMax = 2131231245;

        public static final int llOpt = 2131231246;

        public static final int llQR = 2131231247;

        public static final int llSearch = 2131231248;

        public static final int llSlippageChoice = 2131231249;

        public static final int llSlow = 2131231250;

        public static final int llSolLoginOpt = 2131231251;

        public static final int llStandard = 2131231252;

        public static final int llSwap = 2131231253;

        public static final int llSwapInfo = 2131231254;

        public static final int llSwapMode = 2131231255;

        public static final int llSymbolAmount = 2131231256;

        public static final int llTip = 2131231257;

        public static final int llTipMax = 2131231258;

        public static final int llTitle = 2131231259;

        public static final int llTitleSearch = 2131231260;

        public static final int llTo = 2131231261;

        public static final int llToToken = 2131231262;

        public static final int llTokenInfo = 2131231263;

        public static final int llTopToken = 2131231264;

        public static final int llTransContainer = 2131231265;

        public static final int llWalletName = 2131231266;

        public static final int ll_send_nft = 2131231268;

        public static final int ll_tagkv = 2131231269;

        public static final int lottieLoading = 2131231278;

        public static final int lottieLoadingCancel = 2131231279;

        public static final int lottieLoadingSpeedUp = 2131231280;

        public static final int magicIndicator = 2131231283;

        public static final int magic_indicator = 2131231284;

        public static final int main_sv = 2131231286;

        public static final int maxTime = 2131231310;

        public static final int mcTranItem = 2131231311;

        public static final int mcvAdd = 2131231312;

        public static final int mcvAddress = 2131231313;

        public static final int mcvAmount = 2131231314;

        public static final int mcvApporve = 2131231315;

        public static final int mcvBg = 2131231316;

        public static final int mcvCancel = 2131231317;

        public static final int mcvConfirm = 2131231318;

        public static final int mcvContactUs = 2131231319;

        public static final int mcvFromAddressName = 2131231320;

        public static final int mcvIcon = 2131231321;

        public static final int mcvMasterPassword = 2131231322;

        public static final int mcvNFT = 2131231323;

        public static final int mcvNFTBatchSend = 2131231324;

        public static final int mcvName = 2131231325;

        public static final int mcvNetworkFee = 2131231326;

        public static final int mcvPrivateKey = 2131231327;

        public static final int mcvQr = 2131231328;

        public static final int mcvSave = 2131231329;

        public static final int mcvSearch = 2131231330;

        public static final int mcvSend = 2131231331;

        public static final int mcvSpeedUp = 2131231332;

        public static final int mcvSwapInfo = 2131231333;

        public static final int mcvTo = 2131231334;

        public static final int mcvToAddressName = 2131231335;

        public static final int mcvTokenBatchSend = 2131231336;

        public static final int mcvUiAmount = 2131231337;

        public static final int mcvWalletName = 2131231338;

        public static final int name = 2131231374;

        public static final int no_record = 2131231388;

        public static final int noRecord = 2131231385;

        public static final int pnSwitch = 2131231415;

        public static final int powerby = 2131231418;

        public static final int progress = 2131231420;

        public static final int progressBar = 2131231421;

        public static final int radial = 2131231440;

        public static final int radioGroup = 2131231442;

        public static final int rb1 = 2131231444;

        public static final int rb2 = 2131231445;

        public static final int rb3 = 2131231446;

        public static final int rb4 = 2131231447;

        public static final int recyclerView = 2131231450;

        public static final int rightTop = 2131231456;

        public static final int right_left = 2131231458;

        public static final int rl4337Mode = 2131231460;

        public static final int rlAddCustom = 2131231461;

        public static final int rlAddCustomNFT = 2131231462;

        public static final int rlAddress = 2131231463;

        public static final int rlAddressBook = 2131231464;

        public static final int rlAppearance = 2131231465;

        public static final int rlBitKeep = 2131231466;

        public static final int rlBottom = 2131231467;

        public static final int rlCard = 2131231468;

        public static final int rlChainEvm = 2131231469;

        public static final int rlChainSol = 2131231470;

        public static final int rlChooseNetwork = 2131231471;

        public static final int rlConnectWallet = 2131231472;

        public static final int rlConnectedSite = 2131231473;

        public static final int rlCountDown = 2131231474;

        public static final int rlCurrWallet = 2131231475;

        public static final int rlCurrency = 2131231476;

        public static final int rlErrorPage = 2131231477;

        public static final int rlExperimental = 2131231478;

        public static final int rlFromNetwork = 2131231479;

        public static final int rlGasFee = 2131231480;

        public static final int rlGasLimit = 2131231481;

        public static final int rlHiddenSuspiciousNFT = 2131231482;

        public static final int rlHiddenSuspiciousToken = 2131231483;

        public static final int rlHiddenToken = 2131231484;

        public static final int rlHistory = 2131231485;

        public static final int rlIcon = 2131231486;

        public static final int rlImToken = 2131231487;

        public static final int rlImportWallet = 2131231488;

        public static final int rlLanguage = 2131231489;

        public static final int rlLine = 2131231490;

        public static final int rlLoginApple = 2131231491;

        public static final int rlLoginBitKeep = 2131231492;

        public static final int rlLoginDiscord = 2131231493;

        public static final int rlLoginEmail = 2131231494;

        public static final int rlLoginFacebook = 2131231495;

        public static final int rlLoginGithub = 2131231496;

        public static final int rlLoginGoogle = 2131231497;

        public static final int rlLoginImToken = 2131231498;

        public static final int rlLoginLinkedin = 2131231499;

        public static final int rlLoginMetamask = 2131231500;

        public static final int rlLoginMicrosoft = 2131231501;

        public static final int rlLoginPhantom = 2131231502;

        public static final int rlLoginPhone = 2131231503;

        public static final int rlLoginPrivateKey = 2131231504;

        public static final int rlLoginRainbow = 2131231505;

        public static final int rlLoginTelegram = 2131231506;

        public static final int rlLoginTrust = 2131231507;

        public static final int rlLoginTwitch = 2131231508;

        public static final int rlLoginTwitter = 2131231509;

        public static final int rlLoginWalletConnect = 2131231510;

        public static final int rlMain = 2131231511;

        public static final int rlMasterPassword = 2131231512;

        public static final int rlMetaMask = 2131231513;

        public static final int rlNativeSwap = 2131231514;

        public static final int rlNetworkFee = 2131231515;

        public static final int rlNonce = 2131231516;

        public static final int rlOpt = 2131231517;

        public static final int rlParticleAuthWallet = 2131231518;

        public static final int rlPhantom = 2131231519;

        public static final int rlPointContainer = 2131231520;

        public static final int rlPowerby = 2131231521;

        public static final int rlPrivacy = 2131231522;

        public static final int rlQuery = 2131231523;

        public static final int rlRainbow = 2131231524;

        public static final int rlSecurity = 2131231525;

        public static final int rlSecurityManager = 2131231526;

        public static final int rlSendCoinMax = 2131231527;

        public static final int rlSolanaNetworkFee = 2131231528;

        public static final int rlSwapModeFusion = 2131231529;

        public static final int rlSwapModeNormal = 2131231530;

        public static final int rlTag = 2131231531;

        public static final int rlTerms = 2131231532;

        public static final int rlTestItem = 2131231533;

        public static final int rlTipFee = 2131231534;

        public static final int rlTipFeeEdit = 2131231535;

        public static final int rlTipMax = 2131231536;

        public static final int rlTitle = 2131231537;

        public static final int rlToNetwork = 2131231538;

        public static final int rlToken = 2131231539;

        public static final int rlTotal = 2131231540;

        public static final int rlTrust = 2131231541;

        public static final int rlUpdatePrice = 2131231542;

        public static final int rlWalletConnect = 2131231543;

        public static final int rlWalletInfo = 2131231544;

        public static final int rlWcTitle = 2131231545;

        public static final int rlWebSite = 2131231546;

        public static final int rl_connect_site = 2131231547;

        public static final int rl_content = 2131231548;

        public static final int rl_powerby = 2131231549;

        public static final int rl_right = 2131231550;

        public static final int rl_webSite = 2131231552;

        public static final int rvDeserialize = 2131231559;

        public static final int scannerView = 2131231564;

        public static final int scrollView = 2131231569;

        public static final int sendCoinUsd = 2131231586;

        public static final int simple_layout = 2131231593;

        public static final int smartRefresh = 2131231598;

        public static final int smart_refresh = 2131231599;

        public static final int svGltf = 2131231631;

        public static final int sweep = 2131231632;

        public static final int symbol = 2131231633;

        public static final int textView = 2131231659;

        public static final int textView2 = 2131231660;

        public static final int textView3 = 2131231661;

        public static final int textView4 = 2131231662;

        public static final int textView5 = 2131231663;

        public static final int textView6 = 2131231664;

        public static final int textView7 = 2131231665;

        public static final int title = 2131231677;

        public static final int tl_br = 2131231683;

        public static final int tokenAmount = 2131231689;

        public static final int toolbar = 2131231690;

        public static final int toolbar2 = 2131231691;

        public static final int top_bottom = 2131231696;

        public static final int total = 2131231699;

        public static final int tr_bl = 2131231701;

        public static final int transAmount = 2131231702;

        public static final int transFromTo = 2131231703;

        public static final int transSign = 2131231704;

        public static final int trasnSign = 2131231712;

        public static final int tvAccount = 2131231714;

        public static final int tvActive = 2131231715;

        public static final int tvAdd = 2131231716;

        public static final int tvAddress = 2131231717;

        public static final int tvAddressTips = 2131231718;

        public static final int tvAmount = 2131231719;

        public static final int tvAmountErrorInfo = 2131231720;

        public static final int tvAppearance = 2131231721;

        public static final int tvApproveToken = 2131231722;

        public static final int tvAtLeast = 2131231723;

        public static final int tvBalance = 2131231724;

        public static final int tvBottomTokenName = 2131231725;

        public static final int tvCancel = 2131231727;

        public static final int tvChainName = 2131231728;

        public static final int tvConnectWebSite = 2131231730;

        public static final int tvContent = 2131231731;

        public static final int tvContractAddress = 2131231732;

        public static final int tvCountDown = 2131231733;

        public static final int tvCurrency = 2131231734;

        public static final int tvDepositSub2 = 2131231735;

        public static final int tvDescription = 2131231736;

        public static final int tvDiconnect = 2131231737;

        public static final int tvDid = 2131231738;

        public static final int tvEthFeeMax = 2131231739;

        public static final int tvEthFeeNormal = 2131231740;

        public static final int tvEthFeeNormalSymbol = 2131231741;

        public static final int tvFreeUsd = 2131231742;

        public static final int tvFrom = 2131231743;

        public static final int tvFromAddress = 2131231744;

        public static final int tvFromAddressName = 2131231745;

        public static final int tvFromChainName = 2131231746;

        public static final int tvFromNetworkName = 2131231747;

        public static final int tvFromSymbol = 2131231748;

        public static final int tvFromTokenName = 2131231749;

        public static final int tvFromTokenUsd = 2131231750;

        public static final int tvFromUIAmount = 2131231751;

        public static final int tvFromValue = 2131231752;

        public static final int tvFunsion = 2131231753;

        public static final int tvGasFee = 2131231754;

        public static final int tvGasLimitError = 2131231755;

        public static final int tvGasMode = 2131231756;

        public static final int tvHistory = 2131231757;

        public static final int tvHost = 2131231758;

        public static final int tvKey = 2131231759;

        public static final int tvLanguage = 2131231760;

        public static final int tvManage = 2131231761;

        public static final int tvMax = 2131231762;

        public static final int tvMaxFee = 2131231763;

        public static final int tvMaxTipEth = 2131231764;

        public static final int tvMaxTipSubfix = 2131231765;

        public static final int tvMinus = 2131231766;

        public static final int tvNFTAmount = 2131231767;

        public static final int tvName = 2131231768;

        public static final int tvNetworkFee = 2131231769;

        public static final int tvNetworkFeeValue = 2131231770;

        public static final int tvNftName = 2131231771;

        public static final int tvNftNopic = 2131231772;

        public static final int tvNoAttributes = 2131231773;

        public static final int tvNoDescription = 2131231774;

        public static final int tvNonce = 2131231775;

        public static final int tvNormal = 2131231776;

        public static final int tvNormalFee = 2131231777;

        public static final int tvPayment = 2131231778;

        public static final int tvPriceImpact = 2131231779;

        public static final int tvPriceImpactValue = 2131231780;

        public static final int tvPrivateKey = 2131231781;

        public static final int tvRate = 2131231782;

        public static final int tvRateValue = 2131231783;

        public static final int tvReceiveAmount = 2131231784;

        public static final int tvRefreshIn = 2131231785;

        public static final int tvScanTips = 2131231786;

        public static final int tvSecondory = 2131231787;

        public static final int tvSend = 2131231788;

        public static final int tvSendCoinMax = 2131231789;

        public static final int tvSlippage = 2131231790;

        public static final int tvSlippageValue = 2131231791;

        public static final int tvSpeedUp = 2131231792;

        public static final int tvStatus = 2131231793;

        public static final int tvSubfixTokenName = 2131231794;

        public static final int tvSupportChainOpt = 2131231795;

        public static final int tvSymbol = 2131231796;

        public static final int tvTime = 2131231797;

        public static final int tvTipEstimate = 2131231798;

        public static final int tvTipEstimateMax = 2131231799;

        public static final int tvTipEth = 2131231800;

        public static final int tvTipMaxError = 2131231801;

        public static final int tvTipNormalError = 2131231802;

        public static final int tvTipSubfix = 2131231803;

        public static final int tvTitle = 2131231804;

        public static final int tvTo = 2131231805;

        public static final int tvToAddress = 2131231806;

        public static final int tvToAddressName = 2131231807;

        public static final int tvToChainName = 2131231808;

        public static final int tvToNetworkName = 2131231809;

        public static final int tvToSymbol = 2131231810;

        public static final int tvToTokenAmount = 2131231811;

        public static final int tvToTokenName = 2131231812;

        public static final int tvToTokenUsd = 2131231813;

        public static final int tvToUiAmount = 2131231814;

        public static final int tvToValue = 2131231815;

        public static final int tvTokenId = 2131231816;

        public static final int tvTokenName = 2131231817;

        public static final int tvTopTokenName = 2131231818;

        public static final int tvTotal = 2131231819;

        public static final int tvTotalCurrency = 2131231820;

        public static final int tvTotalUsdMax = 2131231821;

        public static final int tvTransStatus = 2131231822;

        public static final int tvTransTime = 2131231823;

        public static final int tvTransTitle = 2131231824;

        public static final int tvTransUIAmount = 2131231825;

        public static final int tvTx = 2131231826;

        public static final int tvTx1 = 2131231827;

        public static final int tvTx1Value = 2131231828;

        public static final int tvTx2 = 2131231829;

        public static final int tvTx2Value = 2131231830;

        public static final int tvTxtFree = 2131231831;

        public static final int tvUIAmount = 2131231832;

        public static final int tvUIAmountError = 2131231833;

        public static final int tvUiamount = 2131231834;

        public static final int tvUsd = 2131231835;

        public static final int tvValue = 2131231836;

        public static final int tvWalletAddress = 2131231837;

        public static final int tvWalletName = 2131231838;

        public static final int tvWalletTitle = 2131231839;

        public static final int tvWebSite = 2131231840;

        public static final int tvWebSiteOrName = 2131231841;

        public static final int tvWebSiteTitle = 2131231842;

        public static final int tvYouPay = 2131231843;

        public static final int tvYouReceive = 2131231844;

        public static final int tv_address = 2131231845;

        public static final int tv_address_error = 2131231846;

        public static final int tv_amount = 2131231847;

        public static final int tv_amount_usd = 2131231848;

        public static final int tv_balance = 2131231850;

        public static final int tv_balance_skeleton = 2131231851;

        public static final int tv_click_to_add = 2131231852;

        public static final int tv_free_coin = 2131231859;

        public static final int tv_from = 2131231860;

        public static final int tv_from_wallet = 2131231861;

        public static final int tv_network_free = 2131231863;

        public static final int tv_nft_nopic = 2131231864;

        public static final int tv_no_record_tips = 2131231865;

        public static final int tv_no_record_title = 2131231866;

        public static final int tv_recent = 2131231868;

        public static final int tv_send = 2131231870;

        public static final int tv_solFee = 2131231871;

        public static final int tv_symbol_error = 2131231872;

        public static final int tv_title = 2131231873;

        public static final int tv_to = 2131231874;

        public static final int tv_to_wallet = 2131231875;

        public static final int tv_token = 2131231876;

        public static final int tv_token_name = 2131231877;

        public static final int tv_token_uiamount = 2131231878;

        public static final int tv_total = 2131231879;

        public static final int tv_total_amount = 2131231880;

        public static final int tv_total_amount_max = 2131231881;

        public static final int tv_txt_free = 2131231883;

        public static final int tv_usd = 2131231884;

        public static final int tv_version = 2131231885;

        public static final int tv_wallet = 2131231886;

        public static final int tv_webSite_title = 2131231887;

        public static final int type = 2131231888;

        public static final int user_hint = 2131231894;

        public static final int view = 2131231901;

        public static final int view3 = 2131231902;

        public static final int viewPager = 2131231904;

        public static final int view_power_by = 2131231906;

        public static final int walletMainFragment = 2131231914;

        public static final int webContainer = 2131231915;

        private id() {
        }
    }

    public static final class layout {
        public static final int pn_activity_add_custom_token = 2131427433;

        public static final int pn_activity_address_book = 2131427434;

        public static final int pn_activity_appearence = 2131427435;

        public static final int pn_activity_bridge = 2131427437;

        public static final int pn_activity_bridge_history = 2131427438;

        public static final int pn_activity_bridge_history_detail = 2131427439;

        public static final int pn_activity_bridge_network_choice = 2131427440;

        public static final int pn_activity_bridge_token_choice = 2131427441;

        public static final int pn_activity_browser_search = 2131427442;

        public static final int pn_activity_common_dialog = 2131427443;

        public static final int pn_activity_connected_site = 2131427444;

        public static final int pn_activity_currency = 2131427445;

        public static final int pn_activity_deep_browser = 2131427446;

        public static final int pn_activity_developer = 2131427447;

        public static final int pn_activity_experimental = 2131427448;

        public static final int pn_activity_fragment_container_wallet_main = 2131427449;

        public static final int pn_activity_hidden_token = 2131427450;

        public static final int pn_activity_language = 2131427451;

        public static final int pn_activity_manage_wallet = 2131427452;

        public static final int pn_activity_new_address = 2131427453;

        public static final int pn_activity_private_key_login = 2131427454;

        public static final int pn_activity_private_key_login_select_chain = 2131427455;

        public static final int pn_activity_scan_qr = 2131427456;

        public static final int pn_activity_set_gas = 2131427457;

        public static final int pn_activity_setting = 2131427458;

        public static final int pn_activity_swap = 2131427459;

        public static final int pn_activity_wallet_choice_tokens = 2131427460;

        public static final int pn_activity_wallet_main = 2131427461;

        public static final int pn_activity_wallet_nft_detail = 2131427462;

        public static final int pn_activity_wallet_nft_manage = 2131427463;

        public static final int pn_activity_wallet_search_tokens = 2131427464;

        public static final int pn_activity_wallet_send = 2131427465;

        public static final int pn_activity_wallet_token_detail = 2131427466;

        public static final int pn_activity_wallet_token_trans_detail = 2131427467;

        public static final int pn_activity_wallet_token_trans_detail_evm = 2131427468;

        public static final int pn_batch_operate_confirm_activity = 2131427470;

        public static final int pn_batch_send_choice_activity = 2131427471;

        public static final int pn_batch_send_nft_choice_fragment = 2131427472;

        public static final int pn_batch_send_token_choice_fragment = 2131427473;

        public static final int pn_dialog_disconnect = 2131427474;

        public static final int pn_dialog_fragment_token_opt = 2131427475;

        public static final int pn_dialog_loading = 2131427476;

        public static final int pn_dialog_new_address = 2131427477;

        public static final int pn_dialog_normal = 2131427478;

        public static final int pn_filament_layout = 2131427479;

        public static final int pn_fragment_aadeploy = 2131427480;

        public static final int pn_fragment_aafee_choice = 2131427481;

        public static final int pn_fragment_add_wallet = 2131427482;

        public static final int pn_fragment_add_wallet_choose = 2131427483;

        public static final int pn_fragment_address_book = 2131427484;

        public static final int pn_fragment_address_wallet = 2131427485;

        public static final int pn_fragment_chain_change = 2131427486;

        public static final int pn_fragment_change_wallet_name = 2131427487;

        public static final int pn_fragment_change_wallet_name_edit = 2131427488;

        public static final int pn_fragment_connect_approve = 2131427489;

        public static final int pn_fragment_connect_second_adapter = 2131427490;

        public static final int pn_fragment_connect_switch_chain = 2131427491;

        public static final int pn_fragment_deep_browser = 2131427492;

        public static final int pn_fragment_deep_browser_error = 2131427493;

        public static final int pn_fragment_delete_private_key_confirm = 2131427494;

        public static final int pn_fragment_export_private_key = 2131427495;

        public static final int pn_fragment_login_opt = 2131427496;

        public static final int pn_fragment_swap = 2131427497;

        public static final int pn_fragment_swap_choice_dialog = 2131427498;

        public static final int pn_fragment_swap_confirm_dialog = 2131427499;

        public static final int pn_fragment_swap_tips_dialog = 2131427500;

        public static final int pn_fragment_trans_confirm = 2131427501;

        public static final int pn_fragment_trans_status = 2131427502;

        public static final int pn_fragment_transaction_submitted_dialog = 2131427503;

        public static final int pn_fragment_wallet_activity = 2131427504;

        public static final int pn_fragment_wallet_connect_qr = 2131427505;

        public static final int pn_fragment_wallet_connect_tab = 2131427506;

        public static final int pn_fragment_wallet_connect_wc_wallet = 2131427507;

        public static final int pn_fragment_wallet_evm_send = 2131427508;

        public static final int pn_fragment_wallet_main = 2131427509;

        public static final int pn_fragment_wallet_main_skeleton = 2131427510;

        public static final int pn_fragment_wallet_nft_detail_evm = 2131427511;

        public static final int pn_fragment_wallet_nft_detail_send_evm = 2131427512;

        public static final int pn_fragment_wallet_nft_detail_send_sol = 2131427513;

        public static final int pn_fragment_wallet_nft_detail_sol = 2131427514;

        public static final int pn_fragment_wallet_nfts = 2131427515;

        public static final int pn_fragment_wallet_receive = 2131427516;

        public static final int pn_fragment_wallet_sol_send = 2131427517;

        public static final int pn_fragment_wallet_token_detail_evm = 2131427518;

        public static final int pn_fragment_wallet_token_detail_sol = 2131427519;

        public static final int pn_fragment_wallet_token_trans_filter = 2131427520;

        public static final int pn_fragment_wallet_tokens = 2131427521;

        public static final int pn_fragment_wallet_tool = 2131427522;

        public static final int pn_item_aafee_choice = 2131427523;

        public static final int pn_item_address = 2131427524;

        public static final int pn_item_appearence_follow_system = 2131427525;

        public static final int pn_item_appearence_user_setting = 2131427526;

        public static final int pn_item_batch_send_choice_nft = 2131427527;

        public static final int pn_item_batch_send_choice_token = 2131427528;

        public static final int pn_item_batch_send_confirm_token = 2131427529;

        public static final int pn_item_bridge_choice_token = 2131427530;

        public static final int pn_item_bridge_history = 2131427531;

        public static final int pn_item_chain_change = 2131427532;

        public static final int pn_item_connected_site = 2131427533;

        public static final int pn_item_currency = 2131427534;

        public static final int pn_item_did = 2131427535;

        public static final int pn_item_language = 2131427536;

        public static final int pn_item_popular_dapp = 2131427537;

        public static final int pn_item_search_history = 2131427538;

        public static final int pn_item_secondory_wallet_adapter = 2131427539;

        public static final int pn_item_smart_account = 2131427540;

        public static final int pn_item_tag_nft_attr = 2131427541;

        public static final int pn_item_tagkv = 2131427542;

        public static final int pn_item_trans_evm_skeleton = 2131427543;

        public static final int pn_item_trans_sol_skeleton = 2131427544;

        public static final int pn_item_trans_type_nft = 2131427545;

        public static final int pn_item_trans_type_token = 2131427546;

        public static final int pn_item_transaction_submitted = 2131427547;

        public static final int pn_item_wallet = 2131427548;

        public static final int pn_item_wallet_activity_evm = 2131427549;

        public static final int pn_item_wallet_activity_sol = 2131427550;

        public static final int pn_item_wallet_activity_title = 2131427551;

        public static final int pn_item_wallet_address = 2131427552;

        public static final int pn_item_wallet_address_my_wallets = 2131427553;

        public static final int pn_item_wallet_choice_swap_token = 2131427554;

        public static final int pn_item_wallet_choice_token = 2131427555;

        public static final int pn_item_wallet_hidden_token = 2131427556;

        public static final int pn_item_wallet_nft = 2131427557;

        public static final int pn_item_wallet_particle_login = 2131427558;

        public static final int pn_item_wallet_pn_login = 2131427559;

        public static final int pn_item_wallet_search_added_token = 2131427560;

        public static final int pn_item_wallet_search_token = 2131427561;

        public static final int pn_item_wallet_search_token_title = 2131427562;

        public static final int pn_item_wallet_title = 2131427563;

        public static final int pn_item_wallet_token = 2131427564;

        public static final int pn_item_wallet_token_skeleton = 2131427565;

        public static final int pn_item_wallet_token_trans = 2131427566;

        public static final int pn_item_wallet_token_trans_evm = 2131427567;

        public static final int pn_layout_default_item_skeleton = 2131427568;

        public static final int pn_layout_shimmer = 2131427569;

        public static final int pn_switch_view = 2131427570;

        public static final int pn_view_center_no_record = 2131427571;

        public static final int pn_view_no_record = 2131427572;

        public static final int pn_view_no_record_center = 2131427573;

        public static final int pn_view_power_by = 2131427574;

        public static final int pn_view_power_by_day = 2131427575;

        private layout() {
        }
    }

    public static final class raw {
        public static final int particle_wallet = 2131623941;

        private raw() {
        }
    }

    public static final class string {
        public static final int pn_aa_deploy_init = 2131689624;

        public static final int pn_aa_switch_network = 2131689625;

        public static final int pn_account = 2131689626;

        public static final int pn_account_security = 2131689627;

        public static final int pn_active = 2131689628;

        public static final int pn_activity = 2131689629;

        public static final int pn_activity_pending = 2131689630;

        public static final int pn_add = 2131689631;

        public static final int pn_add_at_least = 2131689632;

        public static final int pn_add_custom_token = 2131689633;

        public static final int pn_add_new_address = 2131689634;

        public static final int pn_add_new_wallet = 2131689635;

        public static final int pn_add_to_address_book = 2131689636;

        public static final int pn_add_token_tips = 2131689637;

        public static final int pn_added_token = 2131689638;

        public static final int pn_address = 2131689639;

        public static final int pn_address_book = 2131689640;

        public static final int pn_address_exist = 2131689641;

        public static final int pn_address_incorrect = 2131689642;

        public static final int pn_address_information = 2131689643;

        public static final int pn_address_information_hint = 2131689644;

        public static final int pn_address_is_empty = 2131689645;

        public static final int pn_advanced_options = 2131689646;

        public static final int pn_all = 2131689647;

        public static final int pn_allow_switch_chain_tips = 2131689648;

        public static final int pn_amount = 2131689649;

        public static final int pn_amount_empty = 2131689650;

        public static final int pn_amount_insufficient = 2131689651;

        public static final int pn_amount_is_empty = 2131689652;

        public static final int pn_api_demo = 2131689653;

        public static final int pn_appearance = 2131689654;

        public static final int pn_appearence_dark = 2131689655;

        public static final int pn_appearence_follow_system = 2131689656;

        public static final int pn_appearence_follow_system_tip = 2131689657;

        public static final int pn_appearence_light = 2131689658;

        public static final int pn_approve = 2131689659;

        public static final int pn_approve_failed = 2131689660;

        public static final int pn_approve_nft = 2131689661;

        public static final int pn_approve_token = 2131689662;

        public static final int pn_artist_royalties = 2131689663;

        public static final int pn_attributes = 2131689664;

        public static final int pn_auth_demo = 2131689665;

        public static final int pn_balance = 2131689666;

        public static final int pn_bitkeep = 2131689667;

        public static final int pn_blockchain = 2131689668;

        public static final int pn_bobablocks = 2131689669;

        public static final int pn_bridge = 2131689670;

        public static final int pn_bridge_history = 2131689671;

        public static final int pn_bridge_history_empty_tips = 2131689672;

        public static final int pn_burn = 2131689673;

        public static final int pn_buy = 2131689674;

        public static final int pn_buy_nft = 2131689675;

        public static final int pn_cancel = 2131689676;

        public static final int pn_cancel_trans = 2131689677;

        public static final int pn_change = 2131689678;

        public static final int pn_change_wallet_name = 2131689679;

        public static final int pn_choose_evm_tips = 2131689680;

        public static final int pn_choose_network = 2131689681;

        public static final int pn_choose_nfts = 2131689682;

        public static final int pn_choose_secondory_wallet = 2131689683;

        public static final int pn_choose_sol_tips = 2131689684;

        public static final int pn_choose_tokens = 2131689685;

        public static final int pn_clear_all = 2131689686;

        public static final int pn_click_to_add = 2131689687;

        public static final int pn_close = 2131689688;

        public static final int pn_coinbase_wallet = 2131689689;

        public static final int pn_collection = 2131689690;

        public static final int pn_complete = 2131689691;

        public static final int pn_confirm = 2131689692;

        public static final int pn_confirm_send = 2131689693;

        public static final int pn_confirmed = 2131689694;

        public static final int pn_connect = 2131689695;

        public static final int pn_connect_address_error = 2131689696;

        public static final int pn_connect_demo = 2131689697;

        public static final int pn_connect_failed = 2131689698;

        public static final int pn_connect_sites_empyt = 2131689699;

        public static final int pn_connect_success = 2131689700;

        public static final int pn_connect_to_this_content = 2131689701;

        public static final int pn_connect_to_this_site = 2131689702;

        public static final int pn_connect_us = 2131689703;

        public static final int pn_connect_wallet = 2131689704;

        public static final int pn_connected_sites = 2131689705;

        public static final int pn_contract_address = 2131689706;

        public static final int pn_contract_interaction = 2131689707;

        public static final int pn_copied_to_clipboard = 2131689708;

        public static final int pn_copy_address = 2131689709;

        public static final int pn_crypto_com = 2131689710;

        public static final int pn_currency_unit = 2131689711;

        public static final int pn_delete = 2131689712;

        public static final int pn_delete_confirm = 2131689713;

        public static final int pn_delete_wallet = 2131689714;

        public static final int pn_delete_wallet_tips = 2131689715;

        public static final int pn_description = 2131689716;

        public static final int pn_detail = 2131689717;

        public static final int pn_details = 2131689718;

        public static final int pn_disconnect = 2131689719;

        public static final int pn_disconnect_dialog_content = 2131689720;

        public static final int pn_edit = 2131689721;

        public static final int pn_edit_address = 2131689722;

        public static final int pn_edit_priority = 2131689723;

        public static final int pn_erc1155 = 2131689724;

        public static final int pn_erc721 = 2131689725;

        public static final int pn_error_general_message = 2131689726;

        public static final int pn_error_network_message = 2131689727;

        public static final int pn_estimate = 2131689728;

        public static final int pn_eth = 2131689729;

        public static final int pn_eth_wallet = 2131689730;

        public static final int pn_exodus = 2131689731;

        public static final int pn_export_private_key = 2131689732;

        public static final int pn_failed = 2131689733;

        public static final int pn_fastest = 2131689734;

        public static final int pn_fireblocks = 2131689735;

        public static final int pn_free = 2131689736;

        public static final int pn_from = 2131689737;

        public static final int pn_fusion = 2131689738;

        public static final int pn_fusion_tips = 2131689739;

        public static final int pn_gas_fee = 2131689740;

        public static final int pn_gas_limit = 2131689741;

        public static final int pn_gas_limit_error = 2131689742;

        public static final int pn_gwei = 2131689743;

        public static final int pn_hidden_suspicious_nft = 2131689744;

        public static final int pn_hidden_suspicious_token = 2131689745;

        public static final int pn_hidden_this_token = 2131689746;

        public static final int pn_hidden_token = 2131689747;

        public static final int pn_hidden_token_empty_text = 2131689748;

        public static final int pn_history = 2131689749;

        public static final int pn_im_token = 2131689750;

        public static final int pn_import_eth_wallet = 2131689751;

        public static final int pn_import_sol_wallet = 2131689752;

        public static final int pn_import_wallet_error_tips = 2131689753;

        public static final int pn_insufficient_fund = 2131689754;

        public static final int pn_invalide_address = 2131689755;

        public static final int pn_language = 2131689756;

        public static final int pn_ledger = 2131689757;

        public static final int pn_less = 2131689758;

        public static final int pn_login = 2131689759;

        public static final int pn_login_apple = 2131689760;

        public static final int pn_login_bitkeep = 2131689761;

        public static final int pn_login_discord = 2131689762;

        public static final int pn_login_email = 2131689763;

        public static final int pn_login_facebook = 2131689764;

        public static final int pn_login_github = 2131689765;

        public static final int pn_login_google = 2131689766;

        public static final int pn_login_imtoken = 2131689767;

        public static final int pn_login_linkedin = 2131689768;

        public static final int pn_login_metamask = 2131689769;

        public static final int pn_login_methods = 2131689770;

        public static final int pn_login_microsoft = 2131689771;

        public static final int pn_login_phantom = 2131689772;

        public static final int pn_login_phone = 2131689773;

        public static final int pn_login_private_key = 2131689774;

        public static final int pn_login_rainbow = 2131689775;

        public static final int pn_login_telegram = 2131689776;

        public static final int pn_login_trust = 2131689777;

        public static final int pn_login_twitch = 2131689778;

        public static final int pn_login_twitter = 2131689779;

        public static final int pn_login_wallet_connect = 2131689780;

        public static final int pn_login_with_pn = 2131689781;

        public static final int pn_logout = 2131689782;

        public static final int pn_manage = 2131689783;

        public static final int pn_manage_wallet = 2131689784;

        public static final int pn_master_password = 2131689785;

        public static final int pn_max = 2131689786;

        public static final int pn_max_fee = 2131689787;

        public static final int pn_max_priority_fee = 2131689788;

        public static final int pn_metamask = 2131689789;

        public static final int pn_mint_address = 2131689790;

        public static final int pn_mint_nft = 2131689791;

        public static final int pn_mobile = 2131689792;

        public static final int pn_model_load_failed = 2131689793;

        public static final int pn_more = 2131689794;

        public static final int pn_my_wallets = 2131689795;

        public static final int pn_name = 2131689796;

        public static final int pn_network = 2131689797;

        public static final int pn_network_cost = 2131689798;

        public static final int pn_network_fee = 2131689799;

        public static final int pn_network_fee_must_set = 2131689800;

        public static final int pn_network_total = 2131689801;

        public static final int pn_networks = 2131689802;

        public static final int pn_new_address = 2131689803;

        public static final int pn_next = 2131689804;

        public static final int pn_nft_batch_send = 2131689805;

        public static final int pn_nft_nopic = 2131689806;

        public static final int pn_nft_send = 2131689807;

        public static final int pn_nfts = 2131689808;

        public static final int pn_no_address_tips = 2131689809;

        public static final int pn_no_attributes = 2131689810;

        public static final int pn_no_description = 2131689811;

        public static final int pn_no_nft_record = 2131689812;

        public static final int pn_no_record = 2131689813;

        public static final int pn_no_record_found = 2131689814;

        public static final int pn_nobank = 2131689815;

        public static final int pn_nonce = 2131689816;

        public static final int pn_normal = 2131689817;

        public static final int pn_not_enough_balance = 2131689818;

        public static final int pn_not_enough_fee_to_swap = 2131689819;

        public static final int pn_not_enough_token_to_complete = 2131689820;

        public static final int pn_nufinetes = 2131689821;

        public static final int pn_oneKey = 2131689822;

        public static final int pn_only_support = 2131689823;

        public static final int pn_or = 2131689824;

        public static final int pn_or_did = 2131689825;

        public static final int pn_other = 2131689826;

        public static final int pn_out = 2131689827;

        public static final int pn_owner = 2131689828;

        public static final int pn_particle_auth_wallet = 2131689829;

        public static final int pn_particle_prefix = 2131689830;

        public static final int pn_pending = 2131689831;

        public static final int pn_phantom = 2131689832;

        public static final int pn_phantom_wallet = 2131689833;

        public static final int pn_popular_dapp = 2131689834;

        public static final int pn_price_impact = 2131689835;

        public static final int pn_price_impact_content = 2131689836;

        public static final int pn_price_impact_title = 2131689837;

        public static final int pn_privacy = 2131689838;

        public static final int pn_private_key = 2131689839;

        public static final int pn_private_key_hint = 2131689840;

        public static final int pn_private_key_login = 2131689841;

        public static final int pn_qr_scan_address_tips = 2131689842;

        public static final int pn_qr_scan_error = 2131689843;

        public static final int pn_qr_scan_tips = 2131689844;

        public static final int pn_query_details = 2131689845;

        public static final int pn_rainbow = 2131689846;

        public static final int pn_rate = 2131689847;

        public static final int pn_receive = 2131689848;

        public static final int pn_receive_nft = 2131689849;

        public static final int pn_receiver = 2131689850;

        public static final int pn_recent = 2131689851;

        public static final int pn_refresh_in = 2131689852;

        public static final int pn_refreshing = 2131689853;

        public static final int pn_return_to_homepage = 2131689854;

        public static final int pn_save = 2131689855;

        public static final int pn_scan_message = 2131689856;

        public static final int pn_sdk_test = 2131689857;

        public static final int pn_search_no_record = 2131689858;

        public static final int pn_search_or_type_url = 2131689859;

        public static final int pn_search_token = 2131689860;

        public static final int pn_security = 2131689861;

        public static final int pn_select_a_token = 2131689862;

        public static final int pn_select_from_album = 2131689863;

        public static final int pn_select_network = 2131689864;

        public static final int pn_select_token = 2131689865;

        public static final int pn_send = 2131689866;

        public static final int pn_send_failed = 2131689867;

        public static final int pn_send_gasless = 2131689868;

        public static final int pn_send_max = 2131689869;

        public static final int pn_send_nft = 2131689870;

        public static final int pn_send_nfts = 2131689871;

        public static final int pn_send_success = 2131689872;

        public static final int pn_send_tokens = 2131689873;

        public static final int pn_set4337mode = 2131689874;

        public static final int pn_setting = 2131689875;

        public static final int pn_setup = 2131689876;

        public static final int pn_slippage_tolerance_content = 2131689877;

        public static final int pn_slippage_tolerance_title = 2131689878;

        public static final int pn_slow = 2131689879;

        public static final int pn_smart_account = 2131689880;

        public static final int pn_smart_account_unavailable = 2131689881;

        public static final int pn_sol = 2131689882;

        public static final int pn_solana = 2131689883;

        public static final int pn_solana_address = 2131689884;

        public static final int pn_solana_wallet = 2131689885;

        public static final int pn_speed_up = 2131689886;

        public static final int pn_speed_up_trans = 2131689887;

        public static final int pn_standard = 2131689888;

        public static final int pn_success = 2131689889;

        public static final int pn_swap = 2131689890;

        public static final int pn_swap_approve = 2131689891;

        public static final int pn_swap_countdown_over = 2131689892;

        public static final int pn_swap_mode = 2131689893;

        public static final int pn_swap_now = 2131689894;

        public static final int pn_swap_token = 2131689895;

        public static final int pn_swap_too_less = 2131689896;

        public static final int pn_switch_chain = 2131689897;

        public static final int pn_system = 2131689898;

        public static final int pn_terms = 2131689899;

        public static final int pn_test_network = 2131689900;

        public static final int pn_text_buy1 = 2131689901;

        public static final int pn_text_buy2 = 2131689902;

        public static final int pn_text_import = 2131689903;

        public static final int pn_text_network_free = 2131689904;

        public static final int pn_text_send = 2131689905;

        public static final int pn_text_send_nft_tips = 2131689906;

        public static final int pn_tip_max_error = 2131689907;

        public static final int pn_tip_max_error_max = 2131689908;

        public static final int pn_tip_max_error_min = 2131689909;

        public static final int pn_tip_normal_error_max = 2131689910;

        public static final int pn_tip_normal_error_min = 2131689911;

        public static final int pn_to = 2131689912;

        public static final int pn_token = 2131689913;

        public static final int pn_token_add_confirm_title = 2131689914;

        public static final int pn_token_address = 2131689915;

        public static final int pn_token_address_empty_error = 2131689916;

        public static final int pn_token_address_exists_error = 2131689917;

        public static final int pn_token_address_invalid_error = 2131689918;

        public static final int pn_token_batch_send = 2131689919;

        public static final int pn_token_id = 2131689920;

        public static final int pn_token_info = 2131689921;

        public static final int pn_token_not_added = 2131689922;

        public static final int pn_token_precision = 2131689923;

        public static final int pn_token_precision_empty_error = 2131689924;

        public static final int pn_token_send = 2131689925;

        public static final int pn_token_standard = 2131689926;

        public static final int pn_token_symbol = 2131689927;

        public static final int pn_token_symbol_empty_error = 2131689928;

        public static final int pn_tokens = 2131689929;

        public static final int pn_tool = 2131689930;

        public static final int pn_total_asset = 2131689931;

        public static final int pn_trade_failed = 2131689932;

        public static final int pn_transaction = 2131689933;

        public static final int pn_transaction_submitted = 2131689934;

        public static final int pn_trust = 2131689935;

        public static final int pn_txid = 2131689936;

        public static final int pn_txt_continue = 2131689937;

        public static final int pn_txt_failed = 2131689938;

        public static final int pn_txt_in = 2131689939;

        public static final int pn_update_price = 2131689940;

        public static final int pn_wallet = 2131689941;

        public static final int pn_wallet3 = 2131689942;

        public static final int pn_wallet_connect = 2131689943;

        public static final int pn_wallet_connect_tips = 2131689944;

        public static final int pn_wallet_demo = 2131689945;

        public static final int pn_wallet_name = 2131689946;

        public static final int pn_wallet_name_hint = 2131689947;

        public static final int pn_wallets = 2131689948;

        public static final int pn_web_error_tips = 2131689949;

        public static final int pn_web_error_title = 2131689950;

        public static final int pn_website = 2131689951;

        public static final int pn_you = 2131689952;

        public static final int pn_you_pay = 2131689953;

        public static final int pn_you_receive = 2131689954;

        public static final int pn_zerion = 2131689955;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2131755021;

        public static final int AppTheme_PopupOverlay = 2131755022;

        public static final int BaseDialog = 2131755285;

        public static final int BaseDialog_Fullscreen = 2131755286;

        public static final int BottomSheetDialogStyle = 2131755287;

        public static final int CircleStyle = 2131755291;

        public static final int DialogStyle = 2131755292;

        public static final int DialogTheme = 2131755293;

        public static final int QRTheme = 2131755341;

        public static final int TagGroup = 2131755458;

        public static final int ThemeNFT = 2131755693;

        public static final int Theme_ActivityDialogStyle = 2131755590;

        public static final int bottom_activity_bg_style = 2131756142;

        public static final int bottom_dialog_bg_style = 2131756143;

        public static final int fade_dialog_anim = 2131756144;

        public static final int loading_dialog = 2131756145;

        public static final int pnTextInputLayoutStyle = 2131756147;

        public static final int show_dialog_animStyle = 2131756148;

        public static final int show_dialog_animnull = 2131756149;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BlockiesIdenticon_address = 0;

        public static final int BlockiesIdenticon_radius = 1;

        public static final int ExpandableTextView_animAlphaStart = 0;

        public static final int ExpandableTextView_animDuration = 1;

        public static final int ExpandableTextView_collapseIndicator = 2;

        public static final int ExpandableTextView_expandCollapseToggleId = 3;

        public static final int ExpandableTextView_expandIndicator = 4;

        public static final int ExpandableTextView_expandToggleOnTextClick = 5;

        public static final int ExpandableTextView_expandToggleType = 6;

        public static final int ExpandableTextView_expandableTextId = 7;

        public static final int ExpandableTextView_maxCollapsedLines = 8;

        public static final int ShapeEditText_corner_bottom_end = 0;

        public static final int ShapeEditText_corner_bottom_start = 1;

        public static final int ShapeEditText_corner_radius = 2;

        public static final int ShapeEditText_corner_top_end = 3;

        public static final int ShapeEditText_corner_top_start = 4;

        public static final int ShapeEditText_gradient_center_color = 5;

        public static final int ShapeEditText_gradient_center_x = 6;

        public static final int ShapeEditText_gradient_center_y = 7;

        public static final int ShapeEditText_gradient_end_color = 8;

        public static final int ShapeEditText_gradient_orientation = 9;

        public static final int ShapeEditText_gradient_radius = 10;

        public static final int ShapeEditText_gradient_start_color = 11;

        public static final int ShapeEditText_gradient_type = 12;

        public static final int ShapeEditText_gradient_use_level = 13;

        public static final int ShapeEditText_solid_color = 14;

        public static final int ShapeEditText_stroke_color = 15;

        public static final int ShapeEditText_stroke_width = 16;

        public static final int ShapeFlexLayout_corner_bottom_end = 0;

        public static final int ShapeFlexLayout_corner_bottom_start = 1;

        public static final int ShapeFlexLayout_corner_radius = 2;

        public static final int ShapeFlexLayout_corner_top_end = 3;

        public static final int ShapeFlexLayout_corner_top_start = 4;

        public static final int ShapeFlexLayout_gradient_center_color = 5;

        public static final int ShapeFlexLayout_gradient_center_x = 6;

        public static final int ShapeFlexLayout_gradient_center_y = 7;

        public static final int ShapeFlexLayout_gradient_end_color = 8;

        public static final int ShapeFlexLayout_gradient_orientation = 9;

        public static final int ShapeFlexLayout_gradient_radius = 10;

        public static final int ShapeFlexLayout_gradient_start_color = 11;

        public static final int ShapeFlexLayout_gradient_type = 12;

        public static final int ShapeFlexLayout_gradient_use_level = 13;

        public static final int ShapeFlexLayout_solid_color = 14;

        public static final int ShapeFlexLayout_stroke_color = 15;

        public static final int ShapeFlexLayout_stroke_width = 16;

        public static final int ShapeLinearLayout_corner_bottom_end = 0;

        public static final int ShapeLinearLayout_corner_bottom_start = 1;

        public static final int ShapeLinearLayout_corner_radius = 2;

        public static final int ShapeLinearLayout_corner_top_end = 3;

        public static final int ShapeLinearLayout_corner_top_start = 4;

        public static final int ShapeLinearLayout_gradient_center_color = 5;

        public static final int ShapeLinearLayout_gradient_center_x = 6;

        public static final int ShapeLinearLayout_gradient_center_y = 7;

        public static final int ShapeLinearLayout_gradient_end_color = 8;

        public static final int ShapeLinearLayout_gradient_orientation = 9;

        public static final int ShapeLinearLayout_gradient_radius = 10;

        public static final int ShapeLinearLayout_gradient_start_color = 11;

        public static final int ShapeLinearLayout_gradient_type = 12;

        public static final int ShapeLinearLayout_gradient_use_level = 13;

        public static final int ShapeLinearLayout_solid_color = 14;

        public static final int ShapeLinearLayout_stroke_color = 15;

        public static final int ShapeLinearLayout_stroke_width = 16;

        public static final int ShapeRelativeLayout_corner_bottom_end = 0;

        public static final int ShapeRelativeLayout_corner_bottom_start = 1;

        public static final int ShapeRelativeLayout_corner_radius = 2;

        public static final int ShapeRelativeLayout_corner_top_end = 3;

        public static final int ShapeRelativeLayout_corner_top_start = 4;

        public static final int ShapeRelativeLayout_gradient_center_color = 5;

        public static final int ShapeRelativeLayout_gradient_center_x = 6;

        public static final int ShapeRelativeLayout_gradient_center_y = 7;

        public static final int ShapeRelativeLayout_gradient_end_color = 8;

        public static final int ShapeRelativeLayout_gradient_orientation = 9;

        public static final int ShapeRelativeLayout_gradient_radius = 10;

        public static final int ShapeRelativeLayout_gradient_start_color = 11;

        public static final int ShapeRelativeLayout_gradient_type = 12;

        public static final int ShapeRelativeLayout_gradient_use_level = 13;

        public static final int ShapeRelativeLayout_solid_color = 14;

        public static final int ShapeRelativeLayout_stroke_color = 15;

        public static final int ShapeRelativeLayout_stroke_width = 16;

        public static final int ShapeTextView_button_icon = 0;

        public static final int ShapeTextView_corner_bottom_end = 1;

        public static final int ShapeTextView_corner_bottom_start = 2;

        public static final int ShapeTextView_corner_radius = 3;

        public static final int ShapeTextView_corner_top_end = 4;

        public static final int ShapeTextView_corner_top_start = 5;

        public static final int ShapeTextView_gradient_center_color = 6;

        public static final int ShapeTextView_gradient_center_x = 7;

        public static final int ShapeTextView_gradient_center_y = 8;

        public static final int ShapeTextView_gradient_end_color = 9;

        public static final int ShapeTextView_gradient_orientation = 10;

        public static final int ShapeTextView_gradient_radius = 11;

        public static final int ShapeTextView_gradient_start_color = 12;

        public static final int ShapeTextView_gradient_type = 13;

        public static final int ShapeTextView_gradient_use_level = 14;

        public static final int ShapeTextView_icon_margin = 15;

        public static final int ShapeTextView_solid_color = 16;

        public static final int ShapeTextView_stroke_color = 17;

        public static final int ShapeTextView_stroke_width = 18;

        public static final int ShapeView_android_background = 0;

        public static final int ShapeView_corner_bottom_end = 1;

        public static final int ShapeView_corner_bottom_start = 2;

        public static final int ShapeView_corner_radius = 3;

        public static final int ShapeView_corner_top_end = 4;

        public static final int ShapeView_corner_top_start = 5;

        public static final int ShapeView_gradient_center_color = 6;

        public static final int ShapeView_gradient_center_x = 7;

        public static final int ShapeView_gradient_center_y = 8;

        public static final int ShapeView_gradient_end_color = 9;

        public static final int ShapeView_gradient_orientation = 10;

        public static final int ShapeView_gradient_radius = 11;

        public static final int ShapeView_gradient_start_color = 12;

        public static final int ShapeView_gradient_type = 13;

        public static final int ShapeView_gradient_use_level = 14;

        public static final int ShapeView_solid_color = 15;

        public static final int ShapeView_stroke_color = 16;

        public static final int ShapeView_stroke_width = 17;

        public static final int ShapedConstraintLayout_corner_bottom_end = 0;

        public static final int ShapedConstraintLayout_corner_bottom_start = 1;

        public static final int ShapedConstraintLayout_corner_radius = 2;

        public static final int ShapedConstraintLayout_corner_top_end = 3;

        public static final int ShapedConstraintLayout_corner_top_start = 4;

        public static final int ShapedConstraintLayout_gradient_center_color = 5;

        public static final int ShapedConstraintLayout_gradient_center_x = 6;

        public static final int ShapedConstraintLayout_gradient_center_y = 7;

        public static final int ShapedConstraintLayout_gradient_end_color = 8;

        public static final int ShapedConstraintLayout_gradient_orientation = 9;

        public static final int ShapedConstraintLayout_gradient_radius = 10;

        public static final int ShapedConstraintLayout_gradient_start_color = 11;

        public static final int ShapedConstraintLayout_gradient_type = 12;

        public static final int ShapedConstraintLayout_gradient_use_level = 13;

        public static final int ShapedConstraintLayout_solid_color = 14;

        public static final int ShapedConstraintLayout_stroke_color = 15;

        public static final int ShapedConstraintLayout_stroke_width = 16;

        public static final int ShapedFrameLayout_corner_bottom_end = 0;

        public static final int ShapedFrameLayout_corner_bottom_start = 1;

        public static final int ShapedFrameLayout_corner_radius = 2;

        public static final int ShapedFrameLayout_corner_top_end = 3;

        public static final int ShapedFrameLayout_corner_top_start = 4;

        public static final int ShapedFrameLayout_gradient_center_color = 5;

        public static final int ShapedFrameLayout_gradient_center_x = 6;

        public static final int ShapedFrameLayout_gradient_center_y = 7;

        public static final int ShapedFrameLayout_gradient_end_color = 8;

        public static final int ShapedFrameLayout_gradient_orientation = 9;

        public static final int ShapedFrameLayout_gradient_radius = 10;

        public static final int ShapedFrameLayout_gradient_start_color = 11;

        public static final int ShapedFrameLayout_gradient_type = 12;

        public static final int ShapedFrameLayout_gradient_use_level = 13;

        public static final int ShapedFrameLayout_solid_color = 14;

        public static final int ShapedFrameLayout_stroke_color = 15;

        public static final int ShapedFrameLayout_stroke_width = 16;

        public static final int ShimmerLayout_shimmer_angle = 0;

        public static final int ShimmerLayout_shimmer_animation_duration = 1;

        public static final int ShimmerLayout_shimmer_auto_start = 2;

        public static final int ShimmerLayout_shimmer_color = 3;

        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;

        public static final int ShimmerLayout_shimmer_mask_width = 5;

        public static final int ShimmerLayout_shimmer_reverse_animation = 6;

        public static final int TagGroup_atg_backgroundColor = 0;

        public static final int TagGroup_atg_borderColor = 1;

        public static final int TagGroup_atg_borderStrokeWidth = 2;

        public static final int TagGroup_atg_checkedBackgroundColor = 3;

        public static final int TagGroup_atg_checkedBorderColor = 4;

        public static final int TagGroup_atg_checkedMarkerColor = 5;

        public static final int TagGroup_atg_checkedTextColor = 6;

        public static final int TagGroup_atg_dashBorderColor = 7;

        public static final int TagGroup_atg_horizontalPadding = 8;

        public static final int TagGroup_atg_horizontalSpacing = 9;

        public static final int TagGroup_atg_inputHint = 10;

        public static final int TagGroup_atg_inputHintColor = 11;

        public static final int TagGroup_atg_inputTextColor = 12;

        public static final int TagGroup_atg_isAppendMode = 13;

        public static final int TagGroup_atg_pressedBackgroundColor = 14;

        public static final int TagGroup_atg_textColor = 15;

        public static final int TagGroup_atg_textSize = 16;

        public static final int TagGroup_atg_verticalPadding = 17;

        public static final int TagGroup_atg_verticalSpacing = 18;

        public static final int Themes_arcProgressStyle = 0;

        public static final int Themes_circleProgressStyle = 1;

        public static final int Themes_donutProgressStyle = 2;

        public static final int Themes_tagGroupStyle = 3;

        public static final int[] BlockiesIdenticon = {
                R.attr.address,
                R.attr.radius
        };

        public static final int[] ExpandableTextView = {
                R.attr.animAlphaStart,
                R.attr.animDuration,
                R.attr.collapseIndicator,
                R.attr.expandCollapseToggleId,
                R.attr.expandIndicator,
                R.attr.expandToggleOnTextClick,
                R.attr.expandToggleType,
                R.attr.expandableTextId,
                R.attr.maxCollapsedLines
        };

        public static final int[] ShapeEditText = {
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapeFlexLayout = {
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapeLinearLayout = {
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapeRelativeLayout = {
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapeTextView = {
                R.attr.button_icon,
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.icon_margin,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapeView = {
                android.R.attr.background,
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapedConstraintLayout = {
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShapedFrameLayout = {
                R.attr.corner_bottom_end,
                R.attr.corner_bottom_start,
                R.attr.corner_radius,
                R.attr.corner_top_end,
                R.attr.corner_top_start,
                R.attr.gradient_center_color,
                R.attr.gradient_center_x,
                R.attr.gradient_center_y,
                R.attr.gradient_end_color,
                R.attr.gradient_orientation,
                R.attr.gradient_radius,
                R.attr.gradient_start_color,
                R.attr.gradient_type,
                R.attr.gradient_use_level,
                R.attr.solid_color,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static final int[] ShimmerLayout = {
                R.attr.shimmer_angle,
                R.attr.shimmer_animation_duration,
                R.attr.shimmer_auto_start,
                R.attr.shimmer_color,
                R.attr.shimmer_gradient_center_color_width,
                R.attr.shimmer_mask_width,
                R.attr.shimmer_reverse_animation
        };

        public static final int[] TagGroup = {
                R.attr.atg_backgroundColor,
                R.attr.atg_borderColor,
                R.attr.atg_borderStrokeWidth,
                R.attr.atg_checkedBackgroundColor,
                R.attr.atg_checkedBorderColor,
                R.attr.atg_checkedMarkerColor,
                R.attr.atg_checkedTextColor,
                R.attr.atg_dashBorderColor,
                R.attr.atg_horizontalPadding,
                R.attr.atg_horizontalSpacing,
                R.attr.atg_inputHint,
                R.attr.atg_inputHintColor,
                R.attr.atg_inputTextColor,
                R.attr.atg_isAppendMode,
                R.attr.atg_pressedBackgroundColor,
                R.attr.atg_textColor,
                R.attr.atg_textSize,
                R.attr.atg_verticalPadding,
                R.attr.atg_verticalSpacing
        };

        // The first three attributes belong to another module and are referenced by id only.
        public static final int[] Themes = {
                2130903102,
                2130903277,
                2130903445,
                R.attr.tagGroupStyle
        };

        private styleable() {
        }
    }
}
