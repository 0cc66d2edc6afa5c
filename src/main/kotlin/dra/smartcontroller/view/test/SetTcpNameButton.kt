/*
 * Labels the button and registers an action that sets the TCP coordinate name to tcpName; the
 * client is looked up inside the lambda, so it is read at each click.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class SetTcpNameButton(
    private val owner: ToolPanel,
    private val tcpName: String
) : (Button) -> Unit {
    override fun invoke(btn: Button) {
        btn.text = "TCP 설정 (1721)"
        btn.actionFx { owner.owner.io.engine.client.sendSetTcpCoordinateName(tcpName) }
        owner.owner.applyStyle(btn)
    }
}
