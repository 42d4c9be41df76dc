// Stand-in for the ad library's AdSize: only the banner size that MainActivity asks for.
package com.google.android.gms.ads;

public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);

  final int widthDp;
  final int heightDp;

  private AdSize(int widthDp, int heightDp) {
    this.widthDp = widthDp;
    this.heightDp = heightDp;
  }
}
