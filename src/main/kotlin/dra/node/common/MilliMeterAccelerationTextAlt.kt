/*
 * Gives exactly the same text as MilliMeterAccelerationText: the value formatted by
 * MilliMeterAccelerationPerSecond's commaDecimalPlace, a space, then the unit symbol.
 */
package dra.node.common

import dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.commaDecimalPlace
import javafx.beans.property.SimpleObjectProperty

internal object MilliMeterAccelerationTextAlt : (SimpleObjectProperty<Double>) -> String {
    override fun invoke(stringBinding: SimpleObjectProperty<Double>): String {
        return String.format("%s %s",(MilliMeterAccelerationPerSecond as UnitSystem).commaDecimalPlace(stringBinding.value),MilliMeterAccelerationPerSecond.symbol)
    }
}
