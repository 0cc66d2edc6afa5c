/*
 * Shows the firmware versions of the six joint inverters, taken from ClientManager.fwExVersionRes,
 * in a popup built from an FXML layout. It marks each joint whose version does not match the
 * expected inverter version for the given standard. Everything runs once, at construction: the
 * init block picks the expected version, fills the labels, shows the error panes and sets up the
 * close button.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.show

class InverterDetailInfoPopup(channel: SendChannel<Boolean>, val standard: String) : BaseFragment() {
    private val io: IoController by inject()
    override val root: Parent by fxml("/fxml/popup/UpdateJointInfoPopupView.fxml")
    private val btnClose: Button by fxid()
    private val robotVersions = io.engine.client.correctVersionsInfo()
    /**
     * This is read once, when the popup is created, and the cast throws if the value is not a
     * ResSystemVersionInfo.
     */
    private val fwExVersionRes = ClientManager.fwExVersionRes.value as ResSystemVersionInfo

    private val lblJoint1: Label by fxid()
    private val lblJoint2: Label by fxid()
    private val lblJoint3: Label by fxid()
    private val lblJoint4: Label by fxid()
    private val lblJoint5: Label by fxid()
    private val lblJoint6: Label by fxid()
    private val paneJoint1Error: Pane by fxid()
    private val paneJoint2Error: Pane by fxid()
    private val paneJoint3Error: Pane by fxid()
    private val paneJoint4Error: Pane by fxid()
    private val paneJoint5Error: Pane by fxid()
    private val paneJoint6Error: Pane by fxid()
    /**
     * Each label is paired with its error pane in joint order, so the loop below checks and flags
     * the same joint.
     */
    private val datas = listOf(
        Pair(lblJoint1, paneJoint1Error),
        Pair(lblJoint2, paneJoint2Error),
        Pair(lblJoint3, paneJoint3Error),
        Pair(lblJoint4, paneJoint4Error),
        Pair(lblJoint5, paneJoint5Error),
        Pair(lblJoint6, paneJoint6Error),
    )
    private val currentVersionInfo = SimpleObjectProperty<ClientManager.VersionInfo>()
    val channel = channel

    init {
        // Later matches overwrite earlier ones, so the last entry with a non-null version for the
        // standard wins; if no entry matches, the value stays null.
        for (it in robotVersions) {
            val version = it.getVersionInfo(standard)
            if (version != null) {
                currentVersionInfo.value = version
            }
        }

        lblJoint1.text = fwExVersionRes.inverter
        lblJoint2.text = fwExVersionRes.inverter2
        lblJoint3.text = fwExVersionRes.inverter3
        lblJoint4.text = fwExVersionRes.inverter4
        lblJoint5.text = fwExVersionRes.inverter5
        lblJoint6.text = fwExVersionRes.inverter6

        // Show the error pane for every joint whose inverter version differs from the expected one
        for (data in datas) {
            // With no expected version, every joint's pane is shown.
            if (currentVersionInfo.value != null && data.first.text == currentVersionInfo.value.inverter) {
                continue
            }
            data.second.show()
        }
        btnClose.actionFx {
            // This only sends true on the channel; nothing in this method closes the popup.
            channel.send(true)
        }
    }
}
