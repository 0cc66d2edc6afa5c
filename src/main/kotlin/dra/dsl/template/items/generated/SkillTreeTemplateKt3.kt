/*
 * Builds, once, a private SkillTree whose root is a Main component and whose 29 direct children
 * are single-node trees, each made from one SkillContainer. Each container is created, wrapped by
 * skillTreeOf with no children, and stored at the next index of a nullable array. Only after all
 * 29 slots are filled is that array cast to non-null and spread into a final skillTreeOf call
 * together with the root. Every container passes the same string, null and true, a UUID pair of
 * its own and an empty last list. Their UUID lists differ: 17 list only the shared UUID ending
 * 8ad6, while 12 list the UUID ending 52c2 before it.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Built inside run so the root, the containers and the array stay local and only the finished tree
 * is kept. The block runs once, when this file's top-level properties are initialized. Any
 * exception thrown inside it, such as IllegalArgumentException from UUID.fromString on a malformed
 * string, fails that initialization.
 */
private val tree: SkillTree =
    run {
        // Declared as Component rather than Main, so the final skillTreeOf call receives it
        // through that type. Its UUID matches no container id or pair entry in this file.
        val root: Component =
            Main(
                UUID.fromString("1158c67e-7e19-40d1-a1bd-bb8e33b30507"),
                "",
                null,
                false
            )
        // Children of the root, each a leaf skill container
        val nodes = arrayOfNulls<SkillTree>(29)
        // The array above must have exactly one slot per container. Indices 0 through 28 are
        // assigned below, so a thirtieth assignment at index 29 would throw
        // ArrayIndexOutOfBoundsException, and dropping one would leave a null slot. This first
        // container lists only the shared UUID, the pattern 17 of the 29 follow.
        val container0 =
            SkillContainer(
                UUID.fromString("d54ae29f-03a7-47c7-8ca7-9929eece047f"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("1be2c0aa-66c4-4eca-99ea-c8c4f9678535"),
                    UUID.fromString("63b3fa34-3e7e-40f5-afbc-ac473333695f")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        // skillTreeOf gets only the container here, so the stored tree has no children of its own.
        // Index 0 makes it the first child handed to the root.
        nodes[0] = skillTreeOf(container0)
        // Same shape as container0, with its own id and its own pair; its list again holds only
        // the shared UUID.
        val container1 =
            SkillContainer(
                UUID.fromString("eba5ad6e-f146-4395-98bd-c55eda51de08"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("962b00d2-e305-42bb-8434-7b967bfe7062"),
                    UUID.fromString("2c27738d-8692-4dd2-b2cb-bdf3325e948a")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        // Slots are filled strictly in index order, so each container's place among the root's
        // children equals the number in its name.
        nodes[1] = skillTreeOf(container1)
        // A third single-entry container; none of the ids or pair members repeats anywhere in this
        // file.
        val container2 =
            SkillContainer(
                UUID.fromString("95cc17dd-07ad-45e3-afcd-df46fefb25a7"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("614ab25f-b52a-4138-b7d3-78b489aa6878"),
                    UUID.fromString("9d24c6c9-e589-4c5b-b225-77b2d6c1d1cc")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[2] = skillTreeOf(container2)
        // Still the single-entry form; the two-entry form first appears at the next container.
        val container3 =
            SkillContainer(
                UUID.fromString("07bc91b0-ff42-4a51-94e4-03f310a4a604"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("ac5f22b5-4cc6-4cd0-88d1-7544628f3dd1"),
                    UUID.fromString("7edb17e8-e514-4a7a-888d-b8a560ba69a1")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[3] = skillTreeOf(container3)
        // First container whose list has two entries: the UUID ending 52c2 comes before the shared
        // one, so anything reading the list by position sees it first.
        val container4 =
            SkillContainer(
                UUID.fromString("2b6925a8-299d-431a-bfda-0fcda0c57adc"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("5fdc14f2-13f1-48ff-b0ad-cd2df69de2d7"),
                    UUID.fromString("e76177f5-57a8-4a2b-bc90-dfab3fa0f748")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        // Index 4 is the first of the 12 children whose container carries the two-entry list.
        nodes[4] = skillTreeOf(container4)
        // Same two-entry list, in the same order, as container4.
        val container5 =
            SkillContainer(
                UUID.fromString("fd742757-d7c8-4b16-a4f9-68a1d4998e78"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("5a16b2e5-396f-446e-8d1e-dfd9a8863d27"),
                    UUID.fromString("72769ec5-53a6-404d-be65-1139de2841c2")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[5] = skillTreeOf(container5)
        // Back to the single-entry list. Indices 6 to 9 all use it.
        val container6 =
            SkillContainer(
                UUID.fromString("94ba94e5-d368-4a34-9776-01d3fc618b2d"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("54380cff-147d-4ae3-83de-4996fb82047b"),
                    UUID.fromString("ddf1693f-1db5-4157-8343-4d0aaac04af8")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[6] = skillTreeOf(container6)
        // Single-entry list; only its id and pair set it apart from container6.
        val container7 =
            SkillContainer(
                UUID.fromString("308c04e8-164e-44b2-9729-e29dffe2528d"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("b8bf9c7d-4fbb-478f-aecd-3d2f62060728"),
                    UUID.fromString("0eb87f90-c2c4-4e3b-8d97-b54159e4c61d")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[7] = skillTreeOf(container7)
        // Single-entry list, like its neighbours at indices 6, 7 and 9.
        val container8 =
            SkillContainer(
                UUID.fromString("1ff01fbe-4fbd-4427-bbc6-8a381d5ceff7"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("b80bfe81-91d8-4a8a-91eb-07e9a994b784"),
                    UUID.fromString("018f22c4-d37e-443f-acfc-515d64e4c563")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[8] = skillTreeOf(container8)
        // Last of the four single-entry containers in a row before the two-entry form returns.
        val container9 =
            SkillContainer(
                UUID.fromString("de00436b-309c-4540-a46c-3d413a6f5b11"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("5d5fbd69-d021-4090-aaf5-f0f5561ba66a"),
                    UUID.fromString("4e6947fe-8f6b-4145-8850-2d507a26acc1")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[9] = skillTreeOf(container9)
        // Two-entry list again, 52c2 first, then the shared UUID. Indices 10 and 11 both use it.
        val container10 =
            SkillContainer(
                UUID.fromString("b64456bf-fc93-4d77-a184-1a75c3288be9"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("4ec0cc1a-92e3-4719-b532-c0cd65d16967"),
                    UUID.fromString("b3712fe1-a447-42d0-bfc0-9fda68771de9")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[10] = skillTreeOf(container10)
        // Two-entry list, matching container10 in content and order.
        val container11 =
            SkillContainer(
                UUID.fromString("2aa597e0-ee68-4e2f-a6b6-f4cb064c4ee4"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("8116cc21-1414-487d-b30a-7588316cb659"),
                    UUID.fromString("11abbd04-5596-4ac0-99b7-e6d6e8c5b08c")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[11] = skillTreeOf(container11)
        // Single-entry list. Indices 12 to 14 use it.
        val container12 =
            SkillContainer(
                UUID.fromString("3434b2b4-b01d-44ed-b76b-32aaeee48102"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("ab782306-84b9-4a8f-ac82-6b830414f742"),
                    UUID.fromString("0337ae8d-d6ee-4119-85ec-47522c1105f3")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[12] = skillTreeOf(container12)
        // Single-entry list; its id and pair are its only differences from container12.
        val container13 =
            SkillContainer(
                UUID.fromString("8501a2f8-fc30-4583-8615-68547127c9d1"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("445c7d87-e8a6-4e84-ab45-4de3be073735"),
                    UUID.fromString("0ae604cf-3a25-4486-9048-8baad8b303f4")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[13] = skillTreeOf(container13)
        // Last single-entry container before the longest two-entry run, indices 15 to 18.
        val container14 =
            SkillContainer(
                UUID.fromString("f46a9c66-76f2-41a1-aa1d-f26cfbfc4c49"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("563b8c10-d519-49ed-a952-97fbfa8abccd"),
                    UUID.fromString("3f3b0a2e-79bc-47d2-8a7d-f2728d46e7c2")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[14] = skillTreeOf(container14)
        // Two-entry list; first of four consecutive containers that carry it.
        val container15 =
            SkillContainer(
                UUID.fromString("328ebc48-8f3b-468b-a615-8b594e0a4b47"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("0f72bc14-98a8-4c51-b792-3279ed5fe8b4"),
                    UUID.fromString("5b0fe795-3e50-40ae-8828-e0e682d7305f")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[15] = skillTreeOf(container15)
        // Two-entry list, same order as container15.
        val container16 =
            SkillContainer(
                UUID.fromString("fddb6964-be37-4d6f-993f-0b9f8074eddb"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("74b74273-1643-42a5-9cdd-8849e7cadd5c"),
                    UUID.fromString("129b1632-6f55-4f2d-a18d-97bf01697b7e")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[16] = skillTreeOf(container16)
        // Two-entry list, same order as container15.
        val container17 =
            SkillContainer(
                UUID.fromString("e44b8ef7-d9ad-44e0-853c-62c8841128d1"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("341c2653-71ce-4c68-adf4-ad91bb5f9144"),
                    UUID.fromString("ca833a5f-6e9c-426e-bb3a-761fa560fe79")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[17] = skillTreeOf(container17)
        // Last of the four consecutive two-entry containers.
        val container18 =
            SkillContainer(
                UUID.fromString("055b95c9-737a-4b7e-acd6-0d35976446b1"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("2fc4a4ab-20cb-4aef-9555-24c8a419a6e0"),
                    UUID.fromString("7aa6ef50-7cf3-4ff9-afac-439f55bddb3c")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[18] = skillTreeOf(container18)
        // Single-entry list; indices 19 to 21 use it.
        val container19 =
            SkillContainer(
                UUID.fromString("ef9a3237-4fdb-4195-ae16-a035b32b6c9d"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("f3c4e67d-9824-4433-99ea-e2a9eb89139d"),
                    UUID.fromString("4c224253-9627-473c-ae11-263bd296288d")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[19] = skillTreeOf(container19)
        // Single-entry list, like container19.
        val container20 =
            SkillContainer(
                UUID.fromString("417bec86-5ca1-48d8-ba53-ac470accf895"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("69f1ee03-cbc9-403c-9441-4642ae2cd179"),
                    UUID.fromString("e87657d7-fab6-4f48-b552-5253cb4fea1b")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[20] = skillTreeOf(container20)
        // Single-entry list; the two-entry form follows at indices 22 and 23.
        val container21 =
            SkillContainer(
                UUID.fromString("807190b0-5a9d-418f-a6dc-bfc065368149"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("2be12426-790e-44bc-a050-2bcdd9973699"),
                    UUID.fromString("46ca0320-babb-42a1-809e-dba6388ea87a")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[21] = skillTreeOf(container21)
        // Two-entry list, 52c2 first.
        val container22 =
            SkillContainer(
                UUID.fromString("23bc1a2c-1905-4f32-98e1-63cf43ebc4a9"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("05db6916-dc39-4d37-a821-adb28c9de55c"),
                    UUID.fromString("02e5c365-9f67-4cb9-86be-3b7194a1f42a")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[22] = skillTreeOf(container22)
        // Two-entry list, same as container22.
        val container23 =
            SkillContainer(
                UUID.fromString("9555d087-aeb0-46aa-90cf-4e5fe596df65"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("a9a1e6e5-18c8-496a-84b9-cd741022c17d"),
                    UUID.fromString("3eb5c115-8162-4df4-aeae-e3e6ee5607aa")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[23] = skillTreeOf(container23)
        // Single-entry list; indices 24 and 25 use it.
        val container24 =
            SkillContainer(
                UUID.fromString("517a4da3-489b-4472-9225-5a99fbe375ab"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("8d2fa5c4-7fe6-488b-9688-bdab8ea1139d"),
                    UUID.fromString("e77a8c72-cae7-4343-866c-735aea033484")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[24] = skillTreeOf(container24)
        // Single-entry list, like container24.
        val container25 =
            SkillContainer(
                UUID.fromString("5313d410-dc2c-47b3-97a9-3c6c6b52d76d"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("7e055ffa-a4ff-4b50-ae65-1fcd21569a11"),
                    UUID.fromString("33be0bed-42f4-4dc9-82f7-709423eaa702")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        nodes[25] = skillTreeOf(container25)
        // Two-entry list; indices 26 and 27 use it.
        val container26 =
            SkillContainer(
                UUID.fromString("d37c531a-13fc-4346-b923-87d1756fccc2"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("3502e346-36ad-4f59-a682-98f5d48fca86"),
                    UUID.fromString("eea73e0f-8a32-40dc-9d68-ad26db235d34")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[26] = skillTreeOf(container26)
        // Two-entry list. This is the last of the 12 such containers: indices 4, 5, 10, 11, 15 to
        // 18, 22, 23, 26 and 27.
        val container27 =
            SkillContainer(
                UUID.fromString("53c09475-0855-4d8d-acf5-5cc97d8fb673"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("cc6d7cfb-723c-4071-822d-b9892d37d65f"),
                    UUID.fromString("517ef897-0f42-402e-a70b-b8f1f3210ed6")
                ),
                listOf(
                    UUID.fromString("70a63a8d-46fb-4745-9e80-a8de226352c2"),
                    UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")
                ),
                emptyList()
            )
        nodes[27] = skillTreeOf(container27)
        // Final container, with a single-entry list. Adding a container after it also means
        // raising the array size above 29.
        val container28 =
            SkillContainer(
                UUID.fromString("ce8ca377-cd1c-4496-8b2c-b346df8c5cf4"),
                "",
                null,
                true,
                Pair(
                    UUID.fromString("b7b1f646-aee3-4e78-9171-5a21f4e6569e"),
                    UUID.fromString("6139cd4b-856d-4a94-988b-7a076c5e7d80")
                ),
                listOf(UUID.fromString("39c2d799-087d-482b-84b2-08c2c6fb8ad6")),
                emptyList()
            )
        // Filling index 28 completes the array. The cast below relies on no slot being left null.
        nodes[28] = skillTreeOf(container28)
        // The unchecked cast changes only the static element type from SkillTree? to SkillTree. It
        // holds at runtime because arrayOfNulls<SkillTree> already creates a SkillTree array, and
        // every slot 0 to 28 was assigned above. The spread operator passes a copy of the array as
        // the vararg children, so the root receives the 29 leaves in index order. This call's
        // result is the value run returns into tree.
        @Suppress("UNCHECKED_CAST")
        skillTreeOf(root, *(nodes as Array<SkillTree>))
    }
