/*
 * Configures a test button that pushes a synthetic system-monitoring record into the shared robot
 * info to simulate a fatal program error.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SystemMonitoring
import dra.fx.actionFx
import java.util.UUID
import javafx.scene.control.Button

internal class FatalErrorButton(private val outer: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(bt: Button) {
        bt.text = "Program Fatal Error"
        bt.actionFx {
            // A random UUID in the message makes each click's value distinct.
            outer.robotInfo.systemMonitoring.value = SystemMonitoring(
                1,
                1,
                "위변조 파일 발견! ${UUID.randomUUID()}"
            )
        }
        outer.applyStyle(bt)
    }
}
