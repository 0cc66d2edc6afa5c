package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

// The fifth owner in the chain is the enclosing TestingView.
internal class PasswordUnlockButton(private val owner: ButtonsBuilder) : (Button) -> Unit {
    override fun invoke(it: Button) {

        it.text = "패스워드 UnLock"
        it.actionFx {
            // Every click clears the setup password lock; this handler never sets it back.
            this@PasswordUnlockButton.owner.owner.owner.owner.owner.setupController.passwordLock.value = false
        }
        this@PasswordUnlockButton.owner.owner.owner.owner.owner.applyStyle(it)

    }
}
