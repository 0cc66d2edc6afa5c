package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

/**
 * 역할: Popup 에 사용할 Row 추가 action 생성자
 *
 * 상세기능: Loading 화면을 띄운 상태로 Row 추가 실행
 */
class LoadingAddRowAction(
        private val popup: DigitalWeldingMachineSettingPopup,
        private val model: InterfaceSettingItemModel
) {

  suspend operator fun invoke(event: ActionEvent) {
    with(popup) {
      // The event is unused; the row is added while the popup's loading screen is shown.
      loading {
        addListRowFragment(model)
      }
    }
  }
}
