/*
 * Configures a test button that shows an error popup with a fixed test message when pressed, then
 * gets the shared button style applied.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class ErrorPopupButtonInit(val outer: TestingViewModeSection) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "error 팝업 메시지 띄우기"
            actionFx {
                outer.outer.outer.outer.outer.popupView.errorMessage("error 팝업 띄우기 테스트")
            }
            // Styling runs once when the button is set up, not on each press.
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}
