package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shares its listed UUID pair with the chuck-close entry. The display string and the object name
 * label the TC differently, so searching for one will not find the other.
 */
@SubId("0d0c8a11-3663-4770-a31e-879e0c49767f")
object _1_2_Command_Check_TC_Ready_Doosan_TC_Meta_c50d9966_ff53_42c6_9147_f841f81d2bdb_e3e09720_0e9c_497e_9fd0_224441f8c83f : SkillMeta(
    UUID.fromString("c50d9966-ff53-42c6-9147-f841f81d2bdb") to
        UUID.fromString("e3e09720-0e9c-497e-9fd0-224441f8c83f"),
    "1_2 Command Check TC Ready(Nordline TC)",
    NameCode("W_TP_01132_01"),
    "turningCenterCheck",
    MachineReadySkillTree.tree,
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
