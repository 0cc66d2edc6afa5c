package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition

import javafx.beans.property.SimpleObjectProperty

internal object RobotLimitsViewRangeText46 : (SimpleObjectProperty<InitSafetyPosition>) -> String? {
    override fun invoke(property: SimpleObjectProperty<InitSafetyPosition>): String? {
        // A null value gives an empty string, so null is never returned.
        return if (property.value != null)
            "${property.value.min.oneDecimalPlace()} ~ ${property.value.max.oneDecimalPlace()} " + '\u00BA'
        else ""
    }
}
