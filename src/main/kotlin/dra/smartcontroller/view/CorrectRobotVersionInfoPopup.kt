/*
 * Fills a popup with every compatible version row from the engine client and marks in bold the
 * rows whose integration matches the current one. Closing is reported as true on the channel.
 */
package dra.smartcontroller.view

import tornadofx.getChildList
import dra.engine.IoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.plusAssign

class CorrectRobotVersionInfoPopup(
    val channel: SendChannel<Boolean>,
    currentIntegration: String
) : BaseFragment() {

    private val io: IoController by inject()

    override val root: Parent by fxml("/fxml/popup/VersionCompatibilityMatrixPopupView.fxml")

    private val fxVersionList: Parent by fxid()

    private val fxBtnClose: Button by fxid()

    /**
     * Property initializers and init blocks run in textual order, so this list is already fetched
     * when init builds the rows.
     */
    private val robotVersions = io.engine.client.correctVersionsInfo()


    init {
        // Clearing first leaves only generated rows, even if the FXML declares children.
        fxVersionList.getChildList()?.clear()

        // Both the outer list and each inner list are walked in reverse. For example, groups [A,
        // B] with rows [a1, a2] and [b1, b2] are shown as b2, b1, a2, a1.
        robotVersions.reversed().forEach { it ->
            it.getVersionInfoList(Furcation.robotModelType()).asReversed().forEach {
                fxVersionList += CorrectRobotVersionInfoListCellView(it,
                    currentIntegration == it.integration)
            }
        }

        // The handler only sends true; it does not close the popup itself.
        fxBtnClose.actionFx {
            channel.send(true)
        }
    }
}
