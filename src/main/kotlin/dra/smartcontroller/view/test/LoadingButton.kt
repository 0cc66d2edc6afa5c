/*
 * Sets up a test button whose action shows the loading indicator of the outermost owner, then
 * applies that owner's shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class LoadingButton(private val outer: TestingViewBlock) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "loading show"
        button.actionFx { outer.outer.outer.outer.outer.loading.show() }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
