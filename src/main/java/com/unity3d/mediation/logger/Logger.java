package com.unity3d.mediation.logger;

import android.util.Log;

/** Writes the mediation layer's messages to Android's log. */
public final class Logger {
  private static final String TAG = "UnityMediation";

  private Logger() {
  }

  /**
   * Every message goes out at error priority under the UnityMediation tag.
   */
  public static void e(String msg) {
    Log.e(TAG, msg);
  }
}
