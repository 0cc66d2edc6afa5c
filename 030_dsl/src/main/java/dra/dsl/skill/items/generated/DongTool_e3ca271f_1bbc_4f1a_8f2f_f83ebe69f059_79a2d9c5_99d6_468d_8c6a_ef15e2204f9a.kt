package dra.dsl.skill.items.generated

import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.Main
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * The root Main has six subtrees, each holding one component keyed by a fixed UUID literal. The
 * ConditionVisible targets A_FTS_MODEL, one of the four models DongToolMeta allows. That meta
 * object reads this value when it initializes. As a top-level val, it is set when this file's
 * facade class loads, and that read triggers the load.
 */
val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("d698f15c-0236-49eb-b5ae-a017386e1f8e"), "", null, false),
    skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("14ecff88-db8c-4e69-9a5c-c02de748f7e0"),
                "Tool",
                "W_TP_00231_01",
                true,
                null
            ),
        ),
    skillTreeOf(
            CoordinateSelect(
                UUID.fromString("f54dc0ec-d279-4467-99e3-5f9b962acfe9"),
                "Dong",
                null,
                true,
                "Nam",
                null
            ),
        ),
    skillTreeOf(
            RepeatValue(
                UUID.fromString("5fc5e371-cf0b-48fb-a24b-a801e7861a2e"),
                "Lon",
                null,
                true,
                "Pone"
            )
        ),
    skillTreeOf(
            CoordinateSelect(
                UUID.fromString("9aa80077-d2f1-483c-b079-09c990f4d205"),
                "Kol",
                null,
                true,
                null,
                null
            )
        ),
    skillTreeOf(
            ConditionVisible(
                UUID.fromString("5ce38de2-14e9-4118-81b9-2e0c5f64d828"),
                "",
                null,
                true,
                RobotModel.A_FTS_MODEL,
                true,
                false
            ),
        ),
    skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("46646b03-2786-4c6e-8343-f0873be39a0e"),
                "COPY_Doosan_dev1_int_vari",
                null,
                true,
                ""
            )
        ),
)
