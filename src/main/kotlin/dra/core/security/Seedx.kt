package dra.core.security

import java.nio.charset.Charset

/**
 * SEED (RFC 4269), the 128-bit Korean block cipher, in ECB mode with PKCS#7 padding.
 *
 * The key string is encoded in the given charset and cut or zero-padded to 16 bytes. The S-boxes are
 * computed from their algebraic definition: S1(x) = A1 * x^247 xor 169 and S2(x) = A2 * x^251 xor 56
 * over GF(2^8) modulo x^8 + x^6 + x^5 + x + 1.
 */
object Seedx {
    private const val BLOCK = 16

    // Row r of a matrix is the mask of input bits whose parity gives output bit r.
    private val A1 = intArrayOf(0x14, 0x88, 0x21, 0x45, 0x42, 0x85, 0xfe, 0x8a)
    private val A2 = intArrayOf(0x14, 0x42, 0x88, 0x8a, 0x21, 0xfe, 0x85, 0x45)
    private val S1 = sbox(A1, 247, 169)
    private val S2 = sbox(A2, 251, 56)
    private val M = intArrayOf(0xfc, 0xf3, 0xcf, 0x3f)

    private fun mul(a0: Int, b0: Int): Int {
        var a = a0
        var b = b0
        var r = 0
        while (b != 0) {
            if (b and 1 != 0) r = r xor a
            a = a shl 1
            if (a and 0x100 != 0) a = a xor 0x163
            b = b ushr 1
        }
        return r
    }

    private fun sbox(matrix: IntArray, exponent: Int, constant: Int) = IntArray(256) { x ->
        var y = if (x == 0) 0 else 1
        repeat(if (x == 0) 0 else exponent) { y = mul(y, x) }
        var out = 0
        for (r in 0 until 8) out = out or (Integer.bitCount(matrix[r] and y) and 1 shl r)
        out xor constant
    }

    private fun g(x: Int): Int {
        val y = intArrayOf(S1[x and 0xff], S2[x ushr 8 and 0xff], S1[x ushr 16 and 0xff], S2[x ushr 24 and 0xff])
        var z = 0
        for (j in 0 until 4) {
            var v = 0
            for (i in 0 until 4) v = v xor (y[i] and M[(i + j) % 4])
            z = z or (v shl 8 * j)
        }
        return z
    }

    private fun word(b: ByteArray, i: Int) =
        (b[i].toInt() and 0xff shl 24) or (b[i + 1].toInt() and 0xff shl 16) or (b[i + 2].toInt() and 0xff shl 8) or (b[i + 3].toInt() and 0xff)

    private fun roundKeys(key: ByteArray): IntArray {
        var k01 = (word(key, 0).toLong() shl 32) or (word(key, 4).toLong() and 0xffffffffL)
        var k23 = (word(key, 8).toLong() shl 32) or (word(key, 12).toLong() and 0xffffffffL)
        var kc = 0x9e3779b9.toInt()
        val out = IntArray(32)
        for (i in 1..16) {
            val k0 = (k01 ushr 32).toInt(); val k1 = k01.toInt(); val k2 = (k23 ushr 32).toInt(); val k3 = k23.toInt()
            out[2 * i - 2] = g(k0 + k2 - kc)
            out[2 * i - 1] = g(k1 - k3 + kc)
            if (i % 2 == 1) k01 = java.lang.Long.rotateRight(k01, 8) else k23 = java.lang.Long.rotateLeft(k23, 8)
            kc = Integer.rotateLeft(kc, 1)
        }
        return out
    }

    private fun encryptBlock(k: IntArray, src: ByteArray, off: Int, dst: ByteArray) {
        var l0 = word(src, off); var l1 = word(src, off + 4); var r0 = word(src, off + 8); var r1 = word(src, off + 12)
        for (i in 0 until 16) {
            val a = r0 xor k[2 * i]
            val t1 = g(a xor r1 xor k[2 * i + 1])
            val t2 = g(t1 + a)
            val t3 = g(t2 + t1)
            val n0 = l0 xor (t3 + t2); val n1 = l1 xor t3
            l0 = r0; l1 = r1; r0 = n0; r1 = n1
        }
        // The last round is not swapped back: the output is R16 || L16.
        intArrayOf(r0, r1, l0, l1).forEachIndexed { i, w -> for (b in 0 until 4) dst[off + 4 * i + b] = (w ushr 24 - 8 * b).toByte() }
    }

    @JvmStatic
    fun Encrypt(key: String, data: ByteArray, charset: String): ByteArray {
        val k = roundKeys(key.toByteArray(Charset.forName(charset)).copyOf(BLOCK))
        val pad = BLOCK - data.size % BLOCK
        val out = data.copyOf(data.size + pad)
        for (i in data.size until out.size) out[i] = pad.toByte()
        for (off in out.indices step BLOCK) encryptBlock(k, out, off, out)
        return out
    }
}
