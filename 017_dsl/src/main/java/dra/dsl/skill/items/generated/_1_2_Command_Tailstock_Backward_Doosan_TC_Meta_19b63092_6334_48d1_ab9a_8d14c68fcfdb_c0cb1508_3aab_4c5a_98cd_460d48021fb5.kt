package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Tailstock Backward and Forward differ only in name, code, subCode and the two UUID pairs. Their
 * device pair, Deprecated state and four-model robot list are identical.
 */
@SubId("efe95b41-6156-4f6f-b8b1-c5a1f839a5b8")
object _1_2_Command_Tailstock_Backward_Doosan_TC_Meta_19b63092_6334_48d1_ab9a_8d14c68fcfdb_c0cb1508_3aab_4c5a_98cd_460d48021fb5: SkillMeta(
    UUID.fromString("19b63092-6334-48d1-ab9a-8d14c68fcfdb") to  UUID.fromString("c0cb1508-3aab-4c5a-98cd-460d48021fb5"),
    name = "1_2 Command Tailstock Backward(Doosan TC)",
    code = NameCode("W_TP_01252_02"),
    subCode = "tcChuckClose",
    skillTree = tree,
    deviceIds = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robot = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)
