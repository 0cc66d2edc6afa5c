/*
 * Builds the property panel for a space-limiting tilted cuboid by adding four sub-views to the
 * generic tilted cuboid view. The space limit and valid space views go into the geometry pane, the
 * dynamic zone view into the parameter pane, and the joint angle limits view into the advanced
 * pane. bindData binds each sub-view to the same parameter.item after the base binding. Enabling
 * the item runs validation first; disabling does not.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingTiltedCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractTiltedCuboidView

import javafx.scene.Parent

class SASpaceLimitingTiltedCuboidView : 
    AbstractTiltedCuboidView<SpaceLimitingTiltedCuboid>() {

    private val spaceLimitView: SpaceLimitView =
        find()
    private val validSpaceView: ValidSpaceView =
        find()
    private val dynamicZoneEnableView: DynamicZoneEnableView =
        find()
    // The joint angle limits depend on the category of the robot this item belongs to
    private val jointAngleLimitsView: JointAngleLimitsView =
        find(JointAngleLimitsView::robotCategory to parameter.type.category)

    /**
     * These two views are added before the base class adds its geometry fields.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitView)
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Does not call super, so this pane holds only the dynamic zone view.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    override fun bindData()
    {
        super.bindData()
        spaceLimitView.bindData(parameter.item)
        validSpaceView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
        jointAngleLimitsView.bindData(parameter.item)
    }

    /**
     * Stops at the first failing check, so the joint limits are not checked when the dynamic zone
     * check fails. The space limit and valid space views are not validated here.
     */
    private suspend fun validate(item: SpaceLimitingTiltedCuboid): Boolean {
        if (!dynamicZoneEnableView.validate(item)) return false
        if (!jointAngleLimitsView.validate(item)) return false
        return true
    }

    /**
     * Only enabling is checked; a disable request returns true without validation.
     */
    override suspend fun onBeforeEnable(item: SpaceLimitingTiltedCuboid, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) return validate(item)
        return true
    }
}
