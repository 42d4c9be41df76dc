// Stand-in for the ad library's AdView: it shows no ad and fetches nothing, but takes its banner's
// size in dp and a plain grey face, so that it holds the place of one.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
  private AdSize adSize;

  public AdView(Context context) {
    super(context);
    setBackgroundColor(Color.GRAY);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  /**
   * The unit id is ignored, unlike the library view.
   */
  public void setAdUnitId(String adUnitId) {}

  public void loadAd(AdRequest adRequest) {}

  public void resume() {}

  public void pause() {}

  public void destroy() {}

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(
        resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
        resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
  }
}
