/*
 * Populates an EtherNet signal list and a list of group labels from the status monitoring
 * repository. Repository JSON is parsed with Gson into model objects. Work starts via
 * launchDefault, and every list change is made inside withFx.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import com.google.gson.Gson

import dra.engine.repository.StatusMonitoringRepository
import dra.fx.launchDefault
import dra.fx.withFx
import dra.smartcontroller.view.status.monitoring.models.EtherNetGroup
import dra.smartcontroller.view.status.monitoring.models.EtherNetGroupJson
import dra.smartcontroller.view.status.monitoring.models.EtherNetSignal
import dra.smartcontroller.view.status.monitoring.models.EtherNetSignalJsonModel
import dra.smartcontroller.view.status.monitoring.models.SlaveTypeName
import kotlinx.coroutines.flow.collect

class EtherNetViewModel : BaseViewModel() {

    override fun addSignal(): Boolean {
        // A blank signal is appended only when the base class's addSignal returns true.
        if (super.addSignal()) {
            signals.add(EtherNetSignal(EtherNetSignalJsonModel()))
        }
        return true
    }

    override fun getSignals(slaveType: SlaveTypeName) {
        launchDefault {
            // Each JSON string the flow emits for this slave type becomes one signal, appended in
            // emission order.
            StatusMonitoringRepository.getSignals(slaveType.typeName)
                .collect {
                    withFx {
                        signals.add(
                            EtherNetSignal(
                                Gson().fromJson(
                                    it,
                                    EtherNetSignalJsonModel::class.java
                                )
                            )
                        )
                    }
                }
        }
    }

    /**
     * Holds group and label pairs, filled only by getGroupInfos.
     */
    val signalInfos: MutableList<Pair<EtherNetGroup, String>> = mutableListOf()

    // Adds an "<information> <index>" entry for every index below the group's last index
    private fun getGroupInfos() {
        // Runs in the background and appends inside withFx, so signalInfos may still be empty, or
        // partly filled, just after construction.
        launchDefault {
            for (jsonElement in StatusMonitoringRepository.etherNetSignalInfos) {
                val groupJson = Gson().fromJson(jsonElement, EtherNetGroupJson::class.java)
                // With information ["A","B"] and lastIndex 2, this adds "A 0", "A 1", "B 0", "B
                // 1". A lastIndex of zero or below adds nothing.
                groupJson.information.forEach { signal ->
                    (0 until groupJson.lastIndex).forEach { index ->
                        withFx { signalInfos.add(groupJson.group to "$signal $index") }
                    }
                }
            }
        }
    }

    /**
     * Starts loading the group labels once for each new instance.
     */
    init {
        getGroupInfos()
    }
}
