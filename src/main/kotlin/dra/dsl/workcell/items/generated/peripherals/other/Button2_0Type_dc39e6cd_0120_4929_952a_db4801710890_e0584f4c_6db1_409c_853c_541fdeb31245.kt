package dra.dsl.workcell.items.generated.peripherals.other

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Deprecated type whose SubId equals the second UUID of its pair. The item class is passed
 * positionally after the named category, so parameter order must hold.
 */
@SubId("e0584f4c-6db1-409c-853c-541fdeb31245")
object Button2_0Type_dc39e6cd_0120_4929_952a_db4801710890_e0584f4c_6db1_409c_853c_541fdeb31245 : GeneratedWorkcellType<Button2_0_dc39e6cd_0120_4929_952a_db4801710890_e0584f4c_6db1_409c_853c_541fdeb31245>(
    UUID.fromString("dc39e6cd-0120-4929-952a-db4801710890") to UUID.fromString("e0584f4c-6db1-409c-853c-541fdeb31245"),
    category = PeripheralsCategory.Other,
    Button2_0_dc39e6cd_0120_4929_952a_db4801710890_e0584f4c_6db1_409c_853c_541fdeb31245::class,
    order = 99999,
    nameCode = FX.messages["W_TP_00982_01"],
    iconCode = "stocker",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated,
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("e0584f4c-6db1-409c-853c-541fdeb31245")
data class Button2_0_dc39e6cd_0120_4929_952a_db4801710890_e0584f4c_6db1_409c_853c_541fdeb31245(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00982_01"],
    val iconCode: String = "stocker",
    override val enable: Boolean = false
) : dra.dsl.workcell.WorkcellItem()

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
