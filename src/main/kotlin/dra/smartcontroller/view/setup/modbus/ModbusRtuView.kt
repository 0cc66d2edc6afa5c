/*
 * Runs the Modbus RTU settings popup: it binds the serial port, baud rate, parity, data bit and
 * stop bit controls to a ModbusRtuViewModel and hands signal editing to a ModbusDetailViewModel
 * built on the signal list node. The search button refreshes the port list. Set validates and then
 * confirms both view models without closing. Delete, Close and forceClose report the result on the
 * channel: true after a successful delete, false otherwise.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.SideView
import dra.drcf.client.packet.ParityBit
import dra.engine.repository.ModbusTcpRepository
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

/**
 * Modbus RTU表示用
 */
class ModbusRtuView(
    val channel: SendChannel<Boolean>,
    modbusViewModel: ModbusViewModel,
    modbusRtuViewModel: ModbusRtuViewModel
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/SetupModbusSlaveRTUDetailPopupView.fxml")

    private val sideView = find<SideView>()

    private val fxSerialPort: ComboBox<String> by fxid()
    private val fxSearch: Button by fxid()

    private val fxBaudRate: TextField by fxid()
    private val fxParityBit: ComboBox<ParityBit> by fxid()
    private val fxDataBit: ComboBox<Long> by fxid()
    private val fxStopBit: ComboBox<Long> by fxid()

    private val fxSignalListView: Parent by fxid()

    private val fxBtnAddSignal: Button by fxid()
    private val fxBtnDelete: Button by fxid()
    private val fxBtnClose: Button by fxid()
    private val fxBtnSet: Button by fxid()

    /**
     * Declared after fxSignalListView because its constructor reads that injected node while
     * properties are being initialized in order.
     */
    internal val modbusDetailViewModel = ModbusDetailViewModel(fxSignalListView, modbusRtuViewModel)

    /**
     * Set is enabled only when a serial port is selected and at least one of these holds: RTU
     * settings are dirty, or either detail flag is true. For example, with nothing dirty but
     * canConfirm true and no port chosen, the result is false.
     */
    private val canConfirm = modbusRtuViewModel.dirty.or(modbusDetailViewModel.canConfirm).or(modbusDetailViewModel.canConfirms).and(modbusRtuViewModel.isSelectedSerialPort())

    internal val fxScrollPane: ScrollPane by fxid()

    init {
        // ///////////////////////////////////////////////////////////////
        // Fx更新
        fx { modbusRtuViewModel.updateSerialPortList() }

        // ///////////////////////////////////////////////////////////////
        // ポート名
        fxSerialPort.bind(modbusRtuViewModel.serialPort)
        fxSerialPort.items = modbusRtuViewModel.serialPortItems
        fxSerialPort.applySidePopup(messages["W_TP_01803_01"])


        // ///////////////////////////////////////////////////////////////
        // 検索
        fxSearch.touchArm()
        fxSearch.actionFx { modbusRtuViewModel.updateSerialPortList() }

        // ///////////////////////////////////////////////////////////////
        // ボーレート
        fxBaudRate.applyPositiveIntegerOnlyField()
        fxBaudRate.bind(modbusRtuViewModel.baudRate)

        // ///////////////////////////////////////////////////////////////
        // パリティービット
        fxParityBit.items = ParityBit.values().toList().asObservable()
        fxParityBit.bind(modbusRtuViewModel.parityBit)
        fxParityBit.applySidePopup(messages["W_TP_01805_01"])

        // ///////////////////////////////////////////////////////////////
        // データビット
        fxDataBit.items = modbusRtuViewModel.dataBitItems
        fxDataBit.bind(modbusRtuViewModel.dataBit)
        fxDataBit.applySidePopup(messages["W_TP_01806_01"])

        // ///////////////////////////////////////////////////////////////
        // ストップビット
        fxStopBit.items = modbusRtuViewModel.stopBitItems
        fxStopBit.bind(modbusRtuViewModel.stopBit)
        fxStopBit.applySidePopup(messages["W_TP_01807_01"])

        // ///////////////////////////////////////////////////////////////
        // 信号追加ボタン
        fxBtnAddSignal.actionFx {
            modbusDetailViewModel.addSignal()
            // Laying out first lets vmax take account of the new row, so setting vvalue to it
            // scrolls the added signal into view.
            fxScrollPane.layout()
            fxScrollPane.vvalue = fxScrollPane.vmax
        }

        // ///////////////////////////////////////////////////////////////
        // 削除ボタン
        fxBtnDelete.touchArm()
        fxBtnDelete.actionFx {
            // Stored config and signals are removed by id for both the previously loaded models
            // and the current entries, once the detail view model reports the deletion succeeded.
            val oldIds = modbusDetailViewModel.oldModelList.map { it.id }
            val currentIds = modbusDetailViewModel.viewModelList.map { it.id.value }

            if (modbusDetailViewModel.deleteModbus()) {
                oldIds.forEach { ModbusTcpRepository.deleteModbusConfigAndSignalsWithId(it) }
                currentIds.forEach { ModbusTcpRepository.deleteModbusConfigAndSignalsWithId(it) }
                // Stored rows are removed only when deleteModbus returns true; otherwise nothing
                // is deleted and the popup stays open.
                modbusViewModel.deleteModbus(ModbusType.RTU, modbusRtuViewModel.id.value!!)
                // The detail listeners are detached on both Delete and Close before the channel
                // send.
                modbusDetailViewModel.removeListener()
                channel.send(true)
            }
        }

        // ///////////////////////////////////////////////////////////////
        // Closeボタン
        fxBtnClose.touchArm()
        fxBtnClose.actionFx {
            modbusViewModel.initModbusList()
            modbusDetailViewModel.removeListener()
            channel.send(false)
        }

        // ///////////////////////////////////////////////////////////////
        // Setボタン
        fxBtnSet.enableWhen(canConfirm)
        fxBtnSet.touchArm()
        fxBtnSet.actionFx {

            // Device settings are checked before the signals; a failure in either returns early,
            // so neither view model is confirmed and nothing is sent on the channel.
            if (!modbusViewModel.validateModbusDevice(modbusRtuViewModel)) return@actionFx

            if (!modbusDetailViewModel.validation()) return@actionFx

            modbusDetailViewModel.onConfirm()
            modbusRtuViewModel.onConfirm()
        }
    }

    /**
     * 強制終了
     */
    suspend fun forceClose() {
        // Sends false like Close, but does not call initModbusList or removeListener.
        channel.send(false)
    }
}
