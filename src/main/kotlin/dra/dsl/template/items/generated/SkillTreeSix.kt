/*
 * Builds one SkillTree when the file loads, from a Main root and six single-container subtrees.
 * Each SkillContainer goes through skillTreeOf on its own, is stored in a six-slot array, and then
 * all six are spread after the root into one more skillTreeOf call.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The block runs once, at property initialisation, and its return@run value is the tree.
 */
private val tree: SkillTree = run { 
val root: Component = Main(UUID.fromString("122cc06f-c52c-4cff-88ab-498bf916065a"), "", null, false, )
// The cast is unchecked because slots start as null; indexes 0 to 5 are all assigned before the
// spread below, and any slot left unassigned would pass a null to skillTreeOf.
@Suppress("UNCHECKED_CAST")
val trees: Array<SkillTree> = arrayOfNulls<SkillTree>(6) as Array<SkillTree>



// Every container here has an empty label, null, true, a Pair of two UUIDs and an empty final
// list. Only two UUIDs occur in the lists: one in slots 0, 1, 4 and 5, the other in slots 1 to 4.
trees[0] = skillTreeOf(SkillContainer(UUID.fromString("c49c19c5-cfa3-4c5a-b66d-2b6afd314e2f"), "", null, true, Pair(UUID.fromString("cc4e91b6-cde8-4469-8f38-fa3262910953"), UUID.fromString("9705681e-9ac3-4e7d-8ff3-4781eecc60a9")), listOf( UUID.fromString("9e7e4d5b-e686-4687-823e-826d391ffe46")), listOf( )))
trees[1] = skillTreeOf(SkillContainer(UUID.fromString("a7becd38-fa8c-4bb4-a5ae-e1c167014f7e"), "", null, true, Pair(UUID.fromString("1b11f3af-9655-4b68-a87e-02864dc46792"), UUID.fromString("0b3cf047-e288-42c1-880e-c88ee7b39a80")), listOf( UUID.fromString("4f5ec89f-98a2-42a5-8df8-c990b96c27b3"),UUID.fromString("9e7e4d5b-e686-4687-823e-826d391ffe46")), listOf( )))
trees[2] = skillTreeOf(SkillContainer(UUID.fromString("b3c409a0-feaf-41af-8259-108e67269bb8"), "", null, true, Pair(UUID.fromString("bc0a1c32-6604-4b49-86c1-49326c54b1b4"), UUID.fromString("e403d5cd-b43a-4d4b-9e00-f0110d8061f1")), listOf( UUID.fromString("4f5ec89f-98a2-42a5-8df8-c990b96c27b3")), listOf( )))
trees[3] = skillTreeOf(SkillContainer(UUID.fromString("a3858224-2daa-43dd-9809-f84e3ef0fdcd"), "", null, true, Pair(UUID.fromString("b4e0ec93-8e11-4c94-b687-ad684d3a0c3f"), UUID.fromString("e31694bc-0f0e-443b-8158-374dd1cc45c0")), listOf( UUID.fromString("4f5ec89f-98a2-42a5-8df8-c990b96c27b3")), listOf( )))
trees[4] = skillTreeOf(SkillContainer(UUID.fromString("4a3800b7-59d1-4361-912f-d2ca07b95bea"), "", null, true, Pair(UUID.fromString("1aaa195a-5b42-4055-9d41-013e3f64912a"), UUID.fromString("943c83e4-c20d-410d-b7f2-76bf24faaaa3")), listOf( UUID.fromString("4f5ec89f-98a2-42a5-8df8-c990b96c27b3"),UUID.fromString("9e7e4d5b-e686-4687-823e-826d391ffe46")), listOf( )))
trees[5] = skillTreeOf(SkillContainer(UUID.fromString("ab41a085-e9f6-4a07-a676-494e43a61d99"), "", null, true, Pair(UUID.fromString("466e698c-6ce7-46a3-b3d3-306a48c4241c"), UUID.fromString("faa00b95-adac-4941-a826-f270925829fe")), listOf( UUID.fromString("9e7e4d5b-e686-4687-823e-826d391ffe46")), listOf( )))


// The spread keeps array order, so the root is followed by slots 0 through 5.
return@run skillTreeOf(root, *trees)
}
