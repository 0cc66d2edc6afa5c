/*
 * Builds the property panel for a cylinder-shaped custom safety zone by adding sub-views to the
 * geometry, parameter and advanced parameter panes that the cylinder base view supplies. Each
 * sub-view is looked up once as a field, five of them with the robot category taken from the
 * view's parameter. In bindData each sub-view is then bound to the edited item through the
 * interface it handles. Before the zone is enabled, four of those sub-views check the item, and
 * enabling is refused as soon as one of them fails.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.CollaborativeZoneOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderView

import javafx.scene.Parent

/**
 * Each override below extends a hook of AbstractCylinderView for the CustomZoneCylinder item type.
 */
class SACustomZoneCylinderView : AbstractCylinderView<CustomZoneCylinder>() {
    private val validSpaceView = find<ValidSpaceView>()
    private val priorityOptionView = find<PriorityOptionView>()
    private val collaborativeZoneOptionView = find<CollaborativeZoneOptionView>()
    /**
     * These views get parameter.type.category as a parameter of find, so the category is read
     * once, while this view's fields are initialised.
     */
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(
        TcpRobotLimitsView::robotCategory to parameter.type.category
    )
    private val safetyStopModesView = find<SafetyStopModesView>(
        SafetyStopModesView::robotCategory to parameter.type.category
    )
    private val tcpDirectionLimitView = find<TcpDirectionLimitView>(
        TcpDirectionLimitView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
    private val jointSpeedLimitsView = find<JointSpeedLimitsView>(
        JointSpeedLimitsView::robotCategory to parameter.type.category
    )
    private val jointAngleLimitsView = find<JointAngleLimitsView>(
        JointAngleLimitsView::robotCategory to parameter.type.category
    )

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space view is added before calling super, so it sits ahead of the geometry
        // fields that the base cylinder view adds.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        // The order of these additions sets the top-to-bottom order of the parameter pane. The
        // joint speed and angle limit views are kept out of this pane and go to the advanced pane
        // instead.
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
        // The base bindings run first. Each cast below requires the item to implement that
        // interface; if it does not, the cast throws ClassCastException and the views after it
        // stay unbound.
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

    // Stops at the first parameter view that rejects the item
    suspend fun validate(item: CustomZoneCylinder): Boolean {
        // Only four views take part in this check. The valid-space, priority, collaborative
        // option, safety stop mode and TCP direction views are bound but not checked here.
        if (!tcpRobotLimitsView.validate(item as HasTcpRobotLimit)) return false
        if (!dynamicZoneEnableView.validate(item as HasDynamicZone)) return false
        if (!jointSpeedLimitsView.validate(item as HasJointSpeedLimit)) return false
        if (!jointAngleLimitsView.validate(item as HasJointAngleLimit)) return false
        return true
    }
    override suspend fun onBeforeEnable(item: CustomZoneCylinder, enable: Boolean, isPopup: Boolean): Boolean {
        // Only enabling is gated: when enable is true, the result of validate(item) decides, and
        // when it is false the change is always allowed. isPopup is not consulted.
        return when(enable) {
            true -> validate(item)
            false -> true
        }
    }

}
