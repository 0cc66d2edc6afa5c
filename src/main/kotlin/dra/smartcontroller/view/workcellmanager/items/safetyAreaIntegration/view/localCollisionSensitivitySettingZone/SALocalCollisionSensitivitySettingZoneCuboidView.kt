/*
 * Edits a cuboid-shaped local collision sensitivity zone on top of the shared cuboid view. A
 * valid-space editor goes ahead of the inherited geometry fields, and the parameter pane holds the
 * priority, limits and dynamic-zone editors. After the base binding, every sub-view binds to the
 * same parameter item. Enabling the zone needs the limits and dynamic-zone checks to pass.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidView

import javafx.scene.Parent

class SALocalCollisionSensitivitySettingZoneCuboidView :
        AbstractCuboidView<LocalCollisionSensitivitySettingZoneCuboid>() {
    private val validSpaceView: ValidSpaceView = find()
    private val priorityOptionView: PriorityOptionView = find()
    /**
     * The robot category is read from parameter while this field initializes, so parameter must
     * already be set when the view is constructed.
     */
    private val tcpRobotLimitsView: TcpRobotLimitsView
            = find( TcpRobotLimitsView::robotCategory to parameter.type.category )
    private val dynamicZoneEnableView: DynamicZoneEnableView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        /* 順番注意 */
        fxGeometryPropertyPane.add(validSpaceView)
        // The valid-space editor is added before the base call, so it sits above the inherited
        // cuboid fields.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionView)
        fxParameterPropertyPane.add(tcpRobotLimitsView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        // The base binding runs first, then each sub-view is bound to the same item.
        super.bindData()

        validSpaceView.bindData(parameter.item)
        priorityOptionView.bindData(parameter.item)
        tcpRobotLimitsView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
    }

    /**
     * Disabling is always allowed. Enabling goes ahead only when validation returns true.
     */
    override suspend fun onBeforeEnable(
            item: LocalCollisionSensitivitySettingZoneCuboid,
            enable: Boolean, isPopup: Boolean
    ): Boolean = if (enable) validate(item) else true

    /**
     * Returns false at the first failing check, so the dynamic-zone check never runs if the limits
     * check fails.
     */
    private suspend fun validate(item: LocalCollisionSensitivitySettingZoneCuboid): Boolean {
        if( !tcpRobotLimitsView.validate(item) ) return false
        if( !dynamicZoneEnableView.validate(item) ) return false
        return true
    }
}
