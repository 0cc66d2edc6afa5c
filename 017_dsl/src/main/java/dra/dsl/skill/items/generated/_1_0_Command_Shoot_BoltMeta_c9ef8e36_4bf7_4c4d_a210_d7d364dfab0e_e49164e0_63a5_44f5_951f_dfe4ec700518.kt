package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shoot Bolt's list pair appears in no other meta here. Its key string "screwTorqueOk" is passed
 * exactly as written, alongside the lowest name code number in this group.
 */
@SubId("e49164e0-63a5-44f5-951f-dfe4ec700518")
object _1_0_Command_Shoot_BoltMeta_c9ef8e36_4bf7_4c4d_a210_d7d364dfab0e_e49164e0_63a5_44f5_951f_dfe4ec700518 :
    SkillMeta(
        (UUID.fromString("c9ef8e36-4bf7-4c4d-a210-d7d364dfab0e") to UUID.fromString("e49164e0-63a5-44f5-951f-dfe4ec700518")),
        "1_0 Command Shoot Bolt",
        NameCode("W_TP_00092_01"),
        "screwTorqueOk",
        tree,
        listOf(
            (UUID.fromString("15a4162a-3648-4ca6-9d67-99ce29939a18") to UUID.fromString("8785c466-b6d8-4926-a5e3-7121e9e3dd34"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )
