/*
 * A popup fragment showing a predefined RTU Modbus device's settings from a shared RTU view model,
 * with its signal list driven by a ModbusDetailViewModel built over the signal-list node. Each
 * button reports its outcome on the send channel: true after a confirmed delete, false on close or
 * forceClose.
 */
package dra.smartcontroller.view.setup.modbus

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.enableWhen

class ModbusPredefinedRtuView(
        channel: SendChannel<Boolean>,
        modbusViewModel: ModbusViewModel,
        modbusRtuViewModel: ModbusRtuViewModel)
    : BaseFragment()
{
    override val root: Parent by fxml("/fxml/popup/SetupModbusPredefinedRTUDetailPopupView.fxml", false)
    // 신호목록 관련 컴포넌트
    private val fxSignalType: Circle by fxid()
    // 정보 관련 컴포넌트
    private val fxModelName: Label by fxid()
    private val fxUserDefinedName: Label by fxid()
    private val fxSerialPort: Label by fxid()
    private val fxBaudRate: Label by fxid()
    private val fxParityBit: Label by fxid()
    private val fxDataBit: Label by fxid()
    private val fxStopBit: Label by fxid()
    private val fxSignalListView: Parent by fxid()
    // 버튼 컴포넌트
    private val fxBtnDelete: Button by fxid()
    private val fxBtnClose: Button by fxid()
    private val fxBtnSet: Button by fxid()
    val channel = channel
    suspend fun forceClose() = channel.send(false)

    /**
     * Built over fxSignalListView, so the detail model owns that subtree's signal list and
     * listeners until removeListener is called.
     */
    private val modbusDetailViewModel = ModbusDetailViewModel(fxSignalListView, modbusRtuViewModel)

    init
    {
        fx { modbusRtuViewModel.updateSerialPortList() }

        fxSignalType.bindClass(modbusDetailViewModel.circleStyle)

        fxModelName.bind(modbusRtuViewModel.modelName)
        fxUserDefinedName.bind(modbusRtuViewModel.userDefinedName)
        fxSerialPort.bind(modbusRtuViewModel.serialPort)
        fxBaudRate.bind(modbusRtuViewModel.baudRate)
        // Unlike the bound labels, parity is copied once, so later changes to parityBit do not
        // show here.
        fxParityBit.text = modbusRtuViewModel.parityBit.value.toString()
        fxDataBit.bind(modbusRtuViewModel.dataBit)
        fxStopBit.bind(modbusRtuViewModel.stopBit)

        fxBtnDelete.run {
            touchArm()
            actionFx {
                // A false result returns before the shared list is changed or anything is sent on
                // the channel.
                if(!modbusDetailViewModel.deleteModbus())
                    return@actionFx

                // Requires a non-null id; the !! throws otherwise.
                modbusViewModel.deleteModbus(ModbusType.PREDEFINED_RTU, modbusRtuViewModel.id.value!!)
                modbusDetailViewModel.removeListener()

                channel.send(true)
            }
        }


        fxBtnClose.run {
            touchArm()
            actionFx {
                // Close reloads the shared list and detaches the detail listeners before
                // signalling false.
                modbusViewModel.initModbusList()
                modbusDetailViewModel.removeListener()

                channel.send(false)
            }
        }

        fxBtnSet.run {
            // Set sends nothing on the channel, so only delete, close or forceClose end the popup.
            enableWhen(modbusDetailViewModel.canConfirms)
            touchArm()
            actionFx {
                modbusDetailViewModel.onConfirm()
            }
        }
    }
}
