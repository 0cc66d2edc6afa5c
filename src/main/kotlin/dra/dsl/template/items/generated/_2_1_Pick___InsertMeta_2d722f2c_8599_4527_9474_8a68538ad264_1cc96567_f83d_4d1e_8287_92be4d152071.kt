/*
 * Declares a TemplateMeta singleton with one PGripper1 WorkcellItemSet and three robot models, and
 * builds its skill tree as one nested expression. A private SkillContainer function takes named
 * arguments and forwards them to the library class, so the tree is built without a staging array.
 * The tree is a Main root with two SkillContainer leaves, in the order written.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * Like the other Pick & Insert template, the robot list omits A_NON_FTS_MODEL.
 */
object _2_1_Pick___InsertMeta_2d722f2c_8599_4527_9474_8a68538ad264_1cc96567_f83d_4d1e_8287_92be4d152071 :
  TemplateMeta(
  UUID.fromString("2d722f2c-8599-4527-9474-8a68538ad264") to UUID.fromString("1cc96567-f83d-4d1e-8287-92be4d152071"),
  "2_1 Pick & Insert",
  NameCode("Pick & Insert"),
  "2_1 Pick & Insert",
  listOf(
    WorkcellItemSet(UUID.fromString("6435d72c-8fc8-4fa0-a47f-4bda8c9faf79"), UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), "PGripper1")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL )
)

/**
 * Both leaves cite 6435d72c, the first UUID of the PGripper1 entry, through prevSiblings, so
 * editing that entry's id needs matching edits here.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("ed3ebb6a-1b21-42dc-b38e-47596a1b6d1f"), "", null, false),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("c7b044f1-4da0-442d-abd9-15f5f041c7a3"),
            "",
            null,
            root = true,
            itemId = UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f") to UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965"),
            prevSiblings = listOf(UUID.fromString("6435d72c-8fc8-4fa0-a47f-4bda8c9faf79")),
            postSiblings = listOf(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("b488a7fa-a289-41a6-baf3-7b33441e4550"),
            "",
            null,
            root = true,
            itemId = UUID.fromString("547afdcd-995e-4e30-8c89-d2d04b6dd73c") to UUID.fromString("478c1f3f-05c6-4a62-9e83-fab976376a9f"),
            prevSiblings = listOf(UUID.fromString("6435d72c-8fc8-4fa0-a47f-4bda8c9faf79")),
            postSiblings = listOf(),
        )
    ),
)

/**
 * The calls above name this function's parameters root, itemId, prevSiblings and postSiblings. It
 * forwards root as visible, itemId as skillPrimaryKey, prevSiblings as workcellItemSetIds and
 * postSiblings as uiReferences.
 */
private fun SkillContainer(id: java.util.UUID, name: String, nameCode: String?, root: Boolean, itemId: Pair<java.util.UUID, java.util.UUID>, prevSiblings: List<java.util.UUID>, postSiblings: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = name, nameCode = nameCode, visible = root, skillPrimaryKey = itemId, workcellItemSetIds = prevSiblings, uiReferences = postSiblings)
