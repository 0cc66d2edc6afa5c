/*
 * Describes one gripper-category end effector as plain data. A data class holds it, and its
 * constructor defaults supply ten digital I/O port definitions, ten named script actions that set
 * or read those ports, a skill tree and a default tool center position. A singleton type object
 * registers that class with the type system, passing a UUID pair, the gripper category, a display
 * name, an icon code, a port-set description and a Developing state. The class's componentTree
 * default and the type object both read private top-level values declared at the end of the file.
 * Port names are the link between the port list, each action's parameter pairs and each script's
 * function parameters.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Every constructor parameter has a default, so an instance built with no arguments gets a random
 * id, starts with enable false and carries equal port and action lists. The ports pair up:
 * Out1/Out2 and In1/In2 use numbers 3 and 4, the Swivel ports use 5 and 6, and AGC_Out1/AGC_Out2
 * use 7 and 8 with no matching inputs. Each DRLModel lists port-name/state pairs in the same order
 * its script writes them. For example, Grasp writes 0 to Out2 and then 1 to Out1, and Release does
 * the reverse. trimMargin strips everything up to each bar, which keeps the script's indentation.
 */
@SubId("09645830-806f-4840-bb0e-39b3be6ae3d7")
data class COBOSOL_Gripper_a_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe(
    override val id: UUID = UUID.randomUUID(),

    override val name: String = "COBOSOL_Gripper",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,

    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("b328a40f-56d1-4ad4-a48b-a253c72aa486"), "Out1",
                DioPortTypeList.CONTROL_OUTPUT,
                3,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("a6e1e88b-a8ab-4105-b40f-aa4e4134dc25"), "Out2",
                DioPortTypeList.CONTROL_OUTPUT,
                4,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("63a5e9a5-9bfa-4f05-8e02-fb02742efe8d"), "In1",
                DioPortTypeList.FLANGE_INPUT,
                3,
                false,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("e7db816e-ddd7-4dad-b8d0-765e0cc4dff9"), "In2",
                DioPortTypeList.FLANGE_INPUT,
                4,
                false,
                false,
                false
            ),

            DioPortMetaData(
                UUID.fromString("aa0fe25d-1416-4571-8b44-c2dfef68f45c"), "Swivel_Out1",
                DioPortTypeList.CONTROL_OUTPUT,
                5,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("00f223f4-bf33-4ddc-b527-f22ae08d2898"), "Swivel_Out2",
                DioPortTypeList.CONTROL_OUTPUT,
                6,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("2dd8c16e-7e83-422b-91f6-bc8b1d071e25"), "Swivel_In1",
                DioPortTypeList.FLANGE_INPUT,
                5,
                false,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("34d15226-9bd0-4926-9172-7c2ac94c59b6"), "Swivel_In2",
                DioPortTypeList.FLANGE_INPUT,
                6,
                false,
                false,
                false
            ),

            DioPortMetaData(
                UUID.fromString("8bef139d-0e25-4bf8-9f07-4c632352db34"), "AGC_Out1",
                DioPortTypeList.CONTROL_OUTPUT,
                7,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("3d81ea1d-a8d4-417f-a392-8914dce0e08d"), "AGC_Out2",
                DioPortTypeList.CONTROL_OUTPUT,
                8,
                true,
                false,
                false
            ),
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            "Grasp",
            listOf(
                Pair("Out2", "Off"),
                Pair("Out1", "On"),
            ),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out2,Out1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(Out2,Out1):
            |    set_digital_output(Out2["portNo"],0)
            |    set_digital_output(Out1["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            "Release",
            listOf(
                Pair("Out1", "Off"),
                Pair("Out2", "On"),
            ),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(Out1,Out2):
            |    set_digital_output(Out1["portNo"],0)
            |    set_digital_output(Out2["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("8671c2ad-a8a3-489f-808e-4619c3e32ef7"),
            "grasp_flange_in",
            listOf(Pair("In1", "")),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "In1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def grasp_flange_in(In1):
            |    return get_tool_digital_input(In1["portNo"])
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("426c90f4-dae0-488b-ae66-8f35a49b31fb"),
            "release_flange_in",
            listOf(Pair("In2", "")),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "In2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def release_flange_in(In2):
            |    return get_tool_digital_input(In2["portNo"])
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("ea207bf8-cd3a-48c3-9e31-418f075d50a3"),
            "swivelA",
            listOf(
                Pair("Swivel_Out1", "On"),
                Pair("Swivel_Out2", "Off")
            ),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Swivel_Out1,Swivel_Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def swivelA(Swivel_Out1,Swivel_Out2):
            |    set_digital_output(Swivel_Out1["portNo"],1)
            |    set_digital_output(Swivel_Out2["portNo"],0)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("7d72c6a3-0d6f-424f-b959-7a039b229936"),
            "swivelB",
            listOf(
                Pair("Swivel_Out1", "Off"),
                Pair("Swivel_Out2", "On")
            ),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Swivel_Out1,Swivel_Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def swivelB(Swivel_Out1,Swivel_Out2):
            |    set_digital_output(Swivel_Out1["portNo"],0)
            |    set_digital_output(Swivel_Out2["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("065de053-0649-4946-affa-6917cbc360f9"),
            "AGC_grasp",
            listOf(
                Pair("AGC_Out1", "On"),
                Pair("AGC_Out2", "Off")
            ),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "AGC_Out1,AGC_Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def AGC_grasp(AGC_Out1,AGC_Out2):
            |    set_digital_output(AGC_Out1["portNo"],1)
            |    set_digital_output(AGC_Out2["portNo"],0)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("c073881a-ec80-44e1-9753-89d1ac56ce63"),
            "AGC_release",
            listOf(
                Pair("AGC_Out1", "Off"),
                Pair("AGC_Out2", "On")
            ),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "AGC_Out1,AGC_Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def AGC_release(AGC_Out1,AGC_Out2):
            |    set_digital_output(AGC_Out1["portNo"],0)
            |    set_digital_output(AGC_Out2["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("257c4139-f40e-455c-bc2b-3d7027d452ff"),
            "swivel_in1",
            listOf(Pair("Swivel_In1", "")),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Swivel_In1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def swivel_in1(Swivel_In1):
            |    return get_tool_digital_input(Swivel_In1["portNo"])
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("a6bfc72c-20ea-4414-b74a-d4b8cdc012c8"),
            "swivel_in2",
            listOf(Pair("Swivel_In2", "")),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Swivel_In2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def swivel_in2(Swivel_In2):
            |    return get_tool_digital_input(Swivel_In2["portNo"])
            """.trimMargin()
        ),

        ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition {

    // The reported name keeps the hyphenated form of the item's UUIDs.
    override fun toString(): String =
        "COBOSOL_Gripper_a_51c1dd4f-bb8f-4764-bdd1-14c602c8a245_ba499e07-2913-4527-9cfd-31e65ad43fbe(id=" +
            id + ", name=" + name + ", iconCode=" + iconCode + ", enable=" + enable + ", category=" +
            category + ", data=" + data + ", drlList=" + drlList + ", componentTree=" +
            componentTree + ", toolCenterPosition=" + toolCenterPosition + ")"
}

@SubId("09645830-806f-4840-bb0e-39b3be6ae3d7")
object COBOSOL_Gripper_aType_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe : GeneratedWorkcellType<COBOSOL_Gripper_a_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe>(
    UUID.fromString("51c1dd4f-bb8f-4764-bdd1-14c602c8a245") to
        UUID.fromString("ba499e07-2913-4527-9cfd-31e65ad43fbe"),
    EndEffectorCategory.Gripper,
    COBOSOL_Gripper_a_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe::class,
    99999,
    "COBOSOL_Gripper",
    "gripper",
    portSetMeta,
    WorkcellTypeState.Developing,
)

/**
 * The port-set description is built once, with its default constructor, when this file's top-level
 * values are initialised. It is private to this file and is used only as an argument to the type
 * object above.
 */
private val portSetMeta = WorkcellPortSetMeta()


/**
 * The skill tree that becomes the default componentTree. Every instance built without its own tree
 * therefore refers to this one object rather than a fresh copy. skillTreeOf builds it from a
 * single Main node with a fixed UUID, an empty label, a null argument and false.
 */
private val tree = skillTreeOf(Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false))
