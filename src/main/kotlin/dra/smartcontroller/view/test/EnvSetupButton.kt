/*
 * Sets up a test button whose click sends a fixed conveyor interface setting: a linear conveyor on
 * encoder channel 0 with the value 2. It then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ConveyorType
import dra.drcf.client.packet.EncoderCh
import dra.fx.actionFx

import javafx.scene.control.Button

internal class EnvSetupButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "컨베이어 연동 환경 설정 (1149)"
        button.actionFx {
            view.io.engine.client.sendConveyorInterface(ConveyorType.LINEAR, EncoderCh.CH0, 2f)
        }
        view.applyStyle(button)
    }
}
