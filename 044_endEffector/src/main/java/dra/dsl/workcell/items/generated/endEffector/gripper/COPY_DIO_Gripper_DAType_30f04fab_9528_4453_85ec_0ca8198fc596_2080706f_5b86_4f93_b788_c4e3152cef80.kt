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
 * Type descriptor for the gripper item. Its id pairs the two UUIDs embedded in both class names,
 * and its SubId and default name match those on the item class.
 */
@SubId("0a3b7070-8da6-4c6a-9b76-216b61373a3c")
object COPY_DIO_Gripper_DAType_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80 :
        GeneratedWorkcellType<COPY_DIO_Gripper_DA_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80>(
    primaryKey = UUID.fromString("30f04fab-9528-4453-85ec-0ca8198fc596") to UUID.fromString("2080706f-5b86-4f93-b788-c4e3152cef80"),
    category = EndEffectorCategory.Gripper,
    itemClass = COPY_DIO_Gripper_DA_30f04fab_9528_4453_85ec_0ca8198fc596_2080706f_5b86_4f93_b788_c4e3152cef80::class,
    order = 99999,
    nameCode = "DIO_Gripper_DA",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)

private val portSetMeta = WorkcellPortSetMeta()

/**
 * Every item built with defaults shares this single tree instance.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false)
)


