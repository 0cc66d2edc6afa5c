/*
 * Declares a tool-category workcell item together with the type object that registers it. The item
 * class supplies defaults for every field, and the type object points back to it through
 * itemClass. Both share the same SubId, message key and icon code. File-level values build the
 * default component tree and the port set metadata once for the whole file.
 */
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
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * The default id is random for each instance, so two items built with defaults differ in id and
 * are not equal as data classes. Every item that keeps the default componentTree shares the one
 * file-level tree.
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

/**
 * Built once, from a single Main node with a fixed UUID.
 */
private val tree = skillTreeOf(Main(UUID.fromString("c7d44afb-ce5b-4722-a6a6-1b40f0a18076"), "", null, false))

private val portSetMeta = WorkcellPortSetMeta()

/**
 * The name is looked up from the message bundle once, when the object is initialized, while each
 * item looks up its name at construction.
 */
@SubId("566fb757-30a7-46d4-a281-a1127cc34ea5")
object Custom_ToolType_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3 :
    GeneratedWorkcellType<Custom_Tool_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3>(
    primaryKey = Pair(UUID.fromString("49ccab02-dc83-4724-b603-2cf4fc88a3b4"), UUID.fromString("648052a0-f2c6-469a-a5d4-1a61d9298ab3")),
    category = EndEffectorCategory.Tools,
    itemClass = Custom_Tool_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3::class,
    order = 99999,
    nameCode = FX.messages.get("W_TP_00837_01"),
    iconCode = "gluingTool",
    state = WorkcellTypeState.Developing,
    portSetMeta = portSetMeta
)


