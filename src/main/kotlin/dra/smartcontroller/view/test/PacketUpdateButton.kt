/*
 * Labels a Button, attaches PacketUpdateAction through actionFx so clicks reset then set
 * robotInfo.updateExecInfo, then styles it.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class PacketUpdateButton(val outer: TestingButtons) : (Button) -> Unit {

    override fun invoke(button: Button) {
        button.text = "311 로봇 업데이트 패킷 테스트"
        button.actionFx(PacketUpdateAction(this))
        outer.outer.applyStyle(button)
    }
}
