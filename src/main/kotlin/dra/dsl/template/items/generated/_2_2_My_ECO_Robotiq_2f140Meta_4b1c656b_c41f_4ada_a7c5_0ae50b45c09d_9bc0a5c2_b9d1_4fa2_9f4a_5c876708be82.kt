/*
 * Declares one template as a TemplateMeta singleton: an identity UUID pair, three label strings,
 * two workcell item sets named Robotiq and Pallet, a skill tree and four robot models. The tree is
 * one Main root followed by 29 SkillContainer subtrees. They are built through the file-private
 * Main and SkillContainer wrappers, which rename their arguments onto the skill classes' own
 * parameters. Each container's set list holds UUIDs equal to the set UUIDs declared in the object:
 * 8083263d-37e0-406f-9d9b-ed6f700e3c2b for Robotiq and 1a19e488-826b-49b0-a2c2-147a4b82b72b for
 * Pallet. Changing a set UUID in one place only breaks that match.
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
 * Here the NameCode name keeps the 2_2 prefix, unlike the screw driver templates. The Pallet item
 * set's UUID pair is shared with the Schmalz, Zimmer and OnRobot templates, while each template
 * gives that set its own UUID. tree is unqualified and not imported, so it resolves within this
 * package.
 */
object _2_2_My_ECO_Robotiq_2f140Meta_4b1c656b_c41f_4ada_a7c5_0ae50b45c09d_9bc0a5c2_b9d1_4fa2_9f4a_5c876708be82 : TemplateMeta(
    Pair(
        UUID.fromString(
            "4b1c656b-c41f-4ada-a7c5-0ae50b45c09d"
        ),
        UUID.fromString(
            "9bc0a5c2-b9d1-4fa2-9f4a-5c876708be82"
        ),
    ),
    "2_2 My ECO Robotiq_2f140",
    NameCode(
        name = "2_2 My ECO Robotiq_2f140",
    ),
    "2_2 My ECO Robotiq_2f140",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "8083263d-37e0-406f-9d9b-ed6f700e3c2b"
            ),
            Pair(
                UUID.fromString(
                    "abbab691-6097-4904-8a87-0d6b5af055e0"
                ),
                UUID.fromString(
                    "9963dbff-6231-401e-9d6f-9a54c7a357c0"
                ),
            ),
            "Robotiq",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "1a19e488-826b-49b0-a2c2-147a4b82b72b"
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
 * Because it is private, this helper is seen only in this file, so each template file in the
 * package can declare its own NameCode helper without a clash. It forwards the string given as
 * name into NameCode's code parameter and passes no other NameCode argument. With the call above,
 * code becomes 2_2 My ECO Robotiq_2f140, the same text as both label strings.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)

/**
 * The outer skillTreeOf takes the Main first and then each container wrapped in its own
 * single-argument skillTreeOf, so no container subtree is given further subtrees. The subtrees are
 * handed over in the order they are written. Every container passes an empty name, a null
 * nameCode, locked = true and an empty freeChildLinks. They differ only in their own id, their
 * position pair, and whether freeParentLinks holds the Pallet set before the Robotiq set or the
 * Robotiq set alone. The Main instead passes locked = false.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("931ecc93-6e54-4136-a975-3fbc7e50fd3f"),
        "",
        null,
        locked = false
    ),
    
    skillTreeOf(
        SkillContainer(
            UUID.fromString("46119352-1f97-407e-8dc6-ecbe187575b1"),
            "",
            null,
            position = Pair(
                UUID.fromString("b3250f3b-b5db-4e5f-9c49-2639be68db80"),
                UUID.fromString("549f0046-e33d-459b-8372-33e23e02e006")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("95b9a472-499c-4b58-8955-75822eaaa9e8"),
            "",
            null,
            position = Pair(
                UUID.fromString("0cb8e6d4-dfeb-41bf-b4c5-e2a13f0eefb4"),
                UUID.fromString("feba529c-4495-4eb6-af5d-83fe12dc2c5d")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("8b8fbd0f-b670-4708-b5ff-ae94a19fd9f3"),
            "",
            null,
            position = Pair(
                UUID.fromString("80a14613-3386-4954-bc1c-aacef3525ae7"),
                UUID.fromString("3ebfd9df-9566-462d-a117-90b860b7606c")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("a48c4e28-8402-4645-9039-203923670ea4"),
            "",
            null,
            position = Pair(
                UUID.fromString("0226fdfc-ec6e-4583-bd6d-02658a73ccab"),
                UUID.fromString("ae4f96ae-51c4-4778-a034-c5a723d1f0f6")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("f9d706e8-5c1d-4aca-af4e-ae843f5c13bf"),
            "",
            null,
            position = Pair(
                UUID.fromString("244b13f2-9eda-4db9-9158-e25ee6f4c3b6"),
                UUID.fromString("9a492c28-9fbc-49c9-81d1-ff02e2541ea6")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("a88df3b1-8726-485a-a68f-8f5b4a53631b"),
            "",
            null,
            position = Pair(
                UUID.fromString("2019844f-35fa-4dbc-bb7c-73b93c6d0f4e"),
                UUID.fromString("6b3d0749-914f-413a-bea7-2bef71f650c5")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("519e9db4-1507-4a62-a996-001b486eb6d7"),
            "",
            null,
            position = Pair(
                UUID.fromString("9807e10e-0db1-40eb-a7a8-8e6e5a2b07c6"),
                UUID.fromString("340b89bb-675f-4fd5-853b-c57d2c29c92a")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("f98fa108-90a3-472c-8a98-8150ef8d73c2"),
            "",
            null,
            position = Pair(
                UUID.fromString("5226aeed-1163-49d7-bbe2-d38dd202cf94"),
                UUID.fromString("f946efe6-0b93-420a-8e65-391adbfca73d")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("8cf2ef94-0a34-4998-8d22-b3291389e475"),
            "",
            null,
            position = Pair(
                UUID.fromString("8039b673-b13c-4d11-a19a-9bf30f38f087"),
                UUID.fromString("ddc4ad07-2393-4c34-87f9-5e56c28a6d98")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("58e13898-de4a-4c6d-abe8-920d9a88debf"),
            "",
            null,
            position = Pair(
                UUID.fromString("768cb46e-e818-480f-8aa3-a50e65cd7f99"),
                UUID.fromString("3d20ae69-3354-4cd1-bcf4-a15d7a6691d1")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("b7c87908-2dd4-4aa5-8260-1cf971b3de3d"),
            "",
            null,
            position = Pair(
                UUID.fromString("96243319-773e-4c6f-8bc9-0277e2d0f58b"),
                UUID.fromString("c86ff0e5-7878-4cb7-8c1f-2d1174ffc153")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("587b835e-6645-4a21-81cb-571f33974c86"),
            "",
            null,
            position = Pair(
                UUID.fromString("0ec72da1-c01b-49b2-9925-6a13fbb1ad42"),
                UUID.fromString("87a56114-0b3b-42d5-836f-fec9454b6a75")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("afb62b8f-4b7e-45b3-9d3f-21533d8c0970"),
            "",
            null,
            position = Pair(
                UUID.fromString("ca64fada-1552-45ab-9341-ec7c24ae1dcb"),
                UUID.fromString("dfa3314c-576c-4993-8d14-dd3b16a9103a")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("71cf0519-731e-47fd-b837-63236aadee9f"),
            "",
            null,
            position = Pair(
                UUID.fromString("c486975d-ab6a-449a-b6ef-0371f93f27c5"),
                UUID.fromString("24de9f41-14c8-4cd5-8c78-889f612f3148")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("27075988-d027-41d6-adc0-377db3aff5aa"),
            "",
            null,
            position = Pair(
                UUID.fromString("9a33734c-49df-4c92-8eaa-e6db3861caf2"),
                UUID.fromString("4b2dc501-70db-40b0-b126-b1796c928d69")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("0df5eb36-2c50-494d-aaae-83beef83924b"),
            "",
            null,
            position = Pair(
                UUID.fromString("54c0d30a-b119-4ff8-b9fb-51bfce79b1f0"),
                UUID.fromString("b3cf0cb6-e9f6-4c68-85f6-d01233b8fe8c")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("bf950cb3-2bde-471c-ac8c-5a5ad2f83b06"),
            "",
            null,
            position = Pair(
                UUID.fromString("841436d3-ab9c-477a-b51d-dbc3acdac9be"),
                UUID.fromString("f4469ecc-ee77-4022-9ff0-3adcc63b6b6d")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("5f30b12d-4539-4bd7-93fb-7777012daec3"),
            "",
            null,
            position = Pair(
                UUID.fromString("8e7d2df9-e496-4a08-84af-50a189a58e44"),
                UUID.fromString("52817c08-ee9b-4a9e-a3e1-63772d2edb5d")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("6070b698-a0c1-4094-afd9-64fec61330a5"),
            "",
            null,
            position = Pair(
                UUID.fromString("df0ddf24-a3a7-427e-88c1-273ecca6ed82"),
                UUID.fromString("4b41cea9-992a-41da-a107-c5b585d8c57d")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("4210d1a8-9009-4983-a64a-b518641c2bcd"),
            "",
            null,
            position = Pair(
                UUID.fromString("c5a6752a-e941-44e2-92ac-7df2d3c49373"),
                UUID.fromString("b95a88e6-1ea5-4784-8bc2-69cafcd249a6")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("4008799f-1225-4bca-b90e-9160301e6902"),
            "",
            null,
            position = Pair(
                UUID.fromString("d9daa5bd-6861-4d18-8384-2f4f4bb9eeb7"),
                UUID.fromString("67e8d113-1084-4ef4-9c9d-3aa48f820670")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("23ee4796-8cdb-492d-8697-f52ac592a81d"),
            "",
            null,
            position = Pair(
                UUID.fromString("270eb85b-f486-4b7e-ad83-9446b18de6f9"),
                UUID.fromString("3073af9b-4f81-4730-a1e6-b8b7660872dd")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("d6d8d340-d15d-48ff-bd74-3f5746155778"),
            "",
            null,
            position = Pair(
                UUID.fromString("79be2800-3b19-48f2-98a8-e7e7feccd284"),
                UUID.fromString("c06bbcb5-5719-478d-8fab-cde79b5bec8f")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("c1c9a419-e40c-4638-bbc7-12b5ac744813"),
            "",
            null,
            position = Pair(
                UUID.fromString("1bf3343d-ba48-49d2-a3b2-5e606929717f"),
                UUID.fromString("dbc58fac-69b3-4a35-969e-153bd2ef481f")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("35a7d94f-f923-4e4c-81ab-fdba4b1a38e3"),
            "",
            null,
            position = Pair(
                UUID.fromString("34dbce3c-44cc-4b5b-b6f3-027de37ff62b"),
                UUID.fromString("73ebc9b8-77c6-49f9-94bf-e3a79d05cc03")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("08d595d1-ecb1-44cd-ac2c-4c384291a658"),
            "",
            null,
            position = Pair(
                UUID.fromString("ede4cf3a-e8c0-4f35-9fa7-5a1908015477"),
                UUID.fromString("eb0c8ed0-2e7b-4063-8f1e-ea7999f17f8a")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("953074c1-4ac2-433d-a672-32c003399fdb"),
            "",
            null,
            position = Pair(
                UUID.fromString("939642ee-1ee5-4e1e-a9da-5359943daf48"),
                UUID.fromString("ac7046fa-c126-4745-bdf8-205fcd8dee85")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("961ee04e-9bcb-4ea6-b642-e76bc5da5cf3"),
            "",
            null,
            position = Pair(
                UUID.fromString("3b26f1fb-09ac-4a15-a525-760fe4c693aa"),
                UUID.fromString("b7965479-642b-443d-8705-6a18a61d175d")
            ),
            freeParentLinks = listOf(
                UUID.fromString("1a19e488-826b-49b0-a2c2-147a4b82b72b"),
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("4d4c76e0-01ac-4228-8b78-6d1d11aed73e"),
            "",
            null,
            position = Pair(
                UUID.fromString("0ccc9c52-1b8d-4534-9ac2-b364eb7a9079"),
                UUID.fromString("1ae71e63-51e3-4254-a28f-b9be774fc0f7")
            ),
            freeParentLinks = listOf(
                UUID.fromString("8083263d-37e0-406f-9d9b-ed6f700e3c2b")
            ),
            freeChildLinks = emptyList(),
            locked = true
        )
    )
)

/**
 * The value passed as locked is forwarded unchanged as visible, and nameCode passes through as a
 * nullable String. The only call in this file passes locked = false, so the Main gets visible =
 * false, while every SkillContainer passes locked = true and gets visible = true. Editing a locked
 * argument in the tree therefore changes visibility and no other flag.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, locked: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = locked)
/**
 * Maps the tree's argument names onto dra.dsl.skill.SkillContainer: locked goes to visible,
 * position to skillPrimaryKey, freeParentLinks to workcellItemSetIds and freeChildLinks to
 * uiReferences. The id, name and nameCode arguments pass straight through. No parameter has a
 * default, so each call supplies all seven. Example: the eighth container's freeParentLinks,
 * 1a19e488-826b-49b0-a2c2-147a4b82b72b then 8083263d-37e0-406f-9d9b-ed6f700e3c2b, arrives as
 * workcellItemSetIds in that order, naming the Pallet set and then the Robotiq set. A container
 * listing only 8083263d-37e0-406f-9d9b-ed6f700e3c2b names the Robotiq set alone.
 */
private fun SkillContainer(id: java.util.UUID, name: String, nameCode: String?, locked: Boolean, position: Pair<java.util.UUID, java.util.UUID>, freeChildLinks: List<dra.dsl.skill.UiReference>, freeParentLinks: List<java.util.UUID>) = dra.dsl.skill.SkillContainer(id = id, name = name, nameCode = nameCode, visible = locked, skillPrimaryKey = position, workcellItemSetIds = freeParentLinks, uiReferences = freeChildLinks)
