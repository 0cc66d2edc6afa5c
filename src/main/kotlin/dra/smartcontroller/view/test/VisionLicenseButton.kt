/*
 * Sets the button's label and, on click, passes a LicensingFunction to the license setup three
 * parents up, then styles the button.
 */
package dra.smartcontroller.view.test

import dra.license.LicensingFunction
import javafx.scene.control.Button
import tornadofx.action

internal class VisionLicenseButton(private val parent: LicenseButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Vision License(모든 라이센스) 비활성화"
        button.action {
            // A new instance is built on every click.
            val fullLicense = LicensingFunction()

            parent.parent.parent.license.setup(fullLicense)
        }

        ErvsTestingView.applyStyle(parent.parent.parent , button)
    }
}
