/*
 * Declares a pick skill as a SkillMeta object whose tree holds output port nodes, one Movel pick
 * pose, vision inputs and an AdvancedOptions group. It ends in a PyCallFun named "PickBoltSkill".
 * The port nodes and the TcpSelect all carry the pair c673f49d/ddeadd1f, the second of the two
 * pairs the SkillMeta lists. The call's 25 arguments read, by UUID, the Movel's eight fields,
 * vision, the axis direction, the retract values, speeds, acceleration, the compliance fields and
 * both output ports, and the rest are literal Custom values. The private functions at the end
 * rename each argument into the dra.dsl.skill field it fills.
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
import dra.dsl.skill.PyWorkcellOutputPort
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
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * SkillMeta gets the object's UUID pair, the display string, NameCode W_TP_01324_02, "pick", the
 * tree, two listed pairs, State.Deprecated and four robot models. Only the second pair,
 * c673f49d/ddeadd1f, occurs in the tree: in the WorkcellOutputPortComponent, both
 * PyWorkcellOutputPort nodes and the TcpSelect. The first pair, 7c8f29c6/41b686e5, appears only
 * here.
 */
@SubId("d0b1d74d-b95b-47e3-b8b1-46a4dccacb9b")
object
/**
 * One of three skills here that list two UUID pairs instead of one. Its NameCode ends in _02,
 * where every other NameCode here ends in _01.
 */
_1_7_Skill_Pick_BoltMeta_0a8778ae_9ee2_414f_bd48_9cbfedb85b0e_5cc08355_5b5c_4c9b_afda_35f543b59cab
    : SkillMeta(
    UUID.fromString("0a8778ae-9ee2-414f-bd48-9cbfedb85b0e") to UUID.fromString("5cc08355-5b5c-4c9b-afda-35f543b59cab"),
    "1_7 Skill Pick Bolt",
    NameCode("W_TP_01324_02"),
    "pick",
    tree,
    listOf(Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"),UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

///
/// Skill tree: vacuum output ports, pick position, vision inputs, advanced
/// approach/retract options and the call of PickBoltSkill that references them.
///
private val tree: SkillTree = skillTreeOf(
  Main(
    id = UUID.fromString("405ae987-a041-4320-9637-f8785bb267cd"),
    comment = "",
    condition = null,
    showDetailDescription = false,
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("9e1556cc-0979-4529-bfe9-cb8848b6f085"),
      comment = "VacuumOnUI",
      condition = null,
      showDetailDescription = true,
      assignedPort = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
      assignedPortRef = UUID.fromString("3b7e7cb3-bcce-4269-80a9-fa69e6f6f8cb"),
      publish = true,
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("0c722f47-af75-4f28-90b1-6a8b99831ddc"),
      comment = "outVacuumOn",
      condition = null,
      showDetailDescription = true,
      assignedPort = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
      assignedPortRef = UUID.fromString("3b7e7cb3-bcce-4269-80a9-fa69e6f6f8cb"),
      variableName = "outVacuumOn",
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("4de80bf0-19fb-4404-ac58-f1767921c8e8"),
      comment = "outVacuumOff",
      condition = null,
      showDetailDescription = true,
      assignedPort = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
      assignedPortRef = UUID.fromString("ab5a3c72-7f0a-4ea8-99b6-d40442e03e43"),
      variableName = "outVacuumOff",
    ),
  ),
  skillTreeOf(
    Position(
      id = UUID.fromString("47ade7a6-947b-458c-b3c2-77c2c8fe5715"),
      comment = "",
      condition = null,
      showDetailDescription = true,
      checkCondition = emptyMap(),
    ),
    skillTreeOf(
      Movel(
        id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
        comment = "Pick Pose",
        condition = "W_TP_00550_01",
        showDetailDescription = true,
        isMoveReference = false,
        posTitle = "posPick",
        velTitle = "velPick",
        accTitle = "accPick",
        timeTitle = "timePick",
        radTitle = "radPick",
        refTitle = "refPick",
        modeTitle = "modPick",
        raTitle = "raPick",
        opModeTitle = "opModPick",
        getPosJTitle = "posjGetPick",
        getPosXTitle = "posxGetPick",
        getSolTitle = "solGetPick",
        conditionText = null,
      ),
    ),
  ),
  skillTreeOf(
    VisionJob(
      id = UUID.fromString("b742da7b-7cdc-41a5-aef9-abe1a89420c2"),
      comment = "visionJob",
      condition = null,
      showDetailDescription = true,
      moduleName = "visionJob",
    ),
  ),
  skillTreeOf(
    VisionVariable(
      id = UUID.fromString("ad5a8cb5-6075-4ffd-933c-4f98e25728f8"),
      comment = "visionVariable",
      condition = "W_TP_01026_01",
      showDetailDescription = true,
      variableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
      displayName = "visionVariable",
    ),
  ),
  skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("f133db05-bafc-43d6-9af1-f1fb394f71ac"),
      comment = "",
      condition = "W_TP_00036_01",
      showDetailDescription = true,
    ),
    skillTreeOf(
      Area(
        id = UUID.fromString("0f732f54-db5e-48dc-8464-a7eaabd4bac5"),
        comment = "app/ret setting",
        condition = null,
        showDetailDescription = true,
        title = NameCode("W_TP_01171_01"),
        refId = null,
      ),
    ),
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("6d12af11-fb2c-42aa-a860-2c2578219a91"),
        comment = "axisDirection",
        condition = null,
        showDetailDescription = true,
        title = NameCode("W_TP_01033_01"),
        refId = UUID.fromString("90e6044e-65bc-4552-b7ea-a508b917f1f2"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("a80c5cbd-afb2-4056-975d-c40266738733"),
            title = NameCode("W_TP_00970_01"),
            value = "DR_AXIS_X",
          ),
          RadioGroupOption(
            id = UUID.fromString("08ee8fa0-c907-424d-bd47-9ae38cb5f986"),
            title = NameCode("W_TP_00972_01"),
            value = "DR_AXIS_Y",
          ),
          RadioGroupOption(
            id = UUID.fromString("90e6044e-65bc-4552-b7ea-a508b917f1f2"),
            title = NameCode("W_TP_00976_01"),
            value = "DR_AXIS_Z",
          ),
        ),
        enabled = true,
        valueTitle = "axisDirection",
      ),
    ),
    skillTreeOf(
      RetractDistance(
        id = UUID.fromString("417ded2c-3103-4a94-8fc9-04e5fcd7f15b"),
        comment = "posApp",
        condition = "W_TP_00060_01",
        showDetailDescription = true,
        posRefTitle = "posApp",
        refTitle = "100",
        ravRefTitle = UUID.fromString("6d12af11-fb2c-42aa-a860-2c2578219a91"),
        ravRefRefTitle = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
      ),
    ),
    skillTreeOf(
      RetractDistance(
        id = UUID.fromString("5f9bdcab-ed74-495b-8dad-389019a484dc"),
        comment = "posRet",
        condition = "W_TP_00662_01",
        showDetailDescription = true,
        posRefTitle = "posRet",
        refTitle = "100",
        ravRefTitle = UUID.fromString("6d12af11-fb2c-42aa-a860-2c2578219a91"),
        ravRefRefTitle = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("efa8e297-7788-46e3-bcfa-0ce575f68498"),
        comment = "velApp",
        condition = null,
        showDetailDescription = true,
        velTitle = NameCode("W_TP_01172_01"),
        velRefTitle = "100",
        valueTitle = "velApp",
        inputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("721564e0-002b-4d93-9a57-92ff2f55a940"),
              min = 0.1,
              max = 2_000.0,
            ),
          ),
        ),
        unitType = UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("f5a05381-ff12-4534-8354-10da9c611524"),
        comment = "velRet",
        condition = null,
        showDetailDescription = true,
        velTitle = NameCode("W_TP_01173_01"),
        velRefTitle = "100",
        valueTitle = "velRet",
        inputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("22e5cf4a-3c20-4759-ac87-74111efaab78"),
              min = 0.1,
              max = 2_000.0,
            ),
          ),
        ),
        unitType = UserInputTypeUnit.Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
    ),
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("4c4eb9e7-15d8-4d22-90ee-828ad319d84c"),
        comment = "accAppRet",
        condition = null,
        showDetailDescription = true,
        title = NameCode("W_TP_01174_01"),
        refId = UUID.fromString("fb15a89c-5dbf-413b-9e60-9a7d6073937f"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("fb15a89c-5dbf-413b-9e60-9a7d6073937f"),
            title = NameCode("W_TP_01175_01"),
            value = "250",
          ),
          RadioGroupOption(
            id = UUID.fromString("a4e51d25-42e4-416d-96c8-9d764409b98c"),
            title = NameCode("W_TP_01176_01"),
            value = "500",
          ),
          RadioGroupOption(
            id = UUID.fromString("42b0d0d5-a225-446e-ad11-a86dab56df2f"),
            title = NameCode("W_TP_01177_01"),
            value = "1000",
          ),
        ),
        enabled = false,
        valueTitle = "accAppRet",
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("83fe130b-a8a0-41b7-b8c9-2cf8d10f317f"),
        comment = "bRadius",
        condition = null,
        showDetailDescription = true,
        velTitle = NameCode("W_TP_00630_03"),
        velRefTitle = "0",
        valueTitle = "bRadius",
        inputType = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("cd352751-dd2c-4f93-b556-fd28f21d84e6"),
              min = 0.0,
              max = 10_000.0,
            ),
          ),
        ),
        unitType = UserInputTypeUnit.Defined(
          unit = MilliMeter,
        ),
      ),
    ),
    skillTreeOf(
      ConditionVisible(
        id = UUID.fromString("e292eb00-eafe-4ae1-bd89-5c6e48d15097"),
        comment = "FTS Check",
        condition = null,
        showDetailDescription = true,
        checkCondition = SkillMeta.RobotModel.A_NON_FTS_MODEL,
        checkVariable = true,
        checkInverse = false,
      ),
      skillTreeOf(
        Compliance(
          id = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
          comment = "compliance",
          condition = null,
          showDetailDescription = true,
          compModeTitle = "compMod",
          comStxTitle = "compStx",
          comTimeTitle = "compTime",
          isPyDefaultComplianceCtrl = false,
          mStiffnessX = "3000",
          mStiffnessY = "3000",
          mStiffnessZ = "3000",
          mDampingX = "200",
          mDampingY = "200",
          mDampingZ = "200",
        ),
      ),
    ),
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("606ddb5e-8cbb-4e6e-9c3f-5ee6d63d3f8b"),
        comment = "checkTCP",
        condition = null,
        showDetailDescription = true,
        title = NameCode("W_TP_01117_01"),
        checked = true,
        valueRefTitle = "checkTCP",
      ),
    ),
    skillTreeOf(
      If(
        id = UUID.fromString("43295575-cb6b-430b-8703-a342ea180739"),
        comment = "checkTCP",
        condition = null,
        showDetailDescription = false,
        checkTitle = "___checkTCP___==True",
        varReferenceTitles = listOf(
          IfReference(
            varTitle = "checkTCP",
            varRefId = UUID.fromString("606ddb5e-8cbb-4e6e-9c3f-5ee6d63d3f8b"),
            varType = PyReferenceType.PyToggleButtonValue,
          ),
        ),
      ),
      skillTreeOf(
        TcpSelect(
          id = UUID.fromString("6ec9de1d-4c5f-4087-a4de-5d6340f69773"),
          comment = "setTCP",
          condition = null,
          showDetailDescription = false,
          assignedTcpRef = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
        ),
      ),
    ),
  ),
  skillTreeOf(
    PyCallFun(
      id = UUID.fromString("f8fb1b8c-a92f-4e83-b1c5-8e1591fc6e75"),
      comment = "PickBoltSkill",
      condition = null,
      showDetailDescription = true,
      assignedSkill = Pair(UUID.fromString("6f0a306d-d18c-460b-8d46-2dfcbc717596"), UUID.fromString("c8623134-3a8d-4e41-9dca-edba950f1d59")),
      args = listOf(
        PyCallFunArg(
          id = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelPos,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelVel,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelAcc,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelRadius,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelRef,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelMod,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            type = PyReferenceType.PyMovelRa,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("ad5a8cb5-6075-4ffd-933c-4f98e25728f8"),
            type = PyReferenceType.PyVisionVariable,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("6d12af11-fb2c-42aa-a860-2c2578219a91"),
            type = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("417ded2c-3103-4a94-8fc9-04e5fcd7f15b"),
            type = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("5f9bdcab-ed74-495b-8dad-389019a484dc"),
            type = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("efa8e297-7788-46e3-bcfa-0ce575f68498"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("f5a05381-ff12-4534-8354-10da9c611524"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("4c4eb9e7-15d8-4d22-90ee-828ad319d84c"),
            type = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
            type = PyReferenceType.PyComplianceMode,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
            type = PyReferenceType.PyComplianceStx,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
            type = PyReferenceType.PyComplianceTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7ae229cd-677d-4cb0-a84e-b8bc3ca1cc1b"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("4de80bf0-19fb-4404-ac58-f1767921c8e8"),
            type = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("93da53fa-afa8-4396-a501-87652c57c30a"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("0c722f47-af75-4f28-90b1-6a8b99831ddc"),
            type = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a86081ed-d016-4a4b-a471-93cdaacf55c4"),
          value = PyCallFunArgValue.Custom(
            code = """('controller',None,None)""",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f883a346-67a1-422e-b016-71f65cccf89d"),
          value = PyCallFunArgValue.Custom(
            code = """('controller',None,None)""",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c6f0819f-1a5c-4c4a-ad8f-ccf8169bd69b"),
          value = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("83fe130b-a8a0-41b7-b8c9-2cf8d10f317f"),
            type = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("88e6fa09-5b09-4ce3-b9fc-e56b70978d49"),
          value = PyCallFunArgValue.Custom(
            code = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f5b48457-2145-44ca-8e04-081fb88531d1"),
          value = PyCallFunArgValue.Custom(
            code = "None",
          ),
        ),
      ),
      comboIndex = null,
    ),
  ),
)

/**
 * Builds Main with comment as name, condition as nameCode and showDetailDescription as visible.
 * The labels here differ from the fields they fill throughout this file, so read each argument by
 * its target. The root 405ae987 passes an empty comment, no condition and false.
 */
private fun Main(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean) = dra.dsl.skill.Main(id = id, name = comment, nameCode = condition, visible = showDetailDescription)
/**
 * Builds WorkcellOutputPortComponent with assignedPort as workcellTypePrimaryKey, assignedPortRef
 * as outputPortId and publish as power. The tree's node 9e1556cc passes the pair
 * c673f49d/ddeadd1f, port 3b7e7cb3 and publish = true, so power = true. It is not an argument of
 * the call. Port 3b7e7cb3 is also the portId of outVacuumOn.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>, assignedPortRef: java.util.UUID, publish: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = comment, nameCode = condition, visible = showDetailDescription, workcellTypePrimaryKey = assignedPort, outputPortId = assignedPortRef, power = publish)
/**
 * Builds PyWorkcellOutputPort with assignedPort as primaryKey, assignedPortRef as portId and
 * variableName as assign. outVacuumOn (0c722f47) uses port 3b7e7cb3 and outVacuumOff (4de80bf0)
 * uses port ab5a3c72, both on pair c673f49d/ddeadd1f. The call reads them in reverse tree order
 * through PyWorkcellOutputPortAssign: outVacuumOff as argument 19 and outVacuumOn as argument 20.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>, assignedPortRef: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = comment, nameCode = condition, visible = showDetailDescription, primaryKey = assignedPort, portId = assignedPortRef, assign = variableName)
/**
 * Builds Position with checkCondition as groups. The tree passes emptyMap(), so the node has no
 * groups. Its only child is the Movel adfb73c9, named "Pick Pose", which both RetractDistance
 * nodes and the first eight call arguments reference.
 */
private fun Position(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, checkCondition: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = comment, nameCode = condition, visible = showDetailDescription, groups = checkCondition)
/**
 * Builds Movel with isMoveReference as simpleType and posTitle through raTitle as pos, vel, acc,
 * time, radius, ref, mod and ra. conditionText goes to appModVal, opModeTitle to operatingMode,
 * and the three getPos/getSol titles to positionSetPosj, positionSetPosx and
 * positionSetSolutionSpace; chuckAlign is fixed to null. getPosJTitle is declared before
 * opModeTitle, which only positional callers would notice. The tree's pick pose gives simpleType =
 * false, pos = "posPick" and appModVal = null.
 */
private fun Movel(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, isMoveReference: Boolean, posTitle: String?, velTitle: String?, accTitle: String?, timeTitle: String?, radTitle: String?, refTitle: String?, modeTitle: String?, raTitle: String?, getPosJTitle: String?, opModeTitle: String?, getPosXTitle: String?, getSolTitle: String?, conditionText: String?) = dra.dsl.skill.Movel(id = id, name = comment, nameCode = condition, visible = showDetailDescription, simpleType = isMoveReference, pos = posTitle, vel = velTitle, acc = accTitle, time = timeTitle, radius = radTitle, ref = refTitle, mod = modeTitle, ra = raTitle, appModVal = conditionText, operatingMode = opModeTitle, positionSetPosj = getPosJTitle, positionSetPosx = getPosXTitle, positionSetSolutionSpace = getSolTitle, chuckAlign = null)
/**
 * Builds VisionJob with moduleName as assign. The node b742da7b is assigned "visionJob" and is not
 * an argument of the call. The call reads vision data only through the VisionVariable ad5a8cb5.
 */
private fun VisionJob(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, moduleName: String?) = dra.dsl.skill.VisionJob(id = id, name = comment, nameCode = condition, visible = showDetailDescription, assign = moduleName)
/**
 * Builds VisionVariable with variableTypes as types and displayName as assign. The tree passes
 * Position and Job and the name "visionVariable". The call's ninth argument reads node ad5a8cb5
 * through PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, displayName: String?) = dra.dsl.skill.VisionVariable(id = id, name = comment, nameCode = condition, visible = showDetailDescription, types = variableTypes, assign = displayName)
/**
 * Builds AdvancedOptions from id, comment as name, condition as nameCode and showDetailDescription
 * as visible. The node f133db05 passes nameCode "W_TP_00036_01" and groups every setting from the
 * Area down to the checkTCP If node.
 */
private fun AdvancedOptions(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = comment, nameCode = condition, visible = showDetailDescription)
/**
 * Builds Area with title as labelCode and refId (a nullable UUID) as defaultValue. The single
 * Area, "app/ret setting", passes refId = null, and the call does not reference it.
 */
private fun Area(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, title: dra.common.view.NameCode, refId: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = comment, nameCode = condition, visible = showDetailDescription, labelCode = title, defaultValue = refId)
/**
 * Builds RadioGroup with title as labelCode, refId as defaultValue, enabled as horizontal and
 * valueTitle as valueAssignName. So enabled = true for axisDirection means horizontal = true, and
 * enabled = false for accAppRet means horizontal = false. refId is one of the group's own option
 * UUIDs: 90e6044e picks "DR_AXIS_Z" and fb15a89c picks "250".
 */
private fun RadioGroup(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, title: dra.common.view.NameCode, refId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, enabled: Boolean, valueTitle: String?) = dra.dsl.skill.RadioGroup(id = id, name = comment, nameCode = condition, visible = showDetailDescription, labelCode = title, defaultValue = refId, options = options, horizontal = enabled, valueAssignName = valueTitle)
/**
 * Builds a RadioGroupOption with title as labelCode and value passed through. This tree's option
 * UUIDs are its own. If an option that is its group's default changes UUID, the group's refId must
 * change with it.
 */
private fun RadioGroupOption(id: java.util.UUID, title: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = title, value = value)
/**
 * Builds RetractDistance with posRefTitle as valueAssignName, refTitle as distanceValue,
 * ravRefTitle as referenceToolAxisId and ravRefRefTitle as referencePoseId. posApp (417ded2c) and
 * posRet (5f9bdcab) both pass "100", the axisDirection group 6d12af11 and the pick Movel adfb73c9.
 * The call reads them as arguments 11 and 12.
 */
private fun RetractDistance(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, posRefTitle: String?, refTitle: String?, ravRefTitle: java.util.UUID?, ravRefRefTitle: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = comment, nameCode = condition, visible = showDetailDescription, valueAssignName = posRefTitle, distanceValue = refTitle, referenceToolAxisId = ravRefTitle, referencePoseId = ravRefRefTitle)
/**
 * Builds InputInline with velTitle as labelCode, velRefTitle as defaultValue, valueTitle as
 * valueAssignName, inputType as type and unitType as unit. The bRadius node uses the same wrapper,
 * so its "0" default also arrives through velRefTitle. velApp and velRet default to "100" within
 * 0.1 to 2000.0. The call reads them, with bRadius, as arguments 13, 14 and 23.
 */
private fun InputInline(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, velTitle: dra.common.view.NameCode, velRefTitle: String?, valueTitle: String?, inputType: dra.dsl.skill.UserInputType?, unitType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = comment, nameCode = condition, visible = showDetailDescription, labelCode = velTitle, defaultValue = velRefTitle, valueAssignName = valueTitle, type = inputType, unit = unitType)
/**
 * Builds ConditionVisible with checkCondition as robotModel, checkVariable as isDisabled and
 * checkInverse as isRemoved. The tree passes A_NON_FTS_MODEL, true and false, giving isDisabled =
 * true and isRemoved = false, the same values the other skill's "FTS Check" node gets. Its only
 * child is the Compliance node bc20061a, which the call reads as arguments 16 to 18.
 */
private fun ConditionVisible(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, checkCondition: dra.dsl.skill.SkillMeta.RobotModel, checkVariable: Boolean, checkInverse: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = comment, nameCode = condition, visible = showDetailDescription, robotModel = checkCondition, isDisabled = checkVariable, isRemoved = checkInverse)
/**
 * Builds Compliance with compModeTitle, comStxTitle and comTimeTitle as mode, stx and time, and
 * isPyDefaultComplianceCtrl as onOff. mStiffnessX/Y/Z and mDampingX/Y/Z become pose1 to pose6. The
 * tree passes "3000" three times, then "200" three times, with onOff = false.
 */
private fun Compliance(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, compModeTitle: String?, comStxTitle: String?, comTimeTitle: String?, isPyDefaultComplianceCtrl: Boolean, mStiffnessX: String?, mStiffnessY: String?, mStiffnessZ: String?, mDampingX: String?, mDampingY: String?, mDampingZ: String?) = dra.dsl.skill.Compliance(id = id, name = comment, nameCode = condition, visible = showDetailDescription, mode = compModeTitle, stx = comStxTitle, time = comTimeTitle, onOff = isPyDefaultComplianceCtrl, pose1 = mStiffnessX, pose2 = mStiffnessY, pose3 = mStiffnessZ, pose4 = mDampingX, pose5 = mDampingY, pose6 = mDampingZ)
/**
 * Builds ToggleButton with title as labelCode, checked as defaultValue and valueRefTitle as
 * valueAssignName. The only toggle, checkTCP (606ddb5e), starts true and is read by the If node's
 * IfReference, not by the call.
 */
private fun ToggleButton(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, title: dra.common.view.NameCode, checked: Boolean, valueRefTitle: String?) = dra.dsl.skill.ToggleButton(id = id, name = comment, nameCode = condition, visible = showDetailDescription, labelCode = title, defaultValue = checked, valueAssignName = valueRefTitle)
/**
 * Builds If with checkTitle as condition and varReferenceTitles as references. The condition
 * "___checkTCP___==True" wraps the IfReference name checkTCP. The If passes showDetailDescription
 * = false, so visible = false, and its only child is the TcpSelect 6ec9de1d.
 */
private fun If(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, checkTitle: String, varReferenceTitles: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = comment, nameCode = condition, visible = showDetailDescription, condition = checkTitle, references = varReferenceTitles)
/**
 * Builds IfReference with varTitle as name, varRefId as id and varType as type. varRefId must be
 * the UUID of the toggle the condition reads, here 606ddb5e, so a change to the toggle's id must
 * be made here as well.
 */
private fun IfReference(varTitle: String, varRefId: java.util.UUID, varType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = varTitle, id = varRefId, type = varType)
/**
 * Builds TcpSelect with assignedTcpRef as workcellTypePrimaryKey. The tree's node passes the pair
 * c673f49d/ddeadd1f, the one the port nodes use, and showDetailDescription = false.
 */
private fun TcpSelect(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, assignedTcpRef: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = comment, nameCode = condition, visible = showDetailDescription, workcellTypePrimaryKey = assignedTcpRef)
/**
 * Builds PyCallFun with comment as name, assignedSkill as funPrimaryKey, args unchanged and
 * comboIndex as assign. The tree passes "PickBoltSkill", the pair 6f0a306d/c8623134, 25 arguments
 * and comboIndex = null, so assign = null.
 */
private fun PyCallFun(id: java.util.UUID, comment: String, condition: String?, showDetailDescription: Boolean, assignedSkill: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, comboIndex: String?) = dra.dsl.skill.PyCallFun(id = id, name = comment, nameCode = condition, visible = showDetailDescription, funPrimaryKey = assignedSkill, args = args, assign = comboIndex)
/**
 * Builds one PyCallFunArg with id as argId and value unchanged. Of the 25 arguments, 21 are
 * ReferenceNode values. Arguments 21 and 22 are the raw tuple text ('controller',None,None) in a
 * triple-quoted string, and arguments 24 and 25 are "None".
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
