/*
 * Sets a button's text and styles it through the ancestor reached by five outer steps, like the
 * other testing view buttons.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class TestingViewRtuListButton(private val outer: TestingViewSection) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "모드버스 RTU 리스트 테스트(90)"
        button.actionFx{
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
