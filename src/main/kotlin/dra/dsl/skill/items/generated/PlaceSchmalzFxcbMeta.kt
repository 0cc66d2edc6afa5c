/*
 * Declares a place skill as a SkillMeta singleton marked State.Deprecated. Its tree drives the
 * gripper through three output ports, one input port and one UI component on the pair
 * 77c2a8b0/ec4df98a. The root Main is built first and held as rootInfo. Its ten children are
 * collected in an array and spread after it into skillTreeOf. Parents take their children from a
 * trailing block that returns an array, handled by the lambda overload at the end, while leaves
 * use the vararg wrapper. The other private wrappers rename parameters such as displayName,
 * description and isEnable to name, nameCode and visible.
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
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("22f165a2-4f2e-4160-a5eb-1461b1a00db1")
object PlaceSchmalzFxcbMeta: SkillMeta(
    (UUID.fromString("05594bf9-2f4e-4af0-ba00-0f100fb9221f") to UUID.fromString("e71e1e3b-2c0a-410e-97c8-784baea1b0b0")),
    "1_7 Skill Place (Schmalz_FXCB)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * The call's slots 29 to 32 read normallyOpenClose, outSuction, outVent and inGraspSensing, in
 * that order, with the workcell port assign types. outSuction and SuctionUI share the port id
 * 37d9a109. outVent (b92c994e), normallyOpenClose (79f53944) and inGraspSensing (286cb16c) have no
 * UI node. Slot 27 holds the fixed text 0, slot 28 the two-string list and slot 33 bRadius
 * 84fb3fdf.
 */
@Suppress("USELESS_CAST")
private val tree = Main(
    uuid = UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"),
    displayName = "",
    description = null,
    isEnable = false
).let { rootInfo ->
    arrayOf(
        skillTreeOf(
            component = WorkcellOutputPortComponent(
                uuid = UUID.fromString("6fb6d5c0-f1f8-4208-9116-99793c8c11ae"),
                displayName = "SuctionUI",
                description = null,
                isEnable = true,
                parentTabUuidPair = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
                referenceRegisterUuid = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
                signalInverted = true
            )
            ),
        skillTreeOf(
            component = PyWorkcellOutputPort(
                uuid = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
                displayName = "outSuction",
                description = null,
                isEnable = true,
                parentTabUuidPair = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
                referenceRegisterUuid = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
                variableName = "outSuction"
            )
            ),
        skillTreeOf(
            component = PyWorkcellOutputPort(
                uuid = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
                displayName = "outVent",
                description = null,
                isEnable = true,
                parentTabUuidPair = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
                referenceRegisterUuid = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
                variableName = "outVent"
            )
            ),
        skillTreeOf(
            component = PyWorkcellOutputPort(
                uuid = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
                displayName = "normallyOpenClose",
                description = null,
                isEnable = true,
                parentTabUuidPair = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
                referenceRegisterUuid = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
                variableName = "normallyOpenClose"
            )
            ),
        skillTreeOf(
            component = PyWorkcellInputPort(
                uuid = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
                displayName = "inGraspSensing",
                description = null,
                isEnable = true,
                parentTabUuidPair = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
                referenceRegisterUuid = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
                variableName = "inGraspSensing"
            )
            ),
        skillTreeOf(
            component = Position(
                uuid = UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"),
                displayName = "",
                description = null,
                isEnable = true,
                mapOf()
            )
        ) {
            // The Position node has an empty map and this single Movel child. The Movel uuid is
            // the most referenced one in the file. Eight call arguments read it as PyMovelPos,
            // PyMovelVel, PyMovelAcc, PyMovelTime, PyMovelRadius, PyMovelRef, PyMovelMod and
            // PyMovelRa, and both RetractDistance nodes use it as parentUuid, so it must not
            // change on its own. The Vuid strings all end in Place, with the posj, posx and
            // solution names carrying a Get prefix. Position is true, Velocity is false, and
            // velocity is null.
            arrayOf(
                skillTreeOf(
                    component = Movel(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        displayName = "Place Pose",
                        description = "W_TP_00553_01",
                        Position = true,
                        Velocity = false,
                        posVuid = "posPlace",
                        velVuid = "velPlace",
                        accVuid = "accPlace",
                        timeVuid = "timePlace",
                        radiusVuid = "radPlace",
                        refVuid = "refPlace",
                        modVuid = "modPlace",
                        raVuid = "raPlace",
                        opModVuid = "opModPlace",
                        posjVuid = "posjGetPlace",
                        posxVuid = "posxGetPlace",
                        solutionVuid = "solGetPlace",
                        velocity = null
                    ),
                )
            )
        },
        skillTreeOf(
            component = VisionJob(
                uuid = UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"),
                displayName = "visionJob",
                description = null,
                isEnable = true,
                variableName = "visionJob"
            )
            ),
        skillTreeOf(
            component = VisionVariable(
                uuid = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                displayName = "visionVariable",
                description = "W_TP_01026_01",
                isEnable = true,
                types = listOf(VisionVariableType.Position, VisionVariableType.Job),
                variableName = "visionVariable"
            )
            ),
        skillTreeOf(
            component = AdvancedOptions(
                uuid = UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"),
                displayName = "",
                description = "W_TP_00036_01",
                isEnable = true
            )
        ) {
            // These are the options panel's eighteen children, returned in display order.
            // Compliance, the contact toggle and the three contact inputs sit here directly, with
            // no ConditionVisible around them. The margin input has an empty validator list, as
            // contact force does, so of the three contact inputs only apply force carries a
            // DoubleRange, 0.0 to 9999.0. Both Area nodes are leaves; the settings after each one
            // are its siblings.
            arrayOf(
                skillTreeOf(
                    component = Area(
                        uuid = UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"),
                        displayName = "app ret setting",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01171_01"),
                        hideY = null
                    )
                ),
                skillTreeOf(
                    component = RadioGroup(
                        uuid = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        displayName = "axisDirection",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_00261_01"),
                        defaultValue = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                        values = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),
                                code = NameCode("W_TP_00970_01"),
                                value = "DR_AXIS_X"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),
                                code = NameCode("W_TP_00972_01"),
                                value = "DR_AXIS_Y"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                                code = NameCode("W_TP_00976_01"),
                                value = "DR_AXIS_Z"
                            )
                        ),
                        hasReference = true,
                        variableName = "dirRef"
                    )
                ),
                skillTreeOf(
                    component = RetractDistance(
                        uuid = UUID.fromString("72ec7caf-0446-4063-95d6-a0ad360776eb"),
                        displayName = "posApp",
                        description = "W_TP_00060_01",
                        isEnable = true,
                        variableName = "posApp",
                        defaultMillimeterValue = "100",
                        yComponentUuid = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        parentUuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
                    ),
                ),
                skillTreeOf(
                    component = RetractDistance(
                        uuid = UUID.fromString("4459b36c-3ffe-4d9f-be98-658a09f57ab1"),
                        displayName = "posRet",
                        description = "W_TP_00662_01",
                        isEnable = true,
                        variableName = "posRet",
                        defaultMillimeterValue = "100",
                        yComponentUuid = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        parentUuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
                    ),
                ),
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                        displayName = "velApp",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01172_01"),
                        default = "100",
                        variableName = "velApp",
                        type = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                        displayName = "velRet",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01173_01"),
                        default = "100",
                        variableName = "velRet",
                        type = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    component = RadioGroup(
                        uuid = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                        displayName = "accAppRet",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01174_01"),
                        defaultValue = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                        values = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                                code = NameCode("W_TP_01175_01"),
                                value = "250"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),
                                code = NameCode("W_TP_01176_01"),
                                value = "500"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                                code = NameCode("W_TP_01177_01"),
                                value = "1000"
                            )
                        ),
                        hasReference = false,
                        variableName = "accAppRet"
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("84fb3fdf-3d38-4701-9bbd-1690dbe843ad"),
                        displayName = "bRadius",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_00630_03"),
                        default = "0",
                        variableName = "bRadius",
                        type = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("5fab3642-3342-468d-ad91-b8c36d62bf52"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeter)
                    )
                ),
                skillTreeOf(
                    component = Compliance(
                        uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        displayName = "compliance",
                        description = null,
                        isEnable = true,
                        variableName = "compMod",
                        stxRef = "compStx",
                        timeRef = "compTime",
                        disableHorizontalMode = false,
                        stxDefaultX = "3000",
                        stxDefaultY = "3000",
                        stxDefaultZ = "3000",
                        stxDefaultA = "200",
                        stxDefaultB = "200",
                        stxDefaultC = "200"
                    )
                ),
                skillTreeOf(
                    component = ToggleButton(
                        uuid = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                        displayName = "contact Check on/off",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01178_01"),
                        default = false,
                        variableName = "contactOn"
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                        displayName = "contact Check Force",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_00144_01"),
                        default = "10",
                        variableName = "forceContact",
                        type = UserInputType.UserInputDouble(
                            validators = listOf()
                        ),
                        unit = UserInputTypeUnit.Custom(code = NameCode("W_TP_00475_01"))
                    )
                ) {
                    // This node alone among the leaves passes an explicit empty child array. Its
                    // type also has an empty validator list, so the default "10" has no
                    // DoubleRange to satisfy, unlike applyForce. Its unit is a Custom NameCode
                    // rather than a Defined unit, where applyForce uses Force.
                    arrayOf()
                },
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                        displayName = "contact check Margin",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01179_01"),
                        default = "2",
                        variableName = "tolContact",
                        type = UserInputType.UserInputDouble(
                            validators = listOf()
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeter)
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("3a08cb81-e499-459e-84c7-4a694b7d7a29"),
                        displayName = "contact check applyforce",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_00285_01"),
                        default = "15",
                        variableName = "applyForce",
                        type = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("d52ae333-22cb-4129-8652-dafb0778f9ee"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = Force)
                    )
                ),
                skillTreeOf(
                    component = Area(
                        uuid = UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"),
                        displayName = "wait time",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_00945_01"),
                        hideY = null
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        uuid = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                        displayName = "Gripper Time",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01163_01"),
                        default = "0.5",
                        variableName = "gripperTime",
                        type = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("31990f5d-4c8d-4c72-953c-f5405ed7e082"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = Second)
                    )
                ),
                skillTreeOf(
                    component = ToggleButton(
                        uuid = UUID.fromString("ae40e6e9-629c-4927-a6e3-37bc0cf47804"),
                        displayName = "checkTCP",
                        description = null,
                        isEnable = true,
                        code = NameCode("W_TP_01117_01"),
                        default = true,
                        variableName = "checkTCP"
                    )
                ),
                skillTreeOf(
                    component = If(
                        uuid = UUID.fromString("ee6486f9-59a1-4f35-9959-0a8f7d9eff28"),
                        displayName = "checkTCP",
                        description = null,
                        isEnable = true,
                        condition = "___checkTCP___==True",
                        references = listOf(
                            IfReference(
                                name = "checkTCP",
                                uuid = UUID.fromString("ae40e6e9-629c-4927-a6e3-37bc0cf47804"),
                                type = PyReferenceType.PyToggleButtonValue
                            )
                        )
                    )
                ) {
                    // The TcpSelect is the only child of this If and is declared with isEnable =
                    // false. The condition text and the reference list must stay in step. The name
                    // between the triple underscores in "___checkTCP___==True" is the IfReference
                    // name checkTCP. That reference carries the uuid of the checkTCP ToggleButton,
                    // whose default is true, and reads it as PyToggleButtonValue. Renaming the
                    // placeholder, the reference name or the toggle uuid alone breaks that match.
                    // True is written in Python capitalisation because the comparison is Python
                    // text. The TcpSelect uses the same parentTabUuidPair as the port nodes.
                    arrayOf(
                        skillTreeOf(
                            component = TcpSelect(
                                uuid = UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),
                                displayName = "setTCP",
                                description = null,
                                isEnable = false,
                                parentTabUuidPair = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
                            )
                        ),
                    )
                },
                skillTreeOf(
                    component = ToolWeight(
                        uuid = UUID.fromString("111bbf13-8c7c-459a-adbd-a4b8c8d533d9"),
                        displayName = "ToolWeight",
                        description = null,
                        isEnable = true,
                        variableName = "ToolWeight",
                        hideY = false
                    )
                )
            )
        },
        skillTreeOf(
            component = PyCallFun(
                uuid = UUID.fromString("6636563e-4f95-476d-95ca-30687012360d"),
                displayName = "PickPlaceECORev",
                description = null,
                isEnable = true,
                libName = UUID.fromString("4208fc69-da61-4c16-84da-13329db2b582") to UUID.fromString("f0cfc000-9f2e-46e3-ac5d-69f0eab14f96"),
                args = listOf(
                    PyCallFunArg(
                        uuid = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelPos
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelVel
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelAcc
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelTime
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRadius
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRef
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelMod
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRa
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                            type = PyReferenceType.PyVisionVariable
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("72ec7caf-0446-4063-95d6-a0ad360776eb"),
                            type = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4459b36c-3ffe-4d9f-be98-658a09f57ab1"),
                            type = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceMode
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceTime
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                            type = PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("3a08cb81-e499-459e-84c7-4a694b7d7a29"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        value = PyCallFunArgValue.Custom(
                            code = "0"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("111bbf13-8c7c-459a-adbd-a4b8c8d533d9"),
                            type = PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = PyCallFunArgValue.Custom(
                            code = "0"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                        value = PyCallFunArgValue.Custom(
                            code = "[\"Schmalz\",\"Place\"]"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("84fb3fdf-3d38-4701-9bbd-1690dbe843ad"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    )
                ),
                customLibImport = null
            )
            )
    ).let { tree -> skillTreeOf(rootInfo, *tree) }
}

/**
 * Forwards a component and any vararg children to the library skillTreeOf. Leaves call it with a
 * component alone, so they get no children. The root also uses it, passing the spread array, while
 * the other parents use the trailing-block overload at the end of the file.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Maps displayName to name, description to nameCode and isEnable to visible, and passes uuid as
 * id; every node wrapper below maps these four the same way. The root passes isEnable = false, so
 * visible = false.
 */
private fun Main(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean) = dra.dsl.skill.Main(id = uuid, name = displayName, nameCode = description, visible = isEnable)
/**
 * Maps parentTabUuidPair to workcellTypePrimaryKey, referenceRegisterUuid to outputPortId and
 * signalInverted to power. SuctionUI passes signalInverted = true, so power = true. Its
 * outputPortId 37d9a109 is the same id that outSuction passes as its port.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, parentTabUuidPair: Pair<java.util.UUID, java.util.UUID>, referenceRegisterUuid: java.util.UUID, signalInverted: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = displayName, nameCode = description, visible = isEnable, workcellTypePrimaryKey = parentTabUuidPair, outputPortId = referenceRegisterUuid, power = signalInverted)
/**
 * Maps parentTabUuidPair to primaryKey, referenceRegisterUuid to portId and variableName to
 * assign. Each of the three output ports uses its display name as variableName, so assign is
 * outSuction, outVent or normallyOpenClose. The call reads each of them through its uuid with type
 * PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, parentTabUuidPair: Pair<java.util.UUID, java.util.UUID>, referenceRegisterUuid: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = displayName, nameCode = description, visible = isEnable, primaryKey = parentTabUuidPair, portId = referenceRegisterUuid, assign = variableName)
/**
 * Same mapping as the output port: parentTabUuidPair to primaryKey, referenceRegisterUuid to
 * portId and variableName to assign. inGraspSensing is the only input port, with portId 286cb16c.
 * The call's thirty-second argument reads it with type PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, parentTabUuidPair: Pair<java.util.UUID, java.util.UUID>, referenceRegisterUuid: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = displayName, nameCode = description, visible = isEnable, primaryKey = parentTabUuidPair, portId = referenceRegisterUuid, assign = variableName)
/**
 * Passes groups through. The Position passes mapOf() positionally as its fifth argument, after
 * four named ones, so groups is empty. Its only child, the place Movel, comes from the trailing
 * block.
 */
private fun Position(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, groups: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = displayName, nameCode = description, visible = isEnable, groups = groups)
/**
 * Maps Position to visible, Velocity to simpleType, and posVuid through raVuid to pos through ra.
 * posjVuid, posxVuid and solutionVuid go to the three positionSet fields, opModVuid to
 * operatingMode and velocity to appModVal, and chuckAlign is always null. The declared order puts
 * opModVuid between posjVuid and posxVuid, unlike the tree's listing. The tree names every
 * argument, so each value still lands where it is named.
 */
private fun Movel(uuid: java.util.UUID, displayName: String, description: String?, Position: Boolean, Velocity: Boolean, posVuid: String?, velVuid: String?, accVuid: String?, timeVuid: String?, radiusVuid: String?, refVuid: String?, modVuid: String?, raVuid: String?, posjVuid: String?, opModVuid: String?, posxVuid: String?, solutionVuid: String?, velocity: String?) = dra.dsl.skill.Movel(id = uuid, name = displayName, nameCode = description, visible = Position, simpleType = Velocity, pos = posVuid, vel = velVuid, acc = accVuid, time = timeVuid, radius = radiusVuid, ref = refVuid, mod = modVuid, ra = raVuid, appModVal = velocity, operatingMode = opModVuid, positionSetPosj = posjVuid, positionSetPosx = posxVuid, positionSetSolutionSpace = solutionVuid, chuckAlign = null)
/**
 * Maps variableName to assign. The vision job passes visionJob as both displayName and
 * variableName, and no argument of the call reads it.
 */
private fun VisionJob(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = displayName, nameCode = description, visible = isEnable, assign = variableName)
/**
 * Passes types through and maps variableName to assign. The vision variable lists Position and Job
 * and has description W_TP_01026_01 as its nameCode. The call's ninth argument reads it through id
 * 2d6f6b4c.
 */
private fun VisionVariable(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, types: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = displayName, nameCode = description, visible = isEnable, types = types, assign = variableName)
/**
 * Takes only the four common values. The description W_TP_00036_01 becomes the panel's nameCode,
 * and its children come from the trailing block.
 */
private fun AdvancedOptions(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = displayName, nameCode = description, visible = isEnable)
/**
 * Maps code to labelCode and hideY to defaultValue, a nullable UUID. Both Area nodes pass hideY =
 * null. The ToolWeight wrapper also has a hideY parameter, but there it is a Boolean that feeds
 * required.
 */
private fun Area(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, code: dra.common.view.NameCode, hideY: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = displayName, nameCode = description, visible = isEnable, labelCode = code, defaultValue = hideY)
/**
 * Maps code to labelCode, values to options, hasReference to horizontal and variableName to
 * valueAssignName, and passes defaultValue through. axisDirection passes hasReference = true and
 * dirRef; accAppRet passes false and accAppRet. Each defaultValue is one of the group's option
 * ids: 91bd7c3f for DR_AXIS_Z and 56450236 for 250.
 */
private fun RadioGroup(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, code: dra.common.view.NameCode, defaultValue: java.util.UUID?, values: List<dra.dsl.skill.RadioGroupOption>, hasReference: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = displayName, nameCode = description, visible = isEnable, labelCode = code, defaultValue = defaultValue, options = values, horizontal = hasReference, valueAssignName = variableName)
/**
 * Maps code to labelCode, passes uuid as id and passes value through. value is text, so the
 * acceleration options are the strings 250, 500 and 1000.
 */
private fun RadioGroupOption(uuid: java.util.UUID, code: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = code, value = value)
/**
 * Maps variableName to valueAssignName, defaultMillimeterValue to distanceValue, yComponentUuid to
 * referenceToolAxisId and parentUuid to referencePoseId. posApp and posRet both pass c2f6259c, the
 * axisDirection group, as yComponentUuid, and 100 as text for the distance. The call reads them in
 * slots 11 and 12.
 */
private fun RetractDistance(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, variableName: String?, defaultMillimeterValue: String?, yComponentUuid: java.util.UUID?, parentUuid: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = displayName, nameCode = description, visible = isEnable, valueAssignName = variableName, distanceValue = defaultMillimeterValue, referenceToolAxisId = yComponentUuid, referencePoseId = parentUuid)
/**
 * Maps code to labelCode, default to defaultValue and variableName to valueAssignName, and passes
 * type and unit through. For gripper time that gives labelCode W_TP_01163_01, defaultValue 0.5,
 * valueAssignName gripperTime, a DoubleRange from 0.0 to 9999.0 and seconds. The call reads it in
 * slot 24.
 */
private fun InputInline(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, code: dra.common.view.NameCode, default: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = displayName, nameCode = description, visible = isEnable, labelCode = code, defaultValue = default, valueAssignName = variableName, type = type, unit = unit)
/**
 * Maps variableName to mode, stxRef to stx, timeRef to time, disableHorizontalMode to onOff, and
 * stxDefaultX, Y, Z, A, B, C to pose1 through pose6. So the tree's 3000 values fill pose1 to
 * pose3, its 200 values fill pose4 to pose6, and disableHorizontalMode = false gives onOff =
 * false. The call reads this node in slots 16 to 18.
 */
private fun Compliance(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, variableName: String?, stxRef: String?, timeRef: String?, disableHorizontalMode: Boolean, stxDefaultX: String?, stxDefaultY: String?, stxDefaultZ: String?, stxDefaultA: String?, stxDefaultB: String?, stxDefaultC: String?) = dra.dsl.skill.Compliance(id = uuid, name = displayName, nameCode = description, visible = isEnable, mode = variableName, stx = stxRef, time = timeRef, onOff = disableHorizontalMode, pose1 = stxDefaultX, pose2 = stxDefaultY, pose3 = stxDefaultZ, pose4 = stxDefaultA, pose5 = stxDefaultB, pose6 = stxDefaultC)
/**
 * Maps code to labelCode, default to defaultValue and variableName to valueAssignName. contactOn
 * starts false and the call reads it in slot 19. checkTCP starts true and the If reads it through
 * its uuid ae40e6e9.
 */
private fun ToggleButton(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, code: dra.common.view.NameCode, default: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = displayName, nameCode = description, visible = isEnable, labelCode = code, defaultValue = default, valueAssignName = variableName)
/**
 * Passes condition and references through. The condition stays a plain string, and the If's child
 * list comes from the trailing block.
 */
private fun If(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = displayName, nameCode = description, visible = isEnable, condition = condition, references = references)
/**
 * Maps uuid to id and passes name and type through. The If's single reference gives name checkTCP,
 * id ae40e6e9 and type PyToggleButtonValue.
 */
private fun IfReference(name: String, uuid: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = uuid, type = type)
/**
 * Maps parentTabUuidPair to workcellTypePrimaryKey, which is nullable. setTCP passes the pair
 * 77c2a8b0/ec4df98a and isEnable = false, which arrives as visible = false.
 */
private fun TcpSelect(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, parentTabUuidPair: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = displayName, nameCode = description, visible = isEnable, workcellTypePrimaryKey = parentTabUuidPair)
/**
 * Maps variableName to assign and hideY, a nullable Boolean, to required. The ToolWeight node
 * passes ToolWeight and hideY = false, so required = false. The call reads it in slot 26 with type
 * PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, variableName: String?, hideY: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = displayName, nameCode = description, visible = isEnable, assign = variableName, required = hideY)
/**
 * Maps libName to funPrimaryKey, passes args through and maps customLibImport to assign; the call
 * passes null there. libName here is the template pair 4208fc69/f0cfc000, and the thirty-five
 * arguments are built with PyCallFunArgValue types directly.
 */
private fun PyCallFun(uuid: java.util.UUID, displayName: String, description: String?, isEnable: Boolean, libName: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, customLibImport: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = displayName, nameCode = description, visible = isEnable, funPrimaryKey = libName, args = args, assign = customLibImport)
/**
 * Maps uuid to argId and passes value through. argId names the slot and is separate from the node
 * it reads. Slot 21 (c508b699) reads apply force 3a08cb81 and slot 22 reads margin e9518c34, the
 * reverse of their order in the options panel.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)

// Nodes above also give their children as a trailing block that returns them: skillTreeOf(node) { arrayOf(...) }.
private fun skillTreeOf(component: dra.dsl.skill.Component, children: () -> Array<dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *children())
