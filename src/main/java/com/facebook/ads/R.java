package com.facebook.ads;

public final class R
{
    private R() {
    }
    
    public static final class styleable
    {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AdsAttrs;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont;
        public static final int[] FontFamily;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        
        static {
            AdsAttrs = new int[] { R.attr.adSize, R.attr.adSizes, R.attr.adUnitId };
            FontFamilyFont = new int[] { R.attr.font, R.attr.fontStyle, R.attr.fontWeight };
            RecyclerView = new int[] { 16842948, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd };
            FontFamily = new int[] { R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery };
        }
        
        private styleable() {
        }
    }
    
    public static final class style
    {
        public static final int TextAppearance_Compat_Notification = 2131558651;
        public static final int TextAppearance_Compat_Notification_Info = 2131558652;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558653;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558654;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558655;
        public static final int TextAppearance_Compat_Notification_Media = 2131558656;
        public static final int TextAppearance_Compat_Notification_Time = 2131558657;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558658;
        public static final int TextAppearance_Compat_Notification_Title = 2131558659;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558660;
        public static final int Theme_IAPTheme = 2131558685;
        public static final int Widget_Compat_NotificationActionContainer = 2131558765;
        public static final int Widget_Compat_NotificationActionText = 2131558766;
        
        private style() {
        }
    }
    
    public static final class string
    {
        public static final int common_google_play_services_unknown_issue = 2131492898;
        public static final int status_bar_notification_info_overflow = 2131492913;
        
        private string() {
        }
    }
    
    public static final class layout
    {
        public static final int notification_action = 2131361826;
        public static final int notification_action_tombstone = 2131361827;
        public static final int notification_media_action = 2131361828;
        public static final int notification_media_cancel_action = 2131361829;
        public static final int notification_template_big_media = 2131361830;
        public static final int notification_template_big_media_custom = 2131361831;
        public static final int notification_template_big_media_narrow = 2131361832;
        public static final int notification_template_big_media_narrow_custom = 2131361833;
        public static final int notification_template_custom_big = 2131361834;
        public static final int notification_template_icon_group = 2131361835;
        public static final int notification_template_lines_media = 2131361836;
        public static final int notification_template_media = 2131361837;
        public static final int notification_template_media_custom = 2131361838;
        public static final int notification_template_part_chronometer = 2131361839;
        public static final int notification_template_part_time = 2131361840;
        
        private layout() {
        }
    }
    
    public static final class integer
    {
        public static final int cancel_button_image_alpha = 2131296258;
        public static final int google_play_services_version = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296261;
        
        private integer() {
        }
    }
    
    public static final class id
    {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230752;
        public static final int blocking = 2131230756;
        public static final int cancel_action = 2131230762;
        public static final int chronometer = 2131230764;
        public static final int end_padder = 2131230774;
        public static final int forever = 2131230777;
        public static final int icon = 2131230783;
        public static final int icon_group = 2131230784;
        public static final int info = 2131230787;
        public static final int italic = 2131230788;
        public static final int item_touch_helper_previous_elevation = 2131230789;
        public static final int line1 = 2131230796;
        public static final int line3 = 2131230797;
        public static final int media_actions = 2131230803;
        public static final int none = 2131230819;
        public static final int normal = 2131230820;
        public static final int notification_background = 2131230821;
        public static final int notification_main_column = 2131230822;
        public static final int notification_main_column_container = 2131230823;
        public static final int radio = 2131230832;
        public static final int right_icon = 2131230833;
        public static final int right_side = 2131230834;
        public static final int status_bar_latest_event_content = 2131230860;
        public static final int text = 2131230864;
        public static final int text2 = 2131230865;
        public static final int time = 2131230868;
        public static final int title = 2131230869;
        public static final int wrap_content = 2131230879;
        
        private id() {
        }
    }
    
    public static final class drawable
    {
        public static final int notification_action_background = 2131099740;
        public static final int notification_bg = 2131099741;
        public static final int notification_bg_low = 2131099742;
        public static final int notification_bg_low_normal = 2131099743;
        public static final int notification_bg_low_pressed = 2131099744;
        public static final int notification_bg_normal = 2131099745;
        public static final int notification_bg_normal_pressed = 2131099746;
        public static final int notification_icon_background = 2131099747;
        public static final int notification_template_icon_bg = 2131099748;
        public static final int notification_template_icon_low_bg = 2131099749;
        public static final int notification_tile_bg = 2131099750;
        public static final int notify_panel_notification_icon_bg = 2131099751;
        
        private drawable() {
        }
    }
    
    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131034188;
        public static final int compat_button_inset_vertical_material = 2131034189;
        public static final int compat_button_padding_horizontal_material = 2131034190;
        public static final int compat_button_padding_vertical_material = 2131034191;
        public static final int compat_control_corner_material = 2131034192;
        public static final int fastscroll_default_thickness = 2131034195;
        public static final int fastscroll_margin = 2131034196;
        public static final int fastscroll_minimum_range = 2131034197;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034205;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034206;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034207;
        public static final int notification_action_icon_size = 2131034208;
        public static final int notification_action_text_size = 2131034209;
        public static final int notification_big_circle_margin = 2131034210;
        public static final int notification_content_margin_start = 2131034211;
        public static final int notification_large_icon_height = 2131034212;
        public static final int notification_large_icon_width = 2131034213;
        public static final int notification_main_column_padding_top = 2131034214;
        public static final int notification_media_narrow_margin = 2131034215;
        public static final int notification_right_icon_size = 2131034216;
        public static final int notification_right_side_padding_top = 2131034217;
        public static final int notification_small_icon_background_padding = 2131034218;
        public static final int notification_small_icon_size_as_large = 2131034219;
        public static final int notification_subtext_size = 2131034220;
        public static final int notification_top_pad = 2131034221;
        public static final int notification_top_pad_large_text = 2131034222;
        
        private dimen() {
        }
    }
    
    public static final class color
    {
        public static final int notification_action_color_filter = 2130968641;
        public static final int notification_icon_bg_color = 2130968642;
        public static final int notification_material_background_media_default_color = 2130968643;
        public static final int primary_text_default_material_dark = 2130968648;
        public static final int ripple_material_light = 2130968653;
        public static final int secondary_text_default_material_dark = 2130968654;
        public static final int secondary_text_default_material_light = 2130968655;
        
        private color() {
        }
    }
    
    public static final class bool
    {
        public static final int abc_action_bar_embed_tabs = 2130903040;
        
        private bool() {
        }
    }
    
    public static final class attr
    {
        public static final int adSize = 2130837538;
        public static final int adSizes = 2130837539;
        public static final int adUnitId = 2130837540;
        public static final int fastScrollEnabled = 2130837618;
        public static final int fastScrollHorizontalThumbDrawable = 2130837619;
        public static final int fastScrollHorizontalTrackDrawable = 2130837620;
        public static final int fastScrollVerticalThumbDrawable = 2130837621;
        public static final int fastScrollVerticalTrackDrawable = 2130837622;
        public static final int font = 2130837623;
        public static final int fontProviderAuthority = 2130837625;
        public static final int fontProviderCerts = 2130837626;
        public static final int fontProviderFetchStrategy = 2130837627;
        public static final int fontProviderFetchTimeout = 2130837628;
        public static final int fontProviderPackage = 2130837629;
        public static final int fontProviderQuery = 2130837630;
        public static final int fontStyle = 2130837631;
        public static final int fontWeight = 2130837632;
        public static final int layoutManager = 2130837649;
        public static final int reverseLayout = 2130837690;
        public static final int spanCount = 2130837702;
        public static final int stackFromEnd = 2130837708;
        
        private attr() {
        }
    }
}
