/*
 * Sets up a Button that shows a fixed info popup message when pressed, and styles it through the
 * same ancestor five outer links up.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class InfoPopupButton(private val outer: PopupTestPanel) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "info 팝업 메시지 띄우기"
        button.actionFx {
            outer.outer.outer.outer.outer.popupView.infoMessage("info 팝업 띄우기 테스트")
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
