/*
 * Tests whether the safety mode in a JavaFX property is back drive or recovery; any other value,
 * including null, gives false.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SafetyModeType

import javafx.beans.property.SimpleObjectProperty

internal object BackDriveOrRecoveryCondition : (SimpleObjectProperty<SafetyModeType>) -> Boolean {
    override fun invoke(safetyModeType: SimpleObjectProperty<SafetyModeType>): Boolean =
            safetyModeType.value == SafetyModeType.BACK_DRIVE || safetyModeType.value == SafetyModeType.RECOVERY
}
