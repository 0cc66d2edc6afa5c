/*
 * Captions the given button from the global unit setting, read anew on each call.
 */
package dra.smartcontroller.view.test

import dra.engine.database.jooq.enums.UnitType
import dra.engine.setting

import javafx.scene.control.Button

internal object UnitTypeButtonText : (Button) -> Unit {
    override fun invoke(button: Button) {
        // METRIC yields "metric"; every other UnitType yields "us__customary".
        button.text = when(setting.unitType== UnitType.METRIC){
            true -> "metric"
            false ->"us__customary"
        }
    }
}
