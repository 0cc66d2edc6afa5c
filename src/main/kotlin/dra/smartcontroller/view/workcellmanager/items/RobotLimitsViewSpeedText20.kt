package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace

import javafx.beans.property.SimpleDoubleProperty

internal object RobotLimitsViewSpeedText20 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty): String {
        // Builds "<value> °/s". A double property never holds null, so no guard is needed.
        return  "${property.value.oneDecimalPlace()} " + '\u00B0' + "/s"
    }
}
