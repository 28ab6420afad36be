package com.sollefen.kline;

public final class R {

    public static final class attr {


        private attr() {
        }

        public static final int adapter = 2130903097;
        public static final int afterTextChangedCommand = 2130903099;
        public static final int beforeTextChangedCommand = 2130903182;
        public static final int colorScrollbar = 2130903362;
        public static final int currentView = 2130903430;
        public static final int distribute_event = 2130903459;
        public static final int dropDownItemView = 2130903484;
        public static final int dropDownResource = 2130903486;
        public static final int isThrottleFirst = 2130903665;
        public static final int isTouchEnabled = 2130903666;
        public static final int isVisible = 2130903667;
        public static final int itemAnimator = 2130903669;
        public static final int itemBinding = 2130903671;
        public static final int itemDatas = 2130903672;
        public static final int itemIds = 2130903679;
        public static final int itemIsEnabled = 2130903680;
        public static final int itemView = 2130903703;
        public static final int items = 2130903704;
        public static final int layoutManager = 2130903717;
        public static final int lineManager = 2130903794;
        public static final int mv_backgroundColor = 2130903961;
        public static final int mv_cornerRadius = 2130903962;
        public static final int mv_isRadiusHalfHeight = 2130903963;
        public static final int mv_isWidthHeightEqual = 2130903964;
        public static final int mv_strokeColor = 2130903965;
        public static final int mv_strokeWidth = 2130903966;
        public static final int observableList = 2130903980;
        public static final int onCheckedChangeCommand = 2130903982;
        public static final int onCheckedChangedCommand = 2130903983;
        public static final int onClickCommand = 2130903984;
        public static final int onFailureCommand = 2130903986;
        public static final int onFocusChangeCommand = 2130903987;
        public static final int onItemClickCommand = 2130903989;
        public static final int onItemSelectedCommand = 2130903990;
        public static final int onLoadMoreCommand = 2130903991;
        public static final int onLongClickCommand = 2130903992;
        public static final int onPageScrollStateChangedCommand = 2130903994;
        public static final int onPageScrolledCommand = 2130903995;
        public static final int onPageSelectedCommand = 2130903996;
        public static final int onRefreshCommand = 2130903998;
        public static final int onScrollChangeCommand = 2130903999;
        public static final int onScrollStateChangedCommand = 2130904000;
        public static final int onSuccessCommand = 2130904003;
        public static final int onTextChangedCommand = 2130904004;
        public static final int onTouchCommand = 2130904005;
        public static final int pageTitles = 2130904017;
        public static final int placeholderRes = 2130904034;
        public static final int rcv_bottomLeftRadiu = 2130904471;
        public static final int rcv_bottomRightRadiu = 2130904472;
        public static final int rcv_topLeftRadiu = 2130904473;
        public static final int rcv_topRightRadiu = 2130904474;
        public static final int refreshing = 2130904480;
        public static final int render = 2130904486;
        public static final int requestFocus = 2130904487;
        public static final int request_height = 2130904489;
        public static final int request_width = 2130904490;
        public static final int resource = 2130904491;

        public static final int setAnimDuration = 2130904524;

        public static final int setDirection = 2130904525;
        public static final int setFlags = 2130904526;

        public static final int setGravity = 2130904527;
        public static final int setInterval = 2130904528;
        public static final int setSingleLine = 2130904529;


        public static final int setTextColor = 2130904530;
        public static final int setTextSize = 2130904531;

        public static final int setTypeface = 2130904532;

        public static final int switchState = 2130904685;

        public static final int textChanged = 2130904764;
        public static final int tl_divider_color = 2130904827;
        public static final int tl_divider_padding = 2130904828;
        public static final int tl_divider_width = 2130904829;
        public static final int tl_iconGravity = 2130904830;
        public static final int tl_iconHeight = 2130904831;
        public static final int tl_iconMargin = 2130904832;
        public static final int tl_iconVisible = 2130904833;
        public static final int tl_iconWidth = 2130904834;
        public static final int tl_indicator_anim_duration = 2130904835;
        public static final int tl_indicator_anim_enable = 2130904836;
        public static final int tl_indicator_bounce_enable = 2130904837;
        public static final int tl_indicator_color = 2130904838;
        public static final int tl_indicator_corner_radius = 2130904839;
        public static final int tl_indicator_gravity = 2130904840;
        public static final int tl_indicator_height = 2130904841;
        public static final int tl_indicator_margin_bottom = 2130904842;
        public static final int tl_indicator_margin_left = 2130904843;
        public static final int tl_indicator_margin_right = 2130904844;
        public static final int tl_indicator_margin_top = 2130904845;
        public static final int tl_indicator_style = 2130904846;
        public static final int tl_indicator_width = 2130904847;
        public static final int tl_indicator_width_equal_title = 2130904848;
        public static final int tl_lineVisible = 2130904849;
        public static final int tl_selectTextsize = 2130904850;
        public static final int tl_tab_padding = 2130904851;
        public static final int tl_tab_space_equal = 2130904852;
        public static final int tl_tab_width = 2130904853;
        public static final int tl_textAllCaps = 2130904854;
        public static final int tl_textBold = 2130904855;
        public static final int tl_textSelectColor = 2130904856;
        public static final int tl_textSelectSize = 2130904857;
        public static final int tl_textUnselectColor = 2130904858;
        public static final int tl_textsize = 2130904859;
        public static final int tl_underline_color = 2130904860;
        public static final int tl_underline_gravity = 2130904861;
        public static final int tl_underline_height = 2130904862;
        public static final int tl_unselectTextsize = 2130904863;

        public static final int url = 2130904900;

        public static final int valueReply = 2130904904;
    }

    public static final class color {
        private color() {
        }

        public static final int color_ff9300 = 2131034203;

        public static final int color_ff5376 = 2131034202;

        public static final int color_959AA0 = 2131034182;

        public static final int color_151519 = 2131034170;

        public static final int color_4990e2 = 2131034178;

        public static final int color_cf5ee6 = 2131034197;

        public static final int color_FF424A = 2131034190;

        public static final int color_00AA3B = 2131034168;

        public static final int color_b2b2b2 = 2131034195;

        public static final int color_00ce64 = 2131034169;

        public static final int color_323232 = 2131034173;

        public static final int color_374260 = 2131034177;

        public static final int color_e8e8e8 = 2131034198;

        public static final int red = 2131034937;

        public static final int cross_line_background = 2131034205;

        public static final int cross_line_dash = 2131034206;

        public static final int cross_line_text = 2131034207;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_max_back = 2131165374;

        public static final int bg_min_back = 2131165376;

        public static final int bg_off_market_back = 2131165386;
    }

    public static final class id {
        private id() {
        }

        public static final int LEFT = 2131296272;

        public static final int BLOCK = 2131296258;
        public static final int BOTH = 2131296259;
        public static final int BOTTOM = 2131296260;
        public static final int RIGHT = 2131296279;
        public static final int SELECT = 2131296280;
        public static final int NONE = 2131296275;
        public static final int NORMAL = 2131296276;
        public static final int TOP = 2131296287;

        public static final int button = 2131296419;

        public static final int button1 = 2131296420;

        public static final int button2 = 2131296421;

        public static final int button3 = 2131296422;

        public static final int loading_progress = 2131296966;

        public static final int chart = 2131296487;

        public static final int crossView = 2131296546;

        public static final int llText = 2131296932;

        public static final int editTextHour = 2131296607;

        public static final int editTextInt = 2131296608;

        public static final int editTextMinute = 2131296610;

        public static final int editTextPrice = 2131296611;

        public static final int bottom_to_top = 2131296410;
        public static final int left_to_right = 2131296865;
        public static final int right_to_left = 2131297261;
        public static final int top_to_bottom = 2131297453;

        public static final int view_line = 2131297839;

        public static final int price_text = 2131297167;

        public static final int tv_net_error = 2131297762;

        public static final int strike = 2131297380;
        public static final int italic = 2131296817;
        public static final int italic_bold = 2131296818;
        public static final int bold = 2131296406;
        public static final int net_error_iv = 2131297083;
        public static final int right = 2131297257;
        public static final int rl_internet_disconnection = 2131297272;
        public static final int left = 2131296862;
        public static final int normal = 2131297094;

        public static final int center = 2131296476;

        public static final int TRIANGLE = 2131296290;

        public static final int tvTip = 2131297705;

        public static final int rtv_msg_tip = 2131297276;

        public static final int tv_tab_title = 2131297768;

        public static final int iv_tab_icon = 2131296848;

        public static final int minute_hour_view = 2131297033;

        public static final int ll_tap = 2131296956;

        public static final int tvTest = 2131297699;

        public static final int chart_layout = 2131296488;

        public static final int calView = 2131296467;

        public static final int ly_professional_kline = 2131296971;

        public static final int underline = 2131297789;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_custom_line_chart = 2131493082;
        public static final int minute_hour_error_layout = 2131493113;

        public static final int view_max_price = 2131493200;
        public static final int view_min_price = 2131493201;

        public static final int layout_off_market = 2131493086;
        public static final int fragment_minute_line = 2131493021;

        public static final int fragment_minute_line_new = 2131493022;

        public static final int layout_tab_right = 2131493089;
        public static final int layout_tab_top = 2131493090;

        public static final int layout_tab_bottom = 2131493087;

        public static final int fragment_professional_kline = 2131493025;

        public static final int kline_tab_indicator = 2131493079;

        public static final int layout_tab_left = 2131493088;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int img_bbs_msg_list_empty = 2131624145;

    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AdapterView = {
                2130903097, 2130903484, 2130903679, 2130903680,
                2130903703, 2130903704, 2130903991, 2130903999,
                2130904000};

        public static final int[] CommonTabLayout = {
                2130904827, 2130904828, 2130904829, 2130904830,
                2130904831, 2130904832, 2130904833, 2130904834,
                2130904835, 2130904836, 2130904837, 2130904838,
                2130904839, 2130904840, 2130904841, 2130904842,
                2130904843, 2130904844, 2130904845, 2130904846,
                2130904847, 2130904849, 2130904851, 2130904852,
                2130904853, 2130904854, 2130904855, 2130904856,
                2130904857, 2130904858, 2130904859, 2130904860,
                2130904861, 2130904862};

        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_lineVisible = 21;
        public static final int CommonTabLayout_tl_tab_padding = 22;
        public static final int CommonTabLayout_tl_tab_space_equal = 23;
        public static final int CommonTabLayout_tl_tab_width = 24;
        public static final int CommonTabLayout_tl_textAllCaps = 25;
        public static final int CommonTabLayout_tl_textBold = 26;
        public static final int CommonTabLayout_tl_textSelectColor = 27;
        public static final int CommonTabLayout_tl_textSelectSize = 28;
        public static final int CommonTabLayout_tl_textUnselectColor = 29;
        public static final int CommonTabLayout_tl_textsize = 30;
        public static final int CommonTabLayout_tl_underline_color = 31;
        public static final int CommonTabLayout_tl_underline_gravity = 32;
        public static final int CommonTabLayout_tl_underline_height = 33;
        public static final int[] ControlDistributeLinearLayout = {
                2130903459};
        public static final int[] ImageView = {
                2130903986, 2130904003, 2130904034, 2130904489,
                2130904490, 2130904900};
        public static final int[] ListView = {
                2130903989};
        public static final int[] MinuteHourView = {
                2130903666};
        public static final int[] MsgView = {
                2130903961, 2130903962, 2130903963, 2130903964,
                2130903965, 2130903966};
        public static final int[] NestedScrollView = {
                2130903999};
        public static final int[] RadioGroup = {
                2130903983};
        public static final int[] RadiusCardView = {
                2130904471, 2130904472, 2130904473, 2130904474};
        public static final int[] RecyclerView = {
                16842948, 16842987, 16842993, 2130903551,
                2130903552, 2130903553, 2130903554, 2130903555,
                2130903669, 2130903671, 2130903717, 2130903794,
                2130904492, 2130904570, 2130904643};
        public static final int[] ScrollView = {
                2130903999};
        public static final int[] SimpleDraweeView = {
                2130904900};
        public static final int[] SlidingTabLayout = {
                2130904827, 2130904828, 2130904829, 2130904838,
                2130904839, 2130904840, 2130904841, 2130904842,
                2130904843, 2130904844, 2130904845, 2130904846,
                2130904847, 2130904848, 2130904850, 2130904851,
                2130904852, 2130904853, 2130904854, 2130904855,
                2130904856, 2130904857, 2130904858, 2130904859,
                2130904860, 2130904861, 2130904862, 2130904863};
        public static final int[] Spinner = {
                16842930, 16843126, 16843131, 16843362,
                2130903486, 2130903672, 2130903990, 2130904042,
                2130904491, 2130904904};
        public static final int[] SwipeRefreshLayout = {
                2130903998, 2130904480, 2130904682};
        public static final int[] Switch = {
                2130903982, 2130904685};
        public static final int[] SwitchButton = {
                16842766, 16843014};

        public static final int[] TextBannerViewStyle = {
                2130904524, 2130904525, 2130904526, 2130904527,
                2130904528, 2130904529, 2130904530, 2130904531,
                2130904532};

        public static final int[] TextView = {
                2130903099, 2130903182, 2130904004, 2130904764};
        public static final int[] View = {
                16842752, 16842970, 2130903430, 2130903665,
                2130903984, 2130903987, 2130903992, 2130904005,
                2130904011, 2130904014, 2130904787};
        public static final int[] ViewGroup = {
                2130903703, 2130903980};
        public static final int[] ViewPager = {
                2130903097, 2130903703, 2130903704, 2130903994,
                2130903995, 2130903996, 2130904017};
        public static final int[] WebView = {

                2130904486};

        public static final int AdapterView_adapter = 0;
        public static final int AdapterView_dropDownItemView = 1;
        public static final int AdapterView_itemIds = 2;
        public static final int AdapterView_itemIsEnabled = 3;
        public static final int AdapterView_itemView = 4;
        public static final int AdapterView_items = 5;
        public static final int AdapterView_onLoadMoreCommand = 6;
        public static final int AdapterView_onScrollChangeCommand = 7;
        public static final int AdapterView_onScrollStateChangedCommand = 8;
        public static final int ControlDistributeLinearLayout_distribute_event = 0;

        public static final int ImageView_onFailureCommand = 0;

        public static final int ImageView_onSuccessCommand = 1;

        public static final int ImageView_placeholderRes = 2;

        public static final int ImageView_request_height = 3;

        public static final int ImageView_request_width = 4;

        public static final int ImageView_url = 5;
        public static final int ListView_onItemClickCommand = 0;
        public static final int MinuteHourView_isTouchEnabled = 0;
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;

        public static final int NestedScrollView_onScrollChangeCommand = 0;
        public static final int RadioGroup_onCheckedChangedCommand = 0;
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static final int RadiusCardView_rcv_bottomRightRadiu = 1;
        public static final int RadiusCardView_rcv_topLeftRadiu = 2;
        public static final int RadiusCardView_rcv_topRightRadiu = 3;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_itemAnimator = 8;
        public static final int RecyclerView_itemBinding = 9;
        public static final int RecyclerView_layoutManager = 10;
        public static final int RecyclerView_lineManager = 11;
        public static final int RecyclerView_reverseLayout = 12;
        public static final int RecyclerView_spanCount = 13;
        public static final int RecyclerView_stackFromEnd = 14;
        public static final int ScrollView_onScrollChangeCommand = 0;
        public static final int SimpleDraweeView_url = 0;
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_selectTextsize = 14;
        public static final int SlidingTabLayout_tl_tab_padding = 15;
        public static final int SlidingTabLayout_tl_tab_space_equal = 16;
        public static final int SlidingTabLayout_tl_tab_width = 17;
        public static final int SlidingTabLayout_tl_textAllCaps = 18;
        public static final int SlidingTabLayout_tl_textBold = 19;
        public static final int SlidingTabLayout_tl_textSelectColor = 20;
        public static final int SlidingTabLayout_tl_textSelectSize = 21;
        public static final int SlidingTabLayout_tl_textUnselectColor = 22;
        public static final int SlidingTabLayout_tl_textsize = 23;
        public static final int SlidingTabLayout_tl_underline_color = 24;
        public static final int SlidingTabLayout_tl_underline_gravity = 25;
        public static final int SlidingTabLayout_tl_underline_height = 26;
        public static final int SlidingTabLayout_tl_unselectTextsize = 27;
        public static final int Spinner_android_dropDownWidth = 3;
        public static final int Spinner_android_entries = 0;
        public static final int Spinner_android_popupBackground = 1;
        public static final int Spinner_android_prompt = 2;
        public static final int Spinner_dropDownResource = 4;
        public static final int Spinner_itemDatas = 5;
        public static final int Spinner_onItemSelectedCommand = 6;
        public static final int Spinner_popupTheme = 7;
        public static final int Spinner_resource = 8;
        public static final int Spinner_valueReply = 9;
        public static final int SwipeRefreshLayout_onRefreshCommand = 0;
        public static final int SwipeRefreshLayout_refreshing = 1;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 2;
        public static final int SwitchButton_android_checked = 1;
        public static final int SwitchButton_android_enabled = 0;
        public static final int Switch_onCheckedChangeCommand = 0;
        public static final int Switch_switchState = 1;

        public static final int TextBannerViewStyle_setAnimDuration = 0;

        public static final int TextBannerViewStyle_setDirection = 1;
        public static final int TextBannerViewStyle_setFlags = 2;

        public static final int TextBannerViewStyle_setGravity = 3;
        public static final int TextBannerViewStyle_setInterval = 4;
        public static final int TextBannerViewStyle_setSingleLine = 5;


        public static final int TextBannerViewStyle_setTextColor = 6;
        public static final int TextBannerViewStyle_setTextSize = 7;

        public static final int TextBannerViewStyle_setTypeface = 8;

        public static final int TextView_afterTextChangedCommand = 0;
        public static final int TextView_beforeTextChangedCommand = 1;
        public static final int TextView_onTextChangedCommand = 2;

        public static final int TextView_textChanged = 3;
        public static final int View_android_focusable = 1;

        public static final int View_android_theme = 0;
        public static final int View_currentView = 2;
        public static final int View_isThrottleFirst = 3;
        public static final int View_onClickCommand = 4;
        public static final int View_onFocusChangeCommand = 5;
        public static final int View_onLongClickCommand = 6;
        public static final int View_onTouchCommand = 7;
        public static final int View_paddingEnd = 8;
        public static final int View_paddingStart = 9;
        public static final int View_theme = 10;
        public static final int ViewGroup_itemView = 0;
        public static final int ViewGroup_observableList = 1;
        public static final int ViewPager_adapter = 0;
        public static final int ViewPager_itemView = 1;
        public static final int ViewPager_items = 2;
        public static final int ViewPager_onPageScrollStateChangedCommand = 3;
        public static final int ViewPager_onPageScrolledCommand = 4;
        public static final int ViewPager_onPageSelectedCommand = 5;
        public static final int ViewPager_pageTitles = 6;
        public static final int WebView_render = 0;
    }
}
