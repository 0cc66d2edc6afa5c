/*
 * Provides a single shared monitoring screen where the user picks a slave protocol type in a combo
 * box, and the fragment for that type is placed in a content box. On construction the view model
 * loads the slave type and the matching fragment is shown. The combo box is then bound to the view
 * model's type. Each selection updates the view model and calls setContent again.
 */
package dra.smartcontroller.view.status.monitoring.views

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.view.BaseView
import dra.smartcontroller.view.status.monitoring.models.MonitoringViewFragment
import dra.smartcontroller.view.status.monitoring.models.SlaveType
import dra.smartcontroller.view.status.monitoring.models.SlaveTypeName
import dra.smartcontroller.view.status.monitoring.viewModels.SlaveMonitoringViewModel

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.layout.VBox
import javafx.util.StringConverter

import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

/**
 *
 * 모니터링 태그 뷰
 *
 */
class SlaveMonitoringView private constructor() : BaseView() {
    override val root by fxml2<Parent>("/fxml/status/fragment/StatusSlaveMonitoringView.fxml")
    private val fxCboSlaveType by fxid<ComboBox<SlaveType>>()
    private val fxVbxContent by fxid<VBox>()
    internal val viewModel by inject<SlaveMonitoringViewModel>()

    private val slaveFragment = SimpleObjectProperty<Fragment>()
    private val slaveMonitoringModbusView = SlaveMonitoringModbusView(SlaveTypeName.Modbus) // Modbus
    private val slaveMonitoringEtherNetView = SlaveMonitoringEtherNetView(SlaveTypeName.EtherNetIP) // EtherNet
    /**
     * Profinet reuses the EtherNet view class with its own type name, so EtherNet/IP and Profinet
     * each get a separate instance.
     */
    private val slaveMonitoringProfinetView = SlaveMonitoringEtherNetView(SlaveTypeName.Profinet) // Profinet

    companion object {
        @Volatile
        private var instance: SlaveMonitoringView? = null

        @JvmStatic
        fun getInstance(): SlaveMonitoringView = instance ?: synchronized(this) {
            instance ?: SlaveMonitoringView().apply {
                instance = this
            }
        }
    }

    init {
        viewModel.loadSlaveType()
        // Showing content before the combo box is wired makes the first fragment match the loaded
        // type.
        setContent(viewModel.getSlaveType().value)

        fxCboSlaveType.apply {
            items = SlaveType.values().toList().asObservable()
            converter = slaveTypeStringConverter()
            bind(viewModel.getSlaveType())
            applySidePopup(messages["W_TP_02685_01"])
            setOnAction {
                viewModel.updateSlaveType(selectionModel.selectedItem)
                setContent(viewModel.getSlaveType().value)
            }
        }
    }

    /**
     * 뷰 변경
     */
    internal fun setContent(slaveType: SlaveType?) {
        // On the first call no fragment is set yet, so onDelete is skipped; afterwards the
        // outgoing fragment gets onDelete before being replaced.
        slaveFragment.value?.onDelete()
        slaveFragment.value = when (slaveType) {
            SlaveType.Modbus -> slaveMonitoringModbusView
            SlaveType.EtherNetIP -> slaveMonitoringEtherNetView
            SlaveType.Profinet -> slaveMonitoringProfinetView
            else -> slaveMonitoringModbusView
        }

        // Every fragment here must implement MonitoringViewFragment; otherwise this cast throws
        // ClassCastException.
        val mfs = slaveFragment.value as MonitoringViewFragment
        mfs.getSignals()

        fxVbxContent.add(slaveFragment.value)
    }

    /**
     * StringConverter
     */
    private fun slaveTypeStringConverter() = object : StringConverter<SlaveType>() {
        override fun toString(value: SlaveType): String = value.message
        // The converter only supplies display text; converting text back into a type throws.
        override fun fromString(string: String?): SlaveType = throw UnsupportedOperationException()
    }
}
