/*
 * Describes a double-acting gripper driven by two flange digital outputs, together with the type
 * object that registers it. The item class bundles the two ports, the two DRL action scripts and
 * the skill tree into its default values. The private helpers below build those ports and scripts
 * under this file's own parameter names. The type object points back to the item class and shares
 * its SubId, and both draw on file-level values that every instance reuses.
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
 * Each instance gets a fresh random id, starts disabled, and has both ports off (pinValue false).
 * The two actions drive the ports as a pair: Grasp writes 0 to portNo 2 (out_Release) and then 1
 * to portNo 1 (out_Grasp), and Release does the reverse. Each action therefore turns the opposite
 * line off before turning its own on. The Off/On pairs in each parameterList match what its script
 * writes, and trimMargin strips the leading "|" from each script line.
 */
@SubId("637770f5-1f46-414c-9ef5-51472b1b1964")
data class DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DoutF_GripperDA_v1",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(DioPortMetaData(
            portId = UUID.fromString("f57bc250-f213-4991-a887-692fb46a9fe4"),
            portName = "out_Grasp",
            portType = DioPortTypeList.FLANGE_OUTPUT,
            portNo = 1,
            barrier = true,
            typeFixed = true,
            pinValue = false,
        ),DioPortMetaData(
            portId = UUID.fromString("ee60bf28-5660-4f5b-baff-bd1007b73465"),
            portName = "out_Release",
            portType = DioPortTypeList.FLANGE_OUTPUT,
            portNo = 2,
            barrier = true,
            typeFixed = true,
            pinValue = false,
        ),)
    ),
    override val drlList: List<DRLModel> = listOf(DRLModel(
            id = UUID.fromString("3878fe41-874a-48da-9a92-17ea2a032277"),
            name = "Grasp",
            parameterList = listOf("out_Release" to "Off","out_Grasp" to "On",),
            drl = """
            |# CopyRight 2021 by SampleWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Release,out_Grasp" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(out_Release,out_Grasp):
            |    set_tool_digital_output(out_Release["portNo"],0)
            |    set_tool_digital_output(out_Grasp["portNo"],1)
            """.trimMargin(),
        ),DRLModel(
            id = UUID.fromString("b723da05-a6b7-443c-878e-22b960e2b663"),
            name = "Release",
            parameterList = listOf("out_Grasp" to "Off","out_Release" to "On",),
            drl = """
            |# CopyRight 2021 by SampleWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Grasp,out_Release" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(out_Grasp,out_Release):
            |    set_tool_digital_output(out_Grasp["portNo"],0)
            |    set_tool_digital_output(out_Release["portNo"],1)
            """.trimMargin(),
        ),),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
): WorkcellItem(),HasDioPortSet,AbstractWorkcellItem,HasToolCenterPosition

/**
 * Accepts the argument names used in the port defaults above and forwards them under the library's
 * names. barrier becomes isWriteAble, typeFixed becomes isLocked, and pinValue becomes isOn.
 */
private fun DioPortMetaData(portId: java.util.UUID, portName: String, portType: dra.dsl.workcell.DioPortTypeList, portNo: Int, barrier: Boolean, typeFixed: Boolean, pinValue: Boolean) = dra.dsl.workcell.DioPortMetaData(id = portId, name = portName, portType = portType, portNo = portNo, isWriteAble = barrier, isLocked = typeFixed, isOn = pinValue)
/**
 * Forwards parameterList as signalInfo, so each pair holds a port name and the Off/On state its
 * script sets.
 */
private fun DRLModel(id: java.util.UUID, name: String, parameterList: List<Pair<String, String>>, drl: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = parameterList, drl = drl)

/**
 * Registers the item class under a primary key built from the two UUIDs in its name. It uses the
 * same SubId, name and icon codes as the class, and is marked Developing.
 */
@SubId("637770f5-1f46-414c-9ef5-51472b1b1964")
object DoutF_GripperDA_v1Type_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e: GeneratedWorkcellType<DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e>(
    primaryKey = UUID.fromString("8fcf4799-8d6e-4c68-bd00-86579e0085d3") to UUID.fromString("d2137897-f7ad-4408-9909-8f024830eb6e"),
    category = EndEffectorCategory.Gripper,
    itemClass = DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e::class,
    order = 99999,
    nameCode = "DoutF_GripperDA_v1",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,

)

/**
 * Default port-set metadata, passed to the type object.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * A single Main node with an empty label; it is shared as the default componentTree of every
 * instance.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("f67f720b-fb51-468e-9c9c-1d2d0b768867"), "", null, false)
)
