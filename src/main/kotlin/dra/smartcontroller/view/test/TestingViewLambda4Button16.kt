/*
 * Attaches an action object built around this configurer to a button, then styles it through the
 * owner five outer links up.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

private class TestingViewLambda4Button16(
    private val outer: TestingViewLambda4
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.actionFx(
            TestingViewLambda4Button16Action(this)
        )
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
