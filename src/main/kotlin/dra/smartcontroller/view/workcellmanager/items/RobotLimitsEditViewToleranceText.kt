/*
 * Turns the InitSafetyPosition held in a property into a tolerance text: minTolerance and
 * maxTolerance, separated by a slash and marked in degrees.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import javafx.beans.property.SimpleObjectProperty

/**
 * 로봇 제한: 안전 위치 허용 오차(최소/최대) 텍스트 생성 로직
 *
 * parent : [RobotLimitsEditView]
 */
internal object RobotLimitsEditViewToleranceText : (SimpleObjectProperty<InitSafetyPosition>) -> String? {
    override fun invoke(property: SimpleObjectProperty<InitSafetyPosition>): String? {
        with(property) {
            // With no position, the result is an empty string rather than null, even though the
            // declared type allows null.
            return if (value != null) "${value.minTolerance.oneDecimalPlace()}/${value.maxTolerance.oneDecimalPlace()} º" else ""
        }
    }
}
