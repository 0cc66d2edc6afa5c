/*
 * Configures a Button whose click sets robotInfo.restoreStatus, reached three owners up, to true,
 * then applies that same owner's button style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class ShowRestoreStageButton(owner: TestingButtons) : (Button) -> Unit {
    private val owner = owner

    override fun invoke(button: Button) {
        button.text = "Show Restore Stage"
        button.actionFx { owner.owner.owner.robotInfo.restoreStatus.value = true }
        owner.owner.owner.applyStyle(button)
    }
}
