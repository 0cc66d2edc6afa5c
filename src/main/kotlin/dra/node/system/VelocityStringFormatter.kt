/*
 * Formats a Double property's value with commaDecimalPlace, followed by the millimeter-per-second
 * unit symbol and separated from it by one space.
 */
package dra.node.system

import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.commaDecimalPlace
import javafx.beans.property.SimpleObjectProperty

internal class VelocityStringFormatter : (SimpleObjectProperty<Double>) -> String {

    override fun invoke(binding: SimpleObjectProperty<Double>): String {
        return "%s %s".format(commaDecimalPlace(MillimeterPerSecond, binding.value), MillimeterPerSecond.symbol)
    }

}
