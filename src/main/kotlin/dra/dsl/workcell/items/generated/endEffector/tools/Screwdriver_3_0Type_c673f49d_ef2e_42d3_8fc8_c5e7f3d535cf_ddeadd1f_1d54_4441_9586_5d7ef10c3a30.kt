package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Deprecated tool type in the Tools category. It uses screwdriver3_0PortSetMeta, so a change to
 * those ports reaches every Screwdriver 3.0 placed on a flange.
 */
@SubId("1b3c6653-b4ec-445e-83ff-f8d5835abff8")
object Screwdriver_3_0Type_c673f49d_ef2e_42d3_8fc8_c5e7f3d535cf_ddeadd1f_1d54_4441_9586_5d7ef10c3a30 : GeneratedWorkcellType<Screwdriver_3_0_c673f49d_ef2e_42d3_8fc8_c5e7f3d535cf_ddeadd1f_1d54_4441_9586_5d7ef10c3a30>(
    primaryKey = UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30"),
    category = EndEffectorCategory.Tools,
    itemClass =  Screwdriver_3_0_c673f49d_ef2e_42d3_8fc8_c5e7f3d535cf_ddeadd1f_1d54_4441_9586_5d7ef10c3a30::class,
    // 実質的に上限なし
    order = 99999,
    nameCode = FX.messages["W_TP_00707_01"],
    iconCode = "screwdriver",
    portSetMeta = screwdriver3_0PortSetMeta,
    state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("1b3c6653-b4ec-445e-83ff-f8d5835abff8")
data class Screwdriver_3_0_c673f49d_ef2e_42d3_8fc8_c5e7f3d535cf_ddeadd1f_1d54_4441_9586_5d7ef10c3a30(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00707_01"],
    val iconCode: String = "screwdriver",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition
