/*
 * Declares a deprecated SkillMeta and the private tree passed as its skillTree. The tree holds
 * display components and Python port nodes for the gripper pair 48acd5f6/aad3d3a7 and the chuck
 * pair 694d6ec3/bde7a4ee. It then has a placePose move under a Position node, vision nodes and an
 * advanced-options group. It ends with one PyCallFun on function pair 2f6c4b6a/4c5ab306 that takes
 * 38 arguments. Nodes go through private adapters at the end of the file. Those adapters map names
 * such as params, isExpanded, componentId and skillId onto the library constructor parameters.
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
 * Both tool pairs here also appear elsewhere: the first in the plain electric-gripper chuck meta
 * and the second in the preceding chuck meta. Only the id pair keeps this object distinct.
 */
@SubId("a36cd2b6-7fa3-4b31-99d3-5354ec89f5e1")
object _1_7_Skill_Place_TC_Chuck__Doosan_TC___Electric_Gripper_Meta_68d6c6cd_245b_46f6_84b6_9488db6eb0f2_ba1cb389_8e33_4799_998c_e4555d83a5e3 : SkillMeta(
	primaryKey = UUID.fromString("68d6c6cd-245b-46f6-84b6-9488db6eb0f2") to UUID.fromString("ba1cb389-8e33-4799-998c-e4555d83a5e3"),
	name = "1_7 Skill Place TC Chuck (Acme TC) (Electric Gripper)",
	nameCode = NameCode("W_TP_01077_01"),
	iconCode = "chuckPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("48acd5f6-a344-4a9d-843d-f63cda2a47e7".let(UUID::fromString) to "aad3d3a7-d28e-4057-a029-94adf0be1538".let(UUID::fromString)),
		("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c".let(UUID::fromString) to "bde7a4ee-21c9-41b8-8f27-3eb2f820644b".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes link by UUID. Gripper port c9123eb5 appears on gripperCloseUI and outGripperClose, and
 * 6a98e7ff on gripperOpenUI and outGripperOpen. The chuck ports 4d4dde44 and 34b27fa8 appear on
 * their close and open pairs. The Movel id ab779aa1 is read by both RetractDistance nodes and
 * eight call arguments, and the AxisDirection id f7c31200 by both RetractDistance nodes and one
 * argument. The call reads its eight port nodes in this order: gripper output open, output close,
 * input open, input close, then the chuck nodes in the same order.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    id = UUID.fromString("6e81ffe8-b598-4f65-a13c-eef46fa6bcce"),
    customCode = "",
    params = null,
    isExpanded = false,
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("7414c5d4-a505-4325-9747-bbd4ee53f5ca"),
      name = "gripperCloseUI",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
      ),
      skillId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
      isChecked = true,
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("5d2d68e5-7dcd-44bf-9855-d036680e698d"),
      name = "gripperOpenUI",
      params = null,
      isExpanded = false,
      componentId = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
      ),
      skillId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
      isChecked = true,
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("9184ec3b-a4e4-4da7-9697-b59aab8123fe"),
      name = "ChuckCloseTCUI",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
      ),
      skillId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
      isChecked = true,
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("52b24ef2-0b18-477d-b74b-db02aaa40652"),
      name = "ChuckOpenTCUI",
      params = null,
      isExpanded = false,
      componentId = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
      ),
      skillId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
      isChecked = true,
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("3f74fbcb-2c71-4e81-b2e7-f5c2ce77f657"),
      name = "outGripperClose",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
      ),
      skillId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
      pyName = "outGripperClose",
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("5149a7b8-0e82-4827-b2a1-81a85f31dce7"),
      name = "outGripperOpen",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
      ),
      skillId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
      pyName = "outGripperOpen",
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("feaa677e-b99d-4162-8c06-9f79a8fbf492"),
      name = "checkGripperClose",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
      ),
      skillId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
      pyName = "checkGripperClose",
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("503c216f-8580-4473-bf90-9733c8fd9ea0"),
      name = "checkGripperOpen",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
      ),
      skillId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
      pyName = "checkGripperOpen",
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("92777af4-5e60-4a20-873e-f6455fdcc675"),
      name = "outChuckClose",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
      ),
      skillId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
      pyName = "outChuckClose",
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("84fabfa5-d4a9-4f2d-98e2-fceed8583095"),
      name = "outChuckOpen",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
      ),
      skillId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
      pyName = "outChuckOpen",
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("7645e50f-acfe-4a65-8e45-9df2424e2d7e"),
      name = "checkChuckClose",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
      ),
      skillId = UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
      pyName = "checkChuckClose",
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("9d15b971-2b7f-4ac4-bd51-04287911d006"),
      name = "checkChuckOpen",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
      ),
      skillId = UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
      pyName = "checkChuckOpen",
    )
  ),
  skillTreeOf(
    Position(
      id = UUID.fromString("d60b3ed6-1d98-4d81-ad50-a80554082d23"),
      name = "",
      params = null,
      isExpanded = true,
      parameters = mapOf<java.util.UUID, java.util.UUID>(),
    ), skillTreeOf(
      Movel(
        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
        name = "placePose",
        params = "W_TP_00553_01",
        isExpanded = true,
        isChecked = false,
        pos = "posPlace",
        vel = "velPlace",
        acc = "accPlace",
        time = "timePlace",
        radius = "radPlace",
        ref = "refPlace",
        mod = "modPlace",
        ra = "raPlace",
        opModPlace = "opModPlace",
        posJGetPlace = "posJGetPlace",
        posxGetPlace = "posxGetPlace",
        solGetPlace = "solGetPlace",
        chuckAlign = Movel.ChuckAlign(
          componentId = Pair(
            UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"),
            UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f"),
          ),
          gripperCloseSkillId = UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
          chuckCloseSkillId = UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759"),
        ),
      )
    )
  ),
  skillTreeOf(
    VisionJob(
      id = UUID.fromString("7a00270f-22f3-4302-8523-f5a62cb6f982"),
      name = "visionJob",
      params = null,
      isExpanded = true,
      paramName = "visionJob",
    )
  ),
  skillTreeOf(
    VisionVariable(
      id = UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
      name = "VisionVariable",
      params = "W_TP_01026_01",
      isExpanded = true,
      types = listOf(
        VisionVariableType.Position,
        VisionVariableType.Job,
      ),
      paramId = "VisionVariable",
    )
  ),
  skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("2c2074db-b647-490d-ad06-ba75c595a4bd"),
      name = "",
      params = "W_TP_00036_01",
      isExpanded = true,
    ), skillTreeOf(
      Area(
        id = UUID.fromString("13aa1248-05d8-4cde-a5b9-c515d9acf04a"),
        name = "app/ret setting",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01171_01"),
        description = null,
      )
    ), skillTreeOf(
      RadioGroup(
        id = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
        name = "AxisDirection",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_00261_01"),
        defaultId = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("dd7f1721-d38d-4426-bd0e-b5d87dfbabdb"),
            name = NameCode(code = "W_TP_00970_01"),
            paramValue = "DR_AXIS_X",
          ),
          RadioGroupOption(
            id = UUID.fromString("24d14db8-872c-4751-9522-48d049c814dc"),
            name = NameCode(code = "W_TP_00972_01"),
            paramValue = "DR_AXIS_Y",
          ),
          RadioGroupOption(
            id = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
            name = NameCode(code = "W_TP_00976_01"),
            paramValue = "DR_AXIS_Z",
          ),
        ),
        isVisible = true,
        paramId = "directionAxis",
      )
    ), skillTreeOf(
      RetractDistance(
        id = UUID.fromString("083b0ffe-1c78-49ae-8a8f-d766e66b3193"),
        name = "posApp",
        params = "W_TP_00060_01",
        isExpanded = true,
        title = "posApp",
        defaultValue = "100",
        axisDirectionComponentId = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
        movelComponentId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
      )
    ), skillTreeOf(
      RetractDistance(
        id = UUID.fromString("04272784-3633-4f9e-817c-72383f8e389d"),
        name = "posRet",
        params = "W_TP_00662_01",
        isExpanded = true,
        title = "posRet",
        defaultValue = "100",
        axisDirectionComponentId = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
        movelComponentId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
      )
    ), skillTreeOf(
      InputInline(
        id = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
        name = "velApp",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01172_01"),
        initialValue = "100",
        paramId = "velApp",
        type = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("03dcb778-aab9-43b8-b37b-837f5653d34c"),
              start = 0.1,
              end = 2000.0,
            ),
          )
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
      )
    ), skillTreeOf(
      InputInline(
        id = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
        name = "velRet",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01173_01"),
        initialValue = "100",
        paramId = "velRet",
        type = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("df563485-cbb0-485f-859a-28b3ebe53f8f"),
              start = 0.1,
              end = 2000.0,
            ),
          )
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
      )
    ), skillTreeOf(
      RadioGroup(
        id = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
        name = "accAppRet",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01174_01"),
        defaultId = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
            name = NameCode(code = "W_TP_01175_01"),
            paramValue = "250",
          ),
          RadioGroupOption(
            id = UUID.fromString("a8d03c14-3d90-43ae-ae5a-6eff72a699ce"),
            name = NameCode(code = "W_TP_01176_01"),
            paramValue = "500",
          ),
          RadioGroupOption(
            id = UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"),
            name = NameCode(code = "W_TP_01177_01"),
            paramValue = "1000",
          ),
        ),
        isVisible = false,
        paramId = "accAppRet",
      )
    ), skillTreeOf(
      InputInline(
        id = UUID.fromString("1897e68f-670d-40f5-bc0b-7c50cc0cd0d0"),
        name = "bRadius",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_00630_03"),
        initialValue = "0",
        paramId = "bRadius",
        type = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("c4142106-1d01-4d8b-8975-77c3c53af171"),
              start = 0.0,
              end = 10000.0,
            ),
          )
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeter),
      )
    ), skillTreeOf(
      ConditionVisible(
        id = UUID.fromString("97f5f660-a50b-4305-8f6b-1c73a164a2f9"),
        name = "FTS Check",
        params = null,
        isExpanded = true,
        modelCode = SkillMeta.RobotModel.A_NON_FTS_MODEL,
        showBefore_2_10_0 = true,
        showAfter_2_10_0 = false,
      ), skillTreeOf(
        Compliance(
          id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
          name = "compliance",
          params = null,
          isExpanded = true,
          compMod = "compMod",
          compStx = "compStx",
          compTime = "compTime",
          isChecked = false,
          stxX = "3000",
          stxY = "3000",
          stxZ = "3000",
          stxTx = "200",
          stxTy = "200",
          stxTz = "200",
        )
      ), skillTreeOf(
        ToggleButton(
          id = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
          name = "contactCheck",
          params = null,
          isExpanded = true,
          title = NameCode(code = "W_TP_01178_01"),
          initialValue = false,
          paramId = "contactUse",
        )
      ), skillTreeOf(
        InputInline(
          id = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
          name = "contact Check Force",
          params = null,
          isExpanded = true,
          title = NameCode(code = "W_TP_00144_01"),
          initialValue = "10",
          paramId = "contactForce",
          type = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("2ef4bf6c-dba4-424a-a8c6-8c36c5c185d0"),
                start = 0.0,
                end = 99999.0,
              ),
            )
          ),
          unit = UserInputTypeUnit.Defined(unit = Force),
        )
      ), skillTreeOf(
        InputInline(
          id = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
          name = "contact check Tolerance",
          params = null,
          isExpanded = true,
          title = NameCode(code = "W_TP_01179_01"),
          initialValue = "2",
          paramId = "tolerance",
          type = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("c73b2e74-3155-46ce-bae0-842ef416cbe8"),
                start = 0.0,
                end = 9999.0,
              ),
            )
          ),
          unit = UserInputTypeUnit.Defined(unit = MilliMeter),
        )
      ), skillTreeOf(
        InputInline(
          id = UUID.fromString("2d17f5ed-c160-40d8-b0f2-ca74bcebff0c"),
          name = "contact check Apply Force",
          params = null,
          isExpanded = true,
          title = NameCode(code = "W_TP_00285_01"),
          initialValue = "15",
          paramId = "applyForce",
          type = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("9b766821-96fd-4c8e-b95f-b192e7456b53"),
                start = 0.0,
                end = 99999.0,
              ),
            )
          ),
          unit = UserInputTypeUnit.Defined(unit = Force),
        )
      ),
    ), skillTreeOf(
      Area(
        id = UUID.fromString("d94ffa04-5cf7-4fe6-82d9-88a7eff2ee89"),
        name = "Wait Time",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_00945_01"),
        description = null,
      )
    ), skillTreeOf(
      InputInline(
        id = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
        name = "Gripper Time",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01163_01"),
        initialValue = "0.5",
        paramId = "timeGripper",
        type = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("5406964c-13fb-496e-ad59-a58d65d0d1ce"),
              start = 0.0,
              end = 9999.0,
            ),
          )
        ),
        unit = UserInputTypeUnit.Defined(unit = Second),
      )
    ), skillTreeOf(
      ToggleButton(
        id = UUID.fromString("423b8aab-0617-413f-97f8-48824dbe79a6"),
        name = "checkTCP",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01117_01"),
        initialValue = true,
        paramId = "checkTCP",
      )
    ), skillTreeOf(
      If(
        id = UUID.fromString("94041e0e-4f13-4bae-b1f4-c4b8604bf4d1"),
        name = "checkTCP",
        params = null,
        isExpanded = true,
        expr = "___checkTCP___==True",
        vars = listOf(
          IfReference(
            name = "checkTCP",
            componentId = UUID.fromString("423b8aab-0617-413f-97f8-48824dbe79a6"),
            type = PyReferenceType.PyToggleButtonValue,
          )
        ),
      ), skillTreeOf(
        TcpSelect(
          id = UUID.fromString("5d2a02a1-abd9-43a6-8866-63a86d1ea222"),
          name = "setTCP",
          params = null,
          isExpanded = false,
          componentId = Pair(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
          ),
        )
      )
    ), skillTreeOf(
      ToolWeight(
        id = UUID.fromString("e1852325-14e9-489a-84f6-f2c13e11b4a4"),
        name = "ToolWeight",
        params = null,
        isExpanded = true,
        toolWeightParamId = "ToolWeight",
        isShowing_2_10_0 = false,
      )
    ), skillTreeOf(
      InputInline(
        id = UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
        name = "Chuck Time",
        params = null,
        isExpanded = true,
        title = NameCode(code = "W_TP_01164_01"),
        initialValue = "1",
        paramId = "timeChuck",
        type = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("a6dc97a4-745d-408c-9266-761c7eb9fea5"),
              start = 0.0,
              end = 9999.0,
            ),
          )
        ),
        unit = UserInputTypeUnit.Defined(unit = Second),
      )
    ),
  ),
  skillTreeOf(
    PyCallFun(
      id = UUID.fromString("cab12386-6665-487a-82ef-81d5d63eb6f0"),
      name = "PickPlaceTCChuckSkillDoosanTC",
      params = null,
      isExpanded = true,
      componentId = Pair(
        UUID.fromString("2f6c4b6a-d07c-44fd-97d8-2332ef27d9a1"),
        UUID.fromString("4c5ab306-e0f5-43c6-9fca-ea900f2402ad"),
      ),
      args = listOf(
        PyCallFunArg(
          id = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelPos,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelVel,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelAcc,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelRadius,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelRef,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelMod,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            referenceType = PyReferenceType.PyMovelRa,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
            referenceType = PyReferenceType.PyVisionVariable,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
            referenceType = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("083b0ffe-1c78-49ae-8a8f-d766e66b3193"),
            referenceType = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("04272784-3633-4f9e-817c-72383f8e389d"),
            referenceType = PyReferenceType.PyRetractDistanceValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
            referenceType = PyReferenceType.PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
            referenceType = PyReferenceType.PyComplianceMode,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
            referenceType = PyReferenceType.PyComplianceStx,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
            referenceType = PyReferenceType.PyComplianceTime,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
            referenceType = PyReferenceType.PyToggleButtonValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("2d17f5ed-c160-40d8-b0f2-ca74bcebff0c"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
          value = PyCallFunArgValue.Custom(value = "0"),
        ),
        PyCallFunArg(
          id = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("5149a7b8-0e82-4827-b2a1-81a85f31dce7"),
            referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("3f74fbcb-2c71-4e81-b2e7-f5c2ce77f657"),
            referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("503c216f-8580-4473-bf90-9733c8fd9ea0"),
            referenceType = PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("feaa677e-b99d-4162-8c06-9f79a8fbf492"),
            referenceType = PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("84fabfa5-d4a9-4f2d-98e2-fceed8583095"),
            referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("92777af4-5e60-4a20-873e-f6455fdcc675"),
            referenceType = PyReferenceType.PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("9d15b971-2b7f-4ac4-bd51-04287911d006"),
            referenceType = PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("7645e50f-acfe-4a65-8e45-9df2424e2d7e"),
            referenceType = PyReferenceType.PyWorkcellInputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("67c0b0a1-0298-4adb-a326-c4299a93f764"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("1897e68f-670d-40f5-bc0b-7c50cc0cd0d0"),
            referenceType = PyReferenceType.PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("10a8457b-3d1e-47f5-8953-c42566c08745"),
          value = PyCallFunArgValue.ReferenceNode(
            referenceSkillId = UUID.fromString("e1852325-14e9-489a-84f6-f2c13e11b4a4"),
            referenceType = PyReferenceType.PyToolWeightName,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("9a1e9d93-c8af-4287-823b-c8187f4954c4"),
          value = PyCallFunArgValue.Custom(value = "[\"DIO\",\"PlaceTCChuck\"]"),
        ),
        PyCallFunArg(
          id = UUID.fromString("db4d8192-f053-4764-8e31-663f27d16f79"),
          value = PyCallFunArgValue.Custom(value = "None"),
        ),
        PyCallFunArg(
          id = UUID.fromString("823d8f1b-7f16-4a1f-9637-aa4bc33e3e03"),
          value = PyCallFunArgValue.Custom(value = "None"),
        ),
      ),
      null,
    )
  ),
)
/**
 * Root adapter: customCode becomes name, params becomes nameCode and isExpanded becomes visible.
 * The root passes an empty customCode, params null and isExpanded false. Every node adapter in
 * this file maps params to nameCode and isExpanded to visible the same way.
 */
private fun Main(id: java.util.UUID, customCode: String, params: String?, isExpanded: Boolean) = dra.dsl.skill.Main(id = id, name = customCode, nameCode = params, visible = isExpanded)
/**
 * Output-port component adapter: componentId becomes workcellTypePrimaryKey, skillId becomes
 * outputPortId and isChecked becomes power. All four tree calls pass isChecked true. The close
 * components pass isExpanded true and the open ones false, so only the close ones are built with
 * visible true. gripperCloseUI uses port c9123eb5 and gripperOpenUI uses 6a98e7ff. The chuck
 * components use 4d4dde44 and 34b27fa8.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, componentId: Pair<java.util.UUID, java.util.UUID>, skillId: java.util.UUID, isChecked: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = params, visible = isExpanded, workcellTypePrimaryKey = componentId, outputPortId = skillId, power = isChecked)
/**
 * Python output-port adapter: componentId becomes primaryKey, skillId becomes portId and pyName
 * becomes assign. The four tree nodes reuse the component ports above and assign to their own
 * names, such as outGripperClose on port c9123eb5.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, componentId: Pair<java.util.UUID, java.util.UUID>, skillId: java.util.UUID, pyName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = params, visible = isExpanded, primaryKey = componentId, portId = skillId, assign = pyName)
/**
 * Python input-port adapter with the same mapping. The gripper checks read ports b4e7b72c and
 * bb7dc2a9, and the chuck checks read dc7f843e and ebcfcba2. Each assigns to its own node name,
 * such as checkChuckOpen.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, componentId: Pair<java.util.UUID, java.util.UUID>, skillId: java.util.UUID, pyName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = params, visible = isExpanded, primaryKey = componentId, portId = skillId, assign = pyName)
/**
 * Position adapter: parameters becomes groups. The tree passes an empty mapOf<UUID, UUID>(), and
 * placePose is the node's only child.
 */
private fun Position(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, parameters: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = params, visible = isExpanded, groups = parameters)
private fun Movel(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, isChecked: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: Boolean, opModPlace: String?, posJGetPlace: Boolean, posxGetPlace: String?, solGetPlace: String?, chuckAlign: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = params, visible = isExpanded, simpleType = isChecked, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, path = ra, ra = opModPlace, appMode = posJGetPlace, appModVal = posxGetPlace, operatingMode = solGetPlace, positionSetPosj = chuckAlign)
/**
 * Vision-job adapter: paramName becomes assign. Node 7a00270f assigns to "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, paramName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = params, visible = isExpanded, assign = paramName)
/**
 * Vision-variable adapter: params becomes nameCode, types passes through and paramId becomes
 * assign. Node 54cf0414 passes "W_TP_01026_01", Position and Job, and "VisionVariable". The call
 * reads it as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, types: List<dra.dsl.skill.VisionVariableType>, paramId: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = params, visible = isExpanded, types = types, assign = paramId)
/**
 * Advanced-options adapter: params becomes nameCode. Group 2c2074db passes "W_TP_00036_01". The
 * skillTreeOf arguments after it, through Chuck Time, are its children.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = params, visible = isExpanded)
/**
 * Section adapter: title becomes labelCode, and description, a nullable UUID, becomes
 * defaultValue. Both sections, app/ret setting and Wait Time, pass description null.
 */
private fun Area(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, title: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = params, visible = isExpanded, labelCode = title, defaultValue = description)
/**
 * Radio group adapter: title becomes labelCode, defaultId becomes defaultValue, isVisible becomes
 * horizontal and paramId becomes valueAssignName. AxisDirection passes defaultId 795f0d80 (its
 * DR_AXIS_Z option) with isVisible true. accAppRet passes 1c9fec25 (its "250" option) with
 * isVisible false. In both groups defaultId equals one listed option's id.
 */
private fun RadioGroup(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, title: dra.common.view.NameCode, defaultId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isVisible: Boolean, paramId: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = params, visible = isExpanded, labelCode = title, defaultValue = defaultId, options = options, horizontal = isVisible, valueAssignName = paramId)
/**
 * Radio option adapter: name, a NameCode, becomes labelCode and paramValue becomes value, for
 * example "DR_AXIS_X" or "1000".
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, paramValue: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = paramValue)
/**
 * Approach/retract adapter: title, a String, becomes valueAssignName and defaultValue becomes
 * distanceValue. axisDirectionComponentId becomes referenceToolAxisId and movelComponentId becomes
 * referencePoseId. posApp 083b0ffe and posRet 04272784 each pass "100", the AxisDirection group
 * and the placePose Movel.
 */
private fun RetractDistance(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, title: String?, defaultValue: String?, axisDirectionComponentId: java.util.UUID?, movelComponentId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = params, visible = isExpanded, valueAssignName = title, distanceValue = defaultValue, referenceToolAxisId = axisDirectionComponentId, referencePoseId = movelComponentId)
/**
 * Inline value adapter: title, a NameCode, becomes labelCode, initialValue becomes defaultValue
 * and paramId becomes valueAssignName, while type and unit pass through. For example, Chuck Time
 * passes "1" and "timeChuck" in Second. The contact fields assign to contactForce ("10"),
 * tolerance ("2") and applyForce ("15"). The call reads each of the eight fields once as
 * PyInputInlineValue.
 */
private fun InputInline(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, title: dra.common.view.NameCode, initialValue: String?, paramId: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = params, visible = isExpanded, labelCode = title, defaultValue = initialValue, valueAssignName = paramId, type = type, unit = unit)
/**
 * Adapter for the model-conditioned group: modelCode becomes robotModel, its first Boolean becomes
 * isDisabled and its second becomes isRemoved. FTS Check passes A_NON_FTS_MODEL, true and false.
 * It groups the compliance node, the contact toggle and three contact fields.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, modelCode: dra.dsl.skill.SkillMeta.RobotModel, showBefore_2_10_0: Boolean, showAfter_2_10_0: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = params, visible = isExpanded, robotModel = modelCode, isDisabled = showBefore_2_10_0, isRemoved = showAfter_2_10_0)
/**
 * Compliance adapter: compMod, compStx and compTime become mode, stx and time, and isChecked
 * becomes onOff. stxX, stxY, stxZ, stxTx, stxTy and stxTz become pose1 to pose6 in that order. The
 * tree passes false, "3000" three times and "200" three times. Three call arguments read node
 * e61e2cbc.
 */
private fun Compliance(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, compMod: String?, compStx: String?, compTime: String?, isChecked: Boolean, stxX: String?, stxY: String?, stxZ: String?, stxTx: String?, stxTy: String?, stxTz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = params, visible = isExpanded, mode = compMod, stx = compStx, time = compTime, onOff = isChecked, pose1 = stxX, pose2 = stxY, pose3 = stxZ, pose4 = stxTx, pose5 = stxTy, pose6 = stxTz)
/**
 * Toggle adapter: title becomes labelCode, initialValue becomes defaultValue and paramId becomes
 * valueAssignName. contactCheck starts false and assigns to "contactUse". checkTCP 423b8aab starts
 * true and is the toggle the If references.
 */
private fun ToggleButton(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, title: dra.common.view.NameCode, initialValue: Boolean, paramId: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = params, visible = isExpanded, labelCode = title, defaultValue = initialValue, valueAssignName = paramId)
/**
 * If adapter: expr becomes condition and vars becomes references. The tree's If passes
 * "___checkTCP___==True" with isExpanded true. Its TcpSelect child passes isExpanded false.
 */
private fun If(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, expr: String, vars: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = params, visible = isExpanded, condition = expr, references = vars)
/**
 * If-reference adapter: name and type pass through, and componentId becomes id. The tree links
 * checkTCP, the name inside the condition's triple underscores, to toggle 423b8aab as
 * PyToggleButtonValue.
 */
private fun IfReference(name: String, componentId: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = componentId, type = type)
/**
 * TCP selector adapter: componentId, a nullable pair, becomes workcellTypePrimaryKey. setTCP
 * passes the gripper pair 48acd5f6/aad3d3a7 and isExpanded false, so it is built with visible
 * false.
 */
private fun TcpSelect(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, componentId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = params, visible = isExpanded, workcellTypePrimaryKey = componentId)
/**
 * Python call adapter: componentId becomes funPrimaryKey, while args and assign pass through. The
 * tree passes 38 arguments and a positional null for assign. Apart from the gripper port nodes,
 * bRadius 1897e68f and tool weight e1852325, the argument ids and their targets match the other
 * tree that calls this function pair.
 */
private fun PyCallFun(id: java.util.UUID, name: String, params: String?, isExpanded: Boolean, componentId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = params, visible = isExpanded, funPrimaryKey = componentId, args = args, assign = assign)
/**
 * Python argument adapter: id becomes argId and value passes through. Each tree value is either a
 * reference to a node above or a Custom literal.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
