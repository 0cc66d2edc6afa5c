/*
 * Declares the pneumatic Rhombus Pick Pallet entry and builds its node tree by calling the
 * dra.dsl.skill constructors directly. The calls use fully qualified names and the constructors'
 * own parameter names, such as id, nameCode, visible and valueAssignName, with no local factory
 * layer. Many node ids match the electric Rhombus tree, such as the pallet 2b4db676, the direction
 * group dadc2b27 and the compliance node 6ee6dcc3. The gripper nodes differ: they use the
 * e54f60fe/e4c4b8d2 pair, the object's second workcellTypePrimaryKeys entry, with port UUIDs of
 * their own. The trailing commas inside the calls add no children or arguments.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * Skill metadata for the pneumatic Rhombus Pick Pallet variant. It takes label code W_TP_02410_01,
 * shared with the other Rhombus entries, not the plain Pick Pallet code. Its second convertList
 * pair matches both the pneumatic Pick Line and the pneumatic Pick Pallet entries. Editing that
 * pair in only one of the three leaves it out of step with the other two.
 */
@SubId("33901eaf-dbda-41f4-b1f5-3830432d4f77")
object `_1_7_Skill_Pick_Pallet__Rhombus___Pneumatic_Gripper_Meta_d021dafb_5f31_4b47_b65d_85a43e40e1b5_d5f18c44_713d_462a_b806_38fef0fe1428`: SkillMeta(UUID.fromString("d021dafb-5f31-4b47-b65d-85a43e40e1b5") to UUID.fromString("d5f18c44-713d-462a-b806-38fef0fe1428"),
                                                                                                                                                     "1_7 Skill Pick Pallet (Rhombus) (Pneumatic Gripper)", NameCode("W_TP_02410_01"), "palletPick",
                                                                                                                                                     skillTree = tree,
                                                                                                                                                     workcellTypePrimaryKeys = listOf(
                                                                                                                                                             UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                                                                                                                                                             UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                                                                                                                                                     ),
                                                                                                                                                     state = State.Deprecated,
                                                                                                                                                     robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Built once, when this file's top-level properties are initialised, and every reader of tree gets
 * the same instance. Each skillTreeOf call takes a node first and its child subtrees after it, so
 * nesting follows the call nesting. AdvancedOptions holds the settings nodes. ConditionVisible
 * holds the Compliance node and the contact-check inputs. The If node holds only the TcpSelect.
 * Input defaults are strings, and each lies inside its own DoubleRange. velPick allows 1.0 to
 * 2000.0, while velApp and velRet allow 0.1 to 2000.0, all in millimetres per second and all
 * defaulting to "100". bRadius allows 0.0 to 10000.0 millimetres and defaults to "0", the lower
 * bound. forceContact ("10") and applyForce ("15") allow 0.0 to 99999.0. tolContact and
 * scratchOffset ("2") and timeGripper ("0.5" seconds) allow 0.0 to 9999.0. Every DoubleRange
 * carries its own id, separate from the id of the input node that owns it.
 */
private val tree: SkillTree = run {
    // Only the root Main node's id is held in a local; every other id is written inline. Nothing
    // else in this tree refers to the root id, so it can change without touching any other node.
    val id = java.util.UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663")
    // Each gripper port UUID appears twice, once in a UI node and once in the Python node for the
    // same direction. bb50bd5a is the close output, b4774abe the open output, 3288ad0c the close
    // input and 7d98eae9 the open input. A port change must be made in both places. The bRadius
    // node 4d672e41 and the checkTCP toggle 0c4ee035 have ids found only in this tree.
    // PatternSkillRev's bRadius argument and the If reference point at exactly those ids. The
    // PatternSkillRev node's own id, a7dc061d, is referenced by nothing here.
    skillTreeOf(
        dra.dsl.skill.Main(id = id, name = "", nameCode = null, visible = false),
        skillTreeOf(
            dra.dsl.skill.WorkcellPallet(id = java.util.UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"), name = "palletUI", nameCode = null, visible = true, workcellTypePrimaryKey = java.util.UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to java.util.UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")),
        ),
        skillTreeOf(
            dra.dsl.skill.WorkcellOutputPortComponent(id = java.util.UUID.fromString("7f67e60b-4f9c-4442-b69e-9def011d375d"), name = "gripperCloseUI", nameCode = null, visible = true, workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), outputPortId = java.util.UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"), power = true),
        ),
        skillTreeOf(
            dra.dsl.skill.WorkcellOutputPortComponent(id = java.util.UUID.fromString("184d1579-7940-48cb-aa07-c8f7b066d0b2"), name = "gripperOpenUI", nameCode = null, visible = false, workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), outputPortId = java.util.UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"), power = true),
        ),
        skillTreeOf(
            dra.dsl.skill.InputPortSignal(id = java.util.UUID.fromString("95869ffe-0d00-4a4d-ba19-b7ff22b7cc0e"), name = "inGripperCloseUI", nameCode = null, visible = true, displayArea = true, inputPortSignal = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), portId = java.util.UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"))),
        ),
        skillTreeOf(
            dra.dsl.skill.InputPortSignal(id = java.util.UUID.fromString("ac90c1bc-cb53-4f62-922f-aaa0c6f86a76"), name = "inGripperOpenUI", nameCode = null, visible = true, displayArea = false, inputPortSignal = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), portId = java.util.UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"))),
        ),
        skillTreeOf(
            dra.dsl.skill.PyWorkcellOutputPort(id = java.util.UUID.fromString("5d0cc0ae-a67f-48d7-bde8-88a0ed774450"), name = "outGripperClose", nameCode = null, visible = true, primaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), portId = java.util.UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"), assign = "outGripperClose"),
        ),
        skillTreeOf(
            dra.dsl.skill.PyWorkcellOutputPort(id = java.util.UUID.fromString("0f8c3aa7-892d-41b8-9fcb-3c8e31c9465b"), name = "outGripperOpen", nameCode = null, visible = true, primaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), portId = java.util.UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"), assign = "outGripperOpen"),
        ),
        skillTreeOf(
            dra.dsl.skill.PyWorkcellInputPort(id = java.util.UUID.fromString("86f10c9d-d25c-429c-9e6e-cbfdee8f4bb0"), name = "checkGripperClose", nameCode = null, visible = true, primaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), portId = java.util.UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"), assign = "checkGripperClose"),
        ),
        skillTreeOf(
            dra.dsl.skill.PyWorkcellInputPort(id = java.util.UUID.fromString("7c6cda46-6f85-4b96-894f-5619a70c71d8"), name = "checkGripperOpen", nameCode = null, visible = true, primaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), portId = java.util.UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"), assign = "checkGripperOpen"),
        ),
        skillTreeOf(
            dra.dsl.skill.InputInline(id = java.util.UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), name = "velPick", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_00980_01"), defaultValue = "100", valueAssignName = "velPick", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"), min = 1.0, max = 2000.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.MilliMeterPerSecond)),
        ),
        skillTreeOf(
            dra.dsl.skill.RepeatValue(id = java.util.UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), name = "repeatCondition", nameCode = null, visible = true, valueAssignName = "repeatCondition"),
        ),
        skillTreeOf(
            dra.dsl.skill.VisionJob(id = java.util.UUID.fromString("c170677f-49a4-4ab5-8e89-78038e6532e9"), name = "visionJob", nameCode = null, visible = true, assign = "visionJob"),
        ),
        skillTreeOf(
            dra.dsl.skill.VisionVariable(id = java.util.UUID.fromString("1cadecbf-2b7d-4d9f-8242-c271edb73c47"), name = "visionVariable", nameCode = "W_TP_01026_01", visible = true, types = listOf(dra.dsl.skill.VisionVariableType.Position, dra.dsl.skill.VisionVariableType.Job), assign = "visionVariable"),
        ),
        skillTreeOf(
            dra.dsl.skill.AdvancedOptions(id = java.util.UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"), name = "", nameCode = "W_TP_01144_01", visible = true),
            skillTreeOf(
                dra.dsl.skill.Area(id = java.util.UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"), name = "app/ret setting", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01171_01"), defaultValue = null),
            ),
            skillTreeOf(
                dra.dsl.skill.RadioGroup(id = java.util.UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), name = "direction", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_00261_01"), defaultValue = java.util.UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"), options = listOf(dra.dsl.skill.RadioGroupOption(id = java.util.UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"), labelCode = dra.common.view.NameCode("W_TP_00970_01"), value = "DR_AXIS_X"), dra.dsl.skill.RadioGroupOption(id = java.util.UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"), labelCode = dra.common.view.NameCode("W_TP_00972_01"), value = "DR_AXIS_Y"), dra.dsl.skill.RadioGroupOption(id = java.util.UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"), labelCode = dra.common.view.NameCode("W_TP_00976_01"), value = "DR_AXIS_Z")), horizontal = true, valueAssignName = "direction"),
            ),
            skillTreeOf(
                dra.dsl.skill.RetractDistance(id = java.util.UUID.fromString("4fa39b2f-ac7f-48a3-a740-2b8152de075c"), name = "distApp", nameCode = "W_TP_00060_01", visible = true, valueAssignName = "distApp", distanceValue = "100", referenceToolAxisId = java.util.UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), referencePoseId = java.util.UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70")),
            ),
            skillTreeOf(
                dra.dsl.skill.RetractDistance(id = java.util.UUID.fromString("6a9f6b08-ff72-45fb-a312-aa0dca5c3042"), name = "distRet", nameCode = "W_TP_00662_01", visible = true, valueAssignName = "distRet", distanceValue = "100", referenceToolAxisId = java.util.UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), referencePoseId = java.util.UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70")),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(id = java.util.UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), name = "velApp", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01172_01"), defaultValue = "100", valueAssignName = "velApp", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"), min = 0.1, max = 2000.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.MilliMeterPerSecond)),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(id = java.util.UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), name = "velRet", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01173_01"), defaultValue = "100", valueAssignName = "velRet", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"), min = 0.1, max = 2000.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.MilliMeterPerSecond)),
            ),
            skillTreeOf(
                dra.dsl.skill.RadioGroup(id = java.util.UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), name = "accAppRet", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01174_01"), defaultValue = java.util.UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"), options = listOf(dra.dsl.skill.RadioGroupOption(id = java.util.UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"), labelCode = dra.common.view.NameCode("W_TP_01175_01"), value = "250"), dra.dsl.skill.RadioGroupOption(id = java.util.UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"), labelCode = dra.common.view.NameCode("W_TP_01176_01"), value = "500"), dra.dsl.skill.RadioGroupOption(id = java.util.UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"), labelCode = dra.common.view.NameCode("W_TP_01177_01"), value = "1000")), horizontal = false, valueAssignName = "accAppRet"),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(id = java.util.UUID.fromString("4d672e41-1751-4acc-833f-0f4cc72ba9f0"), name = "bRadius", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_00630_03"), defaultValue = "0", valueAssignName = "bRadius", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("fb4c5689-f702-4710-b4b2-d6a7cab737d4"), min = 0.0, max = 10000.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.MilliMeter)),
            ),
            skillTreeOf(
                dra.dsl.skill.ConditionVisible(id = java.util.UUID.fromString("99d12fe7-c86b-4b08-a646-2a2fa8aa61e5"), name = "check FTS", nameCode = null, visible = true, robotModel = dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL, isDisabled = true, isRemoved = false),
                skillTreeOf(
                    dra.dsl.skill.Compliance(id = java.util.UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), name = "compliance", nameCode = null, visible = true, mode = "compMod", stx = "compStx", time = "compTime", onOff = false, pose1 = "3000", pose2 = "3000", pose3 = "3000", pose4 = "200", pose5 = "200", pose6 = "200"),
                ),
                skillTreeOf(
                    dra.dsl.skill.ToggleButton(id = java.util.UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), name = "contactCheck", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01178_01"), defaultValue = false, valueAssignName = "contactCheck"),
                ),
                skillTreeOf(
                    dra.dsl.skill.InputInline(id = java.util.UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), name = "contact Check Force", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_00144_01"), defaultValue = "10", valueAssignName = "forceContact", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("358b86b1-347b-4b1f-a422-be711adb392b"), min = 0.0, max = 99999.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.Force)),
                ),
                skillTreeOf(
                    dra.dsl.skill.InputInline(id = java.util.UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), name = "contact check margin", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01179_01"), defaultValue = "2", valueAssignName = "tolContact", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("e2950721-58cc-45b1-b357-2e3d76633e14"), min = 0.0, max = 9999.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.MilliMeter)),
                ),
                skillTreeOf(
                    dra.dsl.skill.InputInline(id = java.util.UUID.fromString("8a5c21b9-7ae0-42e0-952c-f3bef15f9d73"), name = "contact check Apply Force", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_00285_01"), defaultValue = "15", valueAssignName = "applyForce", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("687e2d55-be46-4866-a4fe-a221d52ece43"), min = 0.0, max = 99999.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.Force)),
                ),
                skillTreeOf(
                    dra.dsl.skill.InputInline(id = java.util.UUID.fromString("a727f189-dc61-4b55-b192-4eab113c1f0f"), name = "contact check scratch offset", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01548_01"), defaultValue = "2", valueAssignName = "scratchOffset", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("85996a01-3eeb-4e40-8c7b-714ae2129d70"), min = 0.0, max = 9999.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.MilliMeter)),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.Area(id = java.util.UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"), name = "gripper", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_00945_01"), defaultValue = null),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(id = java.util.UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), name = "Gripper Time", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01163_01"), defaultValue = "0.5", valueAssignName = "timeGripper", type = dra.dsl.skill.UserInputType.UserInputDouble(validators = listOf(dra.dsl.skill.DoubleValidator.DoubleRange(id = java.util.UUID.fromString("d3f2f62b-b2ce-44b2-9ded-d3a7a0d7607a"), min = 0.0, max = 9999.0))), unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.Second)),
            ),
            skillTreeOf(
                dra.dsl.skill.ToggleButton(id = java.util.UUID.fromString("0fc74473-ae9e-42f3-9f75-e7e779e69589"), name = "releaseBeforePick", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01617_01"), defaultValue = true, valueAssignName = "releaseBeforePick"),
            ),
            skillTreeOf(
                dra.dsl.skill.ToggleButton(id = java.util.UUID.fromString("0c4ee035-0a38-4f66-8d20-1b8f38ef1d42"), name = "checkTCP", nameCode = null, visible = true, labelCode = dra.common.view.NameCode("W_TP_01117_01"), defaultValue = true, valueAssignName = "checkTCP"),
            ),
            skillTreeOf(
                dra.dsl.skill.If(id = java.util.UUID.fromString("031dc523-ed9a-4a96-81c0-a0f3df3be923"), name = "checkTCP", nameCode = null, visible = false, condition = "___checkTCP___==True", references = listOf(dra.dsl.skill.IfReference(name = "checkTCP", id = java.util.UUID.fromString("0c4ee035-0a38-4f66-8d20-1b8f38ef1d42"), type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue))),
                skillTreeOf(
                    dra.dsl.skill.TcpSelect(id = java.util.UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"), name = "setTCP", nameCode = null, visible = false, workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.ToolWeight(id = java.util.UUID.fromString("21f9d6eb-4b11-468f-877a-9ef218e95aaf"), name = "ToolWeight", nameCode = null, visible = true, assign = "ToolWeight", required = false),
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.JavaCallFun(id = java.util.UUID.fromString("201185f2-80c0-4e56-8dd2-242517ee0bb0"), name = "palletRhombus", nameCode = null, visible = true, funPrimaryKey = java.util.UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b") to java.util.UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc"), args = listOf(dra.dsl.skill.JavaCallFunArg(argId = java.util.UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"), value = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"), type = dra.dsl.skill.JavaReferenceType.JavaPalletReference))), assign = "PalletedPosexes"),
        ),
        skillTreeOf(
            dra.dsl.skill.JavaCallFun(id = java.util.UUID.fromString("5c454540-179b-4002-939d-739d66925edc"), name = "JavaCoordinate", nameCode = null, visible = true, funPrimaryKey = java.util.UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4") to java.util.UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"), args = listOf(dra.dsl.skill.JavaCallFunArg(argId = java.util.UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), value = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"), type = dra.dsl.skill.JavaReferenceType.JavaPalletReference))), assign = "JavaCoordinate"),
        ),
        skillTreeOf(
            dra.dsl.skill.PyCallFun(id = java.util.UUID.fromString("a7dc061d-8a06-4478-9a4a-cb616db420aa"), name = "PatternSkillRev", nameCode = null, visible = true, funPrimaryKey = java.util.UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to java.util.UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"), args = listOf(dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "JavaCoordinate")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("1cadecbf-2b7d-4d9f-8242-c271edb73c47"), type = dra.dsl.skill.PyReferenceType.PyVisionVariable)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("4fa39b2f-ac7f-48a3-a740-2b8152de075c"), type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("6a9f6b08-ff72-45fb-a312-aa0dca5c3042"), type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), type = dra.dsl.skill.PyReferenceType.PyComplianceMode)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), type = dra.dsl.skill.PyReferenceType.PyComplianceStx)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), type = dra.dsl.skill.PyReferenceType.PyComplianceTime)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("8a5c21b9-7ae0-42e0-952c-f3bef15f9d73"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("a727f189-dc61-4b55-b192-4eab113c1f0f"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("0fc74473-ae9e-42f3-9f75-e7e779e69589"), type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("21f9d6eb-4b11-468f-877a-9ef218e95aaf"), type = dra.dsl.skill.PyReferenceType.PyToolWeightName)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), type = dra.dsl.skill.PyReferenceType.PyRepeatValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("0f8c3aa7-892d-41b8-9fcb-3c8e31c9465b"), type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("5d0cc0ae-a67f-48d7-bde8-88a0ed774450"), type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("7c6cda46-6f85-4b96-894f-5619a70c71d8"), type = dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("86f10c9d-d25c-429c-9e6e-cbfdee8f4bb0"), type = dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "[\"DIO\",\"Pick\"]")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = java.util.UUID.fromString("4d672e41-1751-4acc-833f-0f4cc72ba9f0"), type = dra.dsl.skill.PyReferenceType.PyInputInlineValue)), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None")), dra.dsl.skill.PyCallFunArg(argId = java.util.UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"))), assign = null),
        ),
    )
}
