/*
 * Defines a deprecated grasp skill for one hardware UUID pair, together with the behaviour tree it
 * runs. Under the root Main, single-node subtrees declare one UI output-port component, three
 * Python output-port bindings, one Python input-port binding and a wait-time input defaulting to
 * 0.5 seconds. A final Python call named grasp then receives a literal and each of those bindings,
 * referenced by node UUID. SkillMeta receives the tree along with the skill IDs, task code,
 * required hardware and robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The required hardware pair is the same pair that each port node in tree passes, so changing one
 * without the others splits the requirement from the bindings. The task code and service name
 * match the other grasp skills, so the skill ID pair is what distinguishes this entry.
 */
@SubId("f3e75392-75c5-4274-9146-d892ec31b44e") object `_1_2_Command_Grasp__Schmalz_FXCB_Meta_59ea3190_7d5b_4c5b_a747_210f35205a85_d53cde08_13a0_44d1_9b9d_bab4721a8656` : SkillMeta(
    /* Skill ID         */   UUID.fromString("59ea3190-7d5b-4c5b-a747-210f35205a85") to UUID.fromString("d53cde08-13a0-44d1-9b9d-bab4721a8656"),
    /* Skill Name       */   "1_2 Command Grasp (Schmalz_FXCB)",
    /* Task Code        */   NameCode("W_TP_00984_02"),
    /* Service Name     */   "grasp",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Arguments to grasp, in order: a Custom literal 0, then normallyOpenClose, outSuction and outVent
 * as output-port assignments, inGraspSensing as an input-port assignment, and finally the timeWait
 * inline value. Each ReferenceNode id is copied from a node declared above, so changing that
 * node's UUID requires changing the reference with it. SuctionUI and outSuction point at the same
 * output port ID. outSuction and outVent pass false as their fourth argument, while the other
 * child nodes pass true.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"), "", null, false),    skillTreeOf(
        WorkcellOutputPortComponent(UUID.fromString("58330372-2062-4b4d-ad18-704e2b21b61a"),"SuctionUI", null, true,Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"), true),    ),    skillTreeOf(
        PyWorkcellOutputPort(UUID.fromString("f383f37d-ad62-4839-b425-4f9cd24e53c7"),"outSuction", null, false,Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"), "outSuction"),    ),    skillTreeOf(
        PyWorkcellOutputPort(UUID.fromString("b6238414-4f3f-4d30-a8b8-26d5bd761e10"),"outVent", null, false,Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"), "outVent"),    ),    skillTreeOf(
        PyWorkcellOutputPort(UUID.fromString("bb370713-6d3b-4f5f-be9d-f3d899fe47e3"),"normallyOpenClose", null, true,Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"), "normallyOpenClose"),    ),    skillTreeOf(
        PyWorkcellInputPort(UUID.fromString("c80c5bc5-dce9-46ca-b467-4381cb3d7b32"),"inGraspSensing", null, true,Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"), "inGraspSensing"),    ),    skillTreeOf(
        InputInline(UUID.fromString("4828bc32-6186-4f0a-8503-7093cf7bd318"),"timeWait",null, true,NameCode("W_TP_00870_01"), "0.5", "timeWait", UserInputType.UserInputDouble(listOf()), UserInputTypeUnit.Defined(Second)),    ),    skillTreeOf(
        PyCallFun(UUID.fromString("8d21a759-3918-4ce1-8e51-95f7a911a45b"),"grasp",null, true,Pair(UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"),UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43")),
            listOf(
                PyCallFunArg(UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bb370713-6d3b-4f5f-be9d-f3d899fe47e3"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),PyCallFunArgValue.ReferenceNode(UUID.fromString("f383f37d-ad62-4839-b425-4f9cd24e53c7"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),PyCallFunArgValue.ReferenceNode(UUID.fromString("b6238414-4f3f-4d30-a8b8-26d5bd761e10"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),PyCallFunArgValue.ReferenceNode(UUID.fromString("c80c5bc5-dce9-46ca-b467-4381cb3d7b32"), PyReferenceType.PyWorkcellInputPortAssign)),
                PyCallFunArg(UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),PyCallFunArgValue.ReferenceNode(UUID.fromString("4828bc32-6186-4f0a-8503-7093cf7bd318"), PyReferenceType.PyInputInlineValue)),
            ),
        null),    )
)
