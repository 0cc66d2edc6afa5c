/*
 * Builds the editor for a tilted-cuboid crushing prevention zone by adding sub-views to the panes
 * the base class provides. The TCP limit, stop mode and joint speed sub-views get the robot
 * category from the view's parameter type. All five sub-views are bound to the same parameter item
 * after the base binding. Enabling a zone first runs sub-view validation and is refused on the
 * first failure, while disabling is always allowed.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidView

import javafx.scene.Parent

import tornadofx.find

class SACrushingPreventionZoneTiltedCuboidView : AbstractTiltedCuboidView<CrushingPreventionZoneTiltedCuboid>() {
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(
        TcpRobotLimitsView::robotCategory to parameter.type.category
    )
    private val safetyStopModesView = find<SafetyStopModesView>(
        SafetyStopModesView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
    private val jointSpeedLimitsView = find<JointSpeedLimitsView>(
        JointSpeedLimitsView::robotCategory to parameter.type.category
    )
    private val validSpaceView = find<ValidSpaceView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space view is added before the base class's geometry content, so it sits above
        // it in the pane.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base implementation is not called, so the pane holds only these three sub-views.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
    }

    override fun bindData() {
        // The base binding runs first, then every sub-view is bound to the same item, so edits in
        // any sub-view act on one shared object.
        super.bindData()
        validSpaceView.bindData(parameter.item)
        tcpRobotLimitsView.bindData(parameter.item)
        safetyStopModesView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
        jointSpeedLimitsView.bindData(parameter.item)
    }

    /**
     * The checks stop at the first sub-view that returns false, and the stop mode and valid-space
     * views are not checked here.
     */
    private suspend fun validate(item: CrushingPreventionZoneTiltedCuboid): Boolean {
        if (!tcpRobotLimitsView.validate(item)) return false
        if (!dynamicZoneEnableView.validate(item)) return false
        if (!jointSpeedLimitsView.validate(item)) return false
        return true
    }

    override suspend fun onBeforeEnable(item: CrushingPreventionZoneTiltedCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        // With enable false the result is always true, and with enable true it is whatever
        // validate returns.
        return if (enable) validate(item) else true
    }
}
