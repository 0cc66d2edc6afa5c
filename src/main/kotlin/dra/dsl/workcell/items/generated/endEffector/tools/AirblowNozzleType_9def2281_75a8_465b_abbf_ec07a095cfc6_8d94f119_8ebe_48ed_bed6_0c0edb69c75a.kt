package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Deprecated tool type in the Tools category. A flange takes at most 5 of these. Its ports come
 * from airblowNozzlePortSetMeta, and its icons use the "airblowNozzle" prefix.
 */
@SubId("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")
object AirblowNozzleType_9def2281_75a8_465b_abbf_ec07a095cfc6_8d94f119_8ebe_48ed_bed6_0c0edb69c75a : GeneratedWorkcellType<AirblowNozzle_9def2281_75a8_465b_abbf_ec07a095cfc6_8d94f119_8ebe_48ed_bed6_0c0edb69c75a>(
    primaryKey = UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
    category = EndEffectorCategory.Tools,
    itemClass = AirblowNozzle_9def2281_75a8_465b_abbf_ec07a095cfc6_8d94f119_8ebe_48ed_bed6_0c0edb69c75a::class,
    order = 5,
    nameCode = FX.messages["W_TP_00039_01"],
    iconCode = "airblowNozzle",
    portSetMeta = airblowNozzlePortSetMeta,
    state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")
data class AirblowNozzle_9def2281_75a8_465b_abbf_ec07a095cfc6_8d94f119_8ebe_48ed_bed6_0c0edb69c75a(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00039_01"],
    val iconCode: String = "airblowNozzle",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val airblowNozzlePortSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
