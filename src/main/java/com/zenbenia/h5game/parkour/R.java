package com.zenbenia.h5game.parkour;

public final class R {

    public static final class xml {
        public static final int config = 2131034112;
    }

    public static final class string {
        public static final int activity_name = 2131230720;
        public static final int app_name = 2131230721;
        public static final int launcher_name = 2131230722;
    }

    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842993, 2130771968, 2130771969, 2130771970, 2130771971};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class layout {
        public static final int ad_layout = 2130968576;
    }

    public static final class id {
        public static final int big_ad = 2131165185;
        public static final int card__des = 2131165194;
        public static final int card_btn = 2131165195;
        public static final int card_icon = 2131165188;
        public static final int card_image = 2131165193;
        public static final int card_name = 2131165189;
        public static final int card_rating = 2131165190;
        public static final int clickLayout = 2131165191;
        public static final int exit_btn = 2131165186;
        public static final int fb_header = 2131165187;
        public static final int fb_image = 2131165192;
        public static final int item_touch_helper_previous_elevation = 2131165184;
    }

    public static final class drawable {
        public static final int fb_banner_bg = 2130837504;
        public static final int ic_menu_close_clear_cancel = 2130837505;
        public static final int ratingbar_progress_drawable = 2130837506;
        public static final int v2_bg = 2130837507;
        public static final int v2_bg_pressed = 2130837508;
        public static final int v2_facebook_card_badge = 2130837509;
        public static final int v2_rate_star = 2130837510;
        public static final int v2_rate_star_half = 2130837511;
        public static final int v2_toolbox_btn_normal_bg = 2130837512;
        public static final int v2_toolbox_btn_pressed_bg = 2130837513;
        public static final int v2_toolbox_card_btn_bg = 2130837514;
        public static final int v2_toolbox_card_btn_normal_bg = 2130837515;
        public static final int v2_toolbox_card_btn_pressed_bg = 2130837516;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099648;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099649;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099650;
    }

    public static final class attr {
        public static final int layoutManager = 2130771968;
        public static final int reverseLayout = 2130771970;
        public static final int spanCount = 2130771969;
        public static final int stackFromEnd = 2130771971;
    }
}
