/*
 * Loads the OlioHmac native library, skipping later calls once a load has succeeded; because the
 * flag is set only after success, a failed load leaves it false and a later call tries again.
 */
package com.jalderix.nitro.oliohmac

import android.util.Log

class OlioHmacOnLoad {
  companion object {
    private const val TAG = "OlioHmacOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) {
        // Already loaded!
        return
      }
      try {
        Log.i(TAG, "Loading OlioHmac C++ library...")
        System.loadLibrary("OlioHmac")

        Log.i(TAG, "Successfully loaded OlioHmac C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load OlioHmac C++ library! Is it properly installed and linked? " +
                   "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrown after logging, so callers such as a static initializer fail instead of running
        // without native code.
        throw e
      }
    }
  }
}
