package dra.smartcontroller.view.workcellmanager.items.welding

import java.math.BigDecimal
import java.math.RoundingMode

/** A value rounded half up to [places] decimal places, e.g. (1.23456, 3) gives 1.235. */
internal open class DecimalRound(private val value: Double, private val places: Int) {
    fun round(): Double = BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
}

/** Rounding of the pose positions x, y and z (three places). */
internal class ThreeDecimalRound(value: Double, places: Int) : DecimalRound(value, places)

/** Rounding of the pose angles a, b and c (two places). */
internal class TwoDecimalRound(value: Double, places: Int) : DecimalRound(value, places)
