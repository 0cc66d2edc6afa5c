/*
 * Registers an action that sends testName as the tool info name after setting the label; styling
 * is applied last, through the owner's owner.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class SetToolWeightButton(
    private val owner: ToolPanel,
    private val testName: String
) : (Button) -> Unit {
    override fun invoke(btn: Button) {
        btn.text = "ToolWeight 설정 (1720)"
        btn.actionFx { owner.owner.io.engine.client.sendSetToolInfoName(testName) }
        owner.owner.applyStyle(btn)
    }
}
