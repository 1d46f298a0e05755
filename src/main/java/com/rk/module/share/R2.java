/*
 * Holds int resource identifiers as public static final constants, with one nested class per
 * resource kind: animations, attributes, colors, dimensions, drawables, view IDs, integers,
 * layouts, strings, styles and styleable positions. Other code reads these fields to reach
 * resources through the Android Resources, view and theme APIs. The class runs no logic and keeps
 * no mutable state. Every field outside styleable holds a full resource ID, while the styleable
 * fields hold small positions within an attribute group, so the two sets cannot stand in for each
 * other even where their names match.
 */
package com.rk.module.share;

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
 * Each field is set from an int literal, which makes it a compile-time constant in Java, so it can
 * serve as an annotation argument or a switch case label. Callers may inline these constants into
 * their own class files, so a changed value only reaches code that is recompiled. The numbers must
 * equal the IDs of the resources packaged with the app, or getString throws
 * Resources.NotFoundException and findViewById returns null.
 */
public final class R2 {

  /**
   * Animation resource IDs, for example for AnimationUtils.loadAnimation. As in every ID group
   * here, the values rise by one in name order.
   */
  public static final class anim {
    @AnimRes
    public static final int basepopup_fade_in = 2130771969;

    @AnimRes
    public static final int basepopup_fade_out = 2130771970;
  }

  /**
   * Attribute IDs, as used in theme lookups and in the arrays given to obtainStyledAttributes.
   * They run from 2130968577 for alpha to 2130968606 for ttcIndex. layoutManager (2130968595)
   * comes before layout_anchor (2130968596) because a capital M sorts before an underscore.
   */
  public static final class attr {
    @AttrRes
    public static final int alpha = 2130968577;

    @AttrRes
    public static final int coordinatorLayoutStyle = 2130968578;

    @AttrRes
    public static final int fastScrollEnabled = 2130968579;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 2130968580;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 2130968581;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 2130968582;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 2130968583;

    @AttrRes
    public static final int font = 2130968584;

    @AttrRes
    public static final int fontProviderAuthority = 2130968585;

    @AttrRes
    public static final int fontProviderCerts = 2130968586;

    @AttrRes
    public static final int fontProviderFetchStrategy = 2130968587;

    @AttrRes
    public static final int fontProviderFetchTimeout = 2130968588;

    @AttrRes
    public static final int fontProviderPackage = 2130968589;

    @AttrRes
    public static final int fontProviderQuery = 2130968590;

    @AttrRes
    public static final int fontStyle = 2130968591;

    @AttrRes
    public static final int fontVariationSettings = 2130968592;

    @AttrRes
    public static final int fontWeight = 2130968593;

    @AttrRes
    public static final int keylines = 2130968594;

    @AttrRes
    public static final int layoutManager = 2130968595;

    /**
     * attr.layout_anchor and styleable.CoordinatorLayout_Layout_layout_anchor name the same
     * attribute but hold different things. 2130968596 identifies the attribute itself, while the
     * styleable value 1 is where its entry sits in a TypedArray read for the
     * CoordinatorLayout_Layout group.
     */
    @AttrRes
    public static final int layout_anchor = 2130968596;

    @AttrRes
    public static final int layout_anchorGravity = 2130968597;

    @AttrRes
    public static final int layout_behavior = 2130968598;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 2130968599;

    @AttrRes
    public static final int layout_insetEdge = 2130968600;

    @AttrRes
    public static final int layout_keyline = 2130968601;

    @AttrRes
    public static final int reverseLayout = 2130968602;

    @AttrRes
    public static final int spanCount = 2130968603;

    @AttrRes
    public static final int stackFromEnd = 2130968604;

    @AttrRes
    public static final int statusBarBackground = 2130968605;

    @AttrRes
    public static final int ttcIndex = 2130968606;
  }

  /**
   * Color resource IDs. The int is an identifier, not an ARGB value, so it must be resolved
   * through a lookup such as ContextCompat.getColor before painting.
   */
  public static final class color {
    @ColorRes
    public static final int notification_action_color_filter = 2131099649;

    @ColorRes
    public static final int notification_icon_bg_color = 2131099650;

    @ColorRes
    public static final int ripple_material_light = 2131099651;

    @ColorRes
    public static final int secondary_text_default_material_light = 2131099652;
  }

  /**
   * Dimension resource IDs. The number is an identifier, not a size, so it goes through
   * Resources.getDimension or getDimensionPixelSize, which converts units such as dp using the
   * display metrics.
   */
  public static final class dimen {
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 2131230721;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 2131230722;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 2131230723;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 2131230724;

    @DimenRes
    public static final int compat_control_corner_material = 2131230725;

    @DimenRes
    public static final int compat_notification_large_icon_max_height = 2131230726;

    @DimenRes
    public static final int compat_notification_large_icon_max_width = 2131230727;

    @DimenRes
    public static final int fastscroll_default_thickness = 2131230728;

    @DimenRes
    public static final int fastscroll_margin = 2131230729;

    @DimenRes
    public static final int fastscroll_minimum_range = 2131230730;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230731;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230732;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2131230733;

    @DimenRes
    public static final int notification_action_icon_size = 2131230734;

    @DimenRes
    public static final int notification_action_text_size = 2131230735;

    @DimenRes
    public static final int notification_big_circle_margin = 2131230736;

    @DimenRes
    public static final int notification_content_margin_start = 2131230737;

    @DimenRes
    public static final int notification_large_icon_height = 2131230738;

    @DimenRes
    public static final int notification_large_icon_width = 2131230739;

    @DimenRes
    public static final int notification_main_column_padding_top = 2131230740;

    @DimenRes
    public static final int notification_media_narrow_margin = 2131230741;

    @DimenRes
    public static final int notification_right_icon_size = 2131230742;

    @DimenRes
    public static final int notification_right_side_padding_top = 2131230743;

    @DimenRes
    public static final int notification_small_icon_background_padding = 2131230744;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 2131230745;

    @DimenRes
    public static final int notification_subtext_size = 2131230746;

    @DimenRes
    public static final int notification_top_pad = 2131230747;

    @DimenRes
    public static final int notification_top_pad_large_text = 2131230748;
  }

  /**
   * Drawable resource IDs, for setImageResource or ContextCompat.getDrawable. The sixteen
   * umeng_socialize_ entries run from 2131296270 to 2131296285.
   */
  public static final class drawable {
    @DrawableRes
    public static final int ic_launcher = 2131296257;

    @DrawableRes
    public static final int notification_action_background = 2131296258;

    @DrawableRes
    public static final int notification_bg = 2131296259;

    @DrawableRes
    public static final int notification_bg_low = 2131296260;

    @DrawableRes
    public static final int notification_bg_low_normal = 2131296261;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2131296262;

    @DrawableRes
    public static final int notification_bg_normal = 2131296263;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131296264;

    @DrawableRes
    public static final int notification_icon_background = 2131296265;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131296266;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131296267;

    @DrawableRes
    public static final int notification_tile_bg = 2131296268;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131296269;

    @DrawableRes
    public static final int umeng_socialize_back_icon = 2131296270;

    @DrawableRes
    public static final int umeng_socialize_btn_bg = 2131296271;

    @DrawableRes
    public static final int umeng_socialize_copy = 2131296272;

    @DrawableRes
    public static final int umeng_socialize_copyurl = 2131296273;

    @DrawableRes
    public static final int umeng_socialize_delete = 2131296274;

    @DrawableRes
    public static final int umeng_socialize_edit_bg = 2131296275;

    @DrawableRes
    public static final int umeng_socialize_menu_default = 2131296276;

    @DrawableRes
    public static final int umeng_socialize_more = 2131296277;

    @DrawableRes
    public static final int umeng_socialize_qq = 2131296278;

    @DrawableRes
    public static final int umeng_socialize_qzone = 2131296279;

    @DrawableRes
    public static final int umeng_socialize_share_music = 2131296280;

    @DrawableRes
    public static final int umeng_socialize_share_video = 2131296281;

    @DrawableRes
    public static final int umeng_socialize_share_web = 2131296282;

    @DrawableRes
    public static final int umeng_socialize_sina = 2131296283;

    @DrawableRes
    public static final int umeng_socialize_wechat = 2131296284;

    @DrawableRes
    public static final int umeng_socialize_wxcircle = 2131296285;
  }

  /**
   * View IDs for findViewById. If no view in the searched hierarchy carries the ID, the result is
   * null, so using an ID that the inflated layout lacks ends in a NullPointerException at the next
   * call on the result.
   */
  public static final class id {
    @IdRes
    public static final int action_container = 2131492865;

    @IdRes
    public static final int action_divider = 2131492866;

    @IdRes
    public static final int action_image = 2131492867;

    @IdRes
    public static final int action_text = 2131492868;

    @IdRes
    public static final int actions = 2131492869;

    @IdRes
    public static final int async = 2131492870;

    @IdRes
    public static final int blocking = 2131492871;

    @IdRes
    public static final int bottom = 2131492872;

    @IdRes
    public static final int chronometer = 2131492873;

    @IdRes
    public static final int end = 2131492874;

    @IdRes
    public static final int forever = 2131492875;

    @IdRes
    public static final int icon = 2131492876;

    @IdRes
    public static final int icon_group = 2131492877;

    @IdRes
    public static final int info = 2131492878;

    @IdRes
    public static final int italic = 2131492879;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131492880;

    @IdRes
    public static final int left = 2131492881;

    @IdRes
    public static final int line1 = 2131492882;

    @IdRes
    public static final int line3 = 2131492883;

    @IdRes
    public static final int none = 2131492884;

    @IdRes
    public static final int normal = 2131492885;

    @IdRes
    public static final int notification_background = 2131492886;

    @IdRes
    public static final int notification_main_column = 2131492887;

    @IdRes
    public static final int notification_main_column_container = 2131492888;

    @IdRes
    public static final int progress_bar_parent = 2131492889;

    @IdRes
    public static final int right = 2131492890;

    @IdRes
    public static final int right_icon = 2131492891;

    @IdRes
    public static final int right_side = 2131492892;

    @IdRes
    public static final int root = 2131492893;

    @IdRes
    public static final int socialize_image_view = 2131492894;

    @IdRes
    public static final int socialize_text_view = 2131492895;

    @IdRes
    public static final int start = 2131492896;

    @IdRes
    public static final int tag_transition_group = 2131492897;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131492898;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131492899;

    @IdRes
    public static final int text = 2131492900;

    @IdRes
    public static final int text2 = 2131492901;

    @IdRes
    public static final int time = 2131492902;

    @IdRes
    public static final int title = 2131492903;

    @IdRes
    public static final int top = 2131492904;

    @IdRes
    public static final int umeng_back = 2131492905;

    @IdRes
    public static final int umeng_del = 2131492906;

    @IdRes
    public static final int umeng_image_edge = 2131492907;

    @IdRes
    public static final int umeng_share_btn = 2131492908;

    @IdRes
    public static final int umeng_share_icon = 2131492909;

    @IdRes
    public static final int umeng_socialize_follow = 2131492910;

    @IdRes
    public static final int umeng_socialize_follow_check = 2131492911;

    @IdRes
    public static final int umeng_socialize_share_bottom_area = 2131492912;

    @IdRes
    public static final int umeng_socialize_share_edittext = 2131492913;

    @IdRes
    public static final int umeng_socialize_share_titlebar = 2131492914;

    @IdRes
    public static final int umeng_socialize_share_word_num = 2131492915;

    @IdRes
    public static final int umeng_socialize_titlebar = 2131492916;

    @IdRes
    public static final int umeng_title = 2131492917;

    @IdRes
    public static final int umeng_web_title = 2131492918;

    @IdRes
    public static final int webView = 2131492919;
  }

  /**
   * Integer resource ID. Resources.getInteger returns the stored number, which is separate from
   * the ID 2131558401 itself.
   */
  public static final class integer {
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131558401;
  }

  /**
   * Layout resource IDs, passed to LayoutInflater.inflate or Activity.setContentView. The views
   * inside a layout are then found with the constants in the id class.
   */
  public static final class layout {
    @LayoutRes
    public static final int notification_action = 2131689473;

    @LayoutRes
    public static final int notification_action_tombstone = 2131689474;

    @LayoutRes
    public static final int notification_template_custom_big = 2131689475;

    @LayoutRes
    public static final int notification_template_icon_group = 2131689476;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2131689477;

    @LayoutRes
    public static final int notification_template_part_time = 2131689478;

    @LayoutRes
    public static final int socialize_share_menu_item = 2131689479;

    @LayoutRes
    public static final int umeng_socialize_oauth_dialog = 2131689480;

    @LayoutRes
    public static final int umeng_socialize_share = 2131689481;
  }

  /**
   * String resource IDs. Pass them to getString or TextView.setText(int), because turning the
   * field itself into text shows its digits rather than the string.
   */
  public static final class string {
    @StringRes
    public static final int app_name = 2132082689;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2132082690;

    @StringRes
    public static final int umeng_socialize_sharetodouban = 2132082691;

    @StringRes
    public static final int umeng_socialize_sharetolinkin = 2132082692;

    @StringRes
    public static final int umeng_socialize_sharetorenren = 2132082693;

    @StringRes
    public static final int umeng_socialize_sharetosina = 2132082694;

    @StringRes
    public static final int umeng_socialize_sharetotencent = 2132082695;

    @StringRes
    public static final int umeng_socialize_sharetotwitter = 2132082696;
  }

  /**
   * In style names, the underscores stand for the dots of the XML style name. For example,
   * TextAppearance_Compat_Notification_Title is the style
   * TextAppearance.Compat.Notification.Title, and its dotted name makes it a child of
   * TextAppearance.Compat.Notification (2132148226).
   */
  public static final class style {
    @StyleRes
    public static final int PopupAnimaFade = 2132148225;

    @StyleRes
    public static final int TextAppearance_Compat_Notification = 2132148226;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 2132148227;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 2132148228;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 2132148229;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 2132148230;

    @StyleRes
    public static final int Theme_UMDefault = 2132148231;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 2132148232;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 2132148233;

    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 2132148234;
  }

  /**
   * Styleable values are positions, not IDs: within each name prefix they count up from zero, and
   * the next prefix starts again at zero. Read them from the TypedArray obtained for that same
   * group only. Several fields share the value 0, such as ColorStateListItem_alpha and
   * FontFamily_fontProviderAuthority, but they point into different arrays.
   */
  public static final class styleable {
    /**
     * An android_ prefix marks a platform attribute, and an unprefixed name marks one in the attr
     * class. Here the app's alpha sits at position 0 and the platform's alpha at 1, so reading one
     * slot never yields the value set through the other.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 0x00000000;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 0x00000001;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 0x00000002;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 0x00000001;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 0x00000003;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 0x00000006;

    /**
     * CoordinatorLayout_keylines and CoordinatorLayout_Layout_android_layout_gravity are both 0,
     * because they index the CoordinatorLayout group and the separate CoordinatorLayout_Layout
     * group.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 0x00000000;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 0x00000001;

    /**
     * FontFamilyFont lists each font property twice: the platform form at positions 0 to 4 and the
     * attr-class form at 5 to 9. For example, android_font is at 0 and font at 5.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 0x00000000;

    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 0x00000001;

    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000002;

    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 0x00000003;

    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 0x00000004;

    @StyleableRes
    public static final int FontFamilyFont_font = 0x00000005;

    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 0x00000006;

    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 0x00000007;

    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 0x00000008;

    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 0x00000009;

    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 0x00000000;

    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 0x00000001;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;

    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 0x00000004;

    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 0x00000005;

    @StyleableRes
    public static final int GradientColorItem_android_color = 0x00000000;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 0x00000001;

    @StyleableRes
    public static final int GradientColor_android_centerColor = 0x00000000;

    @StyleableRes
    public static final int GradientColor_android_centerX = 0x00000001;

    @StyleableRes
    public static final int GradientColor_android_centerY = 0x00000002;

    @StyleableRes
    public static final int GradientColor_android_endColor = 0x00000003;

    @StyleableRes
    public static final int GradientColor_android_endX = 0x00000004;

    @StyleableRes
    public static final int GradientColor_android_endY = 0x00000005;

    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 0x00000006;

    @StyleableRes
    public static final int GradientColor_android_startColor = 0x00000007;

    @StyleableRes
    public static final int GradientColor_android_startX = 0x00000008;

    @StyleableRes
    public static final int GradientColor_android_startY = 0x00000009;

    /**
     * The hex literals continue the count, with 0x0000000a being 10 and 0x0000000b being 11, so
     * the GradientColor group spans positions 0 through 11.
     */
    @StyleableRes
    public static final int GradientColor_android_tileMode = 0x0000000a;

    @StyleableRes
    public static final int GradientColor_android_type = 0x0000000b;

    /**
     * The RecyclerView group spans positions 0 through 10, ending with stackFromEnd at 0x0000000a.
     */
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 0x00000000;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 0x00000001;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 0x00000002;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 0x00000007;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 0x00000008;

    @StyleableRes
    public static final int RecyclerView_spanCount = 0x00000009;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 0x0000000a;
  }
}
