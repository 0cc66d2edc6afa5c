/*
 * Declares the deprecated stop-screw command skill and builds its tree inside a run block. The
 * tree is a Main root with three children. The first is a screwUI output-port component, and the
 * second is an outScrewONOFF output port that shares its port id. The third is a screwStop call
 * whose one reference argument names outScrewONOFF by id and whose second argument is a fixed
 * quoted text. Four private wrappers at the end rename parameters onto the dra.dsl.skill
 * constructors. Main has no wrapper here, so its call goes to the imported type.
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
import dra.dsl.skill.Component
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
 * Its workcellTypePrimaryKeys pair is repeated below as object with inheritObject and as id3 with
 * data1, so all three copies must stay in step.
 */
@SubId("d5fcbfc5-db6f-4fcb-bf03-60c5bc6c622f")
object `_1_3_1_Command_Stop_ScrewMeta_41cc8ebf_dd89_41c5_9bdb_6fa17b1d7391_227cef87_9c56_41f0_81a2_6f0e3e147758` : SkillMeta(
    primaryKey = UUID.fromString("41cc8ebf-dd89-41c5-9bdb-6fa17b1d7391") to UUID.fromString("227cef87-9c56-41f0-81a2-6f0e3e147758"),
    name = "1_3_1 Command Stop Screw",
    nameCode = NameCode("W_TP_01261_01"),
    iconCode = "screwDriverOff",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)

/**
 * Silences, inside this initializer, the redundant-qualifier warnings raised by the fully
 * qualified java.util.UUID calls, as well as deprecation warnings.
 */
@Suppress("RemoveRedundantQualifierName", "DEPRECATION")
private val tree: SkillTree =
    run {
        val id = java.util.UUID.fromString("612d752b-82ea-4715-8db9-4d26cd12a883")
        /**
         * The trailing null and false fill the imported constructor's next parameters in order.
         * The Component cast only widens the type.
         */
        val component = Main(`id` = id, `name` = "", null, false) as Component
        val id1 = java.util.UUID.fromString("8782bdb0-cc0c-44d9-baa5-a462c3b80a62")
        val `object` = java.util.UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf")
        val inheritObject =
            java.util.UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
        /**
         * Same port id as itemId1, so screwUI and outScrewONOFF point at one workcell output port.
         */
        val itemId = java.util.UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb")
        /**
         * The wrapper maps assignOnly to visible, object to workcellTypePrimaryKey, itemId to
         * outputPortId and isUI to power.
         */
        val `data` =
            skillTreeOf(
                WorkcellOutputPortComponent(
                    `id` = id1,
                    `name` = "screwUI",
                    null,
                    `assignOnly` = true,
                    `object` = `object` to inheritObject,
                    `itemId` = itemId,
                    `isUI` = true,
                ) as Component,
            )
        val id2 = java.util.UUID.fromString("b564a132-aa5d-49d0-ad69-b12850ce16d3")
        val id3 = java.util.UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf")
        val data1 = java.util.UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
        val itemId1 = java.util.UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb")
        /**
         * Here outputIndex becomes assign, so the port's assign name equals its component name.
         */
        val data2 =
            skillTreeOf(
                PyWorkcellOutputPort(
                    `id` = id2,
                    `name` = "outScrewONOFF",
                    null,
                    `assignOnly` = true,
                    `object` = id3 to data1,
                    `itemId` = itemId1,
                    `outputIndex` = "outScrewONOFF",
                ) as Component,
            )
        /**
         * id4 is the call id, id5 with data3 is the function key, and data4 and id6 are the
         * argument ids. data5 repeats id2, which makes the first argument refer to outScrewONOFF.
         */
        val id4 = java.util.UUID.fromString("e2d800f5-cd0f-4419-9631-86b1ab314680")
        val id5 = java.util.UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9")
        val data3 = java.util.UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")
        val data4 = java.util.UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c")
        val data5 = java.util.UUID.fromString("b564a132-aa5d-49d0-ad69-b12850ce16d3")
        val id6 = java.util.UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d")
        /**
         * parameters becomes args, and the final null becomes assign. The reference argument is
         * matched by id, so it must change whenever outScrewONOFF's id changes.
         */
        val callFun =
            PyCallFun(
                id = id4,
                name = "screwStop",
                null,
                assignOnly = true,
                `object` = id5 to data3,
                parameters =
                    listOf(
                        PyCallFunArg(
                            `id` = data4,
                            `value` =
                                PyCallFunArgValue.ReferenceNode(
                                    `id` = data5,
                                    `type` = PyReferenceType.PyWorkcellOutputPortAssign,
                                ),
                        ),
                        PyCallFunArg(
                            `id` = id6,
                            `value` =
                                PyCallFunArgValue.Custom(
                                    "\"Activate Screw Command in related Workcell Item.\"",
                                ),
                        ),
                    ),
                null,
            )
        /**
         * The root comes first, then the screwUI and outScrewONOFF subtrees, then the call in a
         * subtree of its own.
         */
        skillTreeOf(
            component,
            `data`,
            data2,
            skillTreeOf(callFun as Component),
        )
    }

/**
 * object becomes funPrimaryKey, parameters becomes args, and assignOnly becomes visible.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>?, parameters: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = assignOnly, funPrimaryKey = `object`, args = parameters, assign = assign)
/**
 * itemId becomes outputPortId, and isUI becomes power.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>, itemId: java.util.UUID, isUI: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = assignOnly, workcellTypePrimaryKey = `object`, outputPortId = itemId, power = isUI)
/**
 * object becomes primaryKey, itemId becomes portId, and outputIndex becomes assign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>, itemId: java.util.UUID, outputIndex: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = assignOnly, primaryKey = `object`, portId = itemId, assign = outputIndex)
/**
 * id becomes argId.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
