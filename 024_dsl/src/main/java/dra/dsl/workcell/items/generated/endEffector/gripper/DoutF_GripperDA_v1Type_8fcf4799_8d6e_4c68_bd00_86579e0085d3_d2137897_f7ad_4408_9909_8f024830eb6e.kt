package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * The two UUIDs in uuidPair are the same pair that ends both this object's name and the kclass
 * item name. Keep all three in step when renaming.
 */
@SubId("637770f5-1f46-414c-9ef5-51472b1b1964")
object DoutF_GripperDA_v1Type_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e: GeneratedWorkcellType<DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e>(
    uuidPair = UUID.fromString("8fcf4799-8d6e-4c68-bd00-86579e0085d3") to UUID.fromString("d2137897-f7ad-4408-9909-8f024830eb6e"),
    category = EndEffectorCategory.Gripper,
    kclass = DoutF_GripperDA_v1_8fcf4799_8d6e_4c68_bd00_86579e0085d3_d2137897_f7ad_4408_9909_8f024830eb6e::class,
    version = 99999,
    name = "DoutF_GripperDA_v1",
    description = "gripper",
    portSet = portSetMeta,
    state = WorkcellTypeState.Developing,

)
