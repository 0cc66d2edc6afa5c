/*
 * Builds an editable list of safety stop mode rows for a robot's safety area and reads the edited
 * values back. bindData rebuilds one fragment per mode, sorted by mode order, and gives each
 * fragment the global default from the repository config and a starting override chosen by the
 * robot category. observables and toSafetyStopModes both read the same views list, so they reflect
 * only the most recent bindData call.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.drcf.client.packet.SafetyStop
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Mode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyStopMode
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

class SafetyStopModesEditView : PropertyEditView<HasSafetyStopMode>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/safetyStopModesEditView.fxml")
    val robotCategory: RobotCategory by param()
    private val contentsRoot: AnchorPane by fxid()
    private val fxProperty: VBox by fxid()
    private val views: MutableList<SafetyStopModeEditFragment> = mutableListOf()

    override fun bindData(item: HasSafetyStopMode, isNew: Boolean) {
        // Clearing the list and the rows first keeps repeated bindData calls from stacking
        // duplicate fragments.
        views.clear()
        // Drop every row except the header
        fxProperty.children.removeIf { node -> node.id != "fxHeader" }
        val safetyStopConfig = SafetyRepository.safetyStopConfig()
        // The when has no else branch, so adding a Mode value will fail to compile until a default
        // is mapped here.
        fun globalDefaultSafetyStop(mode: Mode): SafetyStop = when(mode) {
            Mode.COLLISION_DETECTION -> safetyStopConfig.collisionDetectionStandaloneWorkspace
            Mode.TCP_FORCE_LIMIT_VIOLATION -> safetyStopConfig.tcpForceMonitoringStandaloneWorkspace
        }
        var index = 0
        // Rows are numbered by index in sorted order: two modes become rows 0 and 1.
        item.safetyStopModes.sortedBy { it.mode.order }.forEach {
            val type = it.mode
            val global = globalDefaultSafetyStop(type)
            val isCrushingPreventionZone = robotCategory == RobotCategory.SaCrushingPreventionZone
            val isCollaborativeZone = robotCategory == RobotCategory.SaCollaborativeZone
            // Only SaCustomZone lets the user toggle a mode on or off, and
            // SaCrushingPreventionZone rows are read-only.
            val view = find<SafetyStopModeEditFragment>(
                SafetyStopModeEditFragment::enableMode to SimpleBooleanProperty(robotCategory == RobotCategory.SaCustomZone),
                SafetyStopModeEditFragment::readonly to SimpleBooleanProperty(isCrushingPreventionZone)
            )
            // For every category except SaCustomZone, the stored enable flag is ignored and the
            // row starts enabled.
            val enableForRobotCategory = if (robotCategory == RobotCategory.SaCustomZone) it.enable else true
            // A crushing prevention zone is always forced to RS1. A new collaborative zone starts
            // at SS2 and ignores its stored override. Every other case keeps the stored override.
            view.bindData(enableForRobotCategory, type, global, when {
                isCrushingPreventionZone -> SafetyStop.RS1
                isCollaborativeZone -> if ( isNew ) SafetyStop.SS2 else it.override
                else -> it.override
            }, index++, robotCategory == RobotCategory.SaCustomZone,
                robotCategory == RobotCategory.SaCollaborativeZone,
                robotCategory == RobotCategory.SaCrushingPreventionZone,
                contentsRoot
            )
            views += view
            fxProperty.add(view)
        }
    }
    override fun observables(): List<ObservableValue<*>> {
        return views.flatMap { it.observables() }
    }
    /**
     * Output follows the sorted display order, not the item's original list order.
     */
    fun toSafetyStopModes(): List<SafetyStopMode> = views.map { SafetyStopMode(it.enable.value, it.type.value, it.override.value) }

    override suspend fun onBeforeSave(isNew: Boolean, item: HasSafetyStopMode): Boolean = true
}
