/*
 * Reads and writes packets on Netty ByteBufs, with each packet class's definition looked up by the
 * type number in its Packet annotation. The header has its own definition and a byte length
 * computed once from its fields. Singleton object packets carry no payload: reading returns the
 * instance and writing leaves the buffer unchanged. Packet types with no definition are kept as
 * Unknown with their raw bytes, which are written back unchanged.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import kotlin.math.max
import kotlin.reflect.KClass

class DefinitionJar(
    packets: List<KClass<out DrcfPacket>>,
) {
    private val headerDefinition = ClassDefinition(Header::class)

    // every header field must have a fixed byte size so the header length is known in advance
    internal val headerSize = headerDefinition.values.asSequence()
        .map {
            when (it.first as ValueDefinition<*>) {
                ValueDefinition.SignedCharDefinition -> 1
                ValueDefinition.UnsignedCharDefinition -> 1
                ValueDefinition.SignedShortDefinition -> 2
                ValueDefinition.UnsignedShortDefinition -> 2
                ValueDefinition.SignedIntDefinition -> 4
                ValueDefinition.UnsignedIntDefinition -> 8
                ValueDefinition.SignedFloatDefinition -> 4
                ValueDefinition.SignedDoubleDefinition -> 8
                is ValueDefinition.StringDefinition -> (it.first as ValueDefinition.StringDefinition).size
                    ?: throw IllegalArgumentException("Arguments in Header must be fixed size")
            }
        }
        .sum()

    /**
     * Classes without a Packet annotation map to null here; they still get a definition for
     * writing, but read cannot reach them and packetType throws for them.
     */
    private val packetAnnotations: Map<KClass<out DrcfPacket>, Packet?> = packets.associateWith { kc ->
        kc.annotations.firstOrNull { a -> a is Packet }
            .let { it as? Packet }
    }
    private val definitions = packets.associateWith { definitionOrNull(it) }
    /**
     * If two classes share a packetType, associate keeps the later one in the list.
     */
    private val packetDefinitions = definitions
        .filter { (c, _) -> packetAnnotations[c] != null  }.entries
        .associate { (c, def) -> packetAnnotations[c]!!.packetType to def }

    @Suppress("UNCHECKED_CAST")
    private fun definitionOrNull(kc: KClass<out DrcfPacket>): Definition<*> {
        // Kotlin objects become ObjectDefinition, so they are never handled field by field; every
        // other class gets a ClassDefinition.
        return kc.objectInstance
            ?.let { obj -> ObjectDefinition(obj) }
            ?: ClassDefinition(kc as KClass<Any>)
    }

    internal fun read(buf: ByteBuf, packetType: Int): Any = packetDefinitions[packetType].let { def ->
        when (def) {
            is ObjectDefinition<*> -> def.instance //do not read from buf
            null -> Unknown(packetType, buf.toByteArray())
            else -> def.read(buf)!!
        }
    }

    fun readHeader(buf: ByteBuf): Header = headerDefinition.read(buf) as Header

    /**
     * Throws NullPointerException for a class that has no Packet annotation.
     */
    fun packetType(packet: Any) = when (packet) {
        is Unknown -> packet.packetType
        else -> packetAnnotations[packet::class]!!.packetType
    }

    fun write(buf: ByteBuf, packet: Any): ByteBuf = when (packet) {
        is Header -> headerDefinition.write(buf, packet)
        is Unknown -> buf.writeBytes(packet.bytes)
        else -> {
            definitions[packet::class]!!.let { def ->
                when (def) {
                    //do not write to buf: singleton does not ask for that
                    is ObjectDefinition<*> -> buf
                    else -> @Suppress("UNCHECKED_CAST") (def as Definition<Any>).write(buf, packet)
                }
            }
        }
    }

    /**
     * Pads with zero bytes up to size but never truncates: a 3-byte encoding with size 5 gains 2
     * zeros.
     */
    inline fun <reified T: Any> toByteList(value: T, size: Int): List<Byte> = toByteList(value).let { it + List(max(0, size - it.size)) { 0.toByte() } }
    inline fun <reified T: Any> toByteList(value: T): List<Byte> = toByteList(T::class, value)
    @Suppress("UNCHECKED_CAST")
    fun <T: Any> toByteList(kClass: KClass<T>, value: T): List<Byte> = ClassDefinition(value::class as KClass<T>)
        .let { def ->
            val buffer = Unpooled.buffer()
            try {
                def.write(buffer, value)
                buffer.toByteArray().toList()
            } finally {
                // Released in finally so the buffer is freed even when write throws.
                buffer.release()
            }
        }
}
