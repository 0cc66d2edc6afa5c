/*
 * Displays a license error popup built from FXML; its two buttons each replace this view with a
 * follow-up popup, one for entering a license key and one for powering off.
 */
package dra.smartcontroller.view.license

import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button

class LicenseErrorPopupView : BaseView() {
    override val root: Parent by fxml2("/fxml/licenseError/LicenseErrorPopupView.fxml")

    private val btnEnterLicenseKey: Button by fxid()
    private val btnPowerOff: Button by fxid()

    init {
        btnEnterLicenseKey.actionFx {
            replaceWith<LicenseInputPopupView>()
        }

        btnPowerOff.actionFx {
            replaceWith<PowerOffForLicensePopupView>()
        }
    }
}
