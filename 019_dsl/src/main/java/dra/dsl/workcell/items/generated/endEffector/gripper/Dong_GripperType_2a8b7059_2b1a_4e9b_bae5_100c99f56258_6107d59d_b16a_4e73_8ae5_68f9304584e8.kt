package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Type descriptor for the gripper item class below. The SubId, the message key for the name and
 * the icon code repeat the item's own values, so change them in both files together.
 */
@SubId("3faf6931-03bf-4e20-9bba-32b918d7f9b8")
@WorkcellTypeCompanyLogo(value = "/dra/dsl/workcell/static/workcell-company-logo/3faf6931-03bf-4e20-9bba-32b918d7f9b8", mimeType = "image/jpeg")
object Dong_GripperType_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8:
    GeneratedWorkcellType<Dong_Gripper_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8>(
        id = Pair(
            UUID.fromString("2a8b7059-2b1a-4e9b-bae5-100c99f56258"),
            UUID.fromString("6107d59d-b16a-4e73-8ae5-68f9304584e8")
        ),
        category = EndEffectorCategory.Gripper,
        workcellClass = Dong_Gripper_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8::class,
        order = 99999,
        name = FX.messages["W_TP_00618_02"],
        iconCode = "Dong_Gripper",
        portSetMetaInfo = portSetMeta,
        state = WorkcellTypeState.Developing
    )
