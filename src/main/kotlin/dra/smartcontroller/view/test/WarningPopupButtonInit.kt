/*
 * Configures a test button that shows a warning popup with a fixed test message when pressed, and
 * applies the shared button style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class WarningPopupButtonInit(val outer: TestingViewModeSection) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Warning 팝업 메시지 띄우기"
            actionFx {
                outer.outer.outer.outer.outer.popupView.warningMessage("Warning 팝업 띄우기 테스트")
            }
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}
