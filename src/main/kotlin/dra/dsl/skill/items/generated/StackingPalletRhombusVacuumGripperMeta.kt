/*
 * Defines a deprecated rhombus pallet-stacking skill for a vacuum gripper: a SkillMeta object and
 * its private SkillTree. Every node is built with a positional call to its imported dra.dsl.skill
 * name and nested with the library's vararg skillTreeOf, with children following their parent as
 * extra arguments. Only InputInline goes through a local generic wrapper. The palletUI node feeds
 * two Java calls, and PatternSkillRev collects the JavaCoordinate result as literal code plus the
 * inputs, ports and settings by node id.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

/**
 * Declares the rhombus pallet's workcell pair and the vacuum gripper's pair. The first is
 * palletUI's pair. The second appears on every gripper component, Py port node, input signal
 * detail and the TcpSelect node, so each pair has to change together with the nodes that repeat
 * it. The skill is marked Deprecated for four robot models, and skillTree is the private tree
 * declared after the object.
 */
@SubId("e51b47b8-4141-4030-9339-2a9a65dca90b")
object StackingPalletRhombusVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("20aafb77-5bbd-4683-9209-c421187ef72f") to UUID.fromString("b62a5b18-0834-41d0-aa8e-499e83e6959f"),
    name = "1_7 Skill Stacking Pallet (Rhombus) (Vacuum Gripper)",
    nameCode = NameCode("W_TP_02413_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Arguments are positional, so their order must follow each constructor's parameter list.
 * gripperCloseUI and outGripperClose share one output port id, and gripperOpenUI and
 * outGripperOpen share the other. Each InputPortSignal shares its port with the check node of the
 * same stem. Both RetractDistance nodes end with the direction group's id and palletUI's id. Radio
 * defaults are the ids of their DR_AXIS_Z and 250 options. The If condition names checkTCP, its
 * one IfReference, which points at the checkTCP toggle. The ["DIO","Stack"] argument is a raw
 * string, so it needs no escapes.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
    "",
    null,
    false,
  ),
  skillTreeOf(
    WorkcellPallet(
      UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
      "palletUI",
      null,
      true,
      Pair(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"), UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")),
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      UUID.fromString("1ffe0dd7-b48c-42b5-96a8-482dec65c8bf"),
      "gripperCloseUI",
      null,
      true,
      Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
      UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
      true,
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      UUID.fromString("d0627a62-ea37-4f69-b1a4-f2298dd7403d"),
      "gripperOpenUI",
      null,
      false,
      Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
      UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
      true,
    )
  ),
  skillTreeOf(
    InputPortSignal(
      UUID.fromString("1693bd47-80da-4784-b378-b520ff3114b6"),
      "inGripperCloseUI",
      null,
      true,
      true,
      InputPortSignal.InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")),
    )
  ),
  skillTreeOf(
    InputPortSignal(
      UUID.fromString("02f7c8a2-8127-4cab-8497-56b019b83afb"),
      "inGripperOpenUI",
      null,
      true,
      false,
      InputPortSignal.InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")),
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      UUID.fromString("6db10b63-57d1-409f-862d-d1cf9ef98030"),
      "outGripperClose",
      null,
      true,
      Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
      UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
      "outGripperClose",
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      UUID.fromString("01c2a5da-20c9-469f-8751-17ffce3fb79c"),
      "outGripperOpen",
      null,
      true,
      Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
      UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
      "outGripperOpen",
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      UUID.fromString("1851210e-24a7-4828-b679-0a642361d8cc"),
      "checkGripperClose",
      null,
      true,
      Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
      UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
      "checkGripperClose",
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      UUID.fromString("08e2e5eb-2cea-410b-82fd-2804d96b4b9a"),
      "checkGripperOpen",
      null,
      true,
      Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
      UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
      "checkGripperOpen",
    )
  ),
  skillTreeOf(
    InputInline<MilliMeterPerSecond>(
      UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
      "velPick",
      null,
      true,
      NameCode("W_TP_00980_01"),
      "100",
      "velPlace",
      UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"), 1.0, 2000.0))),
      UserInputTypeUnit.Defined(MilliMeterPerSecond),
    )
  ),
  skillTreeOf(
    RepeatValue(
      UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
      "repeatValue",
      null,
      true,
      "repeatValue",
    )
  ),
  skillTreeOf(
    VisionJob(
      UUID.fromString("a8e6e8e3-8dcc-438d-a60d-8695045eef90"),
      "visionJob",
      null,
      true,
      "visionJob",
    )
  ),
  skillTreeOf(
    VisionVariable(
      UUID.fromString("7d15e881-aea8-4b01-be4a-68e9511e9f4f"),
      "visionVariable",
      "W_TP_01026_01",
      true,
      listOf(VisionVariableType.Position, VisionVariableType.Job),
      "visionVariable",
    )
  ),
  skillTreeOf(
    AdvancedOptions(
      UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
      "",
      "W_TP_01144_01",
      true,
    ),
    skillTreeOf(
      Area(
        UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
        "app ret setting",
        null,
        true,
        NameCode("W_TP_01171_01"),
        null,
      )
    ),
    skillTreeOf(
      RadioGroup(
        UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
        "direction",
        null,
        true,
        NameCode("W_TP_00261_01"),
        UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
        listOf(
          RadioGroupOption(
            UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
            NameCode("W_TP_00970_01"),
            "DR_AXIS_X",
          ),
          RadioGroupOption(
            UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
            NameCode("W_TP_00972_01"),
            "DR_AXIS_Y",
          ),
          RadioGroupOption(
            UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
            NameCode("W_TP_00976_01"),
            "DR_AXIS_Z",
          ),
        ),
        true,
        "direction",
      )
    ),
    skillTreeOf(
      RetractDistance(
        UUID.fromString("9d4cb8d2-650d-4511-b2eb-ea6e9e2b52d7"),
        "distApp",
        "W_TP_00060_01",
        true,
        "distApp",
        "100",
        UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
        UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
      )
    ),
    skillTreeOf(
      RetractDistance(
        UUID.fromString("79f7a5bc-82c6-4e49-8664-f57d6c16ebb7"),
        "distRet",
        "W_TP_00662_01",
        true,
        "distRet",
        "100",
        UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
        UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
      )
    ),
    skillTreeOf(
      InputInline<MilliMeterPerSecond>(
        UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
        "velApp",
        null,
        true,
        NameCode("W_TP_01172_01"),
        "100",
        "velApp",
        UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), 0.1, 2000.0))),
        UserInputTypeUnit.Defined(MilliMeterPerSecond),
      )
    ),
    skillTreeOf(
      InputInline<MilliMeterPerSecond>(
        UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
        "velRet",
        null,
        true,
        NameCode("W_TP_01173_01"),
        "100",
        "velRet",
        UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), 0.1, 2000.0))),
        UserInputTypeUnit.Defined(MilliMeterPerSecond),
      )
    ),
    skillTreeOf(
      RadioGroup(
        UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
        "accAppRet",
        null,
        true,
        NameCode("W_TP_01174_01"),
        UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
        listOf(
          RadioGroupOption(
            UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
            NameCode("W_TP_01175_01"),
            "250",
          ),
          RadioGroupOption(
            UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
            NameCode("W_TP_01176_01"),
            "500",
          ),
          RadioGroupOption(
            UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
            NameCode("W_TP_01177_01"),
            "1000",
          ),
        ),
        false,
        "accAppRet",
      )
    ),
    skillTreeOf(
      InputInline<MilliMeter>(
        UUID.fromString("0348cb33-38d5-492f-93b8-59223937b244"),
        "bRadius",
        null,
        true,
        NameCode("W_TP_00630_03"),
        "0",
        "bRadius",
        UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("560a5bd6-7d88-44d9-a2a2-f998c5f43be0"), 0.0, 10000.0))),
        UserInputTypeUnit.Defined(MilliMeter),
      )
    ),
    skillTreeOf(
      ConditionVisible(
        UUID.fromString("5e995a22-3ab8-4fdf-8083-fae6eff55d87"),
        "check FTS",
        null,
        true,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        true,
        false,
      ),
      skillTreeOf(
        Compliance(
          UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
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
        )
      ),
      skillTreeOf(
        ToggleButton(
          UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
          "contactCheck",
          null,
          true,
          NameCode("W_TP_01178_01"),
          false,
          "contactCheck",
        )
      ),
      skillTreeOf(
        InputInline<Force>(
          UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
          "contact Check Force",
          null,
          true,
          NameCode("W_TP_00144_01"),
          "10",
          "forceContact",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d9debb6b-b5a0-43d9-b340-4165df74afa2"), 0.0, 99999.0))),
          UserInputTypeUnit.Defined(Force),
        )
      ),
      skillTreeOf(
        InputInline<MilliMeter>(
          UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
          "contact check margin",
          null,
          true,
          NameCode("W_TP_01179_01"),
          "2",
          "tolContact",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e2de3631-0162-4ba6-8e23-0837af643fed"), 0.0, 9999.0))),
          UserInputTypeUnit.Defined(MilliMeter),
        )
      ),
      skillTreeOf(
        InputInline<Force>(
          UUID.fromString("388413dc-f365-4214-822f-18b6ac9b6bc7"),
          "contact check Apply Force",
          null,
          true,
          NameCode("W_TP_00285_01"),
          "15",
          "applyForce",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("4ff836e2-f544-40cc-8aa2-7afe02826326"), 0.0, 99999.0))),
          UserInputTypeUnit.Defined(Force),
        )
      )
    ),
    skillTreeOf(
      Area(
        UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
        "wait time",
        null,
        true,
        NameCode("W_TP_00945_01"),
        null,
      )
    ),
    skillTreeOf(
      InputInline<Second>(
        UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
        "timeGripper",
        null,
        true,
        NameCode("W_TP_01163_01"),
        "0.5",
        "timeGripper",
        UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("50975fc4-b155-4509-ae7c-43b992b249ad"), 0.0, 9999.0))),
        UserInputTypeUnit.Defined(Second),
      )
    ),
    skillTreeOf(
      ToggleButton(
        UUID.fromString("72b0fdbb-0a9a-4cdb-80d8-0c2adba5c5c0"),
        "checkTCP",
        null,
        true,
        NameCode("W_TP_01117_01"),
        true,
        "checkTCP",
      )
    ),
    skillTreeOf(
      If(
        UUID.fromString("d636908b-9dc9-4d0e-915e-99a353d5ca91"),
        "checkTCP",
        null,
        false,
        "___checkTCP___==True",
        listOf(
          IfReference(
            "checkTCP",
            UUID.fromString("72b0fdbb-0a9a-4cdb-80d8-0c2adba5c5c0"),
            PyReferenceType.PyToggleButtonValue,
          ),
        ),
      ),
      skillTreeOf(
        TcpSelect(
          UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
          "setTCP",
          null,
          false,
          Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        )
      )
    ),
    skillTreeOf(
      ToolWeight(
        UUID.fromString("6f456e10-27e8-4129-ae13-e7376c1e2b81"),
        "ToolWeight",
        null,
        true,
        "ToolWeight",
        false,
      )
    )
  ),
  skillTreeOf(
    JavaCallFun(
      UUID.fromString("630446de-82d7-471e-ad3b-3110457041ec"),
      "pallet",
      null,
      true,
      Pair(UUID.fromString("ae40035a-441a-425c-971c-ee1ac6d86b10"), UUID.fromString("acbc08d2-3db6-4abd-9f78-63629a36b027")),
      listOf(
        JavaCallFunArg(
          UUID.fromString("b5091c72-b80e-44e1-b95c-3ac6b223fb26"),
          JavaCallFunArgValue.ReferenceNode(
            UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
            JavaReferenceType.JavaPalletReference,
          ),
        ),
      ),
      "PalletedPosexes",
    )
  ),
  skillTreeOf(
    JavaCallFun(
      UUID.fromString("6012f1dc-fe94-4453-a6c2-0d8338335395"),
      "JavaCoordinate",
      null,
      true,
      Pair(UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"), UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")),
      listOf(
        JavaCallFunArg(
          UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
          JavaCallFunArgValue.ReferenceNode(
            UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
            JavaReferenceType.JavaPalletReference,
          ),
        ),
      ),
      "JavaCoordinate",
    )
  ),
  skillTreeOf(
    PyCallFun(
      UUID.fromString("40f99799-3a43-4003-9662-0eb4c199606d"),
      "PatternSkillRev",
      null,
      true,
      Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
      listOf(
        PyCallFunArg(
          UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
          PyCallFunArgValue.Custom("JavaCoordinate"),
        ),
        PyCallFunArg(
          UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("7d15e881-aea8-4b01-be4a-68e9511e9f4f"),
            PyReferenceType.PyVisionVariable,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("9d4cb8d2-650d-4511-b2eb-ea6e9e2b52d7"),
            PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("79f7a5bc-82c6-4e49-8664-f57d6c16ebb7"),
            PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
            PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
            PyReferenceType.PyComplianceMode,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
            PyReferenceType.PyComplianceStx,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
            PyReferenceType.PyComplianceTime,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
            PyReferenceType.PyToggleButtonValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("388413dc-f365-4214-822f-18b6ac9b6bc7"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
          PyCallFunArgValue.Custom("0"),
        ),
        PyCallFunArg(
          UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("6f456e10-27e8-4129-ae13-e7376c1e2b81"),
            PyReferenceType.PyToolWeightName,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            PyReferenceType.PyRepeatValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("01c2a5da-20c9-469f-8751-17ffce3fb79c"),
            PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("6db10b63-57d1-409f-862d-d1cf9ef98030"),
            PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("08e2e5eb-2cea-410b-82fd-2804d96b4b9a"),
            PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("1851210e-24a7-4828-b679-0a642361d8cc"),
            PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
          PyCallFunArgValue.Custom("""["DIO","Stack"]"""),
        ),
        PyCallFunArg(
          UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("0348cb33-38d5-492f-93b8-59223937b244"),
            PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
          PyCallFunArgValue.Custom("None"),
        ),
        PyCallFunArg(
          UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
          PyCallFunArgValue.Custom("None"),
        ),
      ),
      null,
    )
  ),
)
/**
 * Forwards its nine arguments positionally, in the order received, to dra.dsl.skill.InputInline:
 * id, name, nameCode, visible, labelCode, defaultValue, valueAssignName, type and unit. Each call
 * in the tree names a type argument that matches the unit it passes, such as MilliMeterPerSecond
 * for velPick, velApp and velRet, or Second for timeGripper. Each default lies inside its
 * DoubleRange: velPick 100 within 1.0 to 2000.0, bRadius 0 within 0.0 to 10000.0, and contact
 * check Apply Force 15 within 0.0 to 99999.0.
 */
private fun <T> InputInline(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultValue: String?, valueAssignName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id, name, nameCode, visible, labelCode, defaultValue, valueAssignName, type, unit)
