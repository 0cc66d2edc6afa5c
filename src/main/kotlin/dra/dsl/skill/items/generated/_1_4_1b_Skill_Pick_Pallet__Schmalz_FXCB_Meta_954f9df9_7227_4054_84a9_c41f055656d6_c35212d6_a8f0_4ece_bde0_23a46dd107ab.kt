/*
 * Builds a deprecated pallet-pick skill for a suction gripper as a singleton SkillMeta plus the
 * private node tree it carries. Under a Main root, the tree holds several kinds of nodes: workcell
 * bindings for the pallet, the suction output ports and the grasp input; user inputs with defaults
 * and bounds; vision, repeat and TCP nodes; and an advanced-options group. Two calls close the
 * tree. Nodes link to each other only by UUID. The Java call reads the pallet node, and the Python
 * call's arguments point back at most input nodes. Changing a node's UUID therefore leaves those
 * references naming an id that no node has. The workcell pairs used inside the tree repeat the two
 * pairs in workcellTypePrimaryKeys.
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
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * The sibling entries read skillTree from another generated holder, but this one takes the private
 * top-level tree declared in this file. The first workcellTypePrimaryKeys pair is the one the
 * WorkcellPallet node binds to. The second is the one bound by every suction port node, the grasp
 * input and TcpSelect.
 */
@SubId("d510b91a-6d82-417e-a8b8-a51e8fd83c76")
@Suppress("ClassName")
object `_1_4_1b_Skill_Pick_Pallet__Schmalz_FXCB_Meta_954f9df9_7227_4054_84a9_c41f055656d6_c35212d6_a8f0_4ece_bde0_23a46dd107ab`
    : SkillMeta(
    UUID.fromString("954f9df9-7227-4054-84a9-c41f055656d6") to UUID.fromString("c35212d6-a8f0-4ece-bde0-23a46dd107ab"),

    name = "1_4_1b Skill Pick Pallet (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01074_01"),
    iconCode = "palletPick",

    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

/**
 * Each skillTreeOf wraps a node and its children, and here only AdvancedOptions and the
 * ConditionVisible node tied to A_NON_FTS_MODEL have children. Defaults are strings paired with
 * DoubleRange bounds; for example, velPick "100" lies in 1.0–2000.0 mm/s and distApp "100.0" lies
 * in 0.0–1000.0 mm. In each RadioGroup, the UUID after the label equals one option's UUID:
 * direction points at DR_AXIS_Z and accAppRet at "1000". The suction component and outSuction
 * share one port UUID. PyCallFun arguments reference nodes by id, with timeGripper referenced
 * twice, and mix in Custom literals such as "DR_BASE" and "None". They carry no parameter names,
 * so list position is their only distinction.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
      UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
      "",
      null,
      false
  ),
  skillTreeOf(
    WorkcellPallet(
        UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
        "palletUI",
        null,
        true,
        Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
        UUID.fromString("dbe164bb-3a1e-42f2-a9cb-c64f4cde7a89"),
        "SuctionUI",
        null,
        true,
        Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
        true
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("78f57dcc-2822-4712-b3a4-cfd007d5262d"),
        "outSuction",
        null,
        true,
        Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
        "outSuction"
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("da240d28-4ce4-41da-9ae4-d278c1481cbb"),
        "outVent",
        null,
        true,
        Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
        "outVent"
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("ccc03da0-1b00-4cd3-9a25-0cbb948bef5b"),
        "normallyOpenClose",
        null,
        true,
        Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
        "normallyOpenClose"
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
        UUID.fromString("3f40d0e5-ded5-436c-8e41-66e4695d5344"),
        "inGraspSensing",
        null,
        true,
        Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
        "inGraspSensing"
    )
  ),
  skillTreeOf(
    InputInline(
        UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
        "velPick",
        null,
        true,
        NameCode("W_TP_00980_01"),
        "100",
        "velPick",
        UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"), 1.0, 2000.0))),
        UserInputTypeUnit.Defined(MilliMeterPerSecond)
    )
  ),
  skillTreeOf(
    RepeatValue(
        UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
        "repeatCondition",
        null,
        true,
        "repeatCondition"
    )
  ),
  skillTreeOf(
    VisionJob(
        UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
        "visionJob",
        null,
        true,
        "visionJob"
    )
  ),
  skillTreeOf(
    VisionVariable(
        UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
        "visionVariable",
        "W_TP_01026_01",
        true,
        listOf(VisionVariableType.Position, VisionVariableType.Job),
        "visionVariable"
    )
  ),
  skillTreeOf(
    TcpSelect(
        UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
        "setTCP",
        null,
        false,
        Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
    )
  ),
  skillTreeOf(
    AdvancedOptions(
        UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
        "",
        "W_TP_01144_01",
        true
    ),
    skillTreeOf(
      Area(
          UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
          "app/ret setting",
          null,
          true,
          NameCode("W_TP_01171_01"),
          null
      )
    ),
    skillTreeOf(
      RadioGroup(
          UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
          "direction",
          null,
          true,
          NameCode("W_TP_00261_01"),
          UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
          listOf(
              RadioGroupOption(UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"), NameCode("W_TP_00970_01"), "DR_AXIS_X"),
              RadioGroupOption(UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
              RadioGroupOption(UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")
          ),
          true,
          "direction"
      )
    ),
    skillTreeOf(
      InputInline(
          UUID.fromString("50fbe7e5-678e-486b-9d37-9143deac2a69"),
          "distApp",
          null,
          true,
          NameCode("W_TP_00060_01"),
          "100.0",
          "distApp",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("bc95b6fa-646b-4c68-88dd-cad928660174"), 0.0, 1000.0))),
          UserInputTypeUnit.Defined(MilliMeter)
      )
    ),
    skillTreeOf(
      InputInline(
          UUID.fromString("ccd45a4a-442c-41a1-ada7-1a998ba523c2"),
          "distRet",
          null,
          true,
          NameCode("W_TP_00662_01"),
          "100.0",
          "distRet",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e90d8274-fa1f-4f19-a0cd-a3cbc2c07881"), 0.0, 1000.0))),
          UserInputTypeUnit.Defined(MilliMeter)
      )
    ),
    skillTreeOf(
      InputInline(
          UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
          "velApp",
          null,
          true,
          NameCode("W_TP_01172_01"),
          "250",
          "velApp",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"), 1.0, 2000.0))),
          UserInputTypeUnit.Defined(MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      InputInline(
          UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
          "velRet",
          null,
          true,
          NameCode("W_TP_01173_01"),
          "250",
          "velRet",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"), 1.0, 2000.0))),
          UserInputTypeUnit.Defined(MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      RadioGroup(
          UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
          "accAppRet",
          null,
          true,
          NameCode("W_TP_01174_01"),
          UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
          listOf(
              RadioGroupOption(UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"), NameCode("W_TP_01175_01"), "250"),
              RadioGroupOption(UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"), NameCode("W_TP_01176_01"), "500"),
              RadioGroupOption(UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"), NameCode("W_TP_01177_01"), "1000")
          ),
          false,
          "accAppRet"
      )
    ),
    skillTreeOf(
      ConditionVisible(
          UUID.fromString("9e72a24c-9f18-438c-befc-0b4980d98724"),
          "check FTS",
          null,
          true,
          SkillMeta.RobotModel.A_NON_FTS_MODEL,
          true,
          false
      ),
      skillTreeOf(
        Compliance(
            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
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
            "200"
        )
      ),
      skillTreeOf(
        ToggleButton(
            UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
            "contactCheck",
            null,
            true,
            NameCode("W_TP_01178_01"),
            false,
            "contactCheck"
        )
      ),
      skillTreeOf(
        InputInline(
            UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
            "contact Check Force",
            null,
            true,
            NameCode("W_TP_00144_01"),
            "10",
            "contactForce",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("b6fc13a2-9a4b-4448-a90c-27218a90a74b"), 0.0, 99999.0))),
            UserInputTypeUnit.Defined(Force)
        )
      ),
      skillTreeOf(
        InputInline(
            UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
            "tolerance",
            null,
            true,
            NameCode("W_TP_01179_01"),
            "2",
            "tolerance",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("8f792609-4145-41a7-bdf4-f3d4360eac5d"), 0.0, 9999.0))),
            UserInputTypeUnit.Defined(MilliMeter)
        )
      ),
      skillTreeOf(
        InputInline(
            UUID.fromString("0030e21a-9b8d-45ae-a896-9b582009d8b1"),
            "applyForce",
            null,
            true,
            NameCode("W_TP_00285_01"),
            "15",
            "applyForce",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d04850b3-eaec-4064-9a01-2a22097e4364"), 0.0, 99999.0))),
            UserInputTypeUnit.Defined(Force)
        )
      ),
      skillTreeOf(
        InputInline(
            UUID.fromString("4ae031fc-999e-4dba-b8e6-1fed4c90d64c"),
            "scratchOffset",
            null,
            true,
            NameCode("W_TP_01548_01"),
            "2",
            "scratchOffset",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("524d7738-0f52-4696-bf2a-2e41f8cfdc57"), 0.0, 99999.0))),
            UserInputTypeUnit.Defined(MilliMeter)
        )
      )
    ),
    skillTreeOf(
      Area(
          UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
          "gripper",
          null,
          true,
          NameCode("W_TP_00945_01"),
          null
      )
    ),
    skillTreeOf(
      InputInline(
          UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
          "Gripper Time",
          null,
          true,
          NameCode("W_TP_01163_01"),
          "0.5",
          "timeGripper",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("65c84572-d92e-49a7-9ec3-e46cc46c7feb"), 0.0, 9999.0))),
          UserInputTypeUnit.Defined(Second)
      )
    ),
    skillTreeOf(
      ToolWeight(
          UUID.fromString("af4544b7-710a-4fd7-942c-da3c5aef52d2"),
          "ToolWeight",
          null,
          true,
          "ToolWeight",
          false
      )
    )
  ),
  skillTreeOf(
    JavaCallFun(
        UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
        "cal pallet Pose",
        null,
        true,
        Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
        listOf(
            JavaCallFunArg(
                UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                JavaCallFunArgValue.ReferenceNode(UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"), JavaReferenceType.JavaPalletReference)
            )
        ),
        "PalletedPosexes"
    )
  ),
  skillTreeOf(
    PyCallFun(
        UUID.fromString("a62693a3-79c7-4c73-a961-3dd0895327d8"),
        "PickPalletSchmalz",
        null,
        true,
        Pair(UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"), UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")),
        listOf(
            PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), PyCallFunArgValue.Custom("DR_BASE")),
            PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"), PyReferenceType.PyVisionVariable)),
            PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), PyReferenceType.PyRadioGroupValue)),
            PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.ReferenceNode(UUID.fromString("50fbe7e5-678e-486b-9d37-9143deac2a69"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ccd45a4a-442c-41a1-ada7-1a998ba523c2"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), PyReferenceType.PyRadioGroupValue)),
            PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceMode)),
            PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceStx)),
            PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceTime)),
            PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), PyReferenceType.PyToggleButtonValue)),
            PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0030e21a-9b8d-45ae-a896-9b582009d8b1"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4ae031fc-999e-4dba-b8e6-1fed4c90d64c"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue)),
            PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.Custom("None")),
            PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyCallFunArgValue.ReferenceNode(UUID.fromString("af4544b7-710a-4fd7-942c-da3c5aef52d2"), PyReferenceType.PyToolWeightName)),
            PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.ReferenceNode(UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), PyReferenceType.PyRepeatValue)),
            PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), PyCallFunArgValue.Custom("None")),
            PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), PyCallFunArgValue.Custom("None")),
            PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), PyCallFunArgValue.Custom("None")),
            PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), PyCallFunArgValue.Custom("None")),
            PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), PyCallFunArgValue.Custom("[\"Schmalz\",\"Pick\"]")),
            PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ccc03da0-1b00-4cd3-9a25-0cbb948bef5b"), PyReferenceType.PyWorkcellOutputPortAssign)),
            PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.ReferenceNode(UUID.fromString("78f57dcc-2822-4712-b3a4-cfd007d5262d"), PyReferenceType.PyWorkcellOutputPortAssign)),
            PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.ReferenceNode(UUID.fromString("da240d28-4ce4-41da-9ae4-d278c1481cbb"), PyReferenceType.PyWorkcellOutputPortAssign)),
            PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3f40d0e5-ded5-436c-8e41-66e4695d5344"), PyReferenceType.PyWorkcellInputPortAssign)),
            PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue))
        ),
        null
    )
  )
)
