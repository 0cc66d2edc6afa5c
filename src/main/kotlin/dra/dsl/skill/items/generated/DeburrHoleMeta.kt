/*
 * Declares DeburrHoleMeta, its tree and a positional Movel helper. The tree has no pallet node, so
 * the approach and retract distances refer to a Movel node, posDeburr. DeburrHoleSkill is the only
 * call. By node UUID it reads the move's eight values, vision, direction, both distances, both
 * speeds, acceleration, compliance, repeat count, the output-port binding, depth, wait time, depth
 * speed and blend radius. The remaining slots get literal None or 0 strings. Many of its argument
 * ids also appear in the PatternSkillRev calls of the other variants with different values, so the
 * same id does not mean the same value across calls.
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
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
 * Lists one workcell-type pair, because this tree binds no pallet. The same pair is repeated on
 * deburrOnOffUI, outDeburrOnOff and setTCP. This base variant is set apart from Line, Pallet and
 * RhombusPallet by its name code W_TP_01091_01 and its primaryKey; the four variants share the
 * deburringHole icon.
 */
@SubId(
    "707012af-769b-42fe-a8df-ab2b8152b1bd"
)
/**
 * The prerequisite pair 474138d0/97dd5086 recurs in every deburringHole skill. Editing it here
 * alone leaves the Line, Pallet and RhombusPallet variants out of step.
 */
object DeburrHoleMeta : SkillMeta(
    primaryKey = UUID.fromString("0e25bb2d-ca8d-4289-bb21-d7ad24aaf6f8") to UUID.fromString("a68d2522-e57d-42fc-abaa-63483ddd13ee"),
    name = "1_7 Skill Deburr Hole",
    nameCode = NameCode("W_TP_01091_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The children run in this order: the output-port UI node and its Python binding, both on port
 * d3c85f36, with the binding passed visible false. Then come a Position node holding posDeburr,
 * the vision nodes, and the depth, depth-speed and count inputs. Advanced options follow, and the
 * DeburrHoleSkill call comes last. Both RetractDistance nodes take direction 9844efb5 and pose
 * 8b6438ea, which is the Movel's id. The count input is named repeatCount but assigns countRepeat,
 * and the call reads it through its UUID, 8dce16ea. Depth admits -9999 to 9999 mm, the only depth
 * range here that allows negatives.
 */
private val tree: SkillTree = skillTreeOf(
  Main(UUID.fromString("7da919be-2181-40ab-8e46-7e390143413d"), "", null, false),

  // Primitive Function Argument Output Port
  skillTreeOf(
    WorkcellOutputPortComponent(
      UUID.fromString("1b763f87-2783-4157-b701-9ce0cb824a60"),
      "deburrOnOffUI",
      null,
      true,
      Pair(
        UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
        UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
      ),
      UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
      true
    )
  ),

  // Primitive Function Argument Output Port-1
  skillTreeOf(
    PyWorkcellOutputPort(
      UUID.fromString("213aa90f-a53a-4a05-ab6c-ca59351cdb46"),
      "outDeburrOnOff",
      null,
      false,
      Pair(
        UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
        UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
      ),
      UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
      "outDeburrOnOff"
    )
  ),

  // START POSITION
  skillTreeOf(
    Position(UUID.fromString("10904f29-e129-4982-950a-c7f634b4b8ff"), "", null, true, emptyMap()),

    // MOVE LINEAR
    skillTreeOf(
      Movel(
        UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
        "posDeburr",
        "W_TP_00022_01",
        true,
        false,
        "posDeburr",
        "velDeburr",
        "accDeburr",
        "timeDeburr",
        "radDeburr",
        "refDeburr",
        "modDeburr",
        "raDeburr",
        "opModDeburr",
        "posjGetDeburr",
        "posxGetDeburr",
        "solGetDeburr",
        null
      )
    )
  ),

  // VISION SETTING
  skillTreeOf(
    VisionJob(
      UUID.fromString("f0650cca-cfce-4610-8480-b4823b705dd9"),
      "visionJob",
      null,
      true,
      "visionJob"
    )
  ),

  // VISION VARIABLE
  skillTreeOf(
    VisionVariable(
      UUID.fromString("288afb77-3e9b-477d-85fa-cd30cb9ccdfe"),
      "visionVariable",
      "W_TP_01026_01",
      true,
      listOf(VisionVariableType.Position, VisionVariableType.Job),
      "visionVariable"
    )
  ),

  // Depth of hole [inputInline]
  skillTreeOf(
    InputInline(
      UUID.fromString("d3109d88-3870-45f0-b424-22ee2cb57623"),
      "depthHole",
      null,
      true,
      NameCode("W_TP_00311_01"),
      "50",
      "depthHole",
      UserInputDouble(
        listOf(
          DoubleRange(
            UUID.fromString("7cc71f42-48cf-486c-8844-8fe5b147ffc5"),
            -9999.0,
            9999.0
          )
        )
      ),
      Defined(MilliMeter)
    )
  ),

  // Deburring speed [inputInline]
  skillTreeOf(
    InputInline(
      UUID.fromString("a7383fff-e83c-42e5-ae88-9beb4a4b277c"),
      "velDepth",
      null,
      true,
      NameCode("W_TP_01732_01"),
      "30",
      "velDepth",
      UserInputDouble(
        listOf(
          DoubleRange(
            UUID.fromString("a462ae92-942b-40ad-9ac7-cb2083f80179"),
            0.1,
            2000.0
          )
        )
      ),
      Defined(MilliMeterPerSecond)
    )
  ),

  // Deburring count [inputInline]
  skillTreeOf(
    InputInline(
      UUID.fromString("8dce16ea-48b4-4afc-a3b9-866ac2de9392"),
      "repeatCount",
      null,
      true,
      NameCode("W_TP_01263_01"),
      "1",
      "countRepeat",
      UserInputInteger(
        listOf(
          IntRange(UUID.fromString("35122940-70a1-4b32-a487-433bd7986121"), 1, 10000)
        )
      ),
      null
    )
  ),

  // Advanced options
  skillTreeOf(
    AdvancedOptions(
      UUID.fromString("32411048-937a-4fe3-8d2d-4dd348ae3ff3"),
      "",
      "W_TP_00036_01",
      true
    ),

    // Deburring Direction
    skillTreeOf(
      RadioGroup(
        UUID.fromString("9844efb5-4fda-49e5-8dd4-2e6989256845"),
        "direction",
        null,
        true,
        NameCode("W_TP_00261_01"),
        UUID.fromString("149a0861-6095-4ff4-b60c-37d9265228b0"),
        listOf(
          RadioGroupOption(
            UUID.fromString("da90fb6a-e602-4ee4-8423-03ccd0022b4d"),
            NameCode("W_TP_00970_01"),
            "DR_AXIS_X"
          ),
          RadioGroupOption(
            UUID.fromString("ab1cad82-5321-413b-86a9-83b202c1b199"),
            NameCode("W_TP_00972_01"),
            "DR_AXIS_Y"
          ),
          RadioGroupOption(
            UUID.fromString("149a0861-6095-4ff4-b60c-37d9265228b0"),
            NameCode("W_TP_00976_01"),
            "DR_AXIS_Z"
          )
        ),
        true,
        "direction"
      )
    ),

    // Approach distance(mm)
    skillTreeOf(
      RetractDistance(
        UUID.fromString("72ee41b8-70de-4cdf-a95e-8e4dca51364a"),
        "posApp",
        "W_TP_00060_01",
        true,
        "posApp",
        "100",
        UUID.fromString("9844efb5-4fda-49e5-8dd4-2e6989256845"),
        UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0")
      )
    ),

    // Retraction distance(mm)
    skillTreeOf(
      RetractDistance(
        UUID.fromString("0dba606e-f703-4430-809d-254092127040"),
        "posRet",
        "W_TP_00662_01",
        true,
        "posRet",
        "100",
        UUID.fromString("9844efb5-4fda-49e5-8dd4-2e6989256845"),
        UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0")
      )
    ),

    // Approach speed
    skillTreeOf(
      InputInline(
        UUID.fromString("21d5a661-fff2-4d55-94f2-6a1d6d015114"),
        "velApp",
        null,
        true,
        NameCode("W_TP_01172_01"),
        "100",
        "velApp",
        UserInputDouble(
          listOf(
            DoubleRange(
              UUID.fromString("da500cc5-e2af-4a3b-96c7-2eabd21a49b7"),
              0.1,
              2000.0
            )
          )
        ),
        Defined(MilliMeterPerSecond)
      )
    ),

    // Retraction Speed
    skillTreeOf(
      InputInline(
        UUID.fromString("0c7997a3-f2b7-4e2d-af41-b56ca4d0729a"),
        "velRet",
        null,
        true,
        NameCode("W_TP_01173_01"),
        "100",
        "velRet",
        UserInputDouble(
          listOf(
            DoubleRange(
              UUID.fromString("6186bb6b-73e7-4bc5-bc8e-36d3d10d0f02"),
              0.1,
              2000.0
            )
          )
        ),
        Defined(MilliMeterPerSecond)
      )
    ),

    // Approach/Retraction Acceleration(mm/sec2)
    skillTreeOf(
      RadioGroup(
        UUID.fromString("feb831c9-4aef-4b4f-82ad-0d792fd3875b"),
        "accAppRet",
        null,
        true,
        NameCode("W_TP_01174_01"),
        UUID.fromString("52c50556-d286-47f8-bf63-283dfcad19b8"),
        listOf(
          RadioGroupOption(
            UUID.fromString("52c50556-d286-47f8-bf63-283dfcad19b8"),
            NameCode("W_TP_01175_01"),
            "250"
          ),
          RadioGroupOption(
            UUID.fromString("997d46e0-9550-400c-a23d-5b3686578c4a"),
            NameCode("W_TP_01176_01"),
            "500"
          ),
          RadioGroupOption(
            UUID.fromString("c77f992d-89d5-4129-b2ac-4482a281922a"),
            NameCode("W_TP_01177_01"),
            "1000"
          )
        ),
        false,
        "accAppRet"
      )
    ),

    // Blending radius [inputInline]
    skillTreeOf(
      InputInline(
        UUID.fromString("efa4c881-93f2-4df9-a397-6a0df45b009a"),
        "bRadius",
        null,
        true,
        NameCode("W_TP_00630_03"),
        "0",
        "bRadius",
        UserInputDouble(
          listOf(
            DoubleRange(
              UUID.fromString("562eb2f3-f7c3-4b53-8e66-b59e2dc88362"),
              0.0,
              10000.0
            )
          )
        ),
        Defined(MilliMeter)
      )
    ),

    // Compliance
    skillTreeOf(
      ConditionVisible(
        UUID.fromString("7f700ea8-69c9-41a1-b3a3-a0b75971eb5e"),
        "",
        null,
        true,
        RobotModel.A_NON_FTS_MODEL,
        true,
        false
      ),

      // Compliance Setting
      skillTreeOf(
        Compliance(
          UUID.fromString("c94aade4-5c1c-4d1e-879b-59f8e61f6082"),
          "compliance",
          null,
          true,
          "compMod",
          "compStx",
          "compTime",
          true,
          "3000",
          "3000",
          "3000",
          "200",
          "200",
          "200"
        )
      )
    ),

    // wait time
    skillTreeOf(
      Area(
        UUID.fromString("6b654b49-a6b1-4b1a-9bee-f14d967d9153"),
        "wait time",
        null,
        true,
        NameCode("W_TP_00945_01"),
        null
      )
    ),

    // Wait time [inputInline]
    skillTreeOf(
      InputInline(
        UUID.fromString("b5c40257-876b-4ee3-968a-4b9ee48f7e2e"),
        "timeWait",
        null,
        true,
        NameCode("W_TP_00870_01"),
        "1",
        "timeWait",
        UserInputDouble(
          listOf(
            DoubleRange(
              UUID.fromString("b711d15c-4ec1-4034-819c-fa4d59ece998"),
              0.0,
              9999.0
            )
          )
        ),
        Defined(Second)
      )
    ),

    // Check TCP
    skillTreeOf(
      ToggleButton(
        UUID.fromString("8dc337ae-3453-480d-ae6a-4aead4e3b211"),
        "checkTCP",
        null,
        true,
        NameCode("W_TP_01117_01"),
        true,
        "checkTCP"
      )
    ),

    // IF
    skillTreeOf(
      If(
        UUID.fromString("dc9da56b-d3c0-468b-acd0-d40d5ea806a3"),
        "checkTCP",
        null,
        false,
        "___checkTCP___==True",
        listOf(
          IfReference(
            "checkTCP",
            UUID.fromString("8dc337ae-3453-480d-ae6a-4aead4e3b211"),
            PyReferenceType.PyToggleButtonValue
          )
        )
      ),

      // TCP Set
      skillTreeOf(
        TcpSelect(
          UUID.fromString("5caac8e4-abb0-49f0-9ff3-c3242f8ae32a"),
          "setTCP",
          null,
          false,
          Pair(
            UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
            UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
          )
        )
      )
    )
  ),

  // Deburr Hole Skill
  skillTreeOf(
    PyCallFun(
      UUID.fromString("309c0889-d5aa-4c61-84e1-b93ad3dbbb8a"),
      "DeburrHoleSkill",
      null,
      true,
      Pair(
        UUID.fromString("28d43f8d-a20b-4334-8d55-925f4d6210cd"),
        UUID.fromString("55b9ce83-c50f-42b4-940b-7ba99a33e7e9")
      ),
      listOf(
        PyCallFunArg(
          UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelPos
          )
        ),
        PyCallFunArg(
          UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelVel
          )
        ),
        PyCallFunArg(
          UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelAcc
          )
        ),
        PyCallFunArg(
          UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelTime
          )
        ),
        PyCallFunArg(
          UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelRadius
          )
        ),
        PyCallFunArg(
          UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelRef
          )
        ),
        PyCallFunArg(
          UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelMod
          )
        ),
        PyCallFunArg(
          UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
          ReferenceNode(
            UUID.fromString("8b6438ea-56f1-41fa-bc2d-fbfa13aca1c0"),
            PyReferenceType.PyMovelRa
          )
        ),
        PyCallFunArg(
          UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
          ReferenceNode(
            UUID.fromString("288afb77-3e9b-477d-85fa-cd30cb9ccdfe"),
            PyReferenceType.PyVisionVariable
          )
        ),
        PyCallFunArg(
          UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
          ReferenceNode(
            UUID.fromString("9844efb5-4fda-49e5-8dd4-2e6989256845"),
            PyReferenceType.PyRadioGroupValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
          ReferenceNode(
            UUID.fromString("72ee41b8-70de-4cdf-a95e-8e4dca51364a"),
            PyReferenceType.PyRetractDistanceValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
          ReferenceNode(
            UUID.fromString("0dba606e-f703-4430-809d-254092127040"),
            PyReferenceType.PyRetractDistanceValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
          ReferenceNode(
            UUID.fromString("21d5a661-fff2-4d55-94f2-6a1d6d015114"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
          ReferenceNode(
            UUID.fromString("0c7997a3-f2b7-4e2d-af41-b56ca4d0729a"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
          ReferenceNode(
            UUID.fromString("feb831c9-4aef-4b4f-82ad-0d792fd3875b"),
            PyReferenceType.PyRadioGroupValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
          ReferenceNode(
            UUID.fromString("c94aade4-5c1c-4d1e-879b-59f8e61f6082"),
            PyReferenceType.PyComplianceMode
          )
        ),
        PyCallFunArg(
          UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
          ReferenceNode(
            UUID.fromString("c94aade4-5c1c-4d1e-879b-59f8e61f6082"),
            PyReferenceType.PyComplianceStx
          )
        ),
        PyCallFunArg(
          UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
          ReferenceNode(
            UUID.fromString("c94aade4-5c1c-4d1e-879b-59f8e61f6082"),
            PyReferenceType.PyComplianceTime
          )
        ),
        PyCallFunArg(
          UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
          ReferenceNode(
            UUID.fromString("8dce16ea-48b4-4afc-a3b9-866ac2de9392"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
          ReferenceNode(
            UUID.fromString("213aa90f-a53a-4a05-ab6c-ca59351cdb46"),
            PyReferenceType.PyWorkcellOutputPortAssign
          )
        ),
        PyCallFunArg(
          UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
          Custom("0")
        ),
        PyCallFunArg(
          UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
          ReferenceNode(
            UUID.fromString("d3109d88-3870-45f0-b424-22ee2cb57623"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
          ReferenceNode(
            UUID.fromString("b5c40257-876b-4ee3-968a-4b9ee48f7e2e"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
          ReferenceNode(
            UUID.fromString("a7383fff-e83c-42e5-ae88-9beb4a4b277c"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
          ReferenceNode(
            UUID.fromString("efa4c881-93f2-4df9-a397-6a0df45b009a"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
          Custom("None")
        ),
        PyCallFunArg(
          UUID.fromString("e62d021c-f3f1-4c27-90f0-1ba46b4980d8"),
          Custom("None")
        )
      ),
      null
    )
  )
)

/**
 * Uses the same positional-to-named bridge as the Close Manual TC Door helper: 18 parameters,
 * ordered id, name, nameCode, visible, simpleType, pos, vel, acc, time, radius, ref, mod, ra,
 * operatingMode, the three positionSet names, then chuckAlign. Its one caller passes names with
 * the Deburr suffix (posDeburr, velDeburr, …), simpleType false and chuckAlign null. The twelve
 * parameters from pos to positionSetSolutionSpace are all String?, so two of them swapped in the
 * call still compile. Check each call's argument order against this list.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
