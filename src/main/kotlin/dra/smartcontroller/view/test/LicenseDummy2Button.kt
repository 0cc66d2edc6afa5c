/*
 * Sets the button's label, binds LicenseDummy2Action to it, and styles it through the ancestor
 * five parent links up.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class LicenseDummy2Button(private val parent: ButtonSection6) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "라이선스 변경 Dummy2 (1816)"
            actionFx(this, LicenseDummy2Action(this@LicenseDummy2Button))
            this@LicenseDummy2Button.parent.parent.parent.parent.parent.applyStyle(this)
        }
    }
}
