/*
 * Declares a deprecated skill whose tree makes a single call that switches one workcell output
 * port on, with no wait or switch-off step. The SkillMeta singleton supplies the key, labels,
 * workcell list and robot models, and takes the file-private tree. The tree's port node provides
 * the variable that the call references by id. This skill and the Stop Airblow skill use the same
 * workcell key and port id, so they address the same port.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The key pair's second half, the SubId and the object name's last UUID are one value. The
 * workcell pair listed here is the one both port nodes in the tree use.
 */
@SubId("b7780e74-3e92-4489-ae1d-f525c2664c54")
object _1_0_Command_Run_AirblowMeta_655da905_6ccb_47ba_b416_a544a1851f60_b7780e74_3e92_4489_ae1d_f525c2664c54 :
    SkillMeta(
        (UUID.fromString("655da905-6ccb-47ba-b416-a544a1851f60") to UUID.fromString("b7780e74-3e92-4489-ae1d-f525c2664c54")),
        "1_0 Command Run Airblow",
        NameCode("W_TP_01292_01"),
        "airblowNozzleOn",
        tree,
        listOf(
            (UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

/**
 * Arguments are positional in the same order as the named ones in the other trees: id, name,
 * nameCode and visible come first. The component then takes the key, the port id and power, and
 * the port node takes the key, the port id and assign. Both port nodes share port 9e0693d8-…. The
 * call's first argument references node 46f09757-…, which ties the on call to outAirblow.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("6148b627-bc30-4c68-87fa-16d84a4c6b6e"), "", null, false),    skillTreeOf(
        WorkcellOutputPortComponent(UUID.fromString("430a52e4-5a00-46fa-816d-643f54e0a959"),"airblowUI", null, true,Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"),UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")), UUID.fromString("9e0693d8-d11f-42c3-8637-039d45fea253"), true),    ),    skillTreeOf(
        PyWorkcellOutputPort(UUID.fromString("46f09757-f1ba-4b7c-9ea1-46369d0899fb"),"outAirblow", null, true,Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"),UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")), UUID.fromString("9e0693d8-d11f-42c3-8637-039d45fea253"), "outAirblow"),    ),    skillTreeOf(
        PyCallFun(UUID.fromString("8f5f3dbc-1865-415a-a3df-097b36d5d5ba"),"Airblow on",null, true,Pair(UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")),
            listOf(
                PyCallFunArg(UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),PyCallFunArgValue.ReferenceNode(UUID.fromString("46f09757-f1ba-4b7c-9ea1-46369d0899fb"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"), PyCallFunArgValue.Custom("\"Activate Airblow Command in related Workcell Item.\"")),
            ),
        null),    )
)
