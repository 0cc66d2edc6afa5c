/*
 * Builds one SkillTree when the file loads: a Main root and eight subtrees, each made by passing a
 * single SkillContainer to skillTreeOf, all joined under the root by one final skillTreeOf call.
 * The subtrees sit in a fixed-size array that is filled slot by slot and then spread into that
 * last call, so every slot must be filled before the block returns.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * run evaluates the block once, when the private top-level property is initialised, and the value
 * given to return@run becomes the tree.
 */
private val tree: SkillTree = run { 
// The root gets a fixed UUID, an empty label, null and false, and it goes first in the final
// skillTreeOf call, ahead of all subtrees.
val root: Component = Main(UUID.fromString("05ba5e0d-4acd-49c5-83e8-6f88ff646dfe"), "", null, false, )
// arrayOfNulls starts every slot as null, so this cast to a non-null element type is unchecked:
// each index 0 to 7 must be assigned below, or a null would reach skillTreeOf in spite of the
// declared type.
@Suppress("UNCHECKED_CAST")
val trees: Array<SkillTree> = arrayOfNulls<SkillTree>(8) as Array<SkillTree>



// Each container takes its own UUID, a label, null, true, a Pair of two UUIDs, a list of one or
// two UUIDs and an empty list. Some list UUIDs recur: the second one here also appears in slot 4,
// and the first UUID in slots 1 through 6 is the same in all six.
trees[0] = skillTreeOf(SkillContainer(UUID.fromString("acc64311-f4e2-4bdc-8049-bdaf12759eb5"), "", null, true, Pair(UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"), UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")), listOf( UUID.fromString("56070744-9d67-4f33-a6fe-6759b9722b5e"),UUID.fromString("5dd04d7b-0e00-4fe0-abe4-6f32457112ec")), listOf( )))
trees[1] = skillTreeOf(SkillContainer(UUID.fromString("deb879de-0e86-4201-8562-738fa7d1541a"), "Check TC Ready", null, true, Pair(UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"), UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")), listOf( UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f")), listOf( )))
trees[2] = skillTreeOf(SkillContainer(UUID.fromString("f81f2fb8-e7dc-4261-9f69-273996a1b56b"), "Open TC Door", null, true, Pair(UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"), UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")), listOf( UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f")), listOf( )))
trees[3] = skillTreeOf(SkillContainer(UUID.fromString("6b8dcd58-dbda-4e49-92d7-3ca63f07f15a"), "", null, true, Pair(UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"), UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")), listOf( UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f"),UUID.fromString("238a68b3-f9ef-4c02-a675-c7c967db37dc")), listOf( )))
trees[4] = skillTreeOf(SkillContainer(UUID.fromString("b76bde21-504f-4bf3-a12e-75be134a1a1a"), "", null, true, Pair(UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"), UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")), listOf( UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f"),UUID.fromString("5dd04d7b-0e00-4fe0-abe4-6f32457112ec")), listOf( )))
trees[5] = skillTreeOf(SkillContainer(UUID.fromString("04732252-618e-4bc7-bf95-09d5c82d2e1b"), "Close TC Door", null, true, Pair(UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"), UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")), listOf( UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f")), listOf( )))
trees[6] = skillTreeOf(SkillContainer(UUID.fromString("5a01b9d1-f7db-4fc7-bfd6-d02903dae674"), "Start TC", null, true, Pair(UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"), UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")), listOf( UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f")), listOf( )))
trees[7] = skillTreeOf(SkillContainer(UUID.fromString("02e25a00-5588-4a0d-8e42-0afeb2b406ee"), "", null, true, Pair(UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"), UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")), listOf( UUID.fromString("25bccc39-8f71-45b7-b271-93fb0a47593c"),UUID.fromString("238a68b3-f9ef-4c02-a675-c7c967db37dc")), listOf( )))


// The spread passes the subtrees in index order, so slot 0 follows the root directly and slot 7
// comes last.
return@run skillTreeOf(root, *trees)
}
