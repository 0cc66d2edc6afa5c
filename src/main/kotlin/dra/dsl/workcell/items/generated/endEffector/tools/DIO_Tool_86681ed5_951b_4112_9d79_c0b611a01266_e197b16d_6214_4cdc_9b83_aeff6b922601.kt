/*
 * Describes one digital-I/O end-effector tool for the workcell DSL, as a data class plus a
 * singleton type object that registers it. The class's defaults supply two flange ports and two
 * DRL actions, Run and Stop, which switch the Out1 port on and off. The type object shares the
 * file-level `portSetMeta` and names the class as its item class. The private helpers at the
 * bottom stand in for the imported `DioPortMetaData` and `DRLModel` constructors, so the defaults
 * above pass through them.
 */
@file:JvmName("DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601Kt")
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
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Every default is fixed except `id`, which gets a fresh `UUID.randomUUID()` on each construction.
 * Two default-built instances therefore differ in equality, because the data class compares `id`
 * too. Port Out1 has `data = true`, which the helper below maps to `isWriteAble`; In1 is
 * read-only, and both use port number 1. Run pairs "Out1" with "On" and its script sets that
 * port's output to 1; Stop pairs it with "Off" and sets the output to 0. `trimMargin` strips each
 * script line up to its `|`.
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

/**
 * A default-constructed meta object, handed to the type object below as its `portSetMeta`.
 */
private val portSetMeta : WorkcellPortSetMeta = WorkcellPortSetMeta()
/**
 * A skill tree built from one `Main` root with an empty name and no children, through the
 * extension below. Every instance that keeps the default `componentTree` refers to this same tree.
 */
private val tree : SkillTree = Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false).skillTreeOf()

@SubId("586862c7-aaa1-4fc6-87ea-7660254fd47b")
object DIO_ToolType_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601 : GeneratedWorkcellType<DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601>(
    primaryKey = UUID.fromString("86681ed5-951b-4112-9d79-c0b611a01266") to UUID.fromString("e197b16d-6214-4cdc-9b83-aeff6b922601"),
    category = EndEffectorCategory.Tools,
    itemClass = DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601::class,
    order = 99999,
    nameCode = "DIO_Tool",
    iconCode = "gluingTool",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
    /*
     * Tool DIO를 가지고 구성
     * */
)

/**
 * Turns the receiver into the root of a `SkillTree` by passing it to the library `skillTreeOf`,
 * spreading any child trees after it.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Takes the file's own parameter names and passes them on under the library's names: `typeInfo`
 * becomes `portType` and `data` becomes `isWriteAble`. The two unnamed trailing `false` arguments
 * above therefore land in `isLocked` and `isOn`.
 */
private fun DioPortMetaData(portId: java.util.UUID, name: String, typeInfo: dra.dsl.workcell.DioPortTypeList, portNo: Int, data: Boolean, isLocked: Boolean, isOn: Boolean) = dra.dsl.workcell.DioPortMetaData(id = portId, name = name, portType = typeInfo, portNo = portNo, isWriteAble = data, isLocked = isLocked, isOn = isOn)
/**
 * Renames arguments in the same way for `DRLModel`: `drlName` becomes `name`, `inputParam` becomes
 * `signalInfo` and `script` becomes `drl`.
 */
private fun DRLModel(id: java.util.UUID, drlName: String, inputParam: List<Pair<String, String>>, script: String) = dra.dsl.workcell.DRLModel(id = id, name = drlName, signalInfo = inputParam, drl = script)
