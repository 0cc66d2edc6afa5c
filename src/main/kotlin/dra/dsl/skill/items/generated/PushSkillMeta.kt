/*
 * Declares the deprecated push skill as a SkillMeta singleton, its tree and file-private wrapper
 * functions. The tree holds a Position group containing one Movel, vision nodes, distance and
 * force inputs, and an AdvancedOptions group whose Compliance node sits directly inside it with no
 * ConditionVisible around it. It ends in the Python call TouchPushSkill, which reads the Movel
 * field by field through eight ReferenceNode arguments, PyMovelPos through PyMovelRa. That call
 * reads other inputs by node id and fills the remaining slots with Custom text. Each wrapper
 * renames this file's argument names onto the dra.dsl.skill constructor, so tree values must be
 * read through it.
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
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * The only skill here whose model list leaves out A_NON_FTS_MODEL; like ScrewDrivePoint, its list
 * holds a single UUID pair.
 */
@SubId("a5537c80-a1a7-4248-84ba-b19cf09a7133")
object PushSkillMeta : SkillMeta(
  UUID.fromString("7d8b30ca-a5c1-42e8-bef8-a6be62bbbd18") to UUID.fromString("bf020359-957d-464f-aa41-511ceb43fa57"),
  "1_7 Skill Push",
  NameCode("W_TP_01275_01"),
  "push",
  tree,
  listOf(
    UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88") to UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL),
) {

}

/**
 * Skill tree of the "TouchPushSkill" call: the push position, vision inputs,
 * force inputs and advanced approach/retract options feeding the Python call.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("e5b357ae-a063-4169-b188-4ab6ad14c8be"),
        title = "",
        statementText = null,
        disabled = false,
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("82074dbe-646d-4456-bb11-c05edf747910"),
            title = "",
            documentationId = null,
            disabled = true,
            values = emptyMap(),
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                title = "posPush",
                documentationId = "W_TP_00992_01",
                disabled = true,
                requiredExtension = false,
                posj = "posPush",
                vel = "velPush",
                acc = "accPush",
                time = "timePush",
                radius = "radPush",
                ref = "refPush",
                mod = "modPush",
                ra = "raPush",
                opMod = "opModPush",
                posjGetVar = "posjGetPush",
                posxGetVar = "posxGetPush",
                solGetVar = "solGetPush",
                null,
            ),
        ),
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("b03397d9-c265-4d13-89fd-18d86b67b8f6"),
            title = "visionJob",
            documentationId = null,
            disabled = true,
            jobName = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("63f2d2a1-4b38-45a6-b250-a36e800bde97"),
            title = "VisionVariable",
            documentationId = "W_TP_01026_01",
            disabled = true,
            allowedVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
            variableName = "VisionVariable",
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("c11b18a4-4979-4f35-97c3-084d815ffdc0"),
            title = "distMax",
            documentationId = null,
            disabled = true,
            label = NameCode("W_TP_00420_01"),
            defaultValue = "100",
            variableName = "distMax",
            inputType = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("8afa8aa0-0664-44ce-b881-3f51583ee3fb"),
                    min = 0.0,
                    max = 9999.0,
                ),
            )),
            inputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("1aebe36d-8d50-49b2-b89e-caec47f74265"),
            title = "forceDesire",
            documentationId = null,
            disabled = true,
            label = NameCode("W_TP_00285_01"),
            defaultValue = "15",
            variableName = "forceDesire",
            inputType = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("2cef3401-dad6-4213-882d-f340955137ba"),
                    min = 5.0,
                    max = 200.0,
                ),
            )),
            inputTypeUnit = UserInputTypeUnit.Defined(Force),
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("33191a43-86b8-4e60-a11c-5ab524f4130b"),
            title = "forceThreshold",
            documentationId = null,
            disabled = true,
            label = NameCode("W_TP_00144_01"),
            defaultValue = "10",
            variableName = "forceThreshold",
            inputType = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("aa39d1c8-6276-4d75-a834-91a196361181"),
                    min = 0.0,
                    max = 9999.0,
                ),
            )),
            inputTypeUnit = UserInputTypeUnit.Defined(Force),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("c22fa241-653b-4502-84c6-e9874bd7dc78"),
            title = "",
            documentationId = "W_TP_00036_01",
            disabled = true,
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("dfc4c0cc-f729-4f90-8064-4fe0cb420e44"),
                title = "App / Ret Setting",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01171_01"),
                color = null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("4511f171-e2f1-4db1-bdc4-8cf7575ca48e"),
                title = "direction",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_00261_01"),
                defaultOption = UUID.fromString("e99739c2-1c0f-4d32-af14-bc8c32507597"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("43abf29b-05a6-40d7-b683-3f0b3f4e0b58"),
                        label = NameCode("W_TP_00970_01"),
                        variableName = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("00ec62ad-ba22-47be-a64f-181ef75a30a8"),
                        label = NameCode("W_TP_00972_01"),
                        variableName = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("e99739c2-1c0f-4d32-af14-bc8c32507597"),
                        label = NameCode("W_TP_00976_01"),
                        variableName = "DR_AXIS_Z",
                    ),
                ),
                defaultExposed = true,
                variableName = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("480d7045-01b1-486e-b5be-085b74e65752"),
                title = "posApp",
                documentationId = "W_TP_00060_01",
                disabled = true,
                posToLink = "posApp",
                defaultValue = "100",
                defaultOptionLinkId = UUID.fromString("4511f171-e2f1-4db1-bdc4-8cf7575ca48e"),
                linkedComponent = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("897da296-890e-48f0-bbbf-2208cb0c8aec"),
                title = "posRet",
                documentationId = "W_TP_00662_01",
                disabled = true,
                posToLink = "posRet",
                defaultValue = "100",
                defaultOptionLinkId = UUID.fromString("4511f171-e2f1-4db1-bdc4-8cf7575ca48e"),
                linkedComponent = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("e3ae987a-211e-4f05-98d8-383d15debc3c"),
                title = "velApp",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01172_01"),
                defaultValue = "100",
                variableName = "velApp",
                inputType = UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("06f93594-927f-460d-820f-5c4d3166505b"),
                        min = 0.1,
                        max = 2000.0,
                    ),
                )),
                inputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("e81db60c-278c-4df7-b190-b09932f60a5e"),
                title = "velRet",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01173_01"),
                defaultValue = "100",
                variableName = "velRet",
                inputType = UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("c96e2b66-670e-4d26-a951-4757307faf6b"),
                        min = 0.1,
                        max = 2000.0,
                    ),
                )),
                inputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("b7d2b0b6-01f6-42f6-ade9-a514bbde315d"),
                title = "accAppRet",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01174_01"),
                defaultOption = UUID.fromString("c77e6fd3-f0f5-46fe-af29-ee81f942aec1"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("c77e6fd3-f0f5-46fe-af29-ee81f942aec1"),
                        label = NameCode("W_TP_01175_01"),
                        variableName = "250",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("0446a0ff-7920-4fbb-a6fd-4cefdcf9f20e"),
                        label = NameCode("W_TP_01176_01"),
                        variableName = "500",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5a9dbe9d-17e4-4379-bc37-85efc394ed21"),
                        label = NameCode("W_TP_01177_01"),
                        variableName = "1000",
                    ),
                ),
                defaultExposed = false,
                variableName = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("dc3d76fa-21c1-4888-855c-e344b1e2f973"),
                title = "bRadius",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_00630_03"),
                defaultValue = "0",
                variableName = "bRadius",
                inputType = UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("68365b61-3d9c-4f33-90a4-018e7923347d"),
                        min = 0.0,
                        max = 10000.0,
                    ),
                )),
                inputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            Compliance(
                id = UUID.fromString("03a03c05-e1ba-417e-8ff7-d6e44e0f9f28"),
                title = "compliance",
                documentationId = null,
                disabled = true,
                compMod = "compMod",
                compStx = "compStx",
                compTime = "compTime",
                defaultChecked = true,
                stxX = "3000",
                stxY = "3000",
                stxZ = "3000",
                stxRx = "200",
                stxRy = "200",
                stxRz = "200",
            ),
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("f3f2be00-8bd7-440a-b196-2fb43547f5bc"),
                title = "sensing contact",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01178_01"),
                color = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f8b64e96-4dcc-4f8a-9556-2394033e12d0"),
                title = "contact check margin",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01179_01"),
                defaultValue = "2",
                variableName = "tolerance",
                inputType = UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("c2ab9f55-7334-449e-bdb9-b70f3b5f27b6"),
                        min = 0.0,
                        max = 9999.0,
                    ),
                )),
                inputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("94b3fee2-18b0-4621-9b3b-f724f0e98eda"),
                title = "checkTCP",
                documentationId = null,
                disabled = true,
                label = NameCode("W_TP_01117_01"),
                defaultValue = true,
                variableName = "checkTCP",
            ),
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("500d392d-2359-4e2d-886f-f5557b04eabd"),
                title = "checkTCP",
                documentationId = null,
                disabled = false,
                conditionText = "___checkTCP___==True",
                conditionReferenceIds = listOf(
                    IfReference(
                        usedNameInCode = "checkTCP",
                        target = UUID.fromString("94b3fee2-18b0-4621-9b3b-f724f0e98eda"),
                        referenceType = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("985dd5f6-5ca5-42fb-8322-a723f7ba3fd2"),
                    title = "setTCP",
                    documentationId = null,
                    disabled = false,
                    getVariable = Pair(
                        UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88"),
                        UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e"),
                    ),
                ),
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("723f0402-6493-4ef9-836c-3840307aa999"),
            title = "TouchPushSkill",
            documentationId = null,
            disabled = true,
            function = Pair(
                UUID.fromString("4773049a-2cae-4f3c-af0e-8aa28067e97d"),
                UUID.fromString("c5628832-0cb9-4670-88cb-86f7c3f8f939"),
            ),
            arguments = listOf(
                PyCallFunArg(
                    id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("71241477-46ae-4a27-ab85-adcff5f8dd37"),
                        type = PyReferenceType.PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("63f2d2a1-4b38-45a6-b250-a36e800bde97"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4511f171-e2f1-4db1-bdc4-8cf7575ca48e"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("480d7045-01b1-486e-b5be-085b74e65752"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("897da296-890e-48f0-bbbf-2208cb0c8aec"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e3ae987a-211e-4f05-98d8-383d15debc3c"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e81db60c-278c-4df7-b190-b09932f60a5e"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b7d2b0b6-01f6-42f6-ade9-a514bbde315d"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("03a03c05-e1ba-417e-8ff7-d6e44e0f9f28"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("03a03c05-e1ba-417e-8ff7-d6e44e0f9f28"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("03a03c05-e1ba-417e-8ff7-d6e44e0f9f28"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("33191a43-86b8-4e60-a11c-5ab524f4130b"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1aebe36d-8d50-49b2-b89e-caec47f74265"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c11b18a4-4979-4f35-97c3-084d815ffdc0"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("dc3d76fa-21c1-4888-855c-e344b1e2f973"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom("[\"None\",\"Push\"]"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c56f6312-7f24-42ac-ba8b-320b71636feb"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
            ),
            result = null,
        ),
    ),
)

/**
 * disabled fills visible with no negation: disabled = false at the root yields visible = false,
 * and disabled = true elsewhere yields visible = true. statementText fills nameCode.
 */
private fun Main(id: java.util.UUID, title: String, statementText: String?, disabled: Boolean) = dra.dsl.skill.Main(id = id, name = title, nameCode = statementText, visible = disabled)
/**
 * values fills groups, a map from UUID to UUID, which the tree leaves empty. The Movel node passed
 * in the same skillTreeOf call is nested under this Position.
 */
private fun Position(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, values: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = title, nameCode = documentationId, visible = disabled, groups = values)
/**
 * requiredExtension fills simpleType, posj fills pos, opMod fills operatingMode, and the three Get
 * variables fill positionSetPosj, positionSetPosx and positionSetSolutionSpace. chuckAlign is
 * passed positionally as null. The node id 71241477-… is read eight times by TouchPushSkill and is
 * also the linkedComponent of both RetractDistance nodes, more uses than any other id in this
 * tree.
 */
private fun Movel(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, requiredExtension: Boolean, posj: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, opMod: String?, posjGetVar: String?, posxGetVar: String?, solGetVar: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = title, nameCode = documentationId, visible = disabled, simpleType = requiredExtension, pos = posj, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = opMod, positionSetPosj = posjGetVar, positionSetPosx = posxGetVar, positionSetSolutionSpace = solGetVar, chuckAlign = chuckAlign)
/**
 * jobName fills assign; the node passes visionJob as both title and jobName.
 */
private fun VisionJob(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, jobName: String?) = dra.dsl.skill.VisionJob(id = id, name = title, nameCode = documentationId, visible = disabled, assign = jobName)
/**
 * allowedVariableTypes fills types and variableName fills assign; this tree spells both as
 * VisionVariable with a capital V. TouchPushSkill reads id 63f2d2a1-… as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, allowedVariableTypes: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = title, nameCode = documentationId, visible = disabled, types = allowedVariableTypes, assign = variableName)
/**
 * label fills labelCode, variableName fills valueAssignName, inputType holds the validators and
 * inputTypeUnit the unit. forceDesire defaults to "15" within a DoubleRange of 5.0 to 200.0 in
 * Force units, the only range here whose minimum is above 0.1. For contact check margin, title and
 * variableName differ, so its name and its valueAssignName, tolerance, are not the same text.
 */
private fun InputInline(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, label: dra.common.view.NameCode, defaultValue: String?, variableName: String?, inputType: dra.dsl.skill.UserInputType?, inputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = title, nameCode = documentationId, visible = disabled, labelCode = label, defaultValue = defaultValue, valueAssignName = variableName, type = inputType, unit = inputTypeUnit)
/**
 * documentationId fills nameCode, here W_TP_00036_01, with an empty title.
 */
private fun AdvancedOptions(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = title, nameCode = documentationId, visible = disabled)
/**
 * color fills defaultValue, a nullable UUID; both Area nodes, App / Ret Setting and sensing
 * contact, pass null.
 */
private fun Area(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, label: dra.common.view.NameCode, color: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = title, nameCode = documentationId, visible = disabled, labelCode = label, defaultValue = color)
/**
 * defaultOption fills defaultValue and defaultExposed fills horizontal. direction defaults to
 * e99739c2-…, the DR_AXIS_Z option's id, with horizontal = true. accAppRet defaults to c77e6fd3-…,
 * the 250 option, with horizontal = false.
 */
private fun RadioGroup(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, label: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, defaultExposed: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = title, nameCode = documentationId, visible = disabled, labelCode = label, defaultValue = defaultOption, options = options, horizontal = defaultExposed, valueAssignName = variableName)
/**
 * label fills labelCode and variableName fills value, so each option id pairs a label key with a
 * text such as DR_AXIS_Y or 500.
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, variableName: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = variableName)
/**
 * posToLink fills valueAssignName, defaultValue fills distanceValue, defaultOptionLinkId fills
 * referenceToolAxisId and linkedComponent fills referencePoseId. In this tree the pose reference
 * is the Movel node 71241477-… and the axis reference is the direction RadioGroup 4511f171-….
 * posApp and posRet both default to "100".
 */
private fun RetractDistance(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, posToLink: String?, defaultValue: String?, defaultOptionLinkId: java.util.UUID?, linkedComponent: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = title, nameCode = documentationId, visible = disabled, valueAssignName = posToLink, distanceValue = defaultValue, referenceToolAxisId = defaultOptionLinkId, referencePoseId = linkedComponent)
/**
 * compMod, compStx and compTime fill mode, stx and time, defaultChecked fills onOff, and stxX
 * through stxRz fill pose1 through pose6. With the tree's values, onOff is true, pose1 to pose3
 * are "3000" and pose4 to pose6 are "200". TouchPushSkill reads id 03a03c05-… as mode, stx and
 * time.
 */
private fun Compliance(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, compMod: String?, compStx: String?, compTime: String?, defaultChecked: Boolean, stxX: String?, stxY: String?, stxZ: String?, stxRx: String?, stxRy: String?, stxRz: String?) = dra.dsl.skill.Compliance(id = id, name = title, nameCode = documentationId, visible = disabled, mode = compMod, stx = compStx, time = compTime, onOff = defaultChecked, pose1 = stxX, pose2 = stxY, pose3 = stxZ, pose4 = stxRx, pose5 = stxRy, pose6 = stxRz)
/**
 * defaultValue passes through as the toggle default, true here; id 94b3fee2-… is the target of the
 * If node's IfReference.
 */
private fun ToggleButton(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = title, nameCode = documentationId, visible = disabled, labelCode = label, defaultValue = defaultValue, valueAssignName = variableName)
/**
 * conditionText fills condition and conditionReferenceIds fills references, a list of IfReference
 * objects. The tree passes disabled = false here and on the nested TcpSelect, so both get visible
 * = false.
 */
private fun If(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, conditionText: String, conditionReferenceIds: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = title, nameCode = documentationId, visible = disabled, condition = conditionText, references = conditionReferenceIds)
/**
 * usedNameInCode fills name and target fills id; the name checkTCP is the same text the If
 * condition wraps in triple underscores.
 */
private fun IfReference(usedNameInCode: String, target: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = usedNameInCode, id = target, type = referenceType)
/**
 * getVariable fills workcellTypePrimaryKey; the tree passes 7dcd63c0-…/b2e92840-…, the one pair in
 * this SkillMeta's list.
 */
private fun TcpSelect(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, getVariable: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = title, nameCode = documentationId, visible = disabled, workcellTypePrimaryKey = getVariable)
/**
 * function fills funPrimaryKey and result fills assign. The tree passes null for result, so
 * TouchPushSkill's output gets no assign name.
 */
private fun PyCallFun(id: java.util.UUID, title: String, documentationId: String?, disabled: Boolean, function: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, result: String?) = dra.dsl.skill.PyCallFun(id = id, name = title, nameCode = documentationId, visible = disabled, funPrimaryKey = function, args = arguments, assign = result)
/**
 * id fills argId. Argument ids do not follow list position across skills. d767eada-… is the second
 * argument here, reading the Movel velocity, but the first in the polish-hole trees. 9f83fa5d-…
 * holds the Custom text ["None","Push"] here, while the polish-hole trees use it for a countRepeat
 * reference.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
