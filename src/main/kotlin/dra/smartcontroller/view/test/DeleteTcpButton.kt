/*
 * Sets the button's label, registers an action through actionFx that asks the engine client to
 * delete the TCP named tcpName, then applies the owner's style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class DeleteTcpButton(
    private val owner: ToolPanel,
    private val tcpName: String
) : (Button) -> Unit {
    override fun invoke(btn: Button) {
        btn.text = "TCP 삭제 (1724) *"
        btn.actionFx { owner.owner.io.engine.client.sendDeleteToolCenterPosition(tcpName) }
        owner.owner.applyStyle(btn)
    }
}
