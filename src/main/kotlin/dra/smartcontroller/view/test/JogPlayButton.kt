/*
 * Labels a Button, wires JogPlayAction through actionFx with this as outer, then applies the
 * shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class JogPlayButton(val outer: TestingButtons) : (Button) -> Unit {

    override fun invoke(button: Button) {
        button.text = "Jog Basic + Start"
        button.actionFx(JogPlayAction(this))
        outer.outer.applyStyle(button)
    }
}
