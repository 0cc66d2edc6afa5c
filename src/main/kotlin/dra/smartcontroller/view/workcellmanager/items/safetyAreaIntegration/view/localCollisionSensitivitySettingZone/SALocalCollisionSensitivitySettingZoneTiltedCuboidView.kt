/*
 * Builds the edit panel for a tilted-cuboid local collision sensitivity zone by placing shared
 * sub-views into the geometry and parameter panes of the base tilted-cuboid view. bindData hands
 * the edited item to each sub-view through a cast to its capability interface, so the item must
 * implement all four. Enabling the zone is allowed only when the TCP limit and dynamic zone checks
 * pass; disabling is always allowed.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidView

import javafx.scene.Parent

class SALocalCollisionSensitivitySettingZoneTiltedCuboidView :
    AbstractTiltedCuboidView<LocalCollisionSensitivitySettingZoneTiltedCuboid>() {

    private val validSpaceView = find<ValidSpaceView>()
    private val priorityOptionView = find<PriorityOptionView>()
    /**
     * The robot category is read from parameter when this view is built, so that state must
     * already be set by then.
     */
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(
        TcpRobotLimitsView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()

    /**
     * The valid-space view is added before the base class builds its geometry controls.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base implementation is not called here, so this method adds only these three views, in
     * this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        // The base binding runs before the sub-views are bound.
        super.bindData()
        // Each cast throws ClassCastException if the item lacks that interface.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        priorityOptionView.bindData(parameter.item as HasPriorityOption)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    /**
     * The checks run in order and stop at the first failure, so the dynamic zone check is skipped
     * when the TCP limit check fails; the result is true only when both pass.
     */
    suspend fun validate(item: LocalCollisionSensitivitySettingZoneTiltedCuboid): Boolean {
        if (!tcpRobotLimitsView.validate(item)) return false
        if (!dynamicZoneEnableView.validate(item)) return false
        return true
    }

    override suspend fun onBeforeEnable(
        item: LocalCollisionSensitivitySettingZoneTiltedCuboid,
        enable: Boolean,
        isPopup: Boolean
    ): Boolean {
        // For example, enable=false returns true without validating; isPopup is not used.
        return if (enable) {
            validate(item)
        } else {
            true
        }
    }
}
