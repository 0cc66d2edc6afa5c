/*
 * An edit form for a space-limiting sphere that combines four sub-views: space limit, valid space,
 * dynamic zone enable and joint angle limits. They are placed in the geometry, parameter and
 * advanced panes that the sphere base view provides. bindData loads the edited item into each
 * sub-view, and observables joins their observed values with the base ones. buildNewItem overlays
 * the sub-views' values on the base sphere. onBeforeSave runs the base check and then each
 * sub-view's check, stopping at the first refusal.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

class SASpaceLimitingSphereEditView : AbstractSphereEditView<SpaceLimitingSphere>() {

    private val spaceLimitEditView: SpaceLimitEditView = find()

    private val validSpaceEditView: ValidSpaceEditView = find()

    private val dynamicZoneEnableEditView: DynamicZoneEnableEditView = find()

    // The joint angle limits view is configured with the robot category of the edited item
    private val jointAngleLimitsEditView: JointAngleLimitsEditView = find(
        mapOf(
            JointAngleLimitsEditView::robotCategory to parameter.type.category
        )
    )

    /**
     * The two geometry sub-views are added before the base builds its part of this pane, so they
     * come first among the children added here.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitEditView)
        fxGeometryPropertyPane.add(validSpaceEditView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Only the dynamic zone sub-view goes into this pane, and the base method is not called.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableEditView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsEditView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast throws ClassCastException if the edited item lacks that interface; isNew is
        // passed so each sub-view can treat new and existing items differently.
        spaceLimitEditView.bindData((parameter.item as HasSpaceLimit), parameter.isNew)
        validSpaceEditView.bindData((parameter.item as HasValidSpace), parameter.isNew)
        jointAngleLimitsEditView.bindData((parameter.item as HasJointAngleLimit), parameter.isNew)
        dynamicZoneEnableEditView.bindData((parameter.item as HasDynamicZone), parameter.isNew)
    }

    /**
     * The lists are concatenated in order, with the base values first, so any value found in two
     * lists appears twice.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
            spaceLimitEditView.observables() +
            validSpaceEditView.observables() +
            jointAngleLimitsEditView.observables() +
            dynamicZoneEnableEditView.observables()
    }

    override fun buildNewItem(): SpaceLimitingSphere {
        // The base builds the sphere's common fields, and copy keeps those while replacing five
        // fields; safetyIoOutput is taken from the inside-zone detection IO.
        val sphere = super.buildNewItem()
        return sphere.copy(
            spaceLimit = spaceLimitEditView.spaceLimit.value,
            validSpace = validSpaceEditView.validSpace.value,
            jointAngleLimits = jointAngleLimitsEditView.toJointAngleLimits(),
            safetyIoInput = dynamicZoneEnableEditView.safetyIo.value,
            safetyIoOutput = dynamicZoneEnableEditView.insideZoneDetectionIo.value
        )
    }

    /**
     * The checks short-circuit: if the valid space check fails, the dynamic zone and joint angle
     * checks never run. Joint angle limits are checked last, although they are bound before the
     * dynamic zone.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: SpaceLimitingSphere): Boolean {
        if (!super.onBeforeSave(isNew, item)) {
            return false
        }

        if (!spaceLimitEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!validSpaceEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!dynamicZoneEnableEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!jointAngleLimitsEditView.onBeforeSave(isNew, item)) {
            return false
        }
        return true
    }
}
