/*
 * Registers a global function time_zaehler whose script adds 1 to Global_time_zaehler and then
 * calls wait(1).
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The script has no loop, so each call raises the counter by exactly one, for example from 5 to 6.
 */
@SubId("c831c021-a301-44c6-9105-9377b82d7241")
object time_zaehlerMeta_c831c021_a301_44c6_9105_9377b82d7241 : GlobalFunctionDefined(
    primaryKey = UUID.fromString("a549eb05-4e53-4674-9620-7f8b21b4d4ce") to UUID.fromString("36fee02d-5986-4af8-91e8-1ee91a9ede7f"),
    functionName = "time_zaehler",
    emptyList(),
    drl = """
        |def time_zaehler():
        |    global Global_time_zaehler
        |    Global_time_zaehler=Global_time_zaehler+1
        |    wait(1)
        """.trimMargin(),
)


