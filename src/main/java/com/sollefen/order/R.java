package com.sollefen.order;

public final class R {

  public static final class drawable {
    private drawable() {}

    public static final int bg_eff2fa_6 = 2131165353;

    public static final int bg_gm_btn = 2131165356;

    public static final int bg_item_hole_back = 2131165373;

    public static final int bg_nrdd = 2131165385;

    public static final int bg_order_back = 2131165387;

    public static final int bg_order_go_buy = 2131165388;

    public static final int bg_order_info_back = 2131165389;

    public static final int bg_order_top_back = 2131165390;

    public static final int bg_oxman_back = 2131165391;

    public static final int bg_recharge_btn = 2131165400;

    public static final int bg_white_6 = 2131165424;

    public static final int bg_white_8 = 2131165427;

    public static final int custom_progress_bar = 2131165439;

    public static final int lower_seek_progress = 2131165465;

    public static final int upper_seek_progress = 2131165628;

    public static final int upper_seek_thumb = 2131165629;

    public static final int upper_seek_thumb_normal = 2131165630;

    public static final int upper_seek_thumb_pressed = 2131165631;
  }

  public static final class id {
    private id() {}

    public static final int calItem = 2131296441;

    public static final int calView = 2131296467;

    public static final int cancelTime = 2131296471;

    public static final int cancel_button = 2131296474;

    public static final int crossDayDeliveryFee = 2131296545;

    public static final int deliveryFee = 2131296561;

    public static final int delivery_fee = 2131296562;

    public static final int floatingValueContainer = 2131296657;

    public static final int floating_value = 2131296658;

    public static final int imAd = 2131296712;

    public static final int imClone = 2131296720;

    public static final int imEmpty = 2131296731;

    public static final int imGd = 2131296732;

    public static final int imIcon = 2131296740;

    public static final int imKefu = 2131296749;

    public static final int imLimitation = 2131296750;

    public static final int imLowerAdd = 2131296752;

    public static final int imLowerSubtract = 2131296753;

    public static final int imRise = 2131296766;

    public static final int imSc = 2131296767;

    public static final int imSj = 2131296771;

    public static final int imType = 2131296776;

    public static final int imUpperAdd = 2131296778;

    public static final int imUpperSubtract = 2131296779;

    public static final int imVolume = 2131296781;

    public static final int indicatior = 2131296811;

    public static final int layoutEmptyOrder = 2131296858;

    public static final int limit_info = 2131296867;

    public static final int llFdz = 2131296906;

    public static final int llLower = 2131296912;

    public static final int llPlice = 2131296922;

    public static final int llRecharge = 2131296926;

    public static final int llUpper = 2131296937;

    public static final int llXq = 2131296943;

    public static final int make_time = 2131296977;

    public static final int orderAmount = 2131297104;

    public static final int orderDetails = 2131297105;

    public static final int orderMsg = 2131297106;

    public static final int orderTime = 2131297107;

    public static final int order_buttons = 2131297108;

    public static final int order_details = 2131297109;

    public static final int order_time = 2131297110;

    public static final int order_time1 = 2131297111;

    public static final int productPrice = 2131297169;

    public static final int product_name = 2131297170;

    public static final int product_price = 2131297171;

    public static final int rcvChint = 2131297214;

    public static final int rcvHistory = 2131297219;

    public static final int rcvOrder = 2131297221;

    public static final int refresh = 2131297233;

    public static final int rimHead = 2131297262;

    public static final int seekLower = 2131297315;

    public static final int seekUpper = 2131297316;

    public static final int serviceFee = 2131297321;

    public static final int service_fee = 2131297322;

    public static final int service_fee1 = 2131297323;

    public static final int service_fs = 2131297324;

    public static final int smart = 2131297341;

    public static final int submit_button = 2131297383;

    public static final int titles = 2131297445;

    public static final int top_section = 2131297452;

    public static final int tvBalance = 2131297486;

    public static final int tvContent = 2131297510;

    public static final int tvCouponsLabel = 2131297516;

    public static final int tvCouponsValue = 2131297517;

    public static final int tvCz = 2131297519;

    public static final int tvDgje = 2131297524;

    public static final int tvEmpty = 2131297542;

    public static final int tvEnd = 2131297544;

    public static final int tvFloatPrice = 2131297552;

    public static final int tvFloatRatio = 2131297553;

    public static final int tvFloating = 2131297554;

    public static final int tvFloatingProfitLabel = 2131297555;

    public static final int tvFloatingProfitValue = 2131297556;

    public static final int tvGm = 2131297567;

    public static final int tvHistory = 2131297573;

    public static final int tvIncrease = 2131297581;

    public static final int tvLower = 2131297595;

    public static final int tvMoney = 2131297605;

    public static final int tvMsg = 2131297608;

    public static final int tvName = 2131297610;

    public static final int tvNull = 2131297615;

    public static final int tvOpenPrice = 2131297622;

    public static final int tvOrderTitle = 2131297626;

    public static final int tvPrice = 2131297649;

    public static final int tvRefresh = 2131297667;

    public static final int tvShopName = 2131297689;

    public static final int tvStart = 2131297694;

    public static final int tvSx = 2131297698;

    public static final int tvTime = 2131297704;

    public static final int tvTitle = 2131297707;

    public static final int tvTotalAssetsLabel = 2131297711;

    public static final int tvTotalAssetsValue = 2131297712;

    public static final int tvType = 2131297713;

    public static final int tvUnit = 2131297716;

    public static final int tvUpper = 2131297719;

    public static final int tvYe = 2131297733;

    public static final int tvYuan = 2131297752;

    public static final int tvZk = 2131297753;

    public static final int v1 = 2131297799;

    public static final int v2 = 2131297800;

    public static final int vClick = 2131297803;

    public static final int vLeftDivider = 2131297805;

    public static final int vLine = 2131297806;

    public static final int vLines = 2131297808;

    public static final int vOrderAccountInfo = 2131297812;

    public static final int vOxmanOrderItem = 2131297813;

    public static final int vRightDivider = 2131297816;

    public static final int view = 2131297828;

    public static final int vp2 = 2131297853;

    public static final int tvWcNum = 2131297727;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_hsitory = 2131492911;

    public static final int dialog_unsubscribe = 2131493001;

    public static final int dialog_upper_lower_limits = 2131493003;

    public static final int fragment_history = 2131493012;

    public static final int fragment_hole = 2131493013;

    public static final int fragment_make = 2131493016;

    public static final int fragment_order = 2131493023;

    public static final int item_history = 2131493048;

    public static final int item_hole = 2131493049;

    public static final int item_make = 2131493051;

    public static final int item_make_chint = 2131493052;

    public static final int item_make_history = 2131493053;

    public static final int item_order_chint = 2131493057;

    public static final int layout_empty_order = 2131493083;

    public static final int view_order_account_info = 2131493204;

    public static final int view_oxman_order_item = 2131493205;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int bg_order_info_back = 2131623942;

    public static final int bg_oxman_back = 2131623944;

    public static final int bg_oxman_order_back = 2131623945;

    public static final int icon_nrdd = 2131624069;

    public static final int icon_red = 2131624079;

    public static final int icon_shouqi = 2131624090;

    public static final int icon_sxx = 2131624099;

    public static final int pic_order_back = 2131624204;

    public static final int pic_unsubscribe = 2131624223;

    public static final int sb_thumb = 2131624242;
  }
}
