/*
 * Builds the property editor for a custom-zone cuboid by placing shared sub-views into the
 * geometry, parameter and advanced panes that AbstractCuboidView supplies. Each sub-view is then
 * bound to the edited item through the one capability interface it works with. All sub-views are
 * looked up in this view's scope, and five of them also get the robot category of the parameter's
 * type. Enabling the zone first runs four sub-view validations in a fixed order and stops at the
 * first failure, while disabling always goes ahead.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.customZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasCollaborativeZoneOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.CollaborativeZoneOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidView

import javafx.scene.Parent

import tornadofx.find

/**
 * Editor view for a CustomZoneCuboid; the base class calls the build and bind hooks below.
 */
class SACustomZoneCuboidView : AbstractCuboidView<CustomZoneCuboid>() {

    private val validSpaceView: ValidSpaceView = find(scope)
    private val priorityOptionView: PriorityOptionView = find(scope)
    private val collaborativeZoneOptionView: CollaborativeZoneOptionView = find(scope)
    /**
     * The sub-views that take robotCategory are created with the category read from parameter.type
     * when this view is constructed, so parameter must already hold its type by then.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(scope, TcpRobotLimitsView::robotCategory  to parameter.type.category)
    private val safetyStopModesView: SafetyStopModesView = find(scope, SafetyStopModesView::robotCategory to parameter.type.category)
    private val tcpDirectionLimitView: TcpDirectionLimitView = find(scope, TcpDirectionLimitView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableView: DynamicZoneEnableView = find(scope)
    private val jointSpeedLimitsView: JointSpeedLimitsView = find(scope, JointSpeedLimitsView::robotCategory to parameter.type.category)
    private val jointAngleLimitsView: JointAngleLimitsView = find(scope, JointAngleLimitsView::robotCategory to parameter.type.category)

    /**
     * The valid-space view is added before the base class adds its own geometry controls, so it
     * comes first in the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The order of these calls sets the order in which the parameter sections appear.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(collaborativeZoneOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    /**
     * Joint speed and joint angle limits go in the advanced pane, apart from the common
     * parameters.
     */
    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    /**
     * The base binding runs first, then each sub-view binds to the same item. Each cast throws
     * ClassCastException if the item lacks that interface.
     */
    override fun bindData() {
        super.bindData()

        validSpaceView.bindData(parameter.item as HasValidSpace)

        priorityOptionView.bindData(parameter.item as HasPriorityOption)
        collaborativeZoneOptionView.bindData(parameter.item as HasCollaborativeZoneOption)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        safetyStopModesView.bindData(parameter.item as HasSafetyStopMode)
        tcpDirectionLimitView.bindData(parameter.item as HasTcpDirectionLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)

        jointSpeedLimitsView.bindData(parameter.item as HasJointSpeedLimit)
        jointAngleLimitsView.bindData(parameter.item as HasJointAngleLimit)
    }

    /**
     * Checks only the TCP robot limit, dynamic zone, joint speed and joint angle views, in that
     * order, and returns false at the first failure. For example, if the TCP limit check fails,
     * the other three views are not validated.
     */
    private suspend fun validate(item: CustomZoneCuboid): Boolean {

        if (!tcpRobotLimitsView.validate(item as HasTcpRobotLimit)) return false

        if (!dynamicZoneEnableView.validate(item as HasDynamicZone)) return false

        if (!jointSpeedLimitsView.validate(item as HasJointSpeedLimit)) return false

        if (!jointAngleLimitsView.validate(item as HasJointAngleLimit)) return false

        return true
    }

    /**
     * Validation runs only when enable is true; a request to disable returns true without any
     * checks.
     */
    override suspend fun onBeforeEnable(item: CustomZoneCuboid, enable: Boolean, isPopup: Boolean): Boolean {

        return if (enable) {
            validate(item)
        } else {
            true
        }
    }
}
