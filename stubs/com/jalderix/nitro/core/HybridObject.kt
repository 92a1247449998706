// Stand-in for the hybrid-object core's HybridObject, which no registry serves: only the members
// this module calls, so that its hybrid object can be created and can reach its C++ part.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  /**
   * The Java side of the C++ part; it binds itself to a new C++ part when it is created.
   */
  abstract class CxxPart(@JvmField val javaPart: HybridObject) {
    val hybridData: HybridData = initHybrid()

    abstract fun initHybrid(): HybridData
  }

  /**
   * The C++ part, created through [createCxxPart] on first use.
   */
  val cxxPart: CxxPart by lazy { createCxxPart() }

  protected abstract fun createCxxPart(): CxxPart
}
