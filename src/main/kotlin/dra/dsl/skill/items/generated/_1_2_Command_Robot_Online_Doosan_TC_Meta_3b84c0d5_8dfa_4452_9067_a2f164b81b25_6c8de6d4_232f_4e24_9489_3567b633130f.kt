/*
 * Defines a deprecated skill for one workcell type and four robot models. The skill runs a fixed
 * sequence under a Main root: a UI output component, an output port assigned as outRobotOnline, a
 * RobotOnlineOn call that takes that port and a message, then a wait of 0.5. The SkillMeta object
 * carries the identifiers, display codes and this tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The workcell type pair listed here matches the pair that both port nodes in the tree carry, so
 * keep all three in step when editing.
 */
@SubId("af18c930-44dd-464f-8aa4-03e95d8fa65d")
object _1_2_Command_Robot_Online_Doosan_TC_Meta_3b84c0d5_8dfa_4452_9067_a2f164b81b25_6c8de6d4_232f_4e24_9489_3567b633130f: SkillMeta(
    UUID.fromString("3b84c0d5-8dfa-4452-9067-a2f164b81b25") to  UUID.fromString("6c8de6d4-232f-4e24-9489-3567b633130f"),
    name = "1_2 Command Robot Online(Doosan TC)",
    nameCode = NameCode("W_TP_01249_02"),
    iconCode = "im",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

/**
 * The RobotOnlineOn argument points at the output port by that node's id (f8935fc3...), not by its
 * name, so changing the port's id breaks the link. The message keeps its escaped quotes so it is
 * passed as a quoted string, while 0.5 is passed bare.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e3f17fcb-7583-4dc0-a128-4b91ed793955"), "", null, false),
    skillTreeOf(WorkcellOutputPortComponent(UUID.fromString("7cf56936-156d-440b-a000-bd55c2189965"), "RobotOnlineUI", null, true, Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")), UUID.fromString("bc2dae5a-2c33-4b26-970b-d6909f94f079"), true)),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("f8935fc3-9579-4043-b97a-d9656306c841"), "outRobotOnline", null, true, Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")), UUID.fromString("bc2dae5a-2c33-4b26-970b-d6909f94f079"), "outRobotOnline")),
    skillTreeOf(PyCallFun(UUID.fromString("6f203058-c5b3-4f4d-bc63-28ff4f79dc39"), "RobotOnlineOn", null, true, Pair(UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"), UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")), listOf(PyCallFunArg(UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"), PyCallFunArgValue.ReferenceNode(UUID.fromString("f8935fc3-9579-4043-b97a-d9656306c841"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"), PyCallFunArgValue.Custom("\"Activate Robot Online Command in related Workcell Item.\""))), null)),
    skillTreeOf(PyCallFun(UUID.fromString("4fdc4c0a-c1e7-48db-b35e-68dedd4878da"), "wait", null, true, Pair(UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"), UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")), listOf(PyCallFunArg(UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"), PyCallFunArgValue.Custom("0.5"))), null))
)


