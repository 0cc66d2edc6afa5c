/*
 * Byte widths of unsigned char and unsigned short fields.
 */
package unnamed

object NativeTypeSize {
    const val unsignedChar = 1
    const val unsignedShort = 2
}
