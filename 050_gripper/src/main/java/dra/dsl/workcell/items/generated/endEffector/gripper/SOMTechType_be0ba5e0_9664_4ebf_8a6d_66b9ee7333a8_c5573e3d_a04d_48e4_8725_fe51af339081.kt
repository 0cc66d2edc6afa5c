package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX

/**
 * Shares its SubId with the item class and passes the same message key and icon code the item uses
 * as defaults, so the type and its items carry matching labels.
 */
@SubId("332a3d1c-74eb-4c92-8309-3961efd44e19")
object SOMTechType_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081 :
        GeneratedWorkcellType<SOMTech_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081>(
                UUID.fromString("be0ba5e0-9664-4ebf-8a6d-66b9ee7333a8") to UUID.fromString("c5573e3d-a04d-48e4-8725-fe51af339081"),
                EndEffectorCategory.Gripper,

                SOMTech_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081::class,
                99999,
                FX.messages["${"W_TP_00306"}_01"],
                "SOMTech",
                portSetMeta,
                WorkcellTypeState.Developing
        )
