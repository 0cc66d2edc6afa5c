/*
 * Declares a deprecated skill whose tree calls checkButton against a single button input port. The
 * tree is built inside run, which binds each UUID to a local before assembling the nodes. The
 * private wrapper functions at the end translate the argument names used there into the library's
 * own parameter names. Nodes are linked only by id: the call's second argument refers to the
 * inButton port through its UUID.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * The second UUID of the id pair is the same value as the SubId annotation. The single workcell
 * type key matches the pair given to the inButton port below.
 */
@SubId("51c9f823-8484-4d1b-bd32-a365728cc79d")
object _1_0_Command_Wait_ButtonMeta_41b0cb67_3e3c_4a52_b08f_d139c581baf3_51c9f823_8484_4d1b_bd32_a365728cc79d: SkillMeta(
    UUID.fromString("41b0cb67-3e3c-4a52-b08f-d139c581baf3") to UUID.fromString("51c9f823-8484-4d1b-bd32-a365728cc79d"),
    name = "1_0 Command Wait Button",
    nameCode = NameCode("W_TP_01196_01"),
    iconCode = "pressStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("dc39e6cd-0120-4929-952a-db4801710890"), UUID.fromString("e0584f4c-6db1-409c-853c-541fdeb31245"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)

/**
 * The suppressions silence warnings about the fully qualified java.util.UUID names and deprecated
 * usage inside this block.
 */
@Suppress("RemoveRedundantQualifierName", "DEPRECATION")
private val tree: SkillTree =
    run {
        val id = java.util.UUID.fromString("b6cf9b56-6561-4f00-973f-d9897e0499ce")
        /**
         * The Main node has an empty name and false as its last argument. The cast to Component
         * gives it the same static type as the other children passed to skillTreeOf.
         */
        val component = Main(`id` = id, `name` = "", null, false) as Component
        val id1 = java.util.UUID.fromString("5b5a342e-2722-40c1-814f-6ff351651a33")
        /**
         * `object` and inheritObject together form the port's primary key and equal the workcell
         * type key declared in the metadata.
         */
        val `object` = java.util.UUID.fromString("dc39e6cd-0120-4929-952a-db4801710890")
        val inheritObject =
            java.util.UUID.fromString("e0584f4c-6db1-409c-853c-541fdeb31245")
        val itemId = java.util.UUID.fromString("eb74e37d-dcbc-4c49-9119-6b94202bfb9a")
        /**
         * Wraps the inButton port in its own subtree. Through the wrapper below, itemId becomes
         * the port's portId and inputIndex becomes its assign value.
         */
        val `data` =
            skillTreeOf(
                PyWorkcellInputPort(
                    `id` = id1,
                    `name` = "inButton",
                    null,
                    `assignOnly` = true,
                    `object` = `object` to inheritObject,
                    `itemId` = itemId,
                    `inputIndex` = "inButton",
                ) as Component,
            )
        val id2 = java.util.UUID.fromString("d4ca336b-bfba-4c80-be16-f40578bffdf7")
        val id3 = java.util.UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926")
        val data1 = java.util.UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")
        val data2 = java.util.UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f")
        val id4 = java.util.UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b")
        /**
         * data3 is the same UUID as id1, so the reference argument below points at the inButton
         * port. Keep the two equal if either changes.
         */
        val data3 = java.util.UUID.fromString("5b5a342e-2722-40c1-814f-6ff351651a33")
        /**
         * checkButton receives the literal 0.0 first and the port reference second. id3 and data1
         * form its function key.
         */
        val callFun =
            PyCallFun(
                id = id2,
                name = "checkButton",
                null,
                assignOnly = true,
                `object` = id3 to data1,
                parameters =
                    listOf(
                        PyCallFunArg(`id` = data2, `value` = PyCallFunArgValue.Custom("0.0")),
                        PyCallFunArg(
                            `id` = id4,
                            `value` =
                                PyCallFunArgValue.ReferenceNode(
                                    `id` = data3,
                                    `type` = PyReferenceType.PyWorkcellInputPortAssign,
                                ),
                        ),
                    ),
                null,
            )
        /**
         * Final tree: Main first, then the port subtree, then the call in a subtree of its own.
         */
        skillTreeOf(
            component,
            `data`,
            skillTreeOf(callFun as Component),
        )
    }

/**
 * Maps assignOnly onto visible, object onto funPrimaryKey and parameters onto args. The other
 * arguments pass through unchanged.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>?, parameters: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = assignOnly, funPrimaryKey = `object`, args = parameters, assign = assign)
/**
 * Renames id to argId.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Maps assignOnly to visible, object to primaryKey, itemId to portId and inputIndex to assign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>, itemId: java.util.UUID, inputIndex: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = nameCode, visible = assignOnly, primaryKey = `object`, portId = itemId, assign = inputIndex)
