/*
 * Fills the inherited signal list with Modbus entries: repository items arrive as JSON strings,
 * are parsed into ModbusSignalJsonModel and wrapped as ModbusSignal.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import com.google.gson.Gson
import dra.engine.repository.StatusMonitoringRepository
import dra.fx.launchDefault
import dra.fx.withFx
import dra.smartcontroller.view.status.monitoring.models.ModbusSignal
import dra.smartcontroller.view.status.monitoring.models.ModbusSignalJsonModel
import dra.smartcontroller.view.status.monitoring.models.SlaveTypeName
import kotlinx.coroutines.flow.collect

open class ModbusViewModel:BaseViewModel() {
    override fun addSignal():Boolean {
        // A blank signal is appended only when the base class check returns true.
        if (super.addSignal())
            signals.add(ModbusSignal(ModbusSignalJsonModel()))
        return true
    }

    override fun getSignals(slaveType: SlaveTypeName) {
        launchDefault {
            StatusMonitoringRepository.getSignals(slaveType.typeName).collect {
                // the signal list is bound to the UI, so it is changed on the FX thread
                withFx {
                    // Each emitted string is parsed with a fresh Gson and appended in emission
                    // order; earlier entries are not cleared.
                    signals.add(ModbusSignal(Gson().fromJson(it, ModbusSignalJsonModel::class.java)))
                }

            }
        }
    }
}
