package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Root tree with two marked SkillContainer subtrees, each listing one child id; only the first has
 * a label. A malformed id string throws IllegalArgumentException when this file initializes.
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
