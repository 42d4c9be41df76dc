// Stand-in for the ad library's AdRequest: a request that no ad service ever receives.
package com.google.android.gms.ads;

public final class AdRequest {
  public static final String DEVICE_ID_EMULATOR = "emulator";

  private AdRequest() {}

  public static final class Builder {
    /**
     * The id is dropped, unlike the library's builder.
     */
    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
