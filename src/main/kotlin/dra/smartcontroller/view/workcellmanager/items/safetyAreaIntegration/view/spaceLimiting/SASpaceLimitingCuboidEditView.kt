/*
 * Edits a space-limiting cuboid by adding four sub-editors to the panes that the base cuboid
 * editor builds. Space limit and valid space go in the geometry pane, dynamic-zone enabling in the
 * parameter pane, and joint angle limits in the advanced pane. bindData hands the item to each
 * sub-editor after the base binding. observables merges the sub-editors' observables with the base
 * ones. buildNewItem overlays the sub-editors' values on the base item, and onBeforeSave runs the
 * base check, then each sub-editor's check, stopping at the first that refuses.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidEditView

import javafx.scene.Parent

import tornadofx.find

class SASpaceLimitingCuboidEditView: AbstractCuboidEditView<SpaceLimitingCuboid>() {
    private val spaceLimitEditView = find<SpaceLimitEditView>()
    private val validSpaceEditView = find<ValidSpaceEditView>()

    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>()
    /**
     * The robot category comes from parameter.type when this field is initialized, so it is read
     * once, at construction of this view.
     */
    private val jointAngleLimitsEditView = find<JointAngleLimitsEditView>(
            JointAngleLimitsEditView::robotCategory to parameter.type.category
    )

    /**
     * These two editors are added before the base call, so they come ahead of whatever the base
     * class puts into the pane.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitEditView)
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Only the dynamic-zone editor is added here, and the base implementation is not called.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast requires parameter.item to implement that interface; otherwise a
        // ClassCastException is thrown.
        spaceLimitEditView.bindData(parameter.item as HasSpaceLimit, parameter.isNew)
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)

        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    override fun observables() = super.observables() +
            spaceLimitEditView.observables() + validSpaceEditView.observables() +
            jointAngleLimitsEditView.observables() + dynamicZoneEnableEditView.observables()

    /**
     * copy keeps every field the base editor set and replaces only the five taken from the
     * sub-editors.
     */
    override fun buildNewItem(): SpaceLimitingCuboid {
        val baseItem = super.buildNewItem()

        return baseItem.copy(
            // geometry item properties
            spaceLimit = spaceLimitEditView.spaceLimit.value,
            validSpace = validSpaceEditView.validSpace.value,

            // parameter properties
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
            safetyIoInputPort = dynamicZoneEnableEditView.safetyIo.value,
            safetyIoOutputPort = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        )
    }

    /**
     * The checks run in this order and short-circuit, so a refusal stops any later check from
     * running; the joint angle check's result is returned as is.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: SpaceLimitingCuboid): Boolean {
        if(!super.onBeforeSave(isNew, item))
            return false

        if(!spaceLimitEditView.onBeforeSave(isNew, item))
            return false

        if(!validSpaceEditView.onBeforeSave(isNew, item))
            return false

        if(!dynamicZoneEnableEditView.onBeforeSave(isNew, item))
            return false

        return jointAngleLimitsEditView.onBeforeSave(isNew, item)
    }
}
