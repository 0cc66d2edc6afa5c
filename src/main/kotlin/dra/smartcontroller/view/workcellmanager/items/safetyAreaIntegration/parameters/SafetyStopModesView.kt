/*
 * Shows an item's safety stop modes as rows under a fixed header. Each bind clears the old rows
 * and sorts the modes by their order. It pairs each mode with the matching standalone-workspace
 * setting from SafetyRepository and fills one SafetyStopModeFragment per mode, passing zone flags
 * derived from the robotCategory parameter.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Mode
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.find

class SafetyStopModesView : PropertyView<HasSafetyStopMode>() {
  override val root: Parent by fxml2(
      "/fxml/workcellmanager/safetyAreaIntegration/parameters/safetyStopModesView.fxml")
  val robotCategory: RobotCategory by param()

  private val contentsRoot: AnchorPane by fxid()
  private val fxProperty: VBox by fxid()

  override fun bindData(item: HasSafetyStopMode) {
    // Keep only the header row before adding the mode rows again
    fxProperty.children.removeIf { it.id != "fxHeader" }
    val safetyStopConfig = SafetyRepository.safetyStopConfig()
    item.safetyStopModes
        .sortedBy { it.mode.order }
        .forEachIndexed { idx, safetyStopMode ->
          val mode = safetyStopMode.mode
          // The when has no else branch, so each new Mode value needs its own branch here.
          val global =
              when (mode) {
                Mode.COLLISION_DETECTION ->
                    safetyStopConfig.collisionDetectionStandaloneWorkspace
                Mode.TCP_FORCE_LIMIT_VIOLATION ->
                    safetyStopConfig.tcpForceMonitoringStandaloneWorkspace
              }
          val fragment =
              find<SafetyStopModeFragment>(scope).apply {
                bindData(
                    mode,
                    global,
                    safetyStopMode.enable,
                    safetyStopMode.override,
                    index = idx,
                    isCustomZone = robotCategory == RobotCategory.SaCustomZone,
                    isCollaborativeZone = robotCategory == RobotCategory.SaCollaborativeZone,
                    isCrushingPrevZone = robotCategory == RobotCategory.SaCrushingPreventionZone,
                    contentsRoot2 = contentsRoot)
              }
          // Rows are appended after the kept header, in sorted order.
          fxProperty.add(fragment)
        }
  }
}
