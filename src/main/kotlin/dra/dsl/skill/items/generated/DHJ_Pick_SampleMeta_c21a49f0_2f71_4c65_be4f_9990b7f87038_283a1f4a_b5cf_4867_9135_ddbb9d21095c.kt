/*
 * Declares the DHJ_Pick_Sample skill as a singleton SkillMeta that carries a display name code,
 * the Developing state, a list of robot models and the component tree built below. The tree
 * combines a DRL button that defines three poses, a Distance input, and three components tied
 * together by shared UUIDs.
 */
package dra.dsl.skill.items.generated

import dra.dsl.SubId
import java.util.UUID
import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * Here the SubId differs from the name suffix; the suffix instead spells out the UUID pair passed
 * to SkillMeta. The list before the state is empty, and the last argument lists M_MODEL,
 * A_FTS_MODEL, A_NON_FTS_MODEL and H_MODEL.
 */
@SubId("dc6edd1e-0df5-4231-bcef-510f42c26ab1")
object DHJ_Pick_SampleMeta_c21a49f0_2f71_4c65_be4f_9990b7f87038_283a1f4a_b5cf_4867_9135_ddbb9d21095c :
    dra.dsl.skill.SkillMeta(
UUID.fromString("c21a49f0-2f71-4c65-be4f-9990b7f87038") to UUID.fromString("283a1f4a-b5cf-4867-9135-ddbb9d21095c")
, "DHJ_Pick_Sample", dra.common.view.NameCode("W_TP_00550_01"), "DHJ_Pick_Sample", tree, listOf(), dra.dsl.skill.SkillMeta.State.Developing, listOf(dra.dsl.skill.SkillMeta.RobotModel.M_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.H_MODEL)
)

/**
 * Main is the first argument, and each later skillTreeOf wraps a single node. The Pose button
 * takes Pose1 to Pose3 as arguments and returns each under the same name. The Distance input
 * defaults to six zeros in the variable Dist. The first FunctionComponent's pair begins with
 * d028cb35, the UUID that the next GlobalVariableComponent and FunctionComponent use as their own
 * ids. Both FunctionComponents end their pair with 0f642641.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(UUID.fromString("e1668cfc-2bca-472c-ad53-eec2b1d642ba"), "", null, false),
        skillTreeOf(
            DefineDrlButtonComponent(
                UUID.fromString("8b8ed9c0-4852-4e00-98b7-cba1640af1af"),
                "",
                "Pose",
                true,
                listOf(
                    ArgumentModel("Pose1", "", null),
                    ArgumentModel("Pose2", "", null),
                    ArgumentModel("Pose3", "", null)
                ),
                listOf(
                    DrlResultModel("", true, "", "Pose1"),
                    DrlResultModel("", true, "", "Pose2"),
                    DrlResultModel("", true, "", "Pose3")
                ),
                "dlrpasdlkjfa;lsdjf"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("156acfdf-f746-4bb5-a54e-c3f4d064d6a3"),
                "Distance",
                null,
                true,
                NameCode("Dist"),
                "[0,0,0,0,0,0]",
                "Dist",
                null,
                UserInputTypeUnit.Custom(NameCode(""))
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("5bd3f432-fd35-4881-9dee-a76334332513"),
                "",
                null,
                false,
                Pair(
                    UUID.fromString("d028cb35-3238-422d-a02e-9778805497f9"),
                    UUID.fromString("0f642641-bc21-4fd7-bd74-9a419b65cc09")
                ),
                emptyList(),
                "",
                ""
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("d028cb35-3238-422d-a02e-9778805497f9"),
                "",
                null,
                true,
                ""
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("d028cb35-3238-422d-a02e-9778805497f9"),
                "",
                null,
                false,
                Pair(
                    UUID.fromString("b61a46b7-0a26-4cf5-87d7-541138b36f35"),
                    UUID.fromString("0f642641-bc21-4fd7-bd74-9a419b65cc09")
                ),
                emptyList(),
                "",
                null
            )
        )
    )
