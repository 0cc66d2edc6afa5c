/*
 * Unit conversions between kilograms and pounds and between millimetres and inches, each rounded
 * to two decimals through Math.round(x * 100) / 100.
 */
package dra.extenstion

object ConvertFormula {

    //KG to lbs
    fun changeUnitWeightKgToPound(value: Double): String {
        // For example, 1.0 kg gives 2.2046, which rounds to 2.2 and is returned as "2.2", not
        // "2.20".
        return ((Math.round((value * 2.2046) * 100.0) / 100.0).toString())
    }

    fun changeUnitWeightPoundToKg(value: String?): Double {
        return if (value == null || "" == value) 0.0 else Math.round((value.toDouble() * 0.4536) * 100.0) / 100.0
    }

    fun changeUnitCoordinatesMmToIn(value: String?): String {
        return if (value == null || "" == value) "0.00" else (Math.round((value.toDouble() * 0.0394) * 100.0) / 100.0).toString()
    }

    fun changeUnitCoordinatesMmToIn(value: Double): Double {
        return (Math.round((value * 0.0394) * 100.0) / 100.0)
    }

    fun changeUnitCoordinatesInToMm(value: String?): Double {
        return if (value == null || "" == value) 0.0 else Math.round((value.toDouble() * 25.4) * 100.0) / 100.0
    }

    fun changeUnitCoordinatesInToMm(value: Double): Double {
        return Math.round((value * 25.4) * 100.0) / 100.0
    }
}
