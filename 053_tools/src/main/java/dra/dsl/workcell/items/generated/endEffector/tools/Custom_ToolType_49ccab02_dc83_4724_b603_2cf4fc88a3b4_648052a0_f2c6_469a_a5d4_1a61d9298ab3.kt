package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Shares its SubId with the item class. Keep the name key, icon code and default class in step
 * with that class's defaults. The UUID pair repeats the suffix of both names.
 */
@SubId("566fb757-30a7-46d4-a281-a1127cc34ea5")
object Custom_ToolType_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3 :
    GeneratedWorkcellType<Custom_Tool_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3>(
    uuid = Pair(UUID.fromString("49ccab02-dc83-4724-b603-2cf4fc88a3b4"), UUID.fromString("648052a0-f2c6-469a-a5d4-1a61d9298ab3")),
    category = EndEffectorCategory.Tools,
    defaultObject = Custom_Tool_49ccab02_dc83_4724_b603_2cf4fc88a3b4_648052a0_f2c6_469a_a5d4_1a61d9298ab3::class,
    sortNum = 99999,
    name = FX.messages.get("W_TP_00837_01"),
    iconCode = "gluingTool",
    state = WorkcellTypeState.Developing,
    portSetMeta = portSetMeta
)
