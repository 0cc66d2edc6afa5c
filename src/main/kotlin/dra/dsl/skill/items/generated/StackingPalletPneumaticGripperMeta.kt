/*
 * Defines a deprecated pallet-stacking skill for a pneumatic gripper: a SkillMeta object and its
 * private SkillTree. Nodes are built through private wrappers declared after the tree. Every
 * skillTreeOf call passes its children as a positional arrayOf(...), empty for leaves, which goes
 * through the local array overload. The wrappers use parameter names such as code, isVisible,
 * workcell and variableName and forward them to other dra.dsl.skill field names; workcell also
 * carries the function key of the Java and Python calls. The palletUI node feeds two Java calls,
 * and PatternSkillRev collects the JavaCoordinate result and the inputs by node id.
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
import dra.dsl.skill.InputPortSignal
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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * Declares the palletUI node's workcell pair first and the pneumatic gripper's pair second. The
 * second pair is repeated on every gripper component, Py port node, input signal detail and the
 * TcpSelect node, so a change to it has to reach those nodes too. The skill is marked Deprecated
 * for four robot models, and skillTree is the private tree declared after the object.
 */
@SubId("cf2daf02-db07-45bb-9c7a-80da77e06543")
object StackingPalletPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("3c6a20d1-c861-4ece-882f-2522067315fd") to UUID.fromString("3251a1fe-957c-4dec-b71a-583a8f006332"),
    name = "1_7 Skill Stacking Pallet (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_01188_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Port ids pair up by name: gripperCloseUI and outGripperClose share one output port, and
 * gripperOpenUI and outGripperOpen share the other. Each InputPortSignal shares its port with the
 * check node of the same stem. Both RetractDistance nodes take the direction group's id as
 * defaultRefSkill and the palletUI node's id as defaultPallet. Radio defaults are option ids:
 * DR_AXIS_Z for direction and 250 for accAppRet. The If expression ___checkTCP___==True names
 * checkTCP, the variable of its one IfReference, which points at the checkTCP toggle.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
    name = "",
    code = null,
    isVisible = false,
  ),
  arrayOf(
  skillTreeOf(
      WorkcellPallet(
        id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
        name = "palletUI",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
      ),
      arrayOf()
    ),
  skillTreeOf(
      WorkcellOutputPortComponent(
        id = UUID.fromString("eb99d858-76bd-454b-b268-def357567fa9"),
        name = "gripperCloseUI",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        outputPort = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        axisAMPlc = true,
      ),
      arrayOf()
    ),
  skillTreeOf(
      WorkcellOutputPortComponent(
        id = UUID.fromString("e578194c-073d-48ea-ba7c-44d88f808e20"),
        name = "gripperOpenUI",
        code = null,
        isVisible = false,
        workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        outputPort = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        axisAMPlc = true,
      ),
      arrayOf()
    ),
  skillTreeOf(
      InputPortSignal(
        id = UUID.fromString("ae930e44-8949-402d-b38f-d7bad75d795f"),
        name = "inGripperCloseUI",
        code = null,
        isVisible = true,
        linkedToPlc = true,
        detail = InputPortSignal.InputPortSignalDetail(
          workcellTypePrimaryKey = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
          portId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        ),
      ),
      arrayOf()
    ),
  skillTreeOf(
      InputPortSignal(
        id = UUID.fromString("ff08596b-38f7-4a04-9019-8173ec1b172c"),
        name = "inGripperOpenUI",
        code = null,
        isVisible = true,
        linkedToPlc = false,
        detail = InputPortSignal.InputPortSignalDetail(
          workcellTypePrimaryKey = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
          portId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
        ),
      ),
      arrayOf()
    ),
  skillTreeOf(
      PyWorkcellOutputPort(
        id = UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
        name = "outGripperClose",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        outputPort = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        variableName = "outGripperClose",
      ),
      arrayOf()
    ),
  skillTreeOf(
      PyWorkcellOutputPort(
        id = UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
        name = "outGripperOpen",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        outputPort = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        variableName = "outGripperOpen",
      ),
      arrayOf()
    ),
  skillTreeOf(
      PyWorkcellInputPort(
        id = UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
        name = "checkGripperClose",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        inputPort = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        variableName = "checkGripperClose",
      ),
      arrayOf()
    ),
  skillTreeOf(
      PyWorkcellInputPort(
        id = UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
        name = "checkGripperOpen",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        inputPort = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
        variableName = "checkGripperOpen",
      ),
      arrayOf()
    ),
  skillTreeOf(
      InputInline(
        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
        name = "velPick",
        code = null,
        isVisible = true,
        prompt = NameCode(
          code = "W_TP_00980_01",
        ),
        defaultValue = "100",
        variableName = "velPlace",
        validator = UserInputType.UserInputDouble(
          validators = listOf(DoubleValidator.DoubleRange(
            id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
            min = 1.0,
            max = 2000.0,
          )),
        ),
        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
      ),
      arrayOf()
    ),
  skillTreeOf(
      RepeatValue(
        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
        name = "repeatValue",
        code = null,
        isVisible = true,
        variableName = "repeatValue",
      ),
      arrayOf()
    ),
  skillTreeOf(
      VisionJob(
        id = UUID.fromString("359939b7-7322-424d-84f9-82428d97b2d4"),
        name = "visionJob",
        code = null,
        isVisible = true,
        variableName = "visionJob",
      ),
      arrayOf()
    ),
  skillTreeOf(
      VisionVariable(
        id = UUID.fromString("f01f9f19-58ff-49aa-9beb-0a703723d152"),
        name = "visionVariable",
        code = "W_TP_01026_01",
        isVisible = true,
        supportedVisionVariableType = listOf(VisionVariableType.Position,VisionVariableType.Job),
        variableName = "visionVariable",
      ),
      arrayOf()
    ),
  skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
        name = "",
        code = "W_TP_01144_01",
        isVisible = true,
      ),
      arrayOf(
      skillTreeOf(
          Area(
            id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
            name = "app ret setting",
            code = null,
            isVisible = true,
            label = NameCode(
              code = "W_TP_01171_01",
            ),
            description = null,
          ),
          arrayOf()
        ),
      skillTreeOf(
          RadioGroup(
            id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            name = "direction",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_00261_01",
            ),
            default = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
            options = listOf(RadioGroupOption(
                id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                prompt = NameCode(
                  code = "W_TP_00970_01",
                ),
                value = "DR_AXIS_X",
              ),
                RadioGroupOption(
                id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                prompt = NameCode(
                  code = "W_TP_00972_01",
                ),
                value = "DR_AXIS_Y",
              ),
                RadioGroupOption(
                id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                prompt = NameCode(
                  code = "W_TP_00976_01",
                ),
                value = "DR_AXIS_Z",
              )),
            emptyAllowed = true,
            variableName = "direction",
          ),
          arrayOf()
        ),
      skillTreeOf(
          RetractDistance(
            id = UUID.fromString("1f33d7f1-fb61-477c-b2fa-04587d7c1828"),
            name = "distApp",
            code = "W_TP_00060_01",
            isVisible = true,
            variableName = "distApp",
            defaultMillis = "100",
            defaultRefSkill = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            defaultPallet = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
          ),
          arrayOf()
        ),
      skillTreeOf(
          RetractDistance(
            id = UUID.fromString("9c0ec82d-3e37-4d01-9e93-b5eab78a0c5a"),
            name = "distRet",
            code = "W_TP_00662_01",
            isVisible = true,
            variableName = "distRet",
            defaultMillis = "100",
            defaultRefSkill = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            defaultPallet = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
          ),
          arrayOf()
        ),
      skillTreeOf(
          InputInline(
            id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
            name = "velApp",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_01172_01",
            ),
            defaultValue = "100",
            variableName = "velApp",
            validator = UserInputType.UserInputDouble(
              validators = listOf(DoubleValidator.DoubleRange(
                id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                min = 0.1,
                max = 2000.0,
              )),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
          arrayOf()
        ),
      skillTreeOf(
          InputInline(
            id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
            name = "velRet",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_01173_01",
            ),
            defaultValue = "100",
            variableName = "velRet",
            validator = UserInputType.UserInputDouble(
              validators = listOf(DoubleValidator.DoubleRange(
                id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                min = 0.1,
                max = 2000.0,
              )),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
          arrayOf()
        ),
      skillTreeOf(
          RadioGroup(
            id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
            name = "accAppRet",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_01174_01",
            ),
            default = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
            options = listOf(RadioGroupOption(
                id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                prompt = NameCode(
                  code = "W_TP_01175_01",
                ),
                value = "250",
              ),
                RadioGroupOption(
                id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                prompt = NameCode(
                  code = "W_TP_01176_01",
                ),
                value = "500",
              ),
                RadioGroupOption(
                id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                prompt = NameCode(
                  code = "W_TP_01177_01",
                ),
                value = "1000",
              )),
            emptyAllowed = false,
            variableName = "accAppRet",
          ),
          arrayOf()
        ),
      skillTreeOf(
          InputInline(
            id = UUID.fromString("aedc3fca-7af6-44e1-8f71-92eb86cebfc2"),
            name = "bRadius",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_00630_03",
            ),
            defaultValue = "0",
            variableName = "bRadius",
            validator = UserInputType.UserInputDouble(
              validators = listOf(DoubleValidator.DoubleRange(
                id = UUID.fromString("7a2df3cc-9954-4309-9643-770d8a43b094"),
                min = 0.0,
                max = 10000.0,
              )),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
          arrayOf()
        ),
      skillTreeOf(
          ConditionVisible(
            id = UUID.fromString("aa07481c-f723-4bdf-987b-5cd85113c950"),
            name = "check FTS",
            code = null,
            isVisible = true,
            robot = SkillMeta.RobotModel.A_NON_FTS_MODEL,
            f = true,
            shouldBeVisibleIfNot = false,
          ),
          arrayOf(
            skillTreeOf(
                Compliance(
                  id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                  name = "compliance",
                  code = null,
                  isVisible = true,
                  variableModName = "compMod",
                  variableStxName = "compStx",
                  variableTimeName = "compTime",
                  useTcpFrame = false,
                  defaultModAssist = "3000",
                  defaultModRadial = "3000",
                  defaultModAxial = "3000",
                  defaultStxAssist = "200",
                  defaultStxRadial = "200",
                  defaultStxAxial = "200",
                ),
                arrayOf()
              ),
            skillTreeOf(
                ToggleButton(
                  id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                  name = "contactCheck",
                  code = null,
                  isVisible = true,
                  prompt = NameCode(
                    code = "W_TP_01178_01",
                  ),
                  default = false,
                  variableName = "contactCheck",
                ),
                arrayOf()
              ),
            skillTreeOf(
                InputInline(
                  id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                  name = "contact Check Force",
                  code = null,
                  isVisible = true,
                  prompt = NameCode(
                    code = "W_TP_00144_01",
                  ),
                  defaultValue = "10",
                  variableName = "forceContact",
                  validator = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                      id = UUID.fromString("c65453c0-d1a9-4842-afbc-6a441292bbf9"),
                      min = 0.0,
                      max = 99999.0,
                    )),
                  ),
                  unit = UserInputTypeUnit.Defined(Force),
                ),
                arrayOf()
              ),
            skillTreeOf(
                InputInline(
                  id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                  name = "contact check margin",
                  code = null,
                  isVisible = true,
                  prompt = NameCode(
                    code = "W_TP_01179_01",
                  ),
                  defaultValue = "2",
                  variableName = "tolContact",
                  validator = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                      id = UUID.fromString("d1959e72-2aee-44ab-88ee-67b0059fb1e6"),
                      min = 0.0,
                      max = 9999.0,
                    )),
                  ),
                  unit = UserInputTypeUnit.Defined(MilliMeter),
                ),
                arrayOf()
              ),
            skillTreeOf(
                InputInline(
                  id = UUID.fromString("6441e979-9313-47f4-bd2e-9bfca9c12875"),
                  name = "contact check Apply Force",
                  code = null,
                  isVisible = true,
                  prompt = NameCode(
                    code = "W_TP_00285_01",
                  ),
                  defaultValue = "15",
                  variableName = "applyForce",
                  validator = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                      id = UUID.fromString("58a53894-58eb-4f7a-8c0b-f5d71598cb3e"),
                      min = 0.0,
                      max = 99999.0,
                    )),
                  ),
                  unit = UserInputTypeUnit.Defined(Force),
                ),
                arrayOf()
              ),
          )
        ),
      skillTreeOf(
          Area(
            id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
            name = "wait time",
            code = null,
            isVisible = true,
            label = NameCode(
              code = "W_TP_00945_01",
            ),
            description = null,
          ),
          arrayOf()
        ),
      skillTreeOf(
          InputInline(
            id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
            name = "timeGripper",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_01163_01",
            ),
            defaultValue = "0.5",
            variableName = "timeGripper",
            validator = UserInputType.UserInputDouble(
              validators = listOf(DoubleValidator.DoubleRange(
                id = UUID.fromString("f57c53b1-664a-4151-b7e2-09ef913e7d68"),
                min = 0.0,
                max = 9999.0,
              )),
            ),
            unit = UserInputTypeUnit.Defined(Second),
          ),
          arrayOf()
        ),
      skillTreeOf(
          ToggleButton(
            id = UUID.fromString("45b5a911-6bf8-4075-8cd1-7fbcada8e609"),
            name = "checkTCP",
            code = null,
            isVisible = true,
            prompt = NameCode(
              code = "W_TP_01117_01",
            ),
            default = true,
            variableName = "checkTCP",
          ),
          arrayOf()
        ),
      skillTreeOf(
          If(
            id = UUID.fromString("adf9f404-6fe5-4fca-bfaa-72cd44f97696"),
            name = "checkTCP",
            code = null,
            isVisible = false,
            expression = "___checkTCP___==True",
            references = listOf(IfReference(
                variable = "checkTCP",
                id = UUID.fromString("45b5a911-6bf8-4075-8cd1-7fbcada8e609"),
                type = PyReferenceType.PyToggleButtonValue,
              )),
          ),
          arrayOf(
            skillTreeOf(
                TcpSelect(
                  id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                  name = "setTCP",
                  code = null,
                  isVisible = false,
                  workcell = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                arrayOf()
              ),
          )
        ),
      skillTreeOf(
          ToolWeight(
            id = UUID.fromString("563a43a6-0462-4c75-866f-83dc89ca90e6"),
            name = "ToolWeight",
            code = null,
            isVisible = true,
            referenceWeight = "ToolWeight",
            value = false,
          ),
          arrayOf()
        )
      )
    ),
  skillTreeOf(
      JavaCallFun(
        id = UUID.fromString("3929886d-c48b-4879-9a52-db3214ff6666"),
        name = "pallet",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("7f80eaea-cea8-4459-b3a6-eb8157cf827c") to UUID.fromString("c9d8a765-aa3d-4306-ba63-17a606cb1756"),
        inputArgsLiteral = listOf(JavaCallFunArg(
            id = UUID.fromString("4a87eda0-41a1-4247-baa3-106232765667"),
            value = JavaCallFunArgValue.ReferenceNode(
              id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
              type = JavaReferenceType.JavaPalletReference,
            ),
          )),
        skillName = "PalletedPosexes",
      ),
      arrayOf()
    ),
  skillTreeOf(
      JavaCallFun(
        id = UUID.fromString("d7d97e54-8a24-4778-a742-6ea31aca4c12"),
        name = "JavaCoordinate",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("627bad9f-8aa8-48a5-926c-5829df1698f0") to UUID.fromString("124e4e2c-6437-4493-b6d2-618e08664d16"),
        inputArgsLiteral = listOf(JavaCallFunArg(
            id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
            value = JavaCallFunArgValue.ReferenceNode(
              id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
              type = JavaReferenceType.JavaPalletReference,
            ),
          )),
        skillName = "JavaCoordinate",
      ),
      arrayOf()
    ),
  skillTreeOf(
      PyCallFun(
        id = UUID.fromString("721329fe-00e0-43d4-b6c7-2ec954eb8b1e"),
        name = "PatternSkillRev",
        code = null,
        isVisible = true,
        workcell = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
        inputArgsLiteral = listOf(
          PyCallFunArg(
            id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
            value = PyCallFunArgValue.Custom(
              code = "JavaCoordinate",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("f01f9f19-58ff-49aa-9beb-0a703723d152"),
              type = PyReferenceType.PyVisionVariable,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
              type = PyReferenceType.PyRadioGroupValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("1f33d7f1-fb61-477c-b2fa-04587d7c1828"),
              type = PyReferenceType.PyRetractDistanceValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("9c0ec82d-3e37-4d01-9e93-b5eab78a0c5a"),
              type = PyReferenceType.PyRetractDistanceValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
              type = PyReferenceType.PyRadioGroupValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
              type = PyReferenceType.PyComplianceMode,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
              type = PyReferenceType.PyComplianceStx,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
              type = PyReferenceType.PyComplianceTime,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
              type = PyReferenceType.PyToggleButtonValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("6441e979-9313-47f4-bd2e-9bfca9c12875"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
            value = PyCallFunArgValue.Custom(
              code = "0",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("563a43a6-0462-4c75-866f-83dc89ca90e6"),
              type = PyReferenceType.PyToolWeightName,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
              type = PyReferenceType.PyRepeatValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
              type = PyReferenceType.PyWorkcellOutputPortAssign,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
              type = PyReferenceType.PyWorkcellOutputPortAssign,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
              type = PyReferenceType.PyWorkcellInputPortAssign,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
              type = PyReferenceType.PyWorkcellInputPortAssign,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
            value = PyCallFunArgValue.Custom(
              code = "[\"DIO\",\"Stack\"]",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
            value = PyCallFunArgValue.ReferenceNode(
              id = UUID.fromString("aedc3fca-7af6-44e1-8f71-92eb86cebfc2"),
              type = PyReferenceType.PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
            value = PyCallFunArgValue.Custom(
              code = "None",
            ),
          ),
        ),
        useInputAsVarName = null,
      ),
      arrayOf()
    ),
  ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Maps id, name, code and isVisible onto id, name, nameCode and visible; every node wrapper in
 * this file opens with these four. The root passes an empty name, null code and isVisible false.
 */
private fun Main(id: java.util.UUID, name: String, code: String?, isVisible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = code, visible = isVisible)
/**
 * Forwards workcell as workcellTypePrimaryKey. palletUI's id is quoted by both Java calls as a
 * JavaPalletReference and by both RetractDistance nodes as defaultPallet.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = code, visible = isVisible, workcellTypePrimaryKey = workcell)
/**
 * Forwards workcell as workcellTypePrimaryKey, outputPort as outputPortId and axisAMPlc as power.
 * Both gripper nodes pass axisAMPlc true. gripperCloseUI passes isVisible true and gripperOpenUI
 * passes false.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, outputPort: java.util.UUID, axisAMPlc: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = code, visible = isVisible, workcellTypePrimaryKey = workcell, outputPortId = outputPort, power = axisAMPlc)
/**
 * Forwards linkedToPlc as displayArea and detail as inputPortSignal. inGripperCloseUI passes
 * linkedToPlc true and inGripperOpenUI passes false. The detail's port ids are the inputPort
 * values of checkGripperClose and checkGripperOpen.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, linkedToPlc: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = code, visible = isVisible, displayArea = linkedToPlc, inputPortSignal = detail)
/**
 * Forwards workcell as primaryKey, outputPort as portId and variableName as assign; each node's
 * variableName equals its name. PatternSkillRev reads outGripperOpen and then outGripperClose with
 * PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, outputPort: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = code, visible = isVisible, primaryKey = workcell, portId = outputPort, assign = variableName)
/**
 * Forwards workcell as primaryKey, inputPort as portId and variableName as assign. PatternSkillRev
 * reads checkGripperOpen and then checkGripperClose with PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, inputPort: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = code, visible = isVisible, primaryKey = workcell, portId = inputPort, assign = variableName)
/**
 * Forwards prompt as labelCode, defaultValue as defaultValue, variableName as valueAssignName,
 * validator as type and unit as unit, while code becomes nameCode. Each default sits inside its
 * DoubleRange: velPick 100 within 1.0 to 2000.0, bRadius 0 within 0.0 to 10000.0, and contact
 * check margin 2 within 0.0 to 9999.0. velPick's variableName is velPlace.
 */
private fun InputInline(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, prompt: dra.common.view.NameCode, defaultValue: String?, variableName: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = code, visible = isVisible, labelCode = prompt, defaultValue = defaultValue, valueAssignName = variableName, type = validator, unit = unit)
/**
 * Forwards variableName as valueAssignName. PatternSkillRev reads the node with PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = code, visible = isVisible, valueAssignName = variableName)
/**
 * Forwards variableName as assign, where the input wrappers use valueAssignName. The visionJob
 * node passes visionJob for both name and variableName.
 */
private fun VisionJob(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = code, visible = isVisible, assign = variableName)
/**
 * Forwards supportedVisionVariableType as types and variableName as assign. The node allows
 * Position and Job, passes a W_TP code as code, and is read by PatternSkillRev with
 * PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, supportedVisionVariableType: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = code, visible = isVisible, types = supportedVisionVariableType, assign = variableName)
/**
 * Takes only the four shared fields. The node's children come through the array overload, and in
 * the tree they run from the app ret setting area to ToolWeight.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, code: String?, isVisible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = code, visible = isVisible)
/**
 * Forwards label as labelCode and description, a nullable UUID, as defaultValue. Both areas pass
 * null and an empty children array.
 */
private fun Area(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, label: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = code, visible = isVisible, labelCode = label, defaultValue = description)
/**
 * Forwards prompt as labelCode, default as defaultValue, emptyAllowed as horizontal and
 * variableName as valueAssignName. default is the id of one of the group's own options: DR_AXIS_Z
 * for direction and 250 for accAppRet. direction passes emptyAllowed true and accAppRet passes
 * false.
 */
private fun RadioGroup(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, prompt: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, emptyAllowed: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = code, visible = isVisible, labelCode = prompt, defaultValue = default, options = options, horizontal = emptyAllowed, valueAssignName = variableName)
/**
 * Forwards prompt as labelCode and value as value. The values are DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z, and 250, 500 and 1000.
 */
private fun RadioGroupOption(id: java.util.UUID, prompt: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = prompt, value = value)
/**
 * Forwards variableName as valueAssignName, defaultMillis as distanceValue, defaultRefSkill as
 * referenceToolAxisId and defaultPallet as referencePoseId. distApp and distRet both pass 100, the
 * direction group's id and palletUI's id. PatternSkillRev reads distApp and then distRet with
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, variableName: String?, defaultMillis: String?, defaultRefSkill: java.util.UUID?, defaultPallet: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = code, visible = isVisible, valueAssignName = variableName, distanceValue = defaultMillis, referenceToolAxisId = defaultRefSkill, referencePoseId = defaultPallet)
/**
 * Forwards robot as robotModel, f as isDisabled and shouldBeVisibleIfNot as isRemoved. check FTS
 * passes A_NON_FTS_MODEL, true and false. It wraps the compliance node, the contactCheck toggle
 * and three contact check inputs.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, robot: dra.dsl.skill.SkillMeta.RobotModel, f: Boolean, shouldBeVisibleIfNot: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = code, visible = isVisible, robotModel = robot, isDisabled = f, isRemoved = shouldBeVisibleIfNot)
/**
 * Forwards variableModName, variableStxName and variableTimeName as mode, stx and time,
 * useTcpFrame as onOff, and the six default values in order as pose1 to pose6. The node passes
 * false, then 3000 three times and 200 three times. PatternSkillRev reads it with
 * PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, variableModName: String?, variableStxName: String?, variableTimeName: String?, useTcpFrame: Boolean, defaultModAssist: String?, defaultModRadial: String?, defaultModAxial: String?, defaultStxAssist: String?, defaultStxRadial: String?, defaultStxAxial: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = code, visible = isVisible, mode = variableModName, stx = variableStxName, time = variableTimeName, onOff = useTcpFrame, pose1 = defaultModAssist, pose2 = defaultModRadial, pose3 = defaultModAxial, pose4 = defaultStxAssist, pose5 = defaultStxRadial, pose6 = defaultStxAxial)
/**
 * Forwards prompt as labelCode, default as defaultValue and variableName as valueAssignName.
 * contactCheck starts false and checkTCP starts true.
 */
private fun ToggleButton(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, prompt: dra.common.view.NameCode, default: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = code, visible = isVisible, labelCode = prompt, defaultValue = default, valueAssignName = variableName)
/**
 * Forwards expression as condition and passes references unchanged. The node passes isVisible
 * false, and its one child is setTCP.
 */
private fun If(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, expression: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = code, visible = isVisible, condition = expression, references = references)
/**
 * Forwards variable as name, which is the text the If expression wraps in triple underscores, and
 * keeps id and type unchanged. The tree's reference targets the checkTCP toggle with
 * PyToggleButtonValue.
 */
private fun IfReference(variable: String, id: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variable, id = id, type = type)
/**
 * Forwards workcell, which may be null, as workcellTypePrimaryKey. setTCP passes the gripper pair
 * and isVisible false.
 */
private fun TcpSelect(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = code, visible = isVisible, workcellTypePrimaryKey = workcell)
/**
 * Forwards referenceWeight as assign and value as required. The node passes ToolWeight and false,
 * and PatternSkillRev reads it with PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, referenceWeight: String?, value: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = code, visible = isVisible, assign = referenceWeight, required = value)
/**
 * Forwards workcell as funPrimaryKey, inputArgsLiteral as args and skillName as assign. pallet
 * assigns PalletedPosexes and JavaCoordinate assigns JavaCoordinate, each from one
 * JavaPalletReference to palletUI. PatternSkillRev passes JavaCoordinate as literal code.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, inputArgsLiteral: List<dra.dsl.skill.JavaCallFunArg>, skillName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = code, visible = isVisible, funPrimaryKey = workcell, args = inputArgsLiteral, assign = skillName)
/**
 * Forwards id as argId and value as value. Each Java call passes a single ReferenceNode argument.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Forwards workcell, a nullable pair, as funPrimaryKey, inputArgsLiteral as args and
 * useInputAsVarName as assign. PatternSkillRev passes thirty-four arguments and null for
 * useInputAsVarName.
 */
private fun PyCallFun(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>?, inputArgsLiteral: List<dra.dsl.skill.PyCallFunArg>, useInputAsVarName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = code, visible = isVisible, funPrimaryKey = workcell, args = inputArgsLiteral, assign = useInputAsVarName)
/**
 * Forwards id as argId and value as value. A value is either a ReferenceNode to a node id in this
 * tree or Custom literal code such as 0, None or the list ["DIO","Stack"].
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
