/*
 * Sets the button's label and, on click, shows the license's enableVision value in a popup, then
 * styles the button.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class VisionStatusButton(private val parent: LicenseButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Vision License 상태"
        button.actionFx {
            // The value is read at click time, not when the button is set up.
            parent.parent.parent.popupView.infoMessage("svm license : ${parent.parent.parent.license.enableVision.value}")
        }
        ErvsTestingView.applyStyle(parent.parent.parent , button)
    }
}
