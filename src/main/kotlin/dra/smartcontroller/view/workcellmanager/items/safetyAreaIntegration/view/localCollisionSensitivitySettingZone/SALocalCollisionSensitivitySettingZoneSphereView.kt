/*
 * Edits a local collision sensitivity setting zone shaped as a sphere, building on the shared
 * sphere view. The geometry pane gets a valid-space editor placed ahead of the inherited controls,
 * and the parameter pane gets priority, TCP limit and dynamic-zone editors. bindData hooks every
 * editor to the same parameter item through its capability interface. Enabling the zone is refused
 * when the TCP limit or dynamic-zone check fails.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereView

import javafx.scene.Parent

import tornadofx.find

class SALocalCollisionSensitivitySettingZoneSphereView :
    AbstractSphereView<LocalCollisionSensitivitySettingZoneSphere>() {
    // Geometry property view
    private val validSpaceView: ValidSpaceView = find()

    // Parameter property view
    private val priorityOptionView: PriorityOptionView = find()
    /**
     * Reads parameter.type.category while the field initializes, so parameter must already be
     * readable when this view is built.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(TcpRobotLimitsView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableView: DynamicZoneEnableView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)
        // Added before the super call so the valid-space editor comes first in the pane.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        // Super is not called here, so only these three editors are added to the parameter pane.
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }
    override fun bindData() {
        super.bindData()
        // Each cast assumes the item implements that interface, and a mismatch throws
        // ClassCastException.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        priorityOptionView.bindData(parameter.item as HasPriorityOption)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    /**
     * Checks stop at the first failure, so the dynamic-zone check runs only after TCP limits pass;
     * valid space and priority are not checked.
     */
    private suspend fun validate(item: LocalCollisionSensitivitySettingZoneSphere): Boolean {
        if(!tcpRobotLimitsView.validate(item as HasTcpRobotLimit)) return false
        if(!dynamicZoneEnableView.validate(item as HasDynamicZone)) return false
        return true
    }

    override suspend fun onBeforeEnable(
        item: LocalCollisionSensitivitySettingZoneSphere,
        enable: Boolean,
        isPopup: Boolean
    ): Boolean = if(enable) {
        // Only enabling is checked, and disabling always returns true.
        validate(item)
    } else true
}
