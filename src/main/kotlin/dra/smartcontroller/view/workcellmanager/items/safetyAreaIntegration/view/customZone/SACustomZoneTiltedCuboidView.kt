/*
 * Assembles the property editor for a tilted cuboid custom zone from separate subviews and adds
 * them to the geometry, parameter and advanced-parameter panes of the abstract tilted-cuboid view.
 * Each subview is looked up in this view's scope when the view is built, and five of them are
 * given the robot category taken from parameter.type.category. bindData connects every subview to
 * the same parameter.item after the base bindings are made. When the zone is enabled,
 * onBeforeEnable asks four subviews to validate the item in a fixed order, while disabling skips
 * all checks.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.CollaborativeZoneOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidView

import javafx.scene.Parent

import tornadofx.find

class SACustomZoneTiltedCuboidView : AbstractTiltedCuboidView<CustomZoneTiltedCuboid>() {
    // geometry div.
    private val validSpaceView: ValidSpaceView = find(ValidSpaceView::class, scope)
    // parameters div.
    private val priorityOptionView: PriorityOptionView = find(PriorityOptionView::class, scope)
    private val collaborativeZoneOptionView: CollaborativeZoneOptionView = find(CollaborativeZoneOptionView::class, scope)
    /**
     * The category is read once, while this view is constructed, so parameter.type must already be
     * set by then; changing the type later does not rebuild these subviews.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(TcpRobotLimitsView::class, scope, mapOf(TcpRobotLimitsView::robotCategory to parameter.type.category))
    private val safetyStopModesView: SafetyStopModesView = find(SafetyStopModesView::class, scope, mapOf(SafetyStopModesView::robotCategory to parameter.type.category))
    private val tcpDirectionLimitView: TcpDirectionLimitView = find(TcpDirectionLimitView::class, scope, mapOf(TcpDirectionLimitView::robotCategory to parameter.type.category))
    private val dynamicZoneEnableView: DynamicZoneEnableView = find(DynamicZoneEnableView::class, scope)
    // parameters advanced div.
    private val jointSpeedLimitsView: JointSpeedLimitsView = find(JointSpeedLimitsView::class, scope, mapOf(JointSpeedLimitsView::robotCategory to parameter.type.category))
    private val jointAngleLimitsView: JointAngleLimitsView = find(JointAngleLimitsView::class, scope, mapOf(JointAngleLimitsView::robotCategory to parameter.type.category))

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // geometry div.
        fxGeometryPropertyPane.add(validSpaceView)
        // The valid-space view is added before calling super, so it sits ahead of whatever the
        // base class adds to the geometry pane.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        // parameters div.
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(collaborativeZoneOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        // parameters advanced div.
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    override fun bindData() {
        // Base bindings are made first, then each subview is bound.
        super.bindData()
        // parameter.
        validSpaceView.bindData(parameter.item)
        priorityOptionView.bindData(parameter.item)
        collaborativeZoneOptionView.bindData(parameter.item)
        tcpRobotLimitsView.bindData(parameter.item)
        safetyStopModesView.bindData(parameter.item)
        tcpDirectionLimitView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
        jointSpeedLimitsView.bindData(parameter.item)
        jointAngleLimitsView.bindData(parameter.item)
    }


    /**
     * Checks run in order and stop at the first subview that rejects the item; for example, if the
     * TCP robot limits fail, the dynamic-zone and joint checks are never called. Other subviews,
     * such as the priority and stop-mode options, are not consulted here.
     */
    private suspend fun validate(item: CustomZoneTiltedCuboid): Boolean {
        if (!tcpRobotLimitsView.validate(item)) {
            return false
        }
        if (!dynamicZoneEnableView.validate(item)) {
            return false
        }
        if (!jointSpeedLimitsView.validate(item)) {
            return false
        }
        if (!jointAngleLimitsView.validate(item)) {
            return false
        }

        return true
    }

    override suspend fun onBeforeEnable(item: CustomZoneTiltedCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        // Disabling a zone is always allowed, even when its current values would fail validation.
        if (!enable) {
            return true
        }

        // Enabling succeeds only when all four subview checks return true.
        return validate(item)
    }
}
