/*
 * Registers a suction-type pick skill as a SkillMeta object and builds its tree mostly with
 * positional calls to the imported dra.dsl.skill constructors. Its workcell nodes are one
 * WorkcellOutputPortComponent, SuctionUI, which shares UUID 37d9a109… with the outSuction port,
 * plus three output ports (outSuction, outVent, normallyOpenClose) and one input port
 * (inGraspSensing), all keyed to the SkillMeta's workcell pair. PickPlaceECORev reads those four
 * ports at positions 29 to 32 and bRadius at 33. In the other PickPlaceECORev files, positions 29
 * to 32 hold a select node and "None" values instead. Only Movel is wrapped here.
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

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("bd92e874-5a5b-4f3a-ae44-5f96e14ff28c")
object _1_7_Skill_Pick__Schmalz_FXCB_Meta_5d375252_bd83_4c8f_a6de_be542f592036_9f96c69e_61bf_42ec_990c_d9d7138fd17e : SkillMeta(
    UUID.fromString("5d375252-bd83-4c8f-a6de-be542f592036") to UUID.fromString("9f96c69e-61bf-42ec-990c-d9d7138fd17e"),
    "1_7 Skill Pick (Schmalz_FXCB)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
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
 * Nodes are linked by UUID, not by position or label. An id appears once where a node is declared
 * and again wherever another node points to it. Changing a declared UUID means changing every copy
 * in this tree, or the reference no longer resolves to that node.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"), "", null, false),
    skillTreeOf(WorkcellOutputPortComponent(UUID.fromString("10f0b29c-8b3d-4dcf-975d-b7731dc60f4c"), "SuctionUI", null, true, Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"), true)),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("a9b432db-95d7-4bb2-b351-b33c18c4ef5b"), "outSuction", null, true, Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"), "outSuction")),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("9b73a72f-e790-4b49-a03a-36670c717ab2"), "outVent", null, true, Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"), "outVent")),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("fccf630d-a033-4e8d-b3e7-683b3accbee5"), "normallyOpenClose", null, true, Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"), "normallyOpenClose")),
    skillTreeOf(PyWorkcellInputPort(UUID.fromString("f74178f5-5b82-45fb-baf1-d25a2d9e0281"), "inGraspSensing", null, true, Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"), "inGraspSensing")),
    skillTreeOf(
        Position(UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"), "", null, true, emptyMap()),
        skillTreeOf(Movel(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), "Pick Pose", "W_TP_00550_01", true, false, "posPick", "velRef", "accRef", "timeRef", "radiusRef", "refRef", "modRef", "raRef", "opModRef", "posjRefGet", "posxRefGet", "solRefGet", null))
    ),
    skillTreeOf(VisionJob(UUID.fromString("8598f333-53ee-4177-afbf-2260d21c45a8"), "visionJob", null, true, "visionJob")),
    skillTreeOf(VisionVariable(UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"), "visionVariable", "W_TP_01026_01", true, listOf(VisionVariableType.Position, VisionVariableType.Job), "visionVariable")),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"), "", "W_TP_00036_01", true),
        skillTreeOf(Area(UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"), "app/ret Setting", null, true, NameCode("W_TP_01171_01"), null)),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                "axisDirection",
                null,
                true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                listOf(
                    RadioGroupOption(UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"), NameCode("W_TP_00970_01"), "DR_AXIS_X"),
                    RadioGroupOption(UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
                    RadioGroupOption(UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")
                ),
                true,
                "axisDirection"
            )
        ),
        skillTreeOf(RetractDistance(UUID.fromString("5f969cde-eae9-4699-a47b-29ecede803c3"), "posApp", "W_TP_00060_01", true, "posApp", "100", UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"))),
        skillTreeOf(RetractDistance(UUID.fromString("e6adf245-186e-4e4d-990b-e027a84c1ecc"), "posRet", "W_TP_00662_01", true, "posRet", "100", UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"))),
        skillTreeOf(InputInline(UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"), "velApp", null, true, NameCode("W_TP_01172_01"), "100", "velApp", UserInputType.UserInputDouble(
            listOf(DoubleValidator.DoubleRange(UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"), 0.1, 2000.0))
        ), UserInputTypeUnit.Defined(MilliMeterPerSecond))),
        skillTreeOf(InputInline(UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"), "velRet", null, true, NameCode("W_TP_01173_01"), "100", "velRet", UserInputType.UserInputDouble(
            listOf(DoubleValidator.DoubleRange(UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"), 0.1, 2000.0))
        ), UserInputTypeUnit.Defined(MilliMeterPerSecond))),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                listOf(
                    RadioGroupOption(UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"), NameCode("W_TP_01175_01"), "250"),
                    RadioGroupOption(UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"), NameCode("W_TP_01176_01"), "500"),
                    RadioGroupOption(UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"), NameCode("W_TP_01177_01"), "1000")
                ),
                false,
                "accAppRet"
            )
        ),
        skillTreeOf(InputInline(UUID.fromString("03cf59ce-ae75-4b0a-a83b-5705a3790360"), "bRadius", null, true, NameCode("W_TP_00630_03"), "0", "bRadius", UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("312eeb73-d54e-42eb-a0a1-c37d16a53ca7"), 0.0, 10000.0
                )
            )
        ), UserInputTypeUnit.Defined(MilliMeter))),
        skillTreeOf(
            Compliance(
                UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                "compliance",
                null,
                true,
                "comMod",
                "comStx",
                "comTime",
                false,
                "3000",
                "3000",
                "3000",
                "200",
                "200",
                "200"
            )
        ),
        skillTreeOf(ToggleButton(UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"), "contactCheck", null, true, NameCode("W_TP_01178_01"), false, "contactCheck")),
        skillTreeOf(InputInline(UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"), "contact Check Force", null, true, NameCode("W_TP_00144_01"), "10", "forceContact", UserInputType.UserInputDouble(
            listOf(DoubleValidator.DoubleRange(UUID.fromString("5adccca0-fcf6-4695-a884-12cf87ae4082"), 0.0, 99999.0))
        ), UserInputTypeUnit.Defined(Force))),
        skillTreeOf(InputInline(UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"), "contact check margin", null, true, NameCode("W_TP_01179_01"), "2", "tolContact", UserInputType.UserInputDouble(
            listOf(DoubleValidator.DoubleRange(UUID.fromString("62f73e0c-a0e9-4ad1-86b6-52026824b13e"), 0.0, 9999.0))
        ), UserInputTypeUnit.Defined(MilliMeter))),
        skillTreeOf(InputInline(UUID.fromString("ddb37631-15a2-4d8b-80a5-512a79f2852f"), "contact check Apply Force", null, true, NameCode("W_TP_00285_01"), "15", "applyForce", UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("ac986524-7956-42f5-82c0-a2c81ca35db2"), 0.0, 99999.0
                )
            )
        ), UserInputTypeUnit.Defined(Force))),
        skillTreeOf(InputInline(UUID.fromString("e7f6da55-bc18-4b9a-bc57-dfe87a3ff83c"), "contact check scratch offset", null, true, NameCode("W_TP_01548_01"), "2", "ScratchOffset", UserInputType.UserInputDouble(
            listOf(DoubleValidator.DoubleRange(UUID.fromString("8ba9c340-3ba2-440e-8179-796f8087f2d4"), 0.0, 99999.0))
        ), UserInputTypeUnit.Defined(MilliMeter))),
        skillTreeOf(Area(UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"), "gripper Action Setting", null, true, NameCode("W_TP_00945_01"), null)),
        skillTreeOf(InputInline(UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"), "Gripper Time", null, true, NameCode("W_TP_01163_01"), "0.5", "gripperTime", UserInputType.UserInputDouble(
            listOf(DoubleValidator.DoubleRange(UUID.fromString("565efd2b-b10e-4abe-b01d-ef708a7eddcf"), 0.0, 9999.0))
        ), UserInputTypeUnit.Defined(Second))),
        skillTreeOf(ToggleButton(UUID.fromString("b8ab4d8f-86ca-4731-a127-a4cea3da480b"), "releaseBeforePick", null, true, NameCode("W_TP_01617_01"), true, "releaseBeforePick")),
        skillTreeOf(ToggleButton(UUID.fromString("022d8098-6acd-4ea0-a19c-bf7394a960f4"), "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP")),
        skillTreeOf(
            If(UUID.fromString("24f84886-f2d9-49d9-ae5b-ab3875b85d13"), "checkTCP", null, true, "___checkTCP___==True", listOf(IfReference("checkTCP", UUID.fromString("022d8098-6acd-4ea0-a19c-bf7394a960f4"), PyReferenceType.PyToggleButtonValue))),
            skillTreeOf(TcpSelect(UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"), "setTCP", null, false, Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))))
        ),
        skillTreeOf(ToolWeight(UUID.fromString("b8b8aa85-3071-4a92-acb3-c42773bb3f24"), "ToolWeight", null, true, "ToolWeight", false))
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("883f7e13-d3c0-4caa-99ec-7ea180bcf1f6"), "PickPlaceECORev", null, true, Pair(UUID.fromString("4208fc69-da61-4c16-84da-13329db2b582"), UUID.fromString("f0cfc000-9f2e-46e3-ac5d-69f0eab14f96")), listOf(
                PyCallFunArg(UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelPos)),
                PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelVel)),
                PyCallFunArg(UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelAcc)),
                PyCallFunArg(UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelTime)),
                PyCallFunArg(UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelRadius)),
                PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelRef)),
                PyCallFunArg(UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelMod)),
                PyCallFunArg(UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), PyReferenceType.PyMovelRa)),
                PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"), PyReferenceType.PyVisionVariable)),
                PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), PyReferenceType.PyRadioGroupValue)),
                PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5f969cde-eae9-4699-a47b-29ecede803c3"), PyReferenceType.PyRetractDistanceValue)),
                PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.ReferenceNode(UUID.fromString("e6adf245-186e-4e4d-990b-e027a84c1ecc"), PyReferenceType.PyRetractDistanceValue)),
                PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"), PyReferenceType.PyRadioGroupValue)),
                PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), PyReferenceType.PyComplianceMode)),
                PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), PyReferenceType.PyComplianceStx)),
                PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), PyReferenceType.PyComplianceTime)),
                PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyCallFunArgValue.ReferenceNode(UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"), PyReferenceType.PyToggleButtonValue)),
                PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyCallFunArgValue.ReferenceNode(UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ddb37631-15a2-4d8b-80a5-512a79f2852f"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.ReferenceNode(UUID.fromString("e7f6da55-bc18-4b9a-bc57-dfe87a3ff83c"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b8ab4d8f-86ca-4731-a127-a4cea3da480b"), PyReferenceType.PyToggleButtonValue)),
                PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b8b8aa85-3071-4a92-acb3-c42773bb3f24"), PyReferenceType.PyToolWeightName)),
                PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"), PyCallFunArgValue.Custom("[\"Schmalz\",\"Pick\"]")),
                PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), PyCallFunArgValue.ReferenceNode(UUID.fromString("fccf630d-a033-4e8d-b3e7-683b3accbee5"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a9b432db-95d7-4bb2-b351-b33c18c4ef5b"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.ReferenceNode(UUID.fromString("9b73a72f-e790-4b49-a03a-36670c717ab2"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.ReferenceNode(UUID.fromString("f74178f5-5b82-45fb-baf1-d25a2d9e0281"), PyReferenceType.PyWorkcellInputPortAssign)),
                PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("03cf59ce-ae75-4b0a-a83b-5705a3790360"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"), PyCallFunArgValue.Custom("None"))
            ),
            null
        )
    )
)

/**
 * Forwards every parameter to the field of the same name, so what it fixes is the parameter order
 * that the positional Pick Pose call above follows. Read in that order, the call gives name "Pick
 * Pose", nameCode "W_TP_00550_01", visible true, simpleType false, pos "posPick" and vel "velRef",
 * and so on through positionSetSolutionSpace "solRefGet", then chuckAlign null. Eight
 * PickPlaceECORev arguments read this node by its id.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
