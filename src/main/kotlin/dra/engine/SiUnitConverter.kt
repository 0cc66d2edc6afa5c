package dra.engine

import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.Millimeter

/** Metric values in the unit system the user chose (the setting's unit type). */
object SiUnitConverter {
    /** Millimeters in the shown length unit (inches under US customary). */
    fun millimeterTo(value: Number): Double = Millimeter.toShown(value.toDouble())

    /** Kilograms in the shown mass unit (pounds under US customary). */
    fun kilogramTo(value: Number): Double = Kilogram.toShown(value.toDouble())
}
