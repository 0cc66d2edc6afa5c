package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * As in the other generated types, the SubId must equal the second UUID in parentChild. The type
 * is Deprecated, port stays 1, and portSetMeta is this package's top-level value.
 */
@SubId("bf60b7ff-0232-4a49-ab3e-070de73272a0")
object PressMachineType_fb3d314b_39f9_47f7_b86b_3cec97113b60_bf60b7ff_0232_4a49_ab3e_070de73272a0 : GeneratedWorkcellType<PressMachine_fb3d314b_39f9_47f7_b86b_3cec97113b60_bf60b7ff_0232_4a49_ab3e_070de73272a0>(
  primaryKey = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60") to
      UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0"),
  category = MachineCategory.PressMachine,
  itemClass = PressMachine_fb3d314b_39f9_47f7_b86b_3cec97113b60_bf60b7ff_0232_4a49_ab3e_070de73272a0::class,
  order = 1,
  nameCode = FX.messages["W_TP_00610_01"],
  iconCode = "press",
  portSetMeta = portSetMeta,
  state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("bf60b7ff-0232-4a49-ab3e-070de73272a0")
data class PressMachine_fb3d314b_39f9_47f7_b86b_3cec97113b60_bf60b7ff_0232_4a49_ab3e_070de73272a0(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00610_01"],
    val iconCode: String = "press",
    override val enable: Boolean = false
) : dra.dsl.workcell.WorkcellItem()

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
