/*
 * Builds a second file-private SkillTree from literal data of the same shape: a Main entry with
 * false in its flag position, then eight skillTreeOf calls. Each call wraps one SkillContainer
 * that takes a UUID, a string, null, true, a Pair of UUIDs, a one- or two-element UUID list and an
 * empty list. Two containers carry text, "Check TC Ready" and "Start TC", while the others pass an
 * empty string. The whole value is assembled once, at class initialisation, and no code here
 * changes it afterwards.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Top-level private declarations are scoped to their file, so this tree and the tree in
 * GeneratedItemSkillTree.kt share a name in one package without clashing. 9010de64-… is listed by
 * six containers, the second through the seventh, and 4640b020-… and 71883194-… by two each. The
 * Pairs used by "Check TC Ready" and "Start TC" equal those in the fifth and fourth containers of
 * GeneratedItemSkillTree.kt, so editing one copy leaves the other unchanged.
 */
private val tree: SkillTree = skillTreeOf(
	Main(UUID.fromString("ad94c762-6deb-46bb-9e96-1e2654a2767c"), "", null, false),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("5dec645e-92f2-4806-af25-10abedb62ed2"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"),
				UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")
			),
			listOf(
				UUID.fromString("2d105221-e3b1-46aa-834e-ec152cc23947"),
				UUID.fromString("4640b020-dc35-4e93-8635-1ea474086866")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("6adf7446-c59a-41f5-a0e6-87bfcf481c75"),
			"Check TC Ready",
			null,
			true,
			Pair(
				UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
				UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
			),
			listOf(UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650")),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("df59d9f6-3d71-455e-a948-d35b3a83f4ac"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"),
				UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")
			),
			listOf(UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650")),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("3f4bcf90-3882-44e8-b048-6c5b8231e23d"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"),
				UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")
			),
			listOf(
				UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650"),
				UUID.fromString("71883194-2a91-4441-b209-4e370244e10f")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("51a96ccd-2457-4e09-89eb-b9d645694750"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"),
				UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")
			),
			listOf(
				UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650"),
				UUID.fromString("4640b020-dc35-4e93-8635-1ea474086866")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("d7a3bc4e-b38f-495f-936f-a91127d6b543"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"),
				UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")
			),
			listOf(
				UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("5e06a9f7-76c1-4635-9264-6cb85c0180e2"),
			"Start TC",
			null,
			true,
			Pair(
				UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
				UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
			),
			listOf(
				UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("9bbcacf4-3557-4dcf-b829-8205e745aa77"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"),
				UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")
			),
			listOf(
				UUID.fromString("b9f710aa-aba9-4cad-8775-21cdd08f498f"),
				UUID.fromString("71883194-2a91-4441-b209-4e370244e10f")
			),
			emptyList()
		)
	)
)
