package dra.dsl.skill

import dra.dsl.TypedJson

/**
 * Sealed, so symbol() must cover every object here; adding a unit without a symbol fails to
 * compile.
 */
sealed class UnitSystem: TypedJson()

object Meter : UnitSystem()

object MilliMeter : UnitSystem()

object Kilogram : UnitSystem()

object Gram : UnitSystem()

object Second : UnitSystem()

object Force : UnitSystem()

object Degree : UnitSystem()

object MilliMeterPerSecond : UnitSystem()

object MeterPerSecond : UnitSystem()

object MeterAccelerationPerSecond : UnitSystem()

object MilliMeterAccelerationPerSecond : UnitSystem()

object DegreePerSecond : UnitSystem()

object DegreePerSecondSquared : UnitSystem()
