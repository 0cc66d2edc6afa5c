/*
 * Builds the edit form for a cylinder-shaped local collision sensitivity setting zone by adding
 * four sub-editors for valid space, priority options, TCP robot limits and dynamic zone enabling
 * to the cylinder base view. Each sub-editor is placed in a pane, bound to the edited item, adds
 * its observables, supplies values when a new item is built, and checks the item before saving.
 * Every stage runs the base view's step first, except parameter pane building, which never calls
 * the base.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SALocalCollisionSensitivitySettingZoneCylinderEditView : AbstractCylinderEditView<LocalCollisionSensitivitySettingZoneCylinder>() {
    private val validSpaceEditView = find<ValidSpaceEditView>()
    private val priorityOptionEditView = find<PriorityOptionEditView>()
    /**
     * The TCP limits editor gets the robot category from the parameter's type when it is looked
     * up.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(
        TcpRobotLimitsEditView::robotCategory to parameter.type.category
    )
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid space editor is added before the base view's own geometry content.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base implementation is not called, so these three editors are the only ones this method
     * adds.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionEditView)
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()

        // Each cast assumes the edited item implements that interface; if it does not, the cast
        // throws ClassCastException.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        // Concatenates the base observables and then those of each sub-editor, in the same order
        // as they are bound.
        return super.observables() +
                validSpaceEditView.observables() +
                priorityOptionEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }

    override fun buildNewItem(): LocalCollisionSensitivitySettingZoneCylinder {
        val superItem = super.buildNewItem()

        // The copy keeps the base geometry and replaces the editor-driven fields. The safety IO
        // output is taken from the inside-zone detection IO value.
        return superItem.copy(
            space = validSpaceEditView.validSpace.value,
            priorityEnable = priorityOptionEditView.priorityEnable.value,
            overrideEnable = priorityOptionEditView.overrideEnable.value,
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            safetyIoOutput = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: LocalCollisionSensitivitySettingZoneCylinder): Boolean {
        // Checks run in a fixed order and stop at the first false, so later editors' checks are
        // not reached.
        if (!super.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!priorityOptionEditView.onBeforeSave(isNew, item)) return false
        if (!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false

        return true
    }
}
