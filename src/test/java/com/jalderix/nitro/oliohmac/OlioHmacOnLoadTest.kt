/*
 * Clears the private static didLoad flag by reflection, calls initializeNative twice, and checks
 * that the two loading messages were logged exactly once.
 */
package com.jalderix.nitro.oliohmac

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OlioHmacOnLoadTest {
  @Test
  fun loadsTheLibraryOnce() {
    // Another test may have loaded it in this sandbox already: start from a fresh state.
    OlioHmacOnLoad::class.java.getDeclaredField("didLoad").apply { isAccessible = true }.setBoolean(null, false)

    // Only two messages are expected in total, so the repeated call must log nothing.
    OlioHmacOnLoad.initializeNative()
    OlioHmacOnLoad.initializeNative()

    assertEquals(
      listOf("Loading OlioHmac C++ library...", "Successfully loaded OlioHmac C++ library!"),
      ShadowLog.getLogsForTag("OlioHmacOnLoad").map { it.msg })
  }
}
