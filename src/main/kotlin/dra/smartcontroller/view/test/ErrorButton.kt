/*
 * Used as a function on a Button: sets its label, binds an action that always throws
 * InvalidParameterException, then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import java.security.InvalidParameterException

import javafx.scene.control.Button

internal class ErrorButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "loading hide"
        button.actionFx { throw InvalidParameterException("Invalid Parameters") }
        view.applyStyle(button)
    }
}
