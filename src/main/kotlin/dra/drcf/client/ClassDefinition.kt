/*
 * Builds a binary codec for a class from its primary constructor by reflection. Each parameter
 * gets a Definition chosen from its type name and annotations, paired with the getter of the
 * property of the same name. read decodes the parameters in order and calls the constructor, or
 * picks the matching enum constant. write encodes the getter values in the same order. When a
 * parameter is marked @Checksum, the other fields are written and then a little-endian CRC32 of
 * their bytes is appended; for SafetyData that checksum is kept in Client.checksums until a
 * SafetyData with the same order number is read.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import java.util.zip.CRC32
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

class ClassDefinition<T: Any>(kClass: KClass<T>): Definition<T>() {
    private val primaryConstructor: KFunction<T> = kClass.primaryConstructor !!
    private val sealed = kClass.isSealed
    private val constants: Array<T>? = kClass.java.enumConstants
    override fun read(byteBuf: ByteBuf): T {
        // Decodes every parameter in declaration order, the @Checksum one included, so a round
        // trip lines up only when that parameter is last.
        val array = Array(values.size) { i -> values[i].let { it.first.read(byteBuf) } }
        // An enum's constructor can't be called: it is read as its constant whose fields hold the values read.
        val data = constants?.first { c -> values.indices.all { values[it].second(c) == array[it] } } ?: primaryConstructor.call(*array)
        if(data is SafetyData) {
            // Drops the pending checksum entries whose serialNo matches this order number.
            Client.checksums.removeIf { it.serialNo == data.orderNo }
        }
        return data
    }
    override fun write(byteBuf: ByteBuf, data: T): ByteBuf {
        // A sealed type (SetWeavingCondition's condition) has no fields of its own: the value is written as the kind it is.
        if (sealed) return ClassDefinition(data::class as KClass<T>).write(byteBuf, data)
        // Constructor parameter indexes match indexes into values.
        val checksumIndex = primaryConstructor.parameters.indexOfFirst { it.annotations.any { it is Checksum } }
        if(0 <= checksumIndex) {
            val crcBuf = byteBuf.alloc().compositeHeapBuffer()
            try {
                values.filterIndexed{ index: Int, _ -> checksumIndex != index }.forEach { it.first.write(crcBuf, it.second(data)) }
                val readableBytes = crcBuf.readableBytes()
                // Copies the bytes into a new buffer, which is released after its bytes are
                // written out.
                val tempBuf = crcBuf.readBytes(readableBytes)
                val tempArray = tempBuf.toByteArray()
                val checksum = CRC32().apply { update(tempArray) }
                if(data is SafetyData) {
                    Client.checksums.add(ChecksumData(data.orderNo, data.packetType, checksum.value))
                    // Keeps at most 1000 entries by dropping the oldest.
                    if(1000 < Client.checksums.size) {
                        Client.checksums.removeAt(0)
                    }
                }
                byteBuf.writeBytes(tempArray)
                tempBuf.release()
                // CRC32 values run from 0 to 2^32-1; toInt keeps the low 32 bits, so 0xFFFFFFFF
                // becomes -1 and the same four bytes are written.
                return byteBuf.writeIntLE(checksum.value.toInt())
            } finally {
                crcBuf.release()
            }
        }
        // Each write returns the buffer, which is passed to the next field.
        return values.fold(byteBuf) { acc, it -> it.first.write(acc, it.second(data)) }
    }
    /**
     * Must stay after primaryConstructor, since properties initialize in declaration order.
     */
    internal val values = primaryConstructor.parameters.map { parameter ->
        val definition: Definition<*> = parameter.type.toString().let {
            when (it) {
                signedCharType -> ValueDefinition.SignedCharDefinition
                unsignedCharType -> ValueDefinition.UnsignedCharDefinition
                shortType, signedShortType -> ValueDefinition.SignedShortDefinition
                unsignedShortType -> ValueDefinition.UnsignedShortDefinition
                intType, signedIntType -> ValueDefinition.SignedIntDefinition
                unsignedIntType -> ValueDefinition.UnsignedIntDefinition
                floatType, signedFloatType -> ValueDefinition.SignedFloatDefinition
                doubleType, signedDoubleType -> ValueDefinition.SignedDoubleDefinition
                stringType -> {
                    val type = when {
                        // BigString is checked first, so it wins over MassiveString; with neither
                        // annotation the string is TINY.
                        parameter.annotations.any { it is BigString } -> StringCapacity.BIG
                        parameter.annotations.any { it is MassiveString } -> StringCapacity.MASSIVE
                        else -> StringCapacity.TINY
                    }
                    ValueDefinition.StringDefinition(parameter.annotations.firstOrNull { it is Size }?.let { (it as Size).value }, type)
                }
                else ->
                    (parameter.type.classifier as? KClass<*>)?.let {
                        if(it.isSubclassOf(List::class))
                            // A List parameter is encoded through its first type argument, with
                            // the parameter's annotations passed along.
                            parameter.type.arguments[0].type!!.let { ListDefinition(it, it.classifier as KClass<T>, parameter.annotations) }
                        else ClassDefinition(parameter.type.classifier as KClass<T>)
                    } ?: ClassDefinition(parameter.type.classifier as KClass<T>)
            }
        }
        // Needs a member property named like each constructor parameter, otherwise first throws
        // NoSuchElementException.
        val getter = kClass.memberProperties.first { it.name == parameter.name }.getter as KProperty1.Getter<T, Any>
        definition as Definition<Any> to getter
    }
}
