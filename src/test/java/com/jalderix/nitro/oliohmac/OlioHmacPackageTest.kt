/*
 * Checks that the package registers no React modules: its module info list is empty and getModule
 * gives null, even for "Hmac".
 */
package com.jalderix.nitro.oliohmac

import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OlioHmacPackageTest {
  @Test
  fun offersNoReactModules() {
    val reactPackage = OlioHmacPackage()

    assertTrue(reactPackage.getReactModuleInfoProvider().getReactModuleInfos().isEmpty())
    // The context is built on Robolectric's application and is needed only as an argument to
    // getModule.
    assertNull(reactPackage.getModule("Hmac", BridgeReactContext(RuntimeEnvironment.getApplication())))
  }
}
