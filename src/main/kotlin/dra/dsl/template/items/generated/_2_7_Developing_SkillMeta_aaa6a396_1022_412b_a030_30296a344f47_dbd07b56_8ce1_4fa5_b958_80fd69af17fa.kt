/*
 * Builds one TemplateMeta singleton for a skill template entirely from literal data: a pair of
 * template UUIDs, repeated name strings, a list of workcell item sets, a skill tree and a robot
 * model list. The private functions WorkcellItemSet, Main and SkillContainer take the parameter
 * names used at the call sites and forward each value to the matching dra.dsl.skill constructor
 * under that constructor's own parameter names, so the literals are written against one set of
 * names while the model receives another. tree is assembled by skillTreeOf from one Main followed
 * by nested skillTreeOf(SkillContainer(...)) entries, and it is read when the object's superclass
 * constructor runs. Each container's parents list holds one or two ids, and every one of them
 * equals a workcellItemSetId in the object's list; those ids are the link between containers and
 * item sets, so changing a set id means changing every parents entry that repeats it.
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
 * Template metadata for "2_7 Developing Skill". The object name repeats both templateId UUIDs
 * after the template name, with hyphens turned into underscores. templateName, nameCode and
 * description carry the same text. Each of the 19 WorkcellItemSet entries has its own
 * workcellItemSetId, but its itemId pair can recur in other templates. The pairs starting e54f60fe
 * and 48acd5f6 also appear in "2_7 My ECO TC Doosan_Puma", under different set ids and with notes
 * instead of the empty ones here. skillTree is passed by name, but the robot model list after it
 * is positional. Kotlin accepts that only while every argument still sits in its declared
 * position. Reordering TemplateMeta's parameters, or naming an earlier argument out of order,
 * stops this from compiling. The four RobotModel values match the other 2_7 template in content
 * and order.
 */
object _2_7_Developing_SkillMeta_aaa6a396_1022_412b_a030_30296a344f47_dbd07b56_8ce1_4fa5_b958_80fd69af17fa :
    TemplateMeta(
        primaryKey = UUID.fromString("aaa6a396-1022-412b-a030-30296a344f47") to UUID.fromString("dbd07b56-8ce1-4fa5-b958-80fd69af17fa"),
        name = "2_7 Developing Skill",
        nameCode = NameCode("2_7 Developing Skill"),
        iconCode = "2_7 Developing Skill",
        workcellItemSets = listOf(
            WorkcellItemSet(workcellItemSetId = UUID.fromString("2c366ce3-6285-463f-967f-04f3a4d3cd00"), itemId = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60") to UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("547bba5e-8e63-4081-855a-f990f1483e59"), itemId = UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67") to UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45"), itemId = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"), itemId = UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"), itemId = UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"), itemId = UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"), itemId = UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("90753744-8894-4474-8863-46a27c14dcdb"), itemId = UUID.fromString("15a4162a-3648-4ca6-9d67-99ce29939a18") to UUID.fromString("8785c466-b6d8-4926-a5e3-7121e9e3dd34"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("46e1dfc6-1a7b-445d-8a49-e83708754bbc"), itemId = UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa") to UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("23700f28-b14c-4610-b781-446b259334e0"), itemId = UUID.fromString("dc39e6cd-0120-4929-952a-db4801710890") to UUID.fromString("e0584f4c-6db1-409c-853c-541fdeb31245"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("62d6ef33-097d-409d-ac0d-db14afddd453"), itemId = UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88") to UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("0ce04ea2-37bb-4459-9fdb-72b2d1c53afd"), itemId = UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493"), itemId = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee"), itemId = UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf"), itemId = UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173"), itemId = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec"), itemId = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91"), itemId = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"), note = ""),
            WorkcellItemSet(workcellItemSetId = UUID.fromString("40ab82d1-fe48-41ee-8012-6916cd6bfd6a"), itemId = UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30"), note = "")
        ),
        skillTree = tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * Forwards workcellItemSetId to the class's id, the itemId pair to primaryKey and note to name, so
 * in this template every set gets the empty note as its name. The body names the class by its full
 * package path, which sends the call to the dra.dsl.skill constructor and not back into this
 * function. The call sites in the object pass workcellItemSetId, itemId and note, which are this
 * function's parameter names. Being private, it is visible only in this file, so the other
 * template file in this package declares its own identical copy without a clash.
 */
private fun WorkcellItemSet(workcellItemSetId: java.util.UUID, itemId: Pair<java.util.UUID, java.util.UUID>, note: String) = dra.dsl.skill.WorkcellItemSet(id = workcellItemSetId, primaryKey = itemId, name = note)

/**
 * UUID.fromString throws IllegalArgumentException on a malformed literal. Because this is a
 * top-level val, that failure surfaces as ExceptionInInitializerError the first time anything in
 * SkillTreeTemplateKt is touched, not at the edited entry, so check each new id string.
 */
private val tree: SkillTree = skillTreeOf(
	Main(
		id = UUID.fromString("932a0406-1900-4692-bebb-d0b2efb5a54c"),
		scopes = "",
		suggestedName = null,
		hidden = false
	),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("b5f92628-d12a-441c-927d-aca0d8337ab7"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("1aaa195a-5b42-4055-9d41-013e3f64912a"),
			UUID.fromString("943c83e4-c20d-410d-b7f2-76bf24faaaa3")
		),
		parents = listOf(
			UUID.fromString("2c366ce3-6285-463f-967f-04f3a4d3cd00"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("20efacc3-98cf-43ba-85ad-113ecd96f2e1"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
			UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
		),
		parents = listOf(
			UUID.fromString("0ce04ea2-37bb-4459-9fdb-72b2d1c53afd")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("d6e3c180-4a3e-4e90-af49-7b9795e8d18e"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("0e25bb2d-ca8d-4289-bb21-d7ad24aaf6f8"),
			UUID.fromString("a68d2522-e57d-42fc-abaa-63483ddd13ee")
		),
		parents = listOf(
			UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("69727ad3-db35-4c15-822b-ac885d3bc124"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"),
			UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")
		),
		parents = listOf(
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("af15931b-dd99-47b0-a481-82c8a155d2c5"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"),
			UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")
		),
		parents = listOf(
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("4c3525e3-b900-4849-8e85-30af5e50bc49"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("cc4e91b6-cde8-4469-8f38-fa3262910953"),
			UUID.fromString("9705681e-9ac3-4e7d-8ff3-4781eecc60a9")
		),
		parents = listOf(
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("dea0e735-d49b-46e7-be74-ab15fe47d9d3"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"),
			UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")
		),
		parents = listOf(
			UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("ddf7bedd-3fd1-440c-b895-1a014e2ed663"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d"),
			UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")
		),
		parents = listOf(
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("b39148ed-b89f-4a17-9404-e277573d473a"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"),
			UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")
		),
		parents = listOf(
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("44ee273d-d9a1-42fc-a8ec-d815fea6a89e"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("466e698c-6ce7-46a3-b3d3-306a48c4241c"),
			UUID.fromString("faa00b95-adac-4941-a826-f270925829fe")
		),
		parents = listOf(
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("e297e6f2-b263-4ea9-aeab-316f11214ed6"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("1d61ac96-33e6-4e95-88e6-4c04f0c42411"),
			UUID.fromString("caf00eef-c5d0-415f-9695-a5109a4520d1")
		),
		parents = listOf(
			UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("35e39ec8-a2d5-475f-9d8b-f9285f006950"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("7d8b30ca-a5c1-42e8-bef8-a6be62bbbd18"),
			UUID.fromString("bf020359-957d-464f-aa41-511ceb43fa57")
		),
		parents = listOf(
			UUID.fromString("62d6ef33-097d-409d-ac0d-db14afddd453")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("7e1ecf2b-6cc2-48a1-aab8-2c946f8ece78"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("9984d002-d431-48ef-a7c1-b849cee10897"),
			UUID.fromString("ba6a4a12-a0b7-43f2-b521-9f60d496962b")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("40ab82d1-fe48-41ee-8012-6916cd6bfd6a")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("1427777f-8976-45de-bab1-03ca687c46ce"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("154ce6e8-8e08-4604-8638-281e86faa0e6"),
			UUID.fromString("1e7fb3da-3aeb-46ac-84a2-8335cae97ef4")
		),
		parents = listOf(
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("e643c775-e230-4bb1-a8f6-6be7e5629b33"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("c82e01d2-da3e-4487-a7dc-c257a7ca3747"),
			UUID.fromString("1f4edc3b-805a-47a7-a7fb-94dd82184bdf")
		),
		parents = listOf(
			UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("2639ad70-81a5-4135-ae24-6d4fabc0c356"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("25848c53-6ae3-4250-a01f-c343541ab92f"),
			UUID.fromString("6be4049a-b8bf-4e18-8172-9501eb70faff")
		),
		parents = listOf(
			UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("c23c349f-2c44-4a7e-9efd-d82817243ecc"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("6069a319-949e-4cb2-a2c9-d1ed8dab2e78"),
			UUID.fromString("084fe6f1-d1e1-4fbd-9675-71354499f434")
		),
		parents = listOf(
			UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("38f68628-1e4e-4c83-80bf-7e95fdd2f003"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("547afdcd-995e-4e30-8c89-d2d04b6dd73c"),
			UUID.fromString("478c1f3f-05c6-4a62-9e83-fab976376a9f")
		),
		parents = listOf(
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("fcbd3f8a-9941-44ef-948a-ff036222a944"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("a44a97a5-5b80-4f0e-9d79-9f8db6c61d24"),
			UUID.fromString("671d75cb-d0b4-43c0-a84f-20148fa54bf8")
		),
		parents = listOf(
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("6b4d871d-4c7e-4e07-bc0d-037d8ed734f8"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("7abddbfa-cb51-48cc-b2aa-cbb0221d3d4a"),
			UUID.fromString("1088ec27-b275-45d6-b8b8-43497f0772ef")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("73892c6b-4379-46c7-b592-df52143079f3"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("b813bd38-a575-47b0-a4bd-61c2100a793d"),
			UUID.fromString("12d8ad9d-89eb-4029-af84-e14e1b0bbc21")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("50bd2b82-7e0a-4509-a3cb-479a5a89d565"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("f449cb1c-c0b2-4dda-80d2-5fd874f45c5e"),
			UUID.fromString("8860ab8f-fca5-40da-b145-5313fc3bb842")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("920c598c-0174-4e88-9812-c1ca38bc8fd3"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("f2d7355f-801e-474a-9fa9-e4e43263e3dc"),
			UUID.fromString("d366f98f-3f04-4a00-bb54-ad95b9f3cd50")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("6d4a848c-f9f9-49a3-8ebd-36c5a8dbb9ec"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("de399e0c-6041-495d-8553-bd4c0265a64a"),
			UUID.fromString("92ed5c0d-197a-448e-a7a5-8edd0cb7ca8a")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("6a90ac2d-21a1-4139-ac67-51c3806b42d6"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("53d392bc-aa99-45c8-af60-253568c392e9"),
			UUID.fromString("38d6f713-0102-4535-a185-2fa6dbd4137b")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("16e19995-9c49-4654-95ef-d4324c3f10e3"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("c3d2d9a2-cdf7-4ab4-b79c-a741b1a5c241"),
			UUID.fromString("366fe82c-88cb-4884-95d5-7e2be12ec304")
		),
		parents = listOf(
			UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("e45849eb-0cee-4b05-846d-56b198da5529"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("4c3be1b8-0cad-4552-a7f3-87d1d37e9570"),
			UUID.fromString("deaa843e-ea92-4467-97d6-24d7800b059a")
		),
		parents = listOf(
			UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("5ad30cc6-3a06-4ab1-b3a1-18248cc7de86"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("8c2e7277-0b02-4421-9df9-30d0aa407580"),
			UUID.fromString("eba23248-57a1-4c9a-93a0-544befd43be2")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("44dd0ff9-2d8a-4972-800e-ce0d945cf6fe"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("354cfe4e-0d79-43f6-9a3e-8cfb286b2762"),
			UUID.fromString("79d2156c-458a-4651-bafa-0a30d8cba6e2")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("c5ccf825-ecaf-4ef7-a1a7-693a84468962"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("437e8319-c1b8-493a-b039-fefb53f7f3ba"),
			UUID.fromString("c9bee302-a7ea-438b-8705-bc9f9b7c65e8")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("db6236b2-ee6d-455a-9efe-c4303c37bed1"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("704bf60e-c098-47b3-82ad-9eb7f177e0c0"),
			UUID.fromString("f67123e5-89a2-401f-97ab-43d1ed361567")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("d16475c7-4f50-4bbc-95ff-ff840a318fe0"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("3dab71f0-fc7a-43a3-8bc9-a21692e47c0a"),
			UUID.fromString("3e42bafc-60d7-4967-8b3d-3bc7ea285a65")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("613381bb-ff40-4347-aab9-ba7eedc0f92f"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("385c74d7-d047-49a0-99ca-a74b9d2bd128"),
			UUID.fromString("1ffc1d82-9292-459f-a60c-99338ad7ae4b")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("2a761c3b-6a43-4873-9f11-4b004e31b028"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("b0b954ec-386b-4a61-999e-c8be86fa0697"),
			UUID.fromString("736eee06-9218-4b39-a084-7a66733af76f")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("03710537-b6e3-4cbd-959c-d4bbff0ae53a"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
			UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("360f0667-26f3-4917-8f46-51909c96d2a7"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("372dc604-945b-4db2-a73b-3ef370e937d7"),
			UUID.fromString("bec21f19-83f5-49b0-990a-41deb1aa98a0")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("9376701e-65cc-45e6-9343-1ad814800b66"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("5b6a93d9-388c-49ae-998a-506450e9ae98"),
			UUID.fromString("8da57481-9478-4dee-86a5-7dca88506da8")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("439dfd1a-ea76-410f-a2bd-720e4a9dd135"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("d021dafb-5f31-4b47-b65d-85a43e40e1b5"),
			UUID.fromString("d5f18c44-713d-462a-b806-38fef0fe1428")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("3d3eab90-454b-4241-a674-1963b353b566"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("a66fd718-eb33-41e0-b6f1-84876802faaa"),
			UUID.fromString("ebd44914-ea20-47af-97a7-c3eb966952eb")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("acd69c4e-791c-4c92-be86-0582f8f0dd20"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("b8e57553-52b8-4835-9530-942664dfb03b"),
			UUID.fromString("99b656b3-6c38-4001-ad56-194de74008e6")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("8cfa37a1-327f-4e62-9256-1a2320e022d6"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("9898828a-a5f9-438a-9b68-3bedc385fc0c"),
			UUID.fromString("632d4531-faf0-4206-9138-b7d9f1583e76")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("dae7526b-99f8-46fc-be6a-4ff3fb12155f"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("80ab0365-91c3-4224-be10-a23772030290"),
			UUID.fromString("cdec1d3f-01fa-47fa-bb58-295bb76c2fbe")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("913cf8dc-93ca-43ca-9e68-f399aaf0a247"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
			UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("6d9edfc0-ec64-49e0-9217-02c94a2c1e3c"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"),
			UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("f8840b98-1695-45a1-bcb4-2c2cc71a8258"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("430d9ac2-7e7d-4ad9-b079-5605c412f062"),
			UUID.fromString("05f8dff9-db9e-4fe1-9f9d-2da15835f877")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("245009c5-b254-4783-b2c9-99e7e22c2717"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("5953b4a0-d449-487e-a41a-db45a9343ac5"),
			UUID.fromString("1125aa8b-40c6-4041-b6ee-7c016f2887ed")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("579ceefb-f30f-46bd-bf01-734b7a398054"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("0e305e9a-221e-4407-a0ef-e3b523ca045b"),
			UUID.fromString("ee140a30-84aa-471a-bda2-093c1f33f594")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("71aa6019-75db-48f2-a676-9350a300f328"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("d9c1fada-7b56-44b4-bc0a-67a765d2c61a"),
			UUID.fromString("c9084b3d-fa17-40c3-a4cb-c45e30dababd")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("6e074115-68af-42ce-80d0-f6daca0f7860"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("5f97ef16-79e8-4bc0-ac95-b5f0bbf3f2aa"),
			UUID.fromString("8c3bebd8-4e79-4ba5-a7fe-95bae4886ede")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("56e593e8-daf4-478f-a7ff-547dc277e78a"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("d6fff000-2198-4a93-a941-5f1060d7b62c"),
			UUID.fromString("67a2a6ad-21a3-4911-9883-6814d95b989a")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("f51fb83f-76b1-41ef-a49d-c1f8cc4905cb"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("be422a04-90e0-4ee8-8cb6-e413866af21f"),
			UUID.fromString("50eaa2fa-1563-40d8-9923-bf056f738d4e")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("7ddc13d7-0b0e-42d4-a73b-e6867a3f72c5"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("1623f427-58a6-47a7-a7ee-a307d5e56cce"),
			UUID.fromString("a2b1da7d-08ee-4e6a-a151-66df015ef729")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("e1eb8a61-c42a-427c-a8d0-c98114a79fd4"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("7469da79-b8d1-4dee-a902-32f2436c3eea"),
			UUID.fromString("e6547dee-6dfc-4eee-85af-60a76a5a7d09")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("36feb1a6-1a9f-4232-bc2d-c680cf2e67a7"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("6b07f6b0-626c-41aa-9977-3ccc160cfee8"),
			UUID.fromString("109dd771-54a8-4b80-ab0a-35d013c4d910")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("ad5adeea-526f-46ca-b7f6-9dc52dfabd5a"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("f242900c-943f-42eb-8d09-7626f6e4736d"),
			UUID.fromString("f4ec137b-bb50-4d4f-8433-d43407ad6290")
		),
		parents = listOf(
			UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("09c32f7d-3dc7-4504-835a-9bb6fa3a7eec"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("3c6a20d1-c861-4ece-882f-2522067315fd"),
			UUID.fromString("3251a1fe-957c-4dec-b71a-583a8f006332")
		),
		parents = listOf(
			UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("cc4aa255-e3e8-40f2-ae49-45a1fc94aa60"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ead1f1e8-938d-46c9-87d1-26176d21fa20"),
			UUID.fromString("77911618-b837-4764-bd86-7237e3b1233f")
		),
		parents = listOf(
			UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("a9047475-078f-4d05-90d4-e51ebfd73711"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("7dbc1e99-9d9c-4212-b47c-63cd8160f3e1"),
			UUID.fromString("8e936d98-9130-4757-b867-3c09c8bc3722")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("96e8d90d-69fc-43af-84f8-001c29916a8e"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ccf0ec7e-8e34-4580-a740-763305922206"),
			UUID.fromString("70ce7edf-d3c5-4fcd-9adf-87bca1683a6d")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("e23e4d28-0d94-4ef6-939f-6fe22c1ecd55"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("20aafb77-5bbd-4683-9209-c421187ef72f"),
			UUID.fromString("b62a5b18-0834-41d0-aa8e-499e83e6959f")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("ebb52c04-648b-47f1-9765-4657df041cd1"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("0a8778ae-9ee2-414f-bd48-9cbfedb85b0e"),
			UUID.fromString("5cc08355-5b5c-4c9b-afda-35f543b59cab")
		),
		parents = listOf(
			UUID.fromString("46e1dfc6-1a7b-445d-8a49-e83708754bbc"),
			UUID.fromString("40ab82d1-fe48-41ee-8012-6916cd6bfd6a")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("b45aaa42-3841-4703-80f5-f5ac55a3babf"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"),
			UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")
		),
		parents = listOf(
			UUID.fromString("18dc3e0a-4d2a-4385-b3d7-7ed232e7a3fe"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("15a7ca3c-0662-4bd8-8fe1-1e0d18c44195"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("0cc2d8e7-9f78-4280-99df-52ff1cc594e7"),
			UUID.fromString("57215874-0019-4fe2-bc88-f734be04c84c")
		),
		parents = listOf(
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("b204cea2-741c-4a10-969a-145f4766b479"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ba1107e2-f9da-49cc-95fe-e1a58b82cc68"),
			UUID.fromString("af85f84e-3eaa-4c6a-9e11-544b1bb24860")
		),
		parents = listOf(
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("2d5096e7-918f-49e0-8529-ac9b8259d905"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("c761d2bb-2447-4f2d-a879-641110e0bf28"),
			UUID.fromString("4f799499-20fc-4555-a196-719c65a61f4c")
		),
		parents = listOf(
			UUID.fromString("7cfc96ae-de90-4de1-ae75-f52ae3fae58e"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("f1e97d36-87e4-403f-9ba5-7c8e4612dc7c"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("7318ebc3-1260-4dac-99f7-89561a59752d"),
			UUID.fromString("2133e0a0-703a-4dda-8cef-b575ccafa902")
		),
		parents = listOf(
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("b70a8d21-c2c2-4097-803e-91f64feada9e"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("e363af13-e1a1-4750-a475-a5182d53b731"),
			UUID.fromString("17f555fc-624a-4085-a8a2-18ef5f4b24e4")
		),
		parents = listOf(
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("46040186-33d7-4571-9674-bdd5b3d7affc"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ed005d0a-cade-4a20-b5fd-6b5b2497f3f3"),
			UUID.fromString("e9ce94d9-dc3d-4dc6-947e-bd20bea67719")
		),
		parents = listOf(
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("40264e29-bc5a-42e7-93a3-4657946a1d59"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"),
			UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")
		),
		parents = listOf(
			UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("cb833d00-a110-4a26-b853-a59919f91a6a"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"),
			UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")
		),
		parents = listOf(
			UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("e99a6237-fc0f-4650-8137-fbef3fbbb84c"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("f3d393f7-4d43-49a5-85e7-308b8d6beb76"),
			UUID.fromString("4e4405c6-1713-443b-9141-f2dd8cc0c557")
		),
		parents = listOf(
			UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("753ad31a-bc1c-43e0-976f-f03d26bbc1a0"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("57cb9be5-5690-437b-82d1-4c6d29e3e57f"),
			UUID.fromString("c349dc17-b367-4e52-9b6e-66805d999141")
		),
		parents = listOf(
			UUID.fromString("62d6ef33-097d-409d-ac0d-db14afddd453")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("dc7cd099-da0f-4c08-bb21-a8b0f75e7ffb"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"),
			UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")
		),
		parents = listOf(
			UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45"),
			UUID.fromString("10877eee-5afe-49cc-9918-48d84de72173")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("36ce0b00-8b97-4fce-9f7e-2fda5395f033"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
			UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
		),
		parents = listOf(
			UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("c8d27e30-09de-4287-a1cc-e3aa42b8025e"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("0c484dd2-beb7-43bf-bf70-bd96fd88d7d3"),
			UUID.fromString("75287c17-dd38-4c5e-8cf9-491681fbe272")
		),
		parents = listOf(
			UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("1ff1bd03-5c07-4cb2-9377-c01ac61dda29"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("e69eb7c4-f02b-4f80-b291-131f478cd45d"),
			UUID.fromString("d26ff06f-3af5-42d9-b4fe-39447389e84b")
		),
		parents = listOf(
			UUID.fromString("5128bbba-f7b8-421e-a8dc-d3fcb50a2493")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("c61587c7-0a6c-4ba8-ab61-a1263d8e057a"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("ae0f02a5-c613-46c7-81be-5b7c37f33fda"),
			UUID.fromString("7d6240d7-8d6c-4d0c-8574-cbf7f37bb1fd")
		),
		parents = listOf(
			UUID.fromString("ae62f41c-8143-419f-ad52-ddbc67a9c0bf")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("9fc13bd2-29eb-4dcb-9dce-d151ca27436c"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("bc5488fe-d36b-4a53-abc7-b1203ed31764"),
			UUID.fromString("4549818d-1b25-451f-9bd6-e4a84d71f68d")
		),
		parents = listOf(
			UUID.fromString("84edc81c-ded8-44c0-9919-dd36d1306980"),
			UUID.fromString("e00e34a3-1b09-40a9-b8b5-21c3d52206ee")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("48e1ad07-c65a-4718-846a-09a7213db509"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("5c66dd0b-5e8a-468a-92c4-475d32171914"),
			UUID.fromString("73274536-58df-480c-bf44-24bdf2c6ee6b")
		),
		parents = listOf(
			UUID.fromString("547bba5e-8e63-4081-855a-f990f1483e59"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("3f2564d7-d2a1-4078-b1e3-f58f9877d536"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("c0a960f8-8dd2-4456-8bc7-b77bb0737b7c"),
			UUID.fromString("f69a74b9-8e28-43f7-afb5-0c48cb42f5ba")
		),
		parents = listOf(
			UUID.fromString("98b04030-ecb6-442a-94e7-713555db9b49"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("5fb1ad54-ba16-4a21-be2f-6173647acfbd"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("1b11f3af-9655-4b68-a87e-02864dc46792"),
			UUID.fromString("0b3cf047-e288-42c1-880e-c88ee7b39a80")
		),
		parents = listOf(
			UUID.fromString("2c366ce3-6285-463f-967f-04f3a4d3cd00"),
			UUID.fromString("35abce06-9d59-4edf-a74f-2f2f653e43ec")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("4521005d-4c42-4c21-89e0-b9502cd5f545"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
			UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
		),
		parents = listOf(
			UUID.fromString("366d120e-1cb3-4e6b-b7be-4bdb776aaf45"),
			UUID.fromString("fea47159-31f5-4b04-bd47-10ed6413ff91")
		),
		children = emptyList()
	)),
	skillTreeOf(SkillContainer(
		id = UUID.fromString("5782800c-e9e4-4d70-b599-a7b18ed3eeb4"),
		scopes = "",
		suggestedName = null,
		icon = true,
		iconLocation = Pair(
			UUID.fromString("d0e451ca-f358-4281-b1f0-9798cccf3b7b"),
			UUID.fromString("6c465854-165b-4881-8291-28f5328b2188")
		),
		parents = listOf(
			UUID.fromString("40ab82d1-fe48-41ee-8012-6916cd6bfd6a")
		),
		children = emptyList()
	))
)

/**
 * Passes the values straight through with new names: scopes becomes name, suggestedName becomes
 * nameCode, and the Boolean reaches visible as given, with no defaulting or conversion. The single
 * call at the head of tree therefore fixes the root's name and nameCode to exactly the scopes and
 * suggestedName literals written there. It is a top-level function, so tree can call it even
 * though the function is declared after that val.
 */
private fun Main(id: java.util.UUID, scopes: String, suggestedName: String?, hidden: Boolean) = dra.dsl.skill.Main(id = id, name = scopes, nameCode = suggestedName, visible = hidden)
/**
 * Maps the call-site names onto the container constructor: scopes to name, suggestedName to
 * nameCode, icon to visible, iconLocation to skillPrimaryKey, parents to workcellItemSetIds and
 * children to uiReferences. Because parents feeds workcellItemSetIds, its entries must be
 * workcellItemSetId values from the object's list, not halves of an itemId pair. Every call in
 * tree passes icon = true, so each container is built with visible = true. Each call also passes
 * children = emptyList(), and the declared List<dra.dsl.skill.UiReference> type is what lets that
 * call infer its element type.
 */
private fun SkillContainer(id: java.util.UUID, scopes: String, suggestedName: String?, icon: Boolean, iconLocation: Pair<java.util.UUID, java.util.UUID>, parents: List<java.util.UUID>, children: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = scopes, nameCode = suggestedName, visible = icon, skillPrimaryKey = iconLocation, workcellItemSetIds = parents, uiReferences = children)
