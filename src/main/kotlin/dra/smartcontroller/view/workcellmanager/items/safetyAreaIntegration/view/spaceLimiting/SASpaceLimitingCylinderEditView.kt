/*
 * Edit view for a space-limiting cylinder that builds on the generic cylinder editor and adds four
 * sub-editors looked up in this view's scope. Each hook places the sub-editors into a pane and
 * binds them to the edited item. It then collects their observables, copies their values into the
 * built item and runs their save checks after the base checks. The edited item is treated as
 * implementing all four capability interfaces, so an item lacking one would fail with a
 * ClassCastException in the casts below.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SASpaceLimitingCylinderEditView : AbstractCylinderEditView<SpaceLimitingCylinder>() {

    /**
     * Looked up with this view's scope, so they are the instances that TornadoFX keeps for that
     * scope rather than new ones per call.
     */
    private val spaceLimitEditView = find<SpaceLimitEditView>(scope = scope)
    private val validSpaceEditView = find<ValidSpaceEditView>(scope = scope)
    private val dynamicZoneEnableEditView  = find<DynamicZoneEnableEditView>(scope =  scope)

    /**
     * The robot category is passed as a parameter at lookup, so the joint limit editor receives it
     * from the edited item's type.
     */
    private val jointAngleLimitsEditView = find<JointAngleLimitsEditView>(
            params = mapOf(JointAngleLimitsEditView::robotCategory to  parameter.type.category),
            scope = scope
    )

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitEditView)
        fxGeometryPropertyPane.add(validSpaceEditView)
        // The base class is called after the two adds, so these sub-editors come before whatever
        // the base class appends.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * The base implementation is not called, so this override adds only the dynamic zone editor to
     * the pane.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each sub-editor receives the same item seen through a different interface, together with
        // the isNew flag.
        spaceLimitEditView.bindData(parameter.item as HasSpaceLimit, parameter.isNew)
        validSpaceEditView.bindData(parameter.item as HasValidSpace, parameter.isNew)
        jointAngleLimitsEditView.bindData(parameter.item as HasJointAngleLimit, parameter.isNew)
        dynamicZoneEnableEditView.bindData(parameter.item as HasDynamicZone, parameter.isNew)
    }

    /**
     * The combined list includes base and sub-editor observables, so a change in any sub-editor
     * counts as a change of this view.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                spaceLimitEditView.observables() + validSpaceEditView.observables() + jointAngleLimitsEditView.observables() +
                dynamicZoneEnableEditView.observables()
    }


    override fun buildNewItem(): SpaceLimitingCylinder {
        val orig = super.buildNewItem()
        // Fields that are not overridden here keep the values built by the base class; the dynamic
        // zone editor fills both the safety input and the output.
        return orig.copy(
                spaceLimit = spaceLimitEditView.spaceLimit.value,
                validSpace = validSpaceEditView.validSpace.value,
                jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
                safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
                safetyIoOutput = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: SpaceLimitingCylinder): Boolean {
        // The && chain stops at the first false, so later checks, including suspending ones, do
        // not run once the base check or an earlier sub-editor rejects the save.
        return super.onBeforeSave(isNew, item)
                && spaceLimitEditView.onBeforeSave(isNew, item as HasSpaceLimit)
                && validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)
                && dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)
                && jointAngleLimitsEditView.onBeforeSave(isNew, item as HasJointAngleLimit)
    }
}
