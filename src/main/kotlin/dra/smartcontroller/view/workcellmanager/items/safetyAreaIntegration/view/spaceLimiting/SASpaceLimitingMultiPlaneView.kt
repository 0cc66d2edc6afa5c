/*
 * Builds the property editor for a space-limiting multi-plane safety area by placing four
 * sub-views into the geometry, parameter and advanced panes. It binds each sub-view to the edited
 * item through a cast to a capability interface, so the item must implement all four. Enabling the
 * item requires validation to pass, and disabling never checks anything.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingMultiPlane
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractMultiPlaneView

import javafx.scene.Parent

@Suppress("UNCHECKED_CAST")
class SASpaceLimitingMultiPlaneView : AbstractMultiPlaneView<SpaceLimitingMultiPlane>() {
    private val spaceLimitView = find<SpaceLimitView>() {}
    private val validSpaceView = find<ValidSpaceView>() {}
    private val dynamicZoneEnableView = find<DynamicZoneEnableView>() {}
    /**
     * The robot category is read from parameter when this field is initialised, so parameter must
     * already be set when the view is created.
     */
    private val jointAngleLimitsView = find<JointAngleLimitsView>(JointAngleLimitsView::robotCategory to parameter.type.category) {}

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        with(fxGeometryPropertyPane) {
            add(spaceLimitView)
            add(validSpaceView)
            // Calling the base method after the two adds puts the base geometry content after the
            // space-limit and valid-space views.
            super.buildGeometryPropertyPane(fxGeometryPropertyPane)
        }
    }

    /**
     * Only the dynamic-zone view goes here, and unlike the geometry pane this override does not
     * call the base method.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        with(fxParameterPropertyPane) {
            add(dynamicZoneEnableView)
        }
    }

    override fun buildParameterAdvancedPropertyPane(
        fxParameterAdvancedPropertyPane: Parent
    ) {
        with(fxParameterAdvancedPropertyPane) {
            add(jointAngleLimitsView)
        }
    }

    override fun bindData() {
        // Base bindings are set up first. Each cast below throws ClassCastException if the item
        // lacks that interface.
        super.bindData()
        spaceLimitView.bindData(parameter.item as HasSpaceLimit)
        validSpaceView.bindData(parameter.item as HasValidSpace)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
        jointAngleLimitsView.bindData(parameter.item as HasJointAngleLimit)
    }

    /**
     * The && short-circuits, so the joint-angle limits are only validated once the dynamic-zone
     * check has passed.
     */
    private suspend fun validate(item: SpaceLimitingMultiPlane): Boolean {
        return dynamicZoneEnableView.validate(item as HasDynamicZone)
                &&
                jointAngleLimitsView.validate(item as HasJointAngleLimit)
    }

    /**
     * Only a request to enable is validated, and a request to disable returns true straight away.
     */
    override suspend fun onBeforeEnable(item: SpaceLimitingMultiPlane, enable: Boolean, isPopup: Boolean): Boolean {
        return if(enable) validate(item)
        else true
    }
}
