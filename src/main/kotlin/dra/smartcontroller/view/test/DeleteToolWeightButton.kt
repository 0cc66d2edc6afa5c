/*
 * Labels the button, registers an action that asks the engine client to delete the tool info named
 * testName, then applies styling through the owner's owner.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class DeleteToolWeightButton(
    private val owner: ToolPanel,
    private val testName: String
) : (Button) -> Unit {
    override fun invoke(btn: Button) {
        btn.text = "ToolWeight 삭제 (1724) *"
        btn.actionFx { owner.owner.io.engine.client.sendDeleteToolInfo(testName) }
        owner.owner.applyStyle(btn)
    }
}
