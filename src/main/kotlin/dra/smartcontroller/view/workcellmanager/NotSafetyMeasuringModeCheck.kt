/*
 * Predicate that is true whenever the property's current safety mode is anything other than
 * MEASURING, including null.
 */
package dra.smartcontroller.view.workcellmanager

import dra.drcf.client.packet.SafetyModeType
import javafx.beans.property.SimpleObjectProperty

internal object NotSafetyMeasuringModeCheck : (SimpleObjectProperty<SafetyModeType>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<SafetyModeType>): Boolean {
        return property.value != SafetyModeType.MEASURING
    }
}
