@file:JvmName("DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196Kt")
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.DioTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList.CONTROL_OUTPUT
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * DSL Entity
 * */
@Suppress("unused", "ClassName")
@SubId("ec52bb15-e764-4e47-b161-14e430f74ad8")
data class DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DoutC_GripperSA_v1",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("f57bc250-f213-4991-a887-692fb46a9fe4"),
                "out_Grasp",
                CONTROL_OUTPUT, 1, true, true, false
            ),
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("3878fe41-874a-48da-9a92-17ea2a032277"),
            "Grasp",
            listOf(Pair("out_Grasp", "On")),
            """
            |# CopyRight 2021 by AcmeAutomation
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Grasp" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(out_Grasp):
            |    set_digital_output(out_Grasp["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            UUID.fromString("b723da05-a6b7-443c-878e-22b960e2b663"),
            "Release",
            listOf(Pair("out_Grasp", "Off")),
            """
            |# CopyRight 2021 by AcmeAutomation
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Grasp" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(out_Grasp):
            |    set_digital_output(out_Grasp["portNo"],0)
            """.trimMargin()
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * Component Tree
 * */
@Suppress("unused", "ClassName")
private val tree: SkillTree = skillTreeOf(Main(UUID.fromString("f67f720b-fb51-468e-9c9c-1d2d0b768867"), "", null, false))

/**
 * Ports Meta Info Container
 * */
@Suppress("unused", "ClassName")
private val portSetMeta = WorkcellPortSetMeta()

/**
 * DSL Entry Point
 * */
@Suppress("unused", "ClassName")
@SubId("ec52bb15-e764-4e47-b161-14e430f74ad8")
object DoutC_GripperSA_v1Type_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196 :
    GeneratedWorkcellType<DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196>(
        UUID.fromString("4bace052-5324-4a94-929a-a3bcbe897ede") to UUID.fromString("1df703e7-0543-4426-bbaf-9bfef8c70196"),
        EndEffectorCategory.Gripper,
        DoutC_GripperSA_v1_4bace052_5324_4a94_929a_a3bcbe897ede_1df703e7_0543_4426_bbaf_9bfef8c70196::class,
        99999,
        "DoutC_GripperSA_v1", "gripper", portSetMeta,
        WorkcellTypeState.Developing
    )
