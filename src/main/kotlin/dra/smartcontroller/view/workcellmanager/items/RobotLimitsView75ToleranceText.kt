/*
 * Turns the InitSafetyPosition held in a property into a tolerance label: minTolerance and
 * maxTolerance, each passed through oneDecimalPlace, joined by a slash and ending in a degree
 * sign.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import javafx.beans.property.SimpleObjectProperty

internal object RobotLimitsView75ToleranceText : ((SimpleObjectProperty<InitSafetyPosition>) -> String) {
    override operator fun invoke(binding: SimpleObjectProperty<InitSafetyPosition>): String {
        // With no value set, the label is an empty string instead of an error.
        return if (binding.value != null) {
            "${binding.value!!.minTolerance.oneDecimalPlace()}/${binding.value!!.maxTolerance.oneDecimalPlace()} º"
        } else {
            ""
        }
    }
}
