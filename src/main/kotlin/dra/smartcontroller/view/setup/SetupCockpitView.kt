/*
 * Shows and edits the robot cockpit setup: which function each of two buttons triggers, the escape
 * behaviour and the pose type to capture. When the view docks, it reads the stored cockpit row,
 * turns its numeric codes back into enum values, puts them into the view model and rolls back so
 * the bound combo boxes show them. Confirm checks the choices, asks the user, then commits the
 * model, writes the row and sends a teach packet. Cancel and reset act only on the model.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.CockpitFunction
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitType
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.Cockpit
import dra.engine.repository.RobotCockpitRepository
import dra.engine.setting
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.LicenseController
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.image.ImageView
import javafx.util.StringConverter
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.insets

class SetupCockpitView : BaseView() {

  val repository = RobotCockpitRepository

  internal val license: LicenseController by inject()
  internal val ioController: IoController by inject()
  internal val popupView: PopupView by inject()
  internal val robotInfo: RobotInfoController by inject()
  private val multiUserController: MultiUserModeController by inject()
  internal val setupController: SetupController by inject()
  private val cockpit: CockpitController by inject()

  /**
   * MANUAL is never offered, and the same observable list feeds both function1Box and
   * function2Box.
   */
  private val cockpitFunctions = CockpitFunction.values().filter { it != CockpitFunction.MANUAL }.toList().asObservable()

  private val cockpitEscape = CockpitEscape.values().toList().asObservable()

  private val posetype = PoseType.values().toList().asObservable()

  internal val model: SetupCockpitViewModel by inject()

  override val root: Parent by fxml2("/fxml/setup/SetupRobotCockpitView.fxml")

  private val cancel: Button by fxid()
  private val confirm: Button by fxid()
  private val reset: Button by fxid()

  private val function1Button: Button by fxid()
  private val function1Box: ComboBox<CockpitFunction> by fxid()

  private val function2Button: Button by fxid()
  private val function2Box: ComboBox<CockpitFunction> by fxid()

  private val function3Button: Button by fxid()
  private val function3Box: ComboBox<PoseType> by fxid()

  internal val function12Box: ComboBox<CockpitEscape> by fxid()

  private val cockpitImageView: ImageView by fxid()

  /**
   * Used by poseTypeConverter in both directions, so each label must be unique for fromString to
   * find the right key.
   */
  private val poseTypestring = mapOf(
    PoseType.TASK to "Get Cartesian Pose (${messages["W_TP_02271_01"]})",
    PoseType.JOINT to "Get Joint Pose (${messages["W_TP_02271_01"]})"
  )

  init {
    // functionConverter's toString uses !!, so every value shown in the two function boxes needs
    // an entry here or the lookup throws.
    val functions = mapOf(
      CockpitFunction.TCP_Z to messages["W_TP_00885_01"],
      CockpitFunction.TCP_XY to messages["W_TP_00884_01"],
      CockpitFunction.ORIENT_ONLY to messages["W_TP_00517_01"],
      CockpitFunction.TCP_POSITION_ONLY to messages["W_TP_00600_01"]
    )

    // toString throws NotSupportedConverterException on null, and fromString looks up the key by
    // exact label text, so first() throws when no label matches.
    val poseTypeConverter = object : StringConverter<PoseType>() {
      override fun toString(e: PoseType?): String {
        return e?.let { poseTypestring[it]!! } ?: throw NotSupportedConverterException
      }

      override fun fromString(string: String?): PoseType {
        val desc = string ?: throw NotSupportedConverterException
        val destination = poseTypestring.filter { it.value == desc }
        return destination.keys.first()
      }
    }

    val functionConverter = object : StringConverter<CockpitFunction>() {
      override fun toString(e: CockpitFunction?): String {
        return e?.let { functions[it]!! } ?: throw NotSupportedConverterException
      }

      override fun fromString(string: String?): CockpitFunction {
        val desc = string ?: throw NotSupportedConverterException
        val destination = functions.filter { it.value == desc }
        return destination.keys.first()
      }
    }

    cancel.apply {
      // Enabled only while the model holds uncommitted edits; rollback puts the bound properties
      // back to the loaded item.
      enableWhen(model.dirty)
      touchArm()
      action {
        model.rollback()
      }
    }

    confirm.apply {
      enableWhen(model.dirty)
      touchArm()
      actionFx {
        // The same function on both buttons is refused before any dialog opens, and nothing is
        // saved.
        if (model.function1.value == model.function2.value) {
          popupView.warningMessage(template["MSG_PROG_VAL_079"])
        } else {
          if (popupView.infoMessageOk(template["MSG_COM_CFM_006", messages["W_TP_00122_01"]])) {
            // While the robot is hand guiding, saving is refused with a warning and the model
            // stays dirty.
            if (robotInfo.robotStatus.value != RobotState.HAND_GUIDING) {
              model.commit()
              // The row id is fixed at 1, and escape and pose type are stored as the Int of their
              // packetCode, which onDock maps back. For example, a packetCode of 2 is stored as 2.
              repository.update(
                Cockpit(
                  1,
                  model.function1.value,
                  model.function2.value,
                  model.function3.value.packetCode.toInt(),
                  model.function4.value.packetCode.toInt()
                )
              )
              // The enable flag comes from the license. The packet carries both functions and the
              // escape code but not the pose type.
              val isCockpitOn = license.enableCockpit.value
              ioController.engine.client.sendSetCockpitTeach(
                isCockpitOn, model.function1.value, model.function2.value, model.function3.value.packetCode
              )
            } else {
              popupView.warningMessage(template["MSG_SETUP_VAL_033"])
            }
          }
        }
      }
    }

    reset.apply {
      touchArm()
      action {
        // Unlike cancel, reset is always enabled.
        model.reset()
      }
    }

    // The side buttons only open the matching combo box popup, and selection then flows through
    // the binding.
    function1Button.action {
      function1Box.show()
    }

    function1Box.apply {
      items = cockpitFunctions
      converter = functionConverter
      bind(model.function1)
      applySidePopup(messages["W_TP_00290_02"])
    }

    function2Button.action {
      function2Box.show()
    }

    function2Box.apply {
      items = cockpitFunctions
      converter = functionConverter
      bind(model.function2)
      applySidePopup(messages["W_TP_00290_02"])
    }

    // No converter is set here, and the choice opens in the shared SideView instead of the box's
    // own popup. When passwordLock is on, it opens only after a password check against
    // setting.password.
    function12Box.apply {
      bind(model.function3)
      items = cockpitEscape
      setOnMouseClicked {
        fx {
          if (setupController.passwordLock.value) {
            if (popupView.confirmPasswordOkAddTitle(template["MSG_SETUP_VAL_046"], mutableListOf(setting.password), false)) {
              find<SideView>().showComboBox(messages["W_TP_00716_01"], function12Box)
            }
          } else {
            find<SideView>().showComboBox(messages["W_TP_00716_01"], function12Box)
          }
        }
      }
    }

    function3Button.action {
      function3Box.show()
    }

    function3Box.apply {
      items = posetype
      converter = poseTypeConverter
      bind(model.function4)
      // Unlike the other boxes, this popup title is a literal string rather than a message key.
      applySidePopup("Move Type")
    }
  }

  override fun onDock() {
    super.onDock()
    // Each stored code is matched to an enum by packetCode, and !! throws if the database holds a
    // code that no enum value has.
    repository.cockpit().apply {
      val data = SetupCockpit(
        function1 = function1,
        function2 = function2,

        function3 = CockpitEscape.values()
          .firstOrNull { it.packetCode == this.cockpitEscape.toShort() }!!,
        function4 = PoseType.values().firstOrNull { it.packetCode == this.moveType.toShort() }!!
      )

      model.item = data
    }
    // Rollback is needed after replacing item so the bound properties, and with them the combo
    // boxes, show the loaded values and dirty is cleared.
    model.rollback()
    fx {
      // The lock style and the 30-pixel left padding show the escape box as password-protected,
      // and they are removed again when the lock is off.
      if (setupController.passwordLock.value) {
        function12Box.styleClass.addAll("lock")
        function12Box.padding = insets(left = 30.0)
      } else {
        function12Box.styleClass.removeAll("lock")
        function12Box.padding = insets(left = 0.0)
      }
    }

    // Any cockpit type other than SixButtons uses the five-button image.
    cockpitImageView.image = when (cockpit.type) {
      CockpitType.FiveButtons -> ImageCache.loadImage("/static/images/info/setting/cockpit_v1_img02.png")
      CockpitType.SixButtons -> ImageCache.loadImage("/static/images/info/setting/cockpit_v2_img02.png")
      else -> ImageCache.loadImage("/static/images/info/setting/cockpit_v1_img02.png")
    }
  }

}
