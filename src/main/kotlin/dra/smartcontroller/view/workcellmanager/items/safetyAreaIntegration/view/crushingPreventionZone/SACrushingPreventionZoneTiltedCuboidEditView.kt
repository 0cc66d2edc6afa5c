/*
 * Builds the edit form for a crushing-prevention zone shaped as a tilted cuboid by placing five
 * sub-editors into the panes that the base tilted-cuboid editor provides. Every sub-editor is
 * bound to the same item and new-item flag. Each one adds its observables to a combined list and
 * supplies part of the item when a new one is built. Saving runs the base check first, then each
 * sub-editor's check in a fixed order, and stops at the first one that refuses.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SACrushingPreventionZoneTiltedCuboidEditView :
    AbstractTiltedCuboidEditView<CrushingPreventionZoneTiltedCuboid>() {

    /**
     * This editor, the stop-modes editor and the joint-speed editor read the robot category from
     * parameter while the view is being constructed, so parameter must already be set at that
     * point.
     */
    private val tcpRobotLimitsEditView: TcpRobotLimitsEditView = find(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    )

    private val safetyStopModesEditView: SafetyStopModesEditView = find(
        SafetyStopModesEditView::robotCategory to parameter.type.category
    )

    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView = find()

    private val  jointSpeedLimitsEditView : JointSpeedLimitsEditView = find(
        JointSpeedLimitsEditView::robotCategory to parameter.type.category
    )

    private val validSpaceEditView: ValidSpaceEditView = find()

    /**
     * The valid-space editor is added before super runs, so it is placed ahead of the base
     * geometry fields.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)

        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base builder is not called here, so this pane holds only these three editors.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    /**
     * Joint speed limits appear only in the advanced pane.
     */
    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsEditView)
    }

    /**
     * The base fields are bound first, then each sub-editor gets the same item and isNew flag.
     */
    override fun bindData() {
        super.bindData()

        validSpaceEditView.bindData(parameter.item, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item, parameter.isNew)
    }

    /**
     * The lists are joined in the same order as bindData: base first, then the sub-editors.
     */
    override fun observables(): List<ObservableValue<*>> = super.observables() +
            validSpaceEditView.observables() +
            tcpRobotLimitsEditView.observables() +
            safetyStopModesEditView.observables() +
            dynamicZoneEnableEditView.observables() +
            jointSpeedLimitsEditView.observables()

    /**
     * The base item supplies the geometry, and copy replaces six fields with values from the
     * sub-editors. Each selected value must already have the cast type, or the cast throws.
     */
    override fun buildNewItem(): CrushingPreventionZoneTiltedCuboid {
        return super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value as ValidSpace,
            safetyIo = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            tcpRobotLimit = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    /**
     * Checks short-circuit. For example, if the stop-modes editor returns false, the dynamic-zone
     * and joint-speed checks never run and false is returned.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CrushingPreventionZoneTiltedCuboid): Boolean {
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false
        if (!safetyStopModesEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        if (!jointSpeedLimitsEditView.onBeforeSave(isNew, item)) return false

        return true
    }

}
