/*
 * Edits a space-limiting tilted cuboid by adding four sub-editors to the hooks of the inherited
 * tilted-cuboid editor. Each sub-editor is found in this view's scope and placed in the geometry,
 * parameter or advanced pane. It is then bound to the edited item, adds its observables, fills its
 * fields into a newly built item and can stop a save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SASpaceLimitingTiltedCuboidEditView : AbstractTiltedCuboidEditView<SpaceLimitingTiltedCuboid>() {

    private val spaceLimitEditView = find(SpaceLimitEditView::class, scope)
    private val validSpaceEditView = find(ValidSpaceEditView::class, scope)
    private val dynamicZoneEnableEditView = find(DynamicZoneEnableEditView::class, scope)
    /**
     * The robot category is read from parameter when this field is set up, so parameter must
     * already hold its type at that point.
     */
    private val jointAngleLimitsEditView = find(JointAngleLimitsEditView::class, scope, mapOf(
        JointAngleLimitsEditView::robotCategory to parameter.type.category
    ))

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.apply {
            add(spaceLimitEditView)
            add(validSpaceEditView)
            // The inherited geometry controls are added after the space limit and valid space
            // editors, so they come below them in the pane.
            super.buildGeometryPropertyPane(this)
        }
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast requires the edited item to implement that interface. The same isNew flag is
        // passed to all four editors.
        spaceLimitEditView.bindData(parameter.item as HasSpaceLimit, parameter.isNew)
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    /**
     * The lists are joined in this order with nothing removed, so an observable returned twice
     * appears twice.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                spaceLimitEditView.observables() +
                validSpaceEditView.observables() +
                jointAngleLimitsEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }

    override fun buildNewItem(): SpaceLimitingTiltedCuboid {
        val item = super.buildNewItem()
        // copy keeps the geometry built by the base class and replaces only these fields. Both IO
        // values come from the dynamic zone editor.
        return item.copy(
            spaceLimit = spaceLimitEditView.spaceLimit.value,
            validSpace = validSpaceEditView.validSpace.value,
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
            safetyIo = dynamicZoneEnableEditView.safetyIo.value,
            insideZoneDetectionIo = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        )
    }

    /**
     * Checks run in sequence and stop at the first false, so later editors are not asked. Here the
     * dynamic zone editor is asked before the joint angle limits editor, the reverse of the order
     * in bindData.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: SpaceLimitingTiltedCuboid): Boolean {
        if (!super.onBeforeSave(isNew, item)) return false
        if (!spaceLimitEditView.onBeforeSave(isNew, item)) return false
        if (!validSpaceEditView.onBeforeSave(isNew, item)) return false
        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) return false
        if (!jointAngleLimitsEditView.onBeforeSave(isNew, item)) return false
        return true
    }
}
