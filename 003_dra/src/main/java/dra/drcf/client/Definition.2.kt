package dra.drcf.client

import io.netty.buffer.ByteBuf

/**
 * Names come from reflected return types, so they match what reflection reports for those
 * properties.
 */
private val signedCharType = TypeHolder::signedChar.returnType.toString()
private val unsignedCharType = TypeHolder::unsignedChar.returnType.toString()
private val shortType = TypeHolder::short.returnType.toString()
private val signedShortType = TypeHolder::signedShort.returnType.toString()
private val unsignedShortType = TypeHolder::unsignedShort.returnType.toString()
private val intType = TypeHolder::int.returnType.toString()
private val signedIntType = TypeHolder::signedInt.returnType.toString()
private val unsignedIntType = TypeHolder::unsignedInt.returnType.toString()
private val floatType = TypeHolder::float.returnType.toString()
private val signedFloatType = TypeHolder::signedFloat.returnType.toString()
private val doubleType = TypeHolder::double.returnType.toString()
private val signedDoubleType = TypeHolder::signedDouble.returnType.toString()
private val stringType = TypeHolder::string.returnType.toString()

// Checks for `size` readable bytes; if they are not there, the rest of the buffer is discarded.
internal inline fun ByteBuf.isReadable2(size: Int): Boolean {
    val exists = isReadable(size)
    if (!exists) {
        // Reading the remainder moves the reader index to the end, so a short frame is dropped;
        // the copy it returns is released at once so it does not leak.
        readBytes(readableBytes()).release()
    }
    return exists
}
