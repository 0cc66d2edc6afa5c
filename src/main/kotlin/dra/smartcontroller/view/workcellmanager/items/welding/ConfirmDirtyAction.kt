package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import javafx.event.ActionEvent

/**
 * 역할: Popup 에 사용할 action 함수 생성자
 *
 * 상세기능: 원본 목록과 현재 Row 목록을 비교하여 isDirty 값을 저장 & Popup 을 닫음
 */
class ConfirmDirtyAction(
        private val popup: DigitalWeldingMachineSettingPopup,
        private val originItemList: List<SettingValues>,
        private val model: InterfaceSettingItemModel
) {

  suspend operator fun invoke(event: ActionEvent) {
    // The dirty flag is set before the popup closes, so it keeps the comparison of the original
    // list with the current rows afterwards.
    model.isDirty.value = popup.compareWithOrigin(originItemList, popup.listRowFragment, model.isConfirm.value, true)

    popup.closePopup()
  }
}
