package com.oracle.gles3jni;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int axisTextColor = 2130968639;
        public static final int centerTextColor = 2130968718;
        public static final int enableMinimap = 2130968900;
        public static final int font = 2130968983;
        public static final int fontProviderAuthority = 2130968985;
        public static final int fontProviderCerts = 2130968986;
        public static final int fontProviderFetchStrategy = 2130968987;
        public static final int fontProviderFetchTimeout = 2130968988;
        public static final int fontProviderPackage = 2130968989;
        public static final int fontProviderQuery = 2130968990;
        public static final int fontStyle = 2130968992;
        public static final int fontWeight = 2130968994;
        public static final int tablePrimaryColor = 2130969423;
        public static final int tableSecondaryColor = 2130969424;
        public static final int tableTextColor = 2130969425;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100062;
        public static final int notification_icon_bg_color = 2131100063;
        public static final int ripple_material_light = 2131100502;
        public static final int secondary_text_default_material_light = 2131100506;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165302;
        public static final int compat_button_inset_vertical_material = 2131165303;
        public static final int compat_button_padding_horizontal_material = 2131165304;
        public static final int compat_button_padding_vertical_material = 2131165305;
        public static final int compat_control_corner_material = 2131165306;
        public static final int notification_action_icon_size = 2131165600;
        public static final int notification_action_text_size = 2131165601;
        public static final int notification_big_circle_margin = 2131165602;
        public static final int notification_content_margin_start = 2131165603;
        public static final int notification_large_icon_height = 2131165604;
        public static final int notification_large_icon_width = 2131165605;
        public static final int notification_main_column_padding_top = 2131165606;
        public static final int notification_media_narrow_margin = 2131165607;
        public static final int notification_right_icon_size = 2131165608;
        public static final int notification_right_side_padding_top = 2131165609;
        public static final int notification_small_icon_background_padding = 2131165610;
        public static final int notification_small_icon_size_as_large = 2131165611;
        public static final int notification_subtext_size = 2131165612;
        public static final int notification_top_pad = 2131165613;
        public static final int notification_top_pad_large_text = 2131165614;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231190;
        public static final int notification_bg = 2131231191;
        public static final int notification_bg_low = 2131231192;
        public static final int notification_bg_low_normal = 2131231193;
        public static final int notification_bg_low_pressed = 2131231194;
        public static final int notification_bg_normal = 2131231195;
        public static final int notification_bg_normal_pressed = 2131231196;
        public static final int notification_icon_background = 2131231197;
        public static final int notification_template_icon_bg = 2131231198;
        public static final int notification_template_icon_low_bg = 2131231199;
        public static final int notification_tile_bg = 2131231200;
        public static final int notify_panel_notification_icon_bg = 2131231201;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296317;
        public static final int action_divider = 2131296319;
        public static final int action_image = 2131296321;
        public static final int action_text = 2131296331;
        public static final int actions = 2131296332;
        public static final int async = 2131296360;
        public static final int blocking = 2131296370;
        public static final int chronometer = 2131296445;
        public static final int forever = 2131296626;
        public static final int icon = 2131296653;
        public static final int icon_group = 2131296654;
        public static final int info = 2131296701;
        public static final int italic = 2131296711;
        public static final int line1 = 2131296768;
        public static final int line3 = 2131296769;
        public static final int normal = 2131296902;
        public static final int notification_background = 2131296905;
        public static final int notification_main_column = 2131296906;
        public static final int notification_main_column_container = 2131296907;
        public static final int right_icon = 2131296998;
        public static final int right_side = 2131296999;
        public static final int tag_transition_group = 2131297133;
        public static final int text = 2131297142;
        public static final int text2 = 2131297143;
        public static final int time = 2131297205;
        public static final int title = 2131297215;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361825;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493050;
        public static final int notification_action_tombstone = 2131493051;
        public static final int notification_template_custom_big = 2131493058;
        public static final int notification_template_icon_group = 2131493059;
        public static final int notification_template_part_chronometer = 2131493063;
        public static final int notification_template_part_time = 2131493064;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820594;
        public static final int status_bar_notification_info_overflow = 2131821076;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886481;
        public static final int TextAppearance_Compat_Notification_Info = 2131886482;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886484;
        public static final int TextAppearance_Compat_Notification_Time = 2131886487;
        public static final int TextAppearance_Compat_Notification_Title = 2131886489;
        public static final int Widget_Compat_NotificationActionContainer = 2131886730;
        public static final int Widget_Compat_NotificationActionText = 2131886731;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ChartView_axisTextColor = 0;
        public static final int ChartView_centerTextColor = 1;
        public static final int ChartView_enableMinimap = 2;
        public static final int ChartView_tablePrimaryColor = 3;
        public static final int ChartView_tableSecondaryColor = 4;
        public static final int ChartView_tableTextColor = 5;
        public static final int[] ChartView = new int[]{2130968639, 2130968718, 2130968900, 2130969423, 2130969424, 2130969425};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamily = new int[]{2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968983, 2130968992, 2130968993, 2130968994, 2130969523};

        private styleable() {
        }
    }
}
