/*
 * Declares a deprecated TC chuck pick entry and its private skill tree. Under the Main root are
 * four output-port UI components, eight port assignment nodes, a Position holding one Movel "Pick
 * Pose" with ChuckAlign, vision nodes, and an AdvancedOptions group of inputs. Gripper ports use
 * the first workcell-type pair, e54f60fe/e4c4b8d2, and chuck ports use the second,
 * 694d6ec3/bde7a4ee. A final PyCallFun gathers the values by node UUID, 38 arguments in all. The
 * private wrappers at the end rename tree arguments into dra.dsl.skill parameters, so each value's
 * meaning comes from that mapping.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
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
 * All chuckPick entries share nameCode W_TP_01076_01. The second reference pair here also appears
 * in the Doosan TC electric gripper entry, which is built on a different tree.
 */
@SubId("b653222d-7b12-4f0b-912e-09f537c2c147")
object `_1_7_Skill_Pick_TC_Chuck__Doosan_TC_Meta_9ba79241_8496_4c7b_8b07_25552a88406d_0250ca1d_7a80_4046_b0a3_cc96b528f35a`: SkillMeta(
    primaryKey= UUID.fromString("9ba79241-8496-4c7b-8b07-25552a88406d") to UUID.fromString("0250ca1d-7a80-4046-b0a3-cc96b528f35a"),
    name= "1_7 Skill Pick TC Chuck (Doosan TC)",
    nameCode= NameCode("W_TP_01076_01"),
    iconCode= "chuckPick",
    skillTree= tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)

/**
 * Most calls name their first four arguments and then continue positionally. Kotlin allows
 * positional arguments after named ones only when every argument sits in its own position, so
 * reordering wrapper parameters shifts values silently. For example, PyWorkcellOutputPort's
 * seventh value, "outGripperClose", lands in assign. RadioGroupOption, IfReference and
 * PyCallFunArg have no wrapper in this file, so those positional calls go straight to the
 * dra.dsl.skill constructors. Each UI component shares its port id with one output node: bb50bd5a
 * with outGripperClose, b4774abe with outGripperOpen, 4d4dde44 with outChuckCloseTC, and 34b27fa8
 * with outChuckOpenTC.
 */
private val tree = skillTreeOf(
  Main(
    uuid = UUID.fromString("89c6ae97-ceb2-4a0c-ad30-930eecac19c6"),
    name = "",
    description = null,
    enabled = false,
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      uuid = UUID.fromString("43499e81-1d90-43cd-90bd-a0bfdd7561e6"),
      name = "GripperCloseUI",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
      workcellComponentUUID = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
      assigned = true,
    ),
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      uuid = UUID.fromString("65853e38-8da7-4b5f-bb62-ee6a87751999"),
      name = "GripperOpenUI",
      description = null,
      enabled = false,
      position = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
      workcellComponentUUID = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
      assigned = true,
    ),
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      uuid = UUID.fromString("c502ac87-40c2-4abb-be09-73b0543436c6"),
      name = "TCChuckCloseUI",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      workcellComponentUUID = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
      assigned = true,
    ),
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      uuid = UUID.fromString("e5b7ee6f-d5cb-4d8b-b507-519dbec786e8"),
      name = "TCChuckOpenUI",
      description = null,
      enabled = false,
      position = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      workcellComponentUUID = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
      assigned = true,
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      uuid = UUID.fromString("15942559-bd04-4594-a7a1-a07a9a7b3e40"),
      name = "outGripperClose",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
      workcellComponentUUID = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
      "outGripperClose",
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      uuid = UUID.fromString("1ed99fbc-843c-444d-a815-2a5744a61a48"),
      name = "outGripperOpen",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
      workcellComponentUUID = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
      "outGripperOpen",
    ),
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      uuid = UUID.fromString("eaa85f70-16d8-4d1b-b204-9cd37ba4acfe"),
      name = "checkGripperClose",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
      workcellComponentUUID = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
      "checkGripperClose",
    ),
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      uuid = UUID.fromString("83fd4e61-5c8c-4c82-868d-fe4248573073"),
      name = "checkGripperOpen",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
      workcellComponentUUID = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
      "checkGripperOpen",
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      uuid = UUID.fromString("edb154da-f962-4f40-9060-422248e75aec"),
      name = "outChuckCloseTC",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      workcellComponentUUID = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
      "outChuckCloseTC",
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      uuid = UUID.fromString("cc12844a-8445-4358-94b7-d297ad339042"),
      name = "outChuckOpenTC",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      workcellComponentUUID = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
      "outChuckOpenTC",
    ),
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      uuid = UUID.fromString("4717e87f-c9f4-446d-9a9d-e1a15d6c9214"),
      name = "checkChuckClose",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      workcellComponentUUID = UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
      "checkChuckClose",
    ),
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      uuid = UUID.fromString("720d30fa-29de-46ca-8156-2bed826939bc"),
      name = "checkChuckOpen",
      description = null,
      enabled = true,
      position = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      workcellComponentUUID = UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
      "checkChuckOpen",
    ),
  ),
  skillTreeOf(
    Position(
      uuid = UUID.fromString("ecd783be-4c83-46f9-b380-e5ba1b343e57"),
      name = "",
      description = null,
      enabled = true,
      map = mapOf(),
    ),
    skillTreeOf(
      Movel(
        uuid = UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
        name = "Pick Pose",
        description = "W_TP_00550_01",
        enabled = true,
        isTranslate = false,
        "posPick",
        "velPick",
        "accPick",
        "timePick",
        "radPick",
        "refPick",
        "modPick",
        "raPick",
        "opModPick",
        "posjGetPick",
        "posxGetPick",
        "solGetPick",
        pTool = Movel.ChuckAlign(
          workcellTypePrimaryKey = Pair(UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"), UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f")),
          openPort = UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
          closePort = UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759"),
        ),
      ),
    ),
  ),
  skillTreeOf(
    VisionJob(
      uuid = UUID.fromString("843e7113-172b-495b-9408-ccb337d56a4d"),
      name = "visionJob",
      description = null,
      enabled = true,
      "visionJob",
    ),
  ),
  skillTreeOf(
    VisionVariable(
      uuid = UUID.fromString("be4dc607-1b4e-4395-8c9b-3abf6680f32c"),
      name = "visionVariable",
      description = "W_TP_01026_01",
      enabled = true,
      matchingTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
      "visionVariable",
    ),
  ),
  skillTreeOf(
    AdvancedOptions(
      uuid = UUID.fromString("a23bbf59-ee7c-4be0-85cd-4fd4532541c8"),
      name = "",
      description = "W_TP_00036_01",
      enabled = true,
    ),
    skillTreeOf(
      Area(
        uuid = UUID.fromString("43c23a2e-3829-4d3c-873e-26ab631a5e2d"),
        name = "app/ret setting",
        description = null,
        enabled = true,
        areaName = NameCode(code = "W_TP_01171_01"),
        areaIcon = null,
      ),
    ),
    skillTreeOf(
      RadioGroup(
        uuid = UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
        name = "AxisDirection",
        description = null,
        enabled = true,
        groupName = NameCode(code = "W_TP_00261_01"),
        defaultOption = UUID.fromString("509ceb49-af61-40f1-86be-7fa822d1306b"),
        options = listOf(RadioGroupOption(UUID.fromString("763b325e-6561-42ca-b59e-3fb9609d03ca"), NameCode(code = "W_TP_00970_01"), "DR_AXIS_X"), RadioGroupOption(UUID.fromString("986cb249-3539-418f-90f4-b32839583688"), NameCode(code = "W_TP_00972_01"), "DR_AXIS_Y"), RadioGroupOption(UUID.fromString("509ceb49-af61-40f1-86be-7fa822d1306b"), NameCode(code = "W_TP_00976_01"), "DR_AXIS_Z")),
        isVertical = true,
        "direction",
      ),
    ),
    skillTreeOf(
      RetractDistance(
        uuid = UUID.fromString("16d89f4e-5d88-4345-ae1c-0f13e622ae04"),
        name = "posApp",
        description = "W_TP_00060_01",
        enabled = true,
        "posApp",
        "100",
        radioGroupUUID = UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
        skillTreeMovelUUID = UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
      ),
    ),
    skillTreeOf(
      RetractDistance(
        uuid = UUID.fromString("9fd5b484-a97d-46d5-ab4b-053ab73fd8b7"),
        name = "posRet",
        description = "W_TP_00662_01",
        enabled = true,
        "posRet",
        "100",
        radioGroupUUID = UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
        skillTreeMovelUUID = UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
      ),
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("d703433b-b88d-4804-abce-c06a6896a62d"),
        name = "velApp",
        description = null,
        enabled = true,
        NameCode(code = "W_TP_01172_01"),
        "100",
        "velApp",
        UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("0ceeb601-534b-4c3d-be4c-b6e5ab5c64d9"),
              min = 0.1,
              max = 2000.0,
            ),
          ),
        ),
        UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("114a71b9-a478-48d3-9a89-0603d37ce24a"),
        name = "velRet",
        description = null,
        enabled = true,
        NameCode(code = "W_TP_01173_01"),
        "100",
        "velRet",
        UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("cd76f23a-e80c-464e-9ede-12e2a4662c2c"),
              min = 0.1,
              max = 2000.0,
            ),
          ),
        ),
        UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    skillTreeOf(
      RadioGroup(
        uuid = UUID.fromString("b9add21a-2da2-45af-b904-3fb1c14428b7"),
        name = "accAppRet",
        description = null,
        enabled = true,
        groupName = NameCode(code = "W_TP_01174_01"),
        defaultOption = UUID.fromString("852c38c4-571c-416d-8def-4f98c79dd84b"),
        options = listOf(RadioGroupOption(UUID.fromString("852c38c4-571c-416d-8def-4f98c79dd84b"), NameCode(code = "W_TP_01175_01"), "250"), RadioGroupOption(UUID.fromString("23cb51e6-fcac-4240-a508-23f7d0a4bfef"), NameCode(code = "W_TP_01176_01"), "500"), RadioGroupOption(UUID.fromString("4f436afb-5b2e-4d6f-b7b4-ef5492bda2f3"), NameCode(code = "W_TP_01177_01"), "1000")),
        isVertical = false,
        "accAppRet",
      ),
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("2cf42492-7886-4239-a351-6678651e1704"),
        name = "bRadius",
        description = null,
        enabled = true,
        NameCode(code = "W_TP_00630_03"),
        "0",
        "bRadius",
        UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("4760e834-8ee3-4702-b210-859a1cda608b"),
              min = 0.0,
              max = 10000.0,
            ),
          ),
        ),
        UserInputTypeUnit.Defined(
          unit = MilliMeter,
        ),
      ),
    ),
    skillTreeOf(
      ConditionVisible(
        uuid = UUID.fromString("8ddf07b8-57d6-4d47-95f8-601aa76cc00f"),
        name = "FTS Check",
        description = null,
        enabled = true,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        true,
        invert = false,
      ),
      skillTreeOf(
        Compliance(
          uuid = UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
          name = "compliance",
          description = null,
          enabled = true,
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
          uuid = UUID.fromString("25634be8-8ce9-4788-b4c5-af7e5a767b0d"),
          name = "contactCheck",
          description = null,
          enabled = true,
          NameCode(code = "W_TP_01178_01"),
          false,
          "contactCheck",
        ),
      ),
      skillTreeOf(
        InputInline(
          uuid = UUID.fromString("61124225-420e-4954-82f2-8033dede0db2"),
          name = "contact Check Force",
          description = null,
          enabled = true,
          NameCode(code = "W_TP_00144_01"),
          "10",
          "contactForce",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("e4b84fa6-23d7-4dd9-96da-4f3ad9e6eac0"),
                min = 0.0,
                max = 99999.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(
            unit = Force,
          ),
        ),
      ),
      skillTreeOf(
        InputInline(
          uuid = UUID.fromString("f27726ff-7f60-4f0e-9ed8-113f7850cb96"),
          name = "contact check margin",
          description = null,
          enabled = true,
          NameCode(code = "W_TP_01179_01"),
          "2",
          "tolContact",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("1e0da1af-1d2f-456b-b1ab-d0ac0259dd1c"),
                min = 0.0,
                max = 9999.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(
            unit = MilliMeter,
          ),
        ),
      ),
      skillTreeOf(
        InputInline(
          uuid = UUID.fromString("6c779f38-4e8e-4b6c-b22d-e31b446a2197"),
          name = "contact check Apply Force",
          description = null,
          enabled = true,
          NameCode(code = "W_TP_00285_01"),
          "15",
          "applyForce",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("b6b54bbb-1e36-4498-b68f-cca8f4775868"),
                min = 0.0,
                max = 99999.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(
            unit = Force,
          ),
        ),
      ),
      skillTreeOf(
        InputInline(
          uuid = UUID.fromString("b4b3c6a5-7613-4756-92a4-26b3d093a461"),
          name = "contact check scratch offset",
          description = null,
          enabled = true,
          NameCode(code = "W_TP_01548_01"),
          "2",
          "scratchOffset",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("137c8be9-c151-42f1-990c-c68bdf75978e"),
                min = 0.0,
                max = 9999.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(
            unit = MilliMeter,
          ),
        ),
      ),
    ),
    skillTreeOf(
      Area(
        uuid = UUID.fromString("567dc776-61c9-4b5c-9433-184331e9290c"),
        name = "gripper",
        description = null,
        enabled = true,
        areaName = NameCode(code = "W_TP_00945_01"),
        areaIcon = null,
      ),
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("c30fb80d-86f1-4dc3-9d67-a76abcfb9171"),
        name = "Gripper Time",
        description = null,
        enabled = true,
        NameCode(code = "W_TP_01163_01"),
        "0.5",
        "timeGripper",
        UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("cdf1998f-1abd-4200-be4a-56d15760f56e"),
              min = 0.0,
              max = 9999.0,
            ),
          ),
        ),
        UserInputTypeUnit.Defined(
          unit = Second,
        ),
      ),
    ),
    skillTreeOf(
      ToggleButton(
        uuid = UUID.fromString("740f77a8-dec5-49bf-b2b2-16889eebe845"),
        name = "checkTCP",
        description = null,
        enabled = true,
        NameCode(code = "W_TP_01117_01"),
        true,
        "checkTCP",
      ),
    ),
    skillTreeOf(
      If(
        uuid = UUID.fromString("600ddf80-8cb7-40c4-8b73-a578da8615c8"),
        name = "checkTCP",
        description = null,
        enabled = true,
        comparator = "___checkTCP___==True",
        ifReferenceList = listOf(IfReference("checkTCP", UUID.fromString("740f77a8-dec5-49bf-b2b2-16889eebe845"), PyReferenceType.PyToggleButtonValue)),
      ),
      skillTreeOf(
        TcpSelect(
          uuid = UUID.fromString("239caed0-a9ec-43db-9172-bf3d2e644113"),
          name = "setTCP",
          description = null,
          enabled = false,
          portUUID = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        ),
      ),
    ),
    skillTreeOf(
      ToolWeight(
        uuid = UUID.fromString("4b406504-2924-41be-bc18-e12944db2a30"),
        name = "ToolWeight",
        description = null,
        enabled = true,
        "ToolWeight",
        false,
      ),
    ),
    skillTreeOf(
      InputInline(
        uuid = UUID.fromString("8fb82dc3-c64d-4289-9665-4fc301acd164"),
        name = "Chuck Time",
        description = null,
        enabled = true,
        NameCode(code = "W_TP_01164_01"),
        "1",
        "timeChuck",
        UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("1a5e215e-2867-464b-b7b5-c6072c21152d"),
              min = 0.0,
              max = 9999.0,
            ),
          ),
        ),
        UserInputTypeUnit.Defined(
          unit = Second,
        ),
      ),
    ),
  ),
  skillTreeOf(
    PyCallFun(
      uuid = UUID.fromString("c337aae2-77c2-425b-83ac-adacbd73f49f"),
      name = "PickPlaceTCChuckSkillDoosanTC",
      description = null,
      enabled = true,
      modulePath = Pair(UUID.fromString("2f6c4b6a-d07c-44fd-97d8-2332ef27d9a1"), UUID.fromString("4c5ab306-e0f5-43c6-9fca-ea900f2402ad")),
      args = listOf(PyCallFunArg(UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelPos)), PyCallFunArg(UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelVel)), PyCallFunArg(UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelAcc)), PyCallFunArg(UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelTime)), PyCallFunArg(UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelRadius)), PyCallFunArg(UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelRef)), PyCallFunArg(UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelMod)), PyCallFunArg(UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"), PyReferenceType.PyMovelRa)), PyCallFunArg(UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("be4dc607-1b4e-4395-8c9b-3abf6680f32c"), PyReferenceType.PyVisionVariable)), PyCallFunArg(UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"), PyReferenceType.PyRadioGroupValue)), PyCallFunArg(UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"), PyCallFunArgValue.ReferenceNode(UUID.fromString("16d89f4e-5d88-4345-ae1c-0f13e622ae04"), PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"), PyCallFunArgValue.ReferenceNode(UUID.fromString("9fd5b484-a97d-46d5-ab4b-053ab73fd8b7"), PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"), PyCallFunArgValue.ReferenceNode(UUID.fromString("d703433b-b88d-4804-abce-c06a6896a62d"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"), PyCallFunArgValue.ReferenceNode(UUID.fromString("114a71b9-a478-48d3-9a89-0603d37ce24a"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b9add21a-2da2-45af-b904-3fb1c14428b7"), PyReferenceType.PyRadioGroupValue)), PyCallFunArg(UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"), PyReferenceType.PyComplianceMode)), PyCallFunArg(UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"), PyReferenceType.PyComplianceStx)), PyCallFunArg(UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"), PyReferenceType.PyComplianceTime)), PyCallFunArg(UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("25634be8-8ce9-4788-b4c5-af7e5a767b0d"), PyReferenceType.PyToggleButtonValue)), PyCallFunArg(UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"), PyCallFunArgValue.ReferenceNode(UUID.fromString("61124225-420e-4954-82f2-8033dede0db2"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6c779f38-4e8e-4b6c-b22d-e31b446a2197"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("f27726ff-7f60-4f0e-9ed8-113f7850cb96"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b4b3c6a5-7613-4756-92a4-26b3d093a461"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"), PyCallFunArgValue.ReferenceNode(UUID.fromString("c30fb80d-86f1-4dc3-9d67-a76abcfb9171"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8fb82dc3-c64d-4289-9665-4fc301acd164"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"), PyCallFunArgValue.ReferenceNode(UUID.fromString("1ed99fbc-843c-444d-a815-2a5744a61a48"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("15942559-bd04-4594-a7a1-a07a9a7b3e40"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"), PyCallFunArgValue.ReferenceNode(UUID.fromString("83fd4e61-5c8c-4c82-868d-fe4248573073"), PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"), PyCallFunArgValue.ReferenceNode(UUID.fromString("eaa85f70-16d8-4d1b-b204-9cd37ba4acfe"), PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cc12844a-8445-4358-94b7-d297ad339042"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("edb154da-f962-4f40-9060-422248e75aec"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"), PyCallFunArgValue.ReferenceNode(UUID.fromString("720d30fa-29de-46ca-8156-2bed826939bc"), PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4717e87f-c9f4-446d-9a9d-e1a15d6c9214"), PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("67c0b0a1-0298-4adb-a326-c4299a93f764"), PyCallFunArgValue.ReferenceNode(UUID.fromString("2cf42492-7886-4239-a351-6678651e1704"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("10a8457b-3d1e-47f5-8953-c42566c08745"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4b406504-2924-41be-bc18-e12944db2a30"), PyReferenceType.PyToolWeightName)), PyCallFunArg(UUID.fromString("9a1e9d93-c8af-4287-823b-c8187f4954c4"), PyCallFunArgValue.Custom("[\"DIO\",\"PickTCChuck\"]")), PyCallFunArg(UUID.fromString("db4d8192-f053-4764-8e31-663f27d16f79"), PyCallFunArgValue.Custom("None")), PyCallFunArg(UUID.fromString("823d8f1b-7f16-4a1f-9637-aa4bc33e3e03"), PyCallFunArgValue.Custom("None"))),
      null,
    ),
  ),
)

/**
 * Each node wrapper in this file turns uuid, description and enabled into id, nameCode and
 * visible. The root passes name "", no nameCode and enabled false, so it is built not visible.
 */
private fun Main(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = description, visible = enabled)
/**
 * position becomes workcellTypePrimaryKey, workcellComponentUUID becomes outputPortId, and
 * assigned becomes power. All four components pass assigned = true and differ in enabled.
 * GripperCloseUI and TCChuckCloseUI are visible, and the two Open components are not. The Gripper
 * components use the e54f60fe pair and the TCChuck components use the 694d6ec3 pair.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, position: Pair<java.util.UUID, java.util.UUID>, workcellComponentUUID: java.util.UUID, assigned: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = description, visible = enabled, workcellTypePrimaryKey = position, outputPortId = workcellComponentUUID, power = assigned)
/**
 * position goes to primaryKey here, not workcellTypePrimaryKey as for the components, and
 * workcellComponentUUID goes to portId. In every call the assign text equals the node name. The
 * PyCallFun reads these nodes as PyWorkcellOutputPortAssign, open before close: outGripperOpen and
 * outGripperClose as arguments 26 and 27, outChuckOpenTC and outChuckCloseTC as 30 and 31.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, position: Pair<java.util.UUID, java.util.UUID>, workcellComponentUUID: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = description, visible = enabled, primaryKey = position, portId = workcellComponentUUID, assign = assign)
/**
 * This uses the same mapping as the output port wrapper. The input nodes' port ids (3288ad0c,
 * 7d98eae9, dc7f843e, ebcfcba2) are not any of the output ports' ids, so each check node and its
 * matching output node point at different ports. The PyCallFun reads them as
 * PyWorkcellInputPortAssign, open before close: arguments 28 and 29 for the gripper, 32 and 33 for
 * the chuck.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, position: Pair<java.util.UUID, java.util.UUID>, workcellComponentUUID: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = description, visible = enabled, primaryKey = position, portId = workcellComponentUUID, assign = assign)
/**
 * map becomes groups. The tree passes an empty mapOf(), and its only child is the Pick Pose Movel.
 */
private fun Position(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, map: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = description, visible = enabled, groups = map)
/**
 * isTranslate becomes simpleType and pTool becomes chuckAlign. The twelve strings after
 * isTranslate fill pos, vel, acc, time, radius, ref, mod, ra, operatingMode, positionSetPosj,
 * positionSetPosx and positionSetSolutionSpace in that order. So "posPick" becomes pos and
 * "solGetPick" becomes positionSetSolutionSpace. The PyCallFun's first eight arguments all read
 * this node, 5a7a37bb, with types PyMovelPos through PyMovelRa. ChuckAlign carries its own
 * workcell-type pair, f1a70361/f258a3cc, which is not one of the object's two pairs.
 */
private fun Movel(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, isTranslate: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, pTool: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = uuid, name = name, nameCode = description, visible = enabled, simpleType = isTranslate, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = pTool)
/**
 * assign is passed positionally. The tree gives "visionJob", the same text as the name.
 */
private fun VisionJob(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, assign: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = description, visible = enabled, assign = assign)
/**
 * matchingTypes becomes types. The tree passes Position and Job, and its description
 * "W_TP_01026_01" becomes the nameCode. The PyCallFun reads node be4dc607 as its ninth argument
 * with type PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, matchingTypes: List<dra.dsl.skill.VisionVariableType>, assign: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = description, visible = enabled, types = matchingTypes, assign = assign)
/**
 * The group's description "W_TP_00036_01" becomes its nameCode. Its children are the further
 * skillTreeOf arguments that follow the node in the tree.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = description, visible = enabled)
/**
 * areaName becomes labelCode and areaIcon becomes a UUID defaultValue. Both Area calls pass null.
 * Each Area stands alone in its skillTreeOf, so the inputs after it are siblings, not children.
 */
private fun Area(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, areaName: dra.common.view.NameCode, areaIcon: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = description, visible = enabled, labelCode = areaName, defaultValue = areaIcon)
/**
 * isVertical becomes horizontal, so AxisDirection's isVertical = true produces horizontal = true,
 * and accAppRet's false produces false. defaultOption becomes defaultValue and holds one option's
 * id. AxisDirection's 509ceb49 is its third option, DR_AXIS_Z. accAppRet's 852c38c4 is its first
 * option, "250".
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, groupName: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isVertical: Boolean, valueAssignName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = description, visible = enabled, labelCode = groupName, defaultValue = defaultOption, options = options, horizontal = isVertical, valueAssignName = valueAssignName)
/**
 * radioGroupUUID becomes referenceToolAxisId and skillTreeMovelUUID becomes referencePoseId.
 * posApp and posRet both point at AxisDirection ebc44088 and the Pick Pose Movel 5a7a37bb. Their
 * positional "posApp"/"posRet" and "100" fill valueAssignName and distanceValue. The PyCallFun
 * reads them as arguments 11 and 12.
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, valueAssignName: String?, distanceValue: String?, radioGroupUUID: java.util.UUID?, skillTreeMovelUUID: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = description, visible = enabled, valueAssignName = valueAssignName, distanceValue = distanceValue, referenceToolAxisId = radioGroupUUID, referencePoseId = skillTreeMovelUUID)
/**
 * The names pass straight through, and the tree gives the last five arguments positionally as
 * labelCode, defaultValue, valueAssignName, type and unit. Example: Chuck Time gets label
 * W_TP_01164_01, default "1", assign name "timeChuck", and a DoubleRange of 0.0 to 9999.0 in
 * Second. The PyCallFun reads it as its 25th argument.
 */
private fun InputInline(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, labelCode: dra.common.view.NameCode, defaultValue: String?, valueAssignName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = description, visible = enabled, labelCode = labelCode, defaultValue = defaultValue, valueAssignName = valueAssignName, type = type, unit = unit)
/**
 * isDisabled passes through, and invert becomes isRemoved. The FTS Check node passes
 * A_NON_FTS_MODEL, a positional true for isDisabled, and invert = false. Its subtree holds
 * compliance, contactCheck and four contact inputs.
 */
private fun ConditionVisible(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, isDisabled: Boolean, invert: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = description, visible = enabled, robotModel = robotModel, isDisabled = isDisabled, isRemoved = invert)
/**
 * The arguments keep their names and the tree passes them positionally: "compMod", "compStx" and
 * "compTime" go to mode, stx and time, false goes to onOff, and then "3000" three times and "200"
 * three times fill pose1 to pose6. The PyCallFun reads node 0c2852ef three times, as Mode, Stx and
 * Time, at arguments 16 to 18.
 */
private fun Compliance(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, mode: String?, stx: String?, time: String?, onOff: Boolean, pose1: String?, pose2: String?, pose3: String?, pose4: String?, pose5: String?, pose6: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = description, visible = enabled, mode = mode, stx = stx, time = time, onOff = onOff, pose1 = pose1, pose2 = pose2, pose3 = pose3, pose4 = pose4, pose5 = pose5, pose6 = pose6)
/**
 * The last three values are positional: labelCode, the Boolean defaultValue, then valueAssignName.
 * checkTCP defaults to true and contactCheck to false. The PyCallFun reads contactCheck as its
 * 19th argument.
 */
private fun ToggleButton(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, labelCode: dra.common.view.NameCode, defaultValue: Boolean, valueAssignName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = description, visible = enabled, labelCode = labelCode, defaultValue = defaultValue, valueAssignName = valueAssignName)
/**
 * comparator becomes condition and ifReferenceList becomes references. The single reference
 * carries the checkTCP toggle's id, 740f77a8, with type PyToggleButtonValue. The condition
 * "___checkTCP___==True" repeats that reference's name between triple underscores. setTCP is the
 * If's only child.
 */
private fun If(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, comparator: String, ifReferenceList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = description, visible = enabled, condition = comparator, references = ifReferenceList)
/**
 * portUUID becomes workcellTypePrimaryKey. setTCP passes the gripper pair e54f60fe/e4c4b8d2 and
 * enabled false, so it is built not visible.
 */
private fun TcpSelect(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, portUUID: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = description, visible = enabled, workcellTypePrimaryKey = portUUID)
/**
 * The tree passes assign "ToolWeight" and required false positionally. The PyCallFun reads node
 * 4b406504 as its 35th argument with type PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, assign: String?, required: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = description, visible = enabled, assign = assign, required = required)
/**
 * modulePath becomes funPrimaryKey. The tree's trailing positional null becomes assign, so no
 * return name is set. The 38 arguments follow argList order, not tree order. For example,
 * applyForce is 21st and the margin input tolContact 22nd, though the margin comes first in the
 * tree. The list ends with Custom ["DIO","PickTCChuck"] and two Custom "None" values.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, description: String?, enabled: Boolean, modulePath: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = description, visible = enabled, funPrimaryKey = modulePath, args = args, assign = assign)
