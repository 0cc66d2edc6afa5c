/*
 * Labels a Button, registers SaverOnAction via tornadofx action instead of actionFx, sets
 * prefHeight 100, then styles it.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button
import tornadofx.action

class SaverOnButton(val outer: TestingButtons) : (Button) -> Unit {

    override fun invoke(button: Button) {
        button.text = "스크린 세이버 on"
        button.action(SaverOnAction(this))
        button.prefHeight = 100.0
        outer.outer.applyStyle(button)
    }
}
