/*
 * Adds space-limit, valid-space, dynamic-zone and joint-angle-limit subviews to the panes that
 * AbstractCuboidView builds for a SpaceLimitingCuboid. It binds each subview to the same edited
 * item, cast to the interface that subview handles, and checks validation before the cuboid can be
 * enabled. The subviews are looked up in this view's scope when its fields are initialised.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.spaceLimiting

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCuboid
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.SpaceLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.JointAngleLimitsView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCuboidView

import javafx.scene.Parent

import tornadofx.find

class SASpaceLimitingCuboidView : AbstractCuboidView<SpaceLimitingCuboid>() {  
  private val spaceLimitView: SpaceLimitView = find<SpaceLimitView>(scope)
  private val validSpaceView: ValidSpaceView = find<ValidSpaceView>(scope)
  private val dynamicZoneEnableView: DynamicZoneEnableView = find<DynamicZoneEnableView>(scope)
  /**
   * The robot category is read from parameter at field initialisation, so parameter must already
   * be set when this view is constructed.
   */
  private val jointAngleLimitsView = find<JointAngleLimitsView>(
    scope = scope,
    params = mapOf(JointAngleLimitsView::robotCategory to parameter.type.category)
  )

  override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
    fxGeometryPropertyPane.add(spaceLimitView)
    fxGeometryPropertyPane.add(validSpaceView)
    // Space-limit and valid-space views are added before the base implementation adds its own
    // content.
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
    // The base binding runs first; each cast throws ClassCastException if the item does not
    // implement that interface.
    spaceLimitView.bindData(parameter.item as HasSpaceLimit)
    validSpaceView.bindData(parameter.item as HasValidSpace)
    dynamicZoneEnableView.bindData(parameter.item as HasDynamicZone)
    jointAngleLimitsView.bindData(parameter.item as HasJointAngleLimit)
  }
  
  private suspend fun validate(item: SpaceLimitingCuboid): Boolean {
    // A failed dynamic-zone check returns false at once, so joint-angle validation runs only when
    // it passes.
    if (!dynamicZoneEnableView.validate(item)) return false
    return jointAngleLimitsView.validate(item)
  }
  
  override suspend fun onBeforeEnable(item: SpaceLimitingCuboid, enable: Boolean, isPopup: Boolean): Boolean {
    // Only enabling is validated.
    if (enable) return validate(item)
    return true // 항상 disable
  }
}
