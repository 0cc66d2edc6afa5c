/*
 * Sets up a button whose click switches on the recovery, backdrive and initialize enable flags of
 * the buttonController reached through the owner chain, then styles it with that owner's
 * applyStyle.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

// The fifth owner in the chain is the enclosing TestingView.
internal class EnableButtonControllerButton(private val owner: ButtonsBuilder) : (Button) -> Unit {
    override fun invoke(it: Button) {

        it.text = "status - 버튼 활성화 설정 (버튼컨트롤러에서)"
        // The three flags are written one after another, each assignment walking the five-step
        // owner chain again to reach the controller.
        it.actionFx {
            this@EnableButtonControllerButton.owner.owner.owner.owner.owner.buttonController.enableRecovery.value = true
            this@EnableButtonControllerButton.owner.owner.owner.owner.owner.buttonController.enableBackdrive.value = true
            this@EnableButtonControllerButton.owner.owner.owner.owner.owner.buttonController.enableInitialize.value = true
        }
        this@EnableButtonControllerButton.owner.owner.owner.owner.owner.applyStyle(it)

    }
}
