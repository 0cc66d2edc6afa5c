package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellToolCenterPosition

// DO NOT EDIT! (auto-generated)
@SubId("28211877-28fb-45b8-8740-f6be58d676d6")
object Sample_DIO_GripperType_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2 :
    GeneratedWorkcellType<Sample_DIO_Gripper_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2>(
        UUID.fromString("65a4f87e-4f53-4836-a3d9-15fd3c9dc8f0") to UUID.fromString("5e102a92-1034-4f90-8bc5-0b7b2b0d7dd2"),
        EndEffectorCategory.Gripper,
        Sample_DIO_Gripper_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2::class,
        99999,
        FX.messages["W_TP_00306_01"],
        "gripper",
        portSetMeta,
        WorkcellTypeState.Developing
    )

/**
 * Each DRL function takes parameters named after the ports Out1 and Out2 and reads their "portNo".
 * Its inputParam repeats the same names with the level that action writes, so renaming a port, an
 * action or a parameter means changing all of them together. Grasp writes Out1=1 and Out2=0,
 * Release writes the reverse, and Reset_IO writes 0 to both. trimMargin strips each line up to its
 * '|', which keeps the four-space indent of the body under def. The ports take flange outputs 5
 * and 6 and flange inputs 5 and 6. id defaults to a fresh random UUID, so two instances built with
 * defaults differ in id and compare unequal. name is looked up in FX.messages when the object is
 * built, so it follows the messages loaded at that moment.
 */
@SubId("28211877-28fb-45b8-8740-f6be58d676d6")
data class Sample_DIO_Gripper_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00306_01"],
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData =
        CommunicationData.DioTypeData(
            portData =
                listOf(
                    DioPortMetaData(
                        UUID.fromString("cfbc650e-c33f-4dc8-b3a4-11a5a05a7b0d"),
                        "Out1",
                        DioPortTypeList.FLANGE_OUTPUT,
                        5,
                        true,
                        false,
                        false
                    ),
                    DioPortMetaData(
                        UUID.fromString("9b1782fa-1d82-4dc1-8c99-a0e37753c49d"),
                        "Out2",
                        DioPortTypeList.FLANGE_OUTPUT,
                        6,
                        true,
                        false,
                        false
                    ),
                    DioPortMetaData(
                        UUID.fromString("418ef5a1-7313-4593-a644-57348b3b05ee"),
                        "In1",
                        DioPortTypeList.FLANGE_INPUT,
                        5,
                        false,
                        false,
                        false
                    ),
                    DioPortMetaData(
                        UUID.fromString("032da317-da71-43b2-b1c9-6e1f8af1e10d"),
                        "in2",
                        DioPortTypeList.FLANGE_INPUT,
                        6,
                        false,
                        false,
                        false
                    )
                )
        ),
    override val drlList: List<DRLModel> =
        listOf(
            DRLModel(
                id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
                actionName = "Grasp",
                DRL = """
                    |# CopyRight 2021 by ExampleWorks
                    |# All rights reserved.
                    |
                    |#!Notice!
                    |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
                    |#2. Use the name set in "Workcell Item Action Name" as the function name
                    |#3. Just define the function here. Function call is automatically called from Teach Pendant.
                    |
                    |def Grasp(Out1,Out2):
                    |    set_tool_digital_output(Out1["portNo"],1)
                    |    set_tool_digital_output(Out2["portNo"],0)
                """.trimMargin(),
                inputParam = listOf(Pair("Out1", "On"), Pair("Out2", "Off"))
            ),
            DRLModel(
                id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
                actionName = "Release",
                DRL = """
                    |# CopyRight 2021 by ExampleWorks
                    |# All rights reserved.
                    |
                    |#!Notice!
                    |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
                    |#2. Use the name set in "Workcell Item Action Name" as the function name
                    |#3. Just define the function here. Function call is automatically called from Teach Pendant.
                    |
                    |def Release(Out1,Out2):
                    |    set_tool_digital_output(Out1["portNo"],0)
                    |    set_tool_digital_output(Out2["portNo"],1)
                """.trimMargin(),
                inputParam = listOf(Pair("Out1", "Off"), Pair("Out2", "On"))
            ),
            DRLModel(
                id = UUID.fromString("f5419304-1164-4f7e-896e-1e0b992e851d"),
                actionName = "Reset_IO",
                DRL = """
                    |# CopyRight 2021 by ExampleWorks
                    |# All rights reserved.
                    |
                    |#!Notice!
                    |#1. The "Out1,Out2" input parameter is processed in Teach Pendant. It is advised not to change or delete.
                    |#2. Use the name set in "Workcell Item Action Name" as the function name
                    |#3. Just define the function here. Function call is automatically called from Teach Pendant.
                    |
                    |def Reset_IO(Out1,Out2):
                    |    set_tool_digital_output(Out1["portNo"],0)
                    |    set_tool_digital_output(Out2["portNo"],0)
                """.trimMargin(),
                inputParam = listOf(Pair("Out1", "Off"), Pair("Out2", "Off"))
            )),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

private val portSetMeta = WorkcellPortSetMeta()

/**
 * This tree is built once for the file and passed as the default componentTree. Every instance
 * built with defaults, and every copy() of one, holds this same tree object.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("80c88c6c-c158-4c88-bb2e-c2d2229804b2"),
        "",
        null,
        false
    )
)

private fun DRLModel(id: java.util.UUID, actionName: String, inputParam: List<Pair<String, String>>, DRL: String) = dra.dsl.workcell.DRLModel(id = id, name = actionName, signalInfo = inputParam, drl = DRL)
