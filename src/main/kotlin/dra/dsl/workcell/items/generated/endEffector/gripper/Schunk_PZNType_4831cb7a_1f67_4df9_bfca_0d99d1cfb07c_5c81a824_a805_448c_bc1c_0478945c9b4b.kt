/*
 * Registers the Schunk_PZN gripper as a workcell type. A singleton object hands
 * GeneratedWorkcellType fixed metadata: a pair of UUIDs as the key, the item class, the gripper
 * category, sort order 99999, name and icon codes, and the Developing state.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Carries the same SubId value as the item class it describes.
 */
@SubId("c5eb7e6c-6aeb-4f75-b193-23ae8d11dec1")
object Schunk_PZNType_4831cb7a_1f67_4df9_bfca_0d99d1cfb07c_5c81a824_a805_448c_bc1c_0478945c9b4b : GeneratedWorkcellType<Schunk_PZN_4831cb7a_1f67_4df9_bfca_0d99d1cfb07c_5c81a824_a805_448c_bc1c_0478945c9b4b>(
    primaryKey             = UUID.fromString("4831cb7a-1f67-4df9-bfca-0d99d1cfb07c") to UUID.fromString("5c81a824-a805-448c-bc1c-0478945c9b4b"),
    category       = EndEffectorCategory.Gripper,
    itemClass      = Schunk_PZN_4831cb7a_1f67_4df9_bfca_0d99d1cfb07c_5c81a824_a805_448c_bc1c_0478945c9b4b::class,
    order        = 99999,
    nameCode           = "Schunk_PZN",
    iconCode       = "pneumaticgripper",
    portSetMeta    = portSetMeta,
    state          = WorkcellTypeState.Developing
)

/**
 * This is private to this file, so only the object above reads it.
 */
private val portSetMeta = WorkcellPortSetMeta()


