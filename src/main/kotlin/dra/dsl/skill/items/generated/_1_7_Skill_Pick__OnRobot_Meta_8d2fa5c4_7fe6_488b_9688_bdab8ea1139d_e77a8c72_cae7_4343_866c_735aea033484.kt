/*
 * Registers a deprecated pick skill as a SkillMeta object whose tree drives the gripper through a
 * single OutputPortSignalSelect node instead of workcell port nodes. That select node is keyed to
 * the same workcell pair as the SkillMeta, and the PickPlaceECORev call reads it by id. The
 * settings sit directly under AdvancedOptions, with no ConditionVisible node around the compliance
 * and contact-check inputs. The call gathers all of these into one positional argument list. The
 * private wrappers at the end translate this file's parameter names, such as note, enabled and
 * nameOnCode, into the field names of the dra.dsl.skill constructors.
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
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("9dd31241-1118-4000-a5f0-f3a3b33d3791")
object _1_7_Skill_Pick__OnRobot_Meta_8d2fa5c4_7fe6_488b_9688_bdab8ea1139d_e77a8c72_cae7_4343_866c_735aea033484 : SkillMeta(
    UUID.fromString("8d2fa5c4-7fe6-488b-9688-bdab8ea1139d") to UUID.fromString("e77a8c72-cae7-4343-866c-735aea033484"),
    "1_7 Skill Pick (OnRobot)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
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
 * Built when this file's top-level properties are initialized, which happens no later than the
 * object above first reading it. A malformed UUID literal anywhere inside therefore fails with
 * IllegalArgumentException from UUID.fromString while the tree is being built. In the
 * PickPlaceECORev list, position 27 is Custom "None", 28 is a two-string list, 29 is the
 * OutputPortSignalSelect reference, 30 to 32 are "None", 33 is the bRadius input, and 34 and 35
 * are "None".
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"),
        name = "",
        note = null,
        enabled = false,
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("1fee3cfa-4c1e-4537-9cef-5a9b11fa6cf3"),
            name = "selectWPOnrobot",
            note = null,
            enabled = true,
            outputPortSelect = Pair(
                UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),
                UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
            ),
            nameOnCode = "selectWPOnrobot",
        ),
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"),
            name = "",
            note = null,
            enabled = true,
            cases = mapOf(),
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                name = "Pick Pose",
                note = "W_TP_00550_01",
                enabled = true,
                false,
                posji = "posPick",
                velRef = "velRef",
                accRef = "accRef",
                timeRef = "timeRef",
                rRef = "radiusRef",
                refRef = "refRef",
                modRef = "modRef",
                raRef = "raRef",
                opModRef = "opModRef",
                posjRefGet = "posjRefGet",
                posxRefGet = "posxRefGet",
                solRefGet = "solRefGet",
                null,
            ),
        ),
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("8598f333-53ee-4177-afbf-2260d21c45a8"),
            name = "visionJob",
            note = null,
            enabled = true,
            nameOnCode = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
            name = "visionVariable",
            note = "W_TP_01026_01",
            enabled = true,
            types = listOf(VisionVariableType.Position, VisionVariableType.Job),
            nameOnCode = "visionVariable",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"),
            name = "",
            note = "W_TP_00036_01",
            enabled = true,
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"),
                name = "app/ret Setting",
                note = null,
                enabled = true,
                NameCode("W_TP_01171_01"),
                null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                name = "axisDirection",
                note = null,
                enabled = true,
                NameCode("W_TP_00261_01"),
                defaultValue = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"),
                        note = NameCode("W_TP_00970_01"),
                        nameOnCode = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"),
                        note = NameCode("W_TP_00972_01"),
                        nameOnCode = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                        note = NameCode("W_TP_00976_01"),
                        nameOnCode = "DR_AXIS_Z",
                    ),
                ),
                isDropDown = true,
                nameOnCode = "axisDirection",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("3d48bf7a-988f-4e47-a9b1-033bc2948004"),
                name = "posApp",
                note = "W_TP_00060_01",
                enabled = true,
                nameOnCode = "posApp",
                defaultDistance = "100",
                axisIdWillBeBind = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                targetScope = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("bcfc59dd-a9a1-49b1-a27b-65713926a677"),
                name = "posRet",
                note = "W_TP_00662_01",
                enabled = true,
                nameOnCode = "posRet",
                defaultDistance = "100",
                axisIdWillBeBind = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                targetScope = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                name = "velApp",
                note = null,
                enabled = true,
                NameCode("W_TP_01172_01"),
                default = "100",
                nameOnCode = "velApp",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"),
                            min = 0.1,
                            max = 2000.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                name = "velRet",
                note = null,
                enabled = true,
                NameCode("W_TP_01173_01"),
                default = "100",
                nameOnCode = "velRet",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"),
                            min = 0.1,
                            max = 2000.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                name = "accAppRet",
                note = null,
                enabled = true,
                NameCode("W_TP_01174_01"),
                defaultValue = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                        note = NameCode("W_TP_01175_01"),
                        nameOnCode = "250",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"),
                        note = NameCode("W_TP_01176_01"),
                        nameOnCode = "500",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),
                        note = NameCode("W_TP_01177_01"),
                        nameOnCode = "1000",
                    ),
                ),
                isDropDown = false,
                nameOnCode = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("24a6ee51-fee4-4d84-a3d0-6cf40a5791dd"),
                name = "bRadius",
                note = null,
                enabled = true,
                NameCode("W_TP_00630_03"),
                default = "0",
                nameOnCode = "bRadius",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("65072b7b-f2b5-4a7a-a4c6-d01405788aa3"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            Compliance(
                id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                name = "compliance",
                note = null,
                enabled = true,
                comMod = "comMod",
                comSTX = "comStx",
                comTime = "comTime",
                hasOption = false,
                defaultTransX = "3000",
                defaultTransY = "3000",
                defaultTransZ = "3000",
                defaultRotX = "200",
                defaultRotY = "200",
                defaultRotZ = "200",
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                name = "contactCheck",
                note = null,
                enabled = true,
                toggleButtonNameNote = NameCode("W_TP_01178_01"),
                default = false,
                nameOnCode = "contactCheck",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                name = "contact Check Force",
                note = null,
                enabled = true,
                NameCode("W_TP_00144_01"),
                default = "10",
                nameOnCode = "forceContact",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("21301887-0c8b-44d0-94e6-fd28cbf15279"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(Force),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                name = "contact check margin",
                note = null,
                enabled = true,
                NameCode("W_TP_01179_01"),
                default = "2",
                nameOnCode = "tolContact",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("97ffc387-9dd3-4397-9971-dbe36ea0f7b0"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("6c34e838-aec1-4aec-a52e-c062d3a1edad"),
                name = "contact check Apply Force",
                note = null,
                enabled = true,
                NameCode("W_TP_00285_01"),
                default = "15",
                nameOnCode = "applyForce",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("84f1d50d-78b6-4c43-8d89-ccb6566e7fbc"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(Force),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("66e27061-f2bc-41a4-8635-b883959e899f"),
                name = "contact check scratch offset",
                note = null,
                enabled = true,
                NameCode("W_TP_01548_01"),
                default = "2",
                nameOnCode = "ScratchOffset",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("6da6f105-4f8c-40a5-9754-945beb445b9b"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"),
                name = "gripper Action Setting",
                note = null,
                enabled = true,
                NameCode("W_TP_00945_01"),
                null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                name = "Gripper Time",
                note = null,
                enabled = true,
                NameCode("W_TP_01163_01"),
                default = "0.5",
                nameOnCode = "gripperTime",
                inlineInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("46f249bc-54e5-489f-8aa2-66603f6a5adc"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                unitSelect = UserInputTypeUnit.Defined(Second),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("8571fae7-169d-4b94-b6e6-363e7fe58e3c"),
                name = "releaseBeforePick",
                note = null,
                enabled = true,
                toggleButtonNameNote = NameCode("W_TP_01617_01"),
                default = true,
                nameOnCode = "releaseBeforePick",
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("86151872-e201-4675-b081-be5bf010191c"),
                name = "checkTCP",
                note = null,
                enabled = true,
                toggleButtonNameNote = NameCode("W_TP_01117_01"),
                default = true,
                nameOnCode = "checkTCP",
            ),
        ),
        skillTreeOf(
            If(
                condition = "___checkTCP___==True",
                reference = listOf(
                    IfReference(
                        name = "checkTCP",
                        id = UUID.fromString("86151872-e201-4675-b081-be5bf010191c"),
                        referenceType = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                id = UUID.fromString("4e327cbd-b1c7-41e8-80c4-f2037da7bf4d"),
                name = "checkTCP",
                note = null,
                enabled = true,
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"),
                    name = "setTCP",
                    note = null,
                    enabled = false,
                    tcpId = Pair(
                        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),
                        UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("e982edbd-b4f2-4e18-a4d4-2369efacece9"),
                name = "ToolWeight",
                note = null,
                enabled = true,
                nameOnCode = "ToolWeight",
                default = false,
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("fcdd173f-03c7-418e-b1d8-8b32d99f167f"),
            name = "PickPlaceECORev",
            note = null,
            enabled = true,
            moduleInfo = Pair(
                UUID.fromString("4208fc69-da61-4c16-84da-13329db2b582"),
                UUID.fromString("f0cfc000-9f2e-46e3-ac5d-69f0eab14f96"),
            ),
            functionArgs = listOf(
                // Movel parameters
                PyCallFunArg(
                    id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        type = PyReferenceType.PyMovelRa,
                    ),
                ),
                // vision variable
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                // approach/retract axis and distances
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3d48bf7a-988f-4e47-a9b1-033bc2948004"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bcfc59dd-a9a1-49b1-a27b-65713926a677"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                // approach/retract velocity
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6c34e838-aec1-4aec-a52e-c062d3a1edad"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("66e27061-f2bc-41a4-8635-b883959e899f"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8571fae7-169d-4b94-b6e6-363e7fe58e3c"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e982edbd-b4f2-4e18-a4d4-2369efacece9"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), value = PyCallFunArgValue.Custom("None")),
                PyCallFunArg(id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"), value = PyCallFunArgValue.Custom("[\"Onrobot\",\"Pick\"]")),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1fee3cfa-4c1e-4537-9cef-5a9b11fa6cf3"),
                        type = PyReferenceType.PyOutputPortSignalSelect,
                    ),
                ),
                PyCallFunArg(id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), value = PyCallFunArgValue.Custom("None")),
                PyCallFunArg(id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), value = PyCallFunArgValue.Custom("None")),
                PyCallFunArg(id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), value = PyCallFunArgValue.Custom("None")),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("24a6ee51-fee4-4d84-a3d0-6cf40a5791dd"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(id = UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"), value = PyCallFunArgValue.Custom("None")),
                PyCallFunArg(id = UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"), value = PyCallFunArgValue.Custom("None")),
            ),
            null,
        ),
    ),
)

/**
 * Renames note to nameCode and enabled to visible. In this file note carries a node's NameCode
 * string; it is null for most nodes and "W_TP_00550_01" for Pick Pose. enabled carries visibility,
 * and the root Main passes enabled false.
 */
private fun Main(id: java.util.UUID, name: String, note: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = note, visible = enabled)
/**
 * Sends outputPortSelect to workcellTypePrimaryKey and nameOnCode to valueAssignName. The select
 * node passes the pair cb824d15…/e15a18d1…, which is identical to the single workcell entry in the
 * SkillMeta and to the TcpSelect pair. PickPlaceECORev reads its id, 1fee3cfa…, at position 29 as
 * PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, note: String?, enabled: Boolean, outputPortSelect: Pair<java.util.UUID, java.util.UUID>?, nameOnCode: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = note, visible = enabled, workcellTypePrimaryKey = outputPortSelect, valueAssignName = nameOnCode)
/**
 * Sends cases to groups. The tree passes mapOf(), so the Position node holds no entries and is
 * present here as the parent of the Pick Pose Movel.
 */
private fun Position(id: java.util.UUID, name: String, note: String?, enabled: Boolean, cases: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = note, visible = enabled, groups = cases)
/**
 * Takes simpleType as its fifth parameter and maps posji to pos, velRef to vel, accRef to acc,
 * timeRef to time, rRef to radius, refRef to ref, modRef to mod, raRef to ra and opModRef to
 * operatingMode. The three *RefGet names go to positionSetPosj, positionSetPosx and
 * positionSetSolutionSpace. The Pick Pose call gives simpleType false and chuckAlign null
 * positionally, so inserting a parameter before either would shift those values. PickPlaceECORev
 * reads this node's id, a53d8c59…, as its first eight arguments.
 */
private fun Movel(id: java.util.UUID, name: String, note: String?, enabled: Boolean, simpleType: Boolean, posji: String?, velRef: String?, accRef: String?, timeRef: String?, rRef: String?, refRef: String?, modRef: String?, raRef: String?, opModRef: String?, posjRefGet: String?, posxRefGet: String?, solRefGet: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = note, visible = enabled, simpleType = simpleType, pos = posji, vel = velRef, acc = accRef, time = timeRef, radius = rRef, ref = refRef, mod = modRef, ra = raRef, operatingMode = opModRef, positionSetPosj = posjRefGet, positionSetPosx = posxRefGet, positionSetSolutionSpace = solRefGet, chuckAlign = chuckAlign)
/**
 * Sends nameOnCode to assign. The visionJob node passes "visionJob" as both name and assign, and
 * these are two separate strings that do not follow each other when one is changed.
 */
private fun VisionJob(id: java.util.UUID, name: String, note: String?, enabled: Boolean, nameOnCode: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = note, visible = enabled, assign = nameOnCode)
/**
 * Sends types through and nameOnCode to assign. The visionVariable node lists Position and then
 * Job. Its id, b2ed61ec…, is the ninth PickPlaceECORev argument, read as PyVisionVariable right
 * after the eight Movel fields.
 */
private fun VisionVariable(id: java.util.UUID, name: String, note: String?, enabled: Boolean, types: List<dra.dsl.skill.VisionVariableType>, nameOnCode: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = note, visible = enabled, types = types, assign = nameOnCode)
/**
 * Only renames note and enabled. The node it builds is the parent of every setting from the
 * app/ret Area to ToolWeight. That includes the compliance and contact-check inputs, which in this
 * tree sit directly under it rather than under a ConditionVisible node.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, note: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = note, visible = enabled)
/**
 * Takes labelCode and a UUID? defaultValue, which the tree passes as unnamed fifth and sixth
 * arguments. Both Area nodes pass a NameCode label and null, and neither has children.
 */
private fun Area(id: java.util.UUID, name: String, note: String?, enabled: Boolean, labelCode: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = note, visible = enabled, labelCode = labelCode, defaultValue = defaultValue)
/**
 * Sends isDropDown to horizontal and nameOnCode to valueAssignName; labelCode arrives as the
 * unnamed fifth argument. defaultValue is one of the group's own option ids: 7a327bec…, the
 * DR_AXIS_Z option, for axisDirection, and 22015564…, the "250" option, for accAppRet.
 * axisDirection passes isDropDown true and accAppRet passes false, and both values land in
 * horizontal.
 */
private fun RadioGroup(id: java.util.UUID, name: String, note: String?, enabled: Boolean, labelCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isDropDown: Boolean, nameOnCode: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = note, visible = enabled, labelCode = labelCode, defaultValue = defaultValue, options = options, horizontal = isDropDown, valueAssignName = nameOnCode)
/**
 * Sends note to labelCode and nameOnCode to value. value holds the option's string, such as
 * DR_AXIS_Z or 1000. The option id is what the group's defaultValue names.
 */
private fun RadioGroupOption(id: java.util.UUID, note: dra.common.view.NameCode, nameOnCode: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = note, value = nameOnCode)
/**
 * Sends nameOnCode to valueAssignName, defaultDistance to distanceValue, axisIdWillBeBind to
 * referenceToolAxisId and targetScope to referencePoseId. posApp and posRet both pass distance
 * "100", the axisDirection RadioGroup id 6c1abf08… and the Pick Pose Movel id a53d8c59….
 * PickPlaceECORev reads posApp at position 11 and posRet at position 12, both as
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, note: String?, enabled: Boolean, nameOnCode: String?, defaultDistance: String?, axisIdWillBeBind: java.util.UUID?, targetScope: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = note, visible = enabled, valueAssignName = nameOnCode, distanceValue = defaultDistance, referenceToolAxisId = axisIdWillBeBind, referencePoseId = targetScope)
/**
 * Sends default to defaultValue, nameOnCode to valueAssignName, inlineInputType to type and
 * unitSelect to unit; labelCode is the unnamed fifth argument. For example, velApp gets default
 * "100", one DoubleRange from 0.1 to 2000.0 and MilliMeterPerSecond. bRadius gets "0" within 0.0
 * to 10000.0 in MilliMeter and is read by PickPlaceECORev at position 33.
 */
private fun InputInline(id: java.util.UUID, name: String, note: String?, enabled: Boolean, labelCode: dra.common.view.NameCode, default: String?, nameOnCode: String?, inlineInputType: dra.dsl.skill.UserInputType?, unitSelect: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = note, visible = enabled, labelCode = labelCode, defaultValue = default, valueAssignName = nameOnCode, type = inlineInputType, unit = unitSelect)
/**
 * Sends comMod, comSTX and comTime to mode, stx and time, hasOption to onOff, and defaultTransX
 * through defaultRotZ to pose1 through pose6 in that order. The compliance node gives onOff false,
 * "3000" for pose1 to pose3 and "200" for pose4 to pose6. PickPlaceECORev reads its id, 31d625e1…,
 * three times, at positions 16 to 18, as mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, name: String, note: String?, enabled: Boolean, comMod: String?, comSTX: String?, comTime: String?, hasOption: Boolean, defaultTransX: String?, defaultTransY: String?, defaultTransZ: String?, defaultRotX: String?, defaultRotY: String?, defaultRotZ: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = note, visible = enabled, mode = comMod, stx = comSTX, time = comTime, onOff = hasOption, pose1 = defaultTransX, pose2 = defaultTransY, pose3 = defaultTransZ, pose4 = defaultRotX, pose5 = defaultRotY, pose6 = defaultRotZ)
/**
 * Sends toggleButtonNameNote to labelCode, default to defaultValue and nameOnCode to
 * valueAssignName. contactCheck defaults to false, and releaseBeforePick and checkTCP default to
 * true. The first two are PickPlaceECORev arguments 19 and 25. checkTCP feeds only the If node,
 * through its IfReference.
 */
private fun ToggleButton(id: java.util.UUID, name: String, note: String?, enabled: Boolean, toggleButtonNameNote: dra.common.view.NameCode, default: Boolean, nameOnCode: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = note, visible = enabled, labelCode = toggleButtonNameNote, defaultValue = default, valueAssignName = nameOnCode)
/**
 * Sends reference to references; the other parameters map as in the other wrappers. The tree calls
 * it with condition and reference first and id and the rest after, which works because every
 * argument in that call is named. The checkTCP If has enabled true and one child, the TcpSelect
 * node.
 */
private fun If(id: java.util.UUID, name: String, note: String?, enabled: Boolean, condition: String, reference: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = note, visible = enabled, condition = condition, references = reference)
/**
 * Sends referenceType to type. The checkTCP reference points at the checkTCP toggle's id,
 * 86151872…, and its name equals the text between the triple underscores in the If condition
 * "___checkTCP___==True".
 */
private fun IfReference(name: String, id: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = id, type = referenceType)
/**
 * Sends tcpId to workcellTypePrimaryKey. The setTCP node passes enabled false and the same
 * workcell pair as the SkillMeta and the OutputPortSignalSelect node. It sits only under the
 * checkTCP If.
 */
private fun TcpSelect(id: java.util.UUID, name: String, note: String?, enabled: Boolean, tcpId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = note, visible = enabled, workcellTypePrimaryKey = tcpId)
/**
 * Sends nameOnCode to assign and default to required, which is a Boolean?. The ToolWeight node
 * passes assign "ToolWeight" and required false. Its id, e982edbd…, is PickPlaceECORev argument
 * 26, read as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, note: String?, enabled: Boolean, nameOnCode: String?, default: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = note, visible = enabled, assign = nameOnCode, required = default)
/**
 * Sends moduleInfo to funPrimaryKey, functionArgs to args and assign to assign; the tree passes
 * assign as the trailing unnamed null. The PickPlaceECORev node uses the pair 4208fc69…/f0cfc000…
 * and 35 arguments whose position decides what the called function receives. Inserting or removing
 * one argument shifts every later one, including the select reference at 29 and bRadius at 33.
 */
private fun PyCallFun(id: java.util.UUID, name: String, note: String?, enabled: Boolean, moduleInfo: Pair<java.util.UUID, java.util.UUID>?, functionArgs: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = note, visible = enabled, funPrimaryKey = moduleInfo, args = functionArgs, assign = assign)
/**
 * Sends id to argId. Each argument has its own id, separate from the node id inside its
 * ReferenceNode value. The same argument ids recur slot for slot in the other two PickPlaceECORev
 * files, for example 556b8f7a… at position 29.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
