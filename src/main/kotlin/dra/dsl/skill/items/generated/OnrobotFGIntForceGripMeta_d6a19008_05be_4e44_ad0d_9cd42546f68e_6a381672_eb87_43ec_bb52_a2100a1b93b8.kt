/*
 * Defines the OnrobotFGIntForceGrip skill as a SkillMeta singleton with the same node layout as
 * the external-grip tree, but each node is wrapped in its own skillTreeOf call instead of the
 * postfix form. Several values differ from that tree: TargetDiameter accepts 35 to 176 instead of
 * 4 to 152, the unit labels read "Percent", "0.1*mm" and "ForceorPosition", and the fourth call
 * argument is the literal "1" instead of "0". The private builders at the end accept comment, a
 * nullable nameCode, enableBreakpoint and other names, and forward them under the constructors'
 * own field names. The tree passes nameCode positionally as null.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellPortVariable
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WciAppbuilderInputPort
import dra.dsl.skill.WciAppbuilderOutputPort
import dra.dsl.skill.skillTreeOf

/**
 * This skill has the same variables pair, iconName and robot list as OnrobotFGExtForceGrip. Only
 * the SubId, the id pair and the name strings set it apart.
 */
@SubId("6f19b418-494c-4906-a66f-6fe995678749")
object OnrobotFGIntForceGripMeta_d6a19008_05be_4e44_ad0d_9cd42546f68e_6a381672_eb87_43ec_bb52_a2100a1b93b8 : SkillMeta(
    primaryKey = UUID.fromString("d6a19008-05be-4e44-ad0d-9cd42546f68e") to UUID.fromString("6a381672-eb87-43ec-bb52-a2100a1b93b8"),
    name = "OnrobotFGIntForceGrip",
    nameCode = NameCode("OnrobotFGIntForceGrip"),
    iconCode = "electricGripper2",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"), UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"))
    ),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Skill tree rooted at Main. The PyCallFun at the end reaches the other nodes only through refId,
 * so each refId must stay equal to the id of the node it names: ec3da61d is the workcell port
 * variable, 7b47f01b is TargetForce, b811a279 is TargetDiameter and 4425432c is Control. Arguments
 * are listed in call order: port, force, diameter, the fixed Custom value "1", then the control
 * mode. Reordering the list reorders the call. The port variable and the input and output ports
 * all carry the same UUID pair, so changing it in one place detaches that node from the others.
 * Each default must sit inside its IntRange: TargetForce 0 in 0..1000, TargetDiameter 100 in
 * 35..176, Control 1 in 1..2. TargetDiameter counts in 0.1*mm, so 35..176 spans 3.5 mm to 17.6 mm
 * and the default 100 is 10.0 mm. Every node except Main has enableBreakpoint set to true.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("e0a1d7e1-0059-49e1-917d-8bf326bf5ac0"),
        comment = "",
        null,
        enableBreakpoint = false,
    ),
    skillTreeOf(
        PyWorkcellPortVariable(
            id = UUID.fromString("ec3da61d-5a0c-41fd-83ab-7c552199611f"),
            comment = "OnRobot3FG15",
            null,
            enableBreakpoint = true,
            parentPortInfo = Pair(
                UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"),
                UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"),
            ),
            internalName = "endeffector",
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("7b47f01b-4ca2-41ef-893f-0e492d826e7a"),
            comment = "TargetForce",
            null,
            enableBreakpoint = true,
            name = NameCode(code = "TargetForce"),
            defaultValue = "0",
            description = "TargetForce",
            type = UserInputType.UserInputInteger(
                validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("13f0441a-9cdb-444e-bbb8-080398369804"),
                        min = 0,
                        max = 1000,
                    ),
                ),
            ),
            typeUnit = UserInputTypeUnit.Custom(
                code = NameCode(code = "Percent"),
            ),
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("b811a279-0610-4839-bc91-4e85b0f4c28e"),
            comment = "TargetDiameter",
            null,
            enableBreakpoint = true,
            name = NameCode(code = "TargetDiameter"),
            defaultValue = "100",
            description = "TargetDiameter",
            type = UserInputType.UserInputInteger(
                validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("13f0441a-9cdb-444e-bbb8-080398369804"),
                        min = 35,
                        max = 176,
                    ),
                ),
            ),
            typeUnit = UserInputTypeUnit.Custom(
                code = NameCode(code = "0.1*mm"),
            ),
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("4425432c-74e9-4164-8fdd-e01860bfc9f7"),
            comment = "Control",
            null,
            enableBreakpoint = true,
            name = NameCode(code = "Control"),
            defaultValue = "1",
            description = "Control",
            type = UserInputType.UserInputInteger(
                validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("13f0441a-9cdb-444e-bbb8-080398369804"),
                        min = 1,
                        max = 2,
                    ),
                ),
            ),
            typeUnit = UserInputTypeUnit.Custom(
                code = NameCode(code = "ForceorPosition"),
            ),
        ),
    ),
    skillTreeOf(
        WciAppbuilderInputPort(
            id = UUID.fromString("ec0ac132-3242-45a8-b33d-36d8eea83290"),
            comment = "OnRobot3FG15",
            null,
            enableBreakpoint = true,
            inputPortInfo = Pair(
                UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"),
                UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"),
            ),
        ),
    ),
    skillTreeOf(
        WciAppbuilderOutputPort(
            id = UUID.fromString("6220b43b-b3c0-4278-812c-2cfefaaf2f5d"),
            comment = "OnRobot3FG15",
            null,
            enableBreakpoint = true,
            outputPortInfo = Pair(
                UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"),
                UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"),
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("7e6c4e16-381e-4166-ab0c-1a8e67ec1336"),
            comment = "",
            null,
            enableBreakpoint = true,
            pyLibInfo = Pair(
                UUID.fromString("447fe7fe-e9ed-475f-960e-b5361cf83349"),
                UUID.fromString("b82a2df6-fc4e-46da-b31f-89f18f02e5d3"),
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("62d6be51-b122-4ebd-87e6-63e13d4a3653"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ec3da61d-5a0c-41fd-83ab-7c552199611f"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4054c418-dcb4-42c9-a532-d65451796873"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7b47f01b-4ca2-41ef-893f-0e492d826e7a"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9d4e83d6-5d42-46eb-808a-472548cfee54"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b811a279-0610-4839-bc91-4e85b0f4c28e"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a6a541b5-1892-4231-81a1-efc90890616e"),
                    value = PyCallFunArgValue.Custom(
                        code = "1",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("ea07349b-f101-4ec8-a862-e9894e5ba94a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4425432c-74e9-4164-8fdd-e01860bfc9f7"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
            ),
            null,
        ),
    ),
)

/**
 * comment becomes name and enableBreakpoint becomes visible, so the tree's false on Main reaches
 * the constructor as visible = false. nameCode is forwarded as given, which is null in the tree.
 */
private fun Main(id: java.util.UUID, comment: String, nameCode: String?, enableBreakpoint: Boolean) = dra.dsl.skill.Main(id = id, name = comment, nameCode = nameCode, visible = enableBreakpoint)
/**
 * parentPortInfo becomes primaryKey and internalName becomes assign, so "endeffector" is the
 * variable that the call's first ReferenceNode names through this node's id. comment becomes the
 * display name.
 */
private fun PyWorkcellPortVariable(id: java.util.UUID, comment: String, nameCode: String?, enableBreakpoint: Boolean, parentPortInfo: Pair<java.util.UUID, java.util.UUID>, internalName: String) = dra.dsl.skill.PyWorkcellPortVariable(id = id, name = comment, nameCode = nameCode, visible = enableBreakpoint, primaryKey = parentPortInfo, assign = internalName)
/**
 * The names cross over in the mapping. name, a NameCode, becomes labelCode. description becomes
 * valueAssignName, so description "TargetForce" is the assigned variable and comment "TargetForce"
 * is the node name. defaultValue and type keep their names, and typeUnit becomes unit.
 */
private fun InputInline(id: java.util.UUID, comment: String, nameCode: String?, enableBreakpoint: Boolean, name: dra.common.view.NameCode, defaultValue: String?, description: String?, type: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = comment, nameCode = nameCode, visible = enableBreakpoint, labelCode = name, defaultValue = defaultValue, valueAssignName = description, type = type, unit = typeUnit)
/**
 * inputPortInfo becomes workcellTypePrimaryKey, comment becomes name and enableBreakpoint becomes
 * visible.
 */
private fun WciAppbuilderInputPort(id: java.util.UUID, comment: String, nameCode: String?, enableBreakpoint: Boolean, inputPortInfo: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WciAppbuilderInputPort(id = id, name = comment, nameCode = nameCode, visible = enableBreakpoint, workcellTypePrimaryKey = inputPortInfo)
/**
 * Same as the input-port builder; outputPortInfo becomes workcellTypePrimaryKey.
 */
private fun WciAppbuilderOutputPort(id: java.util.UUID, comment: String, nameCode: String?, enableBreakpoint: Boolean, outputPortInfo: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WciAppbuilderOutputPort(id = id, name = comment, nameCode = nameCode, visible = enableBreakpoint, workcellTypePrimaryKey = outputPortInfo)
/**
 * pyLibInfo becomes funPrimaryKey and args is passed through. The tree's trailing positional null
 * lands in assign, and its third positional null lands in nameCode.
 */
private fun PyCallFun(id: java.util.UUID, comment: String, nameCode: String?, enableBreakpoint: Boolean, pyLibInfo: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = comment, nameCode = nameCode, visible = enableBreakpoint, funPrimaryKey = pyLibInfo, args = args, assign = assign)
/**
 * id becomes argId and value is passed through unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
