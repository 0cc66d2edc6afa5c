/*
 * Registers SchunkMpg as a deprecated gripper type under the same id pair as SchunkEGPType, using
 * schunkMpgPortSetMeta and a display name resolved from FX.messages when this object initializes.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

object SchunkMpgType : GeneratedWorkcellType<SchunkMpg>(
    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    EndEffectorCategory.Gripper,
    SchunkMpg::class,
    999999,
    FX.messages["W_TP_01490_01"],
    "icon pnuematicGripper",
    schunkMpgPortSetMeta,
    WorkcellTypeState.Deprecated
)
