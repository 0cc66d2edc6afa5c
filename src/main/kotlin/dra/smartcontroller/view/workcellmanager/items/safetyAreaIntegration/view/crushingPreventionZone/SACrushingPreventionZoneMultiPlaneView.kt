/*
 * Edits a crushing-prevention multi-plane zone on top of the shared multi-plane view. It builds
 * five parameter sub-views, three of them keyed to the robot category of `parameter.type`, and
 * places them in the geometry, parameter and advanced panes. `bindData` runs the base binding,
 * then binds every sub-view to the same `parameter.item`. Before the zone is enabled, three of the
 * sub-views validate the item in turn.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneView

import javafx.scene.Parent

import tornadofx.add
import tornadofx.find

class SACrushingPreventionZoneMultiPlaneView :
    AbstractMultiPlaneView<CrushingPreventionZoneMultiPlane>() {
    /**
     * The robot category from the parameter's type is passed to the sub-view, so the limits it
     * shows follow the robot in use.
     */
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(TcpRobotLimitsView::robotCategory to parameter.type.category)

    private val safetyStopModesView = find<SafetyStopModesView>(
        SafetyStopModesView::robotCategory to parameter.type.category
    )

    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()

    private val jointSpeedLimitsView = find<JointSpeedLimitsView>(
        JointSpeedLimitsView::robotCategory to parameter.type.category
    )

    private val validSpaceView = find<ValidSpaceView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // `add` appends, so the valid-space editor sits above whatever geometry content the base
        // class adds after it.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(safetyStopModesView)
        // Joint speed limits go to the advanced pane instead.
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsView)
    }

    override fun bindData() {
        // The base binding runs first, then each sub-view is bound to the same item object.
        super.bindData()

        validSpaceView.bindData(parameter.item)
        tcpRobotLimitsView.bindData(parameter.item)
        safetyStopModesView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
        jointSpeedLimitsView.bindData(parameter.item)
    }

    // Stops at the first parameter view that reports invalid input
    suspend fun validate(item: CrushingPreventionZoneMultiPlane) =
        tcpRobotLimitsView.validate(item)
                && dynamicZoneEnableView.validate(item)
                && jointSpeedLimitsView.validate(item)

    override suspend fun onBeforeEnable(
        item: CrushingPreventionZoneMultiPlane,
        enable: Boolean,
        isPopup: Boolean
    ): Boolean {
        // Only enabling is checked against `validate`; disabling returns true without any checks.
        if (enable) {
            return validate(item)
        }
        return true
    }
}
