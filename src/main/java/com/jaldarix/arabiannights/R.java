package com.jaldarix.arabiannights;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int appwidget_played=0x7f020000;
        public static final int icon = 0x7f020001;
        public static final int item_bg=0x7f020002;
        public static final int item_img=0x7f020003;
        public static final int loading=0x7f020004;
        public static final int main_bg=0x7f020005;
        public static final int main_bottom=0x7f020006;
        public static final int next_btn_bg=0x7f020007;
        public static final int next_btn_nor=0x7f020008;
        public static final int next_btn_sel=0x7f020009;
        public static final int pause_btn_bg=0x7f02000a;
        public static final int pause_btn_nor=0x7f02000b;
        public static final int pause_btn_sel=0x7f02000c;
        public static final int play_bg=0x7f02000d;
        public static final int play_btm=0x7f02000e;
        public static final int play_btn_bg=0x7f02000f;
        public static final int play_btn_nor=0x7f020010;
        public static final int play_btn_sel=0x7f020011;
        public static final int play_title=0x7f020012;
        public static final int pre_btn_bg=0x7f020013;
        public static final int pre_btn_nor=0x7f020014;
        public static final int pre_btn_sel=0x7f020015;
        public static final int set_seekbar_bg=0x7f020016;
        public static final int set_seekbar_thumb=0x7f020017;
        public static final int star=0x7f020018;
    }
    public static final class id {
        public static final int icon=0x7f06000f;
        public static final int image=0x7f060012;
        public static final int item_img=0x7f060009;
        public static final int item_name=0x7f06000a;
        public static final int layout=0x7f06000e;
        public static final int layout_btm=0x7f060001;
        public static final int lv=0x7f060000;
        public static final int next_btn=0x7f060007;
        public static final int pause_btn=0x7f060006;
        public static final int play_btn=0x7f060005;
        public static final int play_seekbar=0x7f060008;
        public static final int play_title=0x7f060002;
        public static final int playingNotArtist=0x7f060014;
        public static final int playingNotName=0x7f060013;
        public static final int pre_btn=0x7f060004;
        public static final int relativeLayout1=0x7f060003;
        public static final int spimg=0x7f06000b;
        public static final int spname=0x7f06000c;
        public static final int spremark=0x7f06000d;
        public static final int tvMessage=0x7f060011;
        public static final int tvTitle=0x7f060010;
    }
    public static final class layout {
        public static final int activity_loading=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_play=0x7f030002;
        public static final int item_item=0x7f030003;
        public static final int item_special=0x7f030004;
        public static final int layout_notification=0x7f030005;
        public static final int mediaplayer_playing_notification=0x7f030006;
    }
    public static final class string {
        public static final int action_settings=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
    }
}
