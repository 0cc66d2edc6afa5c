/*
 * Registers a deprecated release skill for the Zimmer hardware pair as a SkillMeta object. Its
 * tree is a Main root with three leaf children: an OutputPortSignalSelect node, selectWPZimmer, on
 * that same hardware pair; a timeWait inline input; and a gripperOpen call that passes the literal
 * "1" and a reference to selectWPZimmer. It mirrors the Zimmer grasp skill, which shares its call
 * pair and argument ids but passes "0". Private wrappers at the end map the tree's parameter names
 * onto the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * The robot model list is identical across all these declarations, and every one has
 * State.Deprecated. The SubId value is distinct per object and differs from both Skill ID UUIDs.
 */
@SubId("9082005d-8a62-42f9-b058-4d990a7cb683") object `_1_2_Command_Release__Zimmer_Meta_fd093ec9_9fae_4b0f_bccd_fc35f2e8b84c_29e76e03_9d0f_4a01_95d6_fff2d6079fc0` : SkillMeta(
    /* Skill ID         */   UUID.fromString("fd093ec9-9fae-4b0f-bccd-fc35f2e8b84c") to UUID.fromString("29e76e03-9d0f-4a01-95d6-fff2d6079fc0"),
    /* Skill Name       */   "1_2 Command Release (Zimmer)",
    /* Task Code        */   NameCode("W_TP_00650_02"),
    /* Service Name     */   "release",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Root Main node with three children. The second argument of gripperOpen points at the
 * selectWPZimmer node by its UUID, so if that node's UUID changes, the referenceUuid must change
 * with it. Arguments are given in list order: the custom value "1" comes first, then the signal
 * reference. timeWait holds "0.5" as a string, typed as a double with the unit Second, so it means
 * half a second. Its possibleValues list is empty.
 */
private val tree = skillTreeOf(
    node = Main(
        uuid = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289"),
        name = "",
        comment = null,
        outputReached = false
    ),
    children = arrayOf(
        skillTreeOf(
            node = OutputPortSignalSelect(
                uuid = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
                label = "selectWPZimmer",
                comment = null,
                outputReached = true,
                subInstanceSkillMetaUUIDToExecute = Pair(
                    UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                    UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
                ),
                signal = "selectWPZimmer"
            ),
            children = arrayOf(

            )
        ),
        skillTreeOf(
            node = InputInline(
                uuid = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                label = "timeWait",
                comment = null,
                outputReached = true,
                name = NameCode("W_TP_00870_01"),
                key = "timeWait",
                value = "0.5",
                type = UserInputType.UserInputDouble(
                    validators = listOf(

                    )
                ),
                unit = UserInputTypeUnit.Defined(Second)
            ),
            children = arrayOf(

            )
        ),
        skillTreeOf(
            node = PyCallFun(
                uuid = UUID.fromString("af59283c-d897-496c-9f5a-b6314f851cc8"),
                label = "gripperOpen",
                comment = null,
                outputReached = true,
                subInstanceSkillMetaUUIDToExecute = Pair(
                    UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6"),
                    UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000")
                ),
                functionArgs = listOf(
                    PyCallFunArg(
                        uuid = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                        value = PyCallFunArgValue.Custom(
                            code = "1"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
                            type = PyReferenceType.PyOutputPortSignalSelect
                        )
                    )
                ),
                returnValue = null
            ),
            children = arrayOf(

            )
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(node: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(node, *children)
/**
 * comment becomes nameCode and outputReached becomes visible, while name stays name. The root
 * passes name "", comment null and outputReached false, which makes it the only node in this tree
 * built with visible false.
 */
private fun Main(uuid: java.util.UUID, name: String, comment: String?, outputReached: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = comment, visible = outputReached)
/**
 * label becomes name, comment becomes nameCode, outputReached becomes visible,
 * subInstanceSkillMetaUUIDToExecute becomes workcellTypePrimaryKey and signal becomes
 * valueAssignName. selectWPZimmer passes f840eb6d/ced9a16d, the pair the SkillMeta lists as
 * required hardware, and "selectWPZimmer" as both label and signal.
 */
private fun OutputPortSignalSelect(uuid: java.util.UUID, label: String, comment: String?, outputReached: Boolean, subInstanceSkillMetaUUIDToExecute: Pair<java.util.UUID, java.util.UUID>?, signal: String?) = dra.dsl.skill.OutputPortSignalSelect(id = uuid, name = label, nameCode = comment, visible = outputReached, workcellTypePrimaryKey = subInstanceSkillMetaUUIDToExecute, valueAssignName = signal)
/**
 * The name parameter carries a NameCode and goes to labelCode, label becomes name, value goes to
 * defaultValue and key goes to valueAssignName. For timeWait this gives name "timeWait", labelCode
 * W_TP_00870_01, defaultValue "0.5" and valueAssignName "timeWait".
 */
private fun InputInline(uuid: java.util.UUID, label: String, comment: String?, outputReached: Boolean, name: dra.common.view.NameCode, value: String?, key: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = label, nameCode = comment, visible = outputReached, labelCode = name, defaultValue = value, valueAssignName = key, type = type, unit = unit)
/**
 * subInstanceSkillMetaUUIDToExecute becomes funPrimaryKey, functionArgs becomes args in the same
 * order, and returnValue becomes assign, which is null for gripperOpen. The same parameter name
 * feeds workcellTypePrimaryKey in the signal-select wrapper, so it sets different library fields
 * in the two wrappers.
 */
private fun PyCallFun(uuid: java.util.UUID, label: String, comment: String?, outputReached: Boolean, subInstanceSkillMetaUUIDToExecute: Pair<java.util.UUID, java.util.UUID>?, functionArgs: List<dra.dsl.skill.PyCallFunArg>, returnValue: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = label, nameCode = comment, visible = outputReached, funPrimaryKey = subInstanceSkillMetaUUIDToExecute, args = functionArgs, assign = returnValue)
/**
 * Renames uuid to argId and passes the Custom or ReferenceNode value through unchanged.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
