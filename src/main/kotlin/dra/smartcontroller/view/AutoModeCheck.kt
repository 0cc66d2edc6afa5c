/*
 * Function-typed check on a safety-mode property; Auto returns true only while its value is AUTO.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SafetyModeType
import javafx.beans.property.SimpleObjectProperty

interface AutoModeCheck : (SimpleObjectProperty<SafetyModeType>) -> Boolean {
    object Auto : AutoModeCheck {
        override fun invoke(safetyMode: SimpleObjectProperty<SafetyModeType>) =
            safetyMode.value == SafetyModeType.AUTO
    }
}
