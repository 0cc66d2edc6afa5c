/*
 * Registers the Vacuum Gripper variant of the pick skill as a SkillMeta object and builds its tree
 * with named-argument calls. The tree has the port-based layout: two WorkcellOutputPortComponent
 * nodes, two InputPortSignal nodes and four Py workcell ports on the SkillMeta's workcell pair.
 * After them come Pick Pose, the vision nodes, and an AdvancedOptions subtree whose compliance and
 * contact-check inputs sit under a ConditionVisible node, ending in a 34-argument PickPlaceSkill
 * call. The wrappers' parameter names differ from the fields they fill, so where a value lands is
 * read from each wrapper's body, not from the name used at the call.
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
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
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
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("c05c766c-34b7-446c-8c4d-154dca388a81")
object _1_7_Skill_Pick__Vacuum_Gripper_Meta_cc4e91b6_cde8_4469_8f38_fa3262910953_9705681e_9ac3_4e7d_8ff3_4781eecc60a9 : SkillMeta(
    UUID.fromString("cc4e91b6-cde8-4469-8f38-fa3262910953") to UUID.fromString("9705681e-9ac3-4e7d-8ff3-4781eecc60a9"),
    "1_7 Skill Pick (Vacuum_Gripper)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

/**
 * Every link in this tree is a UUID written out twice: once as a node's id and again wherever
 * another node points at it. Nothing here checks that the two copies agree. Changing any id
 * therefore means searching for every other place that UUID appears, or the reference will point
 * at nothing.
 */
private val tree =
    skillTreeOf(
        Main(
            id = UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"),
            nameCode = "",
            isVirtualBox = false,
            description = null
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("2cc3f3e0-154b-49e6-8f96-e9fa18ee0179"),
                nameCode = "graspUI",
                isVirtualBox = true,
                description = null,
                components = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                referredComponentId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                isByReference = true
            )
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("2a799862-00ff-4b9e-bdda-2ec64ef39df5"),
                nameCode = "releaseUI",
                isVirtualBox = false,
                description = null,
                components = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                referredComponentId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                isByReference = true
            )
        ),
        skillTreeOf(
            InputPortSignal(
                id = UUID.fromString("99c6014b-cd99-4c96-8924-9e1de52cf783"),
                nameCode = "inGripperCloseUI",
                isVirtualBox = true,
                description = null,
                isByReference = true,
                signalDetail = InputPortSignalDetail(
                    component = Pair(
                        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                        UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                    ),
                    referredComponentId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
                )
            )
        ),
        skillTreeOf(
            InputPortSignal(
                id = UUID.fromString("9d830466-3e42-4a53-bfb5-5b2bdaf32ebb"),
                nameCode = "inGripperOpenUI",
                isVirtualBox = true,
                description = null,
                isByReference = false,
                signalDetail = InputPortSignalDetail(
                    component = Pair(
                        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                        UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                    ),
                    referredComponentId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
                )
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("c41fca58-f656-47ea-9879-a991b891f391"),
                nameCode = "outClose",
                isVirtualBox = true,
                description = null,
                components = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                referredComponentId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                key = "outClose"
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("1f659686-9c0b-4849-b661-af1cf87e7c50"),
                nameCode = "outOpen",
                isVirtualBox = true,
                description = null,
                components = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                referredComponentId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                key = "outOpen"
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("2bab928c-595c-4c73-a9b7-428ae3206803"),
                nameCode = "inClose",
                isVirtualBox = true,
                description = null,
                components = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                referredComponentId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                key = "inClose"
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("98fda7ba-2c65-4ffd-ba2d-ff38b84cc413"),
                nameCode = "inOpen",
                isVirtualBox = true,
                description = null,
                components = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                referredComponentId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                key = "inOpen"
            )
        ),
        skillTreeOf(
            Position(
                id = UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"),
                nameCode = "",
                isVirtualBox = true,
                description = null,
                customFields = mapOf()
            ),
            skillTreeOf(
                Movel(
                    id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                    nameCode = "Pick Pose",
                    isVirtualBox = true,
                    description = "W_TP_00550_01",
                    positionRef = "posPick",
                    velRef = "velRef",
                    accRef = "accRef",
                    timeRef = "timeRef",
                    radiusRef = "radiusRef",
                    refRef = "refRef",
                    modRef = "modRef",
                    raRef = "raRef",
                    opModRef = "opModRef",
                    posJ = "posjRefGet",
                    posX = "posxRefGet",
                    sol = "solRefGet",
                    elbow = false,
                    jointAccLimitRatio = null
                )
            )
        ),
        skillTreeOf(
            VisionJob(
                id = UUID.fromString("4a88f892-6b9f-4caf-8746-30b832171ada"),
                nameCode = "visionJob",
                isVirtualBox = true,
                description = null,
                key = "visionJob"
            )
        ),
        skillTreeOf(
            VisionVariable(
                id = UUID.fromString("0d25b411-c7d4-4513-941b-24a7646395af"),
                nameCode = "visionVariable",
                isVirtualBox = true,
                description = "W_TP_01026_01",
                type = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job
                ),
                key = "visionVariable"
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"),
                nameCode = "",
                description = "W_TP_00036_01",
                isVirtualBox = true
            ),
            skillTreeOf(
                Area(
                    id = UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"),
                    nameCode = "app/ret Setting",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_01171_01"),
                    guideComponentId = null
                )
            ),
            skillTreeOf(
                RadioGroup(
                    id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                    nameCode = "axisDirection",
                    isVirtualBox = true,
                    customFields = null,
                    shouldUnpackValue = true,
                    description = NameCode("W_TP_00261_01"),
                    guideComponentId = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                    options = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"),
                            label = NameCode("W_TP_00970_01"),
                            value = "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"),
                            label = NameCode("W_TP_00972_01"),
                            value = "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                            label = NameCode("W_TP_00976_01"),
                            value = "DR_AXIS_Z"
                        )
                    ),
                    key = "axisDirection"
                )
            ),
            skillTreeOf(
                RetractDistance(
                    id = UUID.fromString("b6082c74-d427-42f4-8cd6-71b70df6e8f6"),
                    nameCode = "posApp",
                    isVirtualBox = true,
                    description = "W_TP_00060_01",
                    approachRetractKey = "posApp",
                    value = "100",
                    axisDir = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                    tcpSettingGuide = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c")
                )
            ),
            skillTreeOf(
                RetractDistance(
                    id = UUID.fromString("2ac7913e-e901-4b61-8f51-c89ac0c8ebb0"),
                    nameCode = "posRet",
                    isVirtualBox = true,
                    description = "W_TP_00662_01",
                    approachRetractKey = "posRet",
                    value = "100",
                    axisDir = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                    tcpSettingGuide = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c")
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                    nameCode = "velApp",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_01172_01"),
                    defaultValue = "100",
                    key = "velApp",
                    type = UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"),
                                0.1,
                                2000.0
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                    nameCode = "velRet",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_01173_01"),
                    defaultValue = "100",
                    key = "velRet",
                    type = UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"),
                                0.1,
                                2000.0
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                RadioGroup(
                    id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                    nameCode = "accAppRet",
                    isVirtualBox = true,
                    customFields = null,
                    shouldUnpackValue = false,
                    description = NameCode("W_TP_01174_01"),
                    guideComponentId = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                    options = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                            label = NameCode("W_TP_01175_01"),
                            value = "250"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"),
                            label = NameCode("W_TP_01176_01"),
                            value = "500"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),
                            label = NameCode("W_TP_01177_01"),
                            value = "1000"
                        )
                    ),
                    key = "accAppRet"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("0f3caebe-b5a7-47c8-813a-db9368f55d08"),
                    nameCode = "bRadius",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_00630_03"),
                    defaultValue = "0",
                    key = "bRadius",
                    type = UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("bb90228c-7c72-4324-82c6-a44e0bba713b"),
                                0.0,
                                10000.0
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                ConditionVisible(
                    id = UUID.fromString("4f315d73-dc00-4823-86d2-a25a11bfdfc6"),
                    nameCode = "FTS Check",
                    isVirtualBox = true,
                    description = null,
                    robotModel = RobotModel.A_NON_FTS_MODEL,
                    force = true,
                    collision = false
                ),
                skillTreeOf(
                    Compliance(
                        id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                        nameCode = "compliance",
                        isVirtualBox = true,
                        customFields = null,
                        modKey = "comMod",
                        stxKey = "comStx",
                        timeKey = "comTime",
                        fromTaught = false,
                        xDefault = "3000",
                        yDefault = "3000",
                        zDefault = "3000",
                        rxDefault = "200",
                        ryDefault = "200",
                        rzDefault = "200"
                    )
                ),
                skillTreeOf(
                    ToggleButton(
                        id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                        nameCode = "contactCheck",
                        isVirtualBox = true,
                        customFields = null,
                        description = NameCode("W_TP_01178_01"),
                        isToggled = false,
                        key = "contactCheck"
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                        nameCode = "contact Check Force",
                        isVirtualBox = true,
                        customFields = null,
                        description = NameCode("W_TP_00144_01"),
                        defaultValue = "10",
                        key = "forceContact",
                        type = UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("d2878f4c-195f-4966-82b0-379adfc774b9"),
                                    0.0,
                                    99999.0
                                )
                            )
                        ),
                        typeUnit = UserInputTypeUnit.Defined(Force)
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                        nameCode = "contact check margin",
                        isVirtualBox = true,
                        customFields = null,
                        description = NameCode("W_TP_01179_01"),
                        defaultValue = "2",
                        key = "tolContact",
                        type = UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("e3449972-043e-4905-8db6-a72ea6316bda"),
                                    0.0,
                                    9999.0
                                )
                            )
                        ),
                        typeUnit = UserInputTypeUnit.Defined(MilliMeter)
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("6fa12421-7660-417b-b0bb-c6dcbd8e7781"),
                        nameCode = "contact check Apply Force",
                        isVirtualBox = true,
                        customFields = null,
                        description = NameCode("W_TP_00285_01"),
                        defaultValue = "15",
                        key = "applyForce",
                        type = UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("0271ee51-3b0c-4191-a9c5-05fbc2a5a4a1"),
                                    0.0,
                                    99999.0
                                )
                            )
                        ),
                        typeUnit = UserInputTypeUnit.Defined(Force)
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("7289b7d2-309f-49c0-9c3c-3c439dd26ce6"),
                        nameCode = "contact check scratch offset",
                        isVirtualBox = true,
                        customFields = null,
                        description = NameCode("W_TP_01548_01"),
                        defaultValue = "2",
                        key = "scratchOffset",
                        type = UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("100966ea-3a44-4688-b210-9719a14195c2"),
                                    0.0,
                                    9999.0
                                )
                            )
                        ),
                        typeUnit = UserInputTypeUnit.Defined(MilliMeter)
                    )
                )
            ),
            skillTreeOf(
                Area(
                    id = UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"),
                    nameCode = "gripper Action Setting",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_00945_01"),
                    guideComponentId = null
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                    nameCode = "Gripper Time",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_01163_01"),
                    defaultValue = "0.5",
                    key = "gripperTime",
                    type = UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("213a753a-f2d5-491c-8e3c-1dba474cb292"),
                                0.0,
                                9999.0
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(Second)
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("db308c8d-c3e7-4bf6-a902-33432686a9a9"),
                    nameCode = "releaseBeforePick",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_01617_01"),
                    isToggled = true,
                    key = "releaseBeforePick"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("b74af88f-f6d8-4d2d-b990-35940e19cfd5"),
                    nameCode = "checkTCP",
                    isVirtualBox = true,
                    customFields = null,
                    description = NameCode("W_TP_01117_01"),
                    isToggled = true,
                    key = "checkTCP"
                )
            ),
            skillTreeOf(
                If(
                    id = UUID.fromString("7286e3f2-d46a-48d4-aae0-ec7c2ff8c402"),
                    nameCode = "checkTCP",
                    isVirtualBox = false,
                    description = null,
                    condition = "___checkTCP___==True",
                    references = listOf(
                        IfReference(
                            alias = "checkTCP",
                            targetComponentId = UUID.fromString("b74af88f-f6d8-4d2d-b990-35940e19cfd5"),
                            targetComponentReferenceType = PyReferenceType.PyToggleButtonValue
                        )
                    )
                ),
                skillTreeOf(
                    TcpSelect(
                        id = UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"),
                        nameCode = "setTCP",
                        isVirtualBox = false,
                        description = null,
                        tcpReference = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
                    )
                )
            ),
            skillTreeOf(
                ToolWeight(
                    id = UUID.fromString("a0153f90-d7df-4dca-bea3-42c67c1144b7"),
                    nameCode = "ToolWeight",
                    isVirtualBox = true,
                    customFields = null,
                    key = "ToolWeight",
                    keepIfTaught = false
                )
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("e17cc155-ef7d-4fb6-a6fc-29485afc2e31"),
                nameCode = "PickPlaceSkill",
                isVirtualBox = true,
                description = null,
                pyCallModuleFunReference = Pair(UUID.fromString("eded3958-9c60-4f24-8582-ef18b70d10e0"), UUID.fromString("e31009cc-4781-4012-a1a3-c9b1ba74cb30")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("52c2c278-afd3-4180-84aa-280d4a3dc617"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("1f659686-9c0b-4849-b661-af1cf87e7c50"),
                            nodeType = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("35488988-9fb4-4366-807a-3f124bf22430"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("c41fca58-f656-47ea-9879-a991b891f391"),
                            nodeType = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4b45579e-bdc5-4931-a75c-c65eb1f95b9b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("98fda7ba-2c65-4ffd-ba2d-ff38b84cc413"),
                            nodeType = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f3d2ca29-8d62-4e7e-9d05-cef2185b007a"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("2bab928c-595c-4c73-a9b7-428ae3206803"),
                            nodeType = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelPos
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelVel
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelAcc
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelTime
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelRadius
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelRef
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelMod
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            nodeType = PyReferenceType.PyMovelRa
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("0d25b411-c7d4-4513-941b-24a7646395af"),
                            nodeType = PyReferenceType.PyVisionVariable
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                            nodeType = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("b6082c74-d427-42f4-8cd6-71b70df6e8f6"),
                            nodeType = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("2ac7913e-e901-4b61-8f51-c89ac0c8ebb0"),
                            nodeType = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                            nodeType = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                            nodeType = PyReferenceType.PyComplianceMode
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                            nodeType = PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                            nodeType = PyReferenceType.PyComplianceTime
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                            nodeType = PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("6fa12421-7660-417b-b0bb-c6dcbd8e7781"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("7289b7d2-309f-49c0-9c3c-3c439dd26ce6"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("db308c8d-c3e7-4bf6-a902-33432686a9a9"),
                            nodeType = PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("a0153f90-d7df-4dca-bea3-42c67c1144b7"),
                            nodeType = PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("2a74b50c-0c7f-4f0a-9440-258e9406565d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            targetComponentId = UUID.fromString("0f3caebe-b5a7-47c8-813a-db9368f55d08"),
                            nodeType = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b796ae94-78b8-4a80-983a-cce61f5849e6"),
                        value = PyCallFunArgValue.Custom(value = "[\"DIO\",\"Pick\"]")
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b7b0a99f-57f0-4cc0-89ca-a9366cd826ea"),
                        value = PyCallFunArgValue.Custom(value = "None")
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("461d69b4-9082-45d2-aaf1-6788c86d06b5"),
                        value = PyCallFunArgValue.Custom(value = "None")
                    )
                ),
                returnVariable = null
            )
        )
    )
/**
 * Sends nameCode, typed String, to name; isVirtualBox, typed String?, to nameCode; and
 * description, typed Boolean, to visible. The root node is built through this name, and every
 * other node of the tree is a child of that root.
 */
private fun Main(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean) = dra.dsl.skill.Main(id = id, name = nameCode, nameCode = isVirtualBox, visible = description)
/**
 * Sends nameCode to name, isVirtualBox to nameCode, description to visible, components to
 * workcellTypePrimaryKey, referredComponentId to outputPortId and isByReference to power. graspUI
 * and releaseUI use the workcell pair fd932878…/0e6c3c9c…. Their port ids, b2882408… and
 * ee270e0b…, are the ids that outClose and outOpen carry as referredComponentId.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, components: Pair<java.util.UUID, java.util.UUID>, referredComponentId: java.util.UUID, isByReference: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, workcellTypePrimaryKey = components, outputPortId = referredComponentId, power = isByReference)
/**
 * Sends isByReference to displayArea and signalDetail to inputPortSignal; nameCode, isVirtualBox
 * and description go to name, nameCode and visible. inGripperCloseUI passes isByReference true and
 * inGripperOpenUI passes false. Their details name ports 78fa57c4… and 8e161597…, which are the
 * ports of inClose and inOpen.
 */
private fun InputPortSignal(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, isByReference: Boolean, signalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, displayArea = isByReference, inputPortSignal = signalDetail)
/**
 * Builds InputPortSignal.InputPortSignalDetail, sending component to workcellTypePrimaryKey and
 * referredComponentId to portId. The tree calls it for both InputPortSignal nodes with the
 * SkillMeta's workcell pair. The port id is what ties each signal node to the input port node that
 * names the same id.
 */
private fun InputPortSignalDetail(component: Pair<java.util.UUID, java.util.UUID>, referredComponentId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = component, portId = referredComponentId)
/**
 * Sends components to primaryKey, referredComponentId to portId and key to assign; nameCode,
 * isVirtualBox and description go to name, nameCode and visible. PickPlaceSkill reads outOpen
 * (1f659686…) as its first argument and outClose (c41fca58…) as its second, both as
 * PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, components: Pair<java.util.UUID, java.util.UUID>, referredComponentId: java.util.UUID, key: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, primaryKey = components, portId = referredComponentId, assign = key)
/**
 * Maps its arguments the same way as the output port wrapper. PickPlaceSkill reads inOpen
 * (98fda7ba…) third and inClose (2bab928c…) fourth, both as PyWorkcellInputPortAssign. The call
 * therefore puts the open ports before the close ports, while the nodes are declared close first.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, components: Pair<java.util.UUID, java.util.UUID>, referredComponentId: java.util.UUID, key: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, primaryKey = components, portId = referredComponentId, assign = key)
/**
 * Sends customFields to groups, and nameCode, isVirtualBox and description to name, nameCode and
 * visible. The Position node passes mapOf() and has the Pick Pose Movel as its only child.
 */
private fun Position(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, customFields: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, groups = customFields)
/**
 * After nameCode, isVirtualBox and description go to name, nameCode and visible, the wrapper sends
 * positionRef to simpleType, velRef to pos, accRef to vel, timeRef to acc, radiusRef to time,
 * refRef to radius, modRef to ref, raRef to mod, opModRef to path, posJ to ra, posX to appMode,
 * sol to appModVal, elbow to operatingMode and jointAccLimitRatio to positionSetPosj.
 */
private fun Movel(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, positionRef: Boolean, velRef: String?, accRef: String?, timeRef: String?, radiusRef: String?, refRef: String?, modRef: String?, raRef: String?, opModRef: Boolean, posJ: String?, posX: Boolean, sol: String?, elbow: String?, jointAccLimitRatio: String?) = dra.dsl.skill.Movel(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, simpleType = positionRef, pos = velRef, vel = accRef, acc = timeRef, time = radiusRef, radius = refRef, ref = modRef, mod = raRef, path = opModRef, ra = posJ, appMode = posX, appModVal = sol, operatingMode = elbow, positionSetPosj = jointAccLimitRatio)
/**
 * Sends key to assign; nameCode, isVirtualBox and description go to name, nameCode and visible.
 * The visionJob node passes "visionJob" for both nameCode and key.
 */
private fun VisionJob(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, key: String?) = dra.dsl.skill.VisionJob(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, assign = key)
/**
 * Sends type to types and key to assign. The visionVariable node lists Position and then Job. Its
 * id, 0d25b411…, is PickPlaceSkill argument 13, read as PyVisionVariable after the four ports and
 * the eight Movel fields.
 */
private fun VisionVariable(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, type: List<dra.dsl.skill.VisionVariableType>, key: String?) = dra.dsl.skill.VisionVariable(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, types = type, assign = key)
/**
 * Here description, a String?, goes to nameCode and isVirtualBox, a Boolean, goes to visible; the
 * other wrappers in this file use the opposite pairing of these two names. The AdvancedOptions
 * node passes description "W_TP_00036_01" and isVirtualBox true, and every setting through
 * ToolWeight is its child.
 */
private fun AdvancedOptions(id: java.util.UUID, nameCode: String, description: String?, isVirtualBox: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = nameCode, nameCode = description, visible = isVirtualBox)
/**
 * Sends nameCode to name, isVirtualBox to nameCode, customFields (a Boolean) to visible,
 * description (a NameCode) to labelCode and guideComponentId to defaultValue. Both Area nodes pass
 * guideComponentId null and have no children.
 */
private fun Area(id: java.util.UUID, nameCode: String, isVirtualBox: String?, customFields: Boolean, description: dra.common.view.NameCode, guideComponentId: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = nameCode, nameCode = isVirtualBox, visible = customFields, labelCode = description, defaultValue = guideComponentId)
/**
 * Sends customFields to visible, shouldUnpackValue (typed NameCode) to labelCode, description
 * (typed UUID?) to defaultValue, guideComponentId (typed as the option list) to options, options
 * (typed Boolean) to horizontal, and key to valueAssignName.
 */
private fun RadioGroup(id: java.util.UUID, nameCode: String, isVirtualBox: String?, customFields: Boolean, shouldUnpackValue: dra.common.view.NameCode, description: java.util.UUID?, guideComponentId: List<dra.dsl.skill.RadioGroupOption>, options: Boolean, key: String?) = dra.dsl.skill.RadioGroup(id = id, name = nameCode, nameCode = isVirtualBox, visible = customFields, labelCode = shouldUnpackValue, defaultValue = description, options = guideComponentId, horizontal = options, valueAssignName = key)
/**
 * Sends label to labelCode and keeps id and value. Each option pairs its id with a value string
 * under a NameCode label: DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z in the axisDirection group, and 250,
 * 500 and 1000 in the accAppRet group.
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = value)
/**
 * Sends approachRetractKey to valueAssignName, value to distanceValue, axisDir to
 * referenceToolAxisId and tcpSettingGuide to referencePoseId; isVirtualBox goes to nameCode and
 * description to visible. posApp and posRet both name the axisDirection RadioGroup 6c1abf08… as
 * axisDir and the Pick Pose Movel a53d8c59… as tcpSettingGuide. PickPlaceSkill reads them as
 * arguments 15 and 16.
 */
private fun RetractDistance(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, approachRetractKey: String?, value: String?, axisDir: java.util.UUID?, tcpSettingGuide: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, valueAssignName = approachRetractKey, distanceValue = value, referenceToolAxisId = axisDir, referencePoseId = tcpSettingGuide)
/**
 * Sends customFields to visible, description to labelCode, key to valueAssignName, type to type
 * and typeUnit to unit; isVirtualBox goes to nameCode. For example, velApp has default "100" in a
 * DoubleRange from 0.1 to 2000.0 with MilliMeterPerSecond. bRadius has "0" within 0.0 to 10000.0
 * with MilliMeter and is PickPlaceSkill argument 31.
 */
private fun InputInline(id: java.util.UUID, nameCode: String, isVirtualBox: String?, customFields: Boolean, description: dra.common.view.NameCode, defaultValue: String?, key: String?, type: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = nameCode, nameCode = isVirtualBox, visible = customFields, labelCode = description, defaultValue = defaultValue, valueAssignName = key, type = type, unit = typeUnit)
/**
 * Passes robotModel through and sends force to isDisabled and collision to isRemoved; isVirtualBox
 * goes to nameCode and description to visible. The FTS Check node passes A_NON_FTS_MODEL, force
 * true and collision false. Its children are the compliance node, the contactCheck toggle and the
 * four contact-check inputs.
 */
private fun ConditionVisible(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, force: Boolean, collision: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, robotModel = robotModel, isDisabled = force, isRemoved = collision)
/**
 * Sends modKey, stxKey and timeKey to mode, stx and time, fromTaught to onOff, xDefault through
 * rzDefault to pose1 through pose6, and customFields to visible. The compliance node passes
 * fromTaught false, "3000" for the x, y and z defaults and "200" for rx, ry and rz. PickPlaceSkill
 * reads its id, 31d625e1…, as arguments 20 to 22.
 */
private fun Compliance(id: java.util.UUID, nameCode: String, isVirtualBox: String?, customFields: Boolean, modKey: String?, stxKey: String?, timeKey: String?, fromTaught: Boolean, xDefault: String?, yDefault: String?, zDefault: String?, rxDefault: String?, ryDefault: String?, rzDefault: String?) = dra.dsl.skill.Compliance(id = id, name = nameCode, nameCode = isVirtualBox, visible = customFields, mode = modKey, stx = stxKey, time = timeKey, onOff = fromTaught, pose1 = xDefault, pose2 = yDefault, pose3 = zDefault, pose4 = rxDefault, pose5 = ryDefault, pose6 = rzDefault)
/**
 * Sends customFields to visible, description to labelCode, isToggled to defaultValue and key to
 * valueAssignName. contactCheck starts false, and releaseBeforePick and checkTCP start true. The
 * checkTCP toggle's id, b74af88f…, is the one the If node's IfReference names.
 */
private fun ToggleButton(id: java.util.UUID, nameCode: String, isVirtualBox: String?, customFields: Boolean, description: dra.common.view.NameCode, isToggled: Boolean, key: String?) = dra.dsl.skill.ToggleButton(id = id, name = nameCode, nameCode = isVirtualBox, visible = customFields, labelCode = description, defaultValue = isToggled, valueAssignName = key)
/**
 * Passes references through; nameCode goes to name, isVirtualBox to nameCode and description to
 * visible. The checkTCP If holds the condition "___checkTCP___==True" and has the setTCP TcpSelect
 * as its only child.
 */
private fun If(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, condition = condition, references = references)
/**
 * Sends alias to name, targetComponentId to id and targetComponentReferenceType to type. The
 * checkTCP reference's alias is the same text that appears between the triple underscores in the
 * If condition. Its target is the checkTCP toggle b74af88f…, read as PyToggleButtonValue.
 */
private fun IfReference(alias: String, targetComponentId: java.util.UUID, targetComponentReferenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = alias, id = targetComponentId, type = targetComponentReferenceType)
/**
 * Sends tcpReference to workcellTypePrimaryKey; nameCode, isVirtualBox and description go to name,
 * nameCode and visible. setTCP names the workcell pair fd932878…/0e6c3c9c…, which is the
 * SkillMeta's single entry.
 */
private fun TcpSelect(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, tcpReference: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, workcellTypePrimaryKey = tcpReference)
/**
 * Sends pyCallModuleFunReference to funPrimaryKey, args to args and returnVariable to assign. The
 * PickPlaceSkill node uses the pair eded3958…/e31009cc…, the same function key as the Electric and
 * Pneumatic variants. It passes returnVariable null and 34 positional arguments: 31 node
 * references, then the Custom list ["DIO","Pick"] and two "None" values.
 */
private fun PyCallFun(id: java.util.UUID, nameCode: String, isVirtualBox: String?, description: Boolean, pyCallModuleFunReference: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnVariable: String?) = dra.dsl.skill.PyCallFun(id = id, name = nameCode, nameCode = isVirtualBox, visible = description, funPrimaryKey = pyCallModuleFunReference, args = args, assign = returnVariable)
/**
 * Sends id to argId. The argument ids here repeat the Electric and Pneumatic variants slot by
 * slot, while the node ids inside each ReferenceNode follow this file's own nodes; for example,
 * slot 1 holds 1f659686…, the outOpen node.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
