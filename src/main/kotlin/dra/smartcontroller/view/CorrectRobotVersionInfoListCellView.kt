/*
 * Shows one row of a version set in five labels loaded from FXML: integration, inverter, safety,
 * main and smart vision. The labels keep their FXML styling unless the row is marked bold.
 */
package dra.smartcontroller.view

import dra.engine.communicator.ClientManager
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment

class CorrectRobotVersionInfoListCellView(
    robotVersion: ClientManager.VersionInfo,
    isBold: Boolean
) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/fragment/VersionCompatibilityMatrixPopupListView.fxml")

    private val fxIntegration: Label by fxid()
    private val fxInverter: Label by fxid()
    private val fxSafety: Label by fxid()
    private val fxMain: Label by fxid()
    private val fxSmartVision: Label by fxid()

    init {
        fxIntegration.text = robotVersion.integration
        fxInverter.text = robotVersion.inverter
        fxSafety.text = robotVersion.safety
        fxMain.text = robotVersion.main
        fxSmartVision.text = robotVersion.svm

        // For a bold row, each label's "regular" style class is removed before "bold" is added, so
        // no label carries both classes. The popup marks a row bold when its integration version
        // matches the current one.
        if (isBold) {
            fxIntegration.styleClass.remove("regular")
            fxInverter.styleClass.remove("regular")
            fxSafety.styleClass.remove("regular")
            fxMain.styleClass.remove("regular")
            fxSmartVision.styleClass.remove("regular")

            fxIntegration.styleClass.add("bold")
            fxInverter.styleClass.add("bold")
            fxSafety.styleClass.add("bold")
            fxMain.styleClass.add("bold")
            fxSmartVision.styleClass.add("bold")
        }
    }
}
