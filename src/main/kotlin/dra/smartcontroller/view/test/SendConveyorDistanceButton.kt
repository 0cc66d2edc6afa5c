/*
 * Sets up a button that sends a conveyor distance request with the fixed value 500 to the engine
 * client.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class SendConveyorDistanceButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "컨베이어 거리 정보 측정 (1153)"
        button.actionFx{
            with(testingView.io.engine.client) {
                sendConveyoDistance(500L)
            }
        }

        testingView.applyStyle(button)
    }
}
