/*
 * Registers a second global function named stoerung under its own UUID pair; when digital input 2
 * reads ON, its script switches outputs 1 and 2 off, calls stop(DR_SSTOP), shows an alarm popup,
 * logs and exits.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * In the script, the stop request runs before the popup and log lines.
 */
@SubId("5c1009c6-6160-44d5-bcfe-fb21f10bdf13")
object stoerungMeta_5c1009c6_6160_44d5_bcfe_fb21f10bdf13 : GlobalFunctionDefined(
    primaryKey = UUID.fromString("e7b702b8-c6dd-4d91-a8d8-af0c0d298006") to UUID.fromString("5e4337a2-3398-4d74-bfe6-7e5dd44f8514"),
    functionName = "stoerung",
    emptyList(),
    drl = """
        |def stoerung():
        |    global th_stoerung
        |    global Global_stoerung
        |    if get_digital_input(2)==ON:
        |        set_digital_output(1, OFF)
        |        set_digital_output(2, OFF)
        |        stop(DR_SSTOP)
        |        tp_popup("ALARM STÖRUNG!", DR_PM_ALARM)
        |        tp_log("ALARM STÖRUNG!")
        |        exit()
        |""".trimMargin(),
)


