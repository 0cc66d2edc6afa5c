package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Marked State.Deprecated, yet it still lists all four robot models. The object name repeats the
 * leading UUID pair, so changing a UUID also means renaming the object.
 */
@SubId("f5de54b9-43f5-4d33-998e-dbd9092a7840")
object _1_1_Command_Start_IM_MachineMeta_cff3bf58_5d38_40f4_b32f_38eed318b0af_21c54de7_0a04_4d3c_acc3_9726fcb032a7 : SkillMeta(
    UUID.fromString("cff3bf58-5d38-40f4-b32f-38eed318b0af") to
        UUID.fromString("21c54de7-0a04-4d3c-acc3-9726fcb032a7"),
    "1_1 Command Start IM Machine",
    NameCode("W_TP_01322_01"),
    "imStart",
    ImmStartSkillTree.tree,
    listOf(
        Pair(
            UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
            UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}
