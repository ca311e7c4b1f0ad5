package network.particle.theme;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int pnAccent;
        public static final int pnAccent20 = 2130903985;
        public static final int pnBackgroundColor;
        public static final int pnBgError;
        public static final int pnBgSuccess;
        public static final int pnBtnBgOnSecondary = 2130903989;
        public static final int pnBtnBgPrimary = 2130903990;
        public static final int pnBtnBgPrimaryUnEnable = 2130903991;
        public static final int pnBtnBgSecondary;
        public static final int pnBtnColorPrimary = 2130903993;
        public static final int pnBtnColorSecondary = 2130903994;
        public static final int pnDivider = 2130903995;
        public static final int pnDividerLight = 2130903996;
        public static final int pnIconBgPrimary = 2130903997;
        public static final int pnSurface1;
        public static final int pnSurface2;
        public static final int pnSurface3;
        public static final int pnSurface4 = 2130904001;
        public static final int pnSurfacePrimary = 2130904002;
        public static final int pnTextBgCopy = 2130904003;
        public static final int pnTextBgTertiary = 2130904004;
        public static final int pnTextError;
        public static final int pnTextInput = 2130904006;
        public static final int pnTextInputSecondary = 2130904007;
        public static final int pnTextPrimary;
        public static final int pnTextPrimaryContainer = 2130904009;
        public static final int pnTextSecondary;
        public static final int pnTextSecondaryContainer = 2130904011;
        public static final int pnTextTertiary;
        public static final int pnTextTertiaryContainer = 2130904013;
        public static final int pnWhiteForever = 2130904014;

        static {
            pnAccent = 2130903984;
            pnBackgroundColor = 2130903986;
            pnBgError = 2130903987;
            pnBgSuccess = 2130903988;
            pnBtnBgSecondary = 2130903992;
            pnSurface1 = 2130903998;
            pnSurface2 = 2130903999;
            pnSurface3 = 2130904000;
            pnTextError = 2130904005;
            pnTextPrimary = 2130904008;
            pnTextSecondary = 2130904010;
            pnTextTertiary = 2130904012;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int pn_text_nft_detail = 2131034752;
        public static final int pn_theme_black = 2131034753;
        public static final int pn_theme_black_white = 2131034754;
        public static final int pn_theme_dark_accent = 2131034755;
        public static final int pn_theme_dark_accent_20 = 2131034756;
        public static final int pn_theme_dark_backgroundColor = 2131034757;
        public static final int pn_theme_dark_bgPrimary = 2131034758;
        public static final int pn_theme_dark_bgSecondary = 2131034759;
        public static final int pn_theme_dark_bgTertiary = 2131034760;
        public static final int pn_theme_dark_btnBgOnSecondary = 2131034761;
        public static final int pn_theme_dark_btnBgPrimary = 2131034762;
        public static final int pn_theme_dark_btnBgPrimaryUnEnable = 2131034763;
        public static final int pn_theme_dark_btnBgSecondary = 2131034764;
        public static final int pn_theme_dark_btnBgTertiary = 2131034765;
        public static final int pn_theme_dark_divider = 2131034766;
        public static final int pn_theme_dark_iconPrimary = 2131034767;
        public static final int pn_theme_dark_surface1 = 2131034768;
        public static final int pn_theme_dark_surface2 = 2131034769;
        public static final int pn_theme_dark_surface3 = 2131034770;
        public static final int pn_theme_dark_surface4 = 2131034771;
        public static final int pn_theme_dark_textCopy = 2131034772;
        public static final int pn_theme_dark_textError = 2131034773;
        public static final int pn_theme_dark_textInput = 2131034774;
        public static final int pn_theme_dark_textPrimary = 2131034775;
        public static final int pn_theme_dark_textPrimaryContainer = 2131034776;
        public static final int pn_theme_dark_textSecondary = 2131034777;
        public static final int pn_theme_dark_textSecondaryContainer = 2131034778;
        public static final int pn_theme_dark_textSuccess = 2131034779;
        public static final int pn_theme_dark_textTertiary = 2131034780;
        public static final int pn_theme_dark_textTertiaryContainer = 2131034781;
        public static final int pn_theme_light_accent = 2131034782;
        public static final int pn_theme_light_accent_20 = 2131034783;
        public static final int pn_theme_light_backgroundColor = 2131034784;
        public static final int pn_theme_light_bgPrimary = 2131034785;
        public static final int pn_theme_light_bgSecondary = 2131034786;
        public static final int pn_theme_light_bgTertiary = 2131034787;
        public static final int pn_theme_light_bgTextInputPrimary = 2131034788;
        public static final int pn_theme_light_bgTextSecondary = 2131034789;
        public static final int pn_theme_light_btnBgOnSecondary = 2131034790;
        public static final int pn_theme_light_btnBgPrimary = 2131034791;
        public static final int pn_theme_light_btnBgPrimaryUnEnable = 2131034792;
        public static final int pn_theme_light_btnBgSecondary = 2131034793;
        public static final int pn_theme_light_btnBgTertiary = 2131034794;
        public static final int pn_theme_light_divider = 2131034795;
        public static final int pn_theme_light_iconPrimary = 2131034796;
        public static final int pn_theme_light_surface1 = 2131034797;
        public static final int pn_theme_light_surface2 = 2131034798;
        public static final int pn_theme_light_surface3 = 2131034799;
        public static final int pn_theme_light_surface4 = 2131034800;
        public static final int pn_theme_light_textCopy = 2131034801;
        public static final int pn_theme_light_textError = 2131034802;
        public static final int pn_theme_light_textInput = 2131034803;
        public static final int pn_theme_light_textPrimary = 2131034804;
        public static final int pn_theme_light_textPrimaryContainer = 2131034805;
        public static final int pn_theme_light_textSecondary = 2131034806;
        public static final int pn_theme_light_textSecondaryContainer = 2131034807;
        public static final int pn_theme_light_textSuccess = 2131034808;
        public static final int pn_theme_light_textTertiary = 2131034809;
        public static final int pn_theme_light_textTertiaryContainer = 2131034810;
        public static final int pn_theme_white = 2131034811;
        public static final int pn_theme_white_black = 2131034812;
        public static final int pn_white;

        static {
            pn_white = 2131034813;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int pn_slide_bottom_view_margin_top = 2131100223;
        public static final int pn_slide_height = 2131100224;
        public static final int pn_slide_width = 2131100225;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int pn_edit_cursor = 2131165422;

        private drawable() {
        }
    }

    public static final class style {
        public static final int PNCursorLongCircular = 2131755317;
        public static final int PnThemeWallet = 2131755339;
        public static final int PnThemeWallet_FullScreen = 2131755340;
        public static final int pnSlide = 2131756146;

        private style() {
        }
    }
}
