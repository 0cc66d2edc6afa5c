/*
 * Sets up a button that sends a fixed dummy license to the engine client, requests the license
 * back and shows it in an info popup, then shows a second localized message.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

import tornadofx.get

internal class ChangeLicenseButton(private val testingView: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "라이선스 변경 및 요청"
        button.actionFx {

            /**
             * 더미 라이선스를 설정하는 경우
             */
            val dummy1License = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX-XXXXX-XXXX"

            with(testingView.io.engine.client) {
                sendChangeLicense(dummy1License)

                val response = sendRequestLicense()

                response?.run{
                    // With no "=" in the license text, lastIndexOf gives -1 and substring(0) keeps
                    // the whole text; for "key=ABC" it keeps "ABC".
                    val splitIndex = response.license.lastIndexOf("=")
                    val removeHeaderResponseString = response.license.substring(splitIndex + 1)

                    testingView.popupView.infoMessage("라이선스 변경 완료: $removeHeaderResponseString")
                }
            }

            // Shown whether or not the license request returned a response.
            testingView.popupView.infoMessage(testingView.messages["W_TP_01129_01"])
        }

        testingView.applyStyle(button)
    }
}
