/*
 * Defines the OnrobotFGStop skill as a SkillMeta singleton whose tree holds the port variable,
 * both ports and one PyCallFun, with no user inputs. The call targets the same function pair as
 * the grip skills. Only its first argument refers to another node; the other four are fixed Custom
 * strings. The private builders below rename isBlock to visible and targetId to the key field each
 * constructor expects.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellPortVariable
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WciAppbuilderInputPort
import dra.dsl.skill.WciAppbuilderOutputPort
import dra.dsl.skill.skillTreeOf

/**
 * This skill shares the OnrobotFG variables pair and iconName. A malformed UUID here fails object
 * initialization, which surfaces as ExceptionInInitializerError the first time this object is
 * touched.
 */
@SubId("59ca71eb-bf6d-458a-aba0-65a070483515")
object OnrobotFGStopMeta_a9f79bd3_f979_4dfa_b2aa_aa9a471e1d96_b6ae74fc_a976_4544_b015_87c769148040 : SkillMeta(
    primaryKey = UUID.fromString("a9f79bd3-f979-4dfa-b2aa-aa9a471e1d96") to UUID.fromString("b6ae74fc-a976-4544-b015-87c769148040"),
    name = "OnrobotFGStop",
    nameCode = NameCode("OnrobotFGStop"),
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
 * The first argument refers back to the port variable through its id, so if that variable's id
 * changes, the reference must change with it. All three port nodes share one targetId pair and one
 * name. The arguments are positional, so the four custom values "0", "100", "0" and "3" must keep
 * their order; they are passed as strings, not numbers. A malformed UUID string makes
 * UUID.fromString throw when this value initializes.
 */
private val tree: SkillTree = skillTreeOf(
    Main(id = UUID.fromString("ebf5ff0c-f28b-48d1-8b9c-3b62d224fc42"), "", null, false),
    skillTreeOf(
        PyWorkcellPortVariable(
            id = UUID.fromString("2bf045f8-69e6-43b2-afd1-a47db1aaf9c5"),
            "OnRobot3FG15",
            null,
            isBlock = true,
            targetId = UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"),
            alias = "endeffector"
        )
    ),
    skillTreeOf(
        WciAppbuilderInputPort(
            id = UUID.fromString("00221ea0-0441-4d15-a105-f94a6df0c8cf"),
            "OnRobot3FG15",
            null,
            isBlock = true,
            targetId = UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")
        )
    ),
    skillTreeOf(
        WciAppbuilderOutputPort(
            id =  UUID.fromString("1112af77-cc31-40b6-8ef7-719f61035d51"),
            "OnRobot3FG15",
            null,
            isBlock = true,
            targetId = UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("29b01c39-f9bd-4cf8-9496-0c80e30c852c"),
            "",
            null,
            isBlock = true,
            targetId = UUID.fromString("447fe7fe-e9ed-475f-960e-b5361cf83349") to UUID.fromString("b82a2df6-fc4e-46da-b31f-89f18f02e5d3"),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("62d6be51-b122-4ebd-87e6-63e13d4a3653"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2bf045f8-69e6-43b2-afd1-a47db1aaf9c5"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4054c418-dcb4-42c9-a532-d65451796873"),
                    value = PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    id = UUID.fromString("9d4e83d6-5d42-46eb-808a-472548cfee54"),
                    value = PyCallFunArgValue.Custom("100")
                ),
                PyCallFunArg(
                    id = UUID.fromString("a6a541b5-1892-4231-81a1-efc90890616e"),
                    value = PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    id = UUID.fromString("ea07349b-f101-4ec8-a862-e9894e5ba94a"),
                    value = PyCallFunArgValue.Custom("3")
                )
            ),
            null
        )
    )
)

/**
 * alias becomes assign, so "endeffector" is the assigned variable and name is the display text.
 * targetId becomes primaryKey and isBlock becomes visible.
 */
private fun PyWorkcellPortVariable(id: java.util.UUID, name: String, nameCode: String?, isBlock: Boolean, targetId: Pair<java.util.UUID, java.util.UUID>, alias: String) = dra.dsl.skill.PyWorkcellPortVariable(id = id, name = name, nameCode = nameCode, visible = isBlock, primaryKey = targetId, assign = alias)
/**
 * targetId becomes workcellTypePrimaryKey and isBlock becomes visible.
 */
private fun WciAppbuilderInputPort(id: java.util.UUID, name: String, nameCode: String?, isBlock: Boolean, targetId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WciAppbuilderInputPort(id = id, name = name, nameCode = nameCode, visible = isBlock, workcellTypePrimaryKey = targetId)
/**
 * Same mapping as the input-port builder, applied to the output port.
 */
private fun WciAppbuilderOutputPort(id: java.util.UUID, name: String, nameCode: String?, isBlock: Boolean, targetId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WciAppbuilderOutputPort(id = id, name = name, nameCode = nameCode, visible = isBlock, workcellTypePrimaryKey = targetId)
/**
 * targetId is nullable here and becomes funPrimaryKey. The tree's last positional null lands in
 * assign.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, isBlock: Boolean, targetId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = isBlock, funPrimaryKey = targetId, args = args, assign = assign)
/**
 * id becomes argId and value is passed through unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
