/*
 * Builds the property panel for a multi-plane custom safety zone by combining nine sub-views and
 * placing them into a geometry pane, a parameter pane and an advanced parameter pane. The
 * sub-views are created once, when the view is constructed, and the robot category from
 * parameter.type is passed to the ones whose limits depend on it. bindData gives parameter.item to
 * every sub-view after the base class has bound its own data. Before the zone is switched on,
 * onBeforeEnable runs validate, which asks four of the sub-views to check the item and blocks
 * enabling at the first failure.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone.CustomZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.CollaborativeZoneOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneView

import javafx.scene.Parent

class SACustomZoneMultiPlaneView : AbstractMultiPlaneView<CustomZoneMultiPlane>() {

    private val validSpaceView = find<ValidSpaceView>()

    private val priorityOptionView = find<PriorityOptionView>()

    private val collaborativeZoneOptionView = find<CollaborativeZoneOptionView>()

    /**
     * The robot category is read from parameter during property initialization, so parameter must
     * already be set when this view is constructed. The same category goes to each of the five
     * category-dependent sub-views below.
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


    /**
     * Valid space is added before the base class content, so it comes first in the geometry pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {

        fxGeometryPropertyPane.add(validSpaceView)

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }


    /**
     * Adds six sub-views to the parameter pane in the order listed here.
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
     * The joint speed and joint angle limits go into the advanced pane instead of the main
     * parameter pane.
     */
    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    /**
     * The base binding runs first. Then every sub-view, including the ones in the advanced pane,
     * receives the same parameter.item.
     */
    override fun bindData() {
        super.bindData()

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
     * The checks run in sequence and stop at the first sub-view that rejects the item, so later
     * checks are skipped. For example, if the TCP robot limits fail, the dynamic zone and joint
     * limits are never checked. Only these four sub-views take part; valid space, priority,
     * collaborative zone, safety stop modes and TCP direction are not consulted.
     */
    suspend fun validate(item: CustomZoneMultiPlane): Boolean {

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

    /**
     * Validation applies only when enabling: a call with enable = false returns true without any
     * check, and isPopup is not read here.
     */
    override suspend fun onBeforeEnable(item: CustomZoneMultiPlane, enable: Boolean, isPopup: Boolean): Boolean {

        if (enable) {
            if (!validate(item)) {
                return false
            }
        }

        return true
    }

}
