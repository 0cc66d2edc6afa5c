/*
 * Registers the INTLK_Place_v2 skill as a SkillMeta singleton built from the private tree below.
 * The tree is assembled with the library skillTreeOf(root, children) and local adapters whose
 * parameters are named uid, tooltip and arg. It holds gripper and machine selectors and the
 * reference Movel pose. It also holds task, tool and machine inputs with a ChuckOpenBefore_Place
 * toggle, approach and retract blocks, and a compliance and contact block under ConditionVisible.
 * The INTLK_Place script approaches and optionally calls INTLK_Off and checks the machine. It then
 * moves or probes by force, calls INTLK_On, sets the tool weight, calls Release and retracts from
 * stop_Pos.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The SubId annotation UUID differs from both sids UUIDs. Each object here carries its own
 * distinct SubId value, so keep them unique.
 */
@SubId("63a4a396-1b4f-42f9-9e58-cc7b2bdbf1b8")
object INTLK_Place_v2Meta_211d7c5d_b785_498a_82fb_b520affc1f62_819f9595_4308_4027_a1b4_ccfc1a12fb51 : SkillMeta(
    primaryKey = UUID.fromString("211d7c5d-b785-498a-82fb-b520affc1f62") to UUID.fromString("819f9595-4308-4027-a1b4-ccfc1a12fb51"),
    name = "INTLK_Place_v2",
    nameCode = NameCode("INTLK_Place_v2"),
    iconCode = "chuckPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Every ArgumentModel whose third value is a UUID reads its value from the tree node with that
 * uid, so a node's uid cannot change without also changing every ArgumentModel that names it. For
 * example, every ref_ argument points at the Movel node bd8e86cd, and app_Dist points at the
 * InputInline node 3fa00ae0.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    uid = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
    name = "", tooltip = null, visible = false,
  ),
  skillTreeOf(
      WorkcellItemSelectionComponent(
        uid = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e0"),
        name = "Gripper",
        tooltip = "W_TP_00231_01",
        visible = true,
        outputArg = "wciINTLKPlace",
      ),
      
    ),
  skillTreeOf(
      WorkcellItemSelectionComponent(
        uid = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e1"),
        name = "Machine",
        tooltip = "W_TP_00416_01",
        visible = true,
        outputArg = "machineINTLKPlace",
      ),
      
    ),
  skillTreeOf(
      Position(
        uid = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
        name = "", tooltip = null, visible = true,
        robotModel = emptyMap(),
      ),
      skillTreeOf(
          Movel(
            uid = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
            name = "", tooltip = "W_TP_00992_01", visible = true,
            readOnly = false,
            refPos = "ref_Pos_Temp",
            refVel = "ref_Vel",
            refAcc = "ref_Acc",
            refTime = "ref_Time",
            refRadius = "ref_Radius",
            refFrame = "ref_Frame",
            refMod = "ref_Mod",
            refReactive = "ref_Reactive",
            defaultPos = null,
            defaultVel = null,
            defaultAcc = null,
            defaultTime = null,
            defaultRadius = null,
          ),
          
        ),
    ),
  skillTreeOf(
      AdvancedOptions(
        uid = UUID.fromString("faf14964-5424-4f1b-8b2e-83f63e31e380"),
        name = "", tooltip = "W_TP_02720_01", visible = true,
      ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("0eee7408-330e-4834-bb21-ef27112ebb17"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02722_01"),
            defaultValue = "100",
            arg = "task_Vel",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("f0821d8b-f765-4c60-abf9-79c4e8a47c31"),
                  min = 0.001, max = 8000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeterPerSecond,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("91ddcc07-f853-4622-b07b-23cbc922cb58"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02723_01"),
            defaultValue = "0.1",
            arg = "task_Acc",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("c62e0cb5-75cb-4c53-85d9-772a55bce5fa"),
                  min = 0.001, max = 20.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MeterAccelerationPerSecond,
            ),),
          
        ),
    ),
  skillTreeOf(
      AdvancedOptions(
        uid = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
        name = "", tooltip = "W_TP_01349_01", visible = true,
      ),
      skillTreeOf(
          ToggleButton(
            uid = UUID.fromString("7b8add9d-397d-498b-bd38-355a68e751cc"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_01117_01"),
            defaultValue = true,
            arg = "TCP_Setting_Flag",
          ),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_01163_01"),
            defaultValue = "0.5",
            arg = "gripper_wait_Time",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                  min = 0.0, max = 10000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Second,
            ),),
          
        ),
      skillTreeOf(
          ToolWeight(
            uid = UUID.fromString("4efcc7bd-964a-44ec-92ac-49aeee946697"),
            name = "", tooltip = "W_TP_00883_03", visible = true,
            arg = "ToolWeight_Name",
            explicitDialog = false,
          ),
          
        ),
    ),
  skillTreeOf(
      AdvancedOptions(
        uid = UUID.fromString("f49933e4-90ae-44c2-bdfb-db2c23114417"),
        name = "", tooltip = "W_TP_02513_01", visible = true,
      ),
      skillTreeOf(
          ToggleButton(
            uid = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02746_01"),
            defaultValue = false,
            arg = "check_machine_Ready",
          ),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02747_01"),
            defaultValue = "0.5",
            arg = "machine_wait_Time",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("3ee2f833-bc7b-438e-aae8-b3fac26b7149"),
                  min = 0.0, max = 10000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Second,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_01164_01"),
            defaultValue = "0.5",
            arg = "chuck_wait_Time",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("ea1773df-08fb-4c25-a7b8-6114ec98fdc2"),
                  min = 0.0, max = 10000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Second,
            ),),
          
        ),
      skillTreeOf(
          ToggleButton(
            uid = UUID.fromString("99c90666-4b28-475f-ac73-42ba3b8210ae"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_00118_01"),
            defaultValue = true,
            arg = "ChuckOpenBefore_Place",
          ),
          
        ),
    ),
  skillTreeOf(
      AccordionToggleComponent(
        uid = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
        name = "", tooltip = "W_TP_02724_01", visible = true,
        arg = "Approach_Setting_Flag",
        defaultValue = true,
      ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02725_01"),
            defaultValue = "[0, 0, -100]",
            arg = "app_Dist",
            inputTypeValue = null,
            userInputTypeUnit = null,
          ),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_00931_01"),
            defaultValue = "250",
            arg = "app_Vel",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                  min = 0.001, max = 8000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeterPerSecond,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_00019_01"),
            defaultValue = "0.25",
            arg = "app_Acc",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                  min = 0.001, max = 20.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MeterAccelerationPerSecond,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02797_01"),
            defaultValue = "0",
            arg = "app_Time",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                  min = 0.0, max = 10000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Second,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02727_01"),
            defaultValue = "0",
            arg = "app_Radius",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                  min = 0.0, max = 1000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeter,
            ),),
          
        ),
    ),
  skillTreeOf(
      AccordionToggleComponent(
        uid = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
        name = "", tooltip = "W_TP_02728_01", visible = true,
        arg = "Retract_Setting_Flag",
        defaultValue = true,
      ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02726_01"),
            defaultValue = "[0, 0, -100]",
            arg = "ret_Dist",
            inputTypeValue = null,
            userInputTypeUnit = null,
          ),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_00931_01"),
            defaultValue = "100",
            arg = "ret_Vel",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                  min = 0.001, max = 8000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeterPerSecond,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_00019_01"),
            defaultValue = "0.1",
            arg = "ret_Acc",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                  min = 0.001, max = 20.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MeterAccelerationPerSecond,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02797_01"),
            defaultValue = "0",
            arg = "ret_Time",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                  min = 0.0, max = 10000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Second,
            ),),
          
        ),
      skillTreeOf(
          InputInline(
            uid = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
            name = "", tooltip = null, visible = true,
            nameCode = NameCode("W_TP_02727_01"),
            defaultValue = "0",
            arg = "ret_Radius",
            inputTypeValue = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                  min = 0.0, max = 1000.0,
                ),
                ),
              ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeter,
            ),),
          
        ),
    ),
  skillTreeOf(
      ConditionVisible(
        uid = UUID.fromString("5116d46d-0d30-4d01-b855-e0c25f0b4c0e"),
        name = "", tooltip = null, visible = true,
        robotModel = RobotModel.A_NON_FTS_MODEL,
        includeSame = true,
        negate = false,
      ),
      skillTreeOf(
          AdvancedOptions(
            uid = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
            name = "", tooltip = "W_TP_02729_01", visible = true,
          ),
          skillTreeOf(
              Compliance(
                uid = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                name = "Compliance control", tooltip = null, visible = true,
                arg = "ComplianceControl",
                task_Frame = "user_Stx",
                compliance = null,
                custom = false,
                stx = "3000",
                stx1 = "3000",
                stx2 = "3000",
                dmp = "200",
                dmp1 = "200",
                dmp2 = "200",
              ),
              
            ),
        ),
      skillTreeOf(
          AccordionToggleComponent(
            uid = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
            name = "", tooltip = "W_TP_02748_01", visible = true,
            arg = "ContactSensing",
            defaultValue = false,
          ),
          skillTreeOf(
              RadioGroup(
                uid = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                name = "", tooltip = null, visible = true,
                nameCode = NameCode("W_TP_02731_01"),
                uidDefaultValue = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                options = listOf(
                  RadioGroupOption(
                    uid = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                    nameCode = NameCode("X"),
                    value = "DR_AXIS_X",
                  ),
                  RadioGroupOption(
                    uid = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                    nameCode = NameCode("Y"),
                    value = "DR_AXIS_Y",
                  ),
                  RadioGroupOption(
                    uid = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                    nameCode = NameCode(" Z"),
                    value = "DR_AXIS_Z",
                  ),
                  ),
                horizontal = true,
                arg = "task_Dir",
              ),
              
            ),
          skillTreeOf(
              InputInline(
                uid = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                name = "", tooltip = null, visible = true,
                nameCode = NameCode("W_TP_02732_01"),
                defaultValue = "2",
                arg = "tolerance",
                inputTypeValue = UserInputType.UserInputDouble(
                  validators = listOf(
                    DoubleValidator.DoubleRange(
                      id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                      min = 0.0, max = 100.0,
                    ),
                    ),
                  ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                  unit = MilliMeter,
                ),),
              
            ),
          skillTreeOf(
              InputInline(
                uid = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                name = "", tooltip = null, visible = true,
                nameCode = NameCode("W_TP_00196_01"),
                defaultValue = "12",
                arg = "desired_Force",
                inputTypeValue = UserInputType.UserInputDouble(
                  validators = listOf(
                    DoubleValidator.DoubleRange(
                      id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                      min = -1200.0, max = 1200.0,
                    ),
                    ),
                  ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                  unit = Force,
                ),),
              
            ),
          skillTreeOf(
              InputInline(
                uid = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                name = "", tooltip = null, visible = true,
                nameCode = NameCode("W_TP_00144_01"),
                defaultValue = "10",
                arg = "contact_Force",
                inputTypeValue = UserInputType.UserInputDouble(
                  validators = listOf(
                    DoubleValidator.DoubleRange(
                      id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                      min = 0.0, max = 1200.0,
                    ),
                    ),
                  ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                  unit = Force,
                ),),
              
            ),
          skillTreeOf(
              InputInline(
                uid = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                name = "", tooltip = null, visible = true,
                nameCode = NameCode("W_TP_01274_01"),
                defaultValue = "10",
                arg = "Timeout",
                inputTypeValue = UserInputType.UserInputDouble(
                  validators = listOf(
                    DoubleValidator.DoubleRange(
                      id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                      min = 0.0, max = 10000.0,
                    ),
                    ),
                  ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                  unit = Second,
                ),),
              
            ),
        ),
    ),
  skillTreeOf(
      FunctionComponent(
        uid = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
        name = "CaloffsetPos", tooltip = null, visible = false,
        returnUid = Pair(
          UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
          UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
          ),
        arguments = listOf(
          ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
          ArgumentModel("offset_Frame", "DR_TOOL", null),
          ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ),
        returnValueName = "pos_Trans",
        code = null,
      ),
      
    ),
  skillTreeOf(
      FunctionComponent(
        uid = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9"),
        name = "MoveFn", tooltip = null, visible = false,
        returnUid = Pair(
          UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
          UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
          ),
        arguments = listOf(
          ArgumentModel("mType", "\"movel\"", null),
          ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Apptype", "None", null),
          ArgumentModel("ref_Sol", "None", null),
          ArgumentModel("sync_Mode", "\"sync\"", null),
          ),
        returnValueName = "res_Move",
        code = null,
      ),
      
    ),
  skillTreeOf(
      FunctionComponent(
        uid = UUID.fromString("706772e4-acfb-45aa-8d42-45d2fc4e2672"),
        name = "AppRet_Motion", tooltip = null, visible = false,
        returnUid = Pair(
          UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
          UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
          ),
        arguments = listOf(
          ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
          ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
          ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
          ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
          ArgumentModel("AppRet_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
          ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
          ArgumentModel("MoveFn", "MoveFn", UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9")),
          ),
        returnValueName = "res_AppRet",
        code = null,
      ),
      
    ),
  skillTreeOf(
      FunctionComponent(
        uid = UUID.fromString("e6e58780-8fff-4993-93d2-50721406366d"),
        name = "checkContact_ByForce", tooltip = null, visible = false,
        returnUid = Pair(
          UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
          UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc"),
          ),
        arguments = listOf(
          ArgumentModel("start_Pos", "None", null),
          ArgumentModel("ref_Frame", "None", null),
          ArgumentModel("task_Dir", "None", null),
          ArgumentModel("desired_Force", "None", null),
          ArgumentModel("contact_Force", "None", null),
          ArgumentModel("max_Dist", "None", null),
          ArgumentModel("target_Pos", "None", null),
          ArgumentModel("Timeout", "None", null),
          ),
        returnValueName = "res_Check",
        code = null,
      ),
      
    ),
  skillTreeOf(
      FunctionComponent(
        uid = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
        name = "INTLK_Place", tooltip = null, visible = false,
        returnUid = Pair(
          UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"),
          UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd"),
          ),
        arguments = listOf(
          ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
          ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")),
          ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),
          ArgumentModel("app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
          ArgumentModel("app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
          ArgumentModel("app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
          ArgumentModel("app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
          ArgumentModel("app_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
          ArgumentModel("Retract_Setting_Flag", "Retract_Setting_Flag", UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),
          ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
          ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
          ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
          ArgumentModel("ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
          ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
          ArgumentModel("ComplianceControl", "ComplianceControl", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
          ArgumentModel("user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
          ArgumentModel("ContactSensing", "ContactSensing", UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")),
          ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
          ArgumentModel("tolerance", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
          ArgumentModel("desired_Force", "desired_Force", UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")),
          ArgumentModel("contact_Force", "contact_Force", UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),
          ArgumentModel("Timeout", "Timeout", UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
          ArgumentModel("MoveFn", "MoveFn", UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9")),
          ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("706772e4-acfb-45aa-8d42-45d2fc4e2672")),
          ArgumentModel("checkContactByForce", "checkContact_ByForce", UUID.fromString("e6e58780-8fff-4993-93d2-50721406366d")),
          ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
          ArgumentModel("check_machine_Ready", "check_machine_Ready", UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b")),
          ArgumentModel("machine_wait_Time", "machine_wait_Time", UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876")),
          ArgumentModel("chuck_wait_Time", "chuck_wait_Time", UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad")),
          ArgumentModel("ChuckOpenBefore_Place", "ChuckOpenBefore_Place", UUID.fromString("99c90666-4b28-475f-ac73-42ba3b8210ae")),
          ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("7b8add9d-397d-498b-bd38-355a68e751cc")),
          ArgumentModel("TCP_Name", "wciINTLKPlace", UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e0")),
          ArgumentModel("ToolWeight_Name", "ToolWeight_Name", UUID.fromString("4efcc7bd-964a-44ec-92ac-49aeee946697")),
          ArgumentModel("task_Vel", "task_Vel", UUID.fromString("0eee7408-330e-4834-bb21-ef27112ebb17")),
          ArgumentModel("task_Acc", "task_Acc", UUID.fromString("91ddcc07-f853-4622-b07b-23cbc922cb58")),
          ),
        returnValueName = "",
        code = "# INTLK_Place Skill Start\ndef INTLK_Place(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, TCP_Setting_Flag, TCP_Name, task_Vel, task_Acc, gripper_wait_Time, ToolWeight_Name, check_machine_Ready, machine_wait_Time, chuck_wait_Time, ChuckOpenBefore_Place, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, ContactSensing, task_Dir, tolerance, desired_Force, contact_Force, Timeout, MoveFn, AppRet_Motion, checkContactByForce, CaloffsetPos):\n    # Initial setting\n    if TCP_Setting_Flag == True:\n        set_tcp(TCP_Name)\n    # Motion\n    task_Acc = task_Acc*1000\n    app_Acc = app_Acc*1000\n    ret_Acc = ret_Acc*1000\n    ref_Offset = [0, 0, 0]\n    ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    # Compliance/Force\n    task_Frame = DR_TOOL \n    rise_Time = 0 \n    max_Dist = None\n    stop_Pos = ref_Pos\n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n        app_Radius = ref_Radius\n    # Retract Motion\n    if Retract_Setting_Flag == False:    \n        ret_Dist = [0, 0, 0]  \n        ret_Vel = ref_Vel  \n        ret_Acc = ref_Acc  \n        ret_Time = ref_Time \n        ret_Radius = ref_Radius\n    # Contact sensing\n    if ContactSensing == True:\n        if task_Dir == DR_AXIS_X:\n            dist_Start = [-tolerance, 0, 0]\n            dist_End = [tolerance, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            dist_Start = [0, -tolerance, 0]\n            dist_End = [0, tolerance, 0]\n        elif task_Dir == DR_AXIS_Z:\n            dist_Start = [0, 0, -tolerance]\n            dist_End = [0, 0, tolerance]\n    else:\n        dist_Start = [0, 0, 0]\n        dist_End = [0, 0, 0]\n    # Exception\n    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n        if ref_Radius > 0: \n            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n        if ref_Mod == DR_MV_MOD_REL:\n            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n    else:\n        # Approach Motion Setting\n        if Approach_Setting_Flag == True: \n            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n        # ChuckOpenBefore_Place Setting\n        if ChuckOpenBefore_Place == True:\n            INTLK_Off() # Chuck Open\n            wait(chuck_wait_Time)\n        # Machine ready Check    \n        if check_machine_Ready == True:\n            res_in = Check_Machine_Input()\n            wait(machine_wait_Time)\n            if res_in == -1:\n                tp_popup(\"Machine is not Ready!\", DR_PM_ALARM)\n            elif res_in == 0:\n                pass\n                #tp_log(\"Machine Ready!\")\n        # Compliance Control Setting\n        if ComplianceControl == \"on\":\n            set_ref_coord(task_Frame)\n            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n            # Contact Sensing Setting\n            if ContactSensing == True:\n                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n                #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n                # Task\n                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n                #tp_log(\"res = {0}\".format(res))\n                if res == -2 :\n                    stop(DR_QSTOP)\n                    tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n                elif res == -1 :\n                    stop(DR_QSTOP)\n                    tp_popup(\"No contact occur !\", DR_PM_ALARM)\n                elif res == 0 :\n                    release_force()\n                    stop(DR_SSTOP)\n                    #tp_log(\"Contact Checked !\")\n                    stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                    #tp_log(\"stop_Pos = {1}\".format(stop_Pos))\n                    INTLK_On() # Chuck Close\n                    wait(chuck_wait_Time)\n                    if ToolWeight_Name != None:\n                        set_tool(ToolWeight_Name)\n                    Release() \n                    wait(gripper_wait_Time)\n                else: # res== -3\n                    release_compliance_ctrl()\n                    stop(DR_SSTOP)\n                    tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n            elif ContactSensing == False:\n                # Task\n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                INTLK_On() # Chuck Close\n                wait(chuck_wait_Time)\n                if ToolWeight_Name != None:\n                    set_tool(ToolWeight_Name)\n                Release() \n                wait(gripper_wait_Time)\n        # Compliance Control Setting\n        elif ComplianceControl == \"off\":\n            # Contact Sensing Setting\n            if ContactSensing == True:\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                tp_popup(\"Compliance Control should be activated for Contact Sensing!\")\n            elif ContactSensing == False:\n                # Task\n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                INTLK_On() # Chuck Close\n                wait(chuck_wait_Time)\n                if ToolWeight_Name != None:\n                    set_tool(ToolWeight_Name)\n                Release() \n                wait(gripper_wait_Time)\n        # Final setting\n        release_force()\n        release_compliance_ctrl()\n        set_ref_coord(ref_Frame)\n        # Retract Motion Setting\n        if Retract_Setting_Flag == True:\n            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n",
      ),
      
    ),
)

/**
 * Adapter from uid, tooltip and visible to dra.dsl.skill.Main's id, nameCode and visible. The root
 * is built with an empty name, a null tooltip and visible = false. Its id b5fbe5dc is also the
 * root id of INTLK_Pick_v2, PickBolt_v2 and Place_v2. The adapters in this file are private, so
 * their uid and tooltip parameter names do not collide with the comments and active names of the
 * same-named helpers in INTLK_Pick_v2. Every call here names its arguments, so only the parameter
 * names must stay in step with the tree.
 */
private fun Main(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean) = dra.dsl.skill.Main(id = uid, name = name, nameCode = tooltip, visible = visible)
/**
 * Maps uid to id, tooltip to nameCode and outputArg to variableName. The gripper selector
 * 6d8c176a…0e0 exposes wciINTLKPlace, which the INTLK_Place function receives as TCP_Name, so
 * set_tcp uses the selected gripper whenever TCP_Setting_Flag is true. The machine selector …0e1
 * exposes machineINTLKPlace. The two ids differ only in their final digit, so copying one selector
 * to make another means changing that digit. If outputArg changes, the ArgumentModel value for
 * TCP_Name must change with it.
 */
private fun WorkcellItemSelectionComponent(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, outputArg: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = uid, name = name, nameCode = tooltip, visible = visible, variableName = outputArg)
/**
 * Maps uid to id, tooltip to nameCode and robotModel to groups. Here robotModel is typed Map<UUID,
 * UUID>, not a RobotModel, and the only call passes emptyMap(). Its child, the Movel bd8e86cd, is
 * the node every ref_* ArgumentModel in this file points to. The Position and Movel ids match
 * those in INTLK_Pick_v2, PickBolt_v2 and Place_v2, and they must stay in step with the arguments
 * that cite them.
 */
private fun Position(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, robotModel: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uid, name = name, nameCode = tooltip, visible = visible, groups = robotModel)
/**
 * Maps readOnly to simpleType, refPos through refMod to pos through mod, and fixes chuckAlign at
 * null. defaultPos goes to ra, defaultVel to appModVal and refReactive to operatingMode.
 * defaultAcc, defaultTime and defaultRadius go to positionSetPosj, positionSetPosx and
 * positionSetSolutionSpace. The parameter list puts refReactive between defaultVel and defaultAcc,
 * but the single call uses names, so its order there does not matter. Traced through that call,
 * ref_Reactive ends up in operatingMode and ra is null. The strings ref_Pos_Temp to ref_Reactive
 * are the variable names the function arguments quote.
 */
private fun Movel(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, readOnly: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, defaultPos: String?, defaultVel: String?, refReactive: String?, defaultAcc: String?, defaultTime: String?, defaultRadius: String?) = dra.dsl.skill.Movel(id = uid, name = name, nameCode = tooltip, visible = visible, simpleType = readOnly, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = defaultPos, appModVal = defaultVel, operatingMode = refReactive, positionSetPosj = defaultAcc, positionSetPosx = defaultTime, positionSetSolutionSpace = defaultRadius, chuckAlign = null)
/**
 * Maps uid to id and tooltip to nameCode. Four groups use it. faf14964 holds task_Vel and
 * task_Acc, and 9a01d9ec holds the TCP toggle, gripper wait and tool weight. f49933e4 holds the
 * machine check, the two wait times and ChuckOpenBefore_Place, and 0497a737 sits inside
 * ConditionVisible for compliance. Groups 9a01d9ec, f49933e4 and 0497a737 carry the same ids as in
 * INTLK_Pick_v2, while the task group's id differs there. Children are attached as later arguments
 * of skillTreeOf, so each group's child order is its order in the source.
 */
private fun AdvancedOptions(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = uid, name = name, nameCode = tooltip, visible = visible)
/**
 * Maps uid to id, tooltip to nameCode, nameCode to labelCode, arg to valueAssignName,
 * inputTypeValue to type and userInputTypeUnit to unit. Note that the parameter called nameCode
 * here fills labelCode, while tooltip fills nameCode. arg is the variable name the ArgumentModels
 * quote. Ranges follow the fields' roles: 0.001 to 8000 for velocities, 0.001 to 20 for
 * accelerations, 0 to 10000 for times and 0 to 1000 for radii. With the retract defaults, ret_Acc
 * 0.1 becomes 100 after the script's multiply by 1000, and ret_Vel is 100. When
 * Retract_Setting_Flag is false, both are replaced by the task values.
 */
private fun InputInline(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, arg: String?, inputTypeValue: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uid, name = name, nameCode = tooltip, visible = visible, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = arg, type = inputTypeValue, unit = userInputTypeUnit)
/**
 * Maps uid to id, tooltip to nameCode, nameCode to labelCode and arg to valueAssignName. The three
 * toggles are TCP_Setting_Flag true, check_machine_Ready false and ChuckOpenBefore_Place true.
 * With ChuckOpenBefore_Place at its default, the script calls INTLK_Off and waits chuck_wait_Time
 * right after the approach and before the machine check. INTLK_On comes later, on the branches
 * that complete the move. With check_machine_Ready true, the script calls Check_Machine_Input and
 * waits machine_wait_Time. A result of -1 shows a popup, but the skill still goes on to move.
 */
private fun ToggleButton(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, nameCode: dra.common.view.NameCode, defaultValue: Boolean, arg: String?) = dra.dsl.skill.ToggleButton(id = uid, name = name, nameCode = tooltip, visible = visible, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = arg)
/**
 * Maps uid to id, tooltip to nameCode, arg to assign and explicitDialog to required.
 * explicitDialog is nullable, so null may be passed. The single call binds ToolWeight_Name with
 * explicitDialog = false, and 4efcc7bd is the id the ToolWeight_Name argument cites. The script
 * reads the value only after INTLK_On and its chuck_wait_Time wait. If the value is not None, the
 * script calls set_tool, so set_tool runs between INTLK_On and Release on each placing branch. A
 * None value skips set_tool.
 */
private fun ToolWeight(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, arg: String?, explicitDialog: Boolean?) = dra.dsl.skill.ToolWeight(id = uid, name = name, nameCode = tooltip, visible = visible, assign = arg, required = explicitDialog)
/**
 * Maps uid to id, tooltip to nameCode, arg to variableName and defaultValue to isChecked.
 * Approach_Setting_Flag and Retract_Setting_Flag start checked, and ContactSensing starts
 * unchecked. When Approach_Setting_Flag is false, the script sets app_Dist to [0, 0, 0], copies
 * ref_Vel, ref_Acc, ref_Time and ref_Radius into the app_* values, and skips the approach call.
 * Retract does the same with ret_*. stop_Pos starts as ref_Pos, so a retract after a plain move
 * starts from the reference pose. After a found contact, it starts from the pose that
 * get_current_posx returns.
 */
private fun AccordionToggleComponent(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, arg: String?, defaultValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = uid, name = name, nameCode = tooltip, visible = visible, variableName = arg, isChecked = defaultValue)
/**
 * Maps uid to id, tooltip to nameCode, robotModel to robotModel, includeSame to isDisabled and
 * negate to isRemoved. The single call passes A_NON_FTS_MODEL with includeSame = true and negate =
 * false. It wraps both the compliance group and the ContactSensing accordion, so one condition
 * governs ComplianceControl, user_Stx and all the contact inputs. Its id 5116d46d differs from the
 * ConditionVisible id in INTLK_Pick_v2, while the two booleans that reach isDisabled and isRemoved
 * are the same there.
 */
private fun ConditionVisible(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, includeSame: Boolean, negate: Boolean) = dra.dsl.skill.ConditionVisible(id = uid, name = name, nameCode = tooltip, visible = visible, robotModel = robotModel, isDisabled = includeSame, isRemoved = negate)
/**
 * Maps uid to id, tooltip to nameCode, arg to mode, task_Frame to stx, compliance to time and
 * custom to onOff. stx, stx1, stx2, dmp, dmp1 and dmp2 map to pose1 through pose6 in order. The
 * call binds mode to ComplianceControl and stx to user_Stx, with custom = false and defaults 3000,
 * 3000, 3000, 200, 200 and 200. In the script, ComplianceControl "on" sets the reference frame to
 * DR_TOOL and starts task compliance with stx = user_Stx and time 0. "off" skips that. After
 * either branch, release_force, release_compliance_ctrl and set_ref_coord(ref_Frame) run before
 * the retract.
 */
private fun Compliance(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, arg: String?, task_Frame: String?, compliance: String?, custom: Boolean, stx: String?, stx1: String?, stx2: String?, dmp: String?, dmp1: String?, dmp2: String?) = dra.dsl.skill.Compliance(id = uid, name = name, nameCode = tooltip, visible = visible, mode = arg, stx = task_Frame, time = compliance, onOff = custom, pose1 = stx, pose2 = stx1, pose3 = stx2, pose4 = dmp, pose5 = dmp1, pose6 = dmp2)
/**
 * Maps uid to id, tooltip to nameCode, nameCode to labelCode, uidDefaultValue to defaultValue and
 * arg to valueAssignName. horizontal passes through as horizontal. uidDefaultValue must equal one
 * option's id; 5411fb59 selects DR_AXIS_Z. This script builds only dist_Start and dist_End from
 * task_Dir, with no grasp offset. For example, tolerance 2 along Y gives [0, -2, 0] and [0, 2, 0].
 * CaloffsetPos then turns these into start_Pos and target_Pos around ref_Pos in the DR_TOOL frame
 * before the force check.
 */
private fun RadioGroup(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, nameCode: dra.common.view.NameCode, uidDefaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, arg: String?) = dra.dsl.skill.RadioGroup(id = uid, name = name, nameCode = tooltip, visible = visible, labelCode = nameCode, defaultValue = uidDefaultValue, options = options, horizontal = horizontal, valueAssignName = arg)
/**
 * Maps uid to id and nameCode to labelCode, and keeps value. Each value is the constant name the
 * script compares task_Dir against, so DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z must be kept exactly. A
 * value matching none of them leaves dist_Start and dist_End unassigned when ContactSensing is
 * true. The option ids are the same in INTLK_Pick_v2 and Place_v2. The Z option's id is the one
 * uidDefaultValue quotes, so the two change together.
 */
private fun RadioGroupOption(uid: java.util.UUID, nameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uid, labelCode = nameCode, value = value)
/**
 * Maps uid to id, tooltip to nameCode, returnUid to funPrimaryKey, arguments to argumentList,
 * returnValueName to outputName and code to drl. Four helper components pass code = null with the
 * result names pos_Trans, res_Move, res_AppRet and res_Check. INTLK_Place passes its script with
 * an empty result name. INTLK_Place's ArgumentModels cite each helper by id, and AppRet_Motion
 * also cites CaloffsetPos and MoveFn by id, so renaming a helper's id means updating every
 * argument that cites it. MoveFn here has id 79df0515, which differs from INTLK_Pick_v2's MoveFn
 * id, while CaloffsetPos keeps acceaddf in both.
 */
private fun FunctionComponent(uid: java.util.UUID, name: String, tooltip: String?, visible: Boolean, returnUid: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returnValueName: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = uid, name = name, nameCode = tooltip, visible = visible, funPrimaryKey = returnUid, argumentList = arguments, outputName = returnValueName, drl = code)
