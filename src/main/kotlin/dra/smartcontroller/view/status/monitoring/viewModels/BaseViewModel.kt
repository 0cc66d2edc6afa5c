/*
 * Keeps an observable list of monitoring signals and syncs it with the engine. Subclasses add
 * entries and load them per slave type. updateSignals clears the cached industrial Ethernet info,
 * then in the background stores the signals as JSON and sends request 1. reset empties the list
 * and sends request 0.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import com.google.gson.Gson
import dra.common.template
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.StatusMonitoringRepository
import dra.fx.fx
import dra.fx.launchDefault
import dra.smartcontroller.view.status.monitoring.models.Signal
import dra.smartcontroller.view.status.monitoring.models.SlaveTypeName
import tornadofx.SortedFilteredList
import tornadofx.ViewModel

open class BaseViewModel : ViewModel() {
    private val robotInfo: RobotInfoController by inject()
    private val popup: PopupView by inject()
    private val io: IoController by inject()
    val signals = SortedFilteredList<Signal>()

    open fun addSignal(): Boolean {
        // Returns false at 200 or more entries and shows a warning on the FX thread; it only
        // checks the limit and adds nothing.
        if (signals.size >= 200) {
            fx {
                popup.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_194",
                        *arrayOf("200")
                    )
                )
            }
            return false
        }
        return true
    }

    /**
     * Does nothing here; subclasses override it.
     */
    open fun getSignals(slaveType: SlaveTypeName) {}

    fun updateSignals() {
        robotInfo.slaveIndustrialEtherNetInfo.value = null
        launchDefault {
            StatusMonitoringRepository.updateSignals(Gson().toJsonTree(signals.map {
                it.toJsonModel()
            }))
            io.engine.client.sendRequestIndustrialEthernet(1)
        }
    }

    fun deleteSignal(model: Signal) {
        signals.remove(model)
    }

    fun reset() {
        signals.clear()
        launchDefault {
            io.engine.client.sendRequestIndustrialEthernet(0)
        }
    }
}
