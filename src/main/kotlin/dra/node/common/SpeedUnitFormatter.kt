/*
 * Turns a Double property into display text made of the value formatted by the unit system's
 * commaDecimalPlace and the unit symbol.
 */
package dra.node.common

import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.commaDecimalPlace
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property

internal class SpeedUnitFormatter(
    private val disableWhen: BooleanBinding,
    private val max: Property<*>,
    private val unitSystem: UnitSystem
) : (Property<Double>) -> String {
    // Formats the speed value followed by the unit symbol
    override fun invoke(p: Property<Double>): String {
        val v = p.getValue()
        // With a formatted value X and symbol S, the "%s %s" pattern yields "X S", separated by
        // one space.
        return java.lang.String.format("%s %s", unitSystem.commaDecimalPlace(v), unitSystem.symbol)
    }
}
