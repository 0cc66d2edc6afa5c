/*
 * Defines a single shared metadata object for the deprecated PickBolt_v1 skill, with its two-UUID
 * key pair, boltEscape icon and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The key strings are parsed once, when this object is first used; skillTree takes whatever tree
 * resolves to in this package, as in the other skill objects here.
 */
@SubId("2555f0d5-483d-41e4-93ca-1de5b2546250")
object PickBolt_v1Meta_18e5ae99_5e48_4808_af13_0a15040c94d4_fe78a6ba_8f9f_42ec_8158_906d948587ab : SkillMeta(
    primaryKey = UUID.fromString("18e5ae99-5e48-4808-af13-0a15040c94d4") to UUID.fromString("fe78a6ba-8f9f-42ec-8158-906d948587ab"),
    name = "PickBolt_v1",
    nameCode = NameCode("PickBolt_v1"),
    iconCode = "boltEscape",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


