/*
 * Defines the OnrobotFGExtForceGrip skill as a SkillMeta singleton bound to one workcell type
 * pair. Its tree under Main is flat: a port variable, three integer inputs, an input port, an
 * output port and a single PyCallFun whose arguments either refer to sibling ids or carry a
 * literal. The tree is written in postfix form, node.skillTreeOf(), with every argument named. The
 * private functions at the end accept names such as description, immutable, workcellThingId,
 * defaultText and acceptedType and forward them under the field names that each dra.dsl.skill
 * constructor uses.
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WciAppbuilderInputPort
import dra.dsl.skill.WciAppbuilderOutputPort

/**
 * This variables pair is identical in the three OnrobotFG skills, so editing it only here makes
 * them differ. A malformed UUID string throws IllegalArgumentException on first access.
 */
@SubId("bcaded23-c281-4f6a-9c1c-983e0a7fd245")
object OnrobotFGExtForceGripMeta_7bf7ee55_310e_40bc_a193_690cd2d52fec_40e84861_ff47_4d7d_b573_ef10f36aa44e : SkillMeta(
    primaryKey = UUID.fromString("7bf7ee55-310e-40bc-a193-690cd2d52fec") to UUID.fromString("40e84861-ff47-4d7d-b573-ef10f36aa44e"),
    name = "OnrobotFGExtForceGrip",
    nameCode = NameCode("OnrobotFGExtForceGrip"),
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
 * Skill tree for one FGControl call. The PyCallFun references the user-defined program by the same
 * UUID pair as FGControlMeta. Each argument's id matches a PyFunArgument id there, in the same
 * order: endeffector, force, diameter, griptype, control. Each ReferenceNode id is the id of a
 * sibling node in this tree: the endeffector port variable, then TargetForce, TargetDiameter and
 * Control. Changing a sibling's id without updating its reference leaves that argument pointing at
 * nothing. griptype is never user input. It is always the literal "0". TargetForce accepts 0 to
 * 1000, labelled "percent". TargetDiameter accepts 4 to 152 in units of 0.1 mm, so the default 100
 * stands for 10.0 mm and the range spans 0.4 to 15.2 mm. Control accepts only 1 or 2. The variable
 * and both ports carry the same workcellThingId pair, so they all address one workcell thing.
 */
private val tree: SkillTree =
    Main(
        id = UUID.fromString("557607ed-1ba5-4685-8e0d-01d4e26ec515"),
        description = "",
        immutable = false,
    ).skillTreeOf(
        PyWorkcellPortVariable(
            id = UUID.fromString("1d0c1708-9078-48f8-b705-f2fbcd6fcd4f"),
            description = "OnRobot3FG15",
            immutable = true,
            workcellThingId = Pair(UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"), UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")),
            name = "endeffector",
        ).skillTreeOf(),
        InputInline(
            id = UUID.fromString("1ad53767-34ad-4709-aa7c-f7cf1a28f97f"),
            description = "TargetForce",
            immutable = true,
            nameCode = NameCode("TargetForce"),
            defaultText = "0",
            name = "TargetForce",
            acceptedType = UserInputType.UserInputInteger(
                listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("d03a4031-d90e-4dff-af97-92f131d1c154"),
                        min = 0,
                        max = 1000,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Custom(code = NameCode("percent")),
        ).skillTreeOf(),
        InputInline(
            id = UUID.fromString("c3f00756-404a-4627-b191-03dbe2269b74"),
            description = "TargetDiameter",
            immutable = true,
            nameCode = NameCode("TargetDiameter"),
            defaultText = "100",
            name = "TargetDiameter",
            acceptedType = UserInputType.UserInputInteger(
                listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("d03a4031-d90e-4dff-af97-92f131d1c154"),
                        min = 4,
                        max = 152,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Custom(code = NameCode("*0.1mm")),
        ).skillTreeOf(),
        InputInline(
            id = UUID.fromString("2ccfea6b-c08d-4bfa-be7d-af5babbe0870"),
            description = "Control",
            immutable = true,
            nameCode = NameCode("Control"),
            defaultText = "1",
            name = "Control",
            acceptedType = UserInputType.UserInputInteger(
                listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("d03a4031-d90e-4dff-af97-92f131d1c154"),
                        min = 1,
                        max = 2,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Custom(code = NameCode("Force or Position")),
        ).skillTreeOf(),
        WciAppbuilderInputPort(
            id = UUID.fromString("0bfb1986-976d-49fd-908c-7c6a32710ffb"),
            description = "OnRobot3FG15",
            immutable = true,
            workcellThingId = Pair(UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"), UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")),
        ).skillTreeOf(),
        WciAppbuilderOutputPort(
            id = UUID.fromString("f95f0dbd-2e1c-42a6-ac88-fd2a06e24188"),
            description = "OnRobot3FG15",
            immutable = true,
            workcellThingId = Pair(UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"), UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")),
        ).skillTreeOf(),
        PyCallFun(
            id = UUID.fromString("f91415e3-a449-4186-bf32-3940d8838936"),
            description = "",
            immutable = true,
            userDefinedId = Pair(UUID.fromString("447fe7fe-e9ed-475f-960e-b5361cf83349"), UUID.fromString("b82a2df6-fc4e-46da-b31f-89f18f02e5d3")),
            argList = listOf(
                PyCallFunArg(
                    id = UUID.fromString("62d6be51-b122-4ebd-87e6-63e13d4a3653"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1d0c1708-9078-48f8-b705-f2fbcd6fcd4f"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4054c418-dcb4-42c9-a532-d65451796873"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1ad53767-34ad-4709-aa7c-f7cf1a28f97f"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9d4e83d6-5d42-46eb-808a-472548cfee54"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3f00756-404a-4627-b191-03dbe2269b74"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a6a541b5-1892-4231-81a1-efc90890616e"),
                    argValue = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("ea07349b-f101-4ec8-a862-e9894e5ba94a"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2ccfea6b-c08d-4bfa-be7d-af5babbe0870"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
            ),
            refValue = null,
        ).skillTreeOf(),
    )

/**
 * Lets any Component head a subtree in postfix form. node.skillTreeOf(a, b) gives the same result
 * as dra.dsl.skill.skillTreeOf(node, a, b). With no arguments it wraps a leaf, and the spread
 * passes the children on in their given order.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Takes only id, description and immutable. description becomes name and immutable becomes
 * visible, so the tree's immutable = false gives a Main with visible false. No nameCode is passed,
 * so the constructor's default applies.
 */
private fun Main(id: java.util.UUID, description: String, immutable: Boolean) = dra.dsl.skill.Main(id = id, name = description, visible = immutable)
/**
 * workcellThingId becomes primaryKey and name becomes assign. So "endeffector" is the assigned
 * variable name, while description becomes the node's name. nameCode is always null. The call's
 * first ReferenceNode points at this node's id.
 */
private fun PyWorkcellPortVariable(id: java.util.UUID, description: String, immutable: Boolean, workcellThingId: Pair<java.util.UUID, java.util.UUID>, name: String) = dra.dsl.skill.PyWorkcellPortVariable(id = id, name = description, nameCode = null, visible = immutable, primaryKey = workcellThingId, assign = name)
/**
 * The names cross over in the mapping. The nameCode argument becomes labelCode while the node's
 * own nameCode is always null, defaultText becomes defaultValue, name becomes valueAssignName and
 * acceptedType becomes type. TargetDiameter's "100" is therefore its default value and
 * "TargetDiameter" is its assigned variable.
 */
private fun InputInline(id: java.util.UUID, description: String, immutable: Boolean, nameCode: dra.common.view.NameCode, defaultText: String?, name: String?, acceptedType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = description, nameCode = null, visible = immutable, labelCode = nameCode, defaultValue = defaultText, valueAssignName = name, type = acceptedType, unit = unit)
/**
 * description becomes name, immutable becomes visible and workcellThingId becomes
 * workcellTypePrimaryKey, with nameCode fixed to null.
 */
private fun WciAppbuilderInputPort(id: java.util.UUID, description: String, immutable: Boolean, workcellThingId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WciAppbuilderInputPort(id = id, name = description, nameCode = null, visible = immutable, workcellTypePrimaryKey = workcellThingId)
/**
 * Same mapping as the input-port builder, applied to the output port. In the tree both ports
 * receive the same workcell pair.
 */
private fun WciAppbuilderOutputPort(id: java.util.UUID, description: String, immutable: Boolean, workcellThingId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WciAppbuilderOutputPort(id = id, name = description, nameCode = null, visible = immutable, workcellTypePrimaryKey = workcellThingId)
/**
 * refValue sits third here and becomes nameCode, userDefinedId becomes funPrimaryKey and argList
 * becomes args. assign is always null. The tree passes every argument by name, so the parameter
 * order here does not affect it.
 */
private fun PyCallFun(id: java.util.UUID, description: String, refValue: String?, immutable: Boolean, userDefinedId: Pair<java.util.UUID, java.util.UUID>?, argList: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = id, name = description, nameCode = refValue, visible = immutable, funPrimaryKey = userDefinedId, args = argList, assign = null)
/**
 * id becomes argId and argValue becomes value. The five argIds used in this tree are the same five
 * UUIDs that the other OnrobotFG trees in this package use.
 */
private fun PyCallFunArg(id: java.util.UUID, argValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argValue)
