/*
 * Registers an action that sends tcpName and tcpPosition as a TCP coordinate; because tcpPosition
 * is typed List<*>, its element types are not checked here.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class RegisterTcpButton(
    private val owner: ToolPanel,
    private val tcpName: String,
    private val tcpPosition: List<*>
) : (Button) -> Unit {
    override fun invoke(btn: Button) {
        btn.text = "TCP 등록 (1702)"
        btn.actionFx { owner.owner.io.engine.client.sendSetTcpCoordinate(tcpName, tcpPosition) }
        owner.owner.applyStyle(btn)
    }
}
