/*
 * Builds the editor for a space-limiting cylinder safety item on top of the base cylinder view.
 * Four sub-views are looked up in this view's scope during construction and placed into the
 * geometry, parameter and advanced parameter panes. Each sub-view is bound to the same item
 * through a different capability interface. Two of them are also asked to check the item before it
 * is enabled. Enabling goes ahead only if both of those checks accept the item; disabling is never
 * blocked.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderView

import javafx.scene.Parent

import tornadofx.find

class SASpaceLimitingCylinderView: AbstractCylinderView<SpaceLimitingCylinder>(){

    private val spaceLimitView: SpaceLimitView
    private val validSpaceView: ValidSpaceView
    private val dynamicZoneEnableView: DynamicZoneEnableView
    private val jointAngleLimitsView: JointAngleLimitsView

    init {
        spaceLimitView = find<SpaceLimitView>(scope)
        validSpaceView = find<ValidSpaceView>(scope)
        dynamicZoneEnableView = find<DynamicZoneEnableView>(scope)
        // The joint-angle view gets the robot category from parameter.type, so parameter must
        // already be set when this initializer runs.
        jointAngleLimitsView = find<JointAngleLimitsView>(scope, mapOf(JointAngleLimitsView::robotCategory to parameter.type.category))
    }

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitView)
        fxGeometryPropertyPane.add(validSpaceView)
        // The base implementation is called last, so the space-limit and valid-space views come
        // before anything the base class adds to this pane.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    override fun bindData() {
        super.bindData()
        // Each cast assumes parameter.item implements all four interfaces. An item missing one of
        // them throws ClassCastException here.
        spaceLimitView.bindData(parameter.item as HasSpaceLimit)
        validSpaceView.bindData(parameter.item as HasValidSpace)
        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
        jointAngleLimitsView.bindData(parameter.item as HasJointAngleLimit)
    }

    internal suspend fun validate(item: SpaceLimitingCylinder): Boolean {
        // The checks stop at the first failure, so the joint-angle view checks the item only after
        // the dynamic-zone view has accepted it.
        if (!dynamicZoneEnableView.validate(item)) return false
        if (!jointAngleLimitsView.validate(item)) return false
        return true
    }

    override suspend fun onBeforeEnable(item: SpaceLimitingCylinder, enable: Boolean, isPopup: Boolean): Boolean {
        return if (enable) this.validate(item) else true
    }
}
