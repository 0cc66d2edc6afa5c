package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition

import javafx.beans.property.SimpleObjectProperty

internal object RobotLimitsViewToleranceText45 : (SimpleObjectProperty<InitSafetyPosition>) -> String? {
    override fun invoke(property: SimpleObjectProperty<InitSafetyPosition>): String? {
        // A null value gives an empty string rather than null.
        return if (property.value != null)
                "${property.value.minTolerance.oneDecimalPlace()}/${property.value.maxTolerance.oneDecimalPlace()} " + '\u00BA'
            else ""
    }
}
