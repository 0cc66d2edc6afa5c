/*
 * Declares the SkillMeta object for "1_7 Skill Insert Modified", with workcell type pair
 * e54f60fe/e4c4b8d2, State.Deprecated, the M, A_FTS and H robot models and the private tree below.
 * The tree begins with gripper output and input nodes whose port ids are shared between UI and py
 * nodes. Then come a Position group with the posins Movel, insert inputs, vision nodes, and an
 * AdvancedOptions group with approach, compliance, contact, spiral, periodic, gripper, TCP and
 * tool weight settings. The closing InsertSkillRev PyCallFun reads these through 43 arguments. The
 * helpers map the tree's names, such as code, pyVariable and detail, to dra.dsl.skill parameters.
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
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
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
 * Like End Polish, this skill leaves A_NON_FTS_MODEL out of robots. Its single param pair appears
 * in no other skill in this package.
 */
@SubId("583f96da-652c-4835-92be-6a97aa3883a3")
object _1_7_Skill_Insert_ModifiedMeta_547afdcd_995e_4e30_8c89_d2d04b6dd73c_478c1f3f_05c6_4a62_9e83_fab976376a9f : SkillMeta(
  primaryKey = UUID.fromString("547afdcd-995e-4e30-8c89-d2d04b6dd73c") to UUID.fromString("478c1f3f-05c6-4a62-9e83-fab976376a9f"),
  name = "1_7 Skill Insert Modified",
  nameCode = NameCode("W_TP_01101_01"),
  iconCode = "insert",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The final PyCallFun node carries no values of its own. Each PyCallFunArg points back at a node
 * elsewhere in this tree by referenceId, so every referenceId must equal the id of a node declared
 * above. Changing a node's id without updating the matching referenceId leaves that argument
 * pointing at nothing.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    id = UUID.fromString("64b6c0ca-1952-412b-b6f3-8600f7984a3e"),
    name = "",
    code = null,
    visible = false
  ),
  // wocs
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("4fcc4175-bd10-4310-9c6b-c3793bf98e68"),
      name = "GripperUI",
      code = null,
      visible = true,
      detail = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
      ),
      portId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
      valueBefore = true,
    ),
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("3002e7d9-6998-4c5f-955f-2e61e4afa34c"),
      name = "GripperUI",
      code = null,
      visible = false,
      detail = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
      ),
      portId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
      valueBefore = true,
    ),
  ),
  skillTreeOf(
    InputPortSignal(
      id = UUID.fromString("7beb3041-cc8a-4689-8135-adbe05f8f376"),
      name = "inGripperCloseUI",
      code = null,
      visible = true,
      flag = true,
      detail = InputPortSignal.InputPortSignalDetail(
        workcellTypePrimaryKey = Pair(
          UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        ),
        portId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
      ),
    ),
  ),
  skillTreeOf(
    InputPortSignal(
      id = UUID.fromString("68ea8fbb-8ab5-4043-bed0-9e5244382699"),
      name = "inGripperOpenUI",
      code = null,
      visible = true,
      flag = false,
      detail = InputPortSignal.InputPortSignalDetail(
        workcellTypePrimaryKey = Pair(
          UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        ),
        portId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
      ),
    ),
  ),
  // wocs for activate
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("43ce529a-f1d6-4b9e-9b4f-eb19590a0e41"),
      name = "outGripperClose",
      code = null,
      visible = true,
      detail = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
      ),
      portId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
      pyVariable = "outGripperClose",
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("7455bdfd-4299-41e0-9059-c049a6919f58"),
      name = "outGripperOpen",
      code = null,
      visible = true,
      detail = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
      ),
      portId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
      pyVariable = "outGripperOpen",
    ),
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("b46825fd-bbb3-4702-8b9f-bc0f63dc07f2"),
      name = "inGripperClose",
      code = null,
      visible = true,
      detail = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
      ),
      portId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
      pyVariable = "inGripperClose",
    ),
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("8e26957e-04d0-418d-afec-dd056bc41edf"),
      name = "inGripperOpen",
      code = null,
      visible = true,
      detail = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
      ),
      portId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
      pyVariable = "inGripperOpen",
    ),
  ),
  skillTreeOf(
    Position(
      id = UUID.fromString("b23b2344-0bc0-4578-b644-40450edab8b8"),
      name = "",
      code = null,
      visible = true,
      name2CodeMap = emptyMap(),
    ),
    skillTreeOf(
      // movel
      Movel(
        id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
        name = "posins",
        code = "W_TP_00992_01",
        visible = true,
        flagEditApp = false,
        posInsert = "posInsert",
        velInsert = "velInsert",
        accInsert = "accInsert",
        timeInsert = "timeInsert",
        radInsert = "radInsert",
        refInsert = "refInsert",
        modInsert = "modInsert",
        raInsert = "raInsert",
        opModInsert = "opModInsert",
        posjGetInsert = "posjGetInsert",
        posxGetInsert = "posxGetInsert",
        solGetInsert = "solGetInsert",
        visionVariable = null,
      ),
    ),
  ),
  skillTreeOf(
    InputInline(
      id = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
      name = "depthInsert",
      code = null,
      visible = true,
      nameCode = NameCode(nameCode = "W_TP_00339_01"),
      initValue = "50.0",
      pyVariable = "depthInsert",
      userInputType = UserInputType.UserInputDouble(
        validators = listOf(
          DoubleValidator.DoubleRange(
            id = UUID.fromString("3ef9581e-c624-42cf-9dbd-2c8a496e241f"),
            min = 0.0,
            max = 9999.0,
          ),
        ),
      ),
      userInputTypeUnit = UserInputTypeUnit.Defined(
        unit = MilliMeter,
      ),
    ),
  ),
  skillTreeOf(
    InputInline(
      id = UUID.fromString("bebe2c03-748a-489f-af68-20380a479a65"),
      name = "velInsert",
      code = null,
      visible = true,
      nameCode = NameCode(nameCode = "W_TP_00980_01"),
      initValue = "20",
      pyVariable = "velInsert",
      userInputType = UserInputType.UserInputDouble(
        validators = listOf(
          DoubleValidator.DoubleRange(
            id = UUID.fromString("7f440c78-7529-49d2-96f7-e65c1f8139ef"),
            min = 0.0,
            max = 2000.0,
          ),
        ),
      ),
      userInputTypeUnit = UserInputTypeUnit.Defined(
        unit = MilliMeterPerSecond,
      ),
    ),
  ),
  // visionJob
  skillTreeOf(
    VisionJob(
      id = UUID.fromString("7463bbb7-4d69-4bc3-b62c-833298d486c0"),
      name = "visionJob",
      code = null,
      visible = true,
      pyVariable = "visionJob",
    ),
  ),
  // visionVariable
  skillTreeOf(
    VisionVariable(
      id = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
      name = "visionVariable",
      code = "W_TP_01026_01",
      visible = true,
      visionVariableTypeList = listOf(
        VisionVariableType.Position,
        VisionVariableType.Job,
      ),
      pyVariable = "visionVariable",
    ),
  ),
  skillTreeOf(
    InputInline(
      id = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
      name = "timeout",
      code = null,
      visible = true,
      nameCode = NameCode(nameCode = "W_TP_01274_01"),
      initValue = "10",
      pyVariable = "timeout",
      userInputType = UserInputType.UserInputDouble(
        validators = listOf(
          DoubleValidator.DoubleRange(
            id = UUID.fromString("6d33dcbd-a4ca-497b-9ffd-f916201f0f1c"),
            min = 0.0,
            max = 9999.0,
          ),
        ),
      ),
      userInputTypeUnit = UserInputTypeUnit.Defined(
        unit = Second,
      ),
    ),
  ),
  skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("311e2cbb-48c3-4242-a357-b9858724efc1"),
      name = "",
      code = "W_TP_01144_01",
      visible = true,
    ),
    // app/ret setting
    skillTreeOf(
      Area(
        id = UUID.fromString("3b97d15e-c284-429b-afa5-f78afb9a9e87"),
        name = "app/ret setting",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01171_01"),
        sadf = null,
      ),
    ),
    // direction
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
        name = "direction",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00261_01"),
        default = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
        radioGroupOptionList = listOf(
          RadioGroupOption(
            id = UUID.fromString("78ed33bc-2a65-441f-9284-af721a771830"),
            nameCode = NameCode(nameCode = "W_TP_00970_01"),
            varriableVal = "DR_AXIS_X",
          ),
          RadioGroupOption(
            id = UUID.fromString("087e91bc-47fa-4b03-b421-6d5258734d11"),
            nameCode = NameCode(nameCode = "W_TP_00972_01"),
            varriableVal = "DR_AXIS_Y",
          ),
          RadioGroupOption(
            id = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
            nameCode = NameCode(nameCode = "W_TP_00976_01"),
            varriableVal = "DR_AXIS_Z",
          ),
        ),
        editable = true,
        pyVariable = "direction",
      ),
    ),
    // distApp
    skillTreeOf(
      RetractDistance(
        id = UUID.fromString("72b96c00-28a9-45c6-9012-4661e3fbbbaa"),
        name = "distApp",
        code = "W_TP_00060_01",
        visible = true,
        pyVariable = "distApp",
        initValue = "100",
        refDirection = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
        refMovel = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
      ),
    ),
    // distRet
    skillTreeOf(
      RetractDistance(
        id = UUID.fromString("e8f32314-c949-4fe4-83e4-3f36777f0cd5"),
        name = "distRet",
        code = "W_TP_00662_01",
        visible = true,
        pyVariable = "distRet",
        initValue = "100",
        refDirection = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
        refMovel = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
      ),
    ),
    // velApp
    skillTreeOf(
      InputInline(
        id = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
        name = "velApp",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01172_01"),
        initValue = "100",
        pyVariable = "velApp",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("7fecc9df-9247-45cd-85a4-5f41517d3335"),
              min = 0.1,
              max = 2000.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    // velRet
    skillTreeOf(
      InputInline(
        id = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
        name = "velRet",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01173_01"),
        initValue = "100",
        pyVariable = "velRet",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("3bbc20c0-8662-4a36-8df2-6cc386f42dd3"),
              min = 0.1,
              max = 2000.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    // accAppRet
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
        name = "accAppRet",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01174_01"),
        default = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
        radioGroupOptionList = listOf(
          RadioGroupOption(
            id = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
            nameCode = NameCode(nameCode = "W_TP_01175_01"),
            varriableVal = "250",
          ),
          RadioGroupOption(
            id = UUID.fromString("49dede38-175b-4638-87be-dc091e657923"),
            nameCode = NameCode(nameCode = "W_TP_01176_01"),
            varriableVal = "500",
          ),
          RadioGroupOption(
            id = UUID.fromString("f178d9e9-fe4f-4215-b72a-dc5ff6dbde6d"),
            nameCode = NameCode(nameCode = "W_TP_01177_01"),
            varriableVal = "1000",
          ),
        ),
        editable = false,
        pyVariable = "accAppRet",
      ),
    ),
    // bRadius
    skillTreeOf(
      InputInline(
        id = UUID.fromString("de17c162-4de4-4d8e-ac6e-4fa49c044c4c"),
        name = "bRadius",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00630_03"),
        initValue = "0",
        pyVariable = "bRadius",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("42debe0c-7397-4a50-9b5b-a99fea2edc82"),
              min = 0.0,
              max = 10000.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeter,
        ),
      ),
    ),
    // compliance
    skillTreeOf(
      Compliance(
        id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
        name = "compliance",
        code = null,
        visible = true,
        pyVariableMode = "compMod",
        pyVariableStx = "compStx",
        pyVariableTime = "compTime",
        initCheck = true,
        initValueMod = "500",
        initValueStx = "500",
        initValueTime = "1500",
        initValueFastestlimit = "50",
        initValueSlowstval = "50",
        initValueSwhigh = "50",
      ),
    ),
    // sensing contact
    skillTreeOf(
      Area(
        id = UUID.fromString("456f7ef2-2a4e-4d12-9966-0a33e3695333"),
        name = "sensing contact",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01178_01"),
        sadf = null,
      ),
    ),
    // forceDesire
    skillTreeOf(
      InputInline(
        id = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
        name = "forceDesire",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00285_01"),
        initValue = "15.0",
        pyVariable = "forceDesire",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("bb9b20c3-f589-4c89-8723-63f681891627"),
              min = 5.0,
              max = 200.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = Force,
        ),
      ),
    ),
    // contactForce
    skillTreeOf(
      InputInline(
        id = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
        name = "contact Check Force",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00144_01"),
        initValue = "10",
        pyVariable = "forceSensing",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("4106ea43-9e58-4ad0-b3c1-3b045ace505c"),
              min = 0.0,
              max = 9999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = Force,
        ),
      ),
    ),
    // contactMargin
    skillTreeOf(
      InputInline(
        id = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
        name = "contact check margin",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01179_01"),
        initValue = "2",
        pyVariable = "tolerance",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("45c6d5fd-f2cf-4330-a803-1c1fc13cbbc6"),
              min = 0.0,
              max = 9999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeter,
        ),
      ),
    ),
    // spiral
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
        name = "spiral",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01294_01"),
        initValue = true,
        pyVariable = "flagSearchSpiral",
      ),
    ),
    // spiral perpendicularToles
    skillTreeOf(
      InputInline(
        id = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
        name = "perpendicularToles",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01598_01"),
        initValue = "0.5",
        pyVariable = "perpendicularToles",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeter,
        ),
      ),
    ),
    // spiral radiusMax
    skillTreeOf(
      InputInline(
        id = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
        name = "radiusMax",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00417_01"),
        initValue = "10",
        pyVariable = "radiusMax",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("a8d90226-83ac-41b0-bd31-cfecce325ead"),
              min = 0.0,
              max = 99999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeter,
        ),
      ),
    ),
    // spiral velSpiral
    skillTreeOf(
      InputInline(
        id = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
        name = "velSpiral",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00931_01"),
        initValue = "7",
        pyVariable = "velTxSpiral",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("46465520-07b8-42a7-a510-900a39d88995"),
              min = 0.0,
              max = 99999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    // spiral accSpiral
    skillTreeOf(
      InputInline(
        id = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
        name = "accSpiral",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00019_01"),
        initValue = "14",
        pyVariable = "accTxSpiral",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("2b0abe5f-b29c-4043-a3dd-2a3309de827e"),
              min = 0.0,
              max = 99999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = MeterAccelerationPerSecond,
        ),
      ),
    ),
    // periodic
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
        name = "periodic",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01295_01"),
        initValue = true,
        pyVariable = "flagSearchPeriod",
      ),
    ),
    // periodic ampMax
    skillTreeOf(
      InputInline(
        id = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
        name = "ampMax",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00048_01"),
        initValue = "5",
        pyVariable = "ampMax",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("7669357e-5ba6-4c16-b55f-c665e19141e3"),
              min = 0.0,
              max = 99999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Custom(
          code = NameCode(nameCode = "W_TP_01043_01"),
        ),
      ),
    ),
    // periodic periodMax
    skillTreeOf(
      InputInline(
        id = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
        name = "periodMax",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00546_01"),
        initValue = "2",
        pyVariable = "periodMax",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("a56ef516-6476-47fa-ac36-a7f365f2fbe7"),
              min = 0.0,
              max = 99999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = Second,
        ),
      ),
    ),
    // periodic repeat
    skillTreeOf(
      InputInline(
        id = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
        name = "repeatMax",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_00656_02"),
        initValue = "10",
        pyVariable = "repeatMax",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("1e120734-3d7e-4c61-a8aa-040197efff1c"),
              min = 0.0,
              max = 99999.0,
            ),
          ),
        ),
        userInputTypeUnit = null,
      ),
    ),
    // gripperAction
    skillTreeOf(
      Area(
        id = UUID.fromString("164ee254-79a8-452c-9b7b-29f889a51db2"),
        name = "gripper Action Setting",
        code = null,
        visible = false,
        nameCode = NameCode(nameCode = "W_TP_00945_01"),
        sadf = null,
      ),
    ),
    // gripperTime
    skillTreeOf(
      InputInline(
        id = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
        name = "Gripper Time",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01163_01"),
        initValue = "0.5",
        pyVariable = "timeGripper",
        userInputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("4b4db1c7-92cb-4625-925a-bcd7666a2fb1"),
              min = 0.0,
              max = 9999.0,
            ),
          ),
        ),
        userInputTypeUnit = UserInputTypeUnit.Defined(
          unit = Second,
        ),
      ),
    ),
    // tcpCheck
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("3271afd5-3c0b-49c0-9bed-5499d90eabed"),
        name = "checkTCP",
        code = null,
        visible = true,
        nameCode = NameCode(nameCode = "W_TP_01117_01"),
        initValue = true,
        pyVariable = "checkTCP",
      ),
    ),
    // tcp if
    skillTreeOf(
      If(
        id = UUID.fromString("3051dc30-9d42-4c88-baea-1804c6c37cdf"),
        name = "checkTCP",
        code = null,
        visible = false,
        condition = "___checkTCP___==True",
        ifReferenceList = listOf(
          IfReference(
            pyVariable = "checkTCP",
            id = UUID.fromString("3271afd5-3c0b-49c0-9bed-5499d90eabed"),
            type = PyReferenceType.PyToggleButtonValue,
          ),
        ),
      ),

      // tcp select
      skillTreeOf(
        TcpSelect(
          id = UUID.fromString("8b04ec7d-eaae-4f71-9c3e-833c4faf50bb"),
          name = "setTCP",
          code = null,
          visible = false,
          tcpComboboxOption = Pair(
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
            UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
          ),
        ),
      ),
    ),
    // tool weight
    skillTreeOf(
      ToolWeight(
        id = UUID.fromString("3e7d7467-0244-4288-87e9-7dda6c0ad8d2"),
        name = "ToolWeight",
        code = null,
        visible = true,
        pyVariable = "ToolWeight",
        autoReferenceCoord = false,
      ),
    ),
  ),
  skillTreeOf(
    PyCallFun(
      id = UUID.fromString("af463688-76c6-414c-a4b4-f4218d01945e"),
      name = "InsertSkillRev",
      code = null,
      visible = true,
      detail = Pair(
        UUID.fromString("a6fabfd0-a284-4b17-8846-458bfa67abc7"),
        UUID.fromString("bb16a821-d3be-4ada-8cdb-5ccf2832473c"),
      ),
      pyCallFunArgList = listOf(
        PyCallFunArg(
          id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelPos,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelVel,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelAcc,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelRadius,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelRef,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelMod,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            type = PyReferenceType.PyMovelRa,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
            type = PyReferenceType.PyVisionVariable,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
            type = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("72b96c00-28a9-45c6-9012-4661e3fbbbaa"),
            type = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("e8f32314-c949-4fe4-83e4-3f36777f0cd5"),
            type = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
            type = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
            type = PyReferenceType.PyComplianceMode,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
            type = PyReferenceType.PyComplianceStx,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
            type = PyReferenceType.PyComplianceTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("3e7d7467-0244-4288-87e9-7dda6c0ad8d2"),
            type = PyReferenceType.PyToolWeightName,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
          args = PyCallFunArgValue.Custom(
            code = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("7455bdfd-4299-41e0-9059-c049a6919f58"),
            type = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("43ce529a-f1d6-4b9e-9b4f-eb19590a0e41"),
            type = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("8e26957e-04d0-418d-afec-dd056bc41edf"),
            type = PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("b46825fd-bbb3-4702-8b9f-bc0f63dc07f2"),
            type = PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("e3922b15-4f82-457a-926e-6991c4ff9f09"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d0aba2de-3947-4c22-9b28-a823e488117c"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("823defe9-9813-486e-b569-584a52b1abac"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
            type = PyReferenceType.PyToggleButtonValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f21031f5-c327-40c1-aba0-7ab8da8043d3"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
            type = PyReferenceType.PyToggleButtonValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("53a1b759-59d3-42da-ab25-b991c2e49c33"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("bebe2c03-748a-489f-af68-20380a479a65"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f2f7cf9f-e785-4d51-90ff-6d514af9176d"),
          args = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("de17c162-4de4-4d8e-ac6e-4fa49c044c4c"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("46f47ba7-9aef-4c42-a7ef-11a4f76e6b8c"),
          args = PyCallFunArgValue.Custom(
            code = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f1770089-514e-4fea-85f6-9a023c701dc6"),
          args = PyCallFunArgValue.Custom(
            code = "None",
          ),
        ),
      ),
      compliancePolicy = null,
    ),
  ),
)

/**
 * Builds the root, mapping code to nameCode; name and visible keep their names. The root passes
 * name "", code null and visible = false. In every helper below, code becomes nameCode, while a
 * parameter called nameCode, where present, carries the NameCode label instead.
 */
private fun Main(id: java.util.UUID, name: String, code: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = code, visible = visible)
/**
 * Builds a UI output port node. detail becomes workcellTypePrimaryKey, portId becomes outputPortId
 * and valueBefore becomes power. The tree has two GripperUI nodes on the same pair, both with
 * valueBefore = true: port bb50bd5a with visible = true and port b4774abe with visible = false.
 * outGripperClose and outGripperOpen use those same port ids.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, code: String?, visible: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, valueBefore: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = code, visible = visible, workcellTypePrimaryKey = detail, outputPortId = portId, power = valueBefore)
/**
 * Builds an input signal node, mapping flag to displayArea and detail to inputPortSignal. detail
 * is an InputPortSignal.InputPortSignalDetail that carries the workcell pair and port id itself.
 * inGripperCloseUI passes flag = true with port 3288ad0c, and inGripperOpenUI passes flag = false
 * with port 7d98eae9. Those are the ports of inGripperClose and inGripperOpen.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, code: String?, visible: Boolean, flag: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = code, visible = visible, displayArea = flag, inputPortSignal = detail)
/**
 * Builds an output port node for the call. detail becomes primaryKey, portId stays portId and
 * pyVariable becomes assign. outGripperClose (port bb50bd5a) and outGripperOpen (port b4774abe)
 * are read as PyWorkcellOutputPortAssign, by ids 43ce529a and 7455bdfd. The call takes them at
 * arguments 26 and 25, so the open port comes first.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, code: String?, visible: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, pyVariable: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = code, visible = visible, primaryKey = detail, portId = portId, assign = pyVariable)
/**
 * Builds an input port node with the same mapping as PyWorkcellOutputPort, into
 * dra.dsl.skill.PyWorkcellInputPort. inGripperClose uses port 3288ad0c and inGripperOpen uses
 * 7d98eae9. The call reads inGripperOpen at argument 27 and inGripperClose at 28, both as
 * PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, code: String?, visible: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, pyVariable: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = code, visible = visible, primaryKey = detail, portId = portId, assign = pyVariable)
/**
 * Builds the Position group, mapping name2CodeMap to groups. The tree passes emptyMap(), and the
 * posins Movel is passed in the same skillTreeOf call as this node.
 */
private fun Position(id: java.util.UUID, name: String, code: String?, visible: Boolean, name2CodeMap: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = code, visible = visible, groups = name2CodeMap)
/**
 * Builds the posins Movel. flagEditApp becomes simpleType; posInsert, velInsert, accInsert,
 * timeInsert, radInsert, refInsert, modInsert, raInsert and opModInsert go to pos, vel, acc, time,
 * radius, ref, mod, ra and operatingMode. The three Get strings go to positionSetPosj,
 * positionSetPosx and positionSetSolutionSpace, visionVariable becomes appModVal, and chuckAlign
 * is always null. posjGetInsert precedes opModInsert here, which matters only to positional calls;
 * the tree names every argument. The call reads eight slots of this node, id 656a0a4c.
 */
private fun Movel(id: java.util.UUID, name: String, code: String?, visible: Boolean, flagEditApp: Boolean, posInsert: String?, velInsert: String?, accInsert: String?, timeInsert: String?, radInsert: String?, refInsert: String?, modInsert: String?, raInsert: String?, posjGetInsert: String?, opModInsert: String?, posxGetInsert: String?, solGetInsert: String?, visionVariable: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = code, visible = visible, simpleType = flagEditApp, pos = posInsert, vel = velInsert, acc = accInsert, time = timeInsert, radius = radInsert, ref = refInsert, mod = modInsert, ra = raInsert, appModVal = visionVariable, operatingMode = opModInsert, positionSetPosj = posjGetInsert, positionSetPosx = posxGetInsert, positionSetSolutionSpace = solGetInsert, chuckAlign = null)
/**
 * Builds a numeric entry. code becomes nameCode, nameCode becomes labelCode, initValue becomes
 * defaultValue, pyVariable becomes valueAssignName, userInputType becomes type and
 * userInputTypeUnit becomes unit. The tree's inputs vary in the last two: perpendicularToles
 * passes an empty validator list, ampMax passes UserInputTypeUnit.Custom with a NameCode, and
 * repeatMax passes a null unit. The node named "contact Check Force" assigns "forceSensing" with
 * default "10" in Force.
 */
private fun InputInline(id: java.util.UUID, name: String, code: String?, visible: Boolean, nameCode: dra.common.view.NameCode, initValue: String?, pyVariable: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = code, visible = visible, labelCode = nameCode, defaultValue = initValue, valueAssignName = pyVariable, type = userInputType, unit = userInputTypeUnit)
/**
 * Builds a dra.common.view.NameCode, passing nameCode on as code. Every label in the tree is
 * written NameCode(nameCode = ...), using this parameter name.
 */
private fun NameCode(nameCode: String) = dra.common.view.NameCode(code = nameCode)
/**
 * Builds the vision job node, mapping pyVariable to assign; visionJob assigns "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, code: String?, visible: Boolean, pyVariable: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = code, visible = visible, assign = pyVariable)
/**
 * Builds the vision variable node. code becomes nameCode, visionVariableTypeList becomes types and
 * pyVariable becomes assign. It lists Position then Job, and the call reads it at argument 9 by id
 * 1a266ed6 as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, code: String?, visible: Boolean, visionVariableTypeList: List<dra.dsl.skill.VisionVariableType>, pyVariable: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = code, visible = visible, types = visionVariableTypeList, assign = pyVariable)
/**
 * Builds the AdvancedOptions group, mapping code "W_TP_01144_01" to nameCode. Every node from
 * "app/ret setting" to ToolWeight is passed in its skillTreeOf call.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, code: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = code, visible = visible)
/**
 * Builds a section header. code becomes nameCode, nameCode becomes labelCode and sadf becomes
 * defaultValue. All three headers pass sadf = null. "gripper Action Setting", labelled
 * W_TP_00945_01, is the only one built with visible = false.
 */
private fun Area(id: java.util.UUID, name: String, code: String?, visible: Boolean, nameCode: dra.common.view.NameCode, sadf: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = code, visible = visible, labelCode = nameCode, defaultValue = sadf)
/**
 * Builds a radio group. nameCode becomes labelCode, default becomes defaultValue,
 * radioGroupOptionList becomes options, editable becomes horizontal and pyVariable becomes
 * valueAssignName. default holds one of the group's own option ids. direction uses 23943b32, its
 * DR_AXIS_Z option, with editable = true, so it is built with horizontal = true. accAppRet uses
 * 54f821f6, its "250" option, with editable = false. The call reads them at arguments 10 and 15.
 */
private fun RadioGroup(id: java.util.UUID, name: String, code: String?, visible: Boolean, nameCode: dra.common.view.NameCode, default: java.util.UUID?, radioGroupOptionList: List<dra.dsl.skill.RadioGroupOption>, editable: Boolean, pyVariable: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = code, visible = visible, labelCode = nameCode, defaultValue = default, options = radioGroupOptionList, horizontal = editable, valueAssignName = pyVariable)
/**
 * Builds one option, mapping nameCode to labelCode and varriableVal to value. The DR_AXIS strings
 * and the "250", "500" and "1000" choices arrive in value this way.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, varriableVal: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = varriableVal)
/**
 * Builds a distance node. code becomes nameCode, pyVariable becomes valueAssignName, initValue
 * becomes distanceValue, refDirection becomes referenceToolAxisId and refMovel becomes
 * referencePoseId. distApp and distRet pass "100", the direction group d3f2fd7a and the Movel
 * 656a0a4c, so their referencePoseId is the posins move. The call reads them at arguments 11 and
 * 12.
 */
private fun RetractDistance(id: java.util.UUID, name: String, code: String?, visible: Boolean, pyVariable: String?, initValue: String?, refDirection: java.util.UUID?, refMovel: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = code, visible = visible, valueAssignName = pyVariable, distanceValue = initValue, referenceToolAxisId = refDirection, referencePoseId = refMovel)
/**
 * Builds the compliance node. The three pyVariable names go to mode, stx and time, and initCheck
 * goes to onOff. The six initValue strings go to pose1 through pose6 in the order Mod, Stx, Time,
 * Fastestlimit, Slowstval, Swhigh. The tree passes "compMod", "compStx", "compTime", true, then
 * "500", "500", "1500", "50", "50" and "50", so pose3 is "1500". The call reads this node three
 * times, at arguments 16 to 18, as PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, code: String?, visible: Boolean, pyVariableMode: String?, pyVariableStx: String?, pyVariableTime: String?, initCheck: Boolean, initValueMod: String?, initValueStx: String?, initValueTime: String?, initValueFastestlimit: String?, initValueSlowstval: String?, initValueSwhigh: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = code, visible = visible, mode = pyVariableMode, stx = pyVariableStx, time = pyVariableTime, onOff = initCheck, pose1 = initValueMod, pose2 = initValueStx, pose3 = initValueTime, pose4 = initValueFastestlimit, pose5 = initValueSlowstval, pose6 = initValueSwhigh)
/**
 * Builds a toggle. nameCode becomes labelCode, initValue becomes defaultValue and pyVariable
 * becomes valueAssignName. All three toggles start at true. spiral assigns "flagSearchSpiral" and
 * periodic assigns "flagSearchPeriod"; the call reads them at arguments 38 and 39. checkTCP is the
 * target of the If's reference.
 */
private fun ToggleButton(id: java.util.UUID, name: String, code: String?, visible: Boolean, nameCode: dra.common.view.NameCode, initValue: Boolean, pyVariable: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = code, visible = visible, labelCode = nameCode, defaultValue = initValue, valueAssignName = pyVariable)
/**
 * Builds a conditional node, mapping ifReferenceList to references and keeping condition. checkTCP
 * tests "___checkTCP___==True" with one reference to the toggle 3271afd5 and is built with visible
 * = false. The TcpSelect setTCP is passed in its skillTreeOf call.
 */
private fun If(id: java.util.UUID, name: String, code: String?, visible: Boolean, condition: String, ifReferenceList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = code, visible = visible, condition = condition, references = ifReferenceList)
/**
 * Builds one condition reference, mapping pyVariable to name. Its one use names checkTCP, points
 * at 3271afd5 and gives the type PyToggleButtonValue.
 */
private fun IfReference(pyVariable: String, id: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = pyVariable, id = id, type = type)
/**
 * Builds the TCP picker, mapping tcpComboboxOption to workcellTypePrimaryKey. setTCP passes this
 * skill's workcell pair e54f60fe/e4c4b8d2 and visible = false.
 */
private fun TcpSelect(id: java.util.UUID, name: String, code: String?, visible: Boolean, tcpComboboxOption: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = code, visible = visible, workcellTypePrimaryKey = tcpComboboxOption)
/**
 * Builds the tool weight node, mapping pyVariable to assign and the nullable autoReferenceCoord to
 * required. ToolWeight assigns "ToolWeight" and passes autoReferenceCoord = false. The call reads
 * it at argument 23 by id 3e7d7467 as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, code: String?, visible: Boolean, pyVariable: String?, autoReferenceCoord: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = code, visible = visible, assign = pyVariable, required = autoReferenceCoord)
/**
 * Builds the closing call. detail becomes funPrimaryKey, pyCallFunArgList becomes args and
 * compliancePolicy becomes assign. InsertSkillRev passes a6fabfd0/bb16a821, 43 arguments and
 * compliancePolicy = null, so assign is null. Only three arguments are literals: argument 24,
 * Custom "0", and the last two, Custom "None". Every other argument is a ReferenceNode into this
 * tree.
 */
private fun PyCallFun(id: java.util.UUID, name: String, code: String?, visible: Boolean, detail: Pair<java.util.UUID, java.util.UUID>?, pyCallFunArgList: List<dra.dsl.skill.PyCallFunArg>, compliancePolicy: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = code, visible = visible, funPrimaryKey = detail, args = pyCallFunArgList, assign = compliancePolicy)
/**
 * Builds one call argument, mapping id to argId and args to value. The last eight argIds, from
 * e3922b15 onward, point at depthInsert, timeout, the spiral and periodic toggles, velInsert and
 * bRadius, followed by the two None literals.
 */
private fun PyCallFunArg(id: java.util.UUID, args: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = args)
