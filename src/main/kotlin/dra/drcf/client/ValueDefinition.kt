/*
 * Maps each primitive wire type to a little-endian read and write on a Netty ByteBuf, and strings
 * to one of three sizing modes. Each numeric read first calls isReadable2 with the type's byte
 * width and, when that check fails, returns zero without reading anything. Unsigned types are
 * widened to the next larger Kotlin type on read and narrowed back on write. Each write returns
 * the ByteBuf it was given, so writes can be chained.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf

/**
 * Value can be any of the integer, floating point, string, etc., types
 */
sealed class ValueDefinition<T> : Definition<T>() {
    object SignedCharDefinition : ValueDefinition<Byte>() {
        override fun read(byteBuf: ByteBuf): Byte =
            if (byteBuf.isReadable2(1)) {
                byteBuf.readByte()
            } else {
                0
            }

        override fun write(byteBuf: ByteBuf, data: Byte): ByteBuf = byteBuf.writeByte(data.toInt())
    }

    /**
     * Values 0..255 are held in a Short. Write keeps only the low 8 bits, so 255 is sent as 0xFF.
     */
    object UnsignedCharDefinition : ValueDefinition<Short>() {
        override fun read(byteBuf: ByteBuf): Short =
            if (byteBuf.isReadable2(1)) {
                byteBuf.readUnsignedByte()
            } else {
                0
            }

        override fun write(byteBuf: ByteBuf, data: Short): ByteBuf = byteBuf.writeByte(data.toInt())
    }

    object SignedShortDefinition : ValueDefinition<Short>() {
        override fun read(byteBuf: ByteBuf): Short =
            if (byteBuf.isReadable2(2)) {
                byteBuf.readShortLE()
            } else {
                0
            }

        override fun write(byteBuf: ByteBuf, data: Short): ByteBuf = byteBuf.writeShortLE(data.toInt())
    }

    /**
     * Values 0..65535 are held in an Int, and write keeps only the low 16 bits.
     */
    object UnsignedShortDefinition : ValueDefinition<Int>() {
        override fun read(byteBuf: ByteBuf): Int =
            if (byteBuf.isReadable2(2)) {
                byteBuf.readUnsignedShortLE()
            } else {
                0
            }

        override fun write(byteBuf: ByteBuf, data: Int): ByteBuf = byteBuf.writeShortLE(data)
    }

    object SignedIntDefinition : ValueDefinition<Int>() {
        override fun read(byteBuf: ByteBuf): Int =
            if (byteBuf.isReadable2(4)) {
                byteBuf.readIntLE()
            } else {
                0
            }

        override fun write(byteBuf: ByteBuf, data: Int): ByteBuf = byteBuf.writeIntLE(data)
    }

    /**
     * Read zero-extends four bytes into a Long. Write truncates with toInt, so 4294967295L becomes
     * -1 and is sent as FF FF FF FF.
     */
    object UnsignedIntDefinition : ValueDefinition<Long>() {
        override fun read(byteBuf: ByteBuf): Long =
            if (byteBuf.isReadable2(4)) {
                byteBuf.readUnsignedIntLE()
            } else {
                0L
            }

        override fun write(byteBuf: ByteBuf, data: Long): ByteBuf = byteBuf.writeIntLE(data.toInt())
    }

    object SignedFloatDefinition : ValueDefinition<Float>() {
        override fun read(byteBuf: ByteBuf): Float =
            if (byteBuf.isReadable2(4)) {
                byteBuf.readFloatLE()
            } else {
                0.0f
            }

        override fun write(byteBuf: ByteBuf, data: Float): ByteBuf = byteBuf.writeFloatLE(data)
    }

    object SignedDoubleDefinition : ValueDefinition<Double>() {
        override fun read(byteBuf: ByteBuf): Double =
            if (byteBuf.isReadable2(8)) {
                byteBuf.readDoubleLE()
            } else {
                0.0
            }

        override fun write(byteBuf: ByteBuf, data: Double): ByteBuf = byteBuf.writeDoubleLE(data)
    }

    /**
     * size picks the mode: -1 takes all remaining bytes, null uses a length prefix whose width
     * capacity picks, and any other value is a fixed byte count.
     */
    class StringDefinition(
        val size: Int? = null,
        private val capacity: StringCapacity = StringCapacity.TINY
    ) : ValueDefinition<String>() {
        override fun read(byteBuf: ByteBuf): String {
            val size = when (size) {
                -1 -> byteBuf.readableBytes().toLong()
                // The TINY prefix is one unsigned byte, BIG is two little-endian bytes, and
                // MASSIVE is four little-endian bytes.
                null -> when (capacity) {
                    StringCapacity.TINY -> byteBuf.readUnsignedByte().toLong()
                    StringCapacity.BIG -> byteBuf.readUnsignedShortLE().toLong()
                    StringCapacity.MASSIVE -> byteBuf.readUnsignedIntLE()
                }
                else -> size.toLong()
            }
            assert(size in 1..Int.MAX_VALUE)
            // If the length exceeds the readable bytes, the rest is copied out, released and an
            // empty string returned. For example, a prefix of 5 with 3 bytes left consumes those
            // 3.
            return if (byteBuf.readableBytes() < size) {
                byteBuf.readBytes(byteBuf.readableBytes()).release()
                ""
            } else {
                // readSlice advances the reader index by size without copying before toByteArray.
                byteBuf.readSlice(size.toInt()).toByteArray().nts()
            }
        }

        /**
         * Remainder mode writes the encoded bytes with no prefix and without nts.
         */
        override fun write(byteBuf: ByteBuf, data: String): ByteBuf = when (size) {
            -1 -> byteBuf.writeBytes(data.toByteArray())
            null -> {
                // The prefix counts the bytes returned by nts, so it matches the bytes written
                // after it.
                val dataBytes = data.nts()
                when (capacity) {
                    StringCapacity.TINY -> byteBuf.writeByte(dataBytes.size)
                    StringCapacity.BIG -> byteBuf.writeShortLE(dataBytes.size)
                    StringCapacity.MASSIVE -> byteBuf.writeIntLE(dataBytes.size)
                }
                byteBuf.writeBytes(dataBytes)
            }
            else -> byteBuf.writeBytes(data.nts(size))
        }
    }
}
