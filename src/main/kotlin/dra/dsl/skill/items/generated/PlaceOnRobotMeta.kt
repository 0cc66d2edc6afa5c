/*
 * Declares another place skill as a SkillMeta singleton marked State.Deprecated. Its tree reaches
 * the gripper through one OutputPortSignalSelect node instead of separate input and output port
 * nodes. The root holds that node, a Position with the place Movel, two vision inputs, an options
 * panel and a PyCallFun bound to template 4208fc69/f0cfc000 that reads the other nodes by UUID.
 * Compliance and the contact inputs sit directly in the options panel, with no ConditionVisible
 * around them. Only Movel has a local wrapper, so every other node calls the imported
 * dra.dsl.skill constructor positionally.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf
import kotlin.collections.emptyMap
import kotlin.collections.listOf

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("bfdcae9f-0549-4f16-9a61-0cbcea6c02cf")
object PlaceOnRobotMeta: SkillMeta(
    (UUID.fromString("7e055ffa-a4ff-4b50-ae65-1fcd21569a11") to UUID.fromString("33be0bed-42f4-4dc9-82f7-709423eaa702")),
    "1_7 Skill Place (OnRobot)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * The call has thirty-five arguments. Slots 1 to 8 read the Movel 81cc3f6e, slot 29 reads the
 * signal-select node 87bb69b9 with type PyOutputPortSignalSelect, and slot 33 reads bRadius
 * b3b29961. The remaining slots are node references or the fixed text 0, None or a two-string
 * list. The signal-select node and the TcpSelect carry the same pair as the SkillMeta constructor,
 * cb824d15/e15a18d1. Apply force (default 15) is bounded 0.0 to 9999.0. Contact force (default 10)
 * allows up to 99999.0 and takes a custom unit label instead of Force.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"), "", null, false),
    skillTreeOf(
        OutputPortSignalSelect(UUID.fromString("87bb69b9-c7f3-4f45-b14d-d15834085855"), "selectWPOnrobot", null, true, Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")), "selectWPOnrobot")
    ),
    skillTreeOf(
        Position(UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"), "", null, true, emptyMap()),
        skillTreeOf(
            Movel(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), "Place Pose", "W_TP_00553_01", true, false, "posPlace", "velPlace", "accPlace", "timePlace", "radPlace", "refPlace", "modPlace", "raPlace", "opModPlace", "posjGetPlace", "posxGetPlace", "solGetPlace", null)
        )
    ),
    skillTreeOf(
        VisionJob(UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"), "visionJob", null, true, "visionJob")
    ),
    skillTreeOf(
        VisionVariable(UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"), "visionVariable", "W_TP_01026_01", true, listOf(VisionVariableType.Position, VisionVariableType.Job), "visionVariable")
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"), "", "W_TP_00036_01", true),
        skillTreeOf(
            Area(UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"), "app ret setting", null, true, NameCode("W_TP_01171_01"), null)
        ),
        skillTreeOf(
            RadioGroup(UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"), "axisDirection", null, true, NameCode("W_TP_00261_01"), UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"), listOf(RadioGroupOption(UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"), NameCode("W_TP_00970_01"), "DR_AXIS_X"), RadioGroupOption(UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"), RadioGroupOption(UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")), true, "dirRef")
        ),
        skillTreeOf(
            RetractDistance(UUID.fromString("a5fb9588-8a0c-4bd2-93fe-b51161b1b6e9"), "posApp", "W_TP_00060_01", true, "posApp", "100", UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"), UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"))
        ),
        skillTreeOf(
            RetractDistance(UUID.fromString("2b9ddf9e-3f48-41ca-9cb3-0d04f532a2e8"), "posRet", "W_TP_00662_01", true, "posRet", "100", UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"), UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"))
        ),
        skillTreeOf(
            InputInline(UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"), "velApp", null, true, NameCode("W_TP_01172_01"), "100", "velApp", UserInputDouble(listOf(DoubleRange(UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"), 0.1, 2000.0))), Defined(MilliMeterPerSecond))
        ),
        skillTreeOf(
            InputInline(UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"), "velRet", null, true, NameCode("W_TP_01173_01"), "100", "velRet", UserInputDouble(listOf(DoubleRange(UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"), 0.1, 2000.0))), Defined(MilliMeterPerSecond))
        ),
        skillTreeOf(
            RadioGroup(UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"), "accAppRet", null, true, NameCode("W_TP_01174_01"), UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"), listOf(RadioGroupOption(UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"), NameCode("W_TP_01175_01"), "250"), RadioGroupOption(UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"), NameCode("W_TP_01176_01"), "500"), RadioGroupOption(UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"), NameCode("W_TP_01177_01"), "1000")), false, "accAppRet")
        ),
        skillTreeOf(
            InputInline(UUID.fromString("b3b29961-c8af-4386-8383-59c5d521d99d"), "bRadius", null, true, NameCode("W_TP_00630_03"), "0", "bRadius", UserInputDouble(listOf(DoubleRange(UUID.fromString("060b70ed-bd15-4f99-afc9-a667ec66c864"), 0.0, 10000.0))), Defined(MilliMeter))
        ),
        skillTreeOf(
            Compliance(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), "compliance", null, true, "compMod", "compStx", "compTime", false, "3000", "3000", "3000", "200", "200", "200")
        ),
        skillTreeOf(
            ToggleButton(UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"), "contact Check on/off", null, true, NameCode("W_TP_01178_01"), false, "contactOn")
        ),
        skillTreeOf(
            InputInline(UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"), "contact Check Force", null, true, NameCode("W_TP_00144_01"), "10", "forceContact", UserInputDouble(listOf(DoubleRange(UUID.fromString("c68d1656-cd14-40e7-9b44-17c6c1c325ac"), 0.0, 99999.0))), Custom(NameCode("W_TP_00475_01")))
        ),
        skillTreeOf(
            InputInline(UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"), "contact check Margin", null, true, NameCode("W_TP_01179_01"), "2", "tolContact", UserInputDouble(listOf(DoubleRange(UUID.fromString("1cd955e2-f07f-427d-b987-08bc16113e95"), 0.0, 9999.0))), Defined(MilliMeter))
        ),
        skillTreeOf(
            InputInline(UUID.fromString("68ab7c22-29da-4f23-83e0-a0de4083084b"), "contact check ApplyForce", null, true, NameCode("W_TP_00285_01"), "15", "applyForce", UserInputDouble(listOf(DoubleRange(UUID.fromString("2983a36f-f472-48b8-a5c6-403df574b0b1"), 0.0, 9999.0))), Defined(Force))
        ),
        skillTreeOf(
            Area(UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"), "wait time", null, true, NameCode("W_TP_00945_01"), null)
        ),
        skillTreeOf(
            InputInline(UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"), "Gripper Time", null, true, NameCode("W_TP_01163_01"), "0.5", "gripperTime", UserInputDouble(listOf(DoubleRange(UUID.fromString("329f6dee-a276-428b-8614-80fc11b322f4"), 0.0, 9999.0))), Defined(Second))
        ),
        skillTreeOf(
            ToggleButton(UUID.fromString("d55ad897-c768-4b88-98c0-96fee10bfcd9"), "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP")
        ),
        skillTreeOf(
            If(UUID.fromString("6bb6a448-87a1-4c09-9425-2a25ae786164"), "checkTCP", null, true, "___checkTCP___==True", listOf(IfReference("checkTCP", UUID.fromString("d55ad897-c768-4b88-98c0-96fee10bfcd9"), PyReferenceType.PyToggleButtonValue))),
            skillTreeOf(
                TcpSelect(UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"), "setTCP", null, false, Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")))
            )
        ),
        skillTreeOf(
            ToolWeight(UUID.fromString("71ef56d4-99b2-43a9-9cfa-133010b079fc"), "ToolWeight", null, true, "ToolWeight", false)
        )
    ),
    skillTreeOf(
        PyCallFun(UUID.fromString("091f6be7-de27-4540-ac58-83004b3a83cf"), "PickPlaceECORev", null, true, Pair(UUID.fromString("4208fc69-da61-4c16-84da-13329db2b582"), UUID.fromString("f0cfc000-9f2e-46e3-ac5d-69f0eab14f96")), listOf(PyCallFunArg(UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelPos)), PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelVel)), PyCallFunArg(UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelAcc)), PyCallFunArg(UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelTime)), PyCallFunArg(UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelRadius)), PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelRef)), PyCallFunArg(UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelMod)), PyCallFunArg(UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"), ReferenceNode(UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"), PyReferenceType.PyMovelRa)), PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), ReferenceNode(UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"), PyReferenceType.PyVisionVariable)), PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), ReferenceNode(UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"), PyReferenceType.PyRadioGroupValue)), PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), ReferenceNode(UUID.fromString("a5fb9588-8a0c-4bd2-93fe-b51161b1b6e9"), PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), ReferenceNode(UUID.fromString("2b9ddf9e-3f48-41ca-9cb3-0d04f532a2e8"), PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), ReferenceNode(UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), ReferenceNode(UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), ReferenceNode(UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"), PyReferenceType.PyRadioGroupValue)), PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), ReferenceNode(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), PyReferenceType.PyComplianceMode)), PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), ReferenceNode(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), PyReferenceType.PyComplianceStx)), PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), ReferenceNode(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), PyReferenceType.PyComplianceTime)), PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), ReferenceNode(UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"), PyReferenceType.PyToggleButtonValue)), PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), ReferenceNode(UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), ReferenceNode(UUID.fromString("68ab7c22-29da-4f23-83e0-a0de4083084b"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), ReferenceNode(UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.Custom("0")), PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), ReferenceNode(UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), ReferenceNode(UUID.fromString("71ef56d4-99b2-43a9-9cfa-133010b079fc"), PyReferenceType.PyToolWeightName)), PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"), PyCallFunArgValue.Custom("[\"Onrobot\",\"Place\"]")), PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), ReferenceNode(UUID.fromString("87bb69b9-c7f3-4f45-b14d-d15834085855"), PyReferenceType.PyOutputPortSignalSelect)), PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), ReferenceNode(UUID.fromString("b3b29961-c8af-4386-8383-59c5d521d99d"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"), PyCallFunArgValue.Custom("None"))), null)
    )
)

/**
 * Lists Movel's parameters in a fixed order and forwards each one by name. Read in this order, the
 * tree's positional Movel call puts Place Pose in name, W_TP_00553_01 in nameCode, true in visible
 * and false in simpleType. posPlace through opModPlace fill pos through operatingMode, then
 * posjGetPlace, posxGetPlace and solGetPlace fill the three positionSet values, and null fills
 * chuckAlign. appModVal is not among them, so the constructor's own default applies to it.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
