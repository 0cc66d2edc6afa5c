package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * `title` is looked up in FX.messages once, when this object is first initialized, so it keeps the
 * text from the bundle loaded at that moment. Its key, W_TP_00305_01, is the same code the Grasp
 * skill uses. `portSetMeta` is resolved from this package.
 */
@SubId("ba70a988-ba76-4b77-9ec2-6285ca2bff45")
object Electric_GripperType_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e :
    GeneratedWorkcellType<Electric_Gripper_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e>(
        id             = UUID.fromString("e4a6231c-ed4d-4e5e-8ac4-00d08c73c5d0") to UUID.fromString("642a8d39-7add-4bed-bcf2-64b6ece4d80e"),
        category       = EndEffectorCategory.Gripper,
        instCls        = Electric_Gripper_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e::class,
        amount         = 99999,
        title          = FX.messages["W_TP_00305_01"],
        moduleDir      = "Electric_Gripper",
        portSetMeta = portSetMeta,
        state          = WorkcellTypeState.Developing
    )
