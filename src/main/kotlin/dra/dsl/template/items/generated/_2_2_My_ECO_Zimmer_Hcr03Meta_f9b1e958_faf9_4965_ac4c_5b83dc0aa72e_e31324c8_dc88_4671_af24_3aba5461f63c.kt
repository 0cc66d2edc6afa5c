/*
 * Declares one template as a TemplateMeta singleton with an identity UUID pair, label strings, a
 * Zimmer and a Pallet workcell item set, a skill tree and four robot models. The Robotiq, Schmalz
 * and Shooting Bolt Feeder files build their trees through file-private wrappers. Here the tree
 * calls the imported Main, SkillContainer and skillTreeOf directly with positional arguments. No
 * wrapper renames anything, so each value lands in the parameter at its position in those
 * declarations. The object's set UUIDs, 0f673e4f-0a52-4bae-8181-ecd6c99ea012 for Zimmer and
 * d37623f6-bd4d-4020-80c3-22e5805e1c34 for Pallet, are the same values that appear in the
 * containers' lists.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf

/**
 * The label string appears twice unchanged and again as the NameCode name. The first pair's UUIDs
 * are repeated in the object name. The Zimmer item set has a UUID pair used by no other template
 * here, while the Pallet pair matches the other 2_2 and the 2_4 templates.
 */
object _2_2_My_ECO_Zimmer_Hcr03Meta_f9b1e958_faf9_4965_ac4c_5b83dc0aa72e_e31324c8_dc88_4671_af24_3aba5461f63c : TemplateMeta(
    Pair(
        UUID.fromString(
            "f9b1e958-faf9-4965-ac4c-5b83dc0aa72e"
        ),
        UUID.fromString(
            "e31324c8-dc88-4671-af24-3aba5461f63c"
        ),
    ),
    "2_2 My ECO Zimmer_Hcr03",
    NameCode(
        name = "2_2 My ECO Zimmer_Hcr03",
    ),
    "2_2 My ECO Zimmer_Hcr03",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "0f673e4f-0a52-4bae-8181-ecd6c99ea012"
            ),
            Pair(
                UUID.fromString(
                    "f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"
                ),
                UUID.fromString(
                    "ced9a16d-f77c-458b-bf14-cb9ce0673f6d"
                ),
            ),
            "Zimmer",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "d37623f6-bd4d-4020-80c3-22e5805e1c34"
            ),
            Pair(
                UUID.fromString(
                    "4ed32fe8-0584-4b52-948e-741edd941169"
                ),
                UUID.fromString(
                    "46e49c31-8f84-48a3-8cea-1e9d07979237"
                ),
            ),
            "Pallet",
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

/**
 * Forwards name into NameCode's code parameter and passes nothing else. Because it is private, it
 * is visible only in this file, just as the same-named helpers in the sibling template files are
 * visible only in theirs. Here code becomes 2_2 My ECO Zimmer_Hcr03, the same text as both label
 * strings.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)

/**
 * Root tree for this template: one Main followed by 30 SkillContainer subtrees, each wrapped in
 * its own skillTreeOf call and listed in the order they are passed. Every id is parsed with
 * UUID.fromString when this top-level property is first initialized. A malformed literal therefore
 * throws IllegalArgumentException at that point, not at use, and the whole tree is lost. Main is
 * built with false in its fourth argument, while every container passes true there. All containers
 * pass an empty string, null and an empty trailing list. Each container's own id is distinct, but
 * the ids in its list are shared: the first two containers list only
 * 3ec911b7-1f36-4005-97b9-04addbe22b52, and every other container lists
 * 0f673e4f-0a52-4bae-8181-ecd6c99ea012, some with d37623f6-bd4d-4020-80c3-22e5805e1c34 placed
 * before it. Changing one of these shared ids in a single entry splits that entry from the rest,
 * so edit all occurrences together. The property is internal, so only code in this module can read
 * it.
 */
private val tree = skillTreeOf(
  Main(UUID.fromString("c11ac7d2-6fe4-4d5f-b8ff-22ba799c993f"), "", null, false),
  skillTreeOf(SkillContainer(
    UUID.fromString("a49da568-e8ab-4165-b029-97d078018eff"), "", null, true,
    Pair(UUID.fromString("a1cbe697-370f-4217-bb9f-a07600a762d8"), UUID.fromString("05f9e9f1-a425-48df-adfe-20fa57d31c5b")),
    listOf(UUID.fromString("3ec911b7-1f36-4005-97b9-04addbe22b52")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("fbd0ba49-c968-45d4-be3a-5379f6670d1f"), "", null, true,
    Pair(UUID.fromString("fd093ec9-9fae-4b0f-bccd-fc35f2e8b84c"), UUID.fromString("29e76e03-9d0f-4a01-95d6-fff2d6079fc0")),
    listOf(UUID.fromString("3ec911b7-1f36-4005-97b9-04addbe22b52")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("0f9a87a2-418a-434c-896f-87ab176f9086"), "", null, true,
    Pair(UUID.fromString("85245f6f-62c1-4a46-bdeb-2c412c814221"), UUID.fromString("658d5894-5878-4953-afd0-070bb02bb41a")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("37bacfe9-f447-4d1d-a4d6-0dd4d700f167"), "", null, true,
    Pair(UUID.fromString("deffab5f-eff4-4e31-8806-b43d73d447a2"), UUID.fromString("389db8a1-6090-498e-8624-db9d0d01b4ae")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("377ae15d-5bd6-4c8b-9034-505efd101dad"), "", null, true,
    Pair(UUID.fromString("bb43b469-02fb-48c9-96e2-35cb61fe6b5e"), UUID.fromString("dcf6d24d-2fbc-4bf8-9ccb-eb067f62d79a")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("734463cb-59c0-4a57-8910-c05281d9a9a5"), "", null, true,
    Pair(UUID.fromString("3d419195-1743-49e3-ace2-e59ac6a66d11"), UUID.fromString("91e3cc35-f1a0-4d74-9cc5-be3cc72a2839")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("1c66bc36-6ec9-411e-a8e6-2eb1362b0e9a"), "", null, true,
    Pair(UUID.fromString("49d79452-c325-4fbd-83a7-a9a063e37b56"), UUID.fromString("4bd2235e-e818-4155-b3d0-542b9f790be8")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("e253ba7e-38aa-4b2c-bc38-09515404c268"), "", null, true,
    Pair(UUID.fromString("a1b6dab5-6d8d-487e-8a49-e1f69e2dba5b"), UUID.fromString("828d97ab-92ca-498c-8ca4-dc7069863a20")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("f44be8a8-b100-47bd-a9ee-7692c988aa39"), "", null, true,
    Pair(UUID.fromString("4045e32d-d12b-43f6-9f09-df0a9df1177f"), UUID.fromString("5aca2799-d1d0-4e4d-90b9-bf3f77189bf5")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("e3453831-9bf1-4e0a-ab1d-730b091512ca"), "", null, true,
    Pair(UUID.fromString("4883542c-d7b8-47f6-811b-e46ac72fea1a"), UUID.fromString("55051727-40d7-439b-b980-e8392ac24902")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("6f45484b-99f7-4b51-8a04-b691bf7c185f"), "", null, true,
    Pair(UUID.fromString("94bb68f9-9ca3-4781-b1a1-3c905565dbcb"), UUID.fromString("cf2aae22-dea9-489f-8872-2c267ccc27a5")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("62177b6a-dd8b-4b6c-94d6-d6222329cca8"), "", null, true,
    Pair(UUID.fromString("3b86dcc0-4885-4d97-80f5-97dd5ae96813"), UUID.fromString("f2bea527-596d-4dbd-9aa8-4015f4ed36c3")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("0e5186b6-171c-4138-b128-149e09f64567"), "", null, true,
    Pair(UUID.fromString("f8962d99-7eeb-488f-8716-06fd77f490e8"), UUID.fromString("88ff59c8-1588-4811-b4ad-a8df98d9b9c7")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("ef485692-2293-4705-a5a4-3148edb7143e"), "", null, true,
    Pair(UUID.fromString("9607c112-e066-4b31-977f-94a5af21c75f"), UUID.fromString("3e3be67f-e269-4fb7-a2f7-9282c901cf7b")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("06547592-ffa3-4548-b239-074b410d5844"), "", null, true,
    Pair(UUID.fromString("258d7987-86cd-454a-900a-ff492b98ac82"), UUID.fromString("c2bdc5f4-6c39-41a1-bd4e-937098f97dda")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("b5c6521c-f593-4260-b3a2-f2aa3ccd13f7"), "", null, true,
    Pair(UUID.fromString("4c17f995-c619-400a-a024-2576ee169c0c"), UUID.fromString("5c15f6ab-c554-4600-b49b-4fe08b34eb93")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("7195d548-c0ef-4422-b70f-a6ac9d62b9bb"), "", null, true,
    Pair(UUID.fromString("dce19b6f-f2b9-4fc3-9305-7006d3fe4b57"), UUID.fromString("5599e952-b258-476f-9a7b-41048e0d5ca9")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("f93742b0-0086-4afa-9da6-51f6acfd0338"), "", null, true,
    Pair(UUID.fromString("591a20f8-0c12-4987-8058-151cc1ded8cc"), UUID.fromString("589e0368-f6a9-431b-8394-f9f4be3acf11")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("154e6702-eea8-42f2-acbd-6abfb0e1f22d"), "", null, true,
    Pair(UUID.fromString("f038d7ea-b8a3-46bf-81fb-73ee9d8ae16b"), UUID.fromString("2c0dfe57-ea23-4f4a-9dde-9e87c57301f4")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("bbf9c5d0-dbd8-46c7-9c08-90c0a88b655b"), "", null, true,
    Pair(UUID.fromString("790189a1-49e6-43f0-841f-20bffec415d3"), UUID.fromString("b81df066-0341-42f1-8f82-3efed3c66710")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("4227661f-440e-48f0-a3ee-125873245dbf"), "", null, true,
    Pair(UUID.fromString("67e56792-cd48-417a-897b-efbb59407abc"), UUID.fromString("e72de089-9478-4c91-864e-0a37c245d26c")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("ccf350b5-6a2f-4ea2-bc6b-27ad909207ca"), "", null, true,
    Pair(UUID.fromString("f1da3700-bc93-4c06-bd34-16c99f8b8ca5"), UUID.fromString("9e31c0cd-2077-44a6-beb6-606918756e94")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("7d781a58-72f4-44e6-ae10-b1c7ada06e8a"), "", null, true,
    Pair(UUID.fromString("57d87e03-4ab3-43e4-85e9-1e7cda3e256c"), UUID.fromString("75fab19a-c164-4d0e-8637-4b56c91acd32")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("9491af80-49aa-4c9f-be6f-f6bd53a7572f"), "", null, true,
    Pair(UUID.fromString("369e634b-5623-4365-a054-2062f708a02e"), UUID.fromString("15340ea1-311b-496c-93b7-0a2d3aded788")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("7f22a430-04d7-4a63-8743-23959e96e283"), "", null, true,
    Pair(UUID.fromString("369e634b-5623-4365-a054-2062f708a02e"), UUID.fromString("15340ea1-311b-496c-93b7-0a2d3aded788")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("99348490-00d2-4988-8ee9-cddbc25042cc"), "", null, true,
    Pair(UUID.fromString("7226edf8-2245-48e7-912c-1088d7ec5f8d"), UUID.fromString("b7853f6e-8e55-4606-ad98-fd4dde39056a")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("ae095fa2-f057-4cb1-8a9d-f9830e21c837"), "", null, true,
    Pair(UUID.fromString("dc319b5f-a3f2-43ec-a824-6f11d92d64b6"), UUID.fromString("00b0cb42-53ff-48fc-a87e-057b5246a341")),
    listOf(UUID.fromString("d37623f6-bd4d-4020-80c3-22e5805e1c34"), UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("e7202e25-b942-4577-942e-be5b6446d68d"), "", null, true,
    Pair(UUID.fromString("1c67bb0d-874c-46ed-bc83-2e5f3b634f1b"), UUID.fromString("366898f0-0b89-4634-9088-199f3514f19a")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("8ef4af64-01f6-44ff-b077-b69378f573bf"), "", null, true,
    Pair(UUID.fromString("69a262d5-1169-458f-aac2-f54e034e2e0a"), UUID.fromString("bf83cbd1-b7a4-48c6-9da5-d426d365d129")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
  skillTreeOf(SkillContainer(
    UUID.fromString("964ac31c-6608-45b6-b7ec-35ed5a23b5a8"), "", null, true,
    Pair(UUID.fromString("022be6a8-7c0d-448c-a547-8407b5a680fe"), UUID.fromString("6d95d57a-d81a-45c8-8442-52e91821dcc4")),
    listOf(UUID.fromString("0f673e4f-0a52-4bae-8181-ecd6c99ea012")),
    emptyList(),
  )),
)
