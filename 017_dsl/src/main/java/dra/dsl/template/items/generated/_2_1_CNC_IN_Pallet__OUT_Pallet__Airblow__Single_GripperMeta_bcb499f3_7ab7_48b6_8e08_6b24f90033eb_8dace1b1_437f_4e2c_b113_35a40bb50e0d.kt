package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * Same name, scope and main text as the EGripper1 template, but a different id pair and PGripper1
 * as the single gripper. Its tree comes from the Kt class named after this id pair. The Airblow,
 * Pallet and TC entries reuse the other template's item-kind pairs but have their own first UUIDs.
 * Keep those first UUIDs distinct from every other template's.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Single_GripperMeta_bcb499f3_7ab7_48b6_8e08_6b24f90033eb_8dace1b1_437f_4e2c_b113_35a40bb50e0d
    : TemplateMeta(
    primaryKey = UUID.fromString("bcb499f3-7ab7-48b6-8e08-6b24f90033eb") to UUID.fromString("8dace1b1-437f-4e2c-b113-35a40bb50e0d"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper",
    workcellItemSets = listOf(
        WorkcellItemSet(
            UUID.fromString("46a8b9bb-b26c-42e6-a151-934886b4ec60"),
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            "PGripper1"
        ),
        WorkcellItemSet(
            UUID.fromString("a27ab0b5-0b94-474a-91b8-741c4f81c04e"),
            UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
            "Airblow"
        ),
        WorkcellItemSet(
            UUID.fromString("9e65bf15-3765-4cb6-9e19-a8328927a84f"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet1"
        ),
        WorkcellItemSet(
            UUID.fromString("bcfc45bb-fa9c-4755-bff0-cc108d931ee3"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet2"
        ),
        WorkcellItemSet(
            UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430"),
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            "TC"
        )
    ),
    skillTree = Bcb499f3_7ab7_48b6_8e08_6b24f90033eb_8dace1b1_437f_4e2c_b113_35a40bb50e0dKt.tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


