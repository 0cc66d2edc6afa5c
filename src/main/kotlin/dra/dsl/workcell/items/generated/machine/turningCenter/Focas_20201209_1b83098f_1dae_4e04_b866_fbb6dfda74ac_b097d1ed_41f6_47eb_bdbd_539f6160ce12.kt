/*
 * Defines the item this type creates as a data class whose defaults give a new random id, the name
 * "Focas", a disabled state, and IP-type communication data made of four address parts as strings,
 * then 8193, -1 and an empty list.
 */
package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * Every instance made with the defaults gets a different id, so two such items are never equal
 * under data class equality.
 */
@SubId("81db052a-3519-4d40-9636-ed87fcd24763")
data class Focas_20201209_1b83098f_1dae_4e04_b866_fbb6dfda74ac_b097d1ed_41f6_47eb_bdbd_539f6160ce12(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Focas",
    val iconCode: String = "turningCenter",
    override val enable: Boolean = false,  //是否启用
    override val data: CommunicationData = CommunicationData.IpTypeData(
        listOf("192", "168", "137", "254"),
        8193,
        -1,
        emptyList()
    )
) : WorkcellItem(), HasFocas {
    // The generated type name is reported in its hyphenated UUID form
    override fun toString(): String =
        "Focas_20201209_1b83098f-1dae-4e04-b866-fbb6dfda74ac_b097d1ed-41f6-47eb-bdbd-539f6160ce12(id=" + id +
            ", name=" + name + ", iconCode=" + iconCode + ", enable=" + enable + ", data=" + data + ")"
}
