/*
 * Flips the stored unit type on each click, METRIC to US_CUSTOMARY and any other value to METRIC,
 * then calls updateText on the button.
 */
package dra.smartcontroller.view.test

import dra.engine.database.jooq.enums.UnitType
import dra.engine.repository.SettingRepository
import dra.engine.setting
import javafx.event.ActionEvent
import javafx.scene.control.Button

class UnitToggleAction(private val button: Button, private val updateText: (Button) -> Unit) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        if (setting.unitType == UnitType.METRIC) {
            SettingRepository.updateUnit(UnitType.US_CUSTOMARY)
        } else {
            SettingRepository.updateUnit(UnitType.METRIC)
        }
        // Runs after the update call has returned.
        updateText(button)
    }
}
