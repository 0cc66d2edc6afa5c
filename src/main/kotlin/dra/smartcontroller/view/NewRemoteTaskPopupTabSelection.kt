/*
 * Configures the remote-task popup for whichever tab was just selected. It first sends an
 * industrial-Ethernet request with 0, clears the cached slave info and turns remote control off,
 * then sets up the chosen tab. For the variable tab it groups installation and node-definition
 * variables into (type, name, value) triples and lists only those matched by the definition's
 * watch variables. The Modbus and slave-monitoring tabs attach their sub-view and call setTabView,
 * and the last three branches run inside loading.
 */
package dra.smartcontroller.view

import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.node.NodeVariableType
import dra.node.common.PoseWithType
import dra.smartcontroller.view.setup.RobotUpdate
import javafx.scene.control.Tab
import tornadofx.asObservable
import tornadofx.plusAssign

private suspend fun NewRemoteTaskPopup.onTabSelected(tab: Tab) {
    val daemon = ioController.engine.client

    daemon.sendRequestIndustrialEthernet(0)
    RobotUpdate.robotInfo.slaveIndustrialEtherNetInfo.value = null

    // Reset first so that only the task-monitoring tab ends with remote control on, including when
    // no branch matches.
    popupView.isRemoteControl.set(false)
    if (tab == taskMonitoringTab) {
        popupView.isRemoteControl.set(true)
    } else if (tab == tabVariable) {
        loading {

            val sortedVars = mutableMapOf<String, List<Triple<String, String, String>>>()

            // Pose-typed installation variables are stored as JSON and shown in packet form
            val installVars = InstallationVariableRepository.getVariables().map {
                // NORMAL and LIST values are shown as stored, and every other type is parsed as
                // PoseWithType JSON.
                val value = if (it.type == VariableType.NORMAL || it.type == VariableType.LIST) {
                    it.variable
                } else {
                    val poseWithType = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
                    poseWithType.toPacketValue()
                }
                Triple("System", it.name, value)
            }.sortedBy { it.second }

            val installVarNames = installVars.map { it.second }
            sortedVars["Installation"] = installVars

            val definition = remoteController.definition.get()
            // Node variables whose names clash with installation variables are left out
            val nodeSortedVars = definition.variables.map {
                val projectVars = it.value
                // Sorting by name and then grouping by type keeps names sorted within each type,
                // with types in order of first appearance: Define a, Global b, Define c becomes
                // Define a, Define c, Global b.
                it.key to projectVars.map { defVarItem ->
                    val projectVarMap = defVarItem.value

                    // Any key other than GLOBAL is labelled Define.
                    val type = if (defVarItem.key == NodeVariableType.GLOBAL) "Global" else "Define"

                    projectVarMap.filterNot {
                        installVarNames.contains(it.key)
                    }.map { namePair ->
                        Triple(type, namePair.key, namePair.value)
                    }
                }.flatten().sortedBy { it.second }.groupBy { it.first }.map { pair ->
                    pair.value
                }.flatten()
            }.toMap()

            // A definition key equal to "Installation" would replace the installation entry here.
            sortedVars.putAll(nodeSortedVars)

            oldSelectedVariables = remoteController.definition.get().watchVariables.asObservable()

            // Cleared so that selecting the tab again does not append duplicates.
            variables.clear()
            // mutableMapOf keeps insertion order, so installation variables come first, and a
            // variable is kept only when its name equals the third element of a watch entry.
            sortedVars.forEach { _, value ->
                value.forEach {
                    if (oldSelectedVariables.any { oldSelectedVariable ->
                            oldSelectedVariable.third == it.second
                        }) {
                        variables.add(NewRemoteTaskPopup.VariableInfo(
                            type = it.first,
                            name = it.second,
                            value = it.third
                        ))
                    }
                }
            }

            variableListView.items = variables.asObservable()
            variableListView.cellFormat { text = it.name }
        }
    } else if (tab == tabModbusTest) {
        loading {
            // The slave check runs before the view is attached.
            modbusTestView.checkSlave()
            tabModbusTestView += modbusTestView
            setTabView(isDataControl = false, isInjection = false)
        }
    } else if (tab == tabSlaveMonitoring) {
        loading {
            tabSlaveMonitoringView += slaveMonitoringView
            setTabView(isDataControl = false, isInjection = false)
        }
    }
}
