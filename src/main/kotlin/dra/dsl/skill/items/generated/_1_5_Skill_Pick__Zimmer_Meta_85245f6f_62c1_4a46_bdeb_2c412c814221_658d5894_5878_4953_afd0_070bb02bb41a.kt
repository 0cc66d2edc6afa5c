/*
 * Declares the deprecated Zimmer pick skill and its node tree. The SkillMeta object lists one
 * workcell key pair, f840eb6d/ced9a16d, which the OutputPortSignalSelect and TcpSelect nodes also
 * carry. The tree has no Python port nodes; one signal-select node sits in their place. The Python
 * call reads that node in slot 29 and passes None in slots 30 to 33. The tree is written with the
 * named arguments main and children, leaves pass an empty children array, and the private helpers
 * below rename each argument onto the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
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
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * This SubId differs from every other SubId here and from the UUID pair below.
 */
@SubId("a2e7430c-a3a6-4e52-b3c3-8d68447cd669")
internal object
/**
 * Shares its associated item with the Zimmer pallet place skill. Description code W_TP_01072_01 is
 * the same for both pick skills.
 */
_1_5_Skill_Pick__Zimmer_Meta_85245f6f_62c1_4a46_bdeb_2c412c814221_658d5894_5878_4953_afd0_070bb02bb41a
    : SkillMeta(
    java.util.UUID.fromString("85245f6f-62c1-4a46-bdeb-2c412c814221") to java.util.UUID.fromString("658d5894-5878-4953-afd0-070bb02bb41a"),
    name = "1_5 Skill Pick (Zimmer)",
    nameCode = NameCode("W_TP_01072_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to java.util.UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

/**
 * The PyCallFun argument list refers to other nodes only by raw UUID, so nothing at compile time
 * ties a reference to its node. Changing a node's id without changing every actionRef,
 * mobileAxisCodeActionRef or mobileTargetActionRef that repeats it leaves a reference to an id
 * that no node in this tree carries.
 */
private val tree =
  skillTreeOf(
    main = Main(
      id = UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"),
      aliasName = "",
      mobileId = null,
      indent = false,
    ),
    children = arrayOf(
      skillTreeOf(
        main = OutputPortSignalSelect(
          id = UUID.fromString("1fee3cfa-4c1e-4537-9cef-5a9b11fa6cf3"),
          aliasName = "selectWPZimmer",
          mobileId = null,
          indent = true,
          valueActions = Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
          _key = "selectWPZimmer",
        ),
        children = emptyArray(),
      ),
      skillTreeOf(
        main = Position(
          id = UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"),
          aliasName = "",
          mobileId = null,
          fold = true,
          updateValues = emptyMap(),
        ),
        children = arrayOf(
          skillTreeOf(
            main = Movel(
              id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              aliasName = "Pick Pose",
              mobileId = "W_TP_00550_01",
              updateCode = true,
              uncheck = false,
              posjRefKey = "posPick",
              velRefKey = "velRef",
              accRefKey = "accRef",
              timeRefKey = "timeRef",
              radiusRefKey = "radiusRef",
              refRefKey = "refRef",
              modRefKey = "modRef",
              raRefKey = "raRef",
              opModRefKey = "opModRef",
              posjRefGetKey = "posjRefGet",
              posxRefGetKey = "posxRefGet",
              solRefGetKey = "solRefGet",
              toolRefKey = null,
            ),
            children = emptyArray(),
          ),
        ),
      ),
      skillTreeOf(
        main = VisionJob(
          id = UUID.fromString("8598f333-53ee-4177-afbf-2260d21c45a8"),
          aliasName = "visionJob",
          mobileId = null,
          indent = true,
          mobileKey = "visionJob",
        ),
        children = emptyArray(),
      ),
      skillTreeOf(
        main = VisionVariable(
          id = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
          aliasName = "visionVariable",
          mobileId = "W_TP_01026_01",
          initialized = true,
          allowedVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
          mobileKey = "visionVariable",
        ),
        children = emptyArray(),
      ),
      skillTreeOf(
        main = TcpSelect(
          id = UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"),
          aliasName = "setTCP",
          mobileId = null,
          indent = false,
          valueActions = Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
        ),
        children = emptyArray(),
      ),
      skillTreeOf(
        main = AdvancedOptions(
          id = UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"),
          aliasName = "",
          mobileId = "W_TP_00036_01",
          indent = true,
        ),
        children = arrayOf(
          skillTreeOf(
            main = Area(
              id = UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"),
              aliasName = "app/ret Setting",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01171_01"),
              visibleActionRef = null,
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = RadioGroup(
              id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
              aliasName = "axisDirection",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_00261_01"),
              mobileAxisCode = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
              options = listOf(
                RadioGroupOption(
                  id = UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"),
                  mobileCode = NameCode("W_TP_00970_01"),
                  _key = "DR_AXIS_X",
                ),
                RadioGroupOption(
                  id = UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"),
                  mobileCode = NameCode("W_TP_00972_01"),
                  _key = "DR_AXIS_Y",
                ),
                RadioGroupOption(
                  id = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                  mobileCode = NameCode("W_TP_00976_01"),
                  _key = "DR_AXIS_Z",
                ),
              ),
              isMobileAxis = true,
              _key = "axisDirection",
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = RetractDistance(
              id = UUID.fromString("3069576e-d8c9-4aca-b1f7-4b4e20ceffe7"),
              aliasName = "posApp",
              mobileId = "W_TP_00060_01",
              indent = true,
              mobileAxisCode = "posApp",
              defaultDistance = "100",
              mobileAxisCodeActionRef = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
              mobileTargetActionRef = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = RetractDistance(
              id = UUID.fromString("8f04262e-c0f4-4a9b-92c5-455d96989372"),
              aliasName = "posRet",
              mobileId = "W_TP_00662_01",
              indent = true,
              mobileAxisCode = "posRet",
              defaultDistance = "100",
              mobileAxisCodeActionRef = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
              mobileTargetActionRef = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
              aliasName = "velApp",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01172_01"),
              labelType = "250",
              mobileKey = "velApp",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"),
                    min = 1.0,
                    max = 2000.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
              aliasName = "velRet",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01173_01"),
              labelType = "250",
              mobileKey = "velRet",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"),
                    min = 1.0,
                    max = 2000.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = RadioGroup(
              id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
              aliasName = "accAppRet",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01174_01"),
              mobileAxisCode = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),
              options = listOf(
                RadioGroupOption(
                  id = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                  mobileCode = NameCode("W_TP_01175_01"),
                  _key = "250",
                ),
                RadioGroupOption(
                  id = UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"),
                  mobileCode = NameCode("W_TP_01176_01"),
                  _key = "500",
                ),
                RadioGroupOption(
                  id = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),
                  mobileCode = NameCode("W_TP_01177_01"),
                  _key = "1000",
                ),
              ),
              isMobileAxis = false,
              _key = "accAppRet",
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = Compliance(
              id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
              aliasName = "compliance",
              mobileId = null,
              indent = true,
              mobileKey = "comMod",
              comStxKey = "comStx",
              comTimeKey = "comTime",
              isMobileAdmittance = false,
              limFor = "3000",
              limForTor = "3000",
              tolForce = "3000",
              limVel = "200",
              limVelTor = "200",
              tolVel = "200",
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = ToggleButton(
              id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
              aliasName = "contactCheck",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01178_01"),
              isChecked = false,
              mobileKey = "contactCheck",
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
              aliasName = "contact Check Force",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_00144_01"),
              labelType = "10",
              mobileKey = "forceContact",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("21301887-0c8b-44d0-94e6-fd28cbf15279"),
                    min = 0.0,
                    max = 99999.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(Force),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
              aliasName = "contact check margin",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01179_01"),
              labelType = "2",
              mobileKey = "tolContact",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("97ffc387-9dd3-4397-9971-dbe36ea0f7b0"),
                    min = 0.0,
                    max = 9999.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(MilliMeter),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("db8653b6-69c8-480f-ab9b-13cd3d94a0cf"),
              aliasName = "contact check applyforce",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_00285_01"),
              labelType = "15",
              mobileKey = "applyForce",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("f09d63e7-d444-45fe-bcae-3f0e1d2331e5"),
                    min = 0.0,
                    max = 99999.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(Force),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("2a207bd9-e0a6-434f-84c8-3bb9076e845e"),
              aliasName = "contact check antiscratch",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01548_01"),
              labelType = "2",
              mobileKey = "ScratchOffset",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("092b75e6-ed98-4d4b-9d52-60a24a4ab62a"),
                    min = 0.0,
                    max = 99999.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(MilliMeter),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = Area(
              id = UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"),
              aliasName = "gripper Action Setting",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_00945_01"),
              visibleActionRef = null,
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = InputInline(
              id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
              aliasName = "Gripper Time",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01163_01"),
              labelType = "0.5",
              mobileKey = "gripperTime",
              validator = UserInputType.UserInputDouble(
                validators = listOf(
                  DoubleValidator.DoubleRange(
                    id = UUID.fromString("46f249bc-54e5-489f-8aa2-66603f6a5adc"),
                    min = 0.0,
                    max = 9999.0,
                  ),
                ),
              ),
              unit = UserInputTypeUnit.Defined(Second),
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = ToggleButton(
              id = UUID.fromString("7ee6102c-089a-4c80-9a6f-d5b4abcf1749"),
              aliasName = "releaseBeforePick",
              mobileId = null,
              indent = true,
              mobileCode = NameCode("W_TP_01617_01"),
              isChecked = false,
              mobileKey = "releaseBeforePick",
            ),
            children = emptyArray(),
          ),
          skillTreeOf(
            main = ToolWeight(
              id = UUID.fromString("05631fdc-d283-4843-a7a4-774f01e8fec8"),
              aliasName = "ToolWeight",
              mobileId = null,
              indent = true,
              mobileKey = "ToolWeight",
              labelDisabled = false,
            ),
            children = emptyArray(),
          ),
        ),
      ),
      skillTreeOf(
        main = PyCallFun(
          id = UUID.fromString("e1587ce5-b534-4d1e-a5fd-52c1d5fad8a3"),
          aliasName = "PickZimmer",
          mobileId = null,
          indent = true,
          valueActions = Pair(UUID.fromString("5ec806ae-7acb-40af-afce-9fdb77268dad"), UUID.fromString("0eb51552-b693-46bf-9569-2ec2bd977a88")),
          arguments = listOf(
            PyCallFunArg(
              id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelPos,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelVel,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelAcc,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelTime,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelRadius,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelRef,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelMod,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                type = PyReferenceType.PyMovelRa,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
                type = PyReferenceType.PyVisionVariable,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                type = PyReferenceType.PyRadioGroupValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("3069576e-d8c9-4aca-b1f7-4b4e20ceffe7"),
                type = PyReferenceType.PyRetractDistanceValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("8f04262e-c0f4-4a9b-92c5-455d96989372"),
                type = PyReferenceType.PyRetractDistanceValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                type = PyReferenceType.PyRadioGroupValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                type = PyReferenceType.PyComplianceMode,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                type = PyReferenceType.PyComplianceStx,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                type = PyReferenceType.PyComplianceTime,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                type = PyReferenceType.PyToggleButtonValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("db8653b6-69c8-480f-ab9b-13cd3d94a0cf"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("2a207bd9-e0a6-434f-84c8-3bb9076e845e"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                type = PyReferenceType.PyInputInlineValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("7ee6102c-089a-4c80-9a6f-d5b4abcf1749"),
                type = PyReferenceType.PyToggleButtonValue,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("05631fdc-d283-4843-a7a4-774f01e8fec8"),
                type = PyReferenceType.PyToolWeightName,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
              value = PyCallFunArgValue.Custom("None"),
            ),
            PyCallFunArg(
              id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
              value = PyCallFunArgValue.Custom("[\"Zimmer\",\"Pick\"]"),
            ),
            PyCallFunArg(
              id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
              value = PyCallFunArgValue.ReferenceNode(
                id = UUID.fromString("1fee3cfa-4c1e-4537-9cef-5a9b11fa6cf3"),
                type = PyReferenceType.PyOutputPortSignalSelect,
              ),
            ),
            PyCallFunArg(
              id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
              value = PyCallFunArgValue.Custom("None"),
            ),
            PyCallFunArg(
              id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
              value = PyCallFunArgValue.Custom("None"),
            ),
            PyCallFunArg(
              id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
              value = PyCallFunArgValue.Custom("None"),
            ),
            PyCallFunArg(
              id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
              value = PyCallFunArgValue.Custom("None"),
            ),
          ),
          _key = null,
        ),
        children = emptyArray(),
      ),
    ),
  )

@JvmName("skillTreeOfArray") private fun skillTreeOf(main: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(main, *children)
/**
 * Builds the hidden root. aliasName is forwarded as name, mobileId as nameCode and indent as
 * visible, so indent false is what gives the root visible false. In most helpers below the visible
 * flag arrives as indent. Position, Movel and VisionVariable take it instead as fold, updateCode
 * and initialized.
 */
private fun Main(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean) = dra.dsl.skill.Main(id = id, name = aliasName, nameCode = mobileId, visible = indent)
/**
 * Builds the selectWPZimmer node, forwarding valueActions as workcellTypePrimaryKey and _key as
 * valueAssignName. The tree gives it the same key pair as the skill's workcellTypePrimaryKeys and
 * the TcpSelect node. The parameter is nullable, but the tree sets it. Python slot 29 reads this
 * node's id 1fee3cfa with PyOutputPortSignalSelect; in the Schmalz pick call the same slot reads
 * the normallyOpenClose port.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, valueActions: Pair<java.util.UUID, java.util.UUID>?, _key: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = aliasName, nameCode = mobileId, visible = indent, workcellTypePrimaryKey = valueActions, valueAssignName = _key)
/**
 * Builds the group that holds the Pick Pose Movel. fold is forwarded as visible and updateValues
 * as groups; the tree passes true and an empty map. Its id f66a7644 is the same as the Position
 * node's id in the Schmalz pick tree. No argument references it.
 */
private fun Position(id: java.util.UUID, aliasName: String, mobileId: String?, fold: Boolean, updateValues: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = aliasName, nameCode = mobileId, visible = fold, groups = updateValues)
/**
 * Builds the Pick Pose motion node. posjRefKey goes to pos and receives posPick, while
 * posjRefGetKey goes to positionSetPosj. posxRefGetKey goes to positionSetPosx and solRefGetKey to
 * positionSetSolutionSpace. updateCode becomes visible, uncheck becomes simpleType, toolRefKey
 * becomes appModVal, and chuckAlign is fixed to null. posjRefKey and posjRefGetKey are both
 * nullable strings, so the compiler cannot tell them apart if they are mixed up. The tree passes
 * every argument by name, so this parameter order does not matter for that call. Python slots 1 to
 * 8 read this node.
 */
private fun Movel(id: java.util.UUID, aliasName: String, mobileId: String?, updateCode: Boolean, uncheck: Boolean, posjRefKey: String?, velRefKey: String?, accRefKey: String?, timeRefKey: String?, radiusRefKey: String?, refRefKey: String?, modRefKey: String?, raRefKey: String?, posjRefGetKey: String?, opModRefKey: String?, posxRefGetKey: String?, solRefGetKey: String?, toolRefKey: String?) = dra.dsl.skill.Movel(id = id, name = aliasName, nameCode = mobileId, visible = updateCode, simpleType = uncheck, pos = posjRefKey, vel = velRefKey, acc = accRefKey, time = timeRefKey, radius = radiusRefKey, ref = refRefKey, mod = modRefKey, ra = raRefKey, appModVal = toolRefKey, operatingMode = opModRefKey, positionSetPosj = posjRefGetKey, positionSetPosx = posxRefGetKey, positionSetSolutionSpace = solRefGetKey, chuckAlign = null)
/**
 * Builds the visionJob node: indent becomes visible and mobileKey becomes assign. No Python
 * argument refers to its id 8598f333, which is also the vision job's id in the Schmalz pick tree.
 */
private fun VisionJob(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileKey: String?) = dra.dsl.skill.VisionJob(id = id, name = aliasName, nameCode = mobileId, visible = indent, assign = mobileKey)
/**
 * Builds the vision variable: initialized becomes visible, allowedVariableTypes becomes types and
 * mobileKey becomes assign. The tree allows Position and Job and passes the code W_TP_01026_01
 * through mobileId. Python slot 9 reads its id b2ed61ec with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, aliasName: String, mobileId: String?, initialized: Boolean, allowedVariableTypes: List<dra.dsl.skill.VisionVariableType>, mobileKey: String?) = dra.dsl.skill.VisionVariable(id = id, name = aliasName, nameCode = mobileId, visible = initialized, types = allowedVariableTypes, assign = mobileKey)
/**
 * Builds the setTCP node from the skill's key pair, forwarded as workcellTypePrimaryKey. indent
 * false gives visible false. No argument of the Python call references it.
 */
private fun TcpSelect(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, valueActions: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = aliasName, nameCode = mobileId, visible = indent, workcellTypePrimaryKey = valueActions)
/**
 * Builds the group that holds the user inputs. Only id, name, nameCode and visible are set, the
 * last one from indent. Its children array fixes the order of the inputs from app/ret Setting to
 * ToolWeight. That order is independent of the Python call's argument order, because the call
 * reaches each input by id.
 */
private fun AdvancedOptions(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = aliasName, nameCode = mobileId, visible = indent)
/**
 * Builds a section header: mobileCode becomes labelCode and visibleActionRef becomes defaultValue.
 * Both areas pass null as visibleActionRef, so defaultValue is null. Neither area is read by the
 * Python call.
 */
private fun Area(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileCode: dra.common.view.NameCode, visibleActionRef: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = aliasName, nameCode = mobileId, visible = indent, labelCode = mobileCode, defaultValue = visibleActionRef)
/**
 * Builds a choice node. mobileCode becomes labelCode, mobileAxisCode becomes defaultValue,
 * isMobileAxis becomes horizontal and _key becomes valueAssignName. mobileAxisCode holds an option
 * id: 7a327bec is the DR_AXIS_Z option of axisDirection, and 18e98c59 is the 1000 option of
 * accAppRet. Python slots 10 and 15 read these two groups with PyRadioGroupValue. axisDirection is
 * also the axis that both retract distances point at.
 */
private fun RadioGroup(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileCode: dra.common.view.NameCode, mobileAxisCode: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isMobileAxis: Boolean, _key: String?) = dra.dsl.skill.RadioGroup(id = id, name = aliasName, nameCode = mobileId, visible = indent, labelCode = mobileCode, defaultValue = mobileAxisCode, options = options, horizontal = isMobileAxis, valueAssignName = _key)
/**
 * Builds one option: mobileCode becomes labelCode and _key becomes value. Here _key is a non-null
 * String, unlike the nullable _key of the node helpers. The value is the option's string, such as
 * DR_AXIS_X or 500. An option's id has to stay equal to its group's mobileAxisCode if that option
 * is to remain the group's defaultValue.
 */
private fun RadioGroupOption(id: java.util.UUID, mobileCode: dra.common.view.NameCode, _key: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = mobileCode, value = _key)
/**
 * Builds posApp and posRet. mobileAxisCode is forwarded as valueAssignName, defaultDistance as
 * distanceValue, mobileAxisCodeActionRef as referenceToolAxisId and mobileTargetActionRef as
 * referencePoseId. Both nodes point at the axisDirection group 6c1abf08 and the Pick Pose Movel
 * a53d8c59, with a distance of 100. Their ids, 3069576e and 8f04262e, differ from those in the
 * Schmalz pick tree. Python slots 11 and 12 read exactly these ids.
 */
private fun RetractDistance(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileAxisCode: String?, defaultDistance: String?, mobileAxisCodeActionRef: java.util.UUID?, mobileTargetActionRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = aliasName, nameCode = mobileId, visible = indent, valueAssignName = mobileAxisCode, distanceValue = defaultDistance, referenceToolAxisId = mobileAxisCodeActionRef, referencePoseId = mobileTargetActionRef)
/**
 * Builds a numeric entry. mobileCode becomes labelCode, labelType becomes defaultValue, mobileKey
 * becomes valueAssignName and validator becomes type. So the string passed as labelType is the
 * default, such as 250 for velApp, inside 1.0 to 2000.0, or 0.5 for Gripper Time, inside 0.0 to
 * 9999.0. Slots 13, 14 and 20 to 24 read the seven inputs. Here slot 21 reads applyForce
 * (db8653b6) and slot 22 reads the margin (d1b8ac6f).
 */
private fun InputInline(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileCode: dra.common.view.NameCode, labelType: String?, mobileKey: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = aliasName, nameCode = mobileId, visible = indent, labelCode = mobileCode, defaultValue = labelType, valueAssignName = mobileKey, type = validator, unit = unit)
/**
 * Builds the compliance node. mobileKey, comStxKey and comTimeKey become mode, stx and time
 * (comMod, comStx, comTime), and isMobileAdmittance becomes onOff. The six limit and tolerance
 * arguments fill pose1 to pose6 in order. limFor, limForTor and tolForce give pose1 to pose3 the
 * value 3000, and limVel, limVelTor and tolVel give pose4 to pose6 the value 200. Python slots 16
 * to 18 read this node's mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileKey: String?, comStxKey: String?, comTimeKey: String?, isMobileAdmittance: Boolean, limFor: String?, limForTor: String?, tolForce: String?, limVel: String?, limVelTor: String?, tolVel: String?) = dra.dsl.skill.Compliance(id = id, name = aliasName, nameCode = mobileId, visible = indent, mode = mobileKey, stx = comStxKey, time = comTimeKey, onOff = isMobileAdmittance, pose1 = limFor, pose2 = limForTor, pose3 = tolForce, pose4 = limVel, pose5 = limVelTor, pose6 = tolVel)
/**
 * Builds an on/off input: mobileCode becomes labelCode, isChecked becomes defaultValue and
 * mobileKey becomes valueAssignName. contactCheck and releaseBeforePick both start unchecked, and
 * slots 19 and 25 read them. The releaseBeforePick id 7ee6102c differs from the one in the Schmalz
 * pick tree.
 */
private fun ToggleButton(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileCode: dra.common.view.NameCode, isChecked: Boolean, mobileKey: String?) = dra.dsl.skill.ToggleButton(id = id, name = aliasName, nameCode = mobileId, visible = indent, labelCode = mobileCode, defaultValue = isChecked, valueAssignName = mobileKey)
/**
 * Builds the ToolWeight node: mobileKey becomes assign and labelDisabled becomes required.
 * required is a nullable flag that the tree sets to false. Slot 26 reads this node's id 05631fdc
 * with PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, mobileKey: String?, labelDisabled: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = aliasName, nameCode = mobileId, visible = indent, assign = mobileKey, required = labelDisabled)
/**
 * Builds the final call. valueActions becomes funPrimaryKey; here it is 5ec806ae/0eb51552, the
 * same pair the Schmalz pick call uses. arguments is passed through in order, and _key becomes
 * assign, which is null in the tree. Slot 28 passes the text ["Zimmer","Pick"], and slots 27 and
 * 30 to 33 pass None.
 */
private fun PyCallFun(id: java.util.UUID, aliasName: String, mobileId: String?, indent: Boolean, valueActions: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, _key: String?) = dra.dsl.skill.PyCallFun(id = id, name = aliasName, nameCode = mobileId, visible = indent, funPrimaryKey = valueActions, args = arguments, assign = _key)
/**
 * Pairs an argument id with its value, renaming id to argId. The argument ids here match those of
 * the Schmalz pick call slot for slot, while some values point at different node ids, such as the
 * retract distances and the slot 29 reference.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
