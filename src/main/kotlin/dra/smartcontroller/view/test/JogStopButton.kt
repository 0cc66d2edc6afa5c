/*
 * Labels a Button, attaches JogStopAction through actionFx with this as outer, then applies the
 * shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class JogStopButton(val outer: TestingButtons) : (Button) -> Unit {

    override fun invoke(button: Button) {
        button.text = "Jog Basic Stop"
        button.actionFx(JogStopAction(this))
        outer.outer.applyStyle(button)
    }
}
