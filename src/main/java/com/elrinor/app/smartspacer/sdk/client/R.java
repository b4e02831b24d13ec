package com.elrinor.app.smartspacer.sdk.client;

public final class R {

    private R() {}

    public static final class color {

        public static int smartspace_page_background = 2131101011;

        private color() {}
    }

    public static final class dimen {

        public static int smartspace_dismiss_margin = 2131167597;

        public static int smartspace_height = 2131167598;

        public static int smartspace_long_press_popup_item_height = 2131167599;

        public static int smartspace_long_press_popup_width = 2131167600;

        public static int smartspace_margin_start_launcher = 2131167601;

        public static int smartspace_page_action_margin = 2131167602;

        public static int smartspace_page_feature_commute_time_image_height = 2131167603;

        public static int smartspace_page_feature_commute_time_image_width = 2131167604;

        public static int smartspace_page_feature_doorbell_image_default_padding = 2131167605;

        public static int smartspace_page_feature_doorbell_image_height = 2131167606;

        public static int smartspace_page_icon_margin = 2131167607;

        public static int smartspace_page_icon_size = 2131167608;

        public static int smartspace_page_indicator_dot_margin = 2131167609;

        public static int smartspace_page_indicator_dot_size = 2131167610;

        public static int smartspace_page_indicator_padding_start = 2131167611;

        public static int smartspace_page_indicator_padding_top_bottom = 2131167612;

        public static int smartspace_page_margin = 2131167613;

        public static int smartspace_page_margin_16 = 2131167614;

        public static int smartspace_page_max_height = 2131167615;

        public static int smartspace_page_space = 2131167616;

        public static int smartspace_page_subtitle_size = 2131167617;

        public static int smartspace_page_template_button_max_size = 2131167618;

        public static int smartspace_page_template_carousel_column_size = 2131167619;

        public static int smartspace_page_template_carousel_text_size = 2131167620;

        public static int smartspace_page_template_images_image_height = 2131167621;

        public static int smartspace_page_template_images_image_width = 2131167622;

        public static int smartspace_page_template_list_max_width = 2131167623;

        public static int smartspace_page_title_size = 2131167624;

        private dimen() {}
    }

    public static final class drawable {

        public static int ic_smartspace_long_press_about = 2131231615;

        public static int ic_smartspace_long_press_dismiss = 2131231616;

        public static int ic_smartspace_long_press_feedback = 2131231617;

        public static int ic_smartspace_long_press_settings = 2131231618;

        public static int ic_smartspacer_target_doorbell_videocam = 2131231620;

        public static int ic_smartspacer_target_doorbell_videocam_off = 2131231621;

        public static int page_indicator_dot = 2131231955;

        public static int smartspace_page_background_rounded = 2131232429;

        public static int smartspace_page_outline_rounded = 2131232430;

        private drawable() {}
    }

    public static final class id {

        public static int remoteviews_wrapper = 2131363563;

        public static int smartspace_card_pager = 2131364196;

        public static int smartspace_long_press_popup_about = 2131364199;

        public static int smartspace_long_press_popup_dismiss = 2131364200;

        public static int smartspace_long_press_popup_feedback = 2131364201;

        public static int smartspace_long_press_popup_settings = 2131364202;

        public static int smartspace_page_action_container = 2131364203;

        public static int smartspace_page_action_icon = 2131364204;

        public static int smartspace_page_action_text = 2131364205;

        public static int smartspace_page_card = 2131364206;

        public static int smartspace_page_card_icon = 2131364207;

        public static int smartspace_page_card_text = 2131364208;

        public static int smartspace_page_carousel = 2131364209;

        public static int smartspace_page_carousel_column_1 = 2131364210;

        public static int smartspace_page_carousel_column_1_footer = 2131364211;

        public static int smartspace_page_carousel_column_1_header = 2131364212;

        public static int smartspace_page_carousel_column_1_icon = 2131364213;

        public static int smartspace_page_carousel_column_2 = 2131364214;

        public static int smartspace_page_carousel_column_2_footer = 2131364215;

        public static int smartspace_page_carousel_column_2_header = 2131364216;

        public static int smartspace_page_carousel_column_2_icon = 2131364217;

        public static int smartspace_page_carousel_column_3 = 2131364218;

        public static int smartspace_page_carousel_column_3_footer = 2131364219;

        public static int smartspace_page_carousel_column_3_header = 2131364220;

        public static int smartspace_page_carousel_column_3_icon = 2131364221;

        public static int smartspace_page_carousel_column_4 = 2131364222;

        public static int smartspace_page_carousel_column_4_footer = 2131364223;

        public static int smartspace_page_carousel_column_4_header = 2131364224;

        public static int smartspace_page_carousel_column_4_icon = 2131364225;

        public static int smartspace_page_commute_time = 2131364226;

        public static int smartspace_page_commute_time_image = 2131364227;

        public static int smartspace_page_doorbell = 2131364228;

        public static int smartspace_page_doorbell_image_bitmap = 2131364229;

        public static int smartspace_page_doorbell_image_bitmap_container = 2131364230;

        public static int smartspace_page_doorbell_image_uri = 2131364231;

        public static int smartspace_page_doorbell_image_uri_container = 2131364232;

        public static int smartspace_page_doorbell_loading_container = 2131364233;

        public static int smartspace_page_doorbell_loading_image = 2131364234;

        public static int smartspace_page_doorbell_loading_indeterminate = 2131364235;

        public static int smartspace_page_doorbell_loading_indeterminate_container = 2131364236;

        public static int smartspace_page_doorbell_loading_progress = 2131364237;

        public static int smartspace_page_doorbell_videocam = 2131364238;

        public static int smartspace_page_doorbell_videocam_container = 2131364239;

        public static int smartspace_page_doorbell_videocam_off = 2131364240;

        public static int smartspace_page_doorbell_videocam_off_container = 2131364241;

        public static int smartspace_page_feature_basic_subtitle = 2131364242;

        public static int smartspace_page_feature_basic_title = 2131364243;

        public static int smartspace_page_feature_root = 2131364244;

        public static int smartspace_page_feature_undefined_subtitle = 2131364245;

        public static int smartspace_page_feature_undefined_title = 2131364246;

        public static int smartspace_page_head_to_head = 2131364247;

        public static int smartspace_page_head_to_head_1_icon = 2131364248;

        public static int smartspace_page_head_to_head_1_text = 2131364249;

        public static int smartspace_page_head_to_head_2_icon = 2131364250;

        public static int smartspace_page_head_to_head_2_text = 2131364251;

        public static int smartspace_page_head_to_head_title = 2131364252;

        public static int smartspace_page_images = 2131364253;

        public static int smartspace_page_images_image = 2131364254;

        public static int smartspace_page_indicator = 2131364255;

        public static int smartspace_page_subtitle_and_action = 2131364256;

        public static int smartspace_page_subtitle_container = 2131364257;

        public static int smartspace_page_subtitle_icon = 2131364258;

        public static int smartspace_page_subtitle_text = 2131364259;

        public static int smartspace_page_supplemental = 2131364260;

        public static int smartspace_page_supplemental_icon = 2131364261;

        public static int smartspace_page_supplemental_text = 2131364262;

        public static int smartspace_page_template_basic_clock = 2131364263;

        public static int smartspace_page_template_basic_subtitle = 2131364264;

        public static int smartspace_page_template_basic_supplemental = 2131364265;

        public static int smartspace_page_template_basic_title = 2131364266;

        public static int smartspace_page_template_root = 2131364267;

        public static int smartspace_view_list = 2131364269;

        public static int smartspace_view_list_icon = 2131364270;

        public static int smartspace_view_list_item_1 = 2131364271;

        public static int smartspace_view_list_item_2 = 2131364272;

        public static int smartspace_view_list_item_3 = 2131364273;

        public static int smartspace_view_remoteviews = 2131364274;

        public static int smartspace_view_template_root = 2131364275;

        public static int smartspace_view_title = 2131364276;

        private id() {}
    }

    public static final class layout {

        public static int include_smartspace_page_clock = 2131558611;

        public static int include_smartspace_page_subtitle = 2131558612;

        public static int include_smartspace_page_subtitle_and_action = 2131558613;

        public static int include_smartspace_page_supplemental = 2131558614;

        public static int include_smartspace_page_title = 2131558615;

        public static int remoteviews_wrapper_dark = 2131558821;

        public static int remoteviews_wrapper_light = 2131558822;

        public static int smartspace_long_press_popup = 2131559019;

        public static int smartspace_page_feature_commute_time = 2131559020;

        public static int smartspace_page_feature_doorbell = 2131559021;

        public static int smartspace_page_feature_undefined = 2131559022;

        public static int smartspace_page_feature_weather = 2131559023;

        public static int smartspace_page_remoteviews = 2131559024;

        public static int smartspace_page_template_basic = 2131559025;

        public static int smartspace_page_template_card = 2131559026;

        public static int smartspace_page_template_carousel = 2131559027;

        public static int smartspace_page_template_head_to_head = 2131559028;

        public static int smartspace_page_template_images = 2131559029;

        public static int smartspace_page_template_list = 2131559030;

        public static int smartspace_page_template_weather = 2131559031;

        private layout() {}
    }

    public static final class string {

        public static int smartspace_accessibility_smartspace_page = 2131953211;

        public static int smartspace_long_press_popup_about = 2131953230;

        public static int smartspace_long_press_popup_dismiss = 2131953231;

        public static int smartspace_long_press_popup_failed_to_launch = 2131953232;

        public static int smartspace_long_press_popup_feedback = 2131953233;

        public static int smartspace_long_press_popup_settings = 2131953234;

        public static int smartspace_toast_could_not_dismiss = 2131953248;

        private string() {}
    }

    public static final class style {

        public static int RemoteViews_Dark = 2132017629;

        public static int RemoteViews_Light = 2132017630;

        public static int SmartspacerPageRoot = 2132017747;

        public static int SmartspacerPageSubtitle = 2132017748;

        public static int SmartspacerPageTitle = 2132017749;

        public static int TextAppearance_Smartspacer_Page_Popup = 2132017985;

        public static int TextAppearance_Smartspacer_Page_Popup_Preview = 2132017986;

        public static int TextAppearance_Smartspacer_Page_Subtitle = 2132017987;

        public static int TextAppearance_Smartspacer_Page_Subtitle_Preview = 2132017988;

        public static int TextAppearance_Smartspacer_Page_Title = 2132017989;

        public static int TextAppearance_Smartspacer_Page_Title_Preview = 2132017990;

        public static int WidgetRoot = 2132018654;

        private style() {}
    }
}
