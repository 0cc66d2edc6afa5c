/*
 * Declares one template's metadata as a singleton TemplateMeta whose constructor arguments are all
 * fixed literals: a UUID pair, a title, a NameCode, the title again, two workcell item sets, a
 * skill tree and four robot models. The private NameCode helper at the end takes a name and stores
 * it as the code of a dra.common.view.NameCode.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Each WorkcellItemSet gets its own id, a UUID pair and a label. The second set's label is empty,
 * and its pair (c673f49d…, ddeadd1f…) is the same pair used by the second set of the Shooting Bolt
 * Feeder template.
 */
object _2_1_Screw_Driver___Pickup_Bolt_FeederMeta_b995e2ae_e4c8_42dd_8e15_681dd6e61e6a_efd5e751_fbc8_46bb_a76e_7585e4b6de17 : TemplateMeta(
    Pair(
        UUID.fromString(
            "b995e2ae-e4c8-42dd-8e15-681dd6e61e6a"
        ),
        UUID.fromString(
            "efd5e751-fbc8-46bb-a76e-7585e4b6de17"
        ),
    ),
    "2_1 Screw Driver - Pickup Bolt Feeder",
    NameCode(
        name = "Screw Driver - Pickup Bolt Feeder",
    ),
    "2_1 Screw Driver - Pickup Bolt Feeder",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "95293522-f6eb-4825-b069-4cb3856d5875"
            ),
            Pair(
                UUID.fromString(
                    "7c8f29c6-3821-4388-85f8-abc038540dfa"
                ),
                UUID.fromString(
                    "41b686e5-4c2c-4ec6-9aed-ae8c09c1422a"
                ),
            ),
            "boltFeeder",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "25238570-bde0-4ef9-80e8-a1e2facc2cd6"
            ),
            Pair(
                UUID.fromString(
                    "c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"
                ),
                UUID.fromString(
                    "ddeadd1f-1d54-4441-9586-5d7ef10c3a30"
                ),
            ),
            "",
        ),
    ),
    tree,
robotModel = listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
)
)

private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
