/*
 * Shows one slave type's Modbus signals in an editable list, each row drawn by
 * SlaveMonitoringModbusSignalItemFragment over the view model's own signal collection. The Add and
 * Set buttons only forward to the view model, which appends a signal or pushes the current list.
 * Loading waits for getSignals, and onDelete detaches the view before clearing the view model's
 * state.
 */
package dra.smartcontroller.view.status.monitoring.views

import dra.common.view.fxml2
import dra.fx.touchArm
import dra.smartcontroller.view.status.monitoring.models.ModbusSignal
import dra.smartcontroller.view.status.monitoring.models.MonitoringViewFragment
import dra.smartcontroller.view.status.monitoring.models.SlaveTypeName
import dra.smartcontroller.view.status.monitoring.viewModels.ModbusViewModel
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.collections.ObservableList
import tornadofx.Fragment
import tornadofx.cellFragment
import tornadofx.removeFromParent

class SlaveMonitoringModbusView(slaveType: SlaveTypeName): Fragment(), MonitoringViewFragment {
    override val root: Parent by fxml2("/fxml/status/fragment/StatusSlaveMonitoringModbusView.fxml")
    private val fxListSignals : ListView<ModbusSignal>     by fxid()
    private val fxBtnAdd      : Button                     by fxid()
    private val fxBtnSet      : Button                     by fxid()

    /**
     * Injected, so one instance is shared within the scope.
     */
    private val viewModel : ModbusViewModel by inject()
    private val typeName = slaveType

    init {
        fxListSignals.items = viewModel.signals as ObservableList<ModbusSignal>
        fxListSignals.isEditable = true
        fxListSignals.cellFragment(SlaveMonitoringModbusSignalItemFragment::class)

        fxBtnAdd.touchArm()
        // Appending to the view model's list adds a row here, since both use one collection.
        fxBtnAdd.setOnAction { viewModel.addSignal() }

        fxBtnSet.touchArm()
        fxBtnSet.setOnAction { viewModel.updateSignals() }

    }

    override fun getSignals() {
        viewModel.getSignals(typeName)
    }

    override fun onDelete() {
        // Detaches from the parent before the reset clears the list's data.
        this.removeFromParent()
        viewModel.reset()
        super.onDelete()
    }
}
