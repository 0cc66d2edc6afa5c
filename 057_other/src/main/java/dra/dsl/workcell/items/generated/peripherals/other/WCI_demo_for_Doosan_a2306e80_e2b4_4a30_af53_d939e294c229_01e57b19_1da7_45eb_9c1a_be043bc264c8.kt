package dra.dsl.workcell.items.generated.peripherals.other

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * Shares its SubId with the type object. An instance built without an id gets a new random UUID,
 * so two default instances with otherwise equal fields are not equal. Pass the id to keep
 * equality. Items start disabled.
 */
@SubId("8610dfd4-1411-487b-a9c9-882ad2998bb2")
data class WCI_demo_for_Doosan_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Demo_for_doosan",
    val iconCode: String = "deburringTool",
    override val enable: Boolean = false,
    override val category: PeripheralsCategory = PeripheralsCategory.Other,
    override val drlList: List<DRLModel> = emptyList(),
    override val componentTree: SkillTree = tree
):WorkcellItem(), AbstractWorkcellItem {
    // The displayed name keeps the dashed form of the two UUIDs.
    override fun toString(): String =
        "WCI_demo_for_Doosan_a2306e80-e2b4-4a30-af53-d939e294c229_01e57b19-1da7-45eb-9c1a-be043bc264c8(id=" +
            id + ", name=" + name + ", iconCode=" + iconCode + ", enable=" + enable + ", category=" +
            category + ", drlList=" + drlList + ", componentTree=" + componentTree + ")"
}
