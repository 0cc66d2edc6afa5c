package dra.dsl.workcell.items.generated.machine.injectionMoldingMachine

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The SubId value repeats the second UUID of parentChild and the suffix of both type names, so all
 * three change together. portSetMeta is the top-level value of this package.
 */
@SubId("72426dfa-9494-493f-9314-e7696e46c4d7")
object InjectionMoldingMachineType_ae87a42e_9d04_4dc8_86a9_490c1bb6cd67_72426dfa_9494_493f_9314_e7696e46c4d7 : GeneratedWorkcellType<InjectionMoldingMachine_ae87a42e_9d04_4dc8_86a9_490c1bb6cd67_72426dfa_9494_493f_9314_e7696e46c4d7>(
  primaryKey = UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67") to
      UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"),
  category = MachineCategory.InjectionMoldingMachine,
  itemClass = InjectionMoldingMachine_ae87a42e_9d04_4dc8_86a9_490c1bb6cd67_72426dfa_9494_493f_9314_e7696e46c4d7::class,
  order = 1,
  nameCode = FX.messages["W_TP_00332_01"],
  iconCode = "injectionMolder",
  portSetMeta = portSetMeta,
  state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("72426dfa-9494-493f-9314-e7696e46c4d7")
data class InjectionMoldingMachine_ae87a42e_9d04_4dc8_86a9_490c1bb6cd67_72426dfa_9494_493f_9314_e7696e46c4d7(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00332_01"],
    val iconCode: String = "injectionMolder",
    override val enable: Boolean = false
) : dra.dsl.workcell.WorkcellItem()

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
