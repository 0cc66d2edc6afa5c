/*
 * Builds the Deprecated Run Screw skill as a SkillMeta object whose skillTree is the private val
 * tree. The tree is a Main root with three one-node subtrees: the ScrewUI output component, the
 * outScrewONOFF Python output port and a call named outScrewON. Each node is written with this
 * file's own parameter names. The private functions at the end pass those values on to the
 * dra.dsl.skill constructors and to dra.dsl.skill.skillTreeOf. The call's first argument reaches
 * the port only through a repeated UUID literal, so renaming a variable has no effect on the link.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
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
 * This object runs primitive screwDriverOn under W_TP_01260_01. Its resources pair is identical to
 * that of Command Stop Screw, so both screw commands point at the same resource; changing one pair
 * without the other splits them.
 */
@SubId("e6ea6d5d-339b-4baf-b51d-8cef8d2cc350")
object `_1_3_1_Command_Run_ScrewMeta_b300d13e_6f71_4d52_ab84_6e1176d8f96f_0eb05558_817b_480a_ad29_bc6ba00bb2f1` : SkillMeta(
    primaryKey = UUID.fromString("b300d13e-6f71-4d52-ab84-6e1176d8f96f") to UUID.fromString("0eb05558-817b-480a-ad29-bc6ba00bb2f1"),
    name = "1_3_1 Command Run Screw",
    nameCode = NameCode("W_TP_01260_01"),
    iconCode = "screwDriverOn",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)

/**
 * Root is the Main node, the only one not marked as a start node; the three children sit beside
 * each other under it. The output port component and the Python output port share one valueDetail
 * pair and one componentId. The call's first argument points at the port by its id, 8d3392c7-…, so
 * that id must match in both places. The second argument's Custom text carries its own escaped
 * quotes.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("e24ea6c4-0561-48f1-aa5a-75303b0c790b"),
        name = "",
        initialTree = null,
        isStart = false
    ),
    skillTreeOf(
        node = WorkcellOutputPortComponent(
            id = UUID.fromString("a8aafea3-6975-4534-9ff0-f1ecaf5159fc"),
            name = "ScrewUI",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),
                second = UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
            ),
            componentId = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
            output = true
        )
    ),
    skillTreeOf(
        node = PyWorkcellOutputPort(
            id = UUID.fromString("8d3392c7-5386-4910-9d03-b1159afc0079"),
            name = "outScrewONOFF",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),
                second = UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
            ),
            componentId = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
            target = "outScrewONOFF"
        )
    ),
    skillTreeOf(
        node = PyCallFun(
            id = UUID.fromString("f8af5cb4-5fd5-465c-8e2e-b0d5b600c641"),
            name = "outScrewON",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                second = UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8d3392c7-5386-4910-9d03-b1159afc0079"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                    value = PyCallFunArgValue.Custom(
                        code = "\"Activate Screw Command in related Workcell Item.\""
                    )
                )
            ),
            returnType = null
        )
    )
)

/**
 * Passes node and children on to dra.dsl.skill.skillTreeOf unchanged, spreading the vararg.
 * Declaring the parameter as node lets tree write node = for its three one-node subtrees. Those
 * subtrees pass no children, so the spread is empty.
 */
private fun skillTreeOf(node: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(node, *children)
/**
 * Passes initialTree on as nameCode and isStart as visible. The root passes initialTree = null and
 * isStart = false.
 */
private fun Main(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = initialTree, visible = isStart)
/**
 * Passes valueDetail on as workcellTypePrimaryKey, componentId as outputPortId and output as
 * power. ScrewUI passes output = true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, valueDetail: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID, output: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = initialTree, visible = isStart, workcellTypePrimaryKey = valueDetail, outputPortId = componentId, power = output)
/**
 * Passes valueDetail on as primaryKey, componentId as portId and target as assign. The tree passes
 * a target equal to the node's name, "outScrewONOFF".
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, valueDetail: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID, target: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = initialTree, visible = isStart, primaryKey = valueDetail, portId = componentId, assign = target)
/**
 * Passes valueDetail on as funPrimaryKey, which may be null here, and returnType as assign. The
 * call's pair (979a0f49-…) is not the object's resources pair, and returnType is null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, valueDetail: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnType: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = initialTree, visible = isStart, funPrimaryKey = valueDetail, args = args, assign = returnType)
/**
 * id becomes argId, which names the argument itself. The node it refers to is given separately,
 * inside value.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
