/*
 * Checks that a new hybrid object's C++ part holds live native data, that resetNative ends it, and
 * that toString keeps working afterwards.
 */
package com.jalderix.nitro.oliohmac

import com.facebook.soloader.nativeloader.NativeLoader
import com.facebook.soloader.nativeloader.SystemDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridHmacSpecTest {
  @Test
  fun cxxPartOwnsItsHybridDataUntilReset() {
    // The host app's part: fbjni's HybridData loads its library through NativeLoader.
    if (!NativeLoader.isInitialized()) {
      NativeLoader.init(SystemDelegate())
    }
    // The library is loaded before HybridHmac is created, because creating its C++ part binds to
    // native code.
    OlioHmacOnLoad.initializeNative()
    val hmac = HybridHmac()

    val hybridData = hmac.cxxPart.hybridData
    assertTrue(hybridData.isValid())
    hybridData.resetNative()
    assertFalse(hybridData.isValid())
    // The string form is asserted after the reset, so it must not depend on the native state.
    assertEquals("[HybridObject Hmac]", hmac.toString())
  }
}
