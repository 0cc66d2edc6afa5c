/*
 * Sets up a test button that, when clicked, sends one fixed conveyor coordinate measurement
 * request through the view's engine client, then applies the view's button style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class CoordinateInfoButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "컨베이어 좌표계 정보 측정 (1150)"
        button.actionFx {
            val cmd1 = listOf(0f, 0f, 0f, 0f, 0f, 0f)
            val cmd2 = listOf(0f, 100f, 0f, 0f, 0f, 0f)
            val cmd3 = listOf(20f, 100f, 0f, 0f, 0f, 0f)
            val cmd4 = listOf(40f, 100f, 0f, 0f, 0f, 0f)
            val cmd5 = listOf(60f, 100f, 0f, 0f, 0f, 0f)
            // The Int timestamps are mapped to Long before they are passed to the client call.
            val times = listOf(10000, 20000, 30000, 40000).map(Int::toLong)
            // Arguments go in this order: cmd1, the Short 2, then cmd2 through cmd5, then times.
            view.io.engine.client.sendConveyorCoordinateInfo(
                cmd1, 2.toShort(), cmd2, cmd3, cmd4, cmd5, times
            )
        }
        view.applyStyle(button)
    }
}
