/*
 * Registers no React modules, since the provider map is empty and getModule returns null for every
 * name, so loading the native library is this class's only effect.
 */
package com.jalderix.nitro.oliohmac

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider

class OlioHmacPackage: TurboReactPackage() {
  companion object {
    /**
     * Runs once at class initialization, so any load error escapes from there.
     */
    init {
      OlioHmacOnLoad.initializeNative()
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider { HashMap() }

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null
}
