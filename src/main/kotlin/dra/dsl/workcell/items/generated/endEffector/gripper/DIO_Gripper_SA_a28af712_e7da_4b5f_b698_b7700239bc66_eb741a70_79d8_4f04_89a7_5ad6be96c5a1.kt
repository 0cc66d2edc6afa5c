/*
 * Defines one gripper workcell item driven over digital I/O, and the type object that registers
 * it. The data class gets all its contents from defaults: two ports (output 1 and input 1), two
 * DRL actions, a skill tree and a tool centre position. The type object points back at the class,
 * shares its SubId and uses the file's empty port set. File-private wrapper functions carry the
 * same names as library constructors and map the argument names used here onto the library's
 * parameters.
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
 * Every field has a default, so a no-argument call yields a full item. Because id defaults to a
 * fresh random UUID, two default instances are not equal under data-class equality. Grasp and
 * Release pass Out1 with "On" or "Off" and write 1 or 0 to that port's portNo. trimMargin removes
 * everything up to each "|", so the DRL lines start at column zero.
 */
@SubId("8f7dccbc-d9f0-4438-8f15-e6b758196943")
data class DIO_Gripper_SA_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1(
    /**
        WorkcellItem id
     **/
    override val id: UUID=UUID.randomUUID(),
    /**
        WorkcellItem name
     **/
    override val name: String="DIO_Gripper_SA",
    /**
        WorkcellItem iconCode
     **/
    val iconCode: String="gripper",
    /**
        WorkcellItem Status (true/false)
     **/
    override val enable: Boolean=false,
    /**
        end_effector - category
     **/
    override val category: EndEffectorCategory=EndEffectorCategory.Gripper,
    /**
        WorkcellItem communication data
     **/
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                id = UUID.fromString("b328a40f-56d1-4ad4-a48b-a253c72aa486"),
                name = "Out1",
                dioType = DioPortTypeList.CONTROL_OUTPUT,
                portNo = 1,
                defaultValueType = true,
                visible = false,
                isFlowPort = false,
            ),
            DioPortMetaData(
                id = UUID.fromString("63a5e9a5-9bfa-4f05-8e02-fb02742efe8d"),
                name = "In1",
                dioType = DioPortTypeList.CONTROL_INPUT,
                portNo = 1,
                defaultValueType = false,
                visible = false,
                isFlowPort = false,
            ),
        )
    ),
    /**
        DRL actions of this workcell item
     **/
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            funcName = "Grasp",
            parameterList = listOf(Pair("Out1","On")),
            drlCode = """
            |# CopyRight 2021 by SampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(Out1):
            |    set_digital_output(Out1["portNo"],1)
            """.trimMargin()
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            funcName = "Release",
            parameterList = listOf(Pair("Out1","Off")),
            drlCode = """
            |# CopyRight 2021 by SampleVendor
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Out1" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(Out1):
            |    set_digital_output(Out1["portNo"],0)
            """.trimMargin()
        )
    ),
    /**
        SkillTree of this workcell item
    **/
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition {
    
}

/**
 * The port calls in the class use these argument names, so they reach this wrapper. It renames the
 * arguments: dioType becomes portType, defaultValueType becomes isWriteAble, visible becomes
 * isLocked and isFlowPort becomes isOn. For example, Out1 ends up with isWriteAble true, isLocked
 * false and isOn false.
 */
private fun DioPortMetaData(id: java.util.UUID, name: String, dioType: dra.dsl.workcell.DioPortTypeList, portNo: Int, defaultValueType: Boolean, visible: Boolean, isFlowPort: Boolean) = dra.dsl.workcell.DioPortMetaData(id = id, name = name, portType = dioType, portNo = portNo, isWriteAble = defaultValueType, isLocked = visible, isOn = isFlowPort)
/**
 * Renames funcName to name, parameterList to signalInfo and drlCode to drl. The funcName values
 * match the def names in each DRL script, Grasp and Release.
 */
private fun DRLModel(id: java.util.UUID, funcName: String, parameterList: List<Pair<String, String>>, drlCode: String) = dra.dsl.workcell.DRLModel(id = id, name = funcName, signalInfo = parameterList, drl = drlCode)

/**
 * Registers the item class under a primary key made of the two UUIDs that also appear in its name.
 * nameCode and iconCode repeat the item's default name and iconCode. The order is 99999 and the
 * state is Developing.
 */
@SubId("8f7dccbc-d9f0-4438-8f15-e6b758196943")
object DIO_Gripper_SAType_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1
    : GeneratedWorkcellType<DIO_Gripper_SA_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1>(
    primaryKey = Pair(
        UUID.fromString("a28af712-e7da-4b5f-b698-b7700239bc66"),
        UUID.fromString("eb741a70-79d8-4f04-89a7-5ad6be96c5a1"),
    ),
    category = EndEffectorCategory.Gripper,
    itemClass = DIO_Gripper_SA_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1::class,
    order = 99999,
    nameCode = "DIO_Gripper_SA",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)

/**
Common
- Port Set of this workcell item
 **/
private val portSetMeta = WorkcellPortSetMeta(
    
) 
/**
- component tree of this workcell item
 **/
private val tree: SkillTree = skillTreeOf(
    root=Main(id = UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), name = "", typeInfo = null, executable = false),
    subTrees=emptyArray()
)

/**
 * Spreads the array into the library's vararg skillTreeOf. With the empty array used for tree, the
 * result is a tree holding only the root. The JvmName gives this private function its own JVM
 * method name, skillTreeOfArray.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(root: dra.dsl.skill.Component, subTrees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(root, *subTrees)
/**
 * Maps typeInfo to nameCode and executable to visible. So the root built for tree has an empty
 * name, a null nameCode and visible false.
 */
private fun Main(id: java.util.UUID, name: String, typeInfo: String?, executable: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = typeInfo, visible = executable)
