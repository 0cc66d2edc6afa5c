/*
 * Edits a crushing prevention zone sphere by composing sub-views for the valid space, TCP limits,
 * safety stop modes, dynamic zone and joint speed limits on top of the base sphere editor. It
 * places each sub-view in the geometry, parameter or advanced pane and binds each to the same
 * edited item, cast to the interface that sub-view handles. Before the zone is enabled, some of
 * these sub-views validate the item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereView

import javafx.scene.Parent

import tornadofx.find

class SACrushingPreventionZoneSphereView : AbstractSphereView<CrushingPreventionZoneSphere>() {

    /**
     * The three views created with robotCategory receive parameter.type.category as a find
     * parameter, so that value is read when this view's fields are initialized.
     */
    private val tcpRobotLimitsView =
            find<TcpRobotLimitsView>(TcpRobotLimitsView::robotCategory to parameter.type.category)
    private val safetyStopModesView =
            find<SafetyStopModesView>(SafetyStopModesView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()

    private val jointSpeedLimitsView =
            find<JointSpeedLimitsView>(JointSpeedLimitsView::robotCategory to parameter.type.category)

    private val validSpaceView = find<ValidSpaceView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Added before calling super, so the valid space view comes ahead of whatever the base
        // class adds.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * super is not called here, so this pane is filled only with these three views, in this order.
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
        // Base binding runs first; then every sub-view is bound to the same item, and a cast fails
        // with ClassCastException if the item lacks that interface.
        super.bindData()
        validSpaceView.bindData(parameter.item as HasValidSpace)
         tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        safetyStopModesView.bindData(parameter.item as HasSafetyStopMode)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
        jointSpeedLimitsView.bindData(parameter.item as HasJointSpeedLimit)
    }

    /**
     * Asks the views in order and returns false at the first failure, so later views are not
     * asked; it is suspend because each view's validate is called as a suspend function.
     */
    private suspend fun CrushingPreventionZoneSphere.validate(): Boolean {
        if (!tcpRobotLimitsView.validate(this as HasTcpRobotLimit)) {
            return false
        }
        if (!dynamicZoneEnableView.validate(this as HasDynamicZone)) {
            return false
        }
        if (!jointSpeedLimitsView.validate(this@validate as HasJointSpeedLimit)) {
            return false
        }
        return true
    }

    /**
     * Validation runs only when enabling; disabling always returns true without any checks.
     */
    override suspend fun onBeforeEnable(item: CrushingPreventionZoneSphere,
                                        enable: Boolean,
                                        isPopup: Boolean): Boolean = if (enable) item.validate() else true
}
