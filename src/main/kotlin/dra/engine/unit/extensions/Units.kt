package dra.engine.unit.extensions

import dra.dsl.skill.symbol

// The UI units. Where a skill DSL unit (dra.dsl.skill) is the same unit, its symbol is the metric
// symbol here. US customary lengths are in inches, masses in pounds, forces in pounds-force.

private const val INCH_PER_MM = 1 / 25.4
private const val INCH_PER_M = 1000 / 25.4
private const val LB_PER_KG = 1 / 0.45359237
private const val LBF_PER_N = 1 / 4.4482216152605

object Millimeter : UnitSystem(dra.dsl.skill.MilliMeter.symbol(), "in", INCH_PER_MM)
object Degree : UnitSystem(dra.dsl.skill.Degree.symbol())
object Second : UnitSystem(dra.dsl.skill.Second.symbol())
object Kilogram : UnitSystem(dra.dsl.skill.Kilogram.symbol(), "lb", LB_PER_KG)
object Newton : UnitSystem(dra.dsl.skill.Force.symbol(), "lbf", LBF_PER_N)
object MillimeterPerSecond : UnitSystem(dra.dsl.skill.MilliMeterPerSecond.symbol(), "in/s", INCH_PER_MM)
object MeterPerSecond : UnitSystem(dra.dsl.skill.MeterPerSecond.symbol(), "in/s", INCH_PER_M)
object MilliMeterAccelerationPerSecond :
    UnitSystem(dra.dsl.skill.MilliMeterAccelerationPerSecond.symbol(), "in/s²", INCH_PER_MM)
object MetreAccelerationPerSecond :
    UnitSystem(dra.dsl.skill.MeterAccelerationPerSecond.symbol(), "in/s²", INCH_PER_M)
object DegreePerSecond : UnitSystem(dra.dsl.skill.DegreePerSecond.symbol())
object DegreeAccelerationPerSecond : UnitSystem(dra.dsl.skill.DegreePerSecondSquared.symbol())
typealias _DegreePerSecondSquared = DegreeAccelerationPerSecond

object CentiMeterPerMinute : UnitSystem("cm/min", "in/min", 10 * INCH_PER_MM)
object MeterPerMinute : UnitSystem("m/min", "in/min", INCH_PER_M)
object KilojoulesPerCentiMeter : UnitSystem("kJ/cm", "kJ/in", 2.54)
object KilogramMeter : UnitSystem("kg·m", "lb·in", LB_PER_KG * INCH_PER_M)
object KilogramSquareMeter : UnitSystem("kg·m²", "lb·in²", LB_PER_KG * INCH_PER_M * INCH_PER_M)
object KilogramMeterPerSecond : UnitSystem("kg·m/s", "lb·in/s", LB_PER_KG * INCH_PER_M)
object NewtonMeter : UnitSystem("N·m", "lbf·in", LBF_PER_N * INCH_PER_M)
object NewtonMeterPerRadian : UnitSystem("N·m/rad", "lbf·in/rad", LBF_PER_N * INCH_PER_M)
object NewtonPerMeter : UnitSystem("N/m", "lbf/in", LBF_PER_N / INCH_PER_M)
object CountPerMeter : UnitSystem("count/m", "count/in", 1 / INCH_PER_M)
object Power : UnitSystem("W")
object Percent : UnitSystem("%")

/** A welding travel speed in cm/min as the robot takes it, in mm/s (1 cm/min = 1/6 mm/s). */
fun centiPerMinToMilliPerSec(value: Float): Float = value * 10 / 60
fun centiPerMinToMilliPerSec(value: Double): Double = value * 10 / 60

/** A speed in mm/s from the robot, in cm/min. */
fun milliPerSecToCentiPerMin(value: Float): Float = value * 60 / 10
