/*
 * Declares a place skill as a SkillMeta singleton marked State.Deprecated, whose tree drives the
 * gripper through two output ports and two input ports on the pair e54f60fe/e4c4b8d2. Each port
 * node shares its port id with a UI node: outClose and graspUI use bb50bd5a, outOpen and releaseUI
 * b4774abe, inClose and inGripperCloseUI 3288ad0c, and inOpen and inGripperOpenUI 7d98eae9. A
 * PyCallFun on template eded3958/e31009cc reads the ports first, as outOpen, outClose, inOpen and
 * inClose, then the Movel and the options. Only Movel has a local wrapper; every other node calls
 * the imported constructor positionally.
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
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("2456054f-fa61-4cad-b486-82e5937def1d")
object PlacePneumaticGripperMeta: SkillMeta(
    (UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379") to UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")),
    "1_7 Skill Place (Pneumatic_Gripper)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * Nodes refer to each other only by UUID, never by name. Changing any node's UUID means updating
 * every place that repeats it: RetractDistance targets, RadioGroup defaults, IfReference entries
 * and the PyCallFun argument list at the end.
 */
private val tree =
    skillTreeOf(
        Main(UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"), "", null, false),
        skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("42cfbea0-e36b-45e3-b6a8-bbe965ac3dae"),
                "graspUI",
                null,
                true,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                true,
            ),
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("6f318a48-1d9b-4a43-842f-0b72ea890dc2"),
                "releaseUI",
                null,
                false,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                true,
            ),
        ),
        skillTreeOf(
            InputPortSignal(
                UUID.fromString("4e14a0de-38d4-49f0-b424-113b307e97d7"),
                "inGripperCloseUI",
                null,
                true,
                true,
                InputPortSignalDetail(
                    Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                    UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                ),
            ),
        ),
        skillTreeOf(
            InputPortSignal(
                UUID.fromString("ddb7d467-a489-4c24-9b28-16220a7bf39a"),
                "inGripperOpenUI",
                null,
                true,
                false,
                InputPortSignalDetail(
                    Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                    UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                ),
            ),
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("9c4d5049-5ff7-4d59-bda2-b3b2daa9dd65"),
                "outClose",
                null,
                false,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                "outClose",
            ),
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("ef26c9e6-0fcd-4207-8b48-28e09e8bf38f"),
                "outOpen",
                null,
                false,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                "outOpen",
            ),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("c0a60657-d40e-4b4b-a559-567fc68ee0ed"),
                "inClose",
                null,
                false,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                "inClose",
            ),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("2907eecb-ae82-4585-8bdf-06bb4f34aa1b"),
                "inOpen",
                null,
                false,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                "inOpen",
            ),
        ),
        skillTreeOf(
            Position(UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"), "", null, true, emptyMap()),
            skillTreeOf(
                Movel(
                    UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                    "Place Pose",
                    "W_TP_00553_01",
                    true,
                    false,
                    "posPlace",
                    "velPlace",
                    "accPlace",
                    "timePlace",
                    "radPlace",
                    "refPlace",
                    "modPlace",
                    "raPlace",
                    "opModPlace",
                    "posjGetPlace",
                    "posxGetPlace",
                    "solGetPlace",
                    null,
                ),
            ),
        ),
        skillTreeOf(
            VisionJob(UUID.fromString("4a4e3194-36fb-436f-b3a8-4c47a80bc657"), "visionJob", null, true, "visionJob"),
        ),
        skillTreeOf(
            VisionVariable(
                UUID.fromString("3519200e-7aac-4e01-a6ff-6c538c4c38fc"),
                "visionVariable",
                "W_TP_01026_01",
                true,
                listOf(VisionVariableType.Position, VisionVariableType.Job),
                "visionVariable",
            ),
        ),
        skillTreeOf(
            AdvancedOptions(UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"), "", "W_TP_00036_01", true),
            skillTreeOf(
                Area(UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"), "app ret setting", null, true, NameCode("W_TP_01171_01"), null),
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                    "axisDirection",
                    null,
                    true,
                    NameCode("W_TP_00261_01"),
                    UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                    listOf(
                        RadioGroupOption(UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"), NameCode("W_TP_00970_01"), "DR_AXIS_X"),
                        RadioGroupOption(UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
                        RadioGroupOption(UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"), NameCode("W_TP_00976_01"), "DR_AXIS_Z"),
                    ),
                    true,
                    "dirRef",
                ),
            ),
            skillTreeOf(
                RetractDistance(
                    UUID.fromString("de304d0a-9f45-4b60-9d5d-26b3bda44a99"),
                    "posApp",
                    "W_TP_00060_01",
                    true,
                    "posApp",
                    "100",
                    UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                    UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                ),
            ),
            skillTreeOf(
                RetractDistance(
                    UUID.fromString("1e4a0487-0f5c-465f-bb4c-41d2b99c546e"),
                    "posRet",
                    "W_TP_00662_01",
                    true,
                    "posRet",
                    "100",
                    UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                    UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                    "velApp",
                    null,
                    true,
                    NameCode("W_TP_01172_01"),
                    "100",
                    "velApp",
                    UserInputDouble(listOf(DoubleRange(UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"), 0.1, 2000.0))),
                    UserInputTypeUnit.Defined(MilliMeterPerSecond),
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                    "velRet",
                    null,
                    true,
                    NameCode("W_TP_01173_01"),
                    "100",
                    "velRet",
                    UserInputDouble(listOf(DoubleRange(UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"), 0.1, 2000.0))),
                    UserInputTypeUnit.Defined(MilliMeterPerSecond),
                ),
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                    "accAppRet",
                    null,
                    true,
                    NameCode("W_TP_01174_01"),
                    UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                    listOf(
                        RadioGroupOption(UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"), NameCode("W_TP_01175_01"), "250"),
                        RadioGroupOption(UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"), NameCode("W_TP_01176_01"), "500"),
                        RadioGroupOption(UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"), NameCode("W_TP_01177_01"), "1000"),
                    ),
                    false,
                    "accAppRet",
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("cde59300-4d75-4d68-8d17-dccf34885cc1"),
                    "bRadius",
                    null,
                    true,
                    NameCode("W_TP_00630_03"),
                    "0",
                    "bRadius",
                    UserInputDouble(listOf(DoubleRange(UUID.fromString("14fc4d83-0f47-4864-9dea-1e0efb972f9d"), 0.0, 10000.0))),
                    UserInputTypeUnit.Defined(MilliMeter),
                ),
            ),
            skillTreeOf(
                ConditionVisible(
                    UUID.fromString("f691dead-379e-4fc0-9f04-3d091c4fcc8b"),
                    "FTS Check",
                    null,
                    true,
                    RobotModel.A_NON_FTS_MODEL,
                    true,
                    false,
                ),
                skillTreeOf(
                    Compliance(
                        UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        "compliance",
                        null,
                        true,
                        "compMod",
                        "compStx",
                        "compTime",
                        false,
                        "3000",
                        "3000",
                        "3000",
                        "200",
                        "200",
                        "200",
                    ),
                ),
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                        "contact Check on/off",
                        null,
                        true,
                        NameCode("W_TP_01178_01"),
                        false,
                        "contactOn",
                    ),
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                        "contact Check Force",
                        null,
                        true,
                        NameCode("W_TP_00144_01"),
                        "10",
                        "forceContact",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("6aa56c8e-8381-412d-9071-ca615813d142"), 0.0, 99999.0))),
                        UserInputTypeUnit.Custom(NameCode("W_TP_00475_01")),
                    ),
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                        "contact check Margin",
                        null,
                        true,
                        NameCode("W_TP_01179_01"),
                        "2",
                        "tolContact",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("ff0106a3-85cb-4ca9-813d-2a739b3341fb"), 0.0, 9999.0))),
                        UserInputTypeUnit.Defined(MilliMeter),
                    ),
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("5714388f-9995-423b-aac3-64e9ed1b6d52"),
                        "contact check Apply Force",
                        null,
                        true,
                        NameCode("W_TP_00285_01"),
                        "15",
                        "applyForce",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("a073556a-ef12-4d23-b563-2283da73c228"), 0.0, 99999.0))),
                        UserInputTypeUnit.Defined(Force),
                    ),
                ),
            ),
            skillTreeOf(
                Area(UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"), "wait time", null, true, NameCode("W_TP_00945_01"), null),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                    "Gripper Time",
                    null,
                    true,
                    NameCode("W_TP_01163_01"),
                    "0.5",
                    "gripperTime",
                    UserInputDouble(listOf(DoubleRange(UUID.fromString("59b08bbd-5759-4bad-b95a-7da9ac33422d"), 0.0, 9999.0))),
                    UserInputTypeUnit.Defined(Second),
                ),
            ),
            skillTreeOf(
                ToggleButton(UUID.fromString("07df2612-7863-43f1-90aa-83eb5c5ef0aa"), "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP"),
            ),
            skillTreeOf(
                If(UUID.fromString("e55e7e86-cd02-4c40-8bcd-4b32508be749"), "checkTCP", null, false, "___checkTCP___==True", listOf(IfReference("checkTCP", UUID.fromString("07df2612-7863-43f1-90aa-83eb5c5ef0aa"), PyReferenceType.PyToggleButtonValue))),
                skillTreeOf(
                    TcpSelect(UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"), "setTCP", null, false, Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"))),
                ),
            ),
            skillTreeOf(
                ToolWeight(UUID.fromString("e2a53faa-b7ee-4311-af35-b4dc28724864"), "ToolWeight", null, true, "ToolWeight", false),
            ),
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("65ded237-f26e-4592-92c7-0c62cfdeaa5e"),
                "PickPlaceSkill",
                null,
                true,
                Pair(UUID.fromString("eded3958-9c60-4f24-8582-ef18b70d10e0"), UUID.fromString("e31009cc-4781-4012-a1a3-c9b1ba74cb30")),
                listOf(
                    PyCallFunArg(UUID.fromString("52c2c278-afd3-4180-84aa-280d4a3dc617"), ReferenceNode(UUID.fromString("ef26c9e6-0fcd-4207-8b48-28e09e8bf38f"), PyReferenceType.PyWorkcellOutputPortAssign)),
                    PyCallFunArg(UUID.fromString("35488988-9fb4-4366-807a-3f124bf22430"), ReferenceNode(UUID.fromString("9c4d5049-5ff7-4d59-bda2-b3b2daa9dd65"), PyReferenceType.PyWorkcellOutputPortAssign)),
                    PyCallFunArg(UUID.fromString("4b45579e-bdc5-4931-a75c-c65eb1f95b9b"), ReferenceNode(UUID.fromString("2907eecb-ae82-4585-8bdf-06bb4f34aa1b"), PyReferenceType.PyWorkcellInputPortAssign)),
                    PyCallFunArg(UUID.fromString("f3d2ca29-8d62-4e7e-9d05-cef2185b007a"), ReferenceNode(UUID.fromString("c0a60657-d40e-4b4b-a559-567fc68ee0ed"), PyReferenceType.PyWorkcellInputPortAssign)),
                    PyCallFunArg(UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelPos)),
                    PyCallFunArg(UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelVel)),
                    PyCallFunArg(UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelAcc)),
                    PyCallFunArg(UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelTime)),
                    PyCallFunArg(UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelRadius)),
                    PyCallFunArg(UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelRef)),
                    PyCallFunArg(UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelMod)),
                    PyCallFunArg(UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelRa)),
                    PyCallFunArg(UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"), ReferenceNode(UUID.fromString("3519200e-7aac-4e01-a6ff-6c538c4c38fc"), PyReferenceType.PyVisionVariable)),
                    PyCallFunArg(UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"), ReferenceNode(UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"), PyReferenceType.PyRadioGroupValue)),
                    PyCallFunArg(UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"), ReferenceNode(UUID.fromString("de304d0a-9f45-4b60-9d5d-26b3bda44a99"), PyReferenceType.PyRetractDistanceValue)),
                    PyCallFunArg(UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"), ReferenceNode(UUID.fromString("1e4a0487-0f5c-465f-bb4c-41d2b99c546e"), PyReferenceType.PyRetractDistanceValue)),
                    PyCallFunArg(UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"), ReferenceNode(UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"), ReferenceNode(UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"), ReferenceNode(UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"), PyReferenceType.PyRadioGroupValue)),
                    PyCallFunArg(UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"), ReferenceNode(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), PyReferenceType.PyComplianceMode)),
                    PyCallFunArg(UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"), ReferenceNode(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), PyReferenceType.PyComplianceStx)),
                    PyCallFunArg(UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"), ReferenceNode(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), PyReferenceType.PyComplianceTime)),
                    PyCallFunArg(UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"), ReferenceNode(UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"), PyReferenceType.PyToggleButtonValue)),
                    PyCallFunArg(UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"), ReferenceNode(UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"), ReferenceNode(UUID.fromString("5714388f-9995-423b-aac3-64e9ed1b6d52"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"), ReferenceNode(UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"), PyCallFunArgValue.Custom("0")),
                    PyCallFunArg(UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"), ReferenceNode(UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"), PyCallFunArgValue.Custom("None")),
                    PyCallFunArg(UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"), ReferenceNode(UUID.fromString("e2a53faa-b7ee-4311-af35-b4dc28724864"), PyReferenceType.PyToolWeightName)),
                    PyCallFunArg(UUID.fromString("2a74b50c-0c7f-4f0a-9440-258e9406565d"), ReferenceNode(UUID.fromString("cde59300-4d75-4d68-8d17-dccf34885cc1"), PyReferenceType.PyInputInlineValue)),
                    PyCallFunArg(UUID.fromString("b796ae94-78b8-4a80-983a-cce61f5849e6"), PyCallFunArgValue.Custom("[\"DIO\",\"Place\"]")),
                    PyCallFunArg(UUID.fromString("b7b0a99f-57f0-4cc0-89ca-a9366cd826ea"), PyCallFunArgValue.Custom("None")),
                    PyCallFunArg(UUID.fromString("461d69b4-9082-45d2-aaf1-6788c86d06b5"), PyCallFunArgValue.Custom("None")),
                ),
                null,
            ),
        ),
    )

/**
 * Forwards each value under the constructor's own parameter name, which gives the tree's
 * positional Movel call this order: id, name, nameCode, visible and simpleType. Next come the nine
 * Python names from pos to operatingMode, then positionSetPosj, positionSetPosx,
 * positionSetSolutionSpace and chuckAlign. So the place Movel gets visible = true, simpleType =
 * false, posPlace as pos, opModPlace as operatingMode and null for chuckAlign. appModVal is left
 * out, so the constructor's default is used.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
