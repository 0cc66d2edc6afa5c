/*
 * Defines the PGripper single-gripper template together with the skill tree it passes. The object
 * lists five item sets (PGripper1, Airblow, Pallet1, Pallet2 and TC), and the private tree under
 * it is a Main node with ten SkillContainer children. Each container refers to item sets by their
 * first UUID, so the tree is tied to the ids in the object. For example, the first container lists
 * a83b759f… and e423f1cf…, which are the ids given to Pallet1 and PGripper1. Two file-private
 * helpers turn the short container calls into library calls.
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
 * Refers to tree, which is declared further down. This works because top-level properties belong
 * to the file and not to this object. The first UUIDs of the item sets here are the ids that the
 * tree's children lists use, so changing one of them here means the tree no longer points at that
 * item.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Manual_Door__Single_GripperMeta_6a473feb_4974_43d4_9fc5_e78a5fd46e0c_9ae6ea3e_1465_4fb1_b072_bf0b75c5bbd0 :
    TemplateMeta(
        UUID.fromString("6a473feb-4974-43d4-9fc5-e78a5fd46e0c") to
                UUID.fromString("9ae6ea3e-1465-4fb1-b072-bf0b75c5bbd0"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper",
        NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper"),
        "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Manual Door, Single Gripper",
        listOf(
            WorkcellItemSet(
                UUID.fromString("e423f1cf-1ba0-497b-9ba2-96e28c7ad9a0"),
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                "PGripper1"
            ),
            WorkcellItemSet(
                UUID.fromString("5abb0bc4-dc88-4caf-a1ff-9f165c31fa76"),
                Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
                "Airblow"
            ),
            WorkcellItemSet(
                UUID.fromString("a83b759f-5784-4e04-b807-afb6e20225f3"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet1"
            ),
            WorkcellItemSet(
                UUID.fromString("4063fff2-fa88-45f8-9f70-0a5e5b97ab1b"),
                Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
                "Pallet2"
            ),
            WorkcellItemSet(
                UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f"),
                Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                "TC"
            )
        ),
        tree,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

/**
 * Main is the root, and the ten containers become its direct children in the order written, each
 * turned into a leaf tree by skillTreeOf with no arguments. Each child id matches a
 * WorkcellItemSet id above: 5213de6a… is TC, 5abb0bc4… is Airblow, e423f1cf… is PGripper1,
 * a83b759f… is Pallet1 and 4063fff2… is Pallet2. Four containers point only at TC, two of them
 * labelled Start TC and Check TC Ready. Containers 899dd68d… and 582b894f… pass the same edge pair
 * and both point only at Airblow. Pallet2 appears only in the last container, next to PGripper1.
 */
private val tree: SkillTree =
		Main(
			id = UUID.fromString("ef7b8643-fb9f-4a6b-835e-34174b81dfbd")
		).skillTreeOf(
			SkillContainer(
				id = UUID.fromString("51c77746-ae4d-44d7-9562-32bec7485117"),
				marked = true,
				edge = Pair(
					UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"), UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")
				),
				children = listOf(
					UUID.fromString("a83b759f-5784-4e04-b807-afb6e20225f3"),
					UUID.fromString("e423f1cf-1ba0-497b-9ba2-96e28c7ad9a0")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("899dd68d-8542-4bf9-bf15-aab143d9c0a1"),
				marked = true,
				edge = Pair(
					UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"), UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
				),
				children = listOf(
					UUID.fromString("5abb0bc4-dc88-4caf-a1ff-9f165c31fa76")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("25f55bf3-9972-4809-b9f1-80be1600a7be"),
				marked = true,
				edge = Pair(
					UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"), UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")
				),
				children = listOf(
					UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f"),
					UUID.fromString("e423f1cf-1ba0-497b-9ba2-96e28c7ad9a0")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("2f6dd90c-59dc-4d77-8942-cc7fc65c3d6c"),
				marked = true,
				edge = Pair(
					UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"), UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")
				),
				children = listOf(
					UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("3c355686-d805-44a8-b7ae-df846030fe82"),
				marked = true,
				label = "Start TC",
				edge = Pair(
					UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"), UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
				),
				children = listOf(
					UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("72f338dc-14cb-443c-8758-b3bf6e7bdf3e"),
				marked = true,
				label = "Check TC Ready",
				edge = Pair(
					UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"), UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
				),
				children = listOf(
					UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("80f417d1-e54a-4d41-974f-57da5207070b"),
				marked = true,
				edge = Pair(
					UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"), UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")
				),
				children = listOf(
					UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("582b894f-43ee-4519-b05b-e00875fd709e"),
				marked = true,
				edge = Pair(
					UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"), UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
				),
				children = listOf(
					UUID.fromString("5abb0bc4-dc88-4caf-a1ff-9f165c31fa76")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("f664cce9-0bd0-498a-b731-7d09aa360760"),
				marked = true,
				edge = Pair(
					UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"), UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")
				),
				children = listOf(
					UUID.fromString("5213de6a-5782-4552-9b1c-f6b427c4420f"),
					UUID.fromString("e423f1cf-1ba0-497b-9ba2-96e28c7ad9a0")
				)
			).skillTreeOf(),
			SkillContainer(
				id = UUID.fromString("b44c9b6e-8961-4681-a30f-7e6c5acb76cf"),
				marked = true,
				edge = Pair(
					UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"), UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")
				),
				children = listOf(
					UUID.fromString("4063fff2-fa88-45f8-9f70-0a5e5b97ab1b"),
					UUID.fromString("e423f1cf-1ba0-497b-9ba2-96e28c7ad9a0")
				)
			).skillTreeOf()
		)

// The tree above is written with these two, as in the other template files of this package.
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Maps the tree's short parameter names onto the library SkillContainer. Label becomes name and
 * defaults to an empty string, marked becomes visible, edge becomes skillPrimaryKey and children
 * becomes workcellItemSetIds. On every call, nameCode is null and uiReferences is an empty list.
 * In the tree above, all ten containers pass marked = true and so are visible, and the eight with
 * no label take the default name.
 */
private fun SkillContainer(id: java.util.UUID, marked: Boolean, label: String = "", edge: Pair<java.util.UUID, java.util.UUID>, children: List<java.util.UUID>) = dra.dsl.skill.SkillContainer(id = id, name = label, nameCode = null, visible = marked, skillPrimaryKey = edge, workcellItemSetIds = children, uiReferences = emptyList())
