/*
 * Turns a Double property's current value into text: the number as formatted by
 * CentiMeterPerMinute's commaDecimalPlace, then a space and the unit symbol.
 */
package dra.node.common

import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.commaDecimalPlace
import javafx.beans.property.SimpleObjectProperty

internal object CentiMeterPerMinuteText : (SimpleObjectProperty<Double>) -> String {
    override fun invoke(stringBinding: SimpleObjectProperty<Double>): String {
        // The cast picks the UnitSystem receiver that commaDecimalPlace is declared on.
        return String.format("%s %s",(CentiMeterPerMinute as UnitSystem).commaDecimalPlace(stringBinding.value),CentiMeterPerMinute.symbol)
    }
}
