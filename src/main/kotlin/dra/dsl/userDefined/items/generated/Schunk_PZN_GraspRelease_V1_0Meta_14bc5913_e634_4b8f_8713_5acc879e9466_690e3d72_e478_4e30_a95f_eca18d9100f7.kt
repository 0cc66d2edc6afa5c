/*
 * Declares a user-defined skill whose body is a Python function that opens or closes a gripper
 * through digital I/O. The Kotlin object only carries data: a UUID pair, a display name, and a
 * Python payload made of a function name, source text and three arguments, all typed
 * PyType.Dynamic. The Python first checks that both output and both input targets are
 * "controller". If not, it shows a popup and carries on. It then reads the port indices and sets
 * the output pair unless the two inputs already show the requested state. Finally it waits
 * waittime.
 */
package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram.Python

import java.util.UUID

/**
 * The source uses trimMargin, so each line keeps only what follows its leading whitespace and bar,
 * and the blank first and last lines are dropped. The Python indentation therefore comes from the
 * spaces after each bar. The argument list follows the def signature order: endeffector, command,
 * waittime. Command 0 sets out1=0 and out2=1, and command 1 sets 1 and 0. Any other command writes
 * no output and only waits.
 */
@SubId("864b107d-13a6-4580-9e03-ed44bb873f7f")
object Schunk_PZN_GraspRelease_V1_0Meta_14bc5913_e634_4b8f_8713_5acc879e9466_690e3d72_e478_4e30_a95f_eca18d9100f7 : UserDefined(
    UUID.fromString("14bc5913-e634-4b8f-8713-5acc879e9466") to UUID.fromString("690e3d72-e478-4e30-a95f-eca18d9100f7"),
    "Schunk_PZN_GraspRelease_V1_0",
    Python(
        "Gripper_OpenClose_DIO_C",
        """
        |def Gripper_OpenClose_DIO_C(endeffector, command, waittime):        
        |    out1_port_type = endeffector["Schunk_PZN"]["comm_info"]["output_target"][0]
        |    out2_port_type = endeffector["Schunk_PZN"]["comm_info"]["output_target"][1]
        |    in1_port_type = endeffector["Schunk_PZN"]["comm_info"]["input_target"][0]
        |    in2_port_type = endeffector["Schunk_PZN"]["comm_info"]["input_target"][1]
        |    if out1_port_type == "controller" and out2_port_type == "controller":
        |        pass
        |    else:
        |        tp_popup("output port selection error!")
        |    if in1_port_type == "controller" and in2_port_type == "controller":
        |        pass
        |    else:
        |        tp_popup("input port selection error!")
        |    out1_port_num = endeffector["Schunk_PZN"]["out_index"][0]
        |    out2_port_num = endeffector["Schunk_PZN"]["out_index"][1]
        |    in1_port_num = endeffector["Schunk_PZN"]["in_index"][0]
        |    in2_port_num = endeffector["Schunk_PZN"]["in_index"][1]
        |    # coact gripper: 10 --> Close, 01 --> Open (schunk site)
        |    if command is 0: # "Open":
        |        if get_digital_input(in1_port_num) is 0 and get_digital_input(in2_port_num) is 1:
        |            tp_popup("Gripper is already open")
        |        else: 
        |            set_digital_output(out1_port_num,val=0)
        |            set_digital_output(out2_port_num,val=1)
        |    if command is 1: # "Close":
        |        if get_digital_input(in1_port_num) is 1 and get_digital_input(in2_port_num) is 0:
        |            tp_popup("Gripper is already closed")
        |        else: 
        |            set_digital_output(out1_port_num,val=1)
        |            set_digital_output(out2_port_num,val=0)
        |    wait(waittime)
        |
        """.trimMargin(),
        listOf(
            PyFunArgument(
                UUID.fromString("74062217-5ac8-4e8d-a8bd-f2c922a07596"),
                "endeffector",
                "endeffector",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("cac28e8d-fcfc-4699-8c91-0f0c32f61f3d"),
                "command",
                "command",
                PyType.Dynamic,
                true
            ),
            PyFunArgument(
                UUID.fromString("feb22bf4-2f91-42b3-a7ec-ec0c49fd714a"),
                "waittime",
                "waittime",
                PyType.Dynamic,
                true
            )
        ),
        null
    )
)
