/*
 * Sets up a button that requests the license from the engine client and shows the text after its
 * last "=" in an info popup.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class RequestLicenseButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "라이선스 정보 요청 (1814 -> 246)"
        button.actionFx {
            with(testingView.io.engine.client) {
                val response = sendRequestLicense()

                // A null response shows no popup.
                response?.run{
                    val splitIndex = response.license.lastIndexOf("=")
                    val removeHeaderResponseString = response.license.substring(splitIndex + 1)

                    testingView.popupView.infoMessage("라이선스: $removeHeaderResponseString")
                }
            }
        }

        testingView.applyStyle(button)
    }
}
