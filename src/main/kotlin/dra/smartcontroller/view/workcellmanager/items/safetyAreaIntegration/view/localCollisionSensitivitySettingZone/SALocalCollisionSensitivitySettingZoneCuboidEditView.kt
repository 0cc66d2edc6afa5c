/*
 * Edits a local collision sensitivity setting zone cuboid by extending the shared cuboid editor
 * with four sub-editors: valid space, priority option, TCP robot limits and dynamic zone enable.
 * The valid space editor joins the geometry pane, and the other three make up the parameter pane.
 * Binding, observables, building the item and the pre-save check each run the base class first and
 * then the sub-editors in a fixed order.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.PriorityOptionEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpRobotLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidEditView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SALocalCollisionSensitivitySettingZoneCuboidEditView:
        AbstractCuboidEditView<LocalCollisionSensitivitySettingZoneCuboid>() {

    private val validSpaceEditView = find<ValidSpaceEditView>()
    private val priorityOptionEditView = find<PriorityOptionEditView>()
    /**
     * The limits editor gets its robotCategory from parameter.type.category, so parameter must
     * already be available when this field is initialised.
     */
    private val tcpRobotLimitsEditView = find<TcpRobotLimitsEditView>(TcpRobotLimitsEditView::robotCategory to parameter.type.category)
    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid space editor is added before the base class adds its own geometry controls.
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * super is not called here, so this override adds only these three editors.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(priorityOptionEditView)
        fxParameterPropertyPane.add(tcpRobotLimitsEditView)
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast fails with a ClassCastException if the item does not implement that interface.
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        priorityOptionEditView.bindData(parameter.item as HasPriorityOption, parameter.isNew)
        tcpRobotLimitsEditView.bindData(parameter.item as HasTcpRobotLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        // Concatenates the base list with each sub-editor's list, in the same order the editors
        // are bound.
        return super.observables() +
                validSpaceEditView.observables() +
                priorityOptionEditView.observables() +
                tcpRobotLimitsEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }

    override fun buildNewItem(): LocalCollisionSensitivitySettingZoneCuboid {
        // Starts from the base cuboid and copies in the sub-editors' current values. Both
        // priorityEnable and overrideEnable come from the priority editor, and the TCP limits are
        // converted by toTcpRobotLimits().
        return super.buildNewItem().copy(
            space = validSpaceEditView.validSpace.value,
            priorityEnable = priorityOptionEditView.priorityEnable.value,
            overrideEnable = priorityOptionEditView.overrideEnable.value,
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value,
            tcpRobotLimits = tcpRobotLimitsEditView.toTcpRobotLimits()
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: LocalCollisionSensitivitySettingZoneCuboid): Boolean {
        // Checks short-circuit: the first false stops the save, and the remaining sub-editors are
        // never checked.
        if(!super.onBeforeSave(isNew, item)) return false
        if(!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if(!priorityOptionEditView.onBeforeSave(isNew, item)) return false
        if(!tcpRobotLimitsEditView.onBeforeSave(isNew, item)) return false
        if(!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        return true
    }
}
