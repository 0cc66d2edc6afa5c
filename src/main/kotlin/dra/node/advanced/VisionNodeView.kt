/*
 * Edits a vision node's settings in a panel: the vision job, an optional shoot pose with a
 * hold-to-run move, a live and shoot camera preview, a retry count and a retry type. Controls are
 * bound to the injected VisionNodeViewModel, and confirm commits it into the node, then calls
 * onConfirm. The visionMode and isVisionStreaming properties set button labels and styles, and
 * pass each change to ModeChangeHandler or VisionNodeViewStreamingListener. Docking resets the
 * panel to NONE and reloads the job's camera lights through Ervs, while undocking ends any stream.
 * Measured variables appear as TitledPanes in variablePane, built by getVariable.
 */
package dra.node.advanced

import dra.common.andThen
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.helpPopup
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.toggleClass
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.NodePropertyView
import dra.node.common.AngleAngleView
import dra.node.common.AngleInspectionView
import dra.node.common.DiameterCenterView
import dra.node.common.DiameterDiameterView
import dra.node.common.DiameterInspectionView
import dra.node.common.DistanceDistanceView
import dra.node.common.DistanceInspectionView
import dra.node.common.PositionPoseView
import dra.node.common.PositionSimilarityView
import dra.node.common.PresenceHistogramView
import dra.node.common.PresenceInspectionView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.util.StringConverter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import org.funktionale.either.Either
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.toProperty

/**
 * Serves as the NodePropertyView for a VisionNode; the internal members are reachable from the
 * handler classes that are given this view.
 */
class VisionNodeView : BaseView(), NodePropertyView {

  /**
   * Every fxid field below is resolved against this FXML, so each property name must match an id
   * in that file.
   */
  override val root: Parent by fxml("/fxml/common/task/TaskPropertyVisionSkillView.fxml")
  /**
   * The node under edit; its retryType is read with !! when confirm is pressed, so it must be set
   * by then.
   */
  val node: VisionNode by param()

  /**
   * Called last in undocked, after the model is committed and the variables are copied.
   */
  val onConfirm: () -> Unit by param()

  private val io: IoController by inject()
  internal val loading: LoadingView by inject()
  internal val popupView: PopupView by inject()
  internal val robotInfo: RobotInfoController by inject()
  private val motionController: MotionController by inject()
  private val heartBeatTransition: HoldToRun by inject()
  internal val model: VisionNodeViewModel by inject()

  private val contentsRoot: AnchorPane by fxid()
  private val fxViewScroll: ScrollPane by fxid()
  private val confirm: Button by fxid()
  private val visionJob: ComboBox<Int> by fxid()
  private val moveTo: Button by fxid()
  private val moveToShootPose: CheckBox by fxid()
  private val pose1: TextField by fxid()
  private val pose2: TextField by fxid()
  private val pose3: TextField by fxid()
  private val pose4: TextField by fxid()
  private val pose5: TextField by fxid()
  private val pose6: TextField by fxid()
  private val cameraMode: AnchorPane by fxid()
  internal val visionImage: ImageView by fxid()
  private val btnVisionImageLive: Button by fxid()
  private val btnVisionImageShoot: Button by fxid()
  internal val variablePane: Accordion by fxid()
  private val retryCount: TextField by fxid()
  private val increaseRetryCount: Button by fxid()
  private val decreaseRetryCount: Button by fxid()
  /**
   * Built in code rather than from FXML; both retry radio buttons join it at the end of init.
   */
  private val retryTypeGroup = ToggleGroup()

  private val retryTypeSkipVision: RadioButton by fxid()
  private val retryTypeStopTask: RadioButton by fxid()

  private val selectVisionJobInfo: Button by fxid()
  private val variableInfo: Button by fxid()
  private val visionExceptionInfo: Button by fxid()

  /**
   * Starts at NONE and is put back to NONE on every dock.
   */
  internal val visionMode = SimpleObjectProperty(VisionMode.NONE)
  /**
   * True only while a job is selected; it gates the shoot-pose checkbox and both camera buttons.
   */
  private val hasJobId = model.jobId.booleanBinding { it != null }
  internal val isVisionStreaming = SimpleBooleanProperty(false)
  /**
   * Coroutine of the running camera stream, if any.
   */
  internal var streamingJob: Job? = null

  init {
    // NONE and SHOOT share one label and LIVE has its own, so the live button reads differently
    // only while live.
    visionMode.onChange {
      when (it) {
        VisionMode.NONE -> btnVisionImageLive.text = messages["MSG_L_PS_74018"]
        VisionMode.LIVE -> btnVisionImageLive.text = messages["MSG_L_PS_74018_02"]
        VisionMode.SHOOT -> btnVisionImageLive.text = messages["MSG_L_PS_74018"]
        else -> {
        }
      }
      // LIVE starts the camera stream; SHOOT stops it and measures the job.
      ModeChangeHandler(this@VisionNodeView)(it)
    }

    // The listener fires only on a real change, so each add of "stop-streaming" is paired with one
    // remove.
    isVisionStreaming.onChange {
      if (it == true) {
        btnVisionImageLive.text = messages["MSG_L_PS_74031"]
        btnVisionImageLive.styleClass.add("stop-streaming")
      } else {
        btnVisionImageLive.text = messages["MSG_L_PS_74018"]
        btnVisionImageLive.styleClass.remove("stop-streaming")
      }
      // Streams the camera's images (for at most five minutes), or stops the stream.
      VisionNodeViewStreamingListener(this@VisionNodeView)(it == true)
    }

    model.moveToShootPose.onChange {
      // Compared with the node's stored value, not with the model's previous value.
      if (it != node.moveToShootPose) {
        // 원래 설정값과 다를 경우 confirm 버튼 활성화를 위해 수동으로 dirty를 변경해줌
        model.markDirty(model.moveToShootPose)
      }
    }

    // Switching job while in LIVE returns to NONE, which re-enables the live button. A job other
    // than the node's stored one (loading a node sets its own) takes the new job's name and
    // lights, and drops the old job's shoot pose and variables.
    model.jobId.onChange {
      if (visionMode.value == VisionMode.LIVE) {
        visionMode.value = VisionMode.NONE
      }
      if (it != model.item?.jobId) JobSelectedHandler(this@VisionNodeView)(it)
    }

    // Confirm is active when any model property is dirty or the vision variables changed.
    confirm.enableWhen(model.dirty.or(model.isChangeVisionVariables))
    confirm.touchArm()
    confirm.actionFx {
      // Read before undocked commits, because commit clears the dirty state; any dirty property
      // counts, not only the job.
      val isJobIdChanged = model.dirty.value

      // Changing STOP_TASK to SKIP_VISION asks for confirmation only when the node has no
      // following node, while SKIP_VISION to STOP_TASK always asks. If the user declines, nothing
      // is committed and the panel stays open.
      when (node.retryType!!) {
        VisionNode.RetryType.STOP_TASK -> {
          if (model.retryType.value == VisionNode.RetryType.SKIP_VISION &&
            node.afterNode() == null
          ) {
            if (popupView.confirmationOk(template.get("MSG_WORKCELL_GEN_053", node.name))) {
              node.undocked(isJobIdChanged)
            }
          } else {
            node.undocked(isJobIdChanged)
          }
        }
        VisionNode.RetryType.SKIP_VISION -> {
          if (model.retryType.value == VisionNode.RetryType.STOP_TASK) {
            if (popupView.confirmationOk(template.get("MSG_WORKCELL_AUTOGEN_036", node.name))) {
              node.undocked(isJobIdChanged)
            }
          } else {
            node.undocked(isJobIdChanged)
          }
        }
      }
    }

    // Items are job ids, and the converter shows each job's name, or an empty string for an id
    // missing from model.jobs.
    visionJob.items = model.jobKeys
    visionJob.converter = object : StringConverter<Int>() {
      override fun toString(value: Int?): String {
        return model.jobs[value]?.name ?: ""
      }

      override fun fromString(string: String?): Int {
        // Text is never parsed back into an id; calling this throws.
        throw UnsupportedOperationException()
      }
    }
    // Two-way binding, so picking an entry writes model.jobId and runs the jobId listener above.
    visionJob.bind(model.jobId)
    visionJob.applySidePopup(messages["W_TP_01022_01"])

    // Needs both a job and the checkbox: with jobId null the result is false, whatever
    // moveToShootPose holds.
    moveTo.enableWhen(
      model.jobId.booleanBinding(model.moveToShootPose) {
        if (model.jobId.value != null) {
          model.moveToShootPose.value
        } else {
          false
        }
      }
    )

    // Touches on the disabled button are consumed so they never reach the press handlers.
    moveTo.addEventFilter(TouchEvent.ANY) {
      if (moveTo.isDisable) {
        it.consume()
      }
    }

    moveTo.setOnMousePressed {
      // Only a real mouse press starts the move, because presses synthesized from touch are
      // skipped. It sends moveJ to the model pose and starts the HoldToRun heartbeat.
      if (!it.isSynthesized) {
        motionController.moveJ(model.pose.toFloatList())
        heartBeatTransition.update(HoldToRun.Msg.Start)
      }
    }

    // Releasing stops the heartbeat and slows the motion to a stop.
    moveTo.setOnMouseReleased {
      heartBeatTransition.update(HoldToRun.Msg.Stop)
      motionController.stopSlow()
    }

    // Leaving the button also stops the motion, so dragging off it ends the move just as releasing
    // does.
    moveTo.setOnMouseExited {
      heartBeatTransition.update(HoldToRun.Msg.Stop)
      motionController.stopSlow()
    }

    moveToShootPose.enableWhen(hasJobId)
    moveToShootPose.bind(model.moveToShootPose)

    // The six pose fields are display only: they are disabled, show model.pose with two decimals,
    // and the user cannot edit them.
    pose1.isDisable = true
    pose1.bind(model.pose.pose1)
    pose1.applyTwoDecimalPlaceField()

    pose2.isDisable = true
    pose2.bind(model.pose.pose2)
    pose2.applyTwoDecimalPlaceField()

    pose3.isDisable = true
    pose3.bind(model.pose.pose3)
    pose3.applyTwoDecimalPlaceField()

    pose4.isDisable = true
    pose4.bind(model.pose.pose4)
    pose4.applyTwoDecimalPlaceField()

    pose5.isDisable = true
    pose5.bind(model.pose.pose5)
    pose5.applyTwoDecimalPlaceField()

    pose6.isDisable = true
    pose6.bind(model.pose.pose6)
    pose6.applyTwoDecimalPlaceField()

    // The camera pane carries "mode-movie" while live and "mode-pic" otherwise, never both.
    val isLive = visionMode.booleanBinding { it == VisionMode.LIVE }
    cameraMode.toggleClass("mode-pic", isLive.not())
    cameraMode.toggleClass("mode-movie", isLive)

    // Live is allowed in NONE or SHOOT and shoot only in LIVE, each with a job, so a capture
    // always follows going live.
    btnVisionImageLive.enableWhen(
      visionMode.isEqualTo(VisionMode.NONE)
        .or(visionMode.isEqualTo(VisionMode.SHOOT))
        .and(hasJobId)
    )

    // Live sets LIVE (the mode listener starts the stream).
    btnVisionImageLive.actionFx { VisionNodeViewLiveMode(this@VisionNodeView)(it) }

    // 사진촬영 버튼
    btnVisionImageShoot.enableWhen(
      visionMode.isEqualTo(VisionMode.LIVE)
        .and(hasJobId)
    )

    // Shoot sets SHOOT (the mode listener measures the job and shows its variables).
    btnVisionImageShoot.actionFx { VisionNodeViewShootMode(this@VisionNodeView)(it) }

    val help = HelpRepository.tw("Vision Command Property")
    selectVisionJobInfo.helpPopup(contentsRoot, messages["W_TP_01308_01"], help)
    val help1 = HelpRepository.tw("Vision Variable")
    variableInfo.helpPopup(contentsRoot, messages["W_TP_01027_01"], help1)
    val help2 = HelpRepository.tw("Vision Exception")
    visionExceptionInfo.helpPopup(contentsRoot, messages["W_TP_01029_01"], help2)

    retryCount.bind(model.retryCount)
    // The field accepts whole numbers from 0.
    retryCount.applyPositiveIntegerOnlyField(
      min = SimpleObjectProperty(0.0)
    )

    // No upper bound here.
    increaseRetryCount.actionFx {
      model.retryCount.value = model.retryCount.value.inc()
    }

    decreaseRetryCount.actionFx {
      // Clamped at zero: 3 gives 2, 1 gives 0, and 0 gives -1, which fails the check and becomes
      // 0.
      model.retryCount.value = model.retryCount.value.dec().takeIf { it > 0 } ?: 0
    }

    // Each radio button is tagged with its RetryType, and the group bound to model.retryType turns
    // a selection into that value.
    retryTypeSkipVision.setValue(VisionNode.RetryType.SKIP_VISION)
    retryTypeSkipVision.toggleGroup = retryTypeGroup
    retryTypeStopTask.setValue(VisionNode.RetryType.STOP_TASK)
    retryTypeStopTask.toggleGroup = retryTypeGroup
    retryTypeGroup.bind(model.retryType)
  }

  /**
   * Exposes confirm to NodePropertyView callers.
   */
  override fun confirmButton(): Button = confirm

  /** Applies the edits to the node and closes through onConfirm; a changed job also takes the new job's name. */
  private fun VisionNode.undocked(isJobIdChanged: Boolean) {
    model.commit()
    // jobId here is the node's own field, read after commit. A key missing from model.jobs sets
    // jobName to null.
    if (isJobIdChanged) jobName = model.jobs[jobId]?.name
    // The stored variables are replaced in full on every confirm, even when the job is unchanged.
    jobVariables.clear()
    jobVariables.addAll(model.visionVariables)
    onConfirm()
  }

  override fun onDock() {
    super.onDock()
    // Scrolls back to the top and drops the last image. Setting NONE only runs the mode listener
    // if the mode was something else.
    fxViewScroll.vvalue = 0.0
    visionImage.image = null
    visionMode.value = VisionMode.NONE

    // Cleared before checkVisionCameraOnDock lists the variables again, since getVariable only
    // appends.
    variablePane.panes.clear()

    // A new node has no job yet: its lights load once a job is chosen (JobSelectedHandler).
    model.jobId.value?.let { jobId -> fx { loadCameraLightInfo(jobId) } }

    // Warns when the task has no vision camera or it is not connected, else lists the node's
    // stored variables again.
    fx { checkVisionCameraOnDock(this@VisionNodeView) }
  }

  override fun onUndock() {
    super.onUndock()
    // Ends any running stream through the isVisionStreaming listener, so leaving the panel does
    // not keep the camera streaming.
    isVisionStreaming.value = false
  }

  /**
   * Sets the current job, then loads the camera config for it. If either step fails, the method
   * shows its own error and stops. Next, each light setting is read and written back. That chain's
   * result is checked once, and any failure shows a single error.
   */
  internal suspend fun loadCameraLightInfo(jobId: Int) {
    ervsScopeWithoutException {
      logger.info(Tag.SVM.Status, "조명 정보 로드")
      val result = Ervs.setCurrentJob(jobId)
      when (result) {
        is Either.Left -> {
          popupView.errorMessage(template.get("MSG_WORKCELL_VAL_080"))
          return@ervsScopeWithoutException
        }
        is Either.Right -> {
          Unit
        }
      }

      Ervs.cameraConfigLoadWithJobId(jobId).let { load ->
        when (load) {
          is Either.Left -> {
            popupView.errorMessage(template.get("MSG_WORKCELL_VAL_122"))
            return@ervsScopeWithoutException
          }
          is Either.Right -> {
            Unit
          }
        }
      }

      // load 후 조회하여 세팅
      val onLightResult = Ervs.getCameraBrightness()
        .andThen { Ervs.setCameraBrightness(it) }
        .andThen { Ervs.getCameraManualGain().andThen { Ervs.setCameraManualGain(it) } }
        .andThen { Ervs.getCameraManualExposure().andThen { Ervs.setCameraManualExposure(it) } }
        .andThen { Ervs.getManualFocus().andThen { Ervs.setManualFocus(it) } }

      if (onLightResult.isLeft()) {
        popupView.errorMessage(template.get("MSG_WORKCELL_VAL_123"))
      }
    }
  }

  /**
   * Builds one panel per variable in list order and appends it to variablePane. Because the when
   * is used as a value without an else, a new VisionJobVariable subtype needs a branch here.
   */
  internal fun getVariable(visionJobVariables: List<VisionJobVariable>) {
    visionJobVariables.forEach {
      val view = when (it) {
        is PositionPose -> {
          PositionPoseView(
            variableName = it.variableName().toProperty(),
            tx = it.x.toProperty(),
            ty = it.y.toProperty(),
            tz = it.z.toProperty(),
            rx = it.rx.toProperty(),
            ry = it.ry.toProperty(),
            rz = it.rz.toProperty()
          )
        }
        is PositionSimilarity -> {
          // The value is scaled by 100 for display, so 0.87 is shown as 87.
          PositionSimilarityView(
            variableName = it.variableName().toProperty(),
            value = (it.value * 100).toProperty()
          )
        }
        is PresenceInspection -> {
          PresenceInspectionView(
            variableName = it.variableName().toProperty(),
            value = (it.value).toProperty()
          )
        }
        is PresenceHistogram -> {
          PresenceHistogramView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is DistanceInspection -> {
          DistanceInspectionView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is DistanceDistance -> {
          DistanceDistanceView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is AngleInspection -> {
          AngleInspectionView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is AngleAngle -> {
          AngleAngleView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is DiameterInspection -> {
          DiameterInspectionView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is DiameterDiameter -> {
          DiameterDiameterView(
            variableName = it.variableName().toProperty(),
            value = it.value.toProperty()
          )
        }
        is DiameterPose -> {
          // Only the x, y and z of a DiameterPose are shown.
          DiameterCenterView(
            variableName = it.variableName().toProperty(),
            tx = it.x.toProperty(),
            ty = it.y.toProperty(),
            tz = it.z.toProperty()
          )
        }
      }
      // Every view's root must be a TitledPane, or this cast throws.
      variablePane.panes.add(view.root as TitledPane)
    }
  }

  /**
   * NONE is idle, LIVE means the live button was pressed and the stream runs, and SHOOT means a
   * capture was taken.
   */
  enum class VisionMode {
    NONE,
    LIVE,
    SHOOT
  }
}
