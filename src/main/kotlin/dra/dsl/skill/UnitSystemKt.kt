/*
 * Maps each unit case to the short symbol shown beside a value. The JvmName annotation lets Java
 * callers reach it as a static method of UnitSystemKt.
 */
@file:JvmName("UnitSystemKt")

package dra.dsl.skill

fun UnitSystem.symbol(): String =
    when (this) {
        Meter -> "m"
        MilliMeter -> "mm"
        Kilogram -> "kg"
        Gram -> "g"
        Second -> "s"
        Force -> "N"
        Degree -> "°"
        MilliMeterPerSecond -> "mm/s"
        MeterPerSecond -> "m/s"
        MeterAccelerationPerSecond -> "m/s²"
        MilliMeterAccelerationPerSecond -> "mm/s²"
        DegreePerSecond -> "°/s"
        DegreePerSecondSquared -> "°/s²"
    }
