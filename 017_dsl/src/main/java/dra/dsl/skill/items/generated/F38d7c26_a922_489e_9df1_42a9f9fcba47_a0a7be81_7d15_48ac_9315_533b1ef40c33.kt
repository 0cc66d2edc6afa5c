package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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
import java.util.UUID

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
                second = Second,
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
                       value = "1",
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                   value = PyCallFunArgValue.ReferenceNode(
                       nodeID = UUID.fromString("c88bf8f0-8b3b-496a-b694-4fbd1897de8d"),
                       referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                   value = PyCallFunArgValue.ReferenceNode(
                       nodeID = UUID.fromString("8d45fdd6-56d5-428b-b0ba-b62048407c77"),
                       referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                   value = PyCallFunArgValue.ReferenceNode(
                       nodeID = UUID.fromString("4931a719-050a-4b87-8f36-8913ed6c752f"),
                       referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                   value = PyCallFunArgValue.ReferenceNode(
                       nodeID = UUID.fromString("88038722-3f95-4ddd-be5f-4c2b9c8cdd32"),
                       referenceType = PyReferenceType.PyWorkcellInputPortAssign,
                   ),
               ),
               PyCallFunArg(
                   id = UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                   value = PyCallFunArgValue.ReferenceNode(
                       nodeID = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                       referenceType = PyReferenceType.PyInputInlineValue,
                   ),
               ),
            ),
            inputSkills = null,
        ),
    ),
)
