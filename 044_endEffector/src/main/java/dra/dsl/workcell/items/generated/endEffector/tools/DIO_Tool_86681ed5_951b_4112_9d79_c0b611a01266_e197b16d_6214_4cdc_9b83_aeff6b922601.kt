package dra.dsl.workcell.items.generated.endEffector.tools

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

/**
 * Every default id is a new random UUID. So two items built with defaults are never equal as data
 * class values unless an id is passed in. The port name "Out1" appears in the port list, in each
 * inputParam and as the script parameter, so rename them together. Run reads portNo through
 * Out1["portNo"]. For Out1 that is port 1, so Run sets tool digital output 1 to 1 and Stop sets it
 * to 0. Out1 and In1 both use portNo 1 but differ in typeInfo, flange output versus flange input.
 * Both scripts pass through trimMargin, which strips everything up to each "|".
 */
@SubId("586862c7-aaa1-4fc6-87ea-7660254fd47b")
data class DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601 constructor(
    override val id: UUID = UUID.randomUUID(), /** 유일한 Key */
    override val name: String = "DIO_Tool",
    val iconCode: String = "gluingTool",
    override val enable: Boolean = false,
    override val category : EndEffectorCategory = EndEffectorCategory.Tools,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                portId = UUID.fromString("b328a40f-56d1-4ad4-a48b-a253c72aa486"),
                name = "Out1",
                typeInfo = DioPortTypeList.FLANGE_OUTPUT,
                portNo = 1,
                data = true,
                false,
                false,
            ),
            DioPortMetaData(
                portId = UUID.fromString("63a5e9a5-9bfa-4f05-8e02-fb02742efe8d"),
                name = "In1",
                typeInfo = DioPortTypeList.FLANGE_INPUT,
                portNo = 1,
                data = false,
                false,
                false,
            ),
        )
    ),
    override val drlList : List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            drlName = "Run",
            inputParam = listOf(
                "Out1" to "On"
            ),
            script = """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Run(Out1):
            |    set_tool_digital_output(Out1["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            drlName = "Stop",
            inputParam = listOf(
                "Out1" to "Off"
            ),
            script = """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Stop(Out1):
            |    set_tool_digital_output(Out1["portNo"],0)
            """.trimMargin()
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition
