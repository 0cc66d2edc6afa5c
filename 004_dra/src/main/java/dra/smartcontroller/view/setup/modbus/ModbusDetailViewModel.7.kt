package dra.smartcontroller.view.setup.modbus

import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.fx.hasTrue
import dra.logger.Tag
import dra.logger.getLogger
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import kotlin.Pair
import tornadofx.CssRule
import tornadofx.asObservable
import tornadofx.find
import tornadofx.onChange

class ModbusDetailViewModel(parent: Parent, modbusItemViewModel: ModbusItemViewModel) {
    internal val popupView: PopupView = find(PopupView::class)
    private val showModbusIO: ChangeListener<List<DeviceExtendInfo>>
    private val robotInfo: RobotInfoController = find(RobotInfoController::class)
    private var parent: Parent = parent
    internal val modbusController = ModbusController()

    private val circleStyle = SimpleObjectProperty<CssRule?>(null)
    private val modbusItemViewModel: ModbusItemViewModel = modbusItemViewModel

    val viewModelList: ObservableList<ModbusSignalViewModel> = mutableListOf<ModbusSignalViewModel>().asObservable()
    val oldModelList: List<ModbusSignalModel> = mutableListOf()
    private val viewModelCanConfirms: List<BooleanBinding> = mutableListOf()

    // for delete
    private val deleteList: MutableSet<Pair<String, Boolean>> = mutableSetOf()
    private val deleteMultiList: MutableSet<Pair<String, Boolean>> = mutableSetOf()

    private val isFirstInit = SimpleBooleanProperty(true)
    private val isInit = SimpleBooleanProperty(false)
    val canConfirm = SimpleBooleanProperty(false)
    val canConfirms = SimpleBooleanProperty(false)

    val modbusType = modbusItemViewModel.modbusType
    private val signalNameList: MutableList<String> = mutableListOf()

    /**
     * canConfirms is true when any binding in viewModelCanConfirms is true.
     */
    private val canConfirmListener = ChangeListener<Boolean> { _, _, _ -> canConfirms.value = viewModelCanConfirms.hasTrue().value }

    init {
        // init() runs later on the FX thread, and isFirstInit stays true until it finishes, so
        // filling viewModelList there does not mark the view as changed.
        fx {
            init()
            isFirstInit.value = false
        }

        viewModelList.onChange {
            // canConfirm is true only while the current items differ from oldModelList.
            if (!isFirstInit.value) canConfirm.value = oldModelList != it.list.map { it.item }
        }

        // isInit works as a one-shot trigger: setting it true recomputes canConfirms, then it is
        // reset so the next true fires again. The reset also calls this listener, which the if
        // ignores.
        isInit.onChange {
            if (isInit.value) {
                canConfirms.value = viewModelCanConfirms.hasTrue().value
                isInit.value = false
            }
        }

        // Refreshes the existing signals and logs the received device extend info
        showModbusIO = ChangeListener { _, _, it ->
            viewModelList.filter { modbusIOViewModel -> modbusIOViewModel.isExist.value == true }.map { modbusIOViewModel ->
                modbusIOViewModel.refresh()
            }
            getLogger().info(
                Tag.PACKET.Received,
                "\n[DeviceExtendInfo 104]\n[Name] ${it.map { nameConverter(it.ioName) }}\n[Info] ${it.map { nameConverter(it.ioInfo.toString()) }}"
            )
        }
        robotInfo.deviceExtend.addListener(showModbusIO)
    }

}
