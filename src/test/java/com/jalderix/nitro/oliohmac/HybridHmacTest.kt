/*
 * Checks that hmacSHA256 returns the lowercase hex digest, both for the RFC 4231 test case whose
 * key is "Jefe" and for an empty key.
 */
package com.jalderix.nitro.oliohmac

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridHmacTest {
  @Test
  fun hmacSHA256GivesTheRfc4231Digest() {
    assertEquals(
      "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
      HybridHmac().hmacSHA256("what do ya want for nothing?", "Jefe"))
  }

  @Test
  fun emptyKeyGivesItsDigest() {
    // An empty key still gives a digest and does not throw.
    assertEquals(
      "eb08c1f56d5ddee07f7bdf80468083da06b64cf4fac64fe3a90883df5feacae4",
      HybridHmac().hmacSHA256("message", ""))
  }
}
