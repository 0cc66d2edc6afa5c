package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * The id pair repeats the two UUIDs in the object and class names, and the SubId equals the one on
 * the recipe class. Keep all of these in step when renaming.
 */
@SubId("65df8e83-a4a0-40f0-a4ed-d00b7dd1bf97")
object W0112Type_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db : GeneratedWorkcellType<W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db>(
    id = Pair( UUID.fromString("d45e1ecd-b213-4e54-a755-8e397bcdd7b1") , UUID.fromString("8a9c95a8-6faa-4746-9ae2-e826ef12a9db") ),
    category = EndEffectorCategory.Gripper,
    recipe = W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db::class,
    version = 99999,
    productName = "W0112",
    iconCode = "icon tz cuboid",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)
