/*
 * Builds a range label from the InitSafetyPosition in a property: min and max, each passed through
 * oneDecimalPlace, separated by a spaced tilde and ending in a degree sign.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import javafx.beans.property.SimpleObjectProperty

internal object RobotLimitsView64RangeText : ((SimpleObjectProperty<InitSafetyPosition>) -> String) {
    override operator fun invoke(binding: SimpleObjectProperty<InitSafetyPosition>): String {
        // With no value set, the label is an empty string instead of an error.
        return if (binding.value != null) {
            "${binding.value!!.min.oneDecimalPlace()} ~ ${binding.value!!.max.oneDecimalPlace()} º"
        } else {
            ""
        }
    }
}
