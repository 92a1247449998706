/*
 * Declares the HMAC-SHA256 operation that subclasses implement, and pairs each instance with a
 * CxxPart built from it by createCxxPart, whose setup runs through a native initHybrid.
 */
package com.jalderix.nitro.oliohmac

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

@Suppress("KotlinJniMissingFunction")
abstract class HybridHmacSpec: HybridObject() {
  protected open class CxxPart(javaPart: HybridHmacSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Declared external, so it resolves through JNI, and calling it before a library that provides
     * it is loaded throws UnsatisfiedLinkError.
     */
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridHmacSpec"
  }

  override fun toString(): String {
    return "[HybridObject Hmac]"
  }

  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
  abstract fun hmacSHA256(message: String, key: String): String
}
