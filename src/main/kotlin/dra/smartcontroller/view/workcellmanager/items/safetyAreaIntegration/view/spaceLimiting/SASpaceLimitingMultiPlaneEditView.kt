/*
 * Editor for a space-limiting multi-plane safety item, built on the shared multi-plane editor by
 * adding four sub-editors: space limit, valid space, dynamic zone enable and joint angle limits.
 * The build hooks place these sub-editors into the geometry, parameter and advanced panes, and
 * bindData then loads the edited item into each one. On save, buildNewItem copies the base item
 * with values read from the sub-editors. onBeforeSave runs the base check and then each
 * sub-editor's check, stopping at the first refusal.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find

class SASpaceLimitingMultiPlaneEditView : AbstractMultiPlaneEditView<SpaceLimitingMultiPlane>() {

    /**
     * The sub-editors are obtained from this view's scope, so they share that scope with this
     * editor.
     */
    private val spaceLimitEditView = find<SpaceLimitEditView>(scope)

    private val validSpaceEditView = find<ValidSpaceEditView>(scope)

    private val dynamicZoneEnableEditView = find<DynamicZoneEnableEditView>(scope)

    /**
     * This reads parameter.type.category while properties are being initialized, so parameter must
     * already be set when this view is constructed.
     */
    private val jointAngleLimitsEditView = find<JointAngleLimitsEditView>(scope, mapOf(
        JointAngleLimitsEditView::robotCategory to this.parameter.type.category
    ))

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitEditView)
        fxGeometryPropertyPane.add(validSpaceEditView)
        // The sub-editors are added before calling super, so they come ahead of whatever the base
        // geometry pane adds.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        // There is no super call here, so the base class adds nothing to the parameter pane.
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast requires the edited item to implement that interface, or it throws. isNew lets
        // each sub-editor tell a new item from an existing one.
        spaceLimitEditView.bindData(this.parameter.item as HasSpaceLimit, this.parameter.isNew)
        validSpaceEditView.bindData(this.parameter.item as HasValidSpace, this.parameter.isNew)
        jointAngleLimitsEditView.bindData(this.parameter.item as HasJointAngleLimit, this.parameter.isNew)
        dynamicZoneEnableEditView.bindData(this.parameter.item as HasDynamicZone, parameter.isNew)
    }

    override fun observables(): List<ObservableValue<*>> = super.observables() +
        spaceLimitEditView.observables() +
        validSpaceEditView.observables() +
        jointAngleLimitsEditView.observables() +
        dynamicZoneEnableEditView.observables()

    @Suppress("UNCHECKED_CAST")
    override fun buildNewItem(): SpaceLimitingMultiPlane {
        // The base class fills the common fields, and copy replaces only the five fields owned by
        // sub-editors. A null selection in any of them makes its cast throw.
        val item = super.buildNewItem()
        return item.copy(
            spaceLimit = spaceLimitEditView.spaceLimit.value as SpaceLimit,
            validSpace = validSpaceEditView.validSpace.value as ValidSpace,
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value as SafetyIoInputPort,
            safetyIoOutput = dynamicZoneEnableEditView.insideZoneDetectionIo.value as SafetyIoOutputPort
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: SpaceLimitingMultiPlane): Boolean {
        // The checks run in this order: base, space limit, valid space, dynamic zone, joint
        // angles. Once any check returns false, the later ones do not run.
        if (! super.onBeforeSave(isNew, item)) return false
        if (! spaceLimitEditView.onBeforeSave(isNew, item as HasSpaceLimit)) return false
        if (! validSpaceEditView.onBeforeSave(isNew, item as HasValidSpace)) return false
        if (! dynamicZoneEnableEditView.onBeforeSave(isNew, item as HasDynamicZone)) return false
        if (! jointAngleLimitsEditView.onBeforeSave(isNew, item as HasJointAngleLimit)) return false
        return true
    }
}
