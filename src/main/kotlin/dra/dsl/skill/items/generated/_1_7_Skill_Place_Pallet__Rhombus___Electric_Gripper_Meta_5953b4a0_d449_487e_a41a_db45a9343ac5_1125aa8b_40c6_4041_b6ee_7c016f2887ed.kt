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
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * Rhombus variants have their own NameCode W_TP_02411_01 and first pair, distinct from plain Place
 * Pallet. They keep the same "palletPlace" string and the same second pair per gripper type.
 */
@SubId("04cf1a20-e0a7-4b86-a009-a3ff1a3852db")
object `_1_7_Skill_Place_Pallet__Rhombus___Electric_Gripper_Meta_5953b4a0_d449_487e_a41a_db45a9343ac5_1125aa8b_40c6_4041_b6ee_7c016f2887ed` : SkillMeta(
    UUID.fromString("5953b4a0-d449-487e-a41a-db45a9343ac5") to UUID.fromString("1125aa8b-40c6-4041-b6ee-7c016f2887ed"),
    "1_7 Skill Place Pallet (Rhombus) (Electric Gripper)",
    NameCode("W_TP_02411_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

private val tree = skillTreeOf(
  Main(
    id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
    nodeIdFun = "",
    nodeIdVal = null,
    immutable = false,
  ),
  arrayOf(
    skillTreeOf(
      WorkcellPallet(
        id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
        nodeIdFun = "palletUI",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
          UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        ),
      ),
      arrayOf(),
    ),
    skillTreeOf(
      WorkcellOutputPortComponent(
        id = UUID.fromString("aa0011ca-90ad-4263-8366-d3e4a2003356"),
        nodeIdFun = "gripperCloseUI",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
          UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        ),
        uiWorkcellOutputPort = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        codeGen = true,
      ),
      arrayOf(),
    ),
    skillTreeOf(
      WorkcellOutputPortComponent(
        id = UUID.fromString("6e74ec11-2f73-48a0-ba5a-a462facedfc4"),
        nodeIdFun = "gripperOpenUI",
        nodeIdVal = null,
        immutable = false,
        displayedName = Pair(
          UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
          UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        ),
        uiWorkcellOutputPort = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        codeGen = true,
      ),
      arrayOf(),
    ),
    skillTreeOf(
      InputPortSignal(
        id = UUID.fromString("376ed4db-b2bf-42eb-b33d-eb03b5e1fdbc"),
        nodeIdFun = "inGripperCloseUI",
        nodeIdVal = null,
        immutable = true,
        gripperClose = true,
        detail = InputPortSignalDetail(
          displayedName = Pair(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
          ),
          port = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
        ),
      ),
      arrayOf(),
    ),
    skillTreeOf(
      InputPortSignal(
        id = UUID.fromString("3a37e269-dfc9-4c04-9f4b-e673960e9af9"),
        nodeIdFun = "inGripperOpenUI",
        nodeIdVal = null,
        immutable = true,
        gripperClose = false,
        detail = InputPortSignalDetail(
          displayedName = Pair(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
          ),
          port = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
        ),
      ),
      arrayOf(),
    ),
    skillTreeOf(
      PyWorkcellOutputPort(
        id = UUID.fromString("45c2af90-fad7-45ac-995e-6126ae91b608"),
        nodeIdFun = "outGripperClose",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
          UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        ),
        port = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        uiRef = "outGripperClose",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      PyWorkcellOutputPort(
        id = UUID.fromString("931da18e-9678-4c7f-b457-5a58a8c162ee"),
        nodeIdFun = "outGripperOpen",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
          UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        ),
        port = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        uiRef = "outGripperOpen",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      PyWorkcellInputPort(
        id = UUID.fromString("3fbe908c-be04-4c15-96bd-a2f68c67de16"),
        nodeIdFun = "checkGripperClose",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
          UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        ),
        port = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
        uiRef = "checkGripperClose",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      PyWorkcellInputPort(
        id = UUID.fromString("c64044c1-7c22-4055-82be-74b62702b6ac"),
        nodeIdFun = "checkGripperOpen",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
          UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        ),
        port = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
        uiRef = "checkGripperOpen",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
        nodeIdFun = "velPick",
        nodeIdVal = null,
        immutable = true,
        displayedName = NameCode("W_TP_00980_01"),
        default = "100",
        variableName = "velPlace",
        validator = UserInputDouble(
          listOf(
            DoubleRange(
              id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
              upper = 2000.0,
              lower = 1.0,
            ),
          ),
        ),
        unit = Defined(
          unit = MilliMeterPerSecond,
        ),
      ),
      arrayOf(),
    ),
    skillTreeOf(
      RepeatValue(
        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
        nodeIdFun = "repeatValue",
        nodeIdVal = null,
        immutable = true,
        variableName = "repeatValue",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      VisionJob(
        id = UUID.fromString("9d78f570-25be-458f-a243-7132d7472ea7"),
        nodeIdFun = "visionJob",
        nodeIdVal = null,
        immutable = false,
        variableName = "visionJob",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      VisionVariable(
        id = UUID.fromString("ec291a6d-bf0c-479f-8422-1c11a76aad28"),
        nodeIdFun = "visionVariable",
        nodeIdVal = "W_TP_01026_01",
        immutable = false,
        allowedTypes = listOf(
          VisionVariableType.Position,
          VisionVariableType.Job,
        ),
        variableName = "visionVariable",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
        nodeIdFun = "",
        nodeIdVal = "W_TP_01144_01",
        immutable = true,
      ),
      arrayOf(
        skillTreeOf(
          Area(
            id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
            nodeIdFun = "app ret setting",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_01171_01"),
            tag = null,
          ),
          arrayOf(),
        ),
        skillTreeOf(
          RadioGroup(
            id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            nodeIdFun = "direction",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_00261_01"),
            default = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
            options = listOf(
              RadioGroupOption(
                id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                displayedName = NameCode("W_TP_00970_01"),
                value = "DR_AXIS_X",
              ),
              RadioGroupOption(
                id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                displayedName = NameCode("W_TP_00972_01"),
                value = "DR_AXIS_Y",
              ),
              RadioGroupOption(
                id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                displayedName = NameCode("W_TP_00976_01"),
                value = "DR_AXIS_Z",
              ),
            ),
            codeGen = true,
            variableName = "direction",
          ),
          arrayOf(),
        ),
        skillTreeOf(
          RetractDistance(
            id = UUID.fromString("014638df-49c0-4ca3-b951-4842e4a2f089"),
            nodeIdFun = "distApp",
            nodeIdVal = "W_TP_00060_01",
            immutable = true,
            header = "distApp",
            default = "100",
            direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            pallet = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
          ),
          arrayOf(),
        ),
        skillTreeOf(
          RetractDistance(
            id = UUID.fromString("ba1348fd-b501-4092-a90f-048e7c152b56"),
            nodeIdFun = "distRet",
            nodeIdVal = "W_TP_00662_01",
            immutable = true,
            header = "distRet",
            default = "100",
            direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            pallet = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
          ),
          arrayOf(),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
            nodeIdFun = "velApp",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_01172_01"),
            default = "100",
            variableName = "velApp",
            validator = UserInputDouble(
              listOf(
                DoubleRange(
                  id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                  upper = 2000.0,
                  lower = 0.1,
                ),
              ),
            ),
            unit = Defined(
              unit = MilliMeterPerSecond,
            ),
          ),
          arrayOf(),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
            nodeIdFun = "velRet",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_01173_01"),
            default = "100",
            variableName = "velRet",
            validator = UserInputDouble(
              listOf(
                DoubleRange(
                  id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                  upper = 2000.0,
                  lower = 0.1,
                ),
              ),
            ),
            unit = Defined(
              unit = MilliMeterPerSecond,
            ),
          ),
          arrayOf(),
        ),
        skillTreeOf(
          RadioGroup(
            id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
            nodeIdFun = "accAppRet",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_01174_01"),
            default = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
            options = listOf(
              RadioGroupOption(
                id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                displayedName = NameCode("W_TP_01175_01"),
                value = "250",
              ),
              RadioGroupOption(
                id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                displayedName = NameCode("W_TP_01176_01"),
                value = "500",
              ),
              RadioGroupOption(
                id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                displayedName = NameCode("W_TP_01177_01"),
                value = "1000",
              ),
            ),
            codeGen = false,
            variableName = "accAppRet",
          ),
          arrayOf(),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("57438177-28e2-49fb-8f1a-233f31f330fa"),
            nodeIdFun = "bRadius",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_00630_03"),
            default = "0",
            variableName = "bRadius",
            validator = UserInputDouble(
              listOf(
                DoubleRange(
                  id = UUID.fromString("0c84eb40-469a-4a5c-b701-6e4c1c0f9c53"),
                  upper = 10000.0,
                  lower = 0.0,
                ),
              ),
            ),
            unit = Defined(
              unit = MilliMeter,
            ),
          ),
          arrayOf(),
        ),
        skillTreeOf(
          ConditionVisible(
            id = UUID.fromString("6c08f9e9-35d5-48ab-8e77-014e1f9bba4b"),
            nodeIdFun = "check FTS",
            nodeIdVal = null,
            immutable = true,
            modelToCheck = RobotModel.A_NON_FTS_MODEL,
            canNotSee = true,
            thenChildrenHidden = false,
          ),
          arrayOf(
            skillTreeOf(
              Compliance(
                id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                nodeIdFun = "compliance",
                nodeIdVal = null,
                immutable = true,
                variableNameMode = "compMod",
                variableNameStx = "compStx",
                variableNameTime = "compTime",
                default = false,
                defaultCompMod = "3000",
                defaultCompStx = "3000",
                defaultCompTime = "3000",
                minCompMod = "200",
                minCompStx = "200",
                minCompTime = "200",
              ),
              arrayOf(),
            ),
            skillTreeOf(
              ToggleButton(
                id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                nodeIdFun = "contactCheck",
                nodeIdVal = null,
                immutable = true,
                displayedName = NameCode("W_TP_01178_01"),
                default = false,
                variableName = "contactCheck",
              ),
              arrayOf(),
            ),
            skillTreeOf(
              InputInline(
                id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                nodeIdFun = "contact Check Force",
                nodeIdVal = null,
                immutable = true,
                displayedName = NameCode("W_TP_00144_01"),
                default = "10",
                variableName = "forceContact",
                validator = UserInputDouble(
                  listOf(
                    DoubleRange(
                      id = UUID.fromString("c8a9fb75-d9a7-4e1a-9625-4415b78f2f8e"),
                      upper = 99999.0,
                      lower = 0.0,
                    ),
                  ),
                ),
                unit = Defined(
                  unit = Force,
                ),
              ),
              arrayOf(),
            ),
            skillTreeOf(
              InputInline(
                id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                nodeIdFun = "contact check margin",
                nodeIdVal = null,
                immutable = true,
                displayedName = NameCode("W_TP_01179_01"),
                default = "2",
                variableName = "tolContact",
                validator = UserInputDouble(
                  listOf(
                    DoubleRange(
                      id = UUID.fromString("d73ffe41-e051-40f5-9b25-d8d15ebe0167"),
                      upper = 9999.0,
                      lower = 0.0,
                    ),
                  ),
                ),
                unit = Defined(
                  unit = MilliMeter,
                ),
              ),
              arrayOf(),
            ),
            skillTreeOf(
              InputInline(
                id = UUID.fromString("a74ec26d-6e30-4a89-b51a-c25da65cc2dc"),
                nodeIdFun = "contact check Apply Force",
                nodeIdVal = null,
                immutable = true,
                displayedName = NameCode("W_TP_00285_01"),
                default = "15",
                variableName = "applyForce",
                validator = UserInputDouble(
                  listOf(
                    DoubleRange(
                      id = UUID.fromString("dcdabee0-dd05-4b57-80b9-7c9098a566b0"),
                      upper = 99999.0,
                      lower = 0.0,
                    ),
                  ),
                ),
                unit = Defined(
                  unit = Force,
                ),
              ),
              arrayOf(),
            ),
          ),
        ),
        skillTreeOf(
          Area(
            id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
            nodeIdFun = "wait time",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_00945_01"),
            tag = null,
          ),
          arrayOf(),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
            nodeIdFun = "timeGripper",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_01163_01"),
            default = "0.5",
            variableName = "timeGripper",
            validator = UserInputDouble(
              listOf(
                DoubleRange(
                  id = UUID.fromString("3dcea178-4bc9-4ce2-9f77-f0277b6cab46"),
                  upper = 9999.0,
                  lower = 0.0,
                ),
              ),
            ),
            unit = Defined(
              unit = Second,
            ),
          ),
          arrayOf(),
        ),
        skillTreeOf(
          ToggleButton(
            id = UUID.fromString("6525dbf9-0460-451f-bab9-e54bd43d9b1e"),
            nodeIdFun = "checkTCP",
            nodeIdVal = null,
            immutable = true,
            displayedName = NameCode("W_TP_01117_01"),
            default = true,
            variableName = "checkTCP",
          ),
          arrayOf(),
        ),
        skillTreeOf(
          If(
            id = UUID.fromString("890bde03-a864-4c5b-8e3c-fe7b48f4341e"),
            nodeIdFun = "checkTCP",
            nodeIdVal = null,
            immutable = false,
            condition = "___checkTCP___==True",
            conditionRefs = listOf(
              IfReference(
                variableName = "checkTCP",
                component = UUID.fromString("6525dbf9-0460-451f-bab9-e54bd43d9b1e"),
                referenceType = PyReferenceType.PyToggleButtonValue,
              ),
            ),
          ),
          arrayOf(
            skillTreeOf(
              TcpSelect(
                id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                nodeIdFun = "setTCP",
                nodeIdVal = null,
                immutable = false,
                displayedName = Pair(
                  UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                  UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
              ),
              arrayOf(),
            ),
          ),
        ),
        skillTreeOf(
          ToolWeight(
            id = UUID.fromString("f33d7983-d0d1-4452-ab2e-d9abd49d11dc"),
            nodeIdFun = "ToolWeight",
            nodeIdVal = null,
            immutable = true,
            header = "ToolWeight",
            default = false,
          ),
          arrayOf(),
        ),
      ),
    ),
    skillTreeOf(
      JavaCallFun(
        id = UUID.fromString("6f8de527-c372-434f-b677-799261c66556"),
        nodeIdFun = "palletRhombus",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"),
          UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc"),
        ),
        dataIns = listOf(
          JavaCallFunArg(
            node = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
            dataIn = JavaCallFunArgValue.ReferenceNode(
              id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
              type = JavaReferenceType.JavaPalletReference,
            ),
          ),
        ),
        output = "PalletedPosexes",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      JavaCallFun(
        id = UUID.fromString("8dab7663-d4db-4749-8e2f-59f8577fe451"),
        nodeIdFun = "JavaCoordinate",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
          UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"),
        ),
        dataIns = listOf(
          JavaCallFunArg(
            node = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
            dataIn = JavaCallFunArgValue.ReferenceNode(
              id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
              type = JavaReferenceType.JavaPalletReference,
            ),
          ),
        ),
        output = "JavaCoordinate",
      ),
      arrayOf(),
    ),
    skillTreeOf(
      PyCallFun(
        id = UUID.fromString("aef29194-5cb5-4434-a3e0-5ae79e075308"),
        nodeIdFun = "PatternSkillRev",
        nodeIdVal = null,
        immutable = true,
        displayedName = Pair(
          UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
          UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
        ),
        dataIns = listOf(
          PyCallFunArg(
            node = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
            dataIn = Custom(
              customValue = "JavaCoordinate",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("ec291a6d-bf0c-479f-8422-1c11a76aad28"),
              type = PyReferenceType.PyVisionVariable,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
              type = PyReferenceType.PyRadioGroupValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("014638df-49c0-4ca3-b951-4842e4a2f089"),
              type = PyReferenceType.PyRetractDistanceValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("ba1348fd-b501-4092-a90f-048e7c152b56"),
              type = PyReferenceType.PyRetractDistanceValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
              type = PyReferenceType.PyRadioGroupValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
              type = PyReferenceType.PyComplianceMode,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
              type = PyReferenceType.PyComplianceStx,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
              type = PyReferenceType.PyComplianceTime,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
              type = PyReferenceType.PyToggleButtonValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("a74ec26d-6e30-4a89-b51a-c25da65cc2dc"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
            dataIn = Custom(
              customValue = "0",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("f33d7983-d0d1-4452-ab2e-d9abd49d11dc"),
              type = PyReferenceType.PyToolWeightName,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
              type = PyReferenceType.PyRepeatValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("931da18e-9678-4c7f-b457-5a58a8c162ee"),
              type = PyReferenceType.PyWorkcellOutputPortAssign,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("45c2af90-fad7-45ac-995e-6126ae91b608"),
              type = PyReferenceType.PyWorkcellOutputPortAssign,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("c64044c1-7c22-4055-82be-74b62702b6ac"),
              type = PyReferenceType.PyWorkcellInputPortAssign,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("3fbe908c-be04-4c15-96bd-a2f68c67de16"),
              type = PyReferenceType.PyWorkcellInputPortAssign,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
            dataIn = Custom(
              customValue = "[\"DIO\",\"Place\"]",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
            dataIn = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("57438177-28e2-49fb-8f1a-233f31f330fa"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
          PyCallFunArg(
            node = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
            dataIn = Custom(
              customValue = "None",
            ),
          ),
        ),
        output = null,
      ),
      arrayOf(),
    ),
  ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
private fun Main(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean) = dra.dsl.skill.Main(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable)
private fun WorkcellPallet(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, workcellTypePrimaryKey = displayedName)
private fun WorkcellOutputPortComponent(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>, uiWorkcellOutputPort: java.util.UUID, codeGen: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, workcellTypePrimaryKey = displayedName, outputPortId = uiWorkcellOutputPort, power = codeGen)
private fun InputPortSignal(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, gripperClose: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, displayArea = gripperClose, inputPortSignal = detail)
private fun InputPortSignalDetail(displayedName: Pair<java.util.UUID, java.util.UUID>, port: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = displayedName, portId = port)
private fun PyWorkcellOutputPort(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>, port: java.util.UUID, uiRef: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, primaryKey = displayedName, portId = port, assign = uiRef)
private fun PyWorkcellInputPort(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>, port: java.util.UUID, uiRef: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, primaryKey = displayedName, portId = port, assign = uiRef)
private fun InputInline(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: dra.common.view.NameCode, default: String?, variableName: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, labelCode = displayedName, defaultValue = default, valueAssignName = variableName, type = validator, unit = unit)
private fun DoubleRange(id: java.util.UUID, upper: Double, lower: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = lower, max = upper)
private fun RepeatValue(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, valueAssignName = variableName)
private fun VisionJob(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, assign = variableName)
private fun VisionVariable(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, allowedTypes: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, types = allowedTypes, assign = variableName)
private fun AdvancedOptions(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable)
private fun Area(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: dra.common.view.NameCode, tag: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, labelCode = displayedName, defaultValue = tag)
private fun RadioGroup(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, codeGen: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, labelCode = displayedName, defaultValue = default, options = options, horizontal = codeGen, valueAssignName = variableName)
private fun RadioGroupOption(id: java.util.UUID, displayedName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = displayedName, value = value)
private fun RetractDistance(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, header: String?, default: String?, direction: java.util.UUID?, pallet: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, valueAssignName = header, distanceValue = default, referenceToolAxisId = direction, referencePoseId = pallet)
private fun ConditionVisible(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, modelToCheck: dra.dsl.skill.SkillMeta.RobotModel, canNotSee: Boolean, thenChildrenHidden: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, robotModel = modelToCheck, isDisabled = canNotSee, isRemoved = thenChildrenHidden)
private fun Compliance(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, variableNameMode: String?, variableNameStx: String?, variableNameTime: String?, default: Boolean, defaultCompMod: String?, defaultCompStx: String?, defaultCompTime: String?, minCompMod: String?, minCompStx: String?, minCompTime: String?) = dra.dsl.skill.Compliance(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, mode = variableNameMode, stx = variableNameStx, time = variableNameTime, onOff = default, pose1 = defaultCompMod, pose2 = defaultCompStx, pose3 = defaultCompTime, pose4 = minCompMod, pose5 = minCompStx, pose6 = minCompTime)
private fun ToggleButton(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: dra.common.view.NameCode, default: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, labelCode = displayedName, defaultValue = default, valueAssignName = variableName)
private fun If(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, condition: String, conditionRefs: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, condition = condition, references = conditionRefs)
private fun IfReference(variableName: String, component: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variableName, id = component, type = referenceType)
private fun TcpSelect(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, workcellTypePrimaryKey = displayedName)
private fun ToolWeight(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, header: String?, default: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, assign = header, required = default)
private fun JavaCallFun(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>, dataIns: List<dra.dsl.skill.JavaCallFunArg>, output: String?) = dra.dsl.skill.JavaCallFun(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, funPrimaryKey = displayedName, args = dataIns, assign = output)
private fun JavaCallFunArg(node: java.util.UUID, dataIn: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = node, value = dataIn)
private fun PyCallFun(id: java.util.UUID, nodeIdFun: String, nodeIdVal: String?, immutable: Boolean, displayedName: Pair<java.util.UUID, java.util.UUID>?, dataIns: List<dra.dsl.skill.PyCallFunArg>, output: String?) = dra.dsl.skill.PyCallFun(id = id, name = nodeIdFun, nameCode = nodeIdVal, visible = immutable, funPrimaryKey = displayedName, args = dataIns, assign = output)
private fun PyCallFunArg(node: java.util.UUID, dataIn: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = node, value = dataIn)
private fun Custom(customValue: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = customValue)
