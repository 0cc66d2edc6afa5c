package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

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

private fun WorkcellItemSet(workcellItemSetId: java.util.UUID, itemId: Pair<java.util.UUID, java.util.UUID>, note: String) = dra.dsl.skill.WorkcellItemSet(id = workcellItemSetId, primaryKey = itemId, name = note)
