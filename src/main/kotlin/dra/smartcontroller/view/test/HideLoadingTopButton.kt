/*
 * Given a Button, labels it and makes its action hide the view's loadingTopView, with the view's
 * styling applied last.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class HideLoadingTopButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "loadingTop hide"
        button.actionFx { view.loadingTopView.hide() }
        view.applyStyle(button)
    }
}
