package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.NewDioFunction
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * id defaults to a fresh random UUID, and data-class equality covers every constructor field, so
 * two default-built items compare unequal. componentTree defaults to the single top-level tree, so
 * those items share one object.
 */
@SubId("566fb757-30a7-46d4-a281-a1127cc34ea5")
data class Custom_Tool_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3 (
    override val id  : UUID = UUID.randomUUID(),
    override val name: String = FX.messages.get("W_TP_00837_01"),
    val iconCode: String = "gluingTool",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Tools,
    override val argModel: List<Pair<UUID, List<ArgModel>>> = listOf(),
    override val drlList: List<DRLModel> = listOf(),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition : WorkcellToolCenterPosition = WorkcellToolCenterPosition()
    ): WorkcellItem(), ArgumentModelList, AbstractWorkcellItem, NewDioFunction, HasToolCenterPosition {

}
