/*
 * Reads and writes a list of elements on a Netty buffer, choosing one of three layouts from the
 * annotations given at construction. A Wrapped list sits between little-endian 16-bit start and
 * end markers, and its element bytes may be Base64 text. A Size list has a fixed count and no
 * prefix. Otherwise a count prefix comes before the elements: one byte, or two when BigList is
 * present. The element codec is chosen once in init from the element type's string form.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import java.util.Base64
import kotlin.reflect.KClass
import kotlin.reflect.KType

class ListDefinition<T : Any>(
    kType: KType,
    kClass: KClass<T>,
    annotations: List<Annotation>,
) : Definition<List<T>>(
) {
    private val capacity: ListCapacity = if (annotations.firstOrNull { it is BigList } == null) ListCapacity.NORMAL else ListCapacity.BIG
    private val size: Int?
    private val wrapped: Wrapped?
    private val definition: Definition<Any>

    init {
        size = (annotations.firstOrNull { it is Size } as? Size)?.value
        wrapped = annotations.firstOrNull { it is Wrapped } as? Wrapped
        val s = kType.toString()

        @Suppress("UNCHECKED_CAST")
        definition = when {
            s == signedCharType -> ValueDefinition.SignedCharDefinition
            s == unsignedCharType -> ValueDefinition.UnsignedCharDefinition
            s == shortType || s == signedShortType -> ValueDefinition.SignedShortDefinition
            s == unsignedShortType -> ValueDefinition.UnsignedShortDefinition
            s == intType || s == signedIntType -> ValueDefinition.SignedIntDefinition
            s == unsignedIntType -> ValueDefinition.UnsignedIntDefinition
            s == floatType || s == signedFloatType -> ValueDefinition.SignedFloatDefinition
            s == doubleType || s == signedDoubleType -> ValueDefinition.SignedDoubleDefinition
            else -> ClassDefinition(kClass)
        } as Definition<Any>
    }

    override fun read(byteBuf: ByteBuf): List<T> {
        if (wrapped != null) {
            // If isReadable2(4) is false, an empty list is returned instead of reading markers.
            if (!byteBuf.isReadable2(4)) {
                return mutableListOf()
            }
            val start = byteBuf.readUnsignedShortLE()
            // A start marker that differs from Wrapped.start stops the read with an exception.
            if (wrapped.start != start) {
                throw RuntimeException("Wrong reserved code when starting wrapped list")
            }
            var decodedBuffer = byteBuf
            if (wrapped.base64Encoded) {
                val startIndex = byteBuf.readerIndex()
                var endIndex = startIndex
                // Steps forward one byte at a time, reading a 16-bit value at each position until
                // it equals wrapped.end. For example, text "QQ==" followed by the end marker gives
                // endIndex = startIndex + 4.
                while (0 < byteBuf.readableBytes()) {
                    val end = byteBuf.readUnsignedShortLE()
                    if (wrapped.end == end) {
                        break
                    } else {
                        endIndex += 1
                        byteBuf.readerIndex(endIndex)
                    }
                }
                // Rewinds to the start of the text so the encoded bytes can be copied out.
                byteBuf.readerIndex(startIndex)
                val buffer = byteBuf.alloc().compositeHeapBuffer()
                val tempBuf = byteBuf.readBytes(endIndex - startIndex)
                val tempArray = tempBuf.toByteArray()
                buffer.writeBytes(Base64.getDecoder().decode(tempArray))
                // Moves the end marker from byteBuf to the end of the decoded bytes, so the
                // element loop below finds it in the decoded buffer.
                buffer.writeShortLE(byteBuf.readUnsignedShortLE())
                // copy() returns an independent buffer, so the composite and the temporary slice
                // can be released here. The copy is released once the end marker is reached.
                decodedBuffer = buffer.copy()
                tempBuf.release()
                buffer.release()
            }
            val wrappedList = mutableListOf<T>()
            // An element is read before each end check, so at least one element is always
            // consumed.
            while (true) {
                @Suppress("UNCHECKED_CAST")
                wrappedList.add(definition.read(decodedBuffer) as T)
                // Peeks at the next two bytes. If they are not the end marker, the index is
                // restored so the next element starts there.
                val indexToContinue = decodedBuffer.readerIndex()
                if (wrapped.end == decodedBuffer.readUnsignedShortLE()) {
                    // Only the decoded copy is released. The caller's buffer is left alone.
                    if (decodedBuffer !== byteBuf) decodedBuffer.release()
                    return wrappedList
                } else {
                    decodedBuffer.readerIndex(indexToContinue)
                }
            }
        }

        // A fixed Size takes precedence over any prefix. Otherwise the count is an unsigned byte
        // (0-255) or an unsigned little-endian short (0-65535).
        val size = size ?: when (capacity) {
            ListCapacity.NORMAL -> byteBuf.readUnsignedByte().toInt()
            ListCapacity.BIG -> byteBuf.readUnsignedShortLE()
        }

        @Suppress("UNCHECKED_CAST")
        return Array<Any>(size) {
            definition.read(byteBuf)
        }.toList() as List<T>
    }

    override fun write(byteBuf: ByteBuf, data: List<T>): ByteBuf {
        if (wrapped != null) {
            byteBuf.writeShortLE(wrapped.start)
            if (wrapped.base64Encoded) {
                // Elements go into a scratch buffer first so the whole sequence is Base64-encoded
                // at once. The finally block releases the buffer even if an element write throws.
                val composite = byteBuf.alloc().compositeHeapBuffer()
                try {
                    for (element in data) {
                        definition.write(composite, element)
                    }
                    byteBuf.writeBytes(Base64.getEncoder().encode(composite.toByteArray()))
                } finally {
                    composite.release()
                }
            } else {
                for (element in data) {
                    definition.write(byteBuf, element)
                }
            }
            return byteBuf.writeShortLE(wrapped.end)
        }
        // With a fixed Size no count is written. last() throws NoSuchElementException when data is
        // empty.
        size?.let { return data.asSequence().map { definition.write(byteBuf, it) }.last() }
        when (capacity) {
            ListCapacity.NORMAL -> byteBuf.writeByte(data.size)
            ListCapacity.BIG -> byteBuf.writeShortLE(data.size)
        }
        // Returns the buffer from the last element write, or byteBuf itself when the list is
        // empty.
        return data.asSequence().map { definition.write(byteBuf, it) }.lastOrNull() ?: byteBuf
    }
}
