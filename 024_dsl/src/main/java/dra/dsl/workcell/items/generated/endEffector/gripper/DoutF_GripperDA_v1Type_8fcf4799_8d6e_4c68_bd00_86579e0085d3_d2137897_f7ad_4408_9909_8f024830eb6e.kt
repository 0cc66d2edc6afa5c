@file:JvmName("DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6eKt")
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
 * The two UUIDs in uuidPair are the same pair that ends both this object's name and the kclass
 * item name. Keep all three in step when renaming.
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

private val portSetMeta = WorkcellPortSetMeta()

/**
 * Skill tree with a single Main node, shared by default by every gripper instance.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("f67f720b-fb51-468e-9c9c-1d2d0b768867"), "", null, false)
)


