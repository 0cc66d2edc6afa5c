/*
 * Builds one file-private SkillTree from fixed literal data: a Main entry, then eight nested
 * skillTreeOf calls that each wrap exactly one SkillContainer. Every container receives the same
 * kinds of arguments: an identifying UUID, an empty string, null, true, a Pair of UUIDs, a list of
 * one or two UUIDs and an empty list. Main receives false in the matching flag position. No state
 * is read or computed here. The tree is fixed when the file's class initialises, and skillTreeOf
 * receives the entries in the order written.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * As a top-level val, every UUID.fromString call here runs when the file's facade class is first
 * initialised, so a malformed literal throws IllegalArgumentException, which surfaces as
 * ExceptionInInitializerError there and not at later use. Several UUIDs recur: 5684eebf-… sits in
 * five of the lists and bf3beef5-… in four, so replacing one occurrence changes only that
 * container. The pairs beginning 784a7d53 and d88a06c6 are repeated verbatim in
 * GeneratedItemSkillTreeB.kt.
 */
private val tree: SkillTree = skillTreeOf(
	Main(UUID.fromString("ff3dba32-f39d-4211-aba7-20cd583a3af6"), "", null, false),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("ccdcaedf-b61e-46a3-a8f2-4bbaf6365cfe"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
				UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
			),
			listOf(
				UUID.fromString("a3010f9e-99c7-440b-bbed-f3fa848b52dc"),
				UUID.fromString("bf3beef5-e4a3-4ed7-a370-0f281eced97c")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("76839da7-3450-40b2-aefd-ccfcfa05b8ae"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
				UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
			),
			listOf(
				UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5"),
				UUID.fromString("bf3beef5-e4a3-4ed7-a370-0f281eced97c")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("9f60075a-5ed2-463f-99d5-32a77c6a4f0f"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"),
				UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")
			),
			listOf(
				UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("82db7ef0-1f17-4443-b9e4-b49962e1888e"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
				UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
			),
			listOf(
				UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("ad36f319-7190-40d0-bd08-fc74f4de9131"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
				UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
			),
			listOf(
				UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("b724e5f2-1bb1-4ca1-874a-40e1730b1475"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"),
				UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")
			),
			listOf(
				UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("370b14c4-aca0-467e-a95a-5e30b94523c4"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
				UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
			),
			listOf(
				UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5"),
				UUID.fromString("bf3beef5-e4a3-4ed7-a370-0f281eced97c")
			),
			emptyList()
		)
	),
	skillTreeOf(
		SkillContainer(
			UUID.fromString("0cba00fb-8f04-49c2-8a36-fdea7838f904"),
			"",
			null,
			true,
			Pair(
				UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
				UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
			),
			listOf(
				UUID.fromString("bf1055f8-b326-416c-845e-6c823bb8387c"),
				UUID.fromString("bf3beef5-e4a3-4ed7-a370-0f281eced97c")
			),
			emptyList()
		)
	)
)
