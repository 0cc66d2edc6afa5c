/*
 * Provides the editor for a tilted-cuboid local collision sensitivity setting zone by adding four
 * sub-editors to the shared tilted-cuboid editor. Data flows through them in a fixed order: the
 * base class first, then valid space, priority options, TCP robot limits and dynamic zone enable.
 * This order holds for binding, for collecting observables, for building the item and for checking
 * before save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.add
import tornadofx.find

class SALocalCollisionSensitivitySettingZoneTiltedCuboidEditView :
    AbstractTiltedCuboidEditView<LocalCollisionSensitivitySettingZoneTiltedCuboid>() {
    private val validSpaceEditView = find<ValidSpaceEditView>()
    private val priorityOptionEditView = find<PriorityOptionEditView>()
    /**
     * The TCP limits editor is created with the robot category of the edited item's type, so its
     * limits follow that category.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    /**
     * Valid space is added before the base geometry content, so it comes first in the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base method is not called, so this pane holds only these three editors, in this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionEditView)
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()
        validSpaceEditView.bindData(parameter.item, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item, parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> = super.observables() +
            validSpaceEditView.observables() +
            priorityOptionEditView.observables() +
            tcpRobotLimitsEditView.observables() +
            dynamicZoneEnableEditView.observables()

    /**
     * The copy keeps every field the base editor built, such as the cuboid geometry, and replaces
     * only the fields listed here. TCP limits are converted as a whole, not read from one
     * property.
     */
    override fun buildNewItem(): LocalCollisionSensitivitySettingZoneTiltedCuboid = super.buildNewItem().copy(
        validSpace = validSpaceEditView.validSpace.value,
        priorityEnable = priorityOptionEditView.priorityEnable.value,
        overrideEnable = priorityOptionEditView.overrideEnable.value,
        safetyIo = dynamicZoneEnableEditView.safetyIo.value,
        insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
        tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
    )

    override suspend fun onBeforeSave(
        isNew: Boolean,
        item: LocalCollisionSensitivitySettingZoneTiltedCuboid
    ): Boolean {
        // Checks stop at the first false. For example, if the priority check fails, the TCP limits
        // and dynamic zone checks never run.
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!priorityOptionEditView.onBeforeSave(isNew, item)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        return true
    }
}
