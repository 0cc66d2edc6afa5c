/*
 * Registers a global function named stoerung under a UUID pair; its script turns digital outputs 1
 * and 2 off, logs an alarm and exits whenever digital input 2 reads ON.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * trimMargin strips each leading "|", so the spaces after it form the script's block indentation.
 */
@SubId("5865de62-45aa-4c5c-a046-1871d47dba1b")
object stoerungMeta_5865de62_45aa_4c5c_a046_1871d47dba1b : GlobalFunctionDefined(
    primaryKey = UUID.fromString("e88fca31-b52b-4621-983f-f1922454cf8f") to UUID.fromString("b545d18d-56d1-4d1e-98cf-cfaadeb77d01"),
    functionName = "stoerung",
    emptyList(),
    drl = """
        |def stoerung():
        |    global th_stoerung
        |    global Global_stoerung
        |    if get_digital_input(2)==ON:
        |        set_digital_output(1, OFF)
        |        set_digital_output(2, OFF)
        |        tp_log("ALARM STÖRUNG!")
        |        exit()
        |""".trimMargin(),
)


