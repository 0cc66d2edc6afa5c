package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The object name ends with the two zone UUIDs, with dashes changed to underscores. If zones
 * change, change the name too. The same holds for every entry below.
 */
@SubId("d1c770dc-aee6-440b-8ada-e934edcfce61")
object `_1_7_Skill_Pick_Pallet__Robotiq_Meta_939642ee_1ee5_4e1e_a9da_5359943daf48_ac7046fa_c126_4745_bdf8_205fcd8dee85`: SkillMeta(
    primaryKey= UUID.fromString("939642ee-1ee5-4e1e-a9da-5359943daf48") to UUID.fromString("ac7046fa-c126-4745-bdf8-205fcd8dee85"),
    name= "1_7 Skill Pick Pallet (Robotiq)",
    nameCode= NameCode("W_TP_01074_01"),
    iconCode= "palletPick",
    skillTree= PickPalletRobotiqSkillTree.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)


