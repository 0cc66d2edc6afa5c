/*
 * Given a Button, labels it and makes its action show the view's loadingTopView, undoing what
 * HideLoadingTopButton's action does.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class ShowLoadingTopButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "loadingTop show"
        button.actionFx { view.loadingTopView.show() }
        view.applyStyle(button)
    }
}
