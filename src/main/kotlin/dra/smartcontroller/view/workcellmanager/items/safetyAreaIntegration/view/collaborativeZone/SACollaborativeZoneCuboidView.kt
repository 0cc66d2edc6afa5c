/*
 * Builds the editor for a collaborative-zone cuboid by adding four sub-views to the shared cuboid
 * base view. The valid-space editor goes in the geometry pane. The TCP robot limit, safety stop
 * mode and dynamic-zone editors go in the parameter pane. bindData runs the base binding first,
 * then gives each sub-view the edited item cast to the interface it edits. Enabling the zone is
 * gated on sub-view validation.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.collaborativeZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone.CollaborativeZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidView
import javafx.scene.Parent
import tornadofx.find

class SACollaborativeZoneCuboidView: AbstractCuboidView<CollaborativeZoneCuboid>() {

    /**
     * Gets this view from the current scope, passing the robot category from the view parameter so
     * it matches the robot being edited.
     */
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(
        scope,
        mapOf(
            TcpRobotLimitsView::robotCategory to parameter.type.category
        )
    )

    private val safetyStopModesView = find<SafetyStopModesView>(
        scope,
        mapOf(
            SafetyStopModesView::robotCategory to parameter.type.category
        )
    )

    private val dynamicZoneEnableView = find<DynamicZoneEnableView>(scope)

    private val validSpaceView = find<ValidSpaceView>(scope)

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.apply {
            // Added before the base class builds its part of the pane, so it comes ahead of any
            // base content.
            add(validSpaceView)
        }

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.apply {
            add(tcpRobotLimitsView)
            add(safetyStopModesView)
            add(dynamicZoneEnableView)
        }
    }

    override fun bindData() {
        super.bindData()

        // Each cast throws ClassCastException if the item does not implement that interface.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        safetyStopModesView.bindData(parameter.item as HasSafetyStopMode)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    /**
     * Stops at the first failure: if the TCP limits fail, the dynamic-zone check never runs.
     * Safety stop modes and valid space are not checked here.
     */
    private suspend fun validate(item: CollaborativeZoneCuboid): Boolean {
        if (tcpRobotLimitsView.validate(item as HasTcpRobotLimit).not())
            return false

        if (dynamicZoneEnableView.validate(item as HasDynamicZone).not())
            return false

        return true
    }

    override suspend fun onBeforeEnable(item: CollaborativeZoneCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        // For example, enable=false returns true without validating.
        return if (enable)
            validate(item)
        else
            true
    }
}
