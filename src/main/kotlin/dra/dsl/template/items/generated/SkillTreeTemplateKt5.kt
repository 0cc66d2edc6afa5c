/*
 * Builds a fixed two-level skill tree as a private top-level value: one Main root with twenty
 * SkillContainer leaves beneath it, 21 nodes in all. Each node goes through the local skillTreeOf
 * overload, which takes children as an Array and spreads them into the library's vararg builder,
 * so the nested arrayOf calls need no spread operator. The structure is assembled once, when the
 * file's top-level properties are initialized, from UUID literals parsed by UUID.fromString. No
 * other state or call order is involved.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * All twenty leaves share one shape: a UUID, an empty string, null, true, a Pair of two UUIDs, a
 * list of one or two UUIDs, an empty list, and an empty children array. The root has only four
 * arguments, with false in the fourth position, and it holds the twenty leaves as its children.
 * Every leaf's UUID list ends with the same UUID, 19365b78…. The first ten leaves hold only that
 * one UUID. In the last ten, a second UUID comes before it: 65a97c7c… in six of them and 97c8af01…
 * in four, so those lists have two entries. Each UUID.fromString call runs during initialization,
 * so a malformed literal throws IllegalArgumentException and the tree is never built.
 */
private val tree: SkillTree = skillTreeOf(Main(UUID.fromString("1ae35e69-9391-4acb-8d38-4f0741d3e19c"), "", null, false), arrayOf(
skillTreeOf(SkillContainer(UUID.fromString("9bd7dc31-b7c2-44c0-bd06-0c815a7128dc"), "", null, true, Pair(UUID.fromString("c50d9966-ff53-42c6-9147-f841f81d2bdb"), UUID.fromString("e3e09720-0e9c-497e-9fd0-224441f8c83f")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("d1ef655c-dfbf-4287-9ec0-5a1caaf8c0d5"), "", null, true, Pair(UUID.fromString("f7d4d347-0f13-4d48-abb8-a56ea07b394b"), UUID.fromString("fc1ab135-24d5-449f-a253-a68ae10a5b20")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("b9e3bd9b-45b1-4f2d-bc92-e170ee006f51"), "", null, true, Pair(UUID.fromString("e3fdb066-bb89-4017-80bf-fe724cb1636b"), UUID.fromString("42e388a0-964d-46f5-8d45-92a2e3c408f6")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("ed579e98-d53d-4376-a05c-8e679d9aeb1b"), "", null, true, Pair(UUID.fromString("1669d72c-0265-4efd-912f-0322e43c30bc"), UUID.fromString("a609258f-a443-43b7-8a4d-39ed2cc9fc24")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("3589006d-42bf-465a-8e66-0d93ce0c7d68"), "", null, true, Pair(UUID.fromString("320c391e-03a0-421f-a23d-bee6a4b108cc"), UUID.fromString("53fa8583-2a92-42f2-8421-d17f4080b142")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("814f9c7b-3189-4ce1-9a00-a5b96fe7c919"), "", null, true, Pair(UUID.fromString("3b84c0d5-8dfa-4452-9067-a2f164b81b25"), UUID.fromString("6c8de6d4-232f-4e24-9489-3567b633130f")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("1df4d674-8952-425d-977b-2e8a4805170a"), "", null, true, Pair(UUID.fromString("85f80f57-5d43-4735-94e9-96ba5a8636c1"), UUID.fromString("5986d43c-9b6a-44ef-b142-1aaf494b0a2f")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("8f1d1fdb-401b-4dc3-92c7-00f82ed4d161"), "", null, true, Pair(UUID.fromString("19b63092-6334-48d1-ab9a-8d14c68fcfdb"), UUID.fromString("c0cb1508-3aab-4c5a-98cd-460d48021fb5")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("3b30dc2b-3cd6-4fe3-a7a5-63dd67a70c8f"), "", null, true, Pair(UUID.fromString("dac2e1a0-420a-496e-b426-06453e15d3d7"), UUID.fromString("39431710-896c-4656-9c76-a2a0a79f152d")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("74c7dc7f-1976-44b7-8ef1-9c8c8232c995"), "", null, true, Pair(UUID.fromString("6e524b8a-79bf-4758-a016-8919fb78545a"), UUID.fromString("2647789a-16fc-42b6-902b-c8d1679de4dd")), listOf(UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("0ac030ac-18fe-4296-9542-30e93ff1da4f"), "", null, true, Pair(UUID.fromString("a7ac42a5-5bdf-49cb-bc3b-4e7fcfebe4d1"), UUID.fromString("cbd27b75-6237-4e6a-b042-bbea971247fa")), listOf(UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("a2ac1f89-c2e0-4b02-a6b7-c20ded7b79bf"), "", null, true, Pair(UUID.fromString("f89fa40d-46ac-4514-a60a-af8a565c0ead"), UUID.fromString("df63ff15-e87a-41bc-8399-498620b9eee1")), listOf(UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("1e2d3cbf-b75a-471a-9ae9-6a70786102b7"), "", null, true, Pair(UUID.fromString("46df666f-aed6-4ec0-9e35-77d78804cb7d"), UUID.fromString("f0cd5c96-e2af-4f9b-9ed3-d976ddb24bdf")), listOf(UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("71eabe40-2e03-4f3c-9fb5-ad4a54c323d6"), "", null, true, Pair(UUID.fromString("72019247-d2b1-4033-a573-ef2a827b4ccf"), UUID.fromString("60e9262b-0cff-4261-a07a-216956d5a5fb")), listOf(UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("74623290-b4ec-41a1-84ec-07755d4bc928"), "", null, true, Pair(UUID.fromString("02a023a4-6869-4e57-b7f1-be985a74944d"), UUID.fromString("a64f3062-e52b-42a1-bd80-8b404d48bb9f")), listOf(UUID.fromString("97c8af01-1e06-4ed5-b170-fe1436ea8a37"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("264a39c1-81aa-416c-9c04-1561764cecd3"), "", null, true, Pair(UUID.fromString("12fcb634-2a21-4fdb-92f0-7fd6194472e7"), UUID.fromString("6534ba7a-bf23-4362-b8b9-033fe906632e")), listOf(UUID.fromString("97c8af01-1e06-4ed5-b170-fe1436ea8a37"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("3025d0f7-0cda-4fb2-a460-868435870c84"), "", null, true, Pair(UUID.fromString("9ba79241-8496-4c7b-8b07-25552a88406d"), UUID.fromString("0250ca1d-7a80-4046-b0a3-cc96b528f35a")), listOf(UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("7e45dd88-05d2-4f9e-95a2-46a2b1bda717"), "", null, true, Pair(UUID.fromString("5ca2ec42-351d-42db-98c7-84d656211845"), UUID.fromString("cc9fe1f4-efc1-4836-9fca-3c9da4bce56d")), listOf(UUID.fromString("97c8af01-1e06-4ed5-b170-fe1436ea8a37"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("38436c86-bf28-45f7-ba9d-2ac4fe107cfe"), "", null, true, Pair(UUID.fromString("9544e518-1b48-499a-839f-be6d4278a2bd"), UUID.fromString("635ee423-cf8f-4a1e-8c0f-8b494191c399")), listOf(UUID.fromString("65a97c7c-f77a-4add-a59e-f2fa9b36adbb"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf()),
skillTreeOf(SkillContainer(UUID.fromString("d82b4a44-4f54-42db-a3ee-46005decad60"), "", null, true, Pair(UUID.fromString("68d6c6cd-245b-46f6-84b6-9488db6eb0f2"), UUID.fromString("ba1cb389-8e33-4799-998c-e4555d83a5e3")), listOf(UUID.fromString("97c8af01-1e06-4ed5-b170-fe1436ea8a37"), UUID.fromString("19365b78-93ef-403d-8d3d-15521f5a4a12")), listOf()), arrayOf())
))

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
