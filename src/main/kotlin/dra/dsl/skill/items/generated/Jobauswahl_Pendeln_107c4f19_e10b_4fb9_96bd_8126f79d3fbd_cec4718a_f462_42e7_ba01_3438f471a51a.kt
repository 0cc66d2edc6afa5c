/*
 * Builds jobauswahlPendelnTree, which Jobauswahl_PendelnMeta passes as its skillTree. It is a Main
 * root with the Job input, the th_stoerung and Global_check globals, and the stoerung and
 * Change_Job function components. Change_Job's ArgumentModel entries repeat the input's and
 * stoerung's UUIDs and the names Var_Job and stoerung, so an id changed on a node must also be
 * changed in the matching argument. Nodes are made through the file-private wrappers at the end,
 * and the script is a margin-trimmed raw string.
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
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Sets the job number on digital outputs 3 to 12 and restarts the stoerung thread. Global_check
 * set to 1 marks a stoerung thread started by an earlier call, which is stopped first so that two
 * never run together. Each step waits 0.2 s, so one call takes about 0.8 s. Global_check becomes 1
 * only when thread_state returns 1. Otherwise it stays 0, and the next call does not stop that
 * thread.
 */
val jobauswahlPendelnTree = skillTreeOf(
    component = Main(
        id = UUID.fromString("799101c3-75d9-4e4e-aae5-bf448b47738c")
    ),
    children = arrayOf(
        skillTreeOf(component = InputInline(
            id = UUID.fromString("a7faf8ce-fb65-44ae-95eb-5da6fc3afeca"),
            variableName = "Global_job_nr",
            displayName = NameCode("Job"),
            global = true,
            default = "0",
            meaning = "Var_Job",
            userInputType = UserInputType.UserInputInteger(validators = listOf(
                IntValidator.IntRange(
                    id = UUID.fromString("e2de2f93-a7c0-436b-b827-941ba559c98d"),
                    min = 0,
                    max = 255
                )
            ))
        )),
        skillTreeOf(component = GlobalVariableComponent(
            id = UUID.fromString("9484e8df-9b39-4b5c-912f-42d16d142213"),
            name = "th_stoerung",
            init = true,
            default = "0",
        )),
        skillTreeOf(component = GlobalVariableComponent(
            id = UUID.fromString("82b809a5-28a8-4018-b20c-49e7de713362"),
            name = "Global_check",
            init = true,
            default = "0",
        )),
        skillTreeOf(component = FunctionComponent(
            id = UUID.fromString("fee270d9-9ae9-4fa0-a71b-cba04064cc0c"),
            name = "stoerung",
            valueType = UUID.fromString("e88fca31-b52b-4621-983f-f1922454cf8f") to UUID.fromString("b545d18d-56d1-4d1e-98cf-cfaadeb77d01"),
            args = listOf(),
        )),
        skillTreeOf(component = FunctionComponent(
            id = UUID.fromString("f3df2f84-aa73-44a2-a094-c3a2f8842bc8"),
            name = "Change_Job",
            valueType = UUID.fromString("82996928-3c9e-493a-936e-37ddec23ddac") to UUID.fromString("c634623e-664d-4d4d-948e-e58fbd0db01d"),
            args = listOf(
                ArgumentModel(
                    "Global_job_nr",
                    "Var_Job",
                    UUID.fromString("a7faf8ce-fb65-44ae-95eb-5da6fc3afeca")
                ),
                ArgumentModel(
                    "stoerung",
                    "stoerung",
                    UUID.fromString("fee270d9-9ae9-4fa0-a71b-cba04064cc0c")
                )
            ),
            content = """
        |def Change_Job(Global_job_nr,stoerung):
        |    global th_stoerung
        |    global Global_check
        |    if Global_check == 1: 
        |        thread_stop(th_stoerung)
        |        Global_check = 0
        |    wait(0.2)
        |    set_digital_outputs(bit_start=3, bit_end=12, val= Global_job_nr) 
        |    wait(0.2)
        |    th_stoerung = thread_run(stoerung, loop=True)
        |    wait(0.2)
        |    status = thread_state(th_stoerung)
        |    wait(0.2)
        |    if status == 1 and Global_check == 0:
        |        Global_check = 1
        |        
        """.trimMargin()
        )),
    ),
)

/**
 * Array form of skillTreeOf, so children = arrayOf(...) needs no spread. The JvmName keeps its JVM
 * signature apart from the vararg overload below, which compiles to the same array parameter.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Used for each leaf node in this file, where the vararg stays empty.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Unlike the wrapper with the same name in the welding file, this one has no unit parameter and
 * always passes unit = null, so the Job input gets no unit. global goes to visible, meaning to
 * valueAssignName and displayName to labelCode, and nameCode is always null.
 */
private fun InputInline(id: java.util.UUID, variableName: String, global: Boolean, displayName: dra.common.view.NameCode, default: String?, meaning: String?, userInputType: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = variableName, nameCode = null, visible = global, labelCode = displayName, defaultValue = default, valueAssignName = meaning, type = userInputType, unit = null)
/**
 * Maps init to visible and default to value. th_stoerung and Global_check both pass the string
 * "0".
 */
private fun GlobalVariableComponent(id: java.util.UUID, name: String, init: Boolean, default: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = name, visible = init, value = default)
/**
 * content, the script text, is passed as drl. stoerung gives none and so reaches the library with
 * drl null. valueType becomes the funPrimaryKey id pair, while nameCode and outputName stay null.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, content: String? = null, valueType: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = null, funPrimaryKey = valueType, argumentList = args, outputName = null, drl = content)
