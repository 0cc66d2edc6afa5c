/*
 * Labels a Button, attaches JogJ1PlusAction through actionFx, and applies the shared style from
 * outer.outer.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class JogJ1PlusButton(val outer: TestingButtons) : (Button) -> Unit {

    override fun invoke(button: Button) {
        button.text = "Jog J1 - Plus Move"
        button.actionFx(JogJ1PlusAction(this))
        outer.outer.applyStyle(button)
    }
}
