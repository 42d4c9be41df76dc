package com.veltevio.fartmachine;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
