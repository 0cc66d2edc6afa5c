/*
 * A popup that lists workcells which are not installed and workcells whose versions are
 * incompatible, and shows the WCI version beside a help button. The init block starts a coroutine
 * through fx to fill the observable lists, then binds each ListView to its list. The views refresh
 * when the coroutine adds entries. The receiving side of the channel gets true when OK is pressed
 * and false from forceClose.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.HelpRepository
import dra.engine.communicator.RobotInfoController
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.engine.IoController
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.UiController
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import org.jooq.impl.DSL
import org.json.JSONObject
import tornadofx.get

class NotAvailableWCIPopup(channel: SendChannel<Boolean>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/NotAvailableWCIPopupView.fxml")

    private val contentsRoot: AnchorPane by fxid()
    private val wciVersionLabel: Label by fxid()
    private val btnInfo: Button by fxid()
    private val notInstalledWCIList: ListView<WCIInfo> by fxid()
    private val incorrectVerCompatibilityList: ListView<WCIInfo> by fxid()
    private val btnOK: Button by fxid()

    private val robotInfo: RobotInfoController by RobotInfoInjector(scope)
    private val io: IoController by IoInjector(scope)
    private val uiController: UiController by UiControllerInjector(scope)

    /**
     * Each list starts with one blank row. getNotInstalledWCI replaces that row only when the
     * query returns ids, so an empty result leaves the blank row in place.
     */
    private val notInstalledWCI = FXCollections.observableArrayList(WCIInfo("", ""))
    private val incorrectVersionWCI = FXCollections.observableArrayList(WCIInfo("", ""))

    val channel: SendChannel<Boolean> = channel

    /**
     * The cells show only wciName. wciType is stored but never displayed.
     */
    data class WCIInfo(var wciName: String, var wciType: String)

    private suspend fun getNotInstalledWCI() {
        /**
         * trueCondition adds no filter, so every not-installed workcell is requested. An element
         * that is not a JSONObject, or that lacks the name key, throws here.
         */
        io.engine.workCellManager.getNotInstalledWorkcell(DSL.trueCondition()).let { idList ->
            if (idList.isNotEmpty()) {
                // Clearing before adding removes the placeholder row.
                notInstalledWCI.clear()

                idList.forEach {
                    val item = it as JSONObject

                    val name = item.get("name") as String
                    // simple type name taken from the qualified type name
                    val type = (item.get("qualifiedTypeName") as String).split(".").last()
                    // For a qualifiedTypeName of "a.b.Gripper" the split gives "Gripper"; a name
                    // with no dots is kept whole.
                    notInstalledWCI.add(WCIInfo(name, type))
                }
            }
        }
    }

    private suspend fun getIncorrectVersionWCI() {

    }

    override fun onDock() {
        // When returning from remote control, the base docking step is skipped once and the flag
        // is reset, so the next dock runs normally.
        if (Screensaver.isReturningFromRemoteControl) {
            Screensaver.isReturningFromRemoteControl = false
        }
        else {
            super.onDock()
        }
    }

    fun forceClose() {
        // send can suspend, so it runs inside the fx coroutine.
        fx {
            channel.send(false)
        }
    }

    init {
        fx {
            getNotInstalledWCI()
            getIncorrectVersionWCI()
        }

        // The version is read once when the popup is built and is not updated later.
        wciVersionLabel.text = robotInfo.wciInfo.value.wciVersion

        helpPopup(btnInfo, contentsRoot, messages["W_TP_02192_01"], HelpRepository.wcm("Package Download and Installation"), 550, 60)

        notInstalledWCIList.items = notInstalledWCI
        notInstalledWCIList.cellFormat {
            text = it.wciName
        }
        incorrectVerCompatibilityList.items = incorrectVersionWCI
        incorrectVerCompatibilityList.cellFormat {
            text = it.wciName
        }

        // actionFx runs the handler as a coroutine, which lets the suspending send be called here.
        btnOK.actionFx {
            channel.send(true)
        }
    }
}
