@file:JvmName("DIO_Gripper_SA_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1Kt")
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Same layout as the DA type: the typeId pair repeats the UUIDs in the class name, with its own
 * SubId but the same priority and Developing state.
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

@JvmName("skillTreeOfArray") private fun skillTreeOf(root: dra.dsl.skill.Component, subTrees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(root, *subTrees)
private fun Main(id: java.util.UUID, name: String, typeInfo: String?, executable: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = typeInfo, visible = executable)
