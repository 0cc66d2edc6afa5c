package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The UUID pair is the one spelled in the object name's suffix, so both should change together.
 * The bare portSetMeta resolves to this package's top-level value.
 */
@SubId("09645830-806f-4840-bb0e-39b3be6ae3d7")
object COBOSOL_Gripper_aType_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe : GeneratedWorkcellType<COBOSOL_Gripper_a_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe>(
    UUID.fromString("51c1dd4f-bb8f-4764-bdd1-14c602c8a245") to
        UUID.fromString("ba499e07-2913-4527-9cfd-31e65ad43fbe"),
    EndEffectorCategory.Gripper,
    COBOSOL_Gripper_a_51c1dd4f_bb8f_4764_bdd1_14c602c8a245_ba499e07_2913_4527_9cfd_31e65ad43fbe::class,
    99999,
    "COBOSOL_Gripper",
    "gripper",
    portSetMeta,
    WorkcellTypeState.Developing,
)

/**
 * The type object uses this by bare name, so renaming it breaks that reference.
 */
private val portSetMeta = WorkcellPortSetMeta()


/**
 * A tree of one Main node whose UUID is separate from the type's UUID pair.
 */
private val tree = skillTreeOf(Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false))
