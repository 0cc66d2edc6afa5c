package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue.ReferenceNode
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode as PyReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellPallet

import java.util.UUID

// Component tree of the pallet pick skill; the PyCallFun arguments refer to the components above by their ids.
private val tree: SkillTree = skillTreeOf(
  Main(UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"), "", null, false),
  skillTreeOf(
    WorkcellPallet(
      UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"), "palletUI", null, true,
      Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))
    )
  ),
  skillTreeOf(
    OutputPortSignalSelect(
      UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"), "selectWPZimmer", null, true,
      Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
      "selectWPZimmer"
    )
  ),
  skillTreeOf(
    InputInline(
      UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), "velPick", null, true,
      NameCode("W_TP_00980_01"), "100", "velPick",
      UserInputDouble(listOf(DoubleRange(UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"), 1.0, 2000.0))),
      Defined(MilliMeterPerSecond)
    )
  ),
  skillTreeOf(
    RepeatValue(UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), "repeatCondition", null, true, "repeatCondition")
  ),
  skillTreeOf(
    VisionJob(UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"), "visionJob", null, true, "visionJob")
  ),
  skillTreeOf(
    VisionVariable(
      UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"), "visionVariable", "W_TP_01026_01", true,
      listOf(VisionVariableType.Position, VisionVariableType.Job),
      "visionVariable"
    )
  ),
  skillTreeOf(
    TcpSelect(
      UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"), "setTCP", null, false,
      Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))
    )
  ),
  skillTreeOf(
    AdvancedOptions(UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"), "", "W_TP_01144_01", true),
    skillTreeOf(
      Area(UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"), "app/ret setting", null, true, NameCode("W_TP_01171_01"), null)
    ),
    skillTreeOf(
      RadioGroup(
        UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), "direction", null, true,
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
        UUID.fromString("50fbe7e5-678e-486b-9d37-9143deac2a69"), "distApp", null, true,
        NameCode("W_TP_00060_01"), "100.0", "distApp",
        UserInputDouble(listOf(DoubleRange(UUID.fromString("bc95b6fa-646b-4c68-88dd-cad928660174"), 0.0, 1000.0))),
        Defined(MilliMeter)
      )
    ),
    skillTreeOf(
      InputInline(
        UUID.fromString("ccd45a4a-442c-41a1-ada7-1a998ba523c2"), "distRet", null, true,
        NameCode("W_TP_00662_01"), "100.0", "distRet",
        UserInputDouble(listOf(DoubleRange(UUID.fromString("e90d8274-fa1f-4f19-a0cd-a3cbc2c07881"), 0.0, 1000.0))),
        Defined(MilliMeter)
      )
    ),
    skillTreeOf(
      InputInline(
        UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), "velApp", null, true,
        NameCode("W_TP_01172_01"), "250", "velApp",
        UserInputDouble(listOf(DoubleRange(UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"), 1.0, 2000.0))),
        Defined(MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      InputInline(
        UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), "velRet", null, true,
        NameCode("W_TP_01173_01"), "250", "velRet",
        UserInputDouble(listOf(DoubleRange(UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"), 1.0, 2000.0))),
        Defined(MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      RadioGroup(
        UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), "accAppRet", null, true,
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
        UUID.fromString("c90d18f0-cec2-4542-90b7-fbedaf2ea14f"), "check FTS", null, true,
        RobotModel.A_NON_FTS_MODEL, true, false
      ),
      skillTreeOf(
        Compliance(
          UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), "compliance", null, true,
          "compMod", "compStx", "compTime", false,
          "3000", "3000", "3000", "200", "200", "200"
        )
      ),
      skillTreeOf(
        ToggleButton(
          UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), "contactCheck", null, true,
          NameCode("W_TP_01178_01"), false, "contactCheck"
        )
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), "contact Check Force", null, true,
          NameCode("W_TP_00144_01"), "10", "contactForce",
          UserInputDouble(listOf(DoubleRange(UUID.fromString("7cd41121-f85c-4ce4-9a6f-77e34327dd2f"), 0.0, 99999.0))),
          Defined(Force)
        )
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), "tolerance", null, true,
          NameCode("W_TP_01179_01"), "2", "tolerance",
          UserInputDouble(listOf(DoubleRange(UUID.fromString("cbd76b2d-9932-40ac-8b6a-888387504284"), 0.0, 9999.0))),
          Defined(MilliMeter)
        )
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("fb0fccdf-7fc5-4b36-b55c-d91b543ceb8d"), "applyForce", null, true,
          NameCode("W_TP_00285_01"), "15", "applyForce",
          UserInputDouble(listOf(DoubleRange(UUID.fromString("c34101f3-2a75-4b50-bfbd-75ec5cc8fbce"), 0.0, 99999.0))),
          Defined(Force)
        )
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("cb98b0a0-4eef-4540-a5b1-4db20ca7acc0"), "scratchoffset", null, true,
          NameCode("W_TP_01548_01"), "2", "scratchoffset",
          UserInputDouble(listOf(DoubleRange(UUID.fromString("8db767ea-5750-4980-8b8f-cfb2516c903e"), 0.0, 99999.0))),
          Defined(MilliMeter)
        )
      )
    ),
    skillTreeOf(
      Area(UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"), "gripper", null, true, NameCode("W_TP_00945_01"), null)
    ),
    skillTreeOf(
      InputInline(
        UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), "Gripper Time", null, true,
        NameCode("W_TP_01163_01"), "0.5", "timeGripper",
        UserInputDouble(listOf(DoubleRange(UUID.fromString("065e8f2c-95a3-4514-aa19-a46459bd79d8"), 0.0, 9999.0))),
        Defined(Second)
      )
    ),
    skillTreeOf(
      ToggleButton(
        UUID.fromString("417583e7-09f9-4992-ac12-51ac3f8c78b4"), "releaseBeforePick", null, true,
        NameCode("W_TP_01617_01"), false, "releaseBeforePick"
      )
    ),
    skillTreeOf(
      ToolWeight(UUID.fromString("63e8ebfb-d39b-4b0d-a25b-58796f9b7f21"), "ToolWeight", null, true, "ToolWeight", false)
    )
  ),
  skillTreeOf(
    JavaCallFun(
      UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"), "cal pallet Pose", null, true,
      Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
      listOf(
        JavaCallFunArg(
          UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
          ReferenceNode(UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"), JavaReferenceType.JavaPalletReference)
        )
      ),
      "PalletedPosexes"
    )
  ),
  skillTreeOf(
    JavaCallFun(
      UUID.fromString("68de24c5-6db3-4a9d-ab1f-7c3f427d98c2"), "JavaCoordinate", null, true,
      Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
      listOf(
        JavaCallFunArg(
          UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
          ReferenceNode(UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"), JavaReferenceType.JavaPalletReference)
        )
      ),
      "JavaCoordinate"
    )
  ),
  skillTreeOf(
    PyCallFun(
      UUID.fromString("44fb2673-ea6a-4e2a-b0c4-c68955649f68"), "PickZimmerPallet", null, true,
      Pair(UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"), UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")),
      listOf(
        PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyReferenceNode(UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), Custom("JavaCoordinate")),
        PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyReferenceNode(UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"), PyReferenceType.PyVisionVariable)),
        PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyReferenceNode(UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), PyReferenceType.PyRadioGroupValue)),
        PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyReferenceNode(UUID.fromString("50fbe7e5-678e-486b-9d37-9143deac2a69"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyReferenceNode(UUID.fromString("ccd45a4a-442c-41a1-ada7-1a998ba523c2"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyReferenceNode(UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyReferenceNode(UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyReferenceNode(UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), PyReferenceType.PyRadioGroupValue)),
        PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceMode)),
        PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceStx)),
        PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceTime)),
        PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyReferenceNode(UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), PyReferenceType.PyToggleButtonValue)),
        PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyReferenceNode(UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyReferenceNode(UUID.fromString("fb0fccdf-7fc5-4b36-b55c-d91b543ceb8d"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyReferenceNode(UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyReferenceNode(UUID.fromString("cb98b0a0-4eef-4540-a5b1-4db20ca7acc0"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyReferenceNode(UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyReferenceNode(UUID.fromString("417583e7-09f9-4992-ac12-51ac3f8c78b4"), PyReferenceType.PyToggleButtonValue)),
        PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyReferenceNode(UUID.fromString("63e8ebfb-d39b-4b0d-a25b-58796f9b7f21"), PyReferenceType.PyToolWeightName)),
        PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyReferenceNode(UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), PyReferenceType.PyRepeatValue)),
        PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), Custom("None")),
        PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), Custom("None")),
        PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), Custom("None")),
        PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), Custom("None")),
        PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), Custom("[\"Zimmer\",\"Pick\"]")),
        PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyReferenceNode(UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"), PyReferenceType.PyOutputPortSignalSelect)),
        PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), Custom("None")),
        PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), Custom("None")),
        PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), Custom("None")),
        PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), Custom("None"))
      ),
      null
    )
  )
)
