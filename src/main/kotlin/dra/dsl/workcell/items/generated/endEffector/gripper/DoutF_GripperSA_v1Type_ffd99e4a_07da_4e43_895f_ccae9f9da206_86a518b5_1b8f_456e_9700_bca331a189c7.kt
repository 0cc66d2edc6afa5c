package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Registers the SA gripper type. The two UUIDs in workcellTypeId match the suffix of both the
 * object and instance class names, and the type is marked as still developing.
 */
@SubId("b53fd700-7978-4037-8a22-563fe3d079b2")
object DoutF_GripperSA_v1Type_ffd99e4a_07da_4e43_895f_ccae9f9da206_86a518b5_1b8f_456e_9700_bca331a189c7: GeneratedWorkcellType<DoutF_GripperSA_v1_ffd99e4a_07da_4e43_895f_ccae9f9da206_86a518b5_1b8f_456e_9700_bca331a189c7>(
    primaryKey = UUID.fromString("ffd99e4a-07da-4e43-895f-ccae9f9da206") to UUID.fromString("86a518b5-1b8f-456e-9700-bca331a189c7"),
    category = EndEffectorCategory.Gripper,
    itemClass = DoutF_GripperSA_v1_ffd99e4a_07da_4e43_895f_ccae9f9da206_86a518b5_1b8f_456e_9700_bca331a189c7::class,
    order = 99999,
    nameCode = "DoutF_GripperSA_v1",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("b53fd700-7978-4037-8a22-563fe3d079b2")
data class DoutF_GripperSA_v1_ffd99e4a_07da_4e43_895f_ccae9f9da206_86a518b5_1b8f_456e_9700_bca331a189c7(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DoutF_GripperSA_v1",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
