/*
 * Editor view for a multi-plane local collision sensitivity zone, built on AbstractMultiPlaneView.
 * It gets four sub-views from the shared scope. It places the valid-space view in the geometry
 * pane and three parameter views in the parameter pane. It then binds each sub-view to the edited
 * item through a capability-interface cast. Enabling the zone is refused unless the TCP limit and
 * dynamic-zone checks pass.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneView

import javafx.scene.Parent

import tornadofx.find

class SALocalCollisionSensitivitySettingZoneMultiPlaneView : AbstractMultiPlaneView<LocalCollisionSensitivitySettingZoneMultiPlane>() {
    private val validSpaceView: ValidSpaceView = find(ValidSpaceView::class, scope)
    private val priorityOptionView: PriorityOptionView = find(PriorityOptionView::class, scope)
    /**
     * The robot category is read from parameter at construction, so the limits view is set up for
     * that category before any binding happens.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView = find(TcpRobotLimitsView::class, scope, mapOf(
        TcpRobotLimitsView::robotCategory to parameter.type.category
    ))
    private val dynamicZoneEnableView: DynamicZoneEnableView = find(DynamicZoneEnableView::class, scope)


    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceView)
        // Adding before the super call puts the valid-space controls ahead of whatever the base
        // class adds.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Super is not called here, so the parameter pane holds only these three views.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast throws ClassCastException if the item lacks that interface, so the item must
        // implement all four.
        validSpaceView.bindData(parameter.item as HasValidSpace)
        priorityOptionView.bindData(parameter.item as HasPriorityOption)
        tcpRobotLimitsView.bindData(parameter.item as HasTcpRobotLimit)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    }

    /**
     * Checks run in order and stop at the first failure, so the dynamic-zone check runs only when
     * the TCP limits pass.
     */
    private suspend fun validate(item: LocalCollisionSensitivitySettingZoneMultiPlane): Boolean {
        if (!tcpRobotLimitsView.validate(item)) return false
        if (!dynamicZoneEnableView.validate(item)) return false
        return true
    }

    /**
     * Only enabling is validated; disabling always returns true, and isPopup is not used.
     */
    override suspend fun onBeforeEnable(item: LocalCollisionSensitivitySettingZoneMultiPlane, enable: Boolean, isPopup: Boolean): Boolean {
        return if (enable) {
            validate(item)
        } else {
            true
        }
    }

}
