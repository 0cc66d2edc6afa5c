package dra.smartcontroller.view.workcellmanager.items

import dra.common.Keyword
import dra.common.template
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.communicator.ClientManager
import dra.engine.repository.SafetyRepository
import dra.engine.repository.VariableItem
import dra.fx.fx
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.motion.Position
import dra.node.validateJointLimit
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleObjectProperty

class SystemVariablesView : BaseWorkcellItemView<SystemVariables>() {

    internal val tabVariableType: SimpleObjectProperty<TabVariableType>
    private lateinit var pose: PoseModel
    internal val variablesTotalItem: List<VariableItem>
    private val prefix: String
    private val regexp: Regex
    val limitVariableLength: Int
    private val limitNameLength: Int

    // Checks the name and value of a new variable; on the first problem found a warning
    // is shown and false is returned.
    internal fun validateAddMode(
        name: String?,
        value: String?
    ): Boolean {
        val message = when {
            name.isNullOrBlank() -> template["MSG_PROG_VAL_033"]
            !regexp.matches(name) -> template["MSG_COM_CFM_028"]
            else -> {
                // The prefix is added before the keyword and length checks, so limitNameLength
                // bounds prefix plus name: with a 3-character prefix, the name itself gets
                // limitNameLength - 3 characters.
                val namesWithPrefix = "${prefix}${name}"

                when {
                    !Keyword.validate(namesWithPrefix) -> template["MSG_COM_VAL_056"]
                    namesWithPrefix.length > limitNameLength -> template["MSG_WORKCELL_VAL_192"]
                    // Existing items are matched on the bare name, while the warning shows the
                    // prefixed name.
                    variablesTotalItem.firstOrNull { it.name == name } != null -> template["MSG_PROG_VAL_062", namesWithPrefix]
                    else -> {
                        // Only NORMAL and LIST check the typed value; every other tab ignores
                        // value and validates the pose instead.
                        when (tabVariableType.value) {
                            TabVariableType.NORMAL, TabVariableType.LIST -> when {
                                value.isNullOrBlank() -> template["MSG_PROG_VAL_034"]
                                value.length > limitVariableLength -> template["MSG_TASKBUILDER_VAL_056", limitVariableLength.toString()]
                                else -> null
                            }
                            else -> {
                                when {
                                    // The pose must pass validEmpty before any joint-limit check
                                    // runs.
                                    !pose.toPose().validEmpty() -> template["MSG_PROG_VAL_051"]
                                    // Joint limits are checked only for JOINT poses; any other
                                    // pose type passes here.
                                    pose.type.value == PoseType.JOINT -> {
                                        val valid = validateJointLimit(
                                            SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value),
                                            pose.toPose(),
                                            Position.ABSOLUTE
                                        )

                                        if (valid.hasFailures) {
                                            // Every limit failure is listed in one warning,
                                            // separated by ", ".
                                            val messages = valid.failures.joinToString(", ") { it.toString() }
                                            template["MSG_COM_ERR_009", messages]
                                        } else {
                                            null
                                        }
                                    }
                                    else -> null
                                }
                            }
                        }
                    }
                }
            }
        }

        // A null message means every check passed.
        return message?.let {
            fx { popupView.warningMessage(it) }
            false
        } ?: true
    }
}
