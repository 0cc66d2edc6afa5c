/*
 * Encodes the string as UTF-8 bytes followed by one zero byte.
 */
package dra.ervs.client

fun String.toNullTerminatedString(): ByteArray {
    val bytes = this.toByteArray()
    return bytes.copyOf(bytes.size + 1)
}
