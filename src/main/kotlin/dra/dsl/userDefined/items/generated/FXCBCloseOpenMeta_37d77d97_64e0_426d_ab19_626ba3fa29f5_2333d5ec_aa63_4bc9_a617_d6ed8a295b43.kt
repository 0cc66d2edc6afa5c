/*
 * Registers a Python routine and its six argument descriptors as a user-defined program object,
 * identified by a pair of UUIDs and a SubId annotation. The routine drives one close output and an
 * optional vent output, then either checks a feedback input or simply waits. Each output or input
 * argument arrives as a three-element tuple of port type, register name and index, so even a None
 * index must be passed inside a tuple or the unpacking fails. Port type "controller" selects
 * set_digital_output and wait_digital_input, and "flange" selects their tool counterparts. With a
 * "flange" close output and normallyOpen 1, the routine waits an extra 0.1 s before writing. Any
 * other output type only shows a warning popup, while an unknown input type skips the check
 * without a popup.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram

import java.util.UUID

/**
 * In the Python body, closeOpenIndex 0 with normallyOpen 0 drives the close output OFF, and
 * normallyOpen 1 inverts each level; e.g. closeOpenIndex 0, normallyOpen 1 and DOutCloseIndex
 * ("controller", name, 3) call set_digital_output(3, ON), then wait 0.1 s. A normallyOpen outside
 * 0 and 1 writes no close output. Any non-zero closeOpenIndex takes the open branch and also
 * pulses the vent output ON for 0.5 s. With an input index, the routine waits up to time seconds
 * for ON (index 0) or OFF (index 1) and shows a failure popup when the wait returns -1. Without an
 * input index, it waits the full time.
 */
@SubId("1d2df865-e69b-4908-b314-7b9bc8d4f9ab")
object FXCBCloseOpenMeta_37d77d97_64e0_426d_ab19_626ba3fa29f5_2333d5ec_aa63_4bc9_a617_d6ed8a295b43 : UserDefined(
    UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5") to UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43"),
    "FXCBCloseOpen",
    UserDefinedProgram.Python(
        "FXCBCloseOpen",
        "def FXCBCloseOpen(closeOpenIndex, normallyOpen, DOutCloseIndex, DOutVentIndex, DInCloseIndex, time) :\n    WaitTime = time\n\n    ventType,reg_OutVent_Name, DOutVentIndex = DOutVentIndex\n    outType,reg_OutClose_Name, DOutCloseIndex = DOutCloseIndex\n    inType,reg_InClose_Name, DInCloseIndex = DInCloseIndex\n    \n    if closeOpenIndex == 0:\n        if normallyOpen == 0:\n            if (DOutCloseIndex != None):\n                if outType== \"controller\" :\n                    set_digital_output(DOutCloseIndex, OFF)\n                    wait(0.1)\n                elif outType == \"flange\":\n                    set_tool_digital_output(DOutCloseIndex, OFF)\n                    wait(0.1)\n                else:\n                    tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n        elif normallyOpen == 1:\n            if (DOutCloseIndex != None):\n                if outType== \"controller\" :\n                    set_digital_output(DOutCloseIndex, ON)\n                    wait(0.1)\n                elif outType == \"flange\":\n                    wait(0.1)           \n                    set_tool_digital_output(DOutCloseIndex, ON)\n                    wait(0.1)\n                else:\n                    tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n    else :\n        if normallyOpen == 0:\n            if (DOutCloseIndex != None):\n                if outType== \"controller\" :\n                    set_digital_output(DOutCloseIndex, ON)\n                    wait(0.1)\n                elif outType == \"flange\":\n                    set_tool_digital_output(DOutCloseIndex, ON)\n                    wait(0.1)\n                else:\n                    tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n        elif normallyOpen == 1:\n            if (DOutCloseIndex != None):\n                if outType== \"controller\" :\n                    set_digital_output(DOutCloseIndex, OFF)\n                    wait(0.1)\n                elif outType == \"flange\":\n                    wait(0.1)           \n                    set_tool_digital_output(DOutCloseIndex, OFF)\n                    wait(0.1)\n                else:\n                    tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n        if (DOutVentIndex != None):\n            if ventType== \"controller\" :\n                set_digital_output(DOutVentIndex, ON)\n                wait(0.5)\n                set_digital_output(DOutVentIndex, OFF)\n            elif ventType == \"flange\":\n                set_tool_digital_output(DOutVentIndex, ON)\n                wait(0.5)\n                set_tool_digital_output(DOutVentIndex, OFF)\n            else:\n                tp_popup(\"UnExpeced Type\", pm_type=DR_PM_WARNING)\n\n    if DInCloseIndex != None :\n        if closeOpenIndex == 0:\n            if inType == \"controller\" :\n                res = wait_digital_input(DInCloseIndex, ON, timeout = WaitTime)\n                if res == -1:\n                    tp_popup(\"Grasp Fail.\")\n\n            elif inType == \"flange\":\n                res = wait_tool_digital_input(DInCloseIndex, ON, timeout = WaitTime)\n                if res == -1:\n                    tp_popup(\"Grasp Fail.\")\n        if closeOpenIndex == 1:\n            if inType == \"controller\" :\n                res = wait_digital_input(DInCloseIndex, OFF, timeout = WaitTime)\n                if res == -1:\n                    tp_popup(\"Release Fail.\")\n\n            elif inType == \"flange\":\n                res = wait_tool_digital_input(DInCloseIndex, OFF, timeout = WaitTime)\n                if res == -1:\n                    tp_popup(\"Release Fail.\")\n\n    else:\n        wait(WaitTime)",
        listOf(
            PyFunArgument(
                UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                "closeOpenIndex",
                "closeOpenIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                "normallyOpen",
                "normallyOpen",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                "DOutCloseIndex",
                "DOutCloseIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                "DOutVentIndex",
                "DOutVentIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                "DInCloseIndex",
                "DInCloseIndex",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                "time",
                "time",
                PyType.Dynamic,
                true
            ),
        ),
        null
    ),
)
