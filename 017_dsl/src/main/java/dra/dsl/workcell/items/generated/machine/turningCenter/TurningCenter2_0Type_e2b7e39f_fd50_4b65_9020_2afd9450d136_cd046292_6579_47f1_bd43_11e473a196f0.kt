package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * This type uses the turning center portSetMeta defined in this package. Its SubId equals the
 * child UUID of parentChild. Its port is 99999, where the other machine types use 1.
 */
@SubId("cd046292-6579-47f1-bd43-11e473a196f0")
object TurningCenter2_0Type_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0 : GeneratedWorkcellType<TurningCenter2_0_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0>(
  primaryKey = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to
      UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
  category = MachineCategory.TurningCenter,
  itemClass = TurningCenter2_0_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0::class,
  order = 99999,
  nameCode = FX.messages["W_TP_00909_01"],
  iconCode = "turningCenter",
  portSetMeta = portSetMeta,
  state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("cd046292-6579-47f1-bd43-11e473a196f0")
data class TurningCenter2_0_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00909_01"],
    val iconCode: String = "turningCenter",
    override val enable: Boolean = false
) : dra.dsl.workcell.WorkcellItem()

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
