/*
 * Declares one template as a TemplateMeta singleton with an identity UUID pair, matching label
 * strings, a Schmalz and a Pallet workcell item set, a skill tree and four robot models. The tree
 * is written receiver-first: the Main is cast to Component and given 24 SkillContainer subtrees
 * through the file-private Component.skillTreeOf extension. File-private Main and SkillContainer
 * wrappers translate argument names such as enable, resource and actions into the skill classes'
 * parameters. The actions lists carry e83b5e89-2074-4407-a240-04d839ec6401 and, in some
 * containers, e5e0f2d6-a245-4788-be38-5034b279e382, which are the two set UUIDs declared in the
 * object.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * All four robot models are listed, as in the other templates here. A malformed UUID string makes
 * UUID.fromString throw IllegalArgumentException during object initialisation, so this template
 * fails on first access rather than at build time. Pallet uses the same UUID pair as the Robotiq
 * template.
 */
object _2_2_My_ECO_Schmalz_FXCBMeta_f8204412_cbb8_496d_b107_de6c07f98a5d_8a808f96_4866_4915_bc87_13e6c479dd09 : TemplateMeta(
    Pair(
        UUID.fromString(
            "f8204412-cbb8-496d-b107-de6c07f98a5d"
        ),
        UUID.fromString(
            "8a808f96-4866-4915-bc87-13e6c479dd09"
        ),
    ),
    "2_2 My ECO Schmalz_FXCB",
    NameCode(
        name = "2_2 My ECO Schmalz_FXCB",
    ),
    "2_2 My ECO Schmalz_FXCB",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "e83b5e89-2074-4407-a240-04d839ec6401"
            ),
            Pair(
                UUID.fromString(
                    "77c2a8b0-690b-46ff-8b23-47c7b354bf0b"
                ),
                UUID.fromString(
                    "ec4df98a-0e68-421f-a419-e20bf24347c6"
                ),
            ),
            "Schmalz",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "e5e0f2d6-a245-4788-be38-5034b279e382"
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
 * Maps the name argument onto NameCode's code parameter and sets nothing else. Because it is
 * private, it is seen only in this file and does not collide with the same-named helper in the
 * other template files of this package. Here code becomes 2_2 My ECO Schmalz_FXCB.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)

/**
 * This tree is built once, when the file's class first loads. A malformed string passed to
 * UUID.fromString throws IllegalArgumentException at that point, so any typo in these literals
 * fails the first read of tree, not the line where the typo sits.
 */
private val tree: SkillTree = (Main(
    identifier = UUID.fromString("dca34895-f3b8-4147-b9d1-c779f1b1d334"),
    label = "",
    description = null,
    enable = false,
) as Component).skillTreeOf(
    SkillContainer(
        identifier = UUID.fromString("ee116823-69af-49b6-8c45-51e8772a1a34"),
        label = "",
        resource = UUID.fromString("59ea3190-7d5b-4c5b-a747-210f35205a85") to UUID.fromString("d53cde08-13a0-44d1-9b9d-bab4721a8656"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("ecc24e53-ef34-4e91-b23d-9355fd9a9b88"),
        label = "",
        resource = UUID.fromString("f38d7c26-a922-489e-9df1-42a9f9fcba47") to UUID.fromString("a0a7be81-7d15-48ac-9315-533b1ef40c33"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("45544c43-9879-41e3-a448-61024eb2585d"),
        label = "",
        resource = UUID.fromString("319ee18e-c550-4ba0-9ee6-6c23bcc5c730") to UUID.fromString("b9e6e3e9-ecf4-409d-9503-048211dca042"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("9da360e5-1c5f-47dd-b85c-5faf237fd1f7"),
        label = "",
        resource = UUID.fromString("636824c7-8406-4cfb-a5d9-01b7fada197c") to UUID.fromString("ef6ea587-519e-4e50-a116-cf754e5cb5d9"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("cc1a29c7-b6f2-4566-b3d8-bb382d610e29"),
        label = "",
        resource = UUID.fromString("954f9df9-7227-4054-84a9-c41f055656d6") to UUID.fromString("c35212d6-a8f0-4ece-bde0-23a46dd107ab"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("0075a3b6-6566-4d5a-b73c-f5f71467fc79"),
        label = "",
        resource = UUID.fromString("a3768213-1e98-4477-bd73-6c59523162ad") to UUID.fromString("576c472d-05b0-4404-89f8-c364ddfef3a9"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("ba6b83e5-8343-45e0-9528-b1334c390ce1"),
        label = "",
        resource = UUID.fromString("db60f796-7d41-4213-b914-deb5b9c7facc") to UUID.fromString("4d07270f-1985-4656-ae30-8ed7553bf328"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("88d6d8a6-0130-49cd-954e-21cb0c082cf6"),
        label = "",
        resource = UUID.fromString("d986613f-ec0f-42ed-821e-f2bb5b744ab6") to UUID.fromString("55b43c3a-913b-42bb-b1b4-853c2bc6b44e"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("aff05f5b-1f5c-4649-8c32-6ce239dbcdfa"),
        label = "",
        resource = UUID.fromString("b090454a-4dc0-45e7-a873-022cfbcd4c35") to UUID.fromString("4724b98f-106a-41e7-a5bf-b1b0c1ee50da"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("bdfe3c12-acc2-4df6-88fb-c3fd744492dd"),
        label = "",
        resource = UUID.fromString("3c03373b-4138-4e4d-8fe0-6381124f7a41") to UUID.fromString("6b9114a4-c467-4942-af46-aee191d6d714"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("67b19e0d-69bc-43f6-9656-3c1edb2b0882"),
        label = "",
        resource = UUID.fromString("2a0c52fa-e62c-4a97-8064-4763a8b29623") to UUID.fromString("38a7599c-5ebc-4750-b0a1-1a93450cbd53"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("65ee6d6a-2f56-433d-87c5-3bfb1efb14bc"),
        label = "",
        resource = UUID.fromString("cf3c5350-7a4b-46b0-9f22-d95515fd0d9b") to UUID.fromString("55eedbb3-4487-4f69-8ee6-b50e10d4e54e"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("e36134bc-e188-4d0a-9a24-f8a409efd1c0"),
        label = "",
        resource = UUID.fromString("7f1a657a-01ff-4573-bf74-aeb40e843742") to UUID.fromString("c48e6bc0-a954-4e3a-921a-81995272f22d"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("939d0867-1901-4f70-8167-85c6eeb31bb9"),
        label = "",
        resource = UUID.fromString("628da3e2-1d3a-4927-b683-3e29f4989938") to UUID.fromString("22b13401-21fd-4ed7-a28c-1b76c5b4142e"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("ffef5cde-0573-4136-9a19-675ba1dda6b9"),
        label = "",
        resource = UUID.fromString("ed2a2268-1123-45e1-a818-c2b53501470a") to UUID.fromString("b3feccac-de1b-43a8-b539-e96a6fabd6cd"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("169c8702-96ff-44d6-85e5-53351e8ef426"),
        label = "",
        resource = UUID.fromString("fa74307f-a197-4262-9f8b-6c5bd5984ffa") to UUID.fromString("be0bfec7-21e9-4d93-a254-ae7d072ae506"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("0f7b58ab-c8af-4e4d-b01c-f50e9f11175f"),
        label = "",
        resource = UUID.fromString("0268aff2-100f-4d0f-a48e-8de59a739f87") to UUID.fromString("fcce41ae-9de4-4210-859f-4df42073e399"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("0d763270-d31b-4804-a205-d60800b52d6a"),
        label = "",
        resource = UUID.fromString("170c1e32-092f-41f3-b473-83c26c8ba020") to UUID.fromString("c1e9edf1-c7b0-4277-b0b5-56a62d2a5c90"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("7ca5c55d-8a30-4240-9d17-e136f22201a9"),
        label = "",
        resource = UUID.fromString("89802ed6-c721-4ced-b6f3-e28135a49ff6") to UUID.fromString("df846bcb-8a78-4b1c-bb07-b26bb0dbd1a9"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("19d1f383-00d1-43bc-b17c-cc894916bbfd"),
        label = "",
        resource = UUID.fromString("63f8026a-8974-4427-85e5-959d1bb84f6c") to UUID.fromString("37afeba9-6373-4cbc-956e-befea369a728"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("882ee29d-f9d1-4757-9a08-4c4f0a606d70"),
        label = "",
        resource = UUID.fromString("5d375252-bd83-4c8f-a6de-be542f592036") to UUID.fromString("9f96c69e-61bf-42ec-990c-d9d7138fd17e"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("ac73910a-5f2c-40e4-bd05-00cddd025d0d"),
        label = "",
        resource = UUID.fromString("05594bf9-2f4e-4af0-ba00-0f100fb9221f") to UUID.fromString("e71e1e3b-2c0a-410e-97c8-784baea1b0b0"),
        enable = true,
        actions = listOf(UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("aaff2045-2d1b-4fe3-9637-8645467bace4"),
        label = "",
        resource = UUID.fromString("28dfff34-c2b2-477b-82b4-fbf69b219a3e") to UUID.fromString("667f7968-3e91-43d9-9e9b-15d7dcc9439c"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
    SkillContainer(
        identifier = UUID.fromString("bf71c8ed-b510-455f-8aef-554a7b1937bf"),
        label = "",
        resource = UUID.fromString("c65082c1-8138-411c-8592-d436847c8fc6") to UUID.fromString("44e4b331-b32f-4c56-af8d-c11be9e2097f"),
        enable = true,
        actions = listOf(UUID.fromString("e5e0f2d6-a245-4788-be38-5034b279e382"), UUID.fromString("e83b5e89-2074-4407-a240-04d839ec6401")),
        description = null,
        skills = emptyList(),
    ).skillTreeOf(),
)

/**
 * Turns node.skillTreeOf(a, b) into dra.dsl.skill.skillTreeOf(node, a, b). The receiver goes
 * first, and the spread operator passes the children in their written order. Each container in
 * this file calls it with no arguments, so only the container itself is passed on. The Main call
 * passes all 24 container subtrees. The receiver type is Component, and the tree casts its Main to
 * Component before making the call.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Renames arguments for dra.dsl.skill.Main: identifier becomes id, label becomes name, description
 * becomes nameCode and enable becomes visible. The only call here passes label = "", description =
 * null and enable = false. The root is therefore built with an empty name, no nameCode and visible
 * = false. That is the opposite of the containers, which all pass enable = true.
 */
private fun Main(identifier: java.util.UUID, label: String, description: String?, enable: Boolean) = dra.dsl.skill.Main(id = identifier, name = label, nameCode = description, visible = enable)
/**
 * Renames arguments for dra.dsl.skill.SkillContainer: identifier to id, label to name, description
 * to nameCode, enable to visible, resource to skillPrimaryKey, actions to workcellItemSetIds and
 * skills to uiReferences. None has a default, so every call spells out all seven. Example: the
 * fifth container passes actions e5e0f2d6-a245-4788-be38-5034b279e382 then
 * e83b5e89-2074-4407-a240-04d839ec6401. These arrive as workcellItemSetIds naming the Pallet set
 * and then the Schmalz set. The first container's single e83b5e89-2074-4407-a240-04d839ec6401
 * names the Schmalz set alone. Wherever both appear, the Pallet entry comes first.
 */
private fun SkillContainer(identifier: java.util.UUID, label: String, description: String?, enable: Boolean, resource: Pair<java.util.UUID, java.util.UUID>, actions: List<java.util.UUID>, skills: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = identifier, name = label, nameCode = description, visible = enable, skillPrimaryKey = resource, workcellItemSetIds = actions, uiReferences = skills)
