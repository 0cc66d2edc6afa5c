/*
 * Configures a given Button to flip the shared isReplace property on each click and print the new
 * value, then styles it through the owner three levels up.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Button

class ReplaceFlagButton(owner: TestingButtons, private val isReplace: SimpleBooleanProperty) : (Button) -> Unit {

    private val owner = owner
    override fun invoke(button: Button) {
        button.text = "isReplace 변수 변경"
        button.actionFx {
            isReplace.value = !isReplace.value
            println("isReplace = ${isReplace.value}")
        }
        owner.owner.owner.applyStyle(button)
    }
}
