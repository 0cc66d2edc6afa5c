package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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
import dra.dsl.skill.SkillMeta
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
import java.util.UUID

///
/// Skill tree: vacuum output ports, pick position, vision inputs, advanced
/// approach/retract options and the call of PickBoltSkill that references them.
///
val tree: SkillTree = skillTreeOf(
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
          constraints = listOf(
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
          constraints = listOf(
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
          constraints = listOf(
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
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelPos,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelVel,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelAcc,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelRadius,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelRef,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelMod,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("adfb73c9-717f-42f7-a888-00539c5a6f4e"),
            referenceNodeType = PyReferenceType.PyMovelRa,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("ad5a8cb5-6075-4ffd-933c-4f98e25728f8"),
            referenceNodeType = PyReferenceType.PyVisionVariable,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("6d12af11-fb2c-42aa-a860-2c2578219a91"),
            referenceNodeType = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("417ded2c-3103-4a94-8fc9-04e5fcd7f15b"),
            referenceNodeType = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("5f9bdcab-ed74-495b-8dad-389019a484dc"),
            referenceNodeType = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("efa8e297-7788-46e3-bcfa-0ce575f68498"),
            referenceNodeType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("f5a05381-ff12-4534-8354-10da9c611524"),
            referenceNodeType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("4c4eb9e7-15d8-4d22-90ee-828ad319d84c"),
            referenceNodeType = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
            referenceNodeType = PyReferenceType.PyComplianceMode,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
            referenceNodeType = PyReferenceType.PyComplianceStx,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("bc20061a-edeb-470c-b4d1-ba52a63eb0cd"),
            referenceNodeType = PyReferenceType.PyComplianceTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7ae229cd-677d-4cb0-a84e-b8bc3ca1cc1b"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("4de80bf0-19fb-4404-ac58-f1767921c8e8"),
            referenceNodeType = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("93da53fa-afa8-4396-a501-87652c57c30a"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("0c722f47-af75-4f28-90b1-6a8b99831ddc"),
            referenceNodeType = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a86081ed-d016-4a4b-a471-93cdaacf55c4"),
          value = PyCallFunArgValue.Custom(
            value = """('controller',None,None)""",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f883a346-67a1-422e-b016-71f65cccf89d"),
          value = PyCallFunArgValue.Custom(
            value = """('controller',None,None)""",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c6f0819f-1a5c-4c4a-ad8f-ccf8169bd69b"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceNodeRef = UUID.fromString("83fe130b-a8a0-41b7-b8c9-2cf8d10f317f"),
            referenceNodeType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("88e6fa09-5b09-4ce3-b9fc-e56b70978d49"),
          value = PyCallFunArgValue.Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f5b48457-2145-44ca-8e04-081fb88531d1"),
          value = PyCallFunArgValue.Custom(
            value = "None",
          ),
        ),
      ),
      comboIndex = null,
    ),
  ),
)
