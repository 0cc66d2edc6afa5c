/*
 * Reacts to a new test-position selection by choosing a pose for the test pose. It uses the
 * modified position stored under the combo's selected index, or, if none is stored, requests a
 * pallet position from the view. Inside fx, the chosen pose fills the test pose, clears its
 * modified flag and expands its pane. A stored or received pose also sets the approach and retract
 * poses.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.PosePoint
import dra.fx.fx
import dra.logger.Tag

import org.funktionale.either.Either
import java.util.Locale

internal class TestPositionSelectionListener(private val view: WorkcellBasic4PointPalletEditView) :
    (Int?) -> Unit {

  override fun invoke(selected: Int?) {
    // A null or zero selection returns early; the lookups below use the combo's selected index,
    // not this value.
    if (selected == null || selected == 0) return
    val index = this.view.fxTestPositionCombo.selectionModel.selectedIndex
    if (this.view.DEBUG) {
      this.view.logger.warn(Tag.UI.ScreenUpdate, "Selected index = $index")
      this.view.modifiedPositions.forEach { (idx, pose) ->
        this.view.logger.info(Tag.UI.ScreenUpdate, "idx = $idx, pose = ${pose.taskPoseDoubleList()}")
      }
    }
    val modifiedItem = this.view.modifiedPositions[this.view.fxTestPositionCombo.selectionModel.selectedIndex]
    fx {
      val point = when {
        modifiedItem != null                                              -> {
          view.setApproachPose(modifiedItem.taskPoseFloatList())
          view.setRetractPose(modifiedItem.taskPoseFloatList())
          modifiedItem
        }
        else                                                              -> {
          when (val responseResult = view.getPalletPosition()) {
            is Either.Right -> {
              val response = responseResult.r
              view.logger.info(
                  Tag.PACKET.Received, "packet = $response"
              )
              // Each coordinate is rounded to three decimals, so 1.23456 becomes 1.235.
              // Locale.ROOT keeps a dot as the separator so toFloat can parse it, and the list
              // must hold at least six values.
              val pose = response.position.map { String.format(Locale.ROOT, "%.3f", it.toFloat()).toFloat() }
              view.setApproachPose(pose)
              view.setRetractPose(pose)
              PosePoint(
                  pose[0].toString(),
                  pose[1].toString(),
                  pose[2].toString(),
                  pose[3].toString(),
                  pose[4].toString(),
                  pose[5].toString()
              )
            }
            is Either.Left  -> {
              // On failure, test mode is switched off and an error popup is shown, yet the -1
              // point still fills the test pose below.
              view.isTestMode.set(false)
              view.logger.error(Tag.PACKET.Received, "packet = $responseResult")
              view.popupView.errorMessage("!Fail to generate pallet position. Try again")
              // Placeholder pose when no pallet position could be obtained
              PosePoint("-1", "-1", "-1", "-1", "-1", "-1")
            }
          }
        }
      }
      view.testPose.setValuesDirect(point.taskPoseDoubleList())
      view.isTestPoseModified.set(false)
      view.fxViewAccordion.setExpandedPane(view.fxTestPosePane)
    }
  }

}
