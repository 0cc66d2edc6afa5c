/*
 * Defines a gripper end effector workcell item with four flange digital I/O ports, two named
 * actions and a preset skill tree, along with the type object that registers it. Every constructor
 * field has a default, so a no-argument construction gives a disabled gripper with a fresh random
 * id and a display name read from the message bundle. The type object refers to the item class,
 * uses the same message key and icon code, and takes its port set metadata from a private value at
 * the end of the file. The default skill tree is another private top-level value, created once and
 * shared by every instance built with defaults.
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

import tornadofx.FX
import tornadofx.get
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Inputs in1/in2 and outputs out1/out2 pair up on flange port numbers 1 and 2. The outputs differ
 * from the inputs only in port type and the first boolean flag. Each action lists
 * port-name-to-state pairs: Grasp sets out1 On and out2 Off, and Release sets the opposite. The
 * Grasp script takes out1 and out2 as mappings and reads each "portNo" entry to drive that tool
 * output to 1 or 0, which matches its On/Off pairs.
 */
@SubId("eb5dea1b-e3e8-4426-b1dd-5ddc18b760f2")
data class Sample_gripper_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00306_01"],
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("69283769-3d52-4776-b5ef-e36be38fb529"),
                "in1",
                DioPortTypeList.FLANGE_INPUT,
                1,
                false,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("55eb18c6-4c18-47ee-91e6-bcffc9ede957"),
                "out1",
                DioPortTypeList.FLANGE_OUTPUT,
                1,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("99a55e08-8670-499a-a70a-067399d6cbcc"),
                "in2",
                DioPortTypeList.FLANGE_INPUT,
                2,
                false,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("44b72bdb-d942-4c46-a6a3-5aeb805ec004"),
                "out2",
                DioPortTypeList.FLANGE_OUTPUT,
                2,
                true,
                false,
                false
            )
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("1c11ab2d-6605-4742-b95d-0a02a980c44e"),
            "Grasp",
            listOf(Pair("out1", "On"), Pair("out2", "Off")),
            """
            |# CopyRight 2021 by ExampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out1,out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(out1,out2):
            |    set_tool_digital_output(out1["portNo"],1)
            |    set_tool_digital_output(out2["portNo"],0)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("f6a2c0ce-21f7-4b9f-8dd3-214de95cc5f2"),
            "Release",
            listOf(Pair("out2", "On"), Pair("out1", "Off")),
            ""
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * The UUID pair repeats the two UUIDs embedded in the class names, and the SubId value matches the
 * one on the item class. The type is registered with the Developing state.
 */
@SubId("eb5dea1b-e3e8-4426-b1dd-5ddc18b760f2")
object Sample_gripperType_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67 :
    GeneratedWorkcellType<Sample_gripper_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67>(
        UUID.fromString("5fd4861e-1b4c-472a-a63a-909a277187ab") to UUID.fromString("3a2f3a5a-fe32-4acd-bb41-e87b6c8b1d67"),
        EndEffectorCategory.Gripper,
        Sample_gripper_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67::class,
        99999,
        FX.messages["W_TP_00306_01"],
        "gripper",
        portSetMeta,
        WorkcellTypeState.Developing
    )

/**
 * The root is a Main node with an empty name, and a nested subtree holds one global variable,
 * prev_tool_wait_Time. Its initial value is stored as the text "0.5", not as a number.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            UUID.fromString("67fd8fa9-d83f-4f72-a827-d470995e16f3"),
            "",
            null,
            false
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("03190d0b-62bb-4ce4-84e3-f625e4d78571"),
                "prev_tool_wait_Time",
                null,
                false,
                "0.5"
            )
        )
    )

/**
 * A single metadata object built with its default arguments and passed to the type object above.
 */
private val portSetMeta = WorkcellPortSetMeta()
