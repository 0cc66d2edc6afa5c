/*
 * Builds label text from an observable Double: the speed unit's formatted value, one space, then
 * that unit's symbol.
 */
package dra.node.system

import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.commaDecimalPlace
import javafx.beans.property.SimpleObjectProperty

internal class MainRoutineViewSpeedLabel : Function1<SimpleObjectProperty<Double>, String> {
    /**
     * The UnitSystem cast selects that type's commaDecimalPlace extension for the value.
     */
    override fun invoke(s: SimpleObjectProperty<Double>): String = String.format("%s %s", (MillimeterPerSecond as UnitSystem).commaDecimalPlace(s.value), MillimeterPerSecond.symbol)
}
