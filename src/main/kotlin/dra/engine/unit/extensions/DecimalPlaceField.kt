package dra.engine.unit.extensions

import dra.common.textfield.applyNumberAndNullField
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyPositiveNumberAndNullField
import dra.common.textfield.applyPositiveThreeDecimalPlaceField
import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.textfield.applyTwoDecimalPlaceField
import javafx.beans.binding.Bindings
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import java.util.Locale
import tornadofx.onChange

// Number input for unit fields. Bounds are given in metric and applied in the shown unit; the
// number rules themselves are those of dra.common.textfield.

private typealias Bound = ObservableValue<out Number?>

/** [bound] (metric) in the shown unit of [unitSystem] (if any), following it; no bound gives null. */
private fun shown(unitSystem: UnitSystem?, bound: Bound?): ObjectProperty<Double> = SimpleObjectProperty<Double>().apply {
    if (bound != null) bind(Bindings.createObjectBinding({
        bound.value?.toDouble()?.let { unitSystem?.toShown(it) ?: it }
    }, bound))
}

/**
 * Three decimal places within [min]..[max]. A field left blank stays blank, unless [isRequired]:
 * then it becomes 0, brought within the bounds.
 */
fun TextField.applyDecimalPlaceField(
    unitSystem: UnitSystem,
    min: Bound? = null,
    max: Bound? = null,
    positiveOnly: Boolean = false,
    isRequired: Boolean = false,
) {
    val low = shown(unitSystem, min)
    val high = shown(unitSystem, max)
    if (positiveOnly) applyPositiveNumberAndNullField(low, high, "%.3f") else applyNumberAndNullField(low, high, "%.3f")
    if (isRequired) {
        focusedProperty().onChange {
            if (!it && text.isNullOrBlank()) {
                var value = 0.0
                high.value?.let { h -> if (value > h) value = h }
                low.value?.let { l -> if (value < l) value = l }
                text = "%.3f".format(Locale.ROOT, value)
            }
        }
    }
}

/** The slider's range bounds the field; the field and slider follow one value through their bindings. */
fun TextField.applyDecimalPlaceField(unitSystem: UnitSystem, slider: Slider) =
    applyDecimalPlaceField(unitSystem, slider.minProperty(), slider.maxProperty())

fun UnitField<*, out TextField>.applyDecimalPlaceField(
    min: Bound? = null,
    max: Bound? = null,
    positiveOnly: Boolean = false,
    isRequired: Boolean = false,
) = node.applyDecimalPlaceField(unitSystem, min, max, positiveOnly, isRequired)

/**
 * Three decimal places within [min]..[max] and [upperLimit]. Blank becomes 0 unless [allowNull]
 * or [placeholderZero] (which also shows 0 as the prompt).
 */
fun UnitField<*, out TextField>.applyThreeDecimalPlaceField(
    min: Bound? = null,
    max: Bound? = null,
    allowNull: Boolean = false,
    placeholderZero: Boolean = false,
    positiveOnly: Boolean = false,
    upperLimit: Bound? = null,
) {
    val low = shown(unitSystem, min)
    val high = shown(unitSystem, if (upperLimit == null) max else if (max == null) upperLimit else
        Bindings.createObjectBinding({ listOfNotNull(max.value?.toDouble(), upperLimit.value?.toDouble()).minOrNull() }, max, upperLimit))
    when {
        allowNull || placeholderZero ->
            if (positiveOnly) node.applyPositiveNumberAndNullField(low, high, "%.3f") else node.applyNumberAndNullField(low, high, "%.3f")
        positiveOnly -> node.applyPositiveThreeDecimalPlaceField(low, high)
        else -> node.applyThreeDecimalPlaceField(low, high)
    }
    if (placeholderZero) node.promptText = "%.3f".format(0.0)
}

/** A plain number field (no unit) of three decimal places within [min]..[max]. */
fun TextField.applyThreeDecimalPlaceField(min: Bound?, max: Bound?) =
    applyThreeDecimalPlaceField(shown(null, min), shown(null, max))

fun UnitField<*, out TextField>.applyThreeDecimalPlaceField(slider: Slider) =
    applyThreeDecimalPlaceField(slider.minProperty(), slider.maxProperty())

fun UnitField<*, out TextField>.applyThreeDecimalAndNullPlaceField(min: Bound?, max: Bound?) =
    applyThreeDecimalPlaceField(min, max, allowNull = true)

fun UnitField<*, out TextField>.applyTwoDecimalPlaceField(min: Bound? = null, max: Bound? = null) =
    node.applyTwoDecimalPlaceField(shown(unitSystem, min), shown(unitSystem, max))

/** One decimal place; with [allowZero] the lower bound is at most 0, so 0 may be entered. */
fun UnitField<*, out TextField>.applyOneDecimalPlaceField(minValue: Bound? = null, maxValue: Bound? = null, allowZero: Boolean = false) {
    val low = shown(unitSystem, minValue)
    node.applyOneDecimalPlaceField(
        if (allowZero) SimpleObjectProperty<Double>().apply { bind(Bindings.createObjectBinding({ low.value?.coerceAtMost(0.0) }, low)) } else low,
        shown(unitSystem, maxValue),
    )
}

fun TextField.applyPositiveIntegerOnlyFieldExtension(min: Property<Double>, max: Property<Double>) =
    applyPositiveIntegerOnlyField(min = min, max = max)

/** Keeps the slider's value at two decimal places. */
fun Slider.applyTwoDecimalPlaceValue() {
    valueProperty().onChange {
        val rounded = Math.round(it * 100) / 100.0
        if (rounded != it) value = rounded
    }
}
