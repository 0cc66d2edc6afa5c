/*
 * Formats a Double property as text: its value rendered by the unit system's commaDecimalPlace, a
 * space, then the unit's symbol.
 */
package dra.node.common

import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.commaDecimalPlace

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property

internal class SpeedViewSpeedFormatter(
    private val disableWhen: BooleanBinding,
    private val min: Property<*>,
    private val unitSystem: UnitSystem
) : (Property<Double>) -> String {
    override fun invoke(stringBinding: Property<Double>): String {
        val value = stringBinding.value
        // The result always has the shape number, single space, symbol, produced by the "%s %s"
        // template.
        return "%s %s".format(unitSystem.commaDecimalPlace(value), unitSystem.symbol)
    }
}
