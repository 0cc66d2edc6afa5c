/*
 * Given a Button, labels it, makes its action hide the view's loading element, then lets the view
 * style it.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class HideLoadingButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "loading hide"
        button.actionFx { view.loading.hide() }
        view.applyStyle(button)
    }
}
