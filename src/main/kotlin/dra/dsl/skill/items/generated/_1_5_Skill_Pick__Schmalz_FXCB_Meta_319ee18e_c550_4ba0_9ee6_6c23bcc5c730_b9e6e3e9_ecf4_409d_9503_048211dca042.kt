/*
 * Declares a deprecated pick skill and the node tree it carries. The SkillMeta object ties its id
 * pair to a name code, the pick icon, one workcell key pair, four robot models and the private
 * tree. The tree runs from a hidden root through a port component, three Python output ports and
 * one input port, a Movel pick pose, vision nodes, a hidden TCP selector and an AdvancedOptions
 * group of inputs. It ends in one Python call whose 33 arguments read those nodes by id. The
 * private helpers below map the tree's named arguments onto dra.dsl.skill constructors under other
 * parameter names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType.*
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Each skill has its own SubId, separate from the UUID pair passed to SkillMeta below.
 */
@SubId("979a73b0-036d-44ef-a694-cda673c3c8b0")
internal object
/**
 * The object name ends with that pair. Its associated item is also listed by the Schmalz_FXCB
 * pallet place skill.
 */
_1_5_Skill_Pick__Schmalz_FXCB_Meta_319ee18e_c550_4ba0_9ee6_6c23bcc5c730_b9e6e3e9_ecf4_409d_9503_048211dca042
    : SkillMeta(
    java.util.UUID.fromString("319ee18e-c550-4ba0-9ee6-6c23bcc5c730") to java.util.UUID.fromString("b9e6e3e9-ecf4-409d-9503-048211dca042"),
    name = "1_5 Skill Pick (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01072_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

/**
 * Nodes point at each other by UUID string, not by object. Changing a node's uuid silently breaks
 * every ReferenceNode, axisVariableUUID and mainNodeUUID that names it.
 */
private val tree =
skillTreeOf(
    Main(
        uuid = UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"),
        name = "",
        description = null,
        visible = false,
    ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("10f0b29c-8b3d-4dcf-975d-b7731dc60f4c"),
                name = "SuctionUI",
                description = null,
                visible = true,
                parentKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                safetyZoneKey = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
                activateOnInit = true
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("a9b432db-95d7-4bb2-b351-b33c18c4ef5b"),
                name = "outSuction",
                description = null,
                visible = true,
                parentKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                safetyZoneKey = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
                varName = "outSuction"
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("9b73a72f-e790-4b49-a03a-36670c717ab2"),
                name = "outVent",
                description = null,
                visible = true,
                parentKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                safetyZoneKey = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
                varName = "outVent"
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("fccf630d-a033-4e8d-b3e7-683b3accbee5"),
                name = "normallyOpenClose",
                description = null,
                visible = true,
                parentKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                safetyZoneKey = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
                varName = "normallyOpenClose"
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("f74178f5-5b82-45fb-baf1-d25a2d9e0281"),
                name = "inGraspSensing",
                description = null,
                visible = true,
                parentKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                safetyZoneKey = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
                varName = "inGraspSensing"
            )
        ),
        skillTreeOf(
            Position(
                uuid = UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"),
                name = "",
                description = null,
                visible = true,
                variableNames = emptyMap()
            ),
            skillTreeOf(
                Movel(
                    uuid = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                    name = "Pick Pose",
                    description = "W_TP_00550_01",
                    visible = true,
                    isImported = false,
                    varName = "posPick",
                    velVarName = "velRef",
                    accVarName = "accRef",
                    timeVarName = "timeRef",
                    radiusVarName = "radiusRef",
                    refVarName = "refRef",
                    modVarName = "modRef",
                    raVarName = "raRef",
                    opModVarName = "opModRef",
                    posjVarName = "posjRefGet",
                    posxVarName = "posxRefGet",
                    solVarName = "solRefGet",
                    velocity = null
                )
            )
        ),
        skillTreeOf(
            VisionJob(
                uuid = UUID.fromString("8598f333-53ee-4177-afbf-2260d21c45a8"),
                name = "visionJob",
                description = null,
                visible = true,
                varName = "visionJob"
            )
        ),
        skillTreeOf(
            VisionVariable(
                uuid = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
                name = "visionVariable",
                description = "W_TP_01026_01",
                visible = true,
                types = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job,
                ),
                varName = "visionVariable"
            )
        ),
        skillTreeOf(
            TcpSelect(
                uuid = UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"),
                name = "setTCP",
                description = null,
                visible = false,
                parentKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                uuid = UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"),
                name = "",
                description = "W_TP_00036_01",
                visible = true
            ),
            skillTreeOf(
                Area(
                    uuid = UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"),
                    name = "app/ret Setting",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01171_01"),
                    image = null
                )
            ),
            skillTreeOf(
                RadioGroup(
                    uuid = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                    name = "axisDirection",
                    description = null,
                    visible = true,
                    label = NameCode("W_TP_00261_01"),
                    labelImage = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                    options = listOf(RadioGroupOption(UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"),NameCode("W_TP_00970_01"),"DR_AXIS_X"), RadioGroupOption(UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"),NameCode("W_TP_00972_01"),"DR_AXIS_Y"), RadioGroupOption(UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),NameCode("W_TP_00976_01"),"DR_AXIS_Z")),
                    setValueWithNodeName = true,
                    varName = "axisDirection"
                )
            ),
            skillTreeOf(
                RetractDistance(
                    uuid = UUID.fromString("5f969cde-eae9-4699-a47b-29ecede803c3"),
                    name = "posApp",
                    description = "W_TP_00060_01",
                    visible = true,
                    varName = "posApp",
                    defaultValue = "100",
                    axisVariableUUID = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                    mainNodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c")
                )
            ),
            skillTreeOf(
                RetractDistance(
                    uuid = UUID.fromString("e6adf245-186e-4e4d-990b-e027a84c1ecc"),
                    name = "posRet",
                    description = "W_TP_00662_01",
                    visible = true,
                    varName = "posRet",
                    defaultValue = "100",
                    axisVariableUUID = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                    mainNodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c")
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                    name = "velApp",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01172_01"),
                    inputVarName = "velApp",
                    defaultValue = "250",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid =  UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"),
                                minValue = 1.0,
                                maxValue = 2000.0
                                )
                            )
                        ),
                    unit = Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                    name = "velRet",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01173_01"),
                    inputVarName = "velRet",
                    defaultValue = "250",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"),
                                minValue = 1.0,
                                maxValue = 2000.0
                                )
                            )
                        ),
                    unit = Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                RadioGroup(
                    uuid = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                    name = "accAppRet",
                    description = null,
                    visible = true,
                    label = NameCode("W_TP_01174_01"),
                    labelImage = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),
                    options = listOf(RadioGroupOption(UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),NameCode("W_TP_01175_01"),"250"), RadioGroupOption(UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"),NameCode("W_TP_01176_01"),"500"), RadioGroupOption(UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),NameCode("W_TP_01177_01"),"1000")),
                    setValueWithNodeName = false,
                    varName = "accAppRet"
                )
            ),
            skillTreeOf(
                Compliance(
                    uuid = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                    name = "compliance",
                    description = null,
                    visible = true,
                    modVarName = "comMod",
                    stxVarName = "comStx",
                    timeVarName = "comTime",
                    setValue = false,
                    "3000", "3000", "3000", "200", "200", "200"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    uuid = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                    name = "contactCheck",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01178_01"),
                    defaultValue = false,
                    varName = "contactCheck"
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                    name = "contact Check Force",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_00144_01"),
                    inputVarName = "forceContact",
                    defaultValue = "10",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("5adccca0-fcf6-4695-a884-12cf87ae4082"),
                                minValue = 0.0,
                                maxValue = 99999.0
                                )
                            )
                        ),
                    unit = Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("ddb37631-15a2-4d8b-80a5-512a79f2852f"),
                    name = "contact check margin",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01179_01"),
                    inputVarName = "tolContact",
                    defaultValue = "2",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("62f73e0c-a0e9-4ad1-86b6-52026824b13e"),
                                minValue = 0.0,
                                maxValue = 9999.0
                                )
                            )
                        ),
                    unit = Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                    name = "contact check Apply Force",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_00285_01"),
                    inputVarName = "applyForce",
                    defaultValue = "15",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("ac986524-7956-42f5-82c0-a2c81ca35db2"),
                                minValue = 0.0,
                                maxValue = 99999.0
                                )
                            )
                        ),
                    unit = Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("e7f6da55-bc18-4b9a-bc57-dfe87a3ff83c"),
                    name = "contact check scratch offset",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01548_01"),
                    inputVarName = "ScratchOffset",
                    defaultValue = "2",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("8ba9c340-3ba2-440e-8179-796f8087f2d4"),
                                minValue = 0.0,
                                maxValue = 99999.0
                                )
                            )
                        ),
                    unit = Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                Area(
                    uuid = UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"),
                    name = "gripper Action Setting",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_00945_01"),
                    image = null
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                    name = "Gripper Time",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01163_01"),
                    inputVarName = "gripperTime",
                    defaultValue = "0.5",
                    type =     UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("565efd2b-b10e-4abe-b01d-ef708a7eddcf"),
                                minValue = 0.0,
                                maxValue = 9999.0
                                )
                            )
                        ),
                    unit = Defined(Second)
                )
            ),
            skillTreeOf(
                ToggleButton(
                    uuid = UUID.fromString("b8ab4d8f-86ca-4731-a127-a4cea3da480b"),
                    name = "releaseBeforePick",
                    description = null,
                    visible = true,
                    header = NameCode("W_TP_01617_01"),
                    defaultValue = false,
                    varName = "releaseBeforePick"
                )
            ),
            skillTreeOf(
                ToolWeight(
                    uuid = UUID.fromString("b8b8aa85-3071-4a92-acb3-c42773bb3f24"),
                    name = "ToolWeight",
                    description = null,
                    visible = true,
                    varName = "ToolWeight",
                    validate = false
                )
            )
        ),
        skillTreeOf(
            PyCallFun(
                uuid = UUID.fromString("ea4d4383-6fa0-4047-b800-fc514336bdc5"),
                name = "PickSchmalz",
                description = null,
                visible = true,
                parentKey = Pair(UUID.fromString("5ec806ae-7acb-40af-afce-9fdb77268dad"),UUID.fromString("0eb51552-b693-46bf-9569-2ec2bd977a88")),
                args = listOf(PyCallFunArg(UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelPos)), PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelVel)), PyCallFunArg(UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelAcc)), PyCallFunArg(UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelTime)), PyCallFunArg(UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelRadius)), PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelRef)), PyCallFunArg(UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelMod)), PyCallFunArg(UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"), ReferenceNode(nodeUUID = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyMovelRa)), PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), ReferenceNode(nodeUUID = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"), type = PyVisionVariable)), PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), ReferenceNode(nodeUUID = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), type = PyRadioGroupValue)), PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), ReferenceNode(nodeUUID = UUID.fromString("5f969cde-eae9-4699-a47b-29ecede803c3"), type = PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), ReferenceNode(nodeUUID = UUID.fromString("e6adf245-186e-4e4d-990b-e027a84c1ecc"), type = PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), ReferenceNode(nodeUUID = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), ReferenceNode(nodeUUID = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), ReferenceNode(nodeUUID = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"), type = PyRadioGroupValue)), PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), ReferenceNode(nodeUUID = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), type = PyComplianceMode)), PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), ReferenceNode(nodeUUID = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), type = PyComplianceStx)), PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), ReferenceNode(nodeUUID = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), type = PyComplianceTime)), PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), ReferenceNode(nodeUUID = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"), type = PyToggleButtonValue)), PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), ReferenceNode(nodeUUID = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), ReferenceNode(nodeUUID = UUID.fromString("ddb37631-15a2-4d8b-80a5-512a79f2852f"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), ReferenceNode(nodeUUID = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), ReferenceNode(nodeUUID = UUID.fromString("e7f6da55-bc18-4b9a-bc57-dfe87a3ff83c"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), ReferenceNode(nodeUUID = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"), type = PyInputInlineValue)), PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), ReferenceNode(nodeUUID = UUID.fromString("b8ab4d8f-86ca-4731-a127-a4cea3da480b"), type = PyToggleButtonValue)), PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), ReferenceNode(nodeUUID = UUID.fromString("b8b8aa85-3071-4a92-acb3-c42773bb3f24"), type = PyToolWeightName)), PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), Custom(value = "None")), PyCallFunArg(UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"), Custom(value = "[\"Schmalz\",\"Pick\"]")), PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), ReferenceNode(nodeUUID = UUID.fromString("fccf630d-a033-4e8d-b3e7-683b3accbee5"), type = PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), ReferenceNode(nodeUUID = UUID.fromString("a9b432db-95d7-4bb2-b351-b33c18c4ef5b"), type = PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), ReferenceNode(nodeUUID = UUID.fromString("9b73a72f-e790-4b49-a03a-36670c717ab2"), type = PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), ReferenceNode(nodeUUID = UUID.fromString("f74178f5-5b82-45fb-baf1-d25a2d9e0281"), type = PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), Custom(value = "None"))),
                helpText = null
            )
        )
)

/**
 * Builds the root node of the tree. The description argument ends up in nameCode, and the root
 * passes null there with visible false. The tree calls this with the named arguments uuid, name,
 * description and visible, so renaming a parameter here means renaming it at that call too. The
 * same holds for every helper below that the tree calls by name. The root id 96a986e8 is also the
 * root id in the Zimmer pick tree.
 */
private fun Main(uuid: java.util.UUID, name: String, description: String?, visible: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = description, visible = visible)
/**
 * Builds the SuctionUI node. parentKey is forwarded as workcellTypePrimaryKey, safetyZoneKey as
 * outputPortId and activateOnInit as power, so the UUID given as safetyZoneKey is the output port
 * id. In the tree the key pair is 77c2a8b0/ec4df98a, the same pair listed in this skill's
 * workcellTypePrimaryKeys, and power is true. The port id 37d9a109 is also the port of the
 * outSuction node. No argument of the Python call refers to this node's id 10f0b29c.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, parentKey: Pair<java.util.UUID, java.util.UUID>, safetyZoneKey: java.util.UUID, activateOnInit: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = description, visible = visible, workcellTypePrimaryKey = parentKey, outputPortId = safetyZoneKey, power = activateOnInit)
/**
 * Builds the three Python output port nodes outSuction, outVent and normallyOpenClose. parentKey
 * is forwarded as primaryKey, safetyZoneKey as portId and varName as assign. Each port gets its
 * own portId (37d9a109, b92c994e, 79f53944) under the same key pair. The Python call reads these
 * nodes with PyWorkcellOutputPortAssign in slots 29 to 31, in the order normallyOpenClose,
 * outSuction, outVent. That is not their order in the tree: the node id in each argument picks the
 * port, and the argument's position picks the parameter it fills.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, parentKey: Pair<java.util.UUID, java.util.UUID>, safetyZoneKey: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = description, visible = visible, primaryKey = parentKey, portId = safetyZoneKey, assign = varName)
/**
 * Builds the inGraspSensing node with the same mapping as the output ports: parentKey to
 * primaryKey, safetyZoneKey to portId and varName to assign. Its port id 286cb16c differs from the
 * ids of all three output ports. The Python call reads it in slot 32 through
 * PyWorkcellInputPortAssign. The name and varName are both inGraspSensing here, but only varName
 * reaches assign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, parentKey: Pair<java.util.UUID, java.util.UUID>, safetyZoneKey: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = description, visible = visible, primaryKey = parentKey, portId = safetyZoneKey, assign = varName)
/**
 * Builds the group node that holds the Movel pick pose as its only child. variableNames is
 * forwarded as groups, and the tree passes an empty map, so no id-to-id entries are set. The name
 * is empty and visible is true. The Movel child's id a53d8c59, not this group's id f66a7644, is
 * what the retract distances and the first eight Python arguments point at.
 */
private fun Position(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, variableNames: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = description, visible = visible, groups = variableNames)
/**
 * Builds the Pick Pose motion node. Each VarName argument goes to a field with a different name:
 * varName to pos, velVarName to vel, posjVarName to positionSetPosj, posxVarName to
 * positionSetPosx and solVarName to positionSetSolutionSpace. isImported becomes simpleType,
 * velocity becomes appModVal, and chuckAlign is fixed to null. The tree passes every argument by
 * name, so the order of this parameter list does not matter for that call, but a positional caller
 * would have to follow it. With the tree's values pos is posPick, and Python slots 1 to 8 read
 * this node with PyMovelPos through PyMovelRa.
 */
private fun Movel(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, isImported: Boolean, varName: String?, velVarName: String?, accVarName: String?, timeVarName: String?, radiusVarName: String?, refVarName: String?, modVarName: String?, raVarName: String?, posjVarName: String?, opModVarName: String?, posxVarName: String?, solVarName: String?, velocity: String?) = dra.dsl.skill.Movel(id = uuid, name = name, nameCode = description, visible = visible, simpleType = isImported, pos = varName, vel = velVarName, acc = accVarName, time = timeVarName, radius = radiusVarName, ref = refVarName, mod = modVarName, ra = raVarName, appModVal = velocity, operatingMode = opModVarName, positionSetPosj = posjVarName, positionSetPosx = posxVarName, positionSetSolutionSpace = solVarName, chuckAlign = null)
/**
 * Builds the visionJob node and forwards varName as assign. No Python argument references its id
 * 8598f333; the call reads the vision variable node instead.
 */
private fun VisionJob(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, varName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = description, visible = visible, assign = varName)
/**
 * Builds the vision variable node with its allowed types, Position and Job in the tree, and
 * forwards varName as assign. The description argument carries the code W_TP_01026_01 into
 * nameCode. Python slot 9 reads its id b2ed61ec with PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, types: List<dra.dsl.skill.VisionVariableType>, varName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = description, visible = visible, types = types, assign = varName)
/**
 * Builds the setTCP node, forwarding parentKey as workcellTypePrimaryKey. The parameter is
 * nullable, but the tree passes the same key pair the skill lists. visible is false, as for the
 * root, and no Python argument refers to the node's id 0f814bf0.
 */
private fun TcpSelect(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, parentKey: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = description, visible = visible, workcellTypePrimaryKey = parentKey)
/**
 * Builds the group node whose children are the user inputs, from the app/ret Setting area through
 * ToolWeight. Only the four common fields are set, and the code W_TP_00036_01 ends up in nameCode.
 * The group itself is not referenced by id; several of its children are.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, description: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = description, visible = visible)
/**
 * Builds a section header node: header becomes labelCode and image becomes defaultValue. Both
 * areas in the tree, app/ret Setting and gripper Action Setting, pass null as image, so
 * defaultValue is null. Neither area is referenced by the Python call.
 */
private fun Area(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, header: dra.common.view.NameCode, image: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = description, visible = visible, labelCode = header, defaultValue = image)
/**
 * Builds a choice node. label becomes labelCode, labelImage becomes defaultValue,
 * setValueWithNodeName becomes horizontal and varName becomes valueAssignName. The UUID given as
 * labelImage equals one option's id: for axisDirection, 7a327bec is the DR_AXIS_Z option, and for
 * accAppRet, 18e98c59 is the 1000 option. Changing an option id without changing labelImage leaves
 * defaultValue naming no option of the group. Python slots 10 and 15 read these two groups with
 * PyRadioGroupValue.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, labelImage: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, setValueWithNodeName: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = labelImage, options = options, horizontal = setValueWithNodeName, valueAssignName = varName)
/**
 * Builds the posApp and posRet nodes. varName becomes valueAssignName, defaultValue becomes
 * distanceValue, axisVariableUUID becomes referenceToolAxisId and mainNodeUUID becomes
 * referencePoseId. Both nodes pass 100 as the distance, the axisDirection radio group 6c1abf08 as
 * the axis and the Pick Pose Movel a53d8c59 as the pose. Python slots 11 and 12 read posApp and
 * then posRet with PyRetractDistanceValue.
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, varName: String?, defaultValue: String?, axisVariableUUID: java.util.UUID?, mainNodeUUID: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = description, visible = visible, valueAssignName = varName, distanceValue = defaultValue, referenceToolAxisId = axisVariableUUID, referencePoseId = mainNodeUUID)
/**
 * Builds a numeric entry field. header becomes labelCode, inputVarName becomes valueAssignName,
 * type carries the validator and unit is passed through. defaultValue is a string rather than a
 * number. For velApp the default 250 lies inside its DoubleRange of 1.0 to 2000.0 mm/s, and for
 * Gripper Time 0.5 lies inside 0.0 to 9999.0 s. The seven inline inputs are read with
 * PyInputInlineValue in Python slots 13 and 14 (velApp, velRet) and 20 to 24 (forceContact,
 * tolContact, applyForce, ScratchOffset, gripperTime).
 */
private fun InputInline(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, header: dra.common.view.NameCode, defaultValue: String?, inputVarName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = description, visible = visible, labelCode = header, defaultValue = defaultValue, valueAssignName = inputVarName, type = type, unit = unit)
/**
 * Builds one range validator for an inline input, renaming minValue to min and maxValue to max.
 * Each inline input in the tree has exactly one range, each with its own id. The speeds use 1.0 to
 * 2000.0; contact force, apply force and scratch offset use 0.0 to 99999.0; contact margin and
 * gripper time use 0.0 to 9999.0.
 */
private fun DoubleRange(uuid: java.util.UUID, minValue: Double, maxValue: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = uuid, min = minValue, max = maxValue)
/**
 * Builds the compliance node. The tree passes the first eight arguments by name and the last six
 * by position. Kotlin accepts this because the named ones stand in their own positions, so the six
 * strings fill pose1 to pose6 in order: pose1 to pose3 are 3000 and pose4 to pose6 are 200.
 * modVarName, stxVarName and timeVarName become mode, stx and time (comMod, comStx, comTime), and
 * setValue becomes onOff, false here. Python slots 16 to 18 read this node's mode, stx and time.
 */
private fun Compliance(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, modVarName: String?, stxVarName: String?, timeVarName: String?, setValue: Boolean, pose1: String?, pose2: String?, pose3: String?, pose4: String?, pose5: String?, pose6: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = description, visible = visible, mode = modVarName, stx = stxVarName, time = timeVarName, onOff = setValue, pose1 = pose1, pose2 = pose2, pose3 = pose3, pose4 = pose4, pose5 = pose5, pose6 = pose6)
/**
 * Builds an on/off input: header becomes labelCode, defaultValue is passed through and varName
 * becomes valueAssignName. Both toggles, contactCheck and releaseBeforePick, default to false.
 * Python slots 19 and 25 read them with PyToggleButtonValue.
 */
private fun ToggleButton(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, header: dra.common.view.NameCode, defaultValue: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = description, visible = visible, labelCode = header, defaultValue = defaultValue, valueAssignName = varName)
/**
 * Builds the ToolWeight node, forwarding varName as assign and validate as required. required is a
 * nullable flag that the tree sets to false. Python slot 26 reads this node's id b8b8aa85 with
 * PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, varName: String?, validate: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = description, visible = visible, assign = varName, required = validate)
/**
 * Builds the final call node. parentKey becomes funPrimaryKey; the tree passes 5ec806ae/0eb51552,
 * the same pair the Zimmer pick call uses. args is passed through in list order, and helpText
 * becomes assign; the tree passes null there. Each of the 33 arguments carries its own id and
 * either a ReferenceNode to a node in this tree or a Custom code string. Slot 28, for example,
 * carries the text ["Schmalz","Pick"].
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, description: String?, visible: Boolean, parentKey: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, helpText: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = description, visible = visible, funPrimaryKey = parentKey, args = args, assign = helpText)
/**
 * Wraps a node id and a reference type into an argument value, renaming nodeUUID to id. The type
 * selects which entry of the target node is read, so one node can feed several slots. The Movel
 * a53d8c59 appears eight times, with PyMovelPos through PyMovelRa, and the compliance node
 * 31d625e1 appears three times, with mode, stx and time.
 */
private fun ReferenceNode(nodeUUID: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = nodeUUID, type = type)
/**
 * Wraps literal code text as an argument value, forwarding value as code. The tree uses it three
 * times: None in slots 27 and 33, and the text ["Schmalz","Pick"] in slot 28. The string is passed
 * on unchanged.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
