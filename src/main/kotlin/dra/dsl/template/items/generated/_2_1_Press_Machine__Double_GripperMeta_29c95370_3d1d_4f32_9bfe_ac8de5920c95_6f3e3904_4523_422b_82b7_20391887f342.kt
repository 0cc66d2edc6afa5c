/*
 * Defines the press-machine template with three workcell item sets: Press Machine, VGripper1 and
 * VGripper2. The two grippers share one item key. Its tree is a Main root over six SkillContainer
 * children, each with its own skill key and a list of the item sets it requires. A lambda invoked
 * at once builds the tree, and Array's init block turns each index into a child through a when.
 * Private wrappers rename the library parameters, and two skillTreeOf overloads take children as
 * an array or as varargs.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

object _2_1_Press_Machine__Double_GripperMeta_29c95370_3d1d_4f32_9bfe_ac8de5920c95_6f3e3904_4523_422b_82b7_20391887f342:
    TemplateMeta(
        UUID.fromString("29c95370-3d1d-4f32-9bfe-ac8de5920c95") to UUID.fromString("6f3e3904-4523-422b-82b7-20391887f342"),
        "2_1 Press Machine, Double Gripper",
        NameCode("Press Machine, Double Gripper"),
        "2_1 Press Machine, Double Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("ea82d00b-f207-4788-abfb-497a354aa13a"), Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")), "Press Machine"),WorkcellItemSet(UUID.fromString("c2e7b8fc-faa1-44e8-8b2c-8eea3b53d440"), Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), "VGripper1"),WorkcellItemSet(UUID.fromString("cdf107a6-1daf-433e-9610-c6f8f3290119"), Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), "VGripper2")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * The lambda is invoked at the end of the expression, so tree holds the resulting SkillTree rather
 * than a function.
 */
private val tree = {
    val mainId = UUID.fromString("c4850330-d1a1-4e87-a67f-3f73e272d457")
    val component0 = Main(
            id = mainId, desc = "", nameCode = null, isActive = false) as Component
    val array = Array<SkillTree>(6) {
        // Array's init block runs for indices 0 to 5 in order, so the index is also the child's
        // position under the root. run gives each branch a label, and the branch hands back its
        // child with return@run.
        run {
            when(it) {
                // Index 0 requires only VGripper1 (c2e7b8fc).
                0 -> {
                    val id0 = UUID.fromString("48b57f10-ada8-4035-9e2f-fc8cb1f6cf6f")
                    val pair0 = Pair(UUID.fromString("cc4e91b6-cde8-4469-8f38-fa3262910953"),
                            UUID.fromString("9705681e-9ac3-4e7d-8ff3-4781eecc60a9"))
                    val list0 = listOf(UUID.fromString("c2e7b8fc-faa1-44e8-8b2c-8eea3b53d440"))
                    return@run skillTreeOf(
                            skill = SkillContainer(id = id0, nameCode = null, desc = "", isRepeat = true, refId = pair0, precondition = list0, postCondition = emptyList()) as Component,
                            subNodes = emptyArray())
                }
                // Index 1 requires only the press machine (ea82d00b).
                1 -> {
                    val id0 = UUID.fromString("b6a59e52-5b0a-47b7-809f-bc7a8b60d2b8")
                    val pair0 = Pair(UUID.fromString("b4e0ec93-8e11-4c94-b687-ad684d3a0c3f"),
                            UUID.fromString("e31694bc-0f0e-443b-8158-374dd1cc45c0"))
                    val list0 = listOf(UUID.fromString("ea82d00b-f207-4788-abfb-497a354aa13a"))
                    return@run skillTreeOf(
                            skill = SkillContainer(id = id0, nameCode = null, desc = "", isRepeat = true, refId = pair0, precondition = list0, postCondition = emptyList()) as Component,
                            subNodes = emptyArray())
                }
                // Index 2 requires the press machine together with VGripper2 (cdf107a6).
                2 -> {
                    val id0 = UUID.fromString("f3444a02-8e72-43e1-8107-0c1cb9c9892d")
                    val pair0 = Pair(UUID.fromString("1aaa195a-5b42-4055-9d41-013e3f64912a"),
                            UUID.fromString("943c83e4-c20d-410d-b7f2-76bf24faaaa3"))
                    val list0 = listOf(UUID.fromString("ea82d00b-f207-4788-abfb-497a354aa13a"),
                            UUID.fromString("cdf107a6-1daf-433e-9610-c6f8f3290119"))
                    return@run skillTreeOf(
                            skill = SkillContainer(id = id0, nameCode = null, desc = "", isRepeat = true, refId = pair0, precondition = list0, postCondition = emptyList()) as Component,
                            subNodes = emptyArray())
                }
                // Index 3 requires the press machine together with VGripper1 instead.
                3 -> {
                    val id0 = UUID.fromString("bd411af5-1c30-46c1-aed1-4d72723a56f4")
                    val pair0 = Pair(UUID.fromString("1b11f3af-9655-4b68-a87e-02864dc46792"),
                            UUID.fromString("0b3cf047-e288-42c1-880e-c88ee7b39a80"))
                    val list0 = listOf(UUID.fromString("ea82d00b-f207-4788-abfb-497a354aa13a"),
                            UUID.fromString("c2e7b8fc-faa1-44e8-8b2c-8eea3b53d440"))
                    return@run skillTreeOf(
                            skill = SkillContainer(id = id0, nameCode = null, desc = "", isRepeat = true, refId = pair0, precondition = list0, postCondition = emptyList()) as Component,
                            subNodes = emptyArray())
                }
                // Index 4 requires only the press machine, like index 1, but under a different
                // skill key.
                4 -> {
                    val id0 = UUID.fromString("e12217b1-ea72-4b66-a955-d91f3a931b65")
                    val pair0 = Pair(UUID.fromString("bc0a1c32-6604-4b49-86c1-49326c54b1b4"),
                            UUID.fromString("e403d5cd-b43a-4d4b-9e00-f0110d8061f1"))
                    val list0 = listOf(UUID.fromString("ea82d00b-f207-4788-abfb-497a354aa13a"))
                    return@run skillTreeOf(
                            skill = SkillContainer(id = id0, nameCode = null, desc = "", isRepeat = true, refId = pair0, precondition = list0, postCondition = emptyList()) as Component,
                            subNodes = emptyArray())
                }
                // Index 5 requires only VGripper2.
                5 -> {
                    val id0 = UUID.fromString("279b8752-6012-4566-b186-eb97152f0324")
                    val pair0 = Pair(UUID.fromString("466e698c-6ce7-46a3-b3d3-306a48c4241c"),
                            UUID.fromString("faa00b95-adac-4941-a826-f270925829fe"))
                    val list0 = listOf(UUID.fromString("cdf107a6-1daf-433e-9610-c6f8f3290119"))
                    return@run skillTreeOf(
                            skill = SkillContainer(id = id0, nameCode = null, desc = "", isRepeat = true, refId = pair0, precondition = list0, postCondition = emptyList()) as Component,
                            subNodes = emptyArray())
                }
            }

            // No index from 0 to 5 reaches this line. The when is used as a statement, so the run
            // block needs a final expression, and error returns Nothing, which keeps the block's
            // type as SkillTree. If the array size grows past 6 without a new branch, that index
            // lands here and initialization throws IllegalStateException.
            error("i can't reable here")
        }
    }

    skillTreeOf(skill = component0, subNodes = array)
}.invoke()

/**
 * This overload takes an existing array without a spread at the call site. The JvmName is needed
 * because a vararg parameter compiles to an array, which would otherwise give both overloads the
 * same JVM signature.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(skill: dra.dsl.skill.Component, subNodes: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(skill, *subNodes)
/**
 * This vararg form spreads its children straight into the library skillTreeOf.
 */
private fun skillTreeOf(skill: dra.dsl.skill.Component, vararg subNodes: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(skill, *subNodes)
/**
 * The wrapper maps desc to name, keeps nameCode as nameCode, and maps isActive to visible.
 */
private fun Main(id: java.util.UUID, desc: String, nameCode: String?, isActive: Boolean) = dra.dsl.skill.Main(id = id, name = desc, nameCode = nameCode, visible = isActive)
/**
 * The wrapper maps refId to skillPrimaryKey, precondition to workcellItemSetIds, postCondition to
 * uiReferences and isRepeat to visible.
 */
private fun SkillContainer(id: java.util.UUID, desc: String, nameCode: String?, isRepeat: Boolean, refId: Pair<java.util.UUID, java.util.UUID>, precondition: List<java.util.UUID>, postCondition: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = desc, nameCode = nameCode, visible = isRepeat, skillPrimaryKey = refId, workcellItemSetIds = precondition, uiReferences = postCondition)
