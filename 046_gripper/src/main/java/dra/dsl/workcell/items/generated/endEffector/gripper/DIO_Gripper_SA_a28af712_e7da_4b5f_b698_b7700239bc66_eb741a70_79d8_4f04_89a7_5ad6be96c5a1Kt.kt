@file:JvmName("DIO_Gripper_SA_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1Kt")

package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import java.util.UUID

/**
Common
- Port Set of this workcell item
 **/
private val portSetMeta = WorkcellPortSetMeta(
    
) 
/**
- component tree of this workcell item
 **/
internal val tree: SkillTree = skillTreeOf(
    root=Main(id = UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), name = "", typeInfo = null, executable = false),
    subTrees=emptyArray()
)
