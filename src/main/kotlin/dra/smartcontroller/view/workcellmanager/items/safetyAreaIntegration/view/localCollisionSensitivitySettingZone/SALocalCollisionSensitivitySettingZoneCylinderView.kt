/*
 * Edits a cylinder-shaped local collision sensitivity zone, building on AbstractCylinderView. A
 * valid-space subview joins the geometry pane, and priority, TCP robot limit and dynamic zone
 * subviews fill the parameter pane. bindData binds the base view first and then passes the zone
 * item to each subview. Turning the zone on requires the TCP-limit and dynamic-zone checks to
 * pass, while turning it off is never blocked.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderView

import javafx.scene.Parent

import tornadofx.find

class SALocalCollisionSensitivitySettingZoneCylinderView : AbstractCylinderView<LocalCollisionSensitivitySettingZoneCylinder>() {

    private val validSpaceView = find<ValidSpaceView>()

    private val priorityOptionView = find<PriorityOptionView>()

    /**
     * The robot category is read from parameter.type.category once, when this view is constructed,
     * so the subview keeps that category for its whole lifetime.
     */
    private val tcpRobotLimitsView = find<TcpRobotLimitsView>(TcpRobotLimitsView::robotCategory to parameter.type.category)

    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // Added before the super call, so it comes ahead of the inherited cylinder geometry
        // controls in the pane's children.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * This override does not call super, so these three subviews are the only children it adds.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        // parameter.item must implement all four Has* interfaces; any it lacks throws
        // ClassCastException here when data is bound.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        priorityOptionView.bindData(parameter.item as HasPriorityOption)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    // Checks the TCP robot limits first, then the dynamic zone settings
    private suspend fun validate(item: LocalCollisionSensitivitySettingZoneCylinder): Boolean {
        // A failed TCP-limit check returns at once, so the dynamic zone check does not run.
        if (!tcpRobotLimitsView.validate(item)) return false
        if (!dynamicZoneEnableView.validate(item)) return false
        return true
    }

    override suspend fun onBeforeEnable(item: LocalCollisionSensitivitySettingZoneCylinder, enable: Boolean, isPopup: Boolean): Boolean {
        // With enable true and failing TCP limits, this returns false and the switch is rejected;
        // with enable false, it returns true without running any check.
        return if (enable) validate(item) else true
    }
}
