/*
 * Runs the module the way a React Native host would, under Robolectric, and prints each result
 * instead of asserting it. It starts NativeLoader, builds the package and a bridge context,
 * creates the hybrid object and checks its C++ part, then computes one HMAC. The package is
 * created before HybridHmac so that, as noted below, the library is already loaded when the C++
 * part binds.
 */
package com.jalderix.nitro.oliohmac

import com.facebook.react.bridge.BridgeReactContext
import com.facebook.soloader.nativeloader.NativeLoader
import com.facebook.soloader.nativeloader.SystemDelegate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The start: does the React Native host's part and no more, under Robolectric, and prints what the
 * module gives. Its name keeps it out of `mvn -B test`; the README shows the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  @Test
  fun run() {
    // Robolectric captures android.util.Log calls, so this sends the library's load messages to
    // standard output alongside the printed lines.
    ShadowLog.stream = System.out
    // The app sets up NativeLoader, through which fbjni's HybridData loads its library.
    if (!NativeLoader.isInitialized()) {
      // The isInitialized check means a second run in the same JVM does not initialize
      // NativeLoader a second time.
      NativeLoader.init(SystemDelegate())
    }

    // Autolinking creates the package; its class init loads the OlioHmac library.
    val reactPackage = OlioHmacPackage()
    val context = BridgeReactContext(RuntimeEnvironment.getApplication())
    println("React modules: ${reactPackage.getReactModuleInfoProvider().getReactModuleInfos()}")
    println("getModule(\"Hmac\"): ${reactPackage.getModule("Hmac", context)}")

    // The hybrid-object runtime creates Hmac for JavaScript and reaches its C++ part.
    val hmac = HybridHmac()
    println("Hybrid object: $hmac")
    println("C++ part's HybridData valid: ${hmac.cxxPart.hybridData.isValid()}")

    // Message and key come from the -Dmessage and -Dkey system properties and default to empty
    // strings.
    val message = System.getProperty("message", "")
    val key = System.getProperty("key", "")
    // A failure in the digest call is printed, not rethrown, so the run still finishes.
    try {
      println("hmacSHA256: ${hmac.hmacSHA256(message, key)}")
    } catch (e: Exception) {
      println("hmacSHA256 failed: $e")
    }
  }
}
