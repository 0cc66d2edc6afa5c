/*
 * Keeps the selected slave type in an observable property, read from the repository by
 * loadSlaveType and saved back by updateSlaveType.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import dra.engine.repository.StatusMonitoringRepository
import dra.fx.launchDefault
import dra.smartcontroller.view.status.monitoring.models.SlaveType
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ViewModel

class SlaveMonitoringViewModel:ViewModel() {
    private val _slaveType = SimpleObjectProperty<SlaveType>()

    fun getSlaveType(): SimpleObjectProperty<SlaveType> = _slaveType

    fun loadSlaveType(){
        _slaveType.value = toSlaveType(StatusMonitoringRepository.getSlaveType())
    }
    fun updateSlaveType(slaveType:SlaveType) {
        _slaveType.value = slaveType

        // The property changes before the save runs on a background coroutine, so the UI does not
        // wait on storage.
        launchDefault {
            StatusMonitoringRepository.updateSlaveType(slaveType.toString())
        }
    }

    // unknown names fall back to Modbus
    private fun toSlaveType(str: String): SlaveType {
        // Matches by toString, the form updateSlaveType saves, so saved values load back
        // unchanged.
        return SlaveType.values().find { it.toString() == str } ?: SlaveType.Modbus
    }
}
