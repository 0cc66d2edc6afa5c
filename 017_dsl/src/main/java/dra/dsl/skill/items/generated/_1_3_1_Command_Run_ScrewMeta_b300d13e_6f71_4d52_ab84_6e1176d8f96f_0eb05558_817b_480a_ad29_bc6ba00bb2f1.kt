package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID

/**
 * This object runs primitive screwDriverOn under W_TP_01260_01. Its resources pair is identical to
 * that of Command Stop Screw, so both screw commands point at the same resource; changing one pair
 * without the other splits them.
 */
@SubId("e6ea6d5d-339b-4baf-b51d-8cef8d2cc350")
object `_1_3_1_Command_Run_ScrewMeta_b300d13e_6f71_4d52_ab84_6e1176d8f96f_0eb05558_817b_480a_ad29_bc6ba00bb2f1` : SkillMeta(
    idsRev = UUID.fromString("b300d13e-6f71-4d52-ab84-6e1176d8f96f") to UUID.fromString("0eb05558-817b-480a-ad29-bc6ba00bb2f1"),
    name = "1_3_1 Command Run Screw",
    skillCode = NameCode("W_TP_01260_01"),
    primitiveName = "screwDriverOn",
    tree = tree,
    resources = listOf(
        Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
    ),
    state = SkillMeta.State.Deprecated,
    supportedModels = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)
