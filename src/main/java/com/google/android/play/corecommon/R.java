package com.google.android.play.corecommon;

public final class R {
  private R() {
    // Object is never instantiated
  }

  public static final class style {
    public static final int Theme_PlayCore_Transparent = 2132017764;

    private style() {
      // Object is never instantiated
    }
  }
}
