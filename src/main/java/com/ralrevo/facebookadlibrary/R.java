package com.ralrevo.facebookadlibrary;

public final class R {

    public static final class styleable {
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_layoutManager = 0x00000002;
        public static final int RecyclerView_spanCount = 0x00000003;
        public static final int RecyclerView_reverseLayout = 0x00000004;
        public static final int         RecyclerView_stackFromEnd = 0x00000005;
        /**
         * Attributes that can be used with a RecyclerView.
         * @see #RecyclerView_android_descendantFocusability
         * @see #RecyclerView_android_orientation
         * @see #RecyclerView_layoutManager
         * @see #RecyclerView_reverseLayout
         * @see #RecyclerView_spanCount
         * @see #RecyclerView_stackFromEnd
         */
        public static final int[] RecyclerView = new int[]{
                0x010100c4, 0x010100f1, 0x7f010000, 0x7f010001,
                0x7f010002, 0x7f010003
        };
    }

    public static final class string {

        public static final int app_name = 0x7f080001;
    }

    public static final class layout {

        public static final int ad_layout = 0x7f040000;
    }

    public static final class id {

        public static final int card__des = 0x7f07000a;

        public static final int card_btn = 0x7f07000b;

        public static final int card_icon = 0x7f070004;

        public static final int card_image = 0x7f070009;

        public static final int card_name = 0x7f070005;

        public static final int card_rating = 0x7f070006;

        public static final int clickLayout = 0x7f070007;

        public static final int exit_btn = 0x7f070002;

        public static final int fb_header = 0x7f070003;

        public static final int fb_image = 0x7f070008;

        public static final int item_touch_helper_previous_elevation = 0x7f070000;

        public static final int big_ad = 0x7f070001;
    }

    public static final class drawable {

        public static final int fb_banner_bg = 0x7f020000;

        public static final int ic_menu_close_clear_cancel = 0x7f020001;

        public static final int ratingbar_progress_drawable = 0x7f020002;

        public static final int v2_bg = 0x7f020003;

        public static final int v2_bg_pressed = 0x7f020004;

        public static final int v2_facebook_card_badge = 0x7f020005;

        public static final int v2_rate_star = 0x7f020006;

        public static final int v2_rate_star_half = 0x7f020007;

        public static final int v2_toolbox_btn_normal_bg = 0x7f020008;

        public static final int v2_toolbox_btn_pressed_bg = 0x7f020009;

        public static final int v2_toolbox_card_btn_bg = 0x7f02000a;

        public static final int v2_toolbox_card_btn_normal_bg = 0x7f02000b;

        public static final int v2_toolbox_card_btn_pressed_bg = 0x7f02000c;
    }

    public static final class dimen {

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060000;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060001;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f060002;

    }

    public static final class attr {

        public static final int layoutManager = 0x7f010000;

        public static final int reverseLayout = 0x7f010002;

        public static final int spanCount = 0x7f010001;

        public static final int stackFromEnd = 0x7f010003;
    }
}
