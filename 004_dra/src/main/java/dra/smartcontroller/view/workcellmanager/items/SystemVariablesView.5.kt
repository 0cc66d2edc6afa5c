package dra.smartcontroller.view.workcellmanager.items

import dra.common.Keyword
import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.communicator.ClientManager
import dra.engine.repository.SafetyRepository
import dra.fx.fx
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.motion.Position
import dra.node.validateJointLimit
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleObjectProperty
import kotlin.text.Regex

class SystemVariablesView : BaseWorkcellItemView<SystemVariables>() {

  companion object {
    const val MSG_PROG_VAL_033 = "MSG_PROG_VAL_033"
    const val MSG_COM_CFM_028 = "MSG_COM_CFM_028"
    const val MSG_COM_VAL_056 = "MSG_COM_VAL_056"
    const val MSG_WORKCELL_VAL_192 = "MSG_WORKCELL_VAL_192"
    const val MSG_PROG_VAL_034 = "MSG_PROG_VAL_034"
    const val MSG_TASKBUILDER_VAL_056 = "MSG_TASKBUILDER_VAL_056"
    const val MSG_COM_ERR_009 = "MSG_COM_ERR_009"
    const val MSG_PROG_VAL_051 = "MSG_PROG_VAL_051"
  }

  val tabVariableType = SimpleObjectProperty(TabVariableType.NORMAL)
  var pose = PoseModel()
  val limitVariableLength: Int
  val limitNameLength: Int
  private val prefix: String
  private val regexp: Regex

  /**
   * Validate variables name and value in edit mode
   *
   * @param name name
   * @param value value
   * @return true when variable name and value are valid
   */
  fun validateEditMode(name: String?, value: String?): Boolean {
    // Checks run in order and stop at the first failure, so each call shows at most one warning.
    when {
      name.isNullOrBlank() -> {
        fx { popupView.warningMessage(template.get(MSG_PROG_VAL_033)) } // Name is blank
        return false
      }
      !regexp.matches(name) -> {
        fx { popupView.warningMessage(template.get(MSG_COM_CFM_028)) }
        return false
      }
      // The keyword and length checks use the prefixed name, so limitNameLength also counts the
      // prefix characters.
      !Keyword.validate(prefix + name) -> {
        fx { popupView.warningMessage(template.get(MSG_COM_VAL_056)) } // Name is a reserved keyword
        return false
      }
      (prefix + name).length > limitNameLength -> {
        fx { popupView.warningMessage(template.get(MSG_WORKCELL_VAL_192)) } // Name too long
        return false
      }
      // Only non-NORMAL, non-LIST tabs reach this branch. If the pose passes, the branch ends
      // without returning, so the value checks below are skipped and the method returns true.
      tabVariableType.value != TabVariableType.NORMAL &&
          tabVariableType.value != TabVariableType.LIST -> {
        if (!pose.toPose().validEmpty()) {
          fx { popupView.warningMessage(template.get(MSG_PROG_VAL_051)) } // Pose data check
          return false
        }
        if (pose.type.value == PoseType.JOINT) {
          // Joint limits are looked up for the current robot model.
          val configs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
          val valid = validateJointLimit(configs, pose.toPose(), Position.ABSOLUTE)
          if (valid.hasFailures) {
            // Flagged axes contribute their name. Unflagged entries still add an empty item
            // between the separators.
            val messages = valid.failures.joinToString(", ") { (axis, hasError) ->
              if (hasError) axis else ""
            }
            fx { popupView.warningMessage(template.get(MSG_COM_ERR_009, messages)) } // Joint out of limits
            return false
          }
        }
      }
      value.isNullOrBlank() -> {
        fx { popupView.warningMessage(template.get(MSG_PROG_VAL_034)) } // Value is blank
        return false
      }
      value.length > limitVariableLength -> {
        fx {
          popupView.warningMessage(template.get(MSG_TASKBUILDER_VAL_056, limitVariableLength.toString()))
        } // Value too long
        return false
      }
    }
    return true
  }
}
