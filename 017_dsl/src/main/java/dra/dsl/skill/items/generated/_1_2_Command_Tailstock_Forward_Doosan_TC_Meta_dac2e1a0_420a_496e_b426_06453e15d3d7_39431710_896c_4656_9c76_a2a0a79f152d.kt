package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("bd004b2a-ae2a-440d-9d43-b3a6a2f9b6a1")
object _1_2_Command_Tailstock_Forward_Doosan_TC_Meta_dac2e1a0_420a_496e_b426_06453e15d3d7_39431710_896c_4656_9c76_a2a0a79f152d: SkillMeta(
    UUID.fromString("dac2e1a0-420a-496e-b426-06453e15d3d7") to  UUID.fromString("39431710-896c-4656-9c76-a2a0a79f152d"),
    name = "1_2 Command Tailstock Forward(Doosan TC)",
    code = NameCode("W_TP_01251_02"),
    subCode = "tcChuckOpen",
    skillTree = tree,
    deviceIds = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robot = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)
