package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/** Interface that handles load events */
public interface AdLoadListener {
  /** Called when a placement has been successfully loaded */
  void onAdLoaded();

  /**
   * Called when a placement has failed to load
   * @param loadError information about what caused the error
   * @param message more information if needed
   */
  void onAdFailedLoad(LoadError loadError, String message);
}
