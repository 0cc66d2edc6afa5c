/*
 * Builds the editor for a crushing prevention zone cylinder by adding parameter and geometry
 * sub-views to the panes that the base cylinder view supplies. Sub-views are created once, when
 * the instance is constructed, and three of them receive the robot category of the parameter's
 * type. bindData binds the base first and then hands the same item to each sub-view, and
 * onBeforeEnable validates only when the zone is being enabled.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderView

import javafx.scene.Parent

import tornadofx.find

class SACrushingPreventionZoneCylinderView : AbstractCylinderView<CrushingPreventionZoneCylinder>() {
    /**
     * The category is read from parameter while the property initializers run, so parameter must
     * already be set when this view is constructed.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(params = mapOf(TcpRobotLimitsView::robotCategory to parameter.type.category))
    private val safetyStopModesView: SafetyStopModesView = find(params = mapOf(SafetyStopModesView::robotCategory to parameter.type.category))
    private val dynamicZoneEnableView: DynamicZoneEnableView = find()
    private val jointSpeedLimitsView: JointSpeedLimitsView = find(params = mapOf(JointSpeedLimitsView::robotCategory to parameter.type.category))
    private val validSpaceView: ValidSpaceView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        with (fxGeometryPropertyPane) {
            // The valid space view is added before the base geometry content, so it appears above
            // it in the pane.
            add(validSpaceView)
            super.buildGeometryPropertyPane(this)
        }
    }

    /**
     * This pane takes the TCP limits, stop modes and zone enable views, while joint speed limits
     * go to the advanced pane.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        with (fxParameterPropertyPane) {
            add(tcpRobotLimitsView)
            add(safetyStopModesView)
            add(dynamicZoneEnableView)
        }
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        with (fxParameterAdvancedPropertyPane) {
            add(jointSpeedLimitsView)
        }
    }

    override fun bindData() {
        // The base binding runs first, and then every sub-view is bound to the same
        // parameter.item.
        super.bindData()
        validSpaceView.bindData(parameter.item)
        tcpRobotLimitsView.bindData(parameter.item)
        safetyStopModesView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
        jointSpeedLimitsView.bindData(parameter.item)
    }

    // validate value
    private suspend fun validate(item: CrushingPreventionZoneCylinder): Boolean {
        // The checks run in this order and return at the first failure, so later views are not
        // asked once an earlier one rejects the item.
        if (!tcpRobotLimitsView.validate(item)) return false
        if (!dynamicZoneEnableView.validate(item)) return false
        if (!jointSpeedLimitsView.validate(item)) return false
        return true
    }

    /**
     * Validates [item] only when it is being enabled.
     * @return true when disabling or when [item] is valid, false otherwise.
     */
    override suspend fun onBeforeEnable(item: CrushingPreventionZoneCylinder, enable: Boolean, isPopup: Boolean): Boolean {
        return if (!enable) true else validate(item)
    }
}
