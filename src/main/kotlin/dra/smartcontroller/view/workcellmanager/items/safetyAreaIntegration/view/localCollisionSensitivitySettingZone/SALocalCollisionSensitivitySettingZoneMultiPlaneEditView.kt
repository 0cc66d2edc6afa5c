/*
 * Edits a multi-plane local collision sensitivity zone by extending the shared multi-plane editor
 * with four sub-editors for valid space, priority/override, TCP and robot limits, and dynamic-zone
 * IO, all looked up in this view's scope. Each lifecycle hook combines the base behaviour with
 * these sub-editors: it fills the panes, binds them to the edited item, merges their observables,
 * builds a new item from their values and runs their save checks in a fixed order.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SALocalCollisionSensitivitySettingZoneMultiPlaneEditView
    : AbstractMultiPlaneEditView<LocalCollisionSensitivitySettingZoneMultiPlane>()
{
    private val validSpaceEditView = find<ValidSpaceEditView>(scope)
    private val priorityOptionEditView = find<PriorityOptionEditView>(scope)
    // The robot category of the edited parameter's type is handed to the limits editor as its
    // robotCategory parameter when it is created.
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(scope, params = mapOf(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    ))
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>(scope)

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        with(fxGeometryPropertyPane) {
            // Added before the base call, so the valid space editor comes ahead of anything the
            // base adds to the pane.
            add(validSpaceEditView)
        }
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    // The base implementation is not called, so the pane holds only whatever it already contains
    // plus these three editors.
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        with(fxParameterPropertyPane) {
            add(priorityOptionEditView)
            add(tcpRobotLimitsEditView)
            add(dynamicZoneEnableEditView)
        }
    }

    override fun bindData() {
        super.bindData()
        // Each cast requires the item to implement that interface; otherwise a ClassCastException
        // is thrown.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    // The result is the base observables followed by each sub-editor's, in the same order the
    // editors are bound.
    override fun observables(): List<ObservableValue<*>> =
        super.observables() +
                validSpaceEditView.observables() +
                priorityOptionEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                dynamicZoneEnableEditView.observables()

    // Starts from the base item and overwrites only these fields. Each !! throws if that editor's
    // value is still null, so all four editors must be bound first.
    override fun buildNewItem(): LocalCollisionSensitivitySettingZoneMultiPlane {
        return super.buildNewItem().copy(
            validSpace =  validSpaceEditView.validSpace.value!!,
            priority = priorityOptionEditView.priorityEnable.value!!,
            override = priorityOptionEditView.overrideEnable.value!!,
            safetyIo = dynamicZoneEnableEditView.safetyIo.value!!,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value!!,
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits(),
        )
    }

    // Checks short-circuit: the first editor returning false stops the save, and the editors after
    // it are never asked.
    override suspend fun onBeforeSave(isNew: Boolean, item: LocalCollisionSensitivitySettingZoneMultiPlane): Boolean {
        if (super.onBeforeSave(isNew, item).not()) return false
        if (validSpaceEditView.onBeforeSave(isNew, item).not()) return false
        if (priorityOptionEditView.onBeforeSave(isNew, item).not()) return false
        if (tcpRobotLimitsEditView.onBeforeSave(isNew, item).not()) return false
        if (dynamicZoneEnableEditView.onBeforeSave(isNew, item).not()) return false
        return true
    }
}
