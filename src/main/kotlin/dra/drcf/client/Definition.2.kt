/*
 * Stores the string form of each TypeHolder property's return type and adds a ByteBuf length check
 * that empties the buffer when too few bytes remain.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf

/**
 * Each value is the rendered return type of the matching TypeHolder property, read once by
 * reflection at initialization.
 */
internal val signedCharType = TypeHolder::signedChar.returnType.toString()
internal val unsignedCharType = TypeHolder::unsignedChar.returnType.toString()
internal val shortType = TypeHolder::short.returnType.toString()
internal val signedShortType = TypeHolder::signedShort.returnType.toString()
internal val unsignedShortType = TypeHolder::unsignedShort.returnType.toString()
internal val intType = TypeHolder::int.returnType.toString()
internal val signedIntType = TypeHolder::signedInt.returnType.toString()
internal val unsignedIntType = TypeHolder::unsignedInt.returnType.toString()
internal val floatType = TypeHolder::float.returnType.toString()
internal val signedFloatType = TypeHolder::signedFloat.returnType.toString()
internal val doubleType = TypeHolder::double.returnType.toString()
internal val signedDoubleType = TypeHolder::signedDouble.returnType.toString()
internal val stringType = TypeHolder::string.returnType.toString()

// Checks for `size` readable bytes; if they are not there, the rest of the buffer is discarded.
internal inline fun ByteBuf.isReadable2(size: Int): Boolean {
    val exists = isReadable(size)
    if (!exists) {
        // Reading every readable byte moves the reader index to the end; the copy is released at
        // once so it is not leaked.
        readBytes(readableBytes()).release()
    }
    // False means the buffer now has no readable bytes left.
    return exists
}
