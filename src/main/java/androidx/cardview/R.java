package androidx.cardview;

@SuppressWarnings("ALL")
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int cardBackgroundColor = 0x7f0400cc;

    public static final int cardCornerRadius = 0x7f0400cd;

    public static final int cardElevation = 0x7f0400ce;

    public static final int cardMaxElevation = 0x7f0400d0;

    public static final int cardPreventCornerOverlap = 0x7f0400d1;

    public static final int cardUseCompatPadding = 0x7f0400d2;

    public static final int cardViewStyle = 0x7f0400d3;

    public static final int contentPadding = 0x7f04018d;

    public static final int contentPaddingBottom = 0x7f04018e;

    public static final int contentPaddingLeft = 0x7f040190;

    public static final int contentPaddingRight = 0x7f040191;

    public static final int contentPaddingTop = 0x7f040193;
  }

  public static final class color {
    private color() {}

    public static final int cardview_dark_background = 0x7f060063;

    public static final int cardview_light_background = 0x7f060064;

    public static final int cardview_shadow_end_color = 0x7f060065;

    public static final int cardview_shadow_start_color = 0x7f060066;
  }

  public static final class dimen {
    private dimen() {}

    public static final int cardview_compat_inset_shadow = 0x7f07005f;

    public static final int cardview_default_elevation = 0x7f070060;

    public static final int cardview_default_radius = 0x7f070061;
  }

  public static final class style {
    private style() {}

    public static final int Base_CardView = 0x7f140013;

    public static final int CardView = 0x7f14012e;

    public static final int CardView_Dark = 0x7f14012f;

    public static final int CardView_Light = 0x7f140130;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CardView = { 0x101013f, 0x1010140, 0x7f0400cc, 0x7f0400cd,
      0x7f0400ce, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f04018d, 0x7f04018e, 0x7f040190,
      0x7f040191, 0x7f040193 };

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;
  }
}
