/*
 * Registers a deprecated release skill for the Schmalz hardware pair as a SkillMeta object whose
 * tree is a Main root with seven leaf children. A UI output component and three Python output
 * ports cover suction, vent and normallyOpenClose, one Python input port covers grasp sensing, and
 * an inline timeWait input defaults to "0.5" seconds. The gripperOpen call takes a literal
 * followed by references to those nodes. Private wrappers at the end accept the tree's parameter
 * names and forward them to the dra.dsl.skill constructors.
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
 * Only the IDs and the required hardware differ from the other release variants. A change to the
 * shared task code or service name would need repeating in all three to keep them alike.
 */
@SubId("ecc8609b-879c-469a-ab6e-ea1beb51be70") object `_1_2_Command_Release__Schmalz_FXCB_Meta_f38d7c26_a922_489e_9df1_42a9f9fcba47_a0a7be81_7d15_48ac_9315_533b1ef40c33` : SkillMeta(
    /* Skill ID         */   UUID.fromString("f38d7c26-a922-489e-9df1-42a9f9fcba47") to UUID.fromString("a0a7be81-7d15-48ac-9315-533b1ef40c33"),
    /* Skill Name       */   "1_2 Command Release (Schmalz_FXCB)",
    /* Task Code        */   NameCode("W_TP_00650_02"),
    /* Service Name     */   "release",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Mirrors the Schmalz grasp tree, with its own node ids. It uses the same hardware pair, the same
 * four port UUIDs (37d9a109, b92c994e, 79f53944, 286cb16c), and the same call pair and argument
 * ids. It differs in the port names outSuctionOnOff and outVentOnOff, the function name
 * gripperOpen, and the leading literal "1" where grasp passes "0". The arguments run "1",
 * normallyOpenClose, outSuctionOnOff, outVentOnOff, inGraspSensing, timeWait, and each
 * ReferenceNode id must equal its target node's id. suctionOnOffUI and outSuctionOnOff share
 * 37d9a109, which pairs them.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289"),
        name = "",
        description = null,
        isArray = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("fab9bb3f-5979-4b5d-9650-014962d19ca7"),
            name = "suctionOnOffUI",
            description = null,
            isArray = true,
            outSignal = Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
            ),
            parentSkill = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            isAssignable = true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("8d45fdd6-56d5-428b-b0ba-b62048407c77"),
            name = "outSuctionOnOff",
            description = null,
            isArray = true,
            signal = Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
            ),
            parentSkill = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            device = "outSuctionOnOff",
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("4931a719-050a-4b87-8f36-8913ed6c752f"),
            name = "outVentOnOff",
            description = null,
            isArray = true,
            signal = Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
            ),
            parentSkill = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            device = "outVentOnOff",
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("c88bf8f0-8b3b-496a-b694-4fbd1897de8d"),
            name = "normallyOpenClose",
            description = null,
            isArray = true,
            signal = Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
            ),
            parentSkill = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            device = "normallyOpenClose",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("88038722-3f95-4ddd-be5f-4c2b9c8cdd32"),
            name = "inGraspSensing",
            description = null,
            isArray = true,
            signal = Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
            ),
            parentSkill = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            device = "inGraspSensing",
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
            label = "timeWait",
            description = null,
            required = true,
            code = NameCode(value = "W_TP_00870_01"),
            defaultValue = "0.5",
            name = "timeWait",
            valueType = UserInputType.UserInputDouble(
                validators = listOf(),
            ),
            parameterType = UserInputTypeUnit.Defined(
                unit = Second,
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("1a71fe54-2243-42af-b268-d28f72b0851f"),
            name = "gripperOpen",
            description = null,
            isArray = true,
            parent = Pair(
                UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"),
                UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43"),
            ),
            args = listOf(
               PyCallFunArg(
                   id = UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                   value = PyCallFunArgValue.Custom(
                       code = "1",
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("c88bf8f0-8b3b-496a-b694-4fbd1897de8d"),
                       type = PyReferenceType.PyWorkcellOutputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("8d45fdd6-56d5-428b-b0ba-b62048407c77"),
                       type = PyReferenceType.PyWorkcellOutputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("4931a719-050a-4b87-8f36-8913ed6c752f"),
                       type = PyReferenceType.PyWorkcellOutputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("88038722-3f95-4ddd-be5f-4c2b9c8cdd32"),
                       type = PyReferenceType.PyWorkcellInputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                   value = PyCallFunArgValue.ReferenceNode(
                       id = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                       type = PyReferenceType.PyInputInlineValue,
                   ),
               ),
            ),
            inputSkills = null,
        ),
    ),
)

/**
 * Renames the arguments for the library: name stays name, description becomes nameCode and isArray
 * becomes visible. The root passes isArray false, and every child node is built with visible true,
 * so the root is the only node with visible false.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, isArray: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = isArray)
/**
 * outSignal goes to workcellTypePrimaryKey, parentSkill to outputPortId and isAssignable to power.
 * suctionOnOffUI passes parentSkill 37d9a109, the same UUID that outSuctionOnOff passes as its
 * port id. It also passes isAssignable true, so power is true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, isArray: Boolean, outSignal: Pair<java.util.UUID, java.util.UUID>, parentSkill: java.util.UUID, isAssignable: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = isArray, workcellTypePrimaryKey = outSignal, outputPortId = parentSkill, power = isAssignable)
/**
 * signal goes to primaryKey, parentSkill to portId and device to assign. Each of the three output
 * ports passes the same text for name and device, for example "outVentOnOff", and each has a
 * portId of its own.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, isArray: Boolean, signal: Pair<java.util.UUID, java.util.UUID>, parentSkill: java.util.UUID, device: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = isArray, primaryKey = signal, portId = parentSkill, assign = device)
/**
 * Renames exactly as the output-port wrapper does but builds dra.dsl.skill.PyWorkcellInputPort.
 * inGraspSensing passes portId 286cb16c, which no other node in this tree uses.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, description: String?, isArray: Boolean, signal: Pair<java.util.UUID, java.util.UUID>, parentSkill: java.util.UUID, device: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = description, visible = isArray, primaryKey = signal, portId = parentSkill, assign = device)
/**
 * The wrapper's name parameter is not the library's name: label becomes name and name becomes
 * valueAssignName. description goes to nameCode, required to visible, code to labelCode, valueType
 * to type and parameterType to unit, while defaultValue keeps its name. For timeWait this yields
 * name "timeWait", valueAssignName "timeWait", labelCode W_TP_00870_01, defaultValue "0.5", a
 * UserInputDouble with an empty validators list, and unit Second.
 */
private fun InputInline(id: java.util.UUID, label: String, description: String?, required: Boolean, code: dra.common.view.NameCode, defaultValue: String?, name: String?, valueType: dra.dsl.skill.UserInputType?, parameterType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = description, visible = required, labelCode = code, defaultValue = defaultValue, valueAssignName = name, type = valueType, unit = parameterType)
/**
 * The tree's NameCode(value = "W_TP_00870_01") call passes its text through here as the library's
 * code parameter. Being private, the wrapper is visible only within this file.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * parent becomes funPrimaryKey, args passes through unchanged and in order, and inputSkills
 * becomes assign. gripperOpen passes the pair 37d77d97/2333d5ec, which the Schmalz grasp call also
 * uses, and passes null for inputSkills.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, isArray: Boolean, parent: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, inputSkills: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = isArray, funPrimaryKey = parent, args = args, assign = inputSkills)
/**
 * Renames id to argId and passes the value, a Custom literal or a ReferenceNode, through
 * unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
