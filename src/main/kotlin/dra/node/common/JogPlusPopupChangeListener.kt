package dra.node.common

import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import tornadofx.asObservable

/* Force Coordinate Type 변경시 기존 사용자 좌표에 대해서 업데이트 */
class JogPlusPopupChangeListener<T> constructor(private val popup : JogPlusPopup) : ChangeListener<T> {
    /**
     * Old and new values are ignored, so every change of the watched value triggers the same full
     * coordinate reload.
     */
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        fx {
            popup.loadingTop.show()
            // Force Coordinate Type이 변경되었으니 Node 정보의 coordinateType을 업데이트 해준다.
            ForceCoordinatesTypes.updateForceCoordType(popup.fxForceCoordType, popup.simulatorController)

            popup.logger.info(Tag.UI.ScreenUpdate, "refresh coordinate because user coordinate is deleted")

            // Runs before allCoordinate is read, so the combo box is filled with the list rebuilt
            // by jogInit.
            popup.jogController.jogInit()
            // 업데이트 된 좌표계 정보를 다시 로딩
            popup.fxCoordinateCombo.items = popup.jogController.allCoordinate.asObservable()

            // 값이 없으면 기본값은 BASE 로 설정
            if (popup.jogController.moveTaskCoordinate.value == null) {
                // Falls back to BASE only for null; any non-null value, even empty, is kept.
                popup.jogController.moveTaskCoordinate.value = "BASE"
            }
            popup.loadingTop.hide()
        }
    }
}
