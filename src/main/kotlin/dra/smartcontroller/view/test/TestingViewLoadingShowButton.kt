/*
 * Sets up a button that shows the loading indicator of the view five outer hops up, styled by that
 * view.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class TestingViewLoadingShowButton(private val outer: TestingViewJogButtons): (Button) -> Unit { override fun invoke(button: Button) { button.run {
    text = "loading show"
    actionFx(this) { outer.outer.outer.outer.outer.loading.show() }
    outer.outer.outer.outer.outer.applyStyle(this)
}}}
