/*
 * Builds the editor for a space-limiting sphere: the geometry pane gets space-limit and
 * valid-space views, the parameter pane a dynamic-zone toggle, and the advanced pane joint-angle
 * limits. bindData hands the edited item to each sub-view through a separate capability interface,
 * and onBeforeEnable runs the same sub-views' checks before the item may be switched on.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingSphere
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractSphereView

import javafx.scene.Parent

class SASpaceLimitingSphereView : AbstractSphereView<SpaceLimitingSphere>() {

    private val spaceLimitView = find<SpaceLimitView>()
    private val validSpaceView = find<ValidSpaceView>()

    private val dynamicZoneEnableView = find<DynamicZoneEnableView>()
    /**
     * The robot category is read from parameter while the field initialises, so parameter must
     * already be set when this view is constructed.
     */
    private val jointAngleLimitsView = find<JointAngleLimitsView>(JointAngleLimitsView::robotCategory to parameter.type.category)



    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(spaceLimitView)
        fxGeometryPropertyPane.add(validSpaceView)
        // The base class's geometry content is added after these two views, so they appear above
        // it.
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun buildParameterAdvancedPropertyPane(fxParameterAdvancedPropertyPane: Parent) {
        fxParameterAdvancedPropertyPane.add(jointAngleLimitsView)
    }

    override fun bindData() {
        // Base binding runs first; the casts below throw ClassCastException unless the item
        // implements all four interfaces.
        super.bindData()


        spaceLimitView.bindData(parameter.item as HasSpaceLimit)
        validSpaceView.bindData(parameter.item as HasValidSpace)

        dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)

        jointAngleLimitsView.bindData(parameter.item as HasJointAngleLimit)
    }

    // onBeforeEnable에서 사용
    internal suspend fun validate(item: SpaceLimitingSphere): Boolean {
        // Checks stop at the first failure, so joint-angle limits are not validated when the
        // dynamic-zone check fails.
        if (!dynamicZoneEnableView.validate(item)) {
            return false
        }

        if (!jointAngleLimitsView.validate(item)) {
            return false
        }

        return true
    }

    override suspend fun onBeforeEnable(item: SpaceLimitingSphere, enable: Boolean, isPopup: Boolean): Boolean {
        // 엑티브 상태로 전환이 발생하고있을 시 검증를 수행
        return if (enable) {
            validate(item)
        } else {
            // Disabling never needs validation and is allowed unconditionally.
            true
        }
    }
}
