package dra.smartcontroller.view.setup.modbus

import dra.common.view.PopupView
import dra.common.view.StatusStyles
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.editMultipleSignalPopup
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import tornadofx.CssRule
import tornadofx.addChildIfPossible
import tornadofx.childList
import tornadofx.plusAssign

class ModbusDetailViewModel {

    internal lateinit var popupView: PopupView

    private lateinit var robotInfo: RobotInfoController

    internal lateinit var modbusController: ModbusController

    lateinit var circleStyle: SimpleObjectProperty<CssRule?>
        private set
    lateinit var viewModelList: ObservableList<ModbusSignalViewModel>
        private set
    lateinit var oldModelList: MutableList<ModbusSignalModel>
        private set
    private lateinit var viewModelCanConfirms: MutableList<BooleanBinding>
    private lateinit var deleteList: MutableSet<Pair<String, Boolean>>
    private lateinit var deleteMultiList: MutableSet<Pair<String, Boolean>>
    private lateinit var isFirstInit: SimpleBooleanProperty
    private lateinit var isInit: SimpleBooleanProperty
    lateinit var canConfirm: SimpleBooleanProperty
        private set
    lateinit var canConfirms: SimpleBooleanProperty
        private set
    lateinit var modbusType: ModbusType
        private set
    private lateinit var signalNameList: MutableList<String>

    private lateinit var parent: Parent

    private lateinit var canConfirmListener: ChangeListener<Boolean>

    private lateinit var deviceExtendListener: ChangeListener<List<DeviceExtendInfo>>

    private lateinit var modbusItemViewModel: ModbusItemViewModel

    // Shortens long names with "..", pads short ones, then cuts the result to nine characters
    private fun String.nameConverter() : String{
        // For example, "ABCDEFGHIJK" becomes "ABCDEFG.." and "IO1" becomes "IO1" plus six spaces.
        // A name of exactly ten characters is padded and then loses its last character.
        val string = if (length > 10) substring(range = 0..6) + ".." else "$this          "
        return string.substring(range = 0 until 9 )
    }

    fun removeListener() {
        viewModelList.forEach {
            it.unbind()
        }
        robotInfo.deviceExtend.removeListener(deviceExtendListener)
        viewModelCanConfirms.forEach {
            it.removeListener(canConfirmListener)
        }
    }

    private fun initViewModelCanConfirms() {
        // Listeners are detached before clearing so a rebuild never leaves duplicate listeners.
        // Names and bindings are filled in the same parent-then-children order, so entries with
        // the same index match.
        viewModelCanConfirms.forEach {
            it.removeListener(canConfirmListener)
        }
        viewModelCanConfirms.clear()
        signalNameList.clear()
        viewModelList.forEach { signalViewModel ->
            viewModelCanConfirms.add(signalViewModel.canConfirm)
            viewModelCanConfirms.addAll(signalViewModel.multipleSignalViewModelList.map { it.canConfirm })
            signalNameList.add(signalViewModel.signalName.value.nameConverter())
            signalNameList.addAll(signalViewModel.multipleSignalViewModelList.map { it.signalName.value.nameConverter() })
        }
        viewModelCanConfirms.forEach {
            it.addListener(canConfirmListener)
        }
    }

    suspend fun init() {
        oldModelList.clear()
        // Old view models are unbound before they are dropped.
        viewModelList.forEach { it.unbind() }
        viewModelList.clear()
        deleteList.clear()
        deleteMultiList.clear()
        initSignalViewList(modbusItemViewModel.id.value, ViewType.MODBUS_SETTING, modbusType, parent, this, modbusItemViewModel.advancedOption, viewModelList)
        viewModelList.forEach {
            oldModelList.add(it.item)
            oldModelList.addAll(it.multipleSignalViewModelList.map { modelList -> modelList.item })
        }
        initViewModelCanConfirms()
        isInit.value = true
        // The status style is on only when no signal reports false for existence. An empty list
        // also turns it on.
        circleStyle.value = if (viewModelList.map { it.isExist.value }.any { it == false }) null else StatusStyles.statusOn
    }

    suspend fun addSignal() {
        if (validateSignalListSize()) {
            val viewModel = ModbusSignalViewModel(ModbusSignalModel(
                    id = modbusItemViewModel.id.value,
                    slaveId = if (modbusType.isModbusTcp) 0xFFL else 0xF7L))
            viewModelList.add(viewModel)
            parent += ModbusSignalView(this, viewModel, modbusItemViewModel.advancedOption)
        }
    }

    suspend fun addMultipleSignal(signalViewModel: ModbusSignalViewModel, signalView: Parent) {
        val oldMultiSize = signalViewModel.multipleSignalViewModelList.size
        val newMultiModel = editMultipleSignalPopup(popupView, signalViewModel, this)
                ?: return
        signalViewModel.deleteMulitSignals()
        signalViewModel.signalName.value = newMultiModel.signalName
        signalViewModel.signalAddress.value = newMultiModel.signalAddress
        // Only the two multiple-signal types can have children, and each child takes the matching
        // single type. Any other type throws after the old children are already deleted.
        val signalType = when (signalViewModel.signalType.value) {
            ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> ModbusIoNoType.DIGITAL_OUTPUT
            ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> ModbusIoNoType.REGISTER_OUTPUT
            else -> throw UnsupportedOperationException("Undefined Condition")
        }

        val multipleSignals = arrayListOf<ModbusSignalModel>()
        // For example, address 100 with count 3 gives children at 100, 101 and 102, named
        // name_100, name_101 and name_102. A count of zero adds no children.
        for (index in newMultiModel.signalAddress until newMultiModel.signalAddress + newMultiModel.count) {
            multipleSignals.add(ModbusSignalModel(
                    id = signalViewModel.id.value,
                    signalName = newMultiModel.signalName + '_' + index,
                    signalType = signalType,
                    signalAddress = index,
                    slaveId = signalViewModel.slaveId.value.toLong(),
                    isMultipleSignal = false,
                    isMultipleSignalChild = true))
        }

        // A null child list falls back to index 1. indexOf gives -1, not null, when signalView is
        // not a child.
        var viewIndex = parent.childList?.indexOf(signalView) ?: 1
        multipleSignals.forEach {
            val vm = ModbusSignalViewModel(it)
            val view = ModbusMultiSignalView(this, vm)
            signalViewModel.multipleSignalViewModelList.add(vm)
            // The index is incremented before each insert, so children land directly after the
            // parent row in ascending address order.
            viewIndex++
            parent.addChildIfPossible(view.root, viewIndex)
        }
        // The signal counts as not dirty only when the rebuilt child count equals the previous
        // one.
        signalViewModel.isNotMultiDirty.value = oldMultiSize == signalViewModel.multipleSignalViewModelList.size
        canConfirm.value = true
    }

}
