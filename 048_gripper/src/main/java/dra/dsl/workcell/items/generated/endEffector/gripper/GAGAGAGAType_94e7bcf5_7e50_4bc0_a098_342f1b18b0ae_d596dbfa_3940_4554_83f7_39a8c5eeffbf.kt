package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * 이팩터 | enable : false
 * */
@SubId("63025afb-30d3-4f1d-a25d-1c967e799606")
object GAGAGAGAType_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf : GeneratedWorkcellType<GAGAGAGA_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf>(
    id = UUID.fromString("94e7bcf5-7e50-4bc0-a098-342f1b18b0ae") to UUID.fromString("d596dbfa-3940-4554-83f7-39a8c5eeffbf"),
    category = EndEffectorCategory.Gripper,
    itemClass = GAGAGAGA_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf::class,
    registrationPriority = 99999,
    name = "GAGAGAGA",
    iconCode = "GAGAGAGA",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)
