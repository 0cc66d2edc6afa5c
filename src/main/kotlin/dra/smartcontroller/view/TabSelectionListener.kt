/*
 * Reacts to tab changes in the remote task popup. Every call first sends an industrial Ethernet
 * request, clears the slave industrial Ethernet info and turns remote control off. The monitoring
 * tab then turns remote control back on. The variable tab builds an ordered map from category to
 * (scope, name, value) rows, with installation variables first, and hands each category to a
 * consumer before it binds the list view. The Modbus test and slave monitoring tabs attach their
 * views inside popup.loading.
 */
package dra.smartcontroller.view

import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.fx.fx
import dra.node.NodeVariableType
import dra.node.common.PoseWithType
import dra.smartcontroller.view.setup.RobotUpdate
import javafx.scene.control.Tab
import tornadofx.asObservable
import tornadofx.plusAssign

internal class TabSelectionListener(
        private val popup: RemoteTaskPopup
) : (Tab?) -> Unit {
    /**
     * A null tab matches no branch, so only the resets below run.
     */
    override fun invoke(tab: Tab?) {
        fx {
            // These resets run before the branch, so moving to any tab clears the slave info and
            // the remote control state.
            popup.ioController.engine.client.sendRequestIndustrialEthernet(0)
            RobotUpdate.robotInfo.slaveIndustrialEtherNetInfo.value = null
            popup.popupView.isRemoteControl.set(false)
            when (tab) {
                // This is the only tab that turns remote control back on after the reset above.
                popup.taskMonitoringTab -> popup.popupView.isRemoteControl.set(true)
                popup.tabVariable -> popup.loading {
                    // LinkedHashMap keeps insertion order, so Installation comes before the
                    // definition categories. A definition category that is also named Installation
                    // would replace it.
                    val allVariables = LinkedHashMap<String, List<Triple<String, String, String>>>()
                    val installationVariables = InstallationVariableRepository.variables.map {
                        Triple("System",
                               it.name,
                               when (it.type) {
                                   // NORMAL and LIST variables keep their stored text. Any other
                                   // type is parsed from JSON as a PoseWithType and shown in its
                                   // packet form.
                                   VariableType.NORMAL, VariableType.LIST -> it.variable
                                   else -> TypedJsonConverter.gson.fromJson<PoseWithType>(it.variable, PoseWithType::class.java).toPacketValue()
                               }
                        )
                    }.sortedWith(InstallationVariableComparator())

                    // These installation variable names are used below to drop definition
                    // variables that have the same names.
                    val installationVariableKeys = installationVariables.map(Triple<String, String, String>::second)

                    allVariables["Installation"] = installationVariables
                    // Definition variables already present as installation variables are left out
                    allVariables.putAll(
                        popup.remoteController.definition.get().variables.map { (category, values) ->
                            category to values.flatMap { (type, v) ->
                                v.filterNot { installationVariableKeys.contains(it.key) }
                                    .map { Triple(if (type === NodeVariableType.GLOBAL) "Global" else "Define",
                                                  it.key,
                                                  it.value)
                                    }
                            }.sortedWith(CategoryVariableComparator())
                                .groupBy { it.first }
                                .flatMap(Map.Entry<String, List<Triple<String, String, String>>>::value)
                        }
                    )

                    // The definition's watched variables become the popup's previous selection.
                    // They are read again each time this tab opens.
                    popup.oldSelectedVariables =
                            popup.remoteController.definition.get().watchVariables.asObservable()

                    // The list is emptied first, so rows from an earlier visit to this tab are not
                    // kept.
                    popup.variables.clear()
                    // One VariableCategoryConsumer is constructed for each category entry, in the
                    // map's order.
                    allVariables.forEach(::VariableCategoryConsumer)

                    // The list is bound only after the consumers have run.
                    popup.variableListView.items = popup.variables.asObservable()
                    with(popup) {
                        variableListView.cellFormat(VariableCellFormat)
                    }
                }
                popup.tabModbusTest -> popup.loading {
                    // The slave is checked before the view is attached to the tab.
                    popup.modbusTestView.checkSlave()
                    popup.tabModbusTestView += popup.modbusTestView
                    popup.setTabView(false, false)
                }
                popup.tabSlaveMonitoring -> popup.loading {
                    popup.tabSlaveMonitoringView += popup.slaveMonitoringView
                    popup.setTabView(false, false)
                }
            }
        }
    }
}
