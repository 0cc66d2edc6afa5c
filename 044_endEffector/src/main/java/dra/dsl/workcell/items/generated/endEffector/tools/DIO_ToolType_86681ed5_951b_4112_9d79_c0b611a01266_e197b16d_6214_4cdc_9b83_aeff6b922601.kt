package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Pairs with the item class below through the same SubId. The returnType UUIDs are the two that
 * end both class names. The workcellItemName and workcellIconCode match the item's default name
 * and iconCode.
 */
@SubId("586862c7-aaa1-4fc6-87ea-7660254fd47b")
object DIO_ToolType_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601 : GeneratedWorkcellType<DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601>(
    returnType = UUID.fromString("86681ed5-951b-4112-9d79-c0b611a01266") to UUID.fromString("e197b16d-6214-4cdc-9b83-aeff6b922601"),
    category = EndEffectorCategory.Tools,
    classType = DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601::class,
    listPriority = 99999,
    workcellItemName = "DIO_Tool",
    workcellIconCode = "gluingTool",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
    /*
     * Tool DIO를 가지고 구성
     * */
)
