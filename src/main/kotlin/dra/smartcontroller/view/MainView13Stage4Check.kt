/*
 * Checks the robot and SVM versions and warns on a mismatch. It reads the firmware version
 * response, then on the FX thread derives the SVM board version when vision is licensed. It passes
 * that version to robotVersionCheck and shows a warning popup if any required check fails.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.communicator.ClientManager
import dra.fx.fx
import dra.logger.Tag
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.FX
import tornadofx.get

internal class MainView13Stage4Check(
    private val outer: MainView13Stage4
) : () -> Unit {
    override fun invoke() {
        val (_, view, _) = outer

        val svm = SimpleStringProperty("-")
        val versionCorrect = SimpleBooleanProperty(true)
        val svmVersionCorrect = SimpleBooleanProperty(true)

        // The cast is to a nullable type, so a missing response leaves svmBoard null, which the
        // empty check below turns into "-".
        val drcfVersion = ClientManager.fwExVersionRes.value as ResSystemVersionInfo?
        fx {
            if (view.license.enableVision.value) {
                svm.value = drcfVersion?.svmBoard
                if (svm.value.isNullOrEmpty()) {
                    svm.value = "-"
                }
            }
            view.logger.info(Tag.SVM.Status, "SVM Version: ${svm.value}")

            // The pair's first value is used for the robot version result and its second for the
            // SVM result.
            view.io.engine.client.robotVersionCheck(svm.value ?: "-")
                .run {
                    versionCorrect.value = first
                    // When no SVM version is known ("-"), the SVM result is ignored and counted as
                    // correct.
                    svmVersionCorrect.value = if (svm.value == "-") true else second
                }

            //  Version Check
            if (svm.value == "-") {
                if (versionCorrect.value.not()) {
                    val warningText = FX.messages["W_TP_02770_01"]
                    view.popupView.warningMessage(warningText)
                }
            } else if (versionCorrect.value.not() || svmVersionCorrect.value.not()) {
                val warningText = FX.messages["W_TP_02770_01"]
                view.popupView.warningMessage(warningText)
            }
        }
    }
}
