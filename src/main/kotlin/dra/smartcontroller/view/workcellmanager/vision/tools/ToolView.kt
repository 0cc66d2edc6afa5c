/*
 * Base screen for editing one vision tool over a live camera area. On creation it wraps the camera
 * area in an anchored stack, where subclasses layer their own nodes, and wires Cancel and Apply to
 * run their processes under a loading indicator. Docking sets the enlarge and edit-job flags,
 * computes coordinate ratios and runs the subclass's dock action unless the screen is kept from an
 * earlier visit. Undocking clears those flags and, unless a screensaver or popup is showing,
 * cancels edits, reloads the list and resets the tool boxes. Helpers validate ranges, names and
 * applicability, showing a warning on failure.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.template
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.workcellmanager.vision.models.CameraArea
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.ObjectProperty
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import tornadofx.add
import tornadofx.removeFromParent

abstract class ToolView(fxmlPath: String, testCase: Boolean, toolType: ErvsType.ToolType)
  : CameraArea(fxmlPath, testCase, toolType) {

  val ervsTool: ErvsTool by param()

  val reloadList: () -> Unit by param()

  /**
   * Marks nodes added through addScreenItem, so resetScreen removes only those and leaves the
   * camera area in the stack.
   */
  private val visionScreenItemId = "visionScreenItem"

  private lateinit var cameraAreaStack : StackPane

  val btnCancel : Button by fxid()
  val btnApply : Button by fxid()

  var cameraCoordXRate : Double? = null
  var cameraCoordYRate : Double? = null

  private var isKeepInstance = false

  fun addScreenItem(node: Node) {
    node.id = visionScreenItemId
    this.cameraAreaStack.add(node)
  }

  init {
    fx {
      logger.info(Tag.UI.ScreenUpdate, "ToolView - init - start")

      // The camera area is the stack's first child, so every added screen item is drawn above it;
      // zero anchors make the stack fill its parent.
      cameraAreaStack = StackPane(mediaComponent.cameraArea).apply {
        AnchorPane.setTopAnchor(this@apply, 0.0); AnchorPane.setLeftAnchor(this@apply, 0.0)
        AnchorPane.setRightAnchor(this@apply, 0.0); AnchorPane.setBottomAnchor(this@apply, 0.0)
      }

      with(mediaComponent){
        hideButtonsFocusAndGrid()
        viewArea.children.add(cameraAreaStack)
      }

      with(btnCancel) {
        actionFx {
          loading { cancelProcess() }
        }
        touchArm()
      }

      with(btnApply) {
        actionFx {
          loading { applyProcess() }
        }
        touchArm()
      }
      logger.info(Tag.UI.ScreenUpdate, "ToolView - init - end")
    }
  }

  protected abstract suspend fun onDockAction()

  override fun onDock() {
    ui.enlarge.value = true
    visionController.editjob.value = true
    // The flags above are already set, but returning from the screensaver skips super.onDock, the
    // ratio update and the dock action.
    if (Screensaver.isReturningFromTheScreensaverMode){ return }
    super.onDock()
    // Ratio of 640 over the view area's preferred width; for example, a width of 320 gives 2.0,
    // and the Y ratio uses 480 the same way.
    cameraCoordXRate = 640.toFloat() / mediaComponent.viewArea.prefWidth
    cameraCoordYRate = 480.toFloat() / mediaComponent.viewArea.prefHeight

    // Once true it stays true; otherwise it follows whether the previous sub view is a popup. The
    // cast throws if that value is not a MainSubView.
    isKeepInstance = if(!isKeepInstance) ui.isPopupView(ui.prevMainSubView.value as MainSubView) else true
    if(isKeepInstance) return
    fx{
      loading {
        onDockAction()
      }
    }
  }

  protected abstract fun showHideGuideTools(visible: Boolean?)

  override fun onUndock() {
    ui.enlarge.value = false
    visionController.editjob.value = false

    // The flags are cleared before these early returns, so they are reset even when the rest of
    // undocking is skipped.
    if(Screensaver.onScreensaver.value) return
    if(ui.isPopupView(ui.mainSubView.value as MainSubView)) return
    super.onUndock()
    fx{
      loading {
        // Firing Cancel runs cancelProcess through its action handler before the tool list is
        // reloaded.
        btnCancel.fire()
        reloadList()
        with(mediaComponent) {
          toolBoxViewSet(toolMovePane, true)
          toolBoxViewSet(toolRotatePane, true)
          toolBoxViewSet(toolScalePane, true)
          // The group is hidden first, so editTool is copied as false and the guide tools receive
          // false.
          toolBoxGroup.visibleProperty().set(false)
          editTool.set(toolBoxGroup.isVisible)
        }
        showHideGuideTools(mediaComponent.editTool.value)
      }
    }
  }

  protected abstract val toolToleranceMinProperty : ObjectProperty<Double>

  protected abstract val toolToleranceMaxProperty : ObjectProperty<Double>

  abstract val isDirty : BooleanBinding

  override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
    // Moving to no view, or to a jog, status or setup view, is always allowed; any other target
    // with unsaved changes waits on the warning's result.
    return when {
      nextUiComponent == null -> true
      nextUiComponent is JogView -> true
      nextUiComponent is StatusView -> true
      nextUiComponent is OldStatusView -> true
      nextUiComponent is NewStatusView -> true
      nextUiComponent is SetupView -> true
      isDirty.value -> {
        popupView.warningOk(template["MSG_COM_CFM_018"])
      }
      else -> true
    }
  }

  open suspend fun cancelProcess() {
    logger.info(Tag.UI.ScreenUpdate, "ToolView - cancelProcess - start")
    mediaComponent.resetToolBox()
    // btnToolBox is fired only while the tool box group is still visible after the reset.
    if(mediaComponent.toolBoxGroup.isVisible) mediaComponent.btnToolBox.fire()
    root.requestFocus()
    logger.info(Tag.UI.ScreenUpdate, "ToolView - cancelProcess - end")
  }

  open suspend fun applyProcess() {
    root.requestFocus()
  }

  fun resetScreen() {
    cameraAreaStack.children.filter { it.id == visionScreenItemId }.forEach { it.removeFromParent() }
  }

  /** Shows a warning and returns true when no tool is applicable to the given job. */
  suspend fun invalidateCheckExistInTask(jobId: Int): Boolean {
    // The return value is inverted: true means the job is invalid and a warning was shown.
    val ervsJobId = ErvsJob.toJobId(jobId)
    val applicable = visionValidatorController.toolApplicable(ervsJobId)
    if(applicable) return false
    popupView.warningMessage(template["MSG_WORKCELL_VAL_106"])
    return true
  }

  /**
   * Equal bounds pass: 5.0 to 5.0 returns true, while 6.0 to 5.0 warns and returns false.
   */
  suspend fun validateRange(fromValue: Double, toValue: Double): Boolean =
    if(fromValue > toValue) {
      popupView.warningMessage(template["MSG_COM_VAL_004"])
      false
    } else true

  suspend fun validateDuplicateToolName(toolId: Int, toolName: String): Boolean {
    val jobId = visionController.currentJobId.value
    val jobToolName = visionController.currentJob.value.toolName
    // Matching the current job's tool name counts as a duplicate unless the job id equals toolId;
    // any other tool in the list with the same name also counts.
    val duplicated = (jobToolName == toolName && (jobId == null || jobId != toolId)) ||
        visionController.currentToolList.any { it.id != toolId && it.name == toolName }
    if(duplicated) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_077"])
      return false
    }
    return true
  }

}
