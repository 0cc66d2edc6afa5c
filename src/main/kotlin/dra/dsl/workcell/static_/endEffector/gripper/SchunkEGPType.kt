/*
 * Registers SchunkEGP as a deprecated gripper type, tying its class, display name, icon class and
 * schunkEgpPortSetMeta to the same id pair that SchunkMpgType also uses.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

object SchunkEGPType : GeneratedWorkcellType<SchunkEGP>(
    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    EndEffectorCategory.Gripper,
    SchunkEGP::class,
    999999,
    "Schunk_EGP",
    "icon electricGripper",
    schunkEgpPortSetMeta,
    WorkcellTypeState.Deprecated
)
