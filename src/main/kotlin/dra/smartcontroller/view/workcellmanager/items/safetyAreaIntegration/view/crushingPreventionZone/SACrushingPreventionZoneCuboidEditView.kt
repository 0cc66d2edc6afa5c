/*
 * Builds the edit form for a cuboid crushing-prevention zone by adding a valid-space, TCP limit,
 * safety-stop-mode, dynamic-zone and joint-speed-limit sub-view to the cuboid editor from the base
 * class. The base class's build hooks place each sub-view on the geometry, parameter or advanced
 * pane. bindData hands every sub-view the same edited item. observables gathers their watched
 * values. buildNewItem and onBeforeSave then read back, validate and merge those sub-views' values
 * into the saved item.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.crushingPreventionZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone.CrushingPreventionZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointSpeedLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.SafetyStopModesEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SACrushingPreventionZoneCuboidEditView: AbstractCuboidEditView<CrushingPreventionZoneCuboid>() {
    /**
     * Three sub-views get the robot category of the edited type, so their contents can vary by
     * robot category, while the dynamic-zone and valid-space views get no parameter.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(TcpRobotLimitsEditView::robotCategory to parameter.type.category)
    private val safetyStopModesEditView = find<SafetyStopModesEditView>(SafetyStopModesEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()
    private val jointSpeedLimitsEditView = find<JointSpeedLimitsEditView>(JointSpeedLimitsEditView::robotCategory to parameter.type.category)
    private val validSpaceEditView = find<ValidSpaceEditView>()

    /**
     * The valid-space view is added before the base class fills the pane, so it comes ahead of the
     * cuboid's own geometry controls if adding appends.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Only these three go on the main parameter pane, and joint speed limits go on the advanced
     * pane below.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(safetyStopModesEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointSpeedLimitsEditView)
    }

    /**
     * The base class binds its fields first, and then each sub-view gets the same item cast to the
     * interface it edits; a cast fails with an exception if the item does not implement that
     * interface.
     */
    override fun bindData() {
        super.bindData()

        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        safetyStopModesEditView.bindData(parameter.item as HasSafetyStopMode, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
        jointSpeedLimitsEditView.bindData(parameter.item as HasJointSpeedLimit, parameter.isNew)
    }

    /**
     * Sub-view observables are appended after the base class's list in a fixed order, so any
     * change in a sub-view is seen along with the cuboid fields.
     */
    override fun observables(): List<ObservableValue<*>> =
        super.observables() + validSpaceEditView.observables() +
            tcpRobotLimitsEditView.observables() + safetyStopModesEditView.observables() + dynamicZoneEnableEditView.observables() +
            jointSpeedLimitsEditView.observables()

    /**
     * Starts from the base class's cuboid and overrides only the sub-view fields; each cast of a
     * property value fails if that value is null or of another type.
     */
    override fun buildNewItem(): CrushingPreventionZoneCuboid =
        super.buildNewItem().copy(
            validSpace = validSpaceEditView.validSpace.value as ValidSpace,
            safetyIoInputPort = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort,
            safetyStopModes = safetyStopModesEditView.toSafetyStopModes(),
            jointSpeedLimits = jointSpeedLimitsEditView.toJointSpeedLimits(),
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )

    /**
     * Checks run in a fixed order, with the base class first and joint speed limits last, and the
     * first false return stops the save. For example, if the TCP limits view refuses, the
     * stop-mode, dynamic-zone and joint-speed hooks never run; each bare cast smart-casts the item
     * or throws.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CrushingPreventionZoneCuboid): Boolean {
        item as SafetyAreaWorkcellItem
        if (!super.onBeforeSave(isNew, item)) return false

        item as HasValidSpace
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false

        item as HasTcpRobotLimit
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false

        item as HasSafetyStopMode
        if (!safetyStopModesEditView.onBeforeSave(isNew, item)) return false

        item as HasDynamicZone
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false

        item as HasJointSpeedLimit
        if (!jointSpeedLimitsEditView.onBeforeSave(isNew, item)) return false

        // Reached only when the base class and all five sub-views have accepted the item.
        return true
    }
}
