package dra.drcf.client

/**
 * Internal, so Definition.2.kt can read the reflected types of its properties.
 */
internal class TypeHolder(
    val signedChar: Byte,
    val unsignedChar: Short,
    val short: Short,
    val signedShort: Short,
    val unsignedShort: Int,
    val int: Int,
    val signedInt: Int,
    val unsignedInt: Long,
    val float: Float,
    val signedFloat: Float,
    val double: Double,
    val signedDouble: Double,
    val string: String
)
