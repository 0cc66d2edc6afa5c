/*
 * Registers the deprecated "1_6 Command Release (OnRobot)" entry for four robot models and builds
 * its private tree. Under an unnamed root sit a signal select bound to the entry's own workcell
 * pair, a timeWait input and two Python calls that read those nodes by UUID. The calls reuse the
 * function key pairs and argument ids of grasp and graspWait in the OnRobot grasp tree, and their
 * first literal is "1" where grasp passes "0". The node ids, however, differ from that tree's ids.
 * The private helpers at the end rename the tree's arguments for the library constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator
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
 * Lists the same otherVersions pair as the OnRobot grasp entry (cb824d15 / e15a18d1). Editing one
 * without the other makes the two OnRobot commands disagree.
 */
@SubId("1f2f2028-e9fc-4ee9-8cd2-cbfac424d750")
object _1_6_Command_Release__OnRobot_Meta_f3c4e67d_9824_4433_99ea_e2a9eb89139d_4c224253_9627_473c_ae11_263bd296288d : SkillMeta(
    primaryKey = UUID.fromString("f3c4e67d-9824-4433-99ea-e2a9eb89139d") to UUID.fromString("4c224253-9627-473c-ae11-263bd296288d"),
    name = "1_6 Command Release (OnRobot)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * This tree reuses the Main id, and the timeWait id and code, from the gripperOpen tree. Here,
 * though, timeWait is optional and limited by a DoubleRange of 0.0 to 999999.0 seconds, so its
 * default "0.5" lies inside the range. release takes the literal "1" and then the selectWPOnrobot
 * signal select, which it reaches by node id with PyOutputPortSignalSelect. realseWait takes only
 * timeWait, through PyInputInlineValue. Changing either referenced id without updating the
 * matching nodeID breaks that reference. release has isArray set to true and realseWait has it set
 * to false, and the signal select's signal string equals its name.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289"),
        name = "",
        description = null,
        isArray = false,
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
            name = "selectWPOnrobot",
            description = null,
            isArray = true,
            parentSignal = Pair(
                UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),
                UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
            ),
            signal = "selectWPOnrobot",
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
            label = "timeWait",
            description = null,
            required = false,
            code = NameCode(value = "W_TP_00870_01"),
            defaultValue = "0.5",
            name = "timeWait",
            valueType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("cd05c30e-e3e1-40a2-ae14-1c4860787a00"),
                        min = 0.0,
                        max = 999999.0,
                    ),
                ),
            ),
            parameterType = UserInputTypeUnit.Defined(
                unit = Second,
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("a45279c7-06a7-4c5f-b7c8-0dc861aad06f"),
            name = "release",
            description = null,
            isArray = true,
            parent = Pair(
                UUID.fromString("d3454d84-895e-4873-9dc3-e6994a009f0a"),
                UUID.fromString("2213e507-4da8-4540-b396-7d419b9a37c6"),
            ),
            args = listOf(
               PyCallFunArg(
                   id = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                   value = PyCallFunArgValue.Custom(
                       code = "1",
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
                       type = PyReferenceType.PyOutputPortSignalSelect,
                   ),
               ),
            ),
            inputSkills = null,
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("82756b6c-5390-4c50-8b0d-52aa1e213d4b"),
            name = "realseWait",
            description = null,
            isArray = false,
            parent = Pair(
                UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
                UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd"),
            ),
            args = listOf(
               PyCallFunArg(
                   id = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                       type = PyReferenceType.PyInputInlineValue,
                   ),
               ),
            ),
            inputSkills = null,
        ),
    ),
)

/**
 * description fills nameCode and isArray fills visible. The root passes null and false, so it has
 * no name code and visible is false.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, isArray: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = isArray)
/**
 * parentSignal becomes workcellTypePrimaryKey and signal becomes valueAssignName, while isArray
 * again sets visible. The select above passes true and the pair cb824d15 / e15a18d1, which equals
 * the entry's workcellTypePrimaryKeys pair.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, description: String?, isArray: Boolean, parentSignal: Pair<java.util.UUID, java.util.UUID>?, signal: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = description, visible = isArray, workcellTypePrimaryKey = parentSignal, valueAssignName = signal)
/**
 * These parameter names do not line up with the library's. label fills name, name fills
 * valueAssignName, description fills nameCode, required fills visible, code fills labelCode,
 * valueType fills type and parameterType fills unit. For timeWait, required = false therefore
 * yields visible false. timeWait and realseWait are the only non-root nodes in this tree with
 * visible false.
 */
private fun InputInline(id: java.util.UUID, label: String, description: String?, required: Boolean, code: dra.common.view.NameCode, defaultValue: String?, name: String?, valueType: dra.dsl.skill.UserInputType?, parameterType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = description, visible = required, labelCode = code, defaultValue = defaultValue, valueAssignName = name, type = valueType, unit = parameterType)
/**
 * The tree calls this as NameCode(value = ...), and it hands the string on as the code argument of
 * dra.common.view.NameCode. The entry object above calls NameCode with a positional string
 * instead.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * parent becomes funPrimaryKey and inputSkills becomes assign, which both calls pass as null.
 * description and isArray again fill nameCode and visible. args is forwarded as given, so the
 * argument order in the tree is the order the call receives.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, isArray: Boolean, parent: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, inputSkills: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = isArray, funPrimaryKey = parent, args = args, assign = inputSkills)
/**
 * Renames id to argId and forwards value unchanged. The ids passed here (ea228aae, 040f52f6,
 * 426cfbf1) identify the arguments themselves, not the nodes they reference.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
