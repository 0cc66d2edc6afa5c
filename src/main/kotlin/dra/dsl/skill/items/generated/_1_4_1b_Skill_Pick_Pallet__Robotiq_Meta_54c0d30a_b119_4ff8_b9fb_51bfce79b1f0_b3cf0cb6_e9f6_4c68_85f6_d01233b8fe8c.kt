/*
 * Registers a deprecated pallet-pick skill as a singleton SkillMeta. Every value is a constant
 * passed to the constructor, and the skill's node tree comes from another generated holder.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The UUID pair in the first argument is also spelled in this object's name and in the name of the
 * holder that supplies skillTree. The first workcell key pair is the pallet pair that the Schmalz
 * pick tree binds its pallet node to. All four robot models are listed.
 */
@SubId("fefb52b3-7853-4627-a505-a48007818e1a")
@Suppress("ClassName")
object `_1_4_1b_Skill_Pick_Pallet__Robotiq_Meta_54c0d30a_b119_4ff8_b9fb_51bfce79b1f0_b3cf0cb6_e9f6_4c68_85f6_d01233b8fe8c`
    : SkillMeta(
    UUID.fromString("54c0d30a-b119-4ff8-b9fb-51bfce79b1f0") to UUID.fromString("b3cf0cb6-e9f6-4c68-85f6-d01233b8fe8c"),

    name = "1_4_1b Skill Pick Pallet (Robotiq)",
    nameCode = NameCode("W_TP_01074_01"),
    iconCode = "palletPick",

    skillTree = dra.dsl.skill.items.generated.`_54c0d30a_b119_4ff8_b9fb_51bfce79b1f0_b3cf0cb6_e9f6_4c68_85f6_d01233b8fe8cKt`.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)


