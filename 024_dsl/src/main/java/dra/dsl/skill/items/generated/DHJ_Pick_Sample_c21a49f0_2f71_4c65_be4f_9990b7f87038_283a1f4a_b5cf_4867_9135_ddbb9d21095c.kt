package dra.dsl.skill.items.generated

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

import java.util.UUID

/**
 * Main is the root and each child is wrapped in its own skillTreeOf. Each DrlResultModel names one
 * of the three Pose arguments, so renaming an argument means renaming its result too. The Distance
 * default lists six values. The first FunctionComponent's pair points at d028cb35, the id also
 * given to the GlobalVariableComponent and the last FunctionComponent, and both FunctionComponents
 * share 0f642641 as the second element, so those ids must change together.
 */
val tree: SkillTree =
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
