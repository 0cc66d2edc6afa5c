/*
 * Registers a deprecated Zimmer_Hcr03 gripper type, keyed by a fixed UUID pair, linked to its item
 * class, with its name from FX.messages and an icon code.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Its port set is the default, built with no arguments.
 */
@SubId("22d58f32-826c-428f-a5cb-b37a92872ed0")
object Zimmer_Hcr03Type_f840eb6d_c088_4833_b6d3_6ad6fe8d95ce_ced9a16d_f77c_458b_bf14_cb9ce0673f6d :
  GeneratedWorkcellType<Zimmer_Hcr03_f840eb6d_c088_4833_b6d3_6ad6fe8d95ce_ced9a16d_f77c_458b_bf14_cb9ce0673f6d>(
    UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    EndEffectorCategory.Gripper,
    Zimmer_Hcr03_f840eb6d_c088_4833_b6d3_6ad6fe8d95ce_ced9a16d_f77c_458b_bf14_cb9ce0673f6d::class,
    99999,
    nameCode = FX.messages["Zimmer_Hcr03"],
    iconCode = "Zimmer_Hcr03",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated
  )



// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
