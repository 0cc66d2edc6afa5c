/*
 * Provides the editor for a sphere-shaped custom safety zone on top of the generic sphere view. It
 * adds a valid-space control to the geometry pane, six parameter controls to the main parameter
 * pane and the joint speed and angle controls to the advanced pane. Each sub-view is obtained with
 * find(), and five of them are scoped to the robot category of the edited item. bindData passes
 * the same parameter.item to every sub-view, cast to the capability interface that sub-view edits.
 * Before the zone is switched on, onBeforeEnable runs validate, which checks four sub-views and
 * stops at the first failure.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.CollaborativeZoneOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereView

import javafx.scene.Parent

class SACustomZoneSphereView : AbstractSphereView<CustomZoneSphere>() {

    private val validSpaceView: ValidSpaceView = find()
    private val priorityOptionView: PriorityOptionView = find()
    private val collaborativeZoneOptionView: CollaborativeZoneOptionView = find()
    /**
     * These initializers read parameter.type.category while the view is being constructed, so
     * parameter must already be set at that point. The matching sub-view then receives the robot
     * category as its robotCategory.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(TcpRobotLimitsView::robotCategory to parameter.type.category)
    private val safetyStopModesView: SafetyStopModesView = find(SafetyStopModesView::robotCategory to parameter.type.category)
    private val tcpDirectionLimitView: TcpDirectionLimitView = find(TcpDirectionLimitView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableView: DynamicZoneEnableView = find()
    private val jointSpeedLimitsView: JointSpeedLimitsView = find(JointSpeedLimitsView::robotCategory to parameter.type.category)
    private val jointAngleLimitsView: JointAngleLimitsView = find(JointAngleLimitsView::robotCategory to parameter.type.category)

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)

        // The valid-space control is added before the superclass adds its own geometry controls.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The superclass version is not called here. The six controls are added in the order listed.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(collaborativeZoneOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    override fun bindData() {
        // The superclass binds first, so the base sphere properties are bound before the
        // sub-views.
        super.bindData()

        // Each cast assumes parameter.item implements the named interface. If it does not, the
        // cast throws a ClassCastException and binding stops at that line.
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
     * The checks run in order and return false at the first failure. For example, if the TCP robot
     * limit check fails, the dynamic zone and joint checks never run. The valid space, priority,
     * collaborative, stop mode and TCP direction views are not checked here.
     */
    internal suspend fun validate(item: CustomZoneSphere): Boolean {
        if (!tcpRobotLimitsView.validate(item as HasTcpRobotLimit)) return false
        if (!dynamicZoneEnableView.validate(item as HasDynamicZone)) return false
        if (!jointSpeedLimitsView.validate(item as HasJointSpeedLimit)) return false
        if (!jointAngleLimitsView.validate(item as HasJointAngleLimit)) return false

        return true
    }

    override suspend fun onBeforeEnable(item: CustomZoneSphere, enable: Boolean, isPopup: Boolean): Boolean {
        // Disabling is always allowed. Enabling is allowed only when validate returns true.
        if (enable) return validate(item)
        else return true
    }
}
