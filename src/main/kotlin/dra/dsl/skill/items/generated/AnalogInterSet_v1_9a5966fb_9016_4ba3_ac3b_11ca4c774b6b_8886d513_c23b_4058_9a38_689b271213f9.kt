/*
 * Defines an analog output skill and registers it with the skill system. A SkillMeta object holds
 * the skill's keys, name, icon, robot models and Developing state, and it points at a private tree
 * of UI nodes. The tree has a root node, a channel input, a voltage/current radio group and one
 * numeric input for each mode. It ends with a function node whose script receives all four values
 * and drives one analog output channel. Each function argument carries the id of the input node it
 * reads from. The private wrappers at the bottom map the tree's parameter names onto the
 * constructor parameters of the dra.dsl.skill types.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom

import java.util.UUID

/**
 * The skill is keyed by the pair of UUIDs in primaryKey. skillTree refers to the private top-level
 * tree declared below, so renaming that val means changing this reference too.
 * workcellTypePrimaryKeys is an empty list.
 */
@SubId("3e7a704b-444d-4c31-ae48-c3a598768bab")
object AnalogInterSet_v1Meta_9a5966fb_9016_4ba3_ac3b_11ca4c774b6b_8886d513_c23b_4058_9a38_689b271213f9 :
  SkillMeta(
    primaryKey =
    UUID.fromString("9a5966fb-9016-4ba3-ac3b-11ca4c774b6b") to UUID.fromString("8886d513-c23b-4058-9a38-689b271213f9") ,
    name = "AnalogInterSet_v1",
    nameCode = NameCode("AnalogInterSet_v1"),
    iconCode = "gluePoint",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
      SkillMeta.RobotModel.M_MODEL,
      SkillMeta.RobotModel.A_FTS_MODEL,
      SkillMeta.RobotModel.A_NON_FTS_MODEL,
      SkillMeta.RobotModel.H_MODEL
    )
  )

// Input fields of the skill followed by the script function that consumes them
private val tree: SkillTree =
skillTreeOf(Main(id = UUID.fromString("d4a13244-ba2e-4e6a-a60f-119d0f7580fb"),
                 nameKor = "",
                 nameEng = null,
                 lock = false),
            InputInline(id = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb"),
                        nameKor = "Chennel Number",
                        nameEng = null,
                        lock = true,
                        caption = NameCode("Chennel Number"),
                        initialValue = "1",
                        variableName = "ch_Num",
                        userInputType = UserInputInteger(validator = listOf(IntRange(id = UUID.fromString("0e672059-3821-43cb-a72e-572a337b36e4"),
                                                                                     inclusiveMin = 1,
                                                                                     inclusiveMax = 2
                                                                                    )
                                                                           )
                                                       ),
                        suffix = Custom(NameCode(""))
                       ),
            RadioGroup(id = UUID.fromString("d28797ed-e8db-4d62-baa3-ef6557f59a75"),
                       nameKor = "Data Type",
                       nameEng = null,
                       lock = true,
                       caption = NameCode("Data Type"),
                       initialOptionId = UUID.fromString("093e3f39-9e7a-4cb3-ab1c-b8493625c74b"),
                       options = listOf(RadioGroupOption(id = UUID.fromString("093e3f39-9e7a-4cb3-ab1c-b8493625c74b"),
                                                         caption = NameCode("Voltage"),
                                                         value = "1"
                                                        ),
                                        RadioGroupOption(id = UUID.fromString("d6e86aa4-3df4-4bd6-b592-36153ddd4172"),
                                                         caption = NameCode("Current"),
                                                         value = "2"
                                                        )
                                       ),
                       optionExtendable = false,
                       variableName = "data_Type"
                      ),
            InputInline(id = UUID.fromString("826abc75-cb08-4bab-81b4-97e68b49334a"),
                        nameKor = "Data Value Voltage",
                        nameEng = null,
                        lock = true,
                        caption = NameCode("Data Value Voltage"),
                        initialValue = "0",
                        variableName = "data_ValueVol",
                        userInputType = UserInputDouble(validator = listOf(DoubleRange(id = UUID.fromString("1f3b4a5d-bbb1-4071-91c6-2a342fc2235c"),
                                                                                       inclusiveMin = 0.0,
                                                                                       inclusiveMax = 10.0
                                                                                      )
                                                                          )
                                                       ),
                        suffix = Custom(NameCode("V"))
                       ),
            InputInline(id = UUID.fromString("a0bb8bb0-6924-4a27-be28-64fc0a2523a8"),
                        nameKor = "Data Value Current",
                        nameEng = null,
                        lock = true,
                        caption = NameCode("Data Value Current"),
                        initialValue = "4",
                        variableName = "data_ValueCur",
                        userInputType = UserInputDouble(validator = listOf(DoubleRange(id = UUID.fromString("3aeb6959-7a35-49f5-85ab-c42170bea341"),
                                                                                       inclusiveMin = 4.0,
                                                                                       inclusiveMax = 20.0
                                                                                      )
                                                                          )
                                                       ),
                        suffix = Custom(NameCode("mA"))
                       ),
            FunctionComponent(id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                              nameKor = "analog_inter_setting",
                              nameEng = null,
                              lock = false,
                              functionGroupId = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
                              arguments = listOf(ArgumentModel(nameKor = "ch_Num",
                                                               nameEng = "ch_Num",
                                                               id = UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb")
                                                              ),
                                                 ArgumentModel(nameKor = "data_Type",
                                                               nameEng = "data_Type",
                                                               id = UUID.fromString("d28797ed-e8db-4d62-baa3-ef6557f59a75")
                                                              ),
                                                 ArgumentModel(nameKor = "data_ValueVol",
                                                               nameEng = "data_ValueVol",
                                                               id = UUID.fromString("826abc75-cb08-4bab-81b4-97e68b49334a")
                                                              ),
                                                 ArgumentModel(nameKor = "data_ValueCur",
                                                               nameEng = "data_ValueCur",
                                                               id = UUID.fromString("a0bb8bb0-6924-4a27-be28-64fc0a2523a8")
                                                              )
                                                ),
                              returnValue = "",
                              support = ("\n" +
                                        "        |###################################\n" +
                                        "        |# CopyRight 2023 by ExampleCorp\n" +
                                        "        |###################################\n" +
                                        "        |# SeamSearch Skill \n" +
                                        "        |# WCI: None\n" +
                                        "        |# WCI Action List: None\n" +
                                        "        |def analog_inter_setting(ch_Num,data_Type,data_ValueVol,data_ValueCur):\n" +
                                        "        |    data_value = -1\n" +
                                        "        |    \n" +
                                        "        |    if data_Type == 1: # voltage\n" +
                                        "        |        data_value = data_ValueVol\n" +
                                        "        |        set_mode_analog_output(ch=ch_Num, mod=DR_ANALOG_VOLTAGE)\n" +
                                        "        |    elif data_Type == 2: # current \n" +
                                        "        |        data_value = data_ValueCur\n" +
                                        "        |        set_mode_analog_output(ch=ch_Num, mod=DR_ANALOG_CURRENT)\n" +
                                        "        |\n" +
                                        "        |    # tp_popup(\"ch_Num = {0}, data_value = {1}\".format(ch_Num, data_value))\n" +
                                        "        |    set_analog_output(ch=ch_Num, val=data_value)  \n" +
                                        "        |").trimMargin()
                             )
           )

/**
 * Builds the root node. nameKor becomes name and nameEng becomes nameCode. The lock flag is passed
 * through as visible, so the root's lock = false gives visible = false, and the three input nodes'
 * lock = true gives visible = true.
 */
private fun Main(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean) = dra.dsl.skill.Main(id = id, name = nameKor, nameCode = nameEng, visible = lock)
/**
 * Maps an inline input onto the library type. caption becomes labelCode, initialValue the text
 * default, variableName the valueAssignName, and suffix the unit. The channel input has default
 * "1" and an empty custom suffix. The voltage and current inputs have defaults "0" and "4" with
 * suffixes "V" and "mA". Each variableName here is the same text used as an ArgumentModel name and
 * as a parameter of the script's def.
 */
private fun InputInline(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean, caption: dra.common.view.NameCode, initialValue: String?, variableName: String?, userInputType: dra.dsl.skill.UserInputType?, suffix: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = nameKor, nameCode = nameEng, visible = lock, labelCode = caption, defaultValue = initialValue, valueAssignName = variableName, type = userInputType, unit = suffix)
/**
 * Wraps the integer validators, which for the channel input is a single IntRange, into the integer
 * input type.
 */
private fun UserInputInteger(validator: List<dra.dsl.skill.IntValidator>) = dra.dsl.skill.UserInputType.UserInputInteger(validators = validator)
/**
 * inclusiveMin and inclusiveMax are passed on as min and max. For the channel input these are 1
 * and 2, which matches the defaulted channel value "1".
 */
private fun IntRange(id: java.util.UUID, inclusiveMin: Int, inclusiveMax: Int) = dra.dsl.skill.IntValidator.IntRange(id = id, min = inclusiveMin, max = inclusiveMax)
/**
 * initialOptionId is passed as defaultValue. It must be the id of one of the options, and here it
 * is the Voltage option's id. optionExtendable is passed as horizontal, so false here means
 * horizontal = false. variableName "data_Type" is the name the second script argument uses.
 */
private fun RadioGroup(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean, caption: dra.common.view.NameCode, initialOptionId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, optionExtendable: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = nameKor, nameCode = nameEng, visible = lock, labelCode = caption, defaultValue = initialOptionId, options = options, horizontal = optionExtendable, valueAssignName = variableName)
/**
 * value holds the text of the number the script compares data_Type against: "1" selects the
 * voltage branch and "2" the current branch. A new option would need a matching elif in the
 * script; otherwise neither branch runs and data_value stays -1 when set_analog_output is called.
 */
private fun RadioGroupOption(id: java.util.UUID, caption: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = caption, value = value)
/**
 * Wraps the double validators into the double input type. Each of the two measurement inputs
 * carries one DoubleRange.
 */
private fun UserInputDouble(validator: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = validator)
/**
 * The bounds passed as min and max are 0.0 and 10.0 for voltage and 4.0 and 20.0 for current. The
 * current input's default "4" sits on its lower bound.
 */
private fun DoubleRange(id: java.util.UUID, inclusiveMin: Double, inclusiveMax: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = inclusiveMin, max = inclusiveMax)
/**
 * support becomes drl and returnValue "" becomes outputName. The script receives both measured
 * values on every call but uses only one of them. For example, with data_Type 2, ch_Num 2 and
 * data_ValueCur 12.0, it calls set_mode_analog_output(ch=2, mod=DR_ANALOG_CURRENT) and then
 * set_analog_output(ch=2, val=12.0), ignoring data_ValueVol. trimMargin removes the leading spaces
 * and the bar on each line while keeping the Python indentation after the bar, and it drops the
 * blank first line.
 */
private fun FunctionComponent(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean, functionGroupId: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returnValue: String?, support: String?) = dra.dsl.skill.FunctionComponent(id = id, name = nameKor, nameCode = nameEng, visible = lock, funPrimaryKey = functionGroupId, argumentList = arguments, outputName = returnValue, drl = support)
/**
 * nameKor becomes name, nameEng becomes variable (typed Any), and id becomes compId. Each compId
 * in the tree equals the id of the input or radio node whose value feeds that argument. The four
 * arguments are listed in the same order as the script's parameters: ch_Num, data_Type,
 * data_ValueVol, data_ValueCur.
 */
private fun ArgumentModel(nameKor: String, nameEng: Any, id: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = nameKor, variable = nameEng, compId = id)
@JvmName("skillTreeOfComponents") private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.Component) = dra.dsl.skill.skillTreeOf(component, *children.map { dra.dsl.skill.skillTreeOf(it) }.toTypedArray())
