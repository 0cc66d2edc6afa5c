/*
 * Little-endian unsigned byte helpers. Reads return null when the offset runs past the array.
 * Writes return null when the offset is out of bounds or the value is outside the unsigned range;
 * otherwise they change the array in place and return it.
 */
package dra.drcf.client

import kotlin.experimental.and

@Suppress("NOTHING_TO_INLINE")
inline fun u8(b0: Byte): Short = ((b0.toUInt().toInt() and 0xff).toShort())
/**
 * Low byte comes first, so u16(0x34, 0x12) gives 0x1234.
 */
inline fun u16(b0: Byte, b1: Byte): Int = java.lang.Byte.toUnsignedInt(b0) + ((b1.toUInt().toInt() shl 8) and 0xff00)
fun ByteArray.u8(offset: Int): Short? {
    if(size <= offset) return null
    return u8(this[offset])
}
fun ByteArray.u16(offset: Int): Int? {
    if(size <= offset + 1) return null
    return u16(this[offset], this[offset + 1])
}
fun ByteArray.u8(offset: Int, u8: Short): ByteArray? {
    if(size <= offset) return null
    if(u8 < 0.toShort()) return null
    if(255.toShort() < u8) return null
    this[offset + 0] = (u8 and 255).toByte()
    return this
}
fun ByteArray.u16(offset: Int, u16: Int): ByteArray? {
    if(size <= offset + 1) return null
    if(u16 < 0) return null
    if(65535 < u16) return null
    this[offset + 0] = (u16 and 0xff).toByte()
    this[offset + 1] = (u16 ushr 8 and 0xff).toByte()
    return this
}
