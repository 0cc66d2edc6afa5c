/*
 * Turns the InitSafetyPosition held in a property into a degree range text, with its min and max
 * each passed through oneDecimalPlace.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import javafx.beans.property.SimpleObjectProperty

/**
 * 로봇 제한: 안전 위치 범위(최소 ~ 최대) 텍스트 생성 로직
 *
 * parent : [RobotLimitsEditView]
 */
internal object RobotLimitsEditViewJointRangeText : (SimpleObjectProperty<InitSafetyPosition>) -> String? {
    override fun invoke(property: SimpleObjectProperty<InitSafetyPosition>): String? {
        with(property) {
            // With no position, the result is an empty string rather than null, even though the
            // declared type allows null.
            return if (value != null) "${value.min.oneDecimalPlace()} ~ ${value.max.oneDecimalPlace()} º" else ""
        }
    }
}
