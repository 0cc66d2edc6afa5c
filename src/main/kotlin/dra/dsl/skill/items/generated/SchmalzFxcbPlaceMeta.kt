/*
 * Declares the deprecated Schmalz FXCB place skill meta and the fixed tree it carries, in which
 * nodes consume each other's values by id. Port nodes and a TCP selector bind to the meta's
 * workcell pair, a Movel under a Position node holds the place pose, and an advanced-options group
 * collects user inputs. Three vision calls turn the pose and two retract distances into values for
 * the approach, place and retract motion calls. If nodes on compMod, contactOn and flagAct choose
 * a plain place, a force-checked place or a popup. Private wrappers map named arguments onto
 * dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.Component
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Popup
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Shares nameCode W_TP_01073_01 and description "place" with the Robotiq and Zimmer place metas,
 * so neither field alone tells these three objects apart.
 */
@SubId("ea7051ae-b0ad-4ec6-9d60-ca125b4b9d4d")
object SchmalzFxcbPlaceMeta : SkillMeta(
    primaryKey = UUID.fromString("cf3c5350-7a4b-46b0-9f22-d95515fd0d9b") to UUID.fromString("55eedbb3-4487-4f69-8ee6-b50e10d4e54e"),
    name = "1_2 Skill Place (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01073_01"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other only by UUID, never by nickName. RetractDistance.axisDir,
 * RetractDistance.posUuid, every PyCallFunArgValue.ReferenceNode.nodeUuid and every
 * IfReference.uuid must equal the id of a node in this tree. Changing a node id therefore means
 * changing every use of it as well.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"),
        nickName = "",
        defaultName = null,
        isUserDefineName = false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("6fb6d5c0-f1f8-4208-9116-99793c8c11ae"),
            nickName = "SuctionUI",
            defaultName = null,
            isUserDefineName = true,
            reference = Pair(first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            opt = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            initialValue = true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
            nickName = "outSuction",
            defaultName = null,
            isUserDefineName = true,
            reference = Pair(first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            opt = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            variableName = "outSuction"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
            nickName = "outVent",
            defaultName = null,
            isUserDefineName = true,
            reference = Pair(first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            opt = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            variableName = "outVent"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
            nickName = "normallyOpenClose",
            defaultName = null,
            isUserDefineName = true,
            reference = Pair(first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            opt = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            variableName = "normallyOpenClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
            nickName = "inGraspSensing",
            defaultName = null,
            isUserDefineName = true,
            reference = Pair(first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            opt = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            variableName = "inGraspSensing"
        )
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"),
            nickName = "",
            isUserDefineName = true,
            defaultName = null,
            posDict = emptyMap()
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                nickName = "Place Pose",
                isUserDefineName = true,
                defaultName = "W_TP_00553_01",
                isOptional = false,
                posVar = "posPlace",
                velVar = "velPlace",
                accVar = "accPlace",
                timeVar = "timePlace",
                radVar = "radPlace",
                refVar = "refPlace",
                modVar = "modPlace",
                raVar = "raPlace",
                opModVar = "opModPlace",
                movePosjVal = "posjGetPlace",
                movePosxVal = "posxGetPlace",
                moveSolVar = "solGetPlace",
                initialPose = null
            )
        )
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"),
            nickName = "visionJob",
            isUserDefineName = true,
            defaultName = null,
            variableName = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
            nickName = "visionVariable",
            isUserDefineName = true,
            defaultName = "W_TP_01026_01",
            dependencies = listOf(VisionVariableType.Position, VisionVariableType.Job),
            variableName = "visionVariable"
        )
    ),
    skillTreeOf(
        TcpSelect(
            id = UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),
            nickName = "setTCP",
            defaultName = null,
            isUserDefineName = false,
            tcpReference = Pair(first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"),
            nickName = "",
            isUserDefineName = true,
            defaultName = "W_TP_00036_01"
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"),
                nickName = "app ret setting",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01171_01"),
                number = null
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                nickName = "axisDirection",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_00261_01"),
                selectedId = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),
                        nameCode = NameCode(contents = "W_TP_00970_01"),
                        compiledName = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),
                        nameCode = NameCode(contents = "W_TP_00972_01"),
                        compiledName = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                        nameCode = NameCode(contents = "W_TP_00976_01"),
                        compiledName = "DR_AXIS_Z"
                    )
                ),
                dopedGroupName = true,
                variableName = "dirRef"
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("f3daa87a-5c82-42c2-8e8f-92f18e5bf061"),
                nickName = "posApp",
                isUserDefineName = true,
                defaultName = "W_TP_00060_01",
                defaultMillimeter = "posApp",
                distance = "100",
                axisDir = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                posUuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("57016b32-71b5-428c-b839-24cc4759dc65"),
                nickName = "posRet",
                isUserDefineName = true,
                defaultName = "W_TP_00662_01",
                defaultMillimeter = "posRet",
                distance = "100",
                axisDir = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                posUuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                nickName = "velApp",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01172_01"),
                defaultInputInline = "250",
                variableName = "velApp",
                type = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                nickName = "velRet",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01173_01"),
                defaultInputInline = "250",
                variableName = "velRet",
                type = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                nickName = "accAppRet",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01174_01"),
                selectedId = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                        nameCode = NameCode(contents = "W_TP_01175_01"),
                        compiledName = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),
                        nameCode = NameCode(contents = "W_TP_01176_01"),
                        compiledName = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                        nameCode = NameCode(contents = "W_TP_01177_01"),
                        compiledName = "1000"
                    )
                ),
                dopedGroupName = false,
                variableName = "accAppRet"
            ),
        ),
        skillTreeOf(
            Compliance(
                id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                nickName = "compliance",
                defaultName = null,
                isUserDefineName = true,
                makeRadioGroupVarName = "compMod",
                complianceSTXVarName = "compStx",
                complianceTimeVarName = "compTime",
                isAxisSpecific = false,
                stxXDef = "3000",
                stxYDef = "3000",
                stxZDef = "3000",
                stxRotXDef = "200",
                stxRotYDef = "200",
                stxRotZDef = "200"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                nickName = "contact Check on/off",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01178_01"),
                defaultToggleButton = false,
                toggleVarName = "contactOn"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                nickName = "contact Check Force",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_00144_01"),
                defaultInputInline = "10",
                variableName = "forceContact",
                type = UserInputType.UserInputDouble(emptyList()),
                unit = UserInputTypeUnit.Custom(code = NameCode(contents = "W_TP_00475_01"))
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                nickName = "contact check Margin",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01179_01"),
                defaultInputInline = "2",
                variableName = "tolContact",
                type = UserInputType.UserInputDouble(emptyList()),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter)
            )
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"),
                nickName = "wait time",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_00945_01"),
                number = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                nickName = "Gripper Time",
                defaultName = null,
                isUserDefineName = true,
                nameCode = NameCode(contents = "W_TP_01163_01"),
                defaultInputInline = "0.5",
                variableName = "gripperTime",
                type = UserInputType.UserInputDouble(emptyList()),
                unit = UserInputTypeUnit.Defined(unit = Second)
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("243cbcc5-afb0-4c7e-9110-64eb7e66a6cd"),
            nickName = "posVision",
            isUserDefineName = true,
            defaultName = "W_TP_01026_01",
            returnVariable = Pair(first = UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72"), second = UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                        type = PyReferenceType.PyVisionVariable
                    )
                )
            ),
            variableName = "posVision"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("1c4e3989-9ec9-4de9-93e2-5063726c5683"),
            nickName = "posAppVision",
            isUserDefineName = true,
            defaultName = null,
            returnVariable = Pair(first = UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72"), second = UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f3daa87a-5c82-42c2-8e8f-92f18e5bf061"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                        type = PyReferenceType.PyVisionVariable
                    )
                )
            ),
            variableName = "posAppVision"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("58704a1d-23fc-407a-a06f-aaaae24015fe"),
            nickName = "posRetVision",
            isUserDefineName = true,
            defaultName = null,
            returnVariable = Pair(first = UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72"), second = UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("57016b32-71b5-428c-b839-24cc4759dc65"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                        type = PyReferenceType.PyVisionVariable
                    )
                )
            ),
            variableName = "posRetVision"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("6008e882-a8bb-4134-b625-de372f91f10a"),
            nickName = "appMotionL",
            isUserDefineName = false,
            defaultName = null,
            returnVariable = Pair(first = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"), second = UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1c4e3989-9ec9-4de9-93e2-5063726c5683"),
                        type = PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                    value = PyCallFunArgValue.Custom(code = "DR_MV_MOD_ABS")
                ),
                PyCallFunArg(
                    id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                    value = PyCallFunArgValue.Custom(code = "DR_MV_RA_DUPLICATE")
                ),
                PyCallFunArg(
                    id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                    value = PyCallFunArgValue.Custom(code = "DR_BASE")
                ),
                PyCallFunArg(
                    id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                    value = PyCallFunArgValue.Custom(code = "\"sync\"")
                )
            ),
            variableName = null
        )
    ),
    skillTreeOf(
        If(
            id = UUID.fromString("4701807b-f61f-4d44-9fa7-459ae8948d37"),
            nickName = "compliance use",
            isUserDefineName = false,
            defaultName = null,
            conditionContents = "___compMod___ == \"on\"",
            ifReferences = listOf(
                IfReference(
                    name = "compMod",
                    uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                    type = PyReferenceType.PyComplianceMode
                )
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("693e5508-34a3-4383-b8d2-2d3a4d842063"),
                nickName = "compliance on",
                isUserDefineName = false,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("6415a2b8-a476-4b59-bcb5-d7df8b6f5bd7"), second = UUID.fromString("f2091da0-f9aa-483b-860c-864b2103ec30")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("2b5b6415-11df-43bc-943d-612b5ddb9dab"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c280015c-4df1-4cfe-beb2-80593aa9948c"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceTime
                        )
                    )
                ),
                variableName = null
            )
        )
    ),
    skillTreeOf(
        If(
            id = UUID.fromString("09999545-b830-4925-a48f-07ba344ae9ad"),
            nickName = "comp not use and contact not use",
            isUserDefineName = false,
            defaultName = null,
            conditionContents = "___contactOn___ == False",
            ifReferences = listOf(
                IfReference(
                    name = "contactOn",
                    uuid = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                    type = PyReferenceType.PyToggleButtonValue
                )
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("16c5d485-d6c9-4119-a0f2-306ec799a47f"),
                nickName = "picking motion",
                isUserDefineName = false,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"), second = UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("243cbcc5-afb0-4c7e-9110-64eb7e66a6cd"),
                            type = PyReferenceType.PyCallFunAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelVel
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelAcc
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelTime
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRadius
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelMod
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRa
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRef
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelOperatingMode
                        )
                    )
                ),
                variableName = null
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("00d1df62-848b-466f-bb42-1ad8ba0ac5ce"),
                nickName = "gripper open",
                isUserDefineName = true,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"), second = UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                        value = PyCallFunArgValue.Custom(code = "1")
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    )
                ),
                variableName = null
            )
        )
    ),
    skillTreeOf(
        If(
            id = UUID.fromString("ef600d60-196c-4a69-871a-5702f269d5b7"),
            nickName = "comp on and contact on",
            isUserDefineName = false,
            defaultName = null,
            conditionContents = "___compMod___ == \"on\" and ___contactOn___ == True",
            ifReferences = listOf(
                IfReference(
                    name = "compMod",
                    uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                    type = PyReferenceType.PyComplianceMode
                ),
                IfReference(
                    name = "contactOn",
                    uuid = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                    type = PyReferenceType.PyToggleButtonValue
                )
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("df2f1bd0-1e9d-4198-b15c-8368e5526871"),
                nickName = "calMaxTargetPose",
                isUserDefineName = false,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("8d8929e3-93c6-4c9f-b6d4-8a706c7e70aa"), second = UUID.fromString("f118e5b6-d529-410a-afc1-fece8798ed43")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("c0d3e0b5-ff2f-43f0-bd8c-2e71e18ab743"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelPos
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7f0ca313-c601-4830-bd40-88adc481957d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("70d6c335-d8bd-42fd-96a6-dc41813e0757"),
                        value = PyCallFunArgValue.Custom(code = "DR_TOOL")
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e90a3c2c-ace5-4c2e-bb7e-6d915dbf1ffd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("410d2a68-e72f-447e-9971-bd8342bce6a9"),
                        value = PyCallFunArgValue.Custom(code = "True")
                    )
                ),
                variableName = "posMax"
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("e08a1158-b4f6-478d-8a2e-f261397b46d5"),
                nickName = "posmaxMotion",
                isUserDefineName = false,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"), second = UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("df2f1bd0-1e9d-4198-b15c-8368e5526871"),
                            type = PyReferenceType.PyCallFunAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelVel
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelAcc
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelTime
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRadius
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelMod
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRa
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRef
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                        value = PyCallFunArgValue.Custom(code = "\"async\"")
                    )
                ),
                variableName = null
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("84a9b478-2e87-4f22-83b7-1f2b3161242b"),
                nickName = "checkForceStop",
                isUserDefineName = false,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("3b24eec9-b795-48eb-8555-f57bd26f75f1"), second = UUID.fromString("9ae505f0-771a-46c1-bdc4-b8eda267fc2d")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("4d92df9c-1d70-4f27-8280-3875fdb788b3"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("d8df44b7-1f00-4cf8-ba28-4ea6f5be7ae4"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelPos
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f8ed5ca1-b86e-4e9c-b09b-6368567a4283"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("623451a4-8dc9-47e6-b46d-25a87e65afa5"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f2260df6-a253-4abc-abac-45e42b0d44f7"),
                        value = PyCallFunArgValue.Custom(code = "\"Abnormal contact is sensed while approach motion.\"")
                    )
                ),
                variableName = "flagAct"
            )
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("b31c422f-a446-4cc7-9853-d0e8e2368e0c"),
                nickName = "allow gripper close",
                isUserDefineName = false,
                defaultName = null,
                conditionContents = "___flagAct___ == 0",
                ifReferences = listOf(
                    IfReference(
                        name = "flagAct",
                        uuid = UUID.fromString("84a9b478-2e87-4f22-83b7-1f2b3161242b"),
                        type = PyReferenceType.PyCallFunAssign
                    )
                )
            ),
            skillTreeOf(
                PyCallFun(
                    id = UUID.fromString("894a726c-2d61-4c5a-b326-ae173bae7dc4"),
                    nickName = "gripper open",
                    isUserDefineName = true,
                    defaultName = null,
                    returnVariable = Pair(first = UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"), second = UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43")),
                    args = listOf(
                        PyCallFunArg(
                            id = UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                            value = PyCallFunArgValue.Custom(code = "1")
                        ),
                        PyCallFunArg(
                            id = UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            id = UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            id = UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            id = UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            id = UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        )
                    ),
                    variableName = null
                )
            )
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("8c393d2b-d516-4163-8248-fce2ad5ec659"),
                nickName = "not allow gripper",
                isUserDefineName = false,
                defaultName = null,
                conditionContents = "___flagAct___ == -1",
                ifReferences = listOf(
                    IfReference(
                        name = "flagAct",
                        uuid = UUID.fromString("84a9b478-2e87-4f22-83b7-1f2b3161242b"),
                        type = PyReferenceType.PyCallFunAssign
                    )
                )
            ),
            skillTreeOf(
                Popup(
                    id = UUID.fromString("cd4af07f-0b43-4d32-9ef6-40e4701fe1ae"),
                    nickName = "Message no Workpiece",
                    isUserDefineName = false,
                    defaultName = null,
                    popupType = Popup.PopupType.Message,
                    message = "There is no Base."
                )
            )
        )
    ),
    skillTreeOf(
        If(
            id = UUID.fromString("9cfdb5b7-f87f-45e1-b00b-4c8d6e314a25"),
            nickName = "com off and contact on",
            isUserDefineName = false,
            defaultName = null,
            conditionContents = "___compMod___ == \"off\" and ___contactOn___ == True",
            ifReferences = listOf(
                IfReference(
                    name = "compMod",
                    uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                    type = PyReferenceType.PyComplianceMode
                ),
                IfReference(
                    name = "contactOn",
                    uuid = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                    type = PyReferenceType.PyToggleButtonValue
                )
            )
        ),
        skillTreeOf(
            Popup(
                id = UUID.fromString("5cd7996d-3690-46c3-b3b6-79846a192a79"),
                nickName = "com on message",
                isUserDefineName = false,
                defaultName = null,
                popupType = Popup.PopupType.Message,
                message = "Activate Compliance Control for sensing contact."
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("9aec1d70-219c-4f16-b02e-28f3cb265aa6"),
            nickName = "retract motion",
            isUserDefineName = false,
            defaultName = null,
            returnVariable = Pair(first = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"), second = UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("58704a1d-23fc-407a-a06f-aaaae24015fe"),
                        type = PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                    value = PyCallFunArgValue.Custom(code = "DR_MV_MOD_ABS")
                ),
                PyCallFunArg(
                    id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                    value = PyCallFunArgValue.Custom(code = "DR_MV_RA_DUPLICATE")
                ),
                PyCallFunArg(
                    id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                    value = PyCallFunArgValue.Custom(code = "DR_BASE")
                ),
                PyCallFunArg(
                    id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                    value = PyCallFunArgValue.Custom(code = "\"sync\"")
                )
            ),
            variableName = null
        )
    ),
    skillTreeOf(
        If(
            id = UUID.fromString("1dcaf89d-fc7e-4fc7-b50e-40ee469a9931"),
            nickName = "comp on check",
            isUserDefineName = false,
            defaultName = null,
            conditionContents = "___compMod___ == \"on\"",
            ifReferences = listOf(
                IfReference(
                    name = "compMod",
                    uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                    type = PyReferenceType.PyComplianceMode
                )
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("44ad0449-9b4d-43d3-a44c-5c8c037e562a"),
                nickName = "compliance off",
                isUserDefineName = false,
                defaultName = null,
                returnVariable = Pair(first = UUID.fromString("3453d1c9-9f5e-40c6-ba89-393e252ca84f"), second = UUID.fromString("1456ef02-ae93-4b57-aaaf-bb7428d4206b")),
                args = emptyList(),
                variableName = null
            )
        )
    )
)

/**
 * Builds the root node, passing nickName as name, defaultName as nameCode and isUserDefineName as
 * visible. Every wrapper below maps these three parameters the same way, so a node's visible flag
 * is whatever isUserDefineName the tree gives it. The root gets an empty name, null and false.
 * Several other nodes are also built with false: TcpSelect, every If, both Popups, and every
 * PyCallFun except the three vision calls and the two gripper open calls.
 */
private fun Main(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean) = dra.dsl.skill.Main(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName)
/**
 * Builds a workcell output port component: reference becomes workcellTypePrimaryKey, opt becomes
 * outputPortId and initialValue becomes power. SuctionUI is the only caller. It passes the meta's
 * own workcell pair, initialValue true, and the same port id that outSuction carries, so the two
 * nodes name one port. Changing opt on one of them without the other splits them onto different
 * ports.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, reference: Pair<java.util.UUID, java.util.UUID>, opt: java.util.UUID, initialValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, workcellTypePrimaryKey = reference, outputPortId = opt, power = initialValue)
/**
 * Builds a Python workcell output port: reference becomes primaryKey, opt becomes portId and
 * variableName becomes assign. The three callers are outSuction, outVent and normallyOpenClose.
 * Each passes its own nickName as variableName and carries its own port id. Both gripper open
 * calls reference them by node id with PyWorkcellOutputPortAssign in the order normallyOpenClose,
 * outSuction, outVent. That differs from their declaration order, so argument order comes from
 * each call's list, not from tree position.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, reference: Pair<java.util.UUID, java.util.UUID>, opt: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, primaryKey = reference, portId = opt, assign = variableName)
/**
 * Uses the same mapping as the output-port wrapper, targeting dra.dsl.skill.PyWorkcellInputPort.
 * inGraspSensing is the only caller. Both gripper open calls pass it as their fifth argument
 * through PyWorkcellInputPortAssign, just before the gripperTime value.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, reference: Pair<java.util.UUID, java.util.UUID>, opt: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, primaryKey = reference, portId = opt, assign = variableName)
/**
 * Builds a position node with posDict passed as groups, a map from UUID to UUID. The tree passes
 * an empty map and an empty name, and gives the node a single child, the Place Pose Movel. No
 * reference in the tree points at the Position node's own id.
 */
private fun Position(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, posDict: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, groups = posDict)
/**
 * Builds the linear-move node. isOptional becomes simpleType, and the nine names from posVar to
 * opModVar become pos, vel, acc, time, radius, ref, mod, ra and operatingMode. movePosjVal,
 * movePosxVal and moveSolVar fill the positionSet fields, initialPose becomes appModVal, and
 * chuckAlign is always null. The tree passes every argument by name, so the parameter order need
 * not match. Place Pose's id is read by both RetractDistance nodes and by PyMovelPos in posVision,
 * calMaxTargetPose and checkForceStop. Its vel to ref values feed the picking and posmaxMotion
 * calls, and its operating mode feeds only the picking call.
 */
private fun Movel(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, isOptional: Boolean, posVar: String?, velVar: String?, accVar: String?, timeVar: String?, radVar: String?, refVar: String?, modVar: String?, raVar: String?, movePosjVal: String?, opModVar: String?, movePosxVal: String?, moveSolVar: String?, initialPose: String?) = dra.dsl.skill.Movel(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, simpleType = isOptional, pos = posVar, vel = velVar, acc = accVar, time = timeVar, radius = radVar, ref = refVar, mod = modVar, ra = raVar, appModVal = initialPose, operatingMode = opModVar, positionSetPosj = movePosjVal, positionSetPosx = movePosxVal, positionSetSolutionSpace = moveSolVar, chuckAlign = null)
/**
 * Builds a vision job node whose variableName becomes assign, here visionJob. No ReferenceNode or
 * IfReference in this tree points at its id. The vision variable node that follows lists
 * VisionVariableType.Job among its types.
 */
private fun VisionJob(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, assign = variableName)
/**
 * Builds the vision variable node: dependencies becomes types and variableName becomes assign. The
 * tree passes Position and Job in that order. posVision, posAppVision and posRetVision each pass
 * this node as their second argument through PyVisionVariable, after the pose or retract value, so
 * all three read the one vision variable.
 */
private fun VisionVariable(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, dependencies: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, types = dependencies, assign = variableName)
/**
 * Builds the TCP selector with tcpReference passed as workcellTypePrimaryKey. The type allows
 * null, but the tree passes the meta's own workcell pair, the same pair every port node here uses.
 */
private fun TcpSelect(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, tcpReference: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, workcellTypePrimaryKey = tcpReference)
/**
 * Builds the container node, with nameCode W_TP_00036_01 taken from defaultName. In the tree it
 * holds thirteen single-node children: two Areas, two RadioGroups, two RetractDistances, five
 * InputInlines, one Compliance and one ToggleButton. Later calls and If nodes read most of these
 * children by id.
 */
private fun AdvancedOptions(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName)
/**
 * Builds an Area node: nameCode becomes labelCode and number, a nullable UUID, becomes
 * defaultValue. Both callers pass null for number and give no children. The first sits before the
 * axis and distance inputs, the second before the Gripper Time input. No reference in the tree
 * points at either Area id.
 */
private fun Area(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, nameCode: dra.common.view.NameCode, number: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, labelCode = nameCode, defaultValue = number)
/**
 * Passes contents on as code. The tree writes NameCode(contents = ...) for labels and option
 * names, using the parameter name this wrapper declares; the meta above calls NameCode with a
 * positional string instead.
 */
private fun NameCode(contents: String) = dra.common.view.NameCode(code = contents)
/**
 * Builds a radio group: nameCode becomes labelCode, selectedId becomes defaultValue, options pass
 * through, dopedGroupName becomes horizontal and variableName becomes valueAssignName. In both
 * groups selectedId equals the id of the third option, so axisDirection starts on DR_AXIS_Z and
 * accAppRet on 1000. axisDirection passes dopedGroupName true and accAppRet passes false. Both
 * RetractDistance nodes use the axis group's id, and calMaxTargetPose and checkForceStop read it
 * through PyRadioGroupValue. The acceleration group feeds the third argument of appMotionL and the
 * retract motion.
 */
private fun RadioGroup(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, nameCode: dra.common.view.NameCode, selectedId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, dopedGroupName: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, labelCode = nameCode, defaultValue = selectedId, options = options, horizontal = dopedGroupName, valueAssignName = variableName)
/**
 * Builds one option, passing nameCode as labelCode and compiledName as value. The values are text
 * handed on as strings: DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z for the axis group, and 250, 500 and
 * 1000 for the acceleration group. A group's selectedId names its default by option id, so
 * changing an option id means changing that selectedId too.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, compiledName: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = compiledName)
/**
 * Builds a retract distance: defaultMillimeter becomes valueAssignName, distance becomes
 * distanceValue, axisDir becomes referenceToolAxisId and posUuid becomes referencePoseId. Both
 * callers, posApp and posRet, pass the string 100, point their axis at the axisDirection group and
 * point their pose at the Place Pose Movel. posAppVision and posRetVision read them through
 * PyRetractDistanceValue. Their results then feed appMotionL and the retract motion respectively.
 */
private fun RetractDistance(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, defaultMillimeter: String?, distance: String?, axisDir: java.util.UUID?, posUuid: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, valueAssignName = defaultMillimeter, distanceValue = distance, referenceToolAxisId = axisDir, referencePoseId = posUuid)
/**
 * Builds an inline input: nameCode becomes labelCode, defaultInputInline becomes defaultValue as a
 * string, variableName becomes valueAssignName, and type and unit pass through. velApp and velRet
 * default to 250 mm/s under a DoubleRange of 1.0 to 2000.0, so 250 sits inside the range.
 * forceContact (10, custom unit code), tolContact (2 mm) and gripperTime (0.5 s) pass an empty
 * validator list, so they have no range. Readers via PyInputInlineValue are: velApp by appMotionL,
 * velRet by the retract motion, tolContact by calMaxTargetPose and checkForceStop, forceContact by
 * checkForceStop, and gripperTime by both gripper open calls.
 */
private fun InputInline(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, nameCode: dra.common.view.NameCode, defaultInputInline: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, labelCode = nameCode, defaultValue = defaultInputInline, valueAssignName = variableName, type = type, unit = unit)
/**
 * Builds the compliance node: makeRadioGroupVarName becomes mode, complianceSTXVarName becomes
 * stx, complianceTimeVarName becomes time, isAxisSpecific becomes onOff, and the six stx defaults
 * become pose1 to pose6. The tree passes compMod, compStx and compTime and onOff false. It passes
 * 3000 for stxXDef to stxZDef and 200 for stxRotXDef to stxRotZDef, all as strings. Four If nodes
 * read compMod through PyComplianceMode. The compliance on call reads stx and time through
 * PyComplianceStx and PyComplianceTime, both pointing at this one node id.
 */
private fun Compliance(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, makeRadioGroupVarName: String?, complianceSTXVarName: String?, complianceTimeVarName: String?, isAxisSpecific: Boolean, stxXDef: String?, stxYDef: String?, stxZDef: String?, stxRotXDef: String?, stxRotYDef: String?, stxRotZDef: String?) = dra.dsl.skill.Compliance(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, mode = makeRadioGroupVarName, stx = complianceSTXVarName, time = complianceTimeVarName, onOff = isAxisSpecific, pose1 = stxXDef, pose2 = stxYDef, pose3 = stxZDef, pose4 = stxRotXDef, pose5 = stxRotYDef, pose6 = stxRotZDef)
/**
 * Builds a toggle: nameCode becomes labelCode, defaultToggleButton becomes defaultValue and
 * toggleVarName becomes valueAssignName. contactOn starts false. Three If nodes read it through
 * PyToggleButtonValue and compare it with the Python literals False or True. With the default
 * value, only the If testing ___contactOn___ == False matches among them.
 */
private fun ToggleButton(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, nameCode: dra.common.view.NameCode, defaultToggleButton: Boolean, toggleVarName: String?) = dra.dsl.skill.ToggleButton(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, labelCode = nameCode, defaultValue = defaultToggleButton, valueAssignName = toggleVarName)
/**
 * Builds a Python call: returnVariable, a UUID pair, becomes funPrimaryKey, args pass through in
 * order, and variableName becomes assign. Five calls assign a result (posVision, posAppVision,
 * posRetVision, posMax and flagAct), and each result is read later through PyCallFunAssign by node
 * id. posAppVision feeds appMotionL, posVision the picking motion, posMax posmaxMotion,
 * posRetVision the retract motion, and flagAct two If nodes. Every reader sits after the call it
 * reads in tree order. The four motion calls share one funPrimaryKey.
 */
private fun PyCallFun(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, returnVariable: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, variableName: String?) = dra.dsl.skill.PyCallFun(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, funPrimaryKey = returnVariable, args = args, assign = variableName)
/**
 * Wraps one argument, passing id as argId and value unchanged. argIds are not unique in this tree:
 * calls sharing a funPrimaryKey reuse the same ids in the same order. The four motion calls all
 * use the same nine, the three vision calls the same two, and both gripper open calls the same
 * six. In posmaxMotion the ninth slot holds the Custom text async where the picking motion passes
 * the Movel's operating mode. appMotionL and the retract motion fill slots four to nine with fixed
 * Custom code.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Builds a condition node: conditionContents becomes condition and ifReferences becomes
 * references. Each input in a condition is a reference name with three underscores on each side,
 * and each such name has an IfReference of the same name. With compMod on and contactOn false,
 * compliance on and the plain place branch run. With on and true, compliance on and the
 * force-checked branch run. With off and true, only the compliance popup shows, with no place
 * motion or gripper call. With off and false, only the plain branch runs. A flagAct other than 0
 * or -1 matches neither nested If.
 */
private fun If(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, conditionContents: String, ifReferences: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, condition = conditionContents, references = ifReferences)
/**
 * Binds a condition placeholder to a node, with uuid passed as id and type passed on. In this tree
 * each name equals the text between the underscores. compMod points at the Compliance node with
 * PyComplianceMode, and contactOn at the toggle with PyToggleButtonValue. flagAct points at the
 * checkForceStop call with PyCallFunAssign, and that call's assign name is also flagAct.
 */
private fun IfReference(name: String, uuid: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = uuid, type = type)
/**
 * Builds a popup, passing popupType as type and the message through. Both callers use
 * Popup.PopupType.Message. One sits inside the flagAct == -1 branch; the other shows when compMod
 * is off and contactOn is true. Neither popup has a sibling in its branch, so those branches run
 * no motion or gripper call.
 */
private fun Popup(id: java.util.UUID, nickName: String, defaultName: String?, isUserDefineName: Boolean, popupType: dra.dsl.skill.Popup.PopupType, message: String?) = dra.dsl.skill.Popup(id = id, name = nickName, nameCode = defaultName, visible = isUserDefineName, type = popupType, message = message)
