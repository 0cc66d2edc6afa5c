/*
 * Labels a button whose action makes the engine client send a TCP coordinate reset, then applies
 * the shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

private class TestingViewLambda4Button19(private val outer: TestingViewLambda4) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            this.text = "TCP 초기화 패킷"
        }.actionFx {
            // apply only scopes the call to the client, and its return value is discarded.
            outer.outer.outer.outer.outer.io.engine.client.apply {
                sendResetTcpCoordinate()
            }
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
