/*
 * Sets up a button whose click switches on the five bottom-menu enable flags of the
 * buttonController reached through the owner chain, then styles it with that owner's applyStyle.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

// The fifth owner in the chain is the enclosing TestingView.
internal class EnableAllButton(private val owner: ButtonsBuilder) : (Button) -> Unit {
    override fun invoke(it: Button) {

        it.text = "하단메뉴 모두 활성화"
        // Flags change only when the button is clicked; text and style are applied once, when this
        // is invoked.
        it.actionFx {
            this@EnableAllButton.owner.owner.owner.owner.owner.buttonController.apply {
                enableWCM.set(true)
                enableTW.set(true)
                enableTB.set(true)
                enableJog.set(true)
                enableSetting.set(true)
            }
        }
        this@EnableAllButton.owner.owner.owner.owner.owner.applyStyle(it)

    }
}
