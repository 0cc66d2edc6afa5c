/*
 * Declares a hole-polishing skill as a SkillMeta singleton marked State.Deprecated. The root holds
 * a UI component and an output port sharing port id 516b74be, a Position with the polish Movel,
 * two vision inputs, depth, depth-speed and integer repeat-count inputs, an options panel and a
 * PyCallFun on template bccac3b5/97379ffb. The call has fifty-one slots: 1 to 8 read the Movel, 11
 * and 12 hold the text 0, 27 reads the repeat count and 32 reads the output port. Slots 44 to 49
 * read posApp, posRet, wait time, depth, depth speed and bRadius. The remaining slots read the
 * vision variable, axis group, speeds, acceleration and compliance, or hold 0 or None.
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
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("516565ab-e664-4cdf-b9f5-099551a67b35")
object PolishHoleMeta: SkillMeta(
    (UUID.fromString("1d61ac96-33e6-4e95-88e6-4c04f0c42411") to UUID.fromString("caf00eef-c5d0-415f-9695-a5109a4520d1")),
    "1_7 Skill Polish Hole",
    NameCode("W_TP_01094_01"),
    "polishingHole",
    tree,
    listOf((UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * The call to PolishHoleSkill takes its arguments by position. Each PyCallFunArg fills the next
 * slot in order, so inserting, removing or reordering one entry shifts every later argument onto
 * the wrong parameter.
 */
private val tree: SkillTree = skillTreeOf(
    component = Main(UUID.fromString("23cc645a-b638-4a84-a9eb-db63ce0dcc3a"), "", null, false),
    left = arrayOf(
        skillTreeOf(
            component = WorkcellOutputPortComponent(UUID.fromString("446e545e-ef06-4af3-a6bb-4a6f0aaf16b8"), "PolishToolUI", null, true, UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"), UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"), true),
            left = emptyArray()
        ),
        skillTreeOf(
            component = PyWorkcellOutputPort(UUID.fromString("264e80d1-784c-434e-9694-14bd2983b8ee"), "outPolishOnOff", null, true, UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"), UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"), "outPolishOnOff"),
            left = emptyArray()
        ),
        skillTreeOf(
            component = Position(UUID.fromString("2b587473-a72e-4d75-896a-894ff567bdf2"), "", null, true, emptyMap()),
            left = arrayOf(
                skillTreeOf(
                    component = Movel(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), "posPolish", "W_TP_00022_01", true, false, "posPolish", "velPolish", "accPolish", "timePolish", "radPolish", "refPolish", "modPolish", "raPolish", "opModPolish", "posjGetPolish", "posxGetPolish", "solGetPolish", null),
                    left = emptyArray()
                )
            )
        ),
        skillTreeOf(
            component = VisionJob(UUID.fromString("8d6289ad-61c6-412a-889a-b475a37f2cb1"), "visionJob", null, true, "visionJob"),
            left = emptyArray()
        ),
        skillTreeOf(
            component = VisionVariable(UUID.fromString("a0a3b94e-3bfd-49c5-ad1e-a5ccd7466b47"), "VisionVariable", "W_TP_01026_01", true, listOf(VisionVariableType.Position, VisionVariableType.Job), "VisionVariable"),
            left = emptyArray()
        ),
        skillTreeOf(
            component = InputInline(UUID.fromString("3a54861b-f559-4a31-a66c-ae17c9c3ed20"), "depthHole", null, true, NameCode("W_TP_00311_01"), "50", "depthHole", UserInputDouble(listOf(DoubleRange(UUID.fromString("937e713a-1d36-4c1b-b175-320e9036ac8e"), -9999.0, 9999.0))), Defined(MilliMeter)),
            left = emptyArray()
        ),
        skillTreeOf(
            component = InputInline(UUID.fromString("e8ef554a-299e-4224-834d-51f78237adfe"), "velDepth", null, true, NameCode("W_TP_01732_01"), "30", "velDepth", UserInputDouble(listOf(DoubleRange(UUID.fromString("3094f129-d099-4d25-b5ea-f32e206b1815"), 0.1, 2000.0))), Defined(MilliMeterPerSecond)),
            left = emptyArray()
        ),
        skillTreeOf(
            component = InputInline(UUID.fromString("41239627-2874-42c2-938b-fdf9a6994f9e"), "countRepeat", null, true, NameCode("W_TP_01263_01"), "1", "countRepeat", UserInputInteger(listOf(IntRange(UUID.fromString("e871151c-31c4-4756-a595-edece2976a0d"), 1, 10000))), null),
            left = emptyArray()
        ),
        skillTreeOf(
            component = AdvancedOptions(UUID.fromString("257bc7c3-63c5-426e-b49f-3bd5aa1c3230"), "", "W_TP_01144_01", true),
            left = arrayOf(
                skillTreeOf(
                    component = RadioGroup(UUID.fromString("22ba3f43-3d88-4174-866d-a4e2bfb26b64"), "direction", null, true, NameCode("W_TP_00261_01"), UUID.fromString("b1a090b3-18fe-4c85-ad25-39488d9cd683"), listOf(
                        RadioGroupOption(UUID.fromString("afa55eb9-eea4-4869-982f-6e9e10a7310c"), NameCode("W_TP_00970_01"), "DR_AXIS_X"),
                        RadioGroupOption(UUID.fromString("b48136c7-1475-459f-a313-7725055e99be"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
                        RadioGroupOption(UUID.fromString("b1a090b3-18fe-4c85-ad25-39488d9cd683"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")
                    ), true, "direction"),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = RetractDistance(UUID.fromString("da159c21-4a48-4534-ae37-e26469d9bb50"), "posApp", "W_TP_00060_01", true, "posApp", "100", UUID.fromString("22ba3f43-3d88-4174-866d-a4e2bfb26b64"), UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e")),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = RetractDistance(UUID.fromString("a0026e96-c59c-49a0-b4c9-2d51ec555d4b"), "posRet", "W_TP_00662_01", true, "posRet", "100", UUID.fromString("22ba3f43-3d88-4174-866d-a4e2bfb26b64"), UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e")),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = InputInline(UUID.fromString("23e7c1b9-c621-46ed-90a8-ca75fcaed3a8"), "velApp", null, true, NameCode("W_TP_01172_01"), "100", "velApp", UserInputDouble(listOf(DoubleRange(UUID.fromString("59c685d9-acbb-4a23-aafc-a38a60d014ab"), 0.1, 2000.0))), Defined(MilliMeterPerSecond)),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = InputInline(UUID.fromString("cc0e39ed-5ebe-427c-90e2-75d3ce969f28"), "velRet", null, true, NameCode("W_TP_01173_01"), "100", "velRet", UserInputDouble(listOf(DoubleRange(UUID.fromString("a3ebe809-f412-407d-8d75-0aa27394d402"), 0.1, 2000.0))), Defined(MilliMeterPerSecond)),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = RadioGroup(UUID.fromString("072c9535-095b-4b9d-ac57-08db1e8f9805"), "accAppRet", null, true, NameCode("W_TP_01174_01"), UUID.fromString("ed8520c6-20d6-451c-953f-4c6cd645fab6"), listOf(
                        RadioGroupOption(UUID.fromString("ed8520c6-20d6-451c-953f-4c6cd645fab6"), NameCode("W_TP_01175_01"), "250"),
                        RadioGroupOption(UUID.fromString("9bb1f899-c213-472a-a076-98f1851228b2"), NameCode("W_TP_01176_01"), "500"),
                        RadioGroupOption(UUID.fromString("fb09bfa1-a5e4-4819-b713-f432761e86cc"), NameCode("W_TP_01177_01"), "1000")
                    ), false, "accAppRet"),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = InputInline(UUID.fromString("27e8506b-b2f0-4d65-85a3-0be0c76f2714"), "bRadius", null, true, NameCode("W_TP_00630_03"), "0", "bRadius", UserInputDouble(listOf(DoubleRange(UUID.fromString("50ed95c0-120b-4d1e-b040-e2a620a8c931"), 0.0, 10000.0))), Defined(MilliMeter)),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = ConditionVisible(UUID.fromString("719b268f-2fbc-496c-a948-1e958a697d60"), "FTS Check", null, true, SkillMeta.RobotModel.A_NON_FTS_MODEL, true, false),
                    left = arrayOf(
                        skillTreeOf(
                            component = Compliance(UUID.fromString("a199d84b-26e2-47a3-8182-c16ed049deac"), "compliance", null, true, "compMod", "compStx", "compTime", true, "3000", "3000", "3000", "200", "200", "200"),
                            left = emptyArray()
                        )
                    )
                ),
                skillTreeOf(
                    component = Area(UUID.fromString("a28f863a-40fe-4bca-b5f4-27024e906f9c"), "wait time", null, true, NameCode("W_TP_00945_01"), null),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = InputInline(UUID.fromString("73c863a1-a3d3-452e-9ec6-1c446c9df66a"), "timeWait", null, true, NameCode("W_TP_00870_01"), "1", "timeWait", UserInputDouble(listOf(DoubleRange(UUID.fromString("5db8a806-0eac-484b-8b5a-1b19465b7dfb"), 0.0, 9999.0))), Defined(Second)),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = ToggleButton(UUID.fromString("9a5e496e-bcb3-4782-934a-fdbc20b5f3e4"), "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP"),
                    left = emptyArray()
                ),
                skillTreeOf(
                    component = If(UUID.fromString("acfa6aca-0c6a-4529-be5b-3d87a0700a44"), "checkTCP", null, false, "___checkTCP___==True", listOf(IfReference("checkTCP", UUID.fromString("9a5e496e-bcb3-4782-934a-fdbc20b5f3e4"), PyReferenceType.PyToggleButtonValue))),
                    left = arrayOf(
                        skillTreeOf(
                            component = TcpSelect(UUID.fromString("2cccc93b-653d-4e29-bc16-bcea9d388315"), "setTCP", null, false, UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
                            left = emptyArray()
                        )
                    )
                )
            )
        ),
        skillTreeOf(
            component = PyCallFun(UUID.fromString("16ca0481-659a-4c5a-89f5-21701887686f"), "PolishHoleSkill", null, true, UUID.fromString("bccac3b5-7c0e-4f03-b1f2-02df242ccf6f") to UUID.fromString("97379ffb-8b0d-411d-9dbf-33109b84fceb"), listOf(
                PyCallFunArg(UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelPos)),
                PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelVel)),
                PyCallFunArg(UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelAcc)),
                PyCallFunArg(UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelTime)),
                PyCallFunArg(UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelRadius)),
                PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelRef)),
                PyCallFunArg(UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelMod)),
                PyCallFunArg(UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7668dc11-879a-4619-b1cb-4e8e522c486e"), PyReferenceType.PyMovelRa)),
                PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a0a3b94e-3bfd-49c5-ad1e-a5ccd7466b47"), PyReferenceType.PyVisionVariable)),
                PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("22ba3f43-3d88-4174-866d-a4e2bfb26b64"), PyReferenceType.PyRadioGroupValue)),
                PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("23e7c1b9-c621-46ed-90a8-ca75fcaed3a8"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cc0e39ed-5ebe-427c-90e2-75d3ce969f28"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("072c9535-095b-4b9d-ac57-08db1e8f9805"), PyReferenceType.PyRadioGroupValue)),
                PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a199d84b-26e2-47a3-8182-c16ed049deac"), PyReferenceType.PyComplianceMode)),
                PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a199d84b-26e2-47a3-8182-c16ed049deac"), PyReferenceType.PyComplianceStx)),
                PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a199d84b-26e2-47a3-8182-c16ed049deac"), PyReferenceType.PyComplianceTime)),
                PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.ReferenceNode(UUID.fromString("41239627-2874-42c2-938b-fdf9a6994f9e"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"), PyCallFunArgValue.ReferenceNode(UUID.fromString("264e80d1-784c-434e-9694-14bd2983b8ee"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"), PyCallFunArgValue.Custom("0")),
                PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), PyCallFunArgValue.ReferenceNode(UUID.fromString("da159c21-4a48-4534-ae37-e26469d9bb50"), PyReferenceType.PyRetractDistanceValue)),
                PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a0026e96-c59c-49a0-b4c9-2d51ec555d4b"), PyReferenceType.PyRetractDistanceValue)),
                PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.ReferenceNode(UUID.fromString("73c863a1-a3d3-452e-9ec6-1c446c9df66a"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3a54861b-f559-4a31-a66c-ae17c9c3ed20"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("e8ef554a-299e-4224-834d-51f78237adfe"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("02c345b3-de83-4d8f-8a1a-77e1876a0f79"), PyCallFunArgValue.ReferenceNode(UUID.fromString("27e8506b-b2f0-4d65-85a3-0be0c76f2714"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("31137660-590b-477f-ad06-c818c0e4b690"), PyCallFunArgValue.Custom("None")),
                PyCallFunArg(UUID.fromString("865dfad6-7f1a-4d0d-a479-691ae4da162f"), PyCallFunArgValue.Custom("None"))
            ), null),
            left = emptyArray()
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, left: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *left)
/**
 * Forwards each value under the constructor's own name. Taken in this order, the tree's positional
 * Movel call puts posPolish in name, W_TP_00022_01 in nameCode, true in visible and false in
 * simpleType. posPolish through opModPolish fill pos through operatingMode, posjGetPolish,
 * posxGetPolish and solGetPolish fill the three positionSet fields, and null fills chuckAlign.
 * appModVal is not passed, so its default applies. Both RetractDistance nodes point at this
 * Movel's id, 7668dc11.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
