package dra.smartcontroller.view.test

import dra.drcf.client.packet.ResponseLicense
import javafx.event.ActionEvent
import tornadofx.get

/**
 * Changes the license to a test key, then shows the new license extension and a notice.
 *
 * @see TestingViewLicenseButton
 */
internal class TestingViewLicenseAction(private val outer: TestingViewLicenseButton) {
    suspend operator fun invoke(event: ActionEvent) {
        val dummy2License = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX-XXXXX-XXXX"

        client.sendChangeLicense(dummy2License)

        // The license is requested after the change so the popup shows the updated value.
        val licenseResult = client.sendRequestLicense()
        if (licenseResult is ResponseLicense) {
            // If there is no "=", lastIndexOf gives -1, so substring(0) shows the whole license.
            val dot = licenseResult.license.lastIndexOf("=")
            val ext = licenseResult.license.substring(dot + 1)
            popupView.infoMessage("라이선스 변경 완료: $ext")
        }

        // This notice shows even when the response is not a ResponseLicense.
        popupView.infoMessage(messages["W_TP_01129_01"])
    }
}
