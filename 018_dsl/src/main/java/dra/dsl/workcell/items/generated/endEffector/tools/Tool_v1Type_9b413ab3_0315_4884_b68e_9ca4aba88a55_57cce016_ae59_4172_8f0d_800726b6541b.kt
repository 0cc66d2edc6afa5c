package dra.dsl.workcell.items.generated.endEffector.tools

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
 * Shares its SubId with the Tool_v1 item class. The id pair repeats the UUIDs written with
 * underscores in both names, so all three must change together.
 */
@SubId("7b57ad22-89e9-49c0-85bb-27472874ef36")
object Tool_v1Type_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b : GeneratedWorkcellType<Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b>(
    primaryKey = UUID.fromString("9b413ab3-0315-4884-b68e-9ca4aba88a55") to UUID.fromString("57cce016-ae59-4172-8f0d-800726b6541b"),
    category = EndEffectorCategory.Tools,
    itemClass = Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b::class,
    order = 99999,
    nameCode = "Tool_v1",
    iconCode = "polishingTool",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)

private val portSetMeta = WorkcellPortSetMeta()


/**
 * Default skill tree with a disabled root skill, an empty name and no sub-trees.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("62c2ffb1-3196-4c72-a4b1-38708e9305cd"), "", null, enabled = false), subTrees = arrayOf<SkillTree>(
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, subTrees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *subTrees)
private fun Main(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = enabled)
