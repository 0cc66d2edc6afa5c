package dra.drcf.client

import dra.core.security.Seedx

import io.netty.buffer.ByteBuf

import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.util.Base64
import kotlin.math.min

/**
 * Converts a string to [ByteArray] in UTF-8 with terminating C string from a string.
 * ```
 * val nts = "ABC".nts() // 'A', 'B', 'C', 0 (0x41, 0x42, 0x43, 0x00)
 * ```
 */
fun String.nts(): ByteArray {
    val string = toByteArray()
    // The extra trailing byte stays zero and becomes the terminator, so "ABC" yields 4 bytes.
    val ba = ByteArray(string.size + 1)
    System.arraycopy(string, 0, ba, 0, string.size)
    return ba
}

/**
 * Converts a string to [ByteArray] in UTF-8 with the length of `length`.
 */
fun String.nts(length: Int): ByteArray {
    // Shorter strings are zero-padded; an encoding longer than length makes arraycopy throw
    // IndexOutOfBoundsException.
    val ba = ByteArray(length)
    val string = toByteArray()
    System.arraycopy(string, 0, ba, 0, string.size)
    return ba
}

/**
 * Converts a string terminated with '0'x value to [String].
 */
fun ByteArray.nts(): String {
    val ix = indexOf(0.toByte())
    if (ix < 0) {
        // No zero byte found, so the whole array is decoded.
        return toString(Charsets.UTF_8)
    }
    // Everything from the first zero byte onward is dropped.
    val ba = ByteArray(ix)
    System.arraycopy(this, 0, ba, 0, ba.size)
    return ba.toString(Charsets.UTF_8)
}

/**
 * Converts a [ByteBuf] to [ByteArray].
 * It reads all readable bytes, advancing the reader index.
 */
internal fun ByteBuf.toByteArray(): ByteArray {
    val buf = ByteArray(readableBytes())
    readBytes(buf)
    return buf
}

/**
 * Chunk이 될 데이터 길이(들)를 반환.
 *
 * @param    headerLength                   헤더 길이
 * @param    dataLength                     메타데이터를 제외한 데이터 길이
 * @param    chunkLength                    최대 청크 길이
 * @return   메타데이터를 제외한 데이터의 실제 길이
 */
fun buildChunkSet(headerLength: Int, dataLength: Int, chunkLength: Int): List<Int> {
    // Payload per chunk, e.g. header 10, chunk 100, data 250 gives 90 each, so [90, 90, 70].
    // chunkLength must exceed headerLength for the loop to reduce left.
    val chuckedDataLength = chunkLength - headerLength
    // Data that fits in a single chunk returns one entry; empty data gives [0].
    if (dataLength < chuckedDataLength) return listOf(dataLength)
    var left = dataLength
    val chunks = mutableListOf<Int>()
    while (left > 0) {
        val length = min(left, chuckedDataLength)
        left -= length
        chunks.add(length)
    }
    return chunks
}

/**
 * Generates an authentication key from the socket address.
 *
 * ### Requirement for working
 * This function expects the address string to start with `/` (like `/127.0.0.1`).
 * */
fun getAuthenticationKey(address: InetSocketAddress) = getAuthenticationKey(
    address.address.toString().substring(1),
    address.port.toString()
)

/**
 * Generates an authentication key from the key and the data set.
 * */
fun getAuthenticationKey(key: String, data: String): String {
    return Base64.getEncoder().encodeToString(Seedx.Encrypt(key, data.toByteArray(), "utf-8"))
}

/**
 * Returns the packets parsed from the front plus the unparsed remaining bytes, which are empty
 * when everything was consumed.
 */
fun split(byteArray: ByteArray): Pair<List<RawPacket>, ByteArray> = split(byteArray, 0, mutableListOf())

private fun split(bytes: ByteArray, offset: Int, list: MutableList<RawPacket>): Pair<List<RawPacket>, ByteArray> {
    var off = offset
    while (bytes.size != off) {
        // A null result stops parsing, leaving the rest in the remainder.
        val packet = RawPacket(bytes, off) ?: break
        list.add(packet)
        off += packet.size
    }
    return Pair(list, bytes.copyFrom(off))
}

/**
 * Clones byte array from [index].
 *
 * @return the bytes from [index] to the end; empty if none remain
 */
internal fun ByteArray.copyFrom(index: Int): ByteArray = copyOfRange(index, size)

/**
 * Collects chunks as whole packet bytes.
 *
 * @return   [List] whole packet in [List]([RawPacket])
 */
fun List<RawPacket>.collectChunks(): List<List<RawPacket>> {
    return collectChunks(this, 0, ArrayList(size))
}

private fun collectChunks(
    list: List<RawPacket>, _i: Int,
    kls: MutableList<List<RawPacket>>
): List<List<RawPacket>> {
    var i = _i
    while (i < list.size) {
        // The first packet's chunkCount sizes the group. Clamping to at least 1 keeps i advancing,
        // and the upper bound keeps subList in range, so 0 gives a single packet.
        val count = list[i].chunkCount.toInt().coerceIn(1, list.size - i)
        // subList returns a view backed by the input list, not a copy.
        val chunk = list.subList(i, i + count)
        kls.add(chunk)
        i += chunk.size
    }
    return kls
}
