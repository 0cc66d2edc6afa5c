/*
 * Shows a combo box for choosing an EthernetIpSizeType, backed by a shared injected model that is
 * loaded from EthernetIpSizeTable when the view is built and again each time it is docked. Cancel
 * and confirm are enabled only while the model has unsaved changes. Confirm asks for approval,
 * commits the model, stores the choice, reruns the industrial Ethernet/IP setup and then offers a
 * power-off. If that is accepted and the client is disconnected, the program exits; otherwise a
 * power-off goes to the interface board, and on Windows the program also exits.
 */
package dra.smartcontroller.view.setup

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.EthernetIpSizeType
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.EthernetIpSizeTable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.furcation.Furcation
import dra.smartcontroller.InitProcess
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import kotlin.system.exitProcess
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

class EthernetIpSizeView : BaseFragment() {

    override val root: Parent by fxml2("/fxml/setup/SetupIndustrialEthernetView.fxml")
    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()

    internal val model: EthernetIpSizeData by inject()

    private val cancel : Button by fxid()
    private val confirm : Button by fxid()

    private val ethernetValue: ComboBox<EthernetIpSizeType> by fxid()
    private val ethernetTypes = EthernetIpSizeType.values().toList().asObservable()

    internal val robotInfo: RobotInfoController by inject()

    init {
        dataInit()

        ethernetValue.items = this.ethernetTypes
        // Selections go through the model property, so they make model.dirty true, which enables
        // both buttons.
        ethernetValue.bind(model.ethernetValue)
        ethernetValue.applySidePopup(messages["W_TP_02178_01"])

        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.actionFx {
            // Returns the model to the item that dataInit last set.
            model.rollback()
        }

        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            val summary = template["MSG_COM_CFM_006",messages["W_TP_02178_01"]]
            if(!popupView.infoMessageOk(summary)){
                return@actionFx
            }
            // Committing clears the dirty state before the store and the Ethernet/IP setup run, so
            // declining the power-off below still leaves the new value saved.
            model.commit()
            dataUpdate()
            InitProcess.initIndustrialEtherNetIP()
            if(!popupView.powerOff()){
                return@actionFx
            }
            // Set before the connection check, so both exit paths below raise the flag.
            robotInfo.isPowerOffPressedFlag().value = true
            // A power command needs a connected client, so without one the program simply exits.
            if(!io.engine.client.isConnected()){
                popupView.infoMessage(template["MSG_COM_VAL_032"])
                shutdownProgram()
                return@actionFx
            }
            io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
            // On other platforms the program is not ended here.
            if(Furcation.isWindows()){
                popupView.infoMessage(template["MSG_COM_VAL_032"])
                shutdownProgram()
            }
        }
    }

    override fun onDock() {
        super.onDock()
        dataInit()
    }

    internal fun shutdownProgram() {
        // Platform.exit stops the JavaFX application, and exitProcess(0) then ends the JVM.
        Platform.exit()
        exitProcess(0)
    }

    private fun dataInit() {
        val ethernetData = EthernetIpSizeTable.selectEthernetIpSize()
        // Stored value 0 selects monitoring and GPR; any other value, or none, selects the 32-byte GPR layout
        val data = EthernetIpSize(
            ethernetData.id,
            if(ethernetData.value == 0)EthernetIpSizeType.MOMITORING_AND_GPR
            else EthernetIpSizeType.GPR_32BYTES_FOR_BIT_TYPE
        )
        model.id.value = ethernetData.id
        model.ethernetValue.value = if(ethernetData.value == 0)EthernetIpSizeType.MOMITORING_AND_GPR
            else EthernetIpSizeType.GPR_32BYTES_FOR_BIT_TYPE
        // The item is the baseline that rollback restores and that dirty is measured against.
        model.item = data
    }

    internal fun dataUpdate() {
        // Writes the selected type's packetCode, while dataInit reads only whether the stored
        // value is 0.
        EthernetIpSizeTable.updateEthernetIpSize( model.ethernetValue.value.packetCode )
    }
}
