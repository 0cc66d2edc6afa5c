/*
 * Gives exactly the same text as CentiMeterPerMinuteText: the value formatted by
 * CentiMeterPerMinute's commaDecimalPlace, a space, then the unit symbol.
 */
package dra.node.common

import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.commaDecimalPlace
import javafx.beans.property.SimpleObjectProperty

internal object CentiMeterPerMinuteTextAlt : (SimpleObjectProperty<Double>) -> String {
    override fun invoke(stringBinding: SimpleObjectProperty<Double>): String {
        return String.format("%s %s",(CentiMeterPerMinute as UnitSystem).commaDecimalPlace(stringBinding.value),CentiMeterPerMinute.symbol)
    }
}
