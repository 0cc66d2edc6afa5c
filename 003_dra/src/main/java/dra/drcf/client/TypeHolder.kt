package dra.drcf.client

/**
 * Private, so it is visible only inside this file.
 */
private class TypeHolder(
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
