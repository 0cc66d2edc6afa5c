package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The key names only closing, while the tree's name covers opening and closing. The listed pair
 * matches the TC ready check entry, and the object name repeats the leading pair.
 */
@SubId("348f1848-2b91-412b-967e-2442f7ebdd25")
object _1_2_Command_Close_TC_Chuck_Doosan_TC_Meta_f7d4d347_0f13_4d48_abb8_a56ea07b394b_fc1ab135_24d5_449f_a253_a68ae10a5b20 : SkillMeta(
    UUID.fromString("f7d4d347-0f13-4d48-abb8-a56ea07b394b") to
        UUID.fromString("fc1ab135-24d5-449f-a253-a68ae10a5b20"),
    "1_2 Command Close TC Chuck(Nordline TC)",
    NameCode("W_TP_01138_01"),
    "tcChuckClose",
    ChuckOpenCloseTree.tree,
    listOf(
        Pair(
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}
