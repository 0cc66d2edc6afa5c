/*
 * Provides a Modbus signal test screen: the user picks a Modbus type, then a slave device, and
 * pressing the select button builds signal view models into the signals box. Changing the type and
 * pressing the button both reset that box through addModbusGridPane, which unbinds and drops the
 * current view models before adding the user or predefined grid. After the button is pressed, a
 * listener on the robot's deviceExtend property refreshes every view model, including nested ones,
 * on each change. One instance is shared through getInstance.
 */
package dra.smartcontroller.view.status

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.setup.modbus.ModbusController
import dra.smartcontroller.view.setup.modbus.ModbusSignalViewModel
import dra.smartcontroller.view.setup.modbus.ModbusType
import dra.smartcontroller.view.setup.modbus.ViewType
import dra.smartcontroller.view.setup.modbus.initSignalViewList

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.event.EventHandler
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent
import javafx.scene.layout.GridPane
import javafx.scene.layout.VBox
import javafx.util.StringConverter

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.getChildList
import tornadofx.plusAssign

class ModbusTestView : BaseView() {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized keep two threads from each
         * creating a view.
         */
        @Volatile
        private var instance: ModbusTestView? = null

        @JvmStatic
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: ModbusTestView().also { instance = it }
            }
    }

    override val root: Parent by fxml2("/fxml/status/fragment/StatusModbusTestView.fxml")

    internal val robotInfo: RobotInfoController = find()

    private val fxType: ComboBox<ModbusType> by fxid()

    internal val fxSlave: ComboBox<Pair<UUID, String>> by fxid()

    private val btnSelect: Button by fxid()

    internal val fxSignals: VBox by fxid()

    private val fxModbusGrid: GridPane by fxid()

    private val fxPredefinedModbusGrid: GridPane by fxid()

    internal val typeList = SimpleObjectProperty(ModbusType.TCP)

    internal val modbusDevice = SimpleObjectProperty<Pair<UUID, String>>()

    internal val modbusController = ModbusController()

    internal val viewModelList = mutableListOf<ModbusSignalViewModel>()

    /**
     * Kept in a field so the button handler can remove this exact listener before adding it again,
     * so repeated presses never register it twice.
     */
    internal val deviceExtendListener =
        ChangeListener<List<DeviceExtendInfo>> { _, _, _ ->
            viewModelList.map {
                it.refresh()
            }
            // Nested multiple-signal view models are refreshed separately, after all top-level
            // ones.
            viewModelList.map { viewModel ->
                viewModel.multipleSignalViewModelList.map { inner ->
                    inner.refresh()
                }
            }
        }

    // Drops the selected slave when the controller no longer knows the device
    fun checkSlave() {
        // A null selection gives null here, so nothing changes; only the title text "Unknown
        // Device" clears the selection and rebuilds the grid, which also drops view models tied to
        // that device.
        if (modbusDevice.value?.let { modbusController.getModbusTitle(it.first) } == "Unknown Device") {
            modbusDevice.value = null
            addModbusGridPane(typeList.value.isUserModbus)
        }
    }

    init {
        // typeList starts as TCP, so the grid for that type is shown before any user choice.
        addModbusGridPane(typeList.value.isUserModbus)

        with (fxType) {
            items = ModbusType.values().toList().asObservable()
            converter = modbusTypeStringConverter()
            // Ties the combo value to typeList, so the handlers below can read the chosen type
            // from typeList.
            bind(typeList)
            applySidePopup("${messages["W_TP_00434_01"]} ${messages["W_TP_00911_01"]}")
            actionFx {
                addModbusGridPane(fxType.value.isUserModbus)
                // Clearing the selection first stops a device from the previous type staying
                // selected and disables the select button until a new slave is picked.
                fxSlave.selectionModel.clearSelection()
                fxSlave.items = modbusController.getModbusTitleList(fxType.value).asObservable()
            }
        }

        with (fxSlave) {
            bind(modbusDevice)
            applySidePopup(messages["W_TP_01884_01"])
            converter = modbusDeviceStringConverter()
            // The device list is reloaded on every click, so it follows the controller's current
            // devices for the selected type.
            onMouseClicked = EventHandler<MouseEvent> {
                fxSlave.items = modbusController.getModbusTitleList(typeList.value).asObservable()
            }
        }

        with (btnSelect) {
            enableWhen { fxSlave.selectionModel.selectedItemProperty().isNotNull }
            touchArm()
            actionFx {
                addModbusGridPane(typeList.value.isUserModbus)
                // The button is enabled only with a selected slave, so modbusDevice.value is
                // expected to be set here through its binding.
                initSignalViewList(modbusDevice.value.first, ViewType.MODBUS_TEST, typeList.value, fxSignals, viewModelList = viewModelList)
                robotInfo.deviceExtend.removeListener(deviceExtendListener)
                robotInfo.deviceExtend.addListener(deviceExtendListener)
            }
        }
    }

    internal fun addModbusGridPane(isUserModbus: Boolean) {
        // Old view models are unbound before the list is cleared so they stop following their
        // sources.
        viewModelList.forEach { it.unbind() }
        viewModelList.clear()
        fxSignals.getChildList()?.clear()

        // User Modbus types show fxModbusGrid; others show fxPredefinedModbusGrid.
        val grid = if (isUserModbus) fxModbusGrid else fxPredefinedModbusGrid
        fxSignals += grid
    }

    private fun modbusTypeStringConverter() =
        object : StringConverter<ModbusType>() {
            override fun toString(value: ModbusType): String =
                value.message


            // Only toString is used to show items; turning text back into a value throws.
            override fun fromString(string: String?): ModbusType =
                throw UnsupportedOperationException()
        }

    private fun modbusDeviceStringConverter() =
        object : StringConverter<Pair<UUID, String>>() {
            override fun toString(value: Pair<UUID, String>?): String =
                value?.second ?: ""


            override fun fromString(string: String?): Pair<UUID, String> =
                throw UnsupportedOperationException()
        }

}
