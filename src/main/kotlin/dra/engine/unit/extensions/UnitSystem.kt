package dra.engine.unit.extensions

import dra.engine.database.jooq.enums.UnitType
import dra.engine.setting
import javafx.util.StringConverter
import java.util.Locale

/**
 * True while values are shown in US customary units (the program's unit setting, UnitType
 * US_CUSTOMARY); false for metric. Values are always kept and sent in metric units; only what
 * the user sees and types is converted.
 */
var usCustomary: () -> Boolean = { setting.unitType == UnitType.US_CUSTOMARY }

/**
 * A unit a value is shown in. Values are kept in the metric unit; under US customary a value is
 * shown as `metric × customaryFactor` with [customarySymbol], with three decimal places.
 */
abstract class UnitSystem(
    private val metricSymbol: String,
    private val customarySymbol: String = metricSymbol,
    private val customaryFactor: Double = 1.0,
) {
    val symbol: String get() = if (usCustomary()) customarySymbol else metricSymbol

    /** The metric [value] in the unit shown to the user. */
    fun toShown(value: Double): Double = if (usCustomary()) value * customaryFactor else value

    /** A [value] typed in the shown unit, back in the metric unit. */
    fun fromShown(value: Double): Double = if (usCustomary()) value / customaryFactor else value

    private fun format(shown: Double): String = "%.3f".format(Locale.ROOT, shown)

    /** Metric value to shown text and back; text that is not a number reads as null. */
    val doubleConverter: StringConverter<Double> = object : StringConverter<Double>() {
        override fun toString(value: Double?): String = value?.let { format(toShown(it)) } ?: ""
        override fun fromString(text: String?): Double? = text?.trim()?.toDoubleOrNull()?.let(::fromShown)
    }

    /**
     * Metric text to shown text and back. Text that is not a number (blank, or "-" while typing)
     * passes through unchanged.
     */
    val converter: StringConverter<String> = object : StringConverter<String>() {
        override fun toString(value: String?): String =
            value?.trim()?.toDoubleOrNull()?.let { format(toShown(it)) } ?: value.orEmpty()

        override fun fromString(text: String?): String =
            text?.trim()?.toDoubleOrNull()?.let { fromShown(it).toString() } ?: text.orEmpty()
    }

    /** A metric value of this unit. */
    fun valueOf(value: Number): Quantity = Quantity(value.toDouble(), metricSymbol)

    /** [quantity] in the unit shown to the user. */
    fun transform(quantity: Quantity): Quantity = Quantity(toShown(quantity.value), symbol)
}

data class Quantity(val value: Double, val symbol: String)

/** The metric [value] as shown text with thousands separators, e.g. "1,250.000". */
fun UnitSystem.commaDecimalPlace(value: Number?): String =
    value?.let { "%,.3f".format(toShown(it.toDouble())) } ?: ""

@JvmName("commaDecimalPlaceOf")
fun commaDecimalPlace(unitSystem: UnitSystem, value: Number?): String = unitSystem.commaDecimalPlace(value)
