/*
 * Builds lichtbogenTree, a skill tree with a Main root and seven children: two integer inputs, two
 * global variables and three function components. Only the last function component, welding_user,
 * carries script text. Each node is made through the file-private wrappers at the end of the file.
 * They rename the call-site parameters onto the dra.dsl.skill constructors and fill the fields
 * this file never sets with null. The script is a raw string whose lines start with '|'.
 * trimMargin strips the leading blanks and that bar, and drops the blank closing line, so the
 * script keeps its own indentation.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Welding start with arc check. The ArgumentModel UUIDs must equal the ids of the InputInline and
 * FunctionComponent they refer to, so change both together. The job number, 0 to 255, is written
 * to digital outputs 3 to 12. The allowed time is 0 to 10, default 2, shown in seconds.
 * Global_time_zaehler is reset to 0 at entry, so a count left from an earlier run cannot trigger
 * the retry at once. The script starts the stoerung thread, sets the job bits, waits 0.01 s, sets
 * output 2 on and then starts the counter thread. It then polls without pausing. When input 1 is
 * on, the counter stops and the function returns. When input 2 is on, or the counter passes
 * time_light, outputs 1 and 2 are switched off for 0.2 s and back on, and input 1 is checked after
 * 1 s. If that fails, a warning and a confirmation popup come before one more try: outputs off,
 * 0.3 s, on, 1 s. If the second try also fails, both outputs are switched off, an alarm popup is
 * shown and exit() ends the program.
 */
val lichtbogenTree = skillTreeOf(
    component = Main(
        id = UUID.fromString("08ecc9a3-b358-40a3-b298-284a8463eb93")
    ),
    children = arrayOf(
        skillTreeOf(
            component = InputInline(
                id = UUID.fromString("b1ca21ce-cb98-4287-958f-c896c9e031ef"),
                variableName = "Global_job_nr",
                displayName = NameCode("Job"),
                global = true,
                default = "0",
                meaning = "Var_Job",
                userInputType = UserInputType.UserInputInteger(validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString(
                            "d36ff628-02b6-4766-aeaa-bb00cc95af06"),
                        min = 0,
                        max = 255
                    )
                ))
            )
        ),
        skillTreeOf(
            component = InputInline(
                id = UUID.fromString("1b4c6b52-e9a6-4f47-9864-20ec7ec7621c"),
                variableName = "Global_time_light",
                displayName = NameCode("Zeit"),
                global = true,
                default = "2",
                meaning = "Var_time",
                userInputType = UserInputType.UserInputInteger(
                    validators = listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString(
                            "8be8a223-b219-487f-afd6-d77124020805"),
                        min = 0,
                        max = 10
                    )
                )),
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("Sekunden")
                )
            )
        ),
        skillTreeOf(
            component = GlobalVariableComponent(
                id = UUID.fromString("03d44a3d-ffc4-4450-8247-20ea68e01d51"),
                name = "Global_time_zaehler",
                init = true,
                default = "0",
            )
        ),
        skillTreeOf(
            component = GlobalVariableComponent(
                id = UUID.fromString("c89673aa-3712-4d57-b73b-5b1f0956c644"),
                name = "th_stoerung",
                init = true,
                default = "0",
            )
        ),
        skillTreeOf(
            component = FunctionComponent(
                id = UUID.fromString("f084f2d1-ea5e-48c9-b14d-dd0f3bb1ea21"),
                name = "time_zaehler",
                valueType = UUID.fromString("a549eb05-4e53-4674-9620-7f8b21b4d4ce") to UUID.fromString("36fee02d-5986-4af8-91e8-1ee91a9ede7f"),
                args = listOf(),
        )),
        skillTreeOf(
            component = FunctionComponent(
                id = UUID.fromString("20e7ba9a-7b36-4801-8bb4-ff919ec358da"),
                name = "stoerung",
                valueType = UUID.fromString("e7b702b8-c6dd-4d91-a8d8-af0c0d298006") to UUID.fromString("5e4337a2-3398-4d74-bfe6-7e5dd44f8514"),
                args = listOf(),
            )
        ),
        skillTreeOf(
            component = FunctionComponent(
                id = UUID.fromString("34ed1c8e-2065-4e26-b5ec-6f907bad64e4"),
                name = "welding_user",
                valueType = UUID.fromString("eeda93a4-6090-4a8f-97ce-930312b71fd9") to UUID.fromString("c7708466-72fc-48d3-925a-a667f302af15"),
                args = listOf(
                    ArgumentModel(
                        "Global_job_nr",
                        "Var_Job",
                        UUID.fromString("b1ca21ce-cb98-4287-958f-c896c9e031ef")
                    ),
                    ArgumentModel(
                        "Global_time_light",
                        "Var_time",
                        UUID.fromString("1b4c6b52-e9a6-4f47-9864-20ec7ec7621c")
                    ),
                    ArgumentModel(
                        "stoerung",
                        "stoerung",
                        UUID.fromString("20e7ba9a-7b36-4801-8bb4-ff919ec358da")
                    ),
                    ArgumentModel(
                        "time_zaehler",
                        "time_zaehler",
                        UUID.fromString("f084f2d1-ea5e-48c9-b14d-dd0f3bb1ea21")
                    )
                ),
                content = """
        |def welding_user(Global_job_nr,Global_time_light,time_zaehler,stoerung):
        |    global Global_time_zaehler, th_stoerung
        |    Global_time_zaehler=0
        |    
        |
        |    job_nr= Global_job_nr
        |    time_light= Global_time_light
        |
        |    # Job auswahl setzen
        |    
        |    th_stoerung = thread_run(stoerung, loop=True) 
        |    
        |    set_digital_outputs(bit_start=3, bit_end=12, val= job_nr) 
        |    wait(0.01)
        |    set_digital_output(2, ON)
        |    th_zaehler = thread_run(time_zaehler, loop=True)
        |                    
        |    # Abfrage ob der Lichtbogen steht oder nicht
        |    
        |    while True:
        |    
        |        if get_digital_input(1) == ON:
        |            thread_stop(th_zaehler)
        |            break
        |    #Start Schweißbahn 
        |        elif get_digital_input(2)==ON or Global_time_zaehler > time_light:
        |            set_digital_output(1, OFF)
        |            set_digital_output(2, OFF)
        |            thread_stop(th_zaehler)
        |            wait(0.2)
        |            set_digital_output(1, ON)
        |            set_digital_output(2, ON)
        |            wait(1)
        |            if get_digital_input(1) == ON:
        |                break
        |            else: 
        |                set_digital_output(1, OFF)
        |                set_digital_output(2, OFF)
        |                tp_popup("Lichtbogen steht nicht!!", DR_PM_WARNING)
        |                tp_popup("Zweiter Schweißversuch, OK drücken", DR_PM_MESSAGE)
        |                wait(0.3)
        |                set_digital_output(1, ON)
        |                set_digital_output(2, ON)
        |                wait (1)
        |                if get_digital_input(1) == ON:
        |                    break
        |                else:
        |                    set_digital_output(1, OFF)
        |                    set_digital_output(2, OFF)
        |                    tp_popup("Lichtbogen steht nicht!!, 2 Versuch fehlgeschlagen, abbruch!", DR_PM_ALARM)
        |                    exit()
        """.trimMargin(),
            )
        ),
    ),
)

/**
 * Takes the children as an array, so call sites can write children = arrayOf(...) without a spread
 * operator, and then spreads them into the library skillTreeOf. A vararg parameter also compiles
 * to an array, so this overload and the one below would have the same JVM signature. The JvmName
 * keeps them apart. Being private, these helpers are visible only in this file, so other files in
 * the package can declare their own copies under the same names.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Used for every leaf node here, which passes only component, so the vararg is empty and the
 * library call gets no children.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * global sets visible, displayName sets labelCode, and meaning becomes valueAssignName. nameCode
 * is always null. valueAssignName is the name that welding_user's ArgumentModel entries repeat as
 * their second value (Var_Job, Var_time). Example: the Zeit input becomes name
 * "Global_time_light", visible true, labelCode NameCode("Zeit"), defaultValue "2", valueAssignName
 * "Var_time" and unit Custom(NameCode("Sekunden")). userInputTypeUnit defaults to null, so the Job
 * input, which passes none, gets unit null.
 */
private fun InputInline(id: java.util.UUID, variableName: String, global: Boolean, displayName: dra.common.view.NameCode, default: String?, meaning: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit? = null) = dra.dsl.skill.InputInline(id = id, name = variableName, nameCode = null, visible = global, labelCode = displayName, defaultValue = default, valueAssignName = meaning, type = userInputType, unit = userInputTypeUnit)
/**
 * init is passed on as visible, not as an init flag, and default becomes value. Both globals in
 * this file pass the string "0", so value holds text even though the parameter type is Any.
 */
private fun GlobalVariableComponent(id: java.util.UUID, name: String, init: Boolean, default: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = name, visible = init, value = default)
/**
 * valueType becomes funPrimaryKey, the UUID pair given to each function, and args becomes
 * argumentList. nameCode and outputName are always null. content defaults to null, so time_zaehler
 * and stoerung, which give no content, reach the library with drl null and an empty argument list,
 * and only welding_user carries script text.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, content: String? = null, valueType: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = null, funPrimaryKey = valueType, argumentList = args, outputName = null, drl = content)
