/*
 * Sets up a Button that triggers the mastering popup by writing to the robot's mastering-info
 * property, then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.MasteringInfoType

import javafx.scene.control.Button

import tornadofx.action

class MasteringPopupButton(private val outer: PopupTestPanel) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.text = "마스터링 Popup "
        button.action {
            // 같은 값이어도 변경 이벤트가 나도록 null 로 먼저 바꿈
            outer.outer.outer.outer.outer.robotInfo.robotMasteringInfoType.run {
                value = null
                // Listeners see null first on every press, so they must ignore null rather than
                // act on it.
                value = MasteringInfoType.NECESSARY
            }
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
