package com.sollefen.main;

public final class R {

  public static final class id {
    private id() {}

    public static final int cal_tablayout = 2131296470;

    public static final int imAffair = 2131296714;

    public static final int imBuy = 2131296718;

    public static final int imHome = 2131296739;

    public static final int imMine = 2131296757;

    public static final int imOrder = 2131296760;

    public static final int llAffair = 2131296889;

    public static final int llBuy = 2131296892;

    public static final int llHome = 2131296908;

    public static final int llMine = 2131296913;

    public static final int llOrder = 2131296916;

    public static final int tvAffair = 2131297478;

    public static final int tvBuy = 2131297497;

    public static final int tvHome = 2131297574;

    public static final int tvMine = 2131297602;

    public static final int tvOrder = 2131297623;

    public static final int vp2 = 2131297853;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131492914;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623952;

    public static final int ic_launcher_round = 2131623953;

    public static final int nav_icon_affair_nor = 2131624150;

    public static final int nav_icon_affair_sel = 2131624151;

    public static final int nav_icon_buy_nor = 2131624152;

    public static final int nav_icon_buy_sel = 2131624154;

    public static final int nav_icon_home_nor = 2131624156;

    public static final int nav_icon_home_sel = 2131624158;

    public static final int nav_icon_mine_nor = 2131624160;

    public static final int nav_icon_mine_sel = 2131624162;

    public static final int nav_icon_order_nor = 2131624164;

    public static final int nav_icon_order_sel = 2131624166;
  }
}
