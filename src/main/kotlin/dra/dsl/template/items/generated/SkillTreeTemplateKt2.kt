/*
 * Builds a fixed two-level skill tree from hard-coded UUID literals, with a Main node at the root
 * and ten SkillContainer nodes beneath it. Each container is assembled from a pair of trigger
 * UUIDs and a list of statement UUIDs. Each container is then wrapped in its own childless tree,
 * and all ten are attached to the root in one skillTreeOf call. Several trigger and statement
 * UUIDs repeat across containers, so changing a shared literal means changing every copy of it.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

// Root component with ten leaf containers as its direct children
private val tree: SkillTree = run {
    // The tree's root component
    val rootComponentUuid = UUID.fromString("88f8da2d-9303-4a93-9cd5-0cadec32f600")
    // Unlike all ten containers, the root passes false in its fourth position and has no trigger
    // or statements.
    val rootComponent = Main(rootComponentUuid, "", null, false)

    // Skill component 1
    val container1Trigger = Pair(UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"), UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4"))
    // UUID.fromString throws IllegalArgumentException on a malformed literal. Because this runs
    // inside a top-level initializer, that error would surface when the file's properties are
    // first initialized.
    val container1Statement1 = UUID.fromString("c2ca1ac7-a756-4c3e-8d28-824f9e1247d5")
    // The second statement is written inline rather than held in a variable, and it equals
    // container 7's second statement.
    val cotainer1Component1 = SkillContainer(UUID.fromString("313f471a-72aa-42d4-97d2-52756ba6d530"), "", null, true, container1Trigger, listOf(container1Statement1, UUID.fromString("d9ecf3e1-75fc-474e-bad7-9496f929f0cf")), emptyList())

    // Skill component 2
    val container2Trigger = Pair(UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"), UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba"))
    val container2Statement1 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c")
    // This statement UUID is shared by containers 2, 3, 5, 7, 8 and 9. Containers 2, 3, 8 and 9
    // are the only ones with a non-empty label.
    val cotainer2Component1 = SkillContainer(UUID.fromString("73c990c1-a037-454e-baf9-aea80cada13e"), "Check TC Ready", null, true, container2Trigger, listOf(container2Statement1), emptyList())

    // Skill component 3
    val container3Trigger = Pair(UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"), UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c"))
    // This is parsed from the same literal as container 2's statement, so the two UUIDs compare
    // equal even though they are separate objects.
    val container3Statement1 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c")
    val cotainer3Component1 = SkillContainer(UUID.fromString("7bc377eb-c9f6-4eff-99ed-b21363e9a5bd"), "Open TC Door", null, true, container3Trigger, listOf(container3Statement1), emptyList())

    // Skill component 4
    val container4Trigger = Pair(UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"), UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a"))
    // Container 6 repeats this trigger pair and statement exactly, so the two differ only in their
    // own UUID.
    val container4Statement1 = UUID.fromString("904a2ca8-464b-49ca-9a0a-99a6628eefcc")
    val cotainer4Component1 = SkillContainer(UUID.fromString("3c6fba5c-7422-42eb-a87c-2a3b90f6b4a1"), "", null, true, container4Trigger, listOf(container4Statement1), emptyList())

    // Skill component 5
    val container5Trigger = Pair(UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"), UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b"))
    val container5Statement1 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c")
    // This statement is also container 10's second statement.
    val container5Statement2 = UUID.fromString("717d1512-13fa-4a37-879c-38c90f146008")
    // The list keeps the order of the variables, with the shared 129f34c2 statement first and
    // Statement2 second.
    val cotainer5Component1 = SkillContainer(UUID.fromString("4fbaaf22-52ea-4f68-bab4-144d7a47b104"), "", null, true, container5Trigger, listOf(container5Statement1, container5Statement2), emptyList())

    // Skill component 6
    val container6Trigger = Pair(UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"), UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a"))
    // This trigger is identical to container 4's trigger, and the statement below is identical to
    // container 4's as well.
    val container6Statement1 = UUID.fromString("904a2ca8-464b-49ca-9a0a-99a6628eefcc")
    val cotainer6Component1 = SkillContainer(UUID.fromString("d358cbb6-45a9-4b44-be3e-c4dd77198a5c"), "", null, true, container6Trigger, listOf(container6Statement1), emptyList())

    // Skill component 7
    val container7Trigger = Pair(UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"), UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991"))
    val container7Statement1 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c")
    val container7Statement2 = UUID.fromString("d9ecf3e1-75fc-474e-bad7-9496f929f0cf")
    // Only the second statement matches container 1. The first statement is the widely shared one.
    val cotainer7Component1 = SkillContainer(UUID.fromString("cb84df26-b6fe-4746-9b94-7a3a57d8768b"), "", null, true, container7Trigger, listOf(container7Statement1, container7Statement2), emptyList())

    // Skill component 8
    val container8Trigger = Pair(UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"), UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3"))
    val container8Statement1 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c")
    val cotainer8Component1 = SkillContainer(UUID.fromString("1a1a72a3-c1a4-4af2-ae91-4a0e3fb863f0"), "Close TC Door", null, true, container8Trigger, listOf(container8Statement1), emptyList())

    // Skill component 9
    val container9Trigger = Pair(UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"), UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6"))
    val container9Statement1 = UUID.fromString("129f34c2-a909-4526-8a4b-04fe8eae0d2c")
    val cotainer9Component1 = SkillContainer(UUID.fromString("494b5942-fcd4-47f8-a5ef-26b5a7947b4a"), "Start TC", null, true, container9Trigger, listOf(container9Statement1), emptyList())

    // Skill component 10
    val container10Trigger = Pair(UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"), UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47"))
    // This first statement appears in no other container.
    val container10Statement1 = UUID.fromString("604f6ae5-cd8b-413e-a8aa-529c32f37be2")
    val container10Statement2 = UUID.fromString("717d1512-13fa-4a37-879c-38c90f146008")
    // Like container 5, this container lists two statements, and the second one is shared with
    // container 5.
    val cotainer10Component1 = SkillContainer(UUID.fromString("e2a3f20a-8abf-4465-acee-34f08c54b52f"), "", null, true, container10Trigger, listOf(container10Statement1, container10Statement2), emptyList())

    // Each inner skillTreeOf receives a single container and no children, which makes it a leaf.
    // The leaves follow the root as arguments in the order 1 to 10, and this call is the value
    // that run assigns to tree.
    skillTreeOf(rootComponent, skillTreeOf(cotainer1Component1), skillTreeOf(cotainer2Component1), skillTreeOf(cotainer3Component1), skillTreeOf(cotainer4Component1), skillTreeOf(cotainer5Component1), skillTreeOf(cotainer6Component1), skillTreeOf(cotainer7Component1), skillTreeOf(cotainer8Component1), skillTreeOf(cotainer9Component1), skillTreeOf(cotainer10Component1))
}
