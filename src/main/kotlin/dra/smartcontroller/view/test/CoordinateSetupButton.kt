/*
 * Sets up a test button whose click sends fixed conveyor coordinates through the view's client:
 * six values, the number 3000 and the BASE type. It then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.CoordinateType
import dra.fx.actionFx

import javafx.scene.control.Button

internal class CoordinateSetupButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "좌표계 정보 설정 (1152)"
        button.actionFx {
            val values = listOf(1f, 2f, 3f, 4f, 5f, 6f)
            view.io.engine.client.sendConveyorCoordinates(3000, values, CoordinateType.BASE)
        }
        view.applyStyle(button)
    }
}
