package com.jalderix.nitro.oliohmac

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HybridHmac: HybridHmacSpec() {
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun hmacSHA256(message: String, key: String): String {
        // SecretKeySpec refuses an empty key; HMAC pads the key with zero bytes, so one zero byte
        // gives the same digest.
        val keyBytes = key.toByteArray(Charsets.UTF_8).let { if (it.isEmpty()) ByteArray(1) else it }
        val secretKey = SecretKeySpec(keyBytes, "HmacSHA256")

        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKey)

        val hashBytes = mac.doFinal(message.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the 32-byte digest yields a 64-character
        // string.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }
}
