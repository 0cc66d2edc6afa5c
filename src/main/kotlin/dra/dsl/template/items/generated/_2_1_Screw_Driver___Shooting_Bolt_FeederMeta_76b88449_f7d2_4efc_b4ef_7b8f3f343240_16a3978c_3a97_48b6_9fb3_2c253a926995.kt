/*
 * Declares the Shooting Bolt Feeder template's metadata as a singleton TemplateMeta and builds, in
 * the same file, the skill tree passed to it. The tree has a Main root with two SkillContainer
 * children. Each child refers by UUID to one of the two workcell item sets listed in the object,
 * so those ids must be changed together on both sides. Two private helpers adapt the DSL: one
 * forwards a receiver and its child trees to dra.dsl.skill.skillTreeOf, and the other renames the
 * SkillContainer parameters.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * The ids of the two item sets here are the ones the tree's containers list as children. The
 * second set shares its UUID pair with the Pickup Bolt Feeder template.
 */
object _2_1_Screw_Driver___Shooting_Bolt_FeederMeta_76b88449_f7d2_4efc_b4ef_7b8f3f343240_16a3978c_3a97_48b6_9fb3_2c253a926995 : TemplateMeta(
    Pair(
        UUID.fromString(
            "76b88449-f7d2-4efc-b4ef-7b8f3f343240"
        ),
        UUID.fromString(
            "16a3978c-3a97-48b6-9fb3-2c253a926995"
        ),
    ),
    "2_1 Screw Driver - Shooting Bolt Feeder",
    NameCode(
        name = "Screw Driver - Shooting Bolt Feeder",
    ),
    "2_1 Screw Driver - Shooting Bolt Feeder",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "1800ca09-9d2e-45b0-969f-c196eeaae8dc"
            ),
            Pair(
                UUID.fromString(
                    "15a4162a-3648-4ca6-9d67-99ce29939a18"
                ),
                UUID.fromString(
                    "8785c466-b6d8-4926-a5e3-7121e9e3dd34"
                ),
            ),
            "ShootFeeder",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "be936ecf-b894-4837-85ea-7884972fd886"
            ),
            Pair(
                UUID.fromString(
                    "c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"
                ),
                UUID.fromString(
                    "ddeadd1f-1d54-4441-9586-5d7ef10c3a30"
                ),
            ),
            "",
        ),
    ),
    tree,
robotModel = listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
)
)

private fun NameCode(name: String) = dra.common.view.NameCode(code = name)

/**
 * The first container, labeled shoot Bolt, holds item set 1800ca09, which is the ShootFeeder set.
 * The second container keeps the default empty label and holds be936ecf, the unlabeled set. Both
 * containers are marked, so both are built visible. Each container calls skillTreeOf with no
 * arguments, so each becomes a tree with no child trees.
 */
private val tree: SkillTree =
		Main(
			id = UUID.fromString("ae5a20ed-7dc2-4fb2-bcaa-0b0221c381d5")
		).skillTreeOf(
			SkillContainer(
				id = UUID.fromString("743233fb-da6f-461f-a6a0-74bbef9e0e8c"),
				marked = true,
				label = "shoot Bolt",
				edge = Pair(
					UUID.fromString("c9ef8e36-4bf7-4c4d-a210-d7d364dfab0e"), UUID.fromString("e49164e0-63a5-44f5-951f-dfe4ec700518")
				),
				children = listOf(
					UUID.fromString("1800ca09-9d2e-45b0-969f-c196eeaae8dc")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("828fc53d-9a6b-41d1-a843-69621eb961a8"),
				marked = true,
				edge = Pair(
					UUID.fromString("d0e451ca-f358-4281-b1f0-9798cccf3b7b"), UUID.fromString("6c465854-165b-4881-8291-28f5328b2188")
				),
				children = listOf(
					UUID.fromString("be936ecf-b894-4837-85ea-7884972fd886")
				)
			).skillTreeOf()
		)
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Maps marked to visible, label to name, edge to skillPrimaryKey and children to
 * workcellItemSetIds. It always passes a null nameCode and an empty uiReferences list.
 */
private fun SkillContainer(id: java.util.UUID, marked: Boolean, label: String = "", edge: Pair<java.util.UUID, java.util.UUID>, children: List<java.util.UUID>) = dra.dsl.skill.SkillContainer(id = id, name = label, nameCode = null, visible = marked, skillPrimaryKey = edge, workcellItemSetIds = children, uiReferences = emptyList())
