/*
 * Holds the module's Android resource identifiers as int constants, grouped into one nested class
 * per resource type, so code refers to them as R2.layout.map_popwindow or R2.id.map_view. Every
 * field is public static final with a literal initializer, which makes it a compile-time constant.
 * The Java compiler therefore copies each value into every class that reads it, and the fields can
 * appear where only constant expressions are allowed, such as annotation arguments and switch case
 * labels. The support annotations on the fields let lint report a value passed where a different
 * resource type is expected. There are no methods or mutable state here; the numbers are only
 * looked up by the Android resource system when they are used.
 */
package com.rk.module.map;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * The class is final and contains only static nested classes, so it serves purely as a namespace
 * and has no instance state. Because callers hold inlined copies, editing a number here changes
 * nothing in already compiled callers until they are rebuilt. A value that no longer matches the
 * packaged resource table makes lookups fail or resolve to a different resource.
 */
public final class R2 {
    public static final class anim {
        /**
         * Each annotation applies only to the field directly below it. These annotations feed lint
         * and have no effect at run time.
         */
        @AnimRes
        public static final int basepopup_fade_in = 2130771969;
        @AnimRes
        public static final int basepopup_fade_out = 2130771970;
        @AnimRes
        public static final int in_animation = 2130771971;
        @AnimRes
        public static final int out_animation = 2130771972;
        @AnimRes
        public static final int translate_anim = 2130771973;
    }

    /**
     * Attribute ids: 34 consecutive values from 2130968577 to 2130968610. These are ids, not
     * positions. For example, civ_border_color here is 2130968578, while the index for reading the
     * same attribute out of a CircleImageView TypedArray is
     * styleable.CircleImageView_civ_border_color, which is 0. Passing an id from this class where
     * a styleable index is wanted points far outside any such array.
     */
    public static final class attr {
        /**
         * This unprefixed name is the app-namespace alpha attribute. The platform android:alpha is
         * a separate attribute and appears below only as the styleable index
         * ColorStateListItem_android_alpha.
         */
        @AttrRes
        public static final int alpha = 2130968577;
        @AttrRes
        public static final int civ_border_color = 2130968578;
        @AttrRes
        public static final int civ_border_overlay = 2130968579;
        @AttrRes
        public static final int civ_border_width = 2130968580;
        @AttrRes
        public static final int civ_fill_color = 2130968581;
        @AttrRes
        public static final int coordinatorLayoutStyle = 2130968582;
        @AttrRes
        public static final int fastScrollEnabled = 2130968583;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968584;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968585;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968586;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968587;
        @AttrRes
        public static final int font = 2130968588;
        @AttrRes
        public static final int fontProviderAuthority = 2130968589;
        @AttrRes
        public static final int fontProviderCerts = 2130968590;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968591;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968592;
        @AttrRes
        public static final int fontProviderPackage = 2130968593;
        @AttrRes
        public static final int fontProviderQuery = 2130968594;
        @AttrRes
        public static final int fontStyle = 2130968595;
        @AttrRes
        public static final int fontVariationSettings = 2130968596;
        @AttrRes
        public static final int fontWeight = 2130968597;
        @AttrRes
        public static final int keylines = 2130968598;
        @AttrRes
        public static final int layoutManager = 2130968599;
        @AttrRes
        public static final int layout_anchor = 2130968600;
        @AttrRes
        public static final int layout_anchorGravity = 2130968601;
        @AttrRes
        public static final int layout_behavior = 2130968602;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968603;
        @AttrRes
        public static final int layout_insetEdge = 2130968604;
        @AttrRes
        public static final int layout_keyline = 2130968605;
        @AttrRes
        public static final int reverseLayout = 2130968606;
        @AttrRes
        public static final int spanCount = 2130968607;
        @AttrRes
        public static final int stackFromEnd = 2130968608;
        @AttrRes
        public static final int statusBarBackground = 2130968609;
        @AttrRes
        public static final int ttcIndex = 2130968610;
    }

    public static final class color {
        @ColorRes
        public static final int blue = 2131099649;
        /**
         * Use the name as it stands. The number it carries is a resource id like its neighbours,
         * not a color value, so it needs the same resolution step.
         */
        @ColorRes
        public static final int color_666666 = 2131099650;
        @ColorRes
        public static final int gray_white = 2131099651;
        @ColorRes
        public static final int notification_action_color_filter = 2131099652;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099653;
        @ColorRes
        public static final int ripple_material_light = 2131099654;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099655;
    }

    /**
     * Dimension resource ids: 32 consecutive values from 2131230721 to 2131230752. A pixel size
     * comes from resolving one of them, for example with Resources.getDimensionPixelSize. The int
     * stored here is never a size itself.
     */
    public static final class dimen {
        @DimenRes
        public static final int activity_horizontal_margin = 2131230721;
        @DimenRes
        public static final int activity_vertical_margin = 2131230722;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230723;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230724;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230725;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230726;
        @DimenRes
        public static final int compat_control_corner_material = 2131230727;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 2131230728;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 2131230729;
        @DimenRes
        public static final int custom_profile_image = 2131230730;
        @DimenRes
        public static final int custom_profile_padding = 2131230731;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131230732;
        @DimenRes
        public static final int fastscroll_margin = 2131230733;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131230734;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230735;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230736;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230737;
        @DimenRes
        public static final int notification_action_icon_size = 2131230738;
        @DimenRes
        public static final int notification_action_text_size = 2131230739;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230740;
        @DimenRes
        public static final int notification_content_margin_start = 2131230741;
        @DimenRes
        public static final int notification_large_icon_height = 2131230742;
        @DimenRes
        public static final int notification_large_icon_width = 2131230743;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230744;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230745;
        @DimenRes
        public static final int notification_right_icon_size = 2131230746;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230747;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230748;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230749;
        @DimenRes
        public static final int notification_subtext_size = 2131230750;
        @DimenRes
        public static final int notification_top_pad = 2131230751;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230752;
    }

    /**
     * Drawable resource ids: 19 consecutive values from 2131296257 to 2131296275. They are usable
     * with ImageView.setImageResource or ContextCompat.getDrawable.
     */
    public static final class drawable {
        @DrawableRes
        public static final int bg_search_bar = 2131296257;
        @DrawableRes
        public static final int ic_search_delete = 2131296258;
        @DrawableRes
        public static final int icon_search = 2131296259;
        @DrawableRes
        public static final int map_pop_tv_bg = 2131296260;
        @DrawableRes
        public static final int module_baidu_map = 2131296261;
        @DrawableRes
        public static final int notification_action_background = 2131296262;
        @DrawableRes
        public static final int notification_bg = 2131296263;
        @DrawableRes
        public static final int notification_bg_low = 2131296264;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296265;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296266;
        @DrawableRes
        public static final int notification_bg_normal = 2131296267;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296268;
        @DrawableRes
        public static final int notification_icon_background = 2131296269;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296270;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296271;
        @DrawableRes
        public static final int notification_tile_bg = 2131296272;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296273;
        @DrawableRes
        public static final int photo = 2131296274;
        @DrawableRes
        public static final int right_come = 2131296275;
    }

    /**
     * View ids: 73 consecutive values from 2131492865 to 2131492937. They are used with
     * findViewById or as annotation arguments, which require the constant expressions this class
     * provides. findViewById returns null when the current view tree has no view with the given
     * id, so an id only works against a layout that declares it.
     */
    public static final class id {
        @IdRes
        public static final int RadioGroup = 2131492865;
        @IdRes
        public static final int action_container = 2131492866;
        @IdRes
        public static final int action_divider = 2131492867;
        @IdRes
        public static final int action_image = 2131492868;
        @IdRes
        public static final int action_text = 2131492869;
        @IdRes
        public static final int actions = 2131492870;
        @IdRes
        public static final int async = 2131492871;
        @IdRes
        public static final int bd = 2131492872;
        @IdRes
        public static final int blocking = 2131492873;
        @IdRes
        public static final int bottom = 2131492874;
        @IdRes
        public static final int chronometer = 2131492875;
        @IdRes
        public static final int circleImgView = 2131492876;
        @IdRes
        public static final int desc = 2131492877;
        @IdRes
        public static final int end = 2131492878;
        @IdRes
        public static final int forever = 2131492879;
        @IdRes
        public static final int gc = 2131492880;
        @IdRes
        public static final int icon = 2131492881;
        @IdRes
        public static final int icon_group = 2131492882;
        @IdRes
        public static final int img_right = 2131492883;
        @IdRes
        public static final int info = 2131492884;
        @IdRes
        public static final int italic = 2131492885;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131492886;
        @IdRes
        public static final int left = 2131492887;
        @IdRes
        public static final int line1 = 2131492888;
        @IdRes
        public static final int line3 = 2131492889;
        @IdRes
        public static final int linear_pop_bottom_view = 2131492890;
        @IdRes
        public static final int listView = 2131492891;
        @IdRes
        public static final int listView_openBaiduMap = 2131492892;
        @IdRes
        public static final int map_baidu_view = 2131492893;
        @IdRes
        public static final int map_gaode_view = 2131492894;
        @IdRes
        public static final int map_icon_search_edt = 2131492895;
        @IdRes
        public static final int map_navi_baidu_rlt = 2131492896;
        @IdRes
        public static final int map_navi_baidu_tv = 2131492897;
        @IdRes
        public static final int map_navi_gaode_rlt = 2131492898;
        @IdRes
        public static final int map_navi_gaode_tv = 2131492899;
        @IdRes
        public static final int map_navi_tengxun_rlt = 2131492900;
        @IdRes
        public static final int map_navi_tengxun_tv = 2131492901;
        @IdRes
        public static final int map_navi_web_rlt = 2131492902;
        @IdRes
        public static final int map_navi_web_tv = 2131492903;
        @IdRes
        public static final int map_pop_cancle_tv = 2131492904;
        @IdRes
        public static final int map_pop_item_checkbox = 2131492905;
        @IdRes
        public static final int map_pop_item_mark_img = 2131492906;
        @IdRes
        public static final int map_pop_item_mark_tv = 2131492907;
        @IdRes
        public static final int map_pop_ryclvw = 2131492908;
        @IdRes
        public static final int map_relative_view = 2131492909;
        @IdRes
        public static final int map_tengxun_view = 2131492910;
        @IdRes
        public static final int map_view = 2131492911;
        @IdRes
        public static final int map_web_view = 2131492912;
        @IdRes
        public static final int none = 2131492913;
        @IdRes
        public static final int normal = 2131492914;
        @IdRes
        public static final int notice_content = 2131492915;
        @IdRes
        public static final int notice_time = 2131492916;
        @IdRes
        public static final int notice_type = 2131492917;
        @IdRes
        public static final int notification_background = 2131492918;
        @IdRes
        public static final int notification_main_column = 2131492919;
        @IdRes
        public static final int notification_main_column_container = 2131492920;
        @IdRes
        public static final int open_Info = 2131492921;
        @IdRes
        public static final int relative_bottom_view = 2131492922;
        @IdRes
        public static final int right = 2131492923;
        @IdRes
        public static final int right_icon = 2131492924;
        @IdRes
        public static final int right_side = 2131492925;
        @IdRes
        public static final int start = 2131492926;
        @IdRes
        public static final int tag_transition_group = 2131492927;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 2131492928;
        @IdRes
        public static final int tag_unhandled_key_listeners = 2131492929;
        @IdRes
        public static final int text = 2131492930;
        @IdRes
        public static final int text2 = 2131492931;
        @IdRes
        public static final int text_Info = 2131492932;
        @IdRes
        public static final int time = 2131492933;
        @IdRes
        public static final int title = 2131492934;
        @IdRes
        public static final int top = 2131492935;
        @IdRes
        public static final int tv_notice = 2131492936;
        @IdRes
        public static final int tv_vertical_more = 2131492937;
    }

    /**
     * A single integer resource id, 2131558401. The integer it names is read through
     * Resources.getInteger; this number is not that integer.
     */
    public static final class integer {
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558401;
    }

    /**
     * Layout resource ids: 15 consecutive values from 2131689473 to 2131689487, passed to
     * setContentView or LayoutInflater.inflate. View ids from the id class only resolve inside a
     * tree inflated from a layout that contains them.
     */
    public static final class layout {
        @LayoutRes
        public static final int activity_baidumap_map_test = 2131689473;
        @LayoutRes
        public static final int activity_open_baidumap = 2131689474;
        @LayoutRes
        public static final int demo_info_item = 2131689475;
        @LayoutRes
        public static final int item = 2131689476;
        @LayoutRes
        public static final int main = 2131689477;
        @LayoutRes
        public static final int map_activity_main = 2131689478;
        @LayoutRes
        public static final int map_bottom_choice_navinavi = 2131689479;
        @LayoutRes
        public static final int map_popwindow = 2131689480;
        @LayoutRes
        public static final int map_popwindow_item = 2131689481;
        @LayoutRes
        public static final int notification_action = 2131689482;
        @LayoutRes
        public static final int notification_action_tombstone = 2131689483;
        @LayoutRes
        public static final int notification_template_custom_big = 2131689484;
        @LayoutRes
        public static final int notification_template_icon_group = 2131689485;
        @LayoutRes
        public static final int notification_template_part_chronometer = 2131689486;
        @LayoutRes
        public static final int notification_template_part_time = 2131689487;
    }

    /**
     * String resource ids: eight consecutive values from 2132082689 to 2132082696. Text is
     * obtained through getString or TextView.setText(int). Concatenating the field itself into a
     * string yields the decimal id, not the text.
     */
    public static final class string {
        @StringRes
        public static final int app_name = 2132082689;
        @StringRes
        public static final int map_navi_baidu = 2132082690;
        @StringRes
        public static final int map_navi_gaode = 2132082691;
        @StringRes
        public static final int map_navi_tengxun = 2132082692;
        @StringRes
        public static final int map_navi_web = 2132082693;
        @StringRes
        public static final int module_baidumap_name = 2132082694;
        @StringRes
        public static final int notice = 2132082695;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082696;
    }

    /**
     * Style ids: ten consecutive values from 2132148225 to 2132148234, usable with setTheme or
     * TextViewCompat.setTextAppearance. A Java identifier cannot contain a dot, so dotted style
     * names are spelled with underscores in the field names, as in
     * TextAppearance_Compat_Notification_Info.
     */
    public static final class style {
        @StyleRes
        public static final int AppTheme = 2132148225;
        @StyleRes
        public static final int PopupAnimaFade = 2132148226;
        @StyleRes
        public static final int TextAppearance_Compat_Notification = 2132148227;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 2132148228;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 2132148229;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 2132148230;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 2132148231;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 2132148232;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 2132148233;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 2132148234;
    }

    /**
     * Unlike every other nested class here, these values are positions, not resource ids. Each
     * prefix group starts at 0 and counts up in declaration order, so the same number repeats
     * across groups. A value is meaningful only together with the TypedArray that
     * obtainStyledAttributes returns for the matching attribute set. For instance,
     * CircleImageView_civ_fill_color, which is 3, reads the fourth entry of the CircleImageView
     * set.
     */
    public static final class styleable {
        /**
         * The four CircleImageView indexes, 0 to 3, follow alphabetical order, the same relative
         * order as the civ_ ids in the attr class (2130968578 to 2130968581). Still, take each
         * index from this class and each id from attr; never compute one from the other.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 0;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 1;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 2;
        @StyleableRes
        public static final int CircleImageView_civ_fill_color = 3;
        /**
         * A group of three. The app-namespace alpha is at 0, followed by the platform
         * android:alpha and android:color at 1 and 2. The android_ prefix keeps the two alpha
         * attributes apart.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 1;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 2;
        /**
         * Per-child layout parameters form their own group, separate from the CoordinatorLayout
         * group below, so both groups start at 0. Index 0 here is the platform
         * android:layout_gravity and 1 to 6 are app attributes, so reading layout_keyline uses 6.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         * The container's own attributes form a two-entry group, with keylines at 0 and
         * statusBarBackground at 1.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Ten entries, with each font attribute listed twice. The platform versions with the
         * android_ prefix are at 0 to 4, and the app-namespace versions follow at 5 to 9 in the
         * same order. Honouring a font weight from either namespace means checking index 3 and
         * index 8.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 0;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 1;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 2;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 3;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4;
        @StyleableRes
        public static final int FontFamilyFont_font = 5;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 6;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 7;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 8;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * Six app-namespace font provider attributes, indexed 0 to 5. None of them has a platform
         * counterpart in this group.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 0;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 1;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * A two-entry group for one gradient stop, with the platform color at 0 and offset at 1.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 0;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 1;
        /**
         * Twelve platform attributes indexed 0 to 11 in alphabetical order of their names, not in
         * the order a gradient is described. For example, startColor is 7 while endColor is 3, so
         * each index must be taken from its own field.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 0;
        @StyleableRes
        public static final int GradientColor_android_centerX = 1;
        @StyleableRes
        public static final int GradientColor_android_centerY = 2;
        @StyleableRes
        public static final int GradientColor_android_endColor = 3;
        @StyleableRes
        public static final int GradientColor_android_endX = 4;
        @StyleableRes
        public static final int GradientColor_android_endY = 5;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 6;
        @StyleableRes
        public static final int GradientColor_android_startColor = 7;
        @StyleableRes
        public static final int GradientColor_android_startX = 8;
        @StyleableRes
        public static final int GradientColor_android_startY = 9;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 10;
        @StyleableRes
        public static final int GradientColor_android_type = 11;
        /**
         * Eleven entries. The platform descendantFocusability and orientation are at 0 and 1,
         * followed by nine app attributes running from fastScrollEnabled at 2 to stackFromEnd at
         * 10.
         */
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 0;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 1;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 2;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 7;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 8;
        @StyleableRes
        public static final int RecyclerView_spanCount = 9;
        /**
         * This is the highest index in the group, 10, so the RecyclerView attribute set has eleven
         * slots. No attribute here maps to an index beyond that.
         */
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 10;
    }
}
