package dra.dsl.userDefined.items.generated

import dra.dsl.SubId
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyType
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram

import java.util.UUID

/**
 * Python source, run with positional arguments in argList order. endeffector must map
 * "OnRobot3FG15" to a mapping whose "out_name" list has at least four entries, or the indexing
 * raises. For any control other than 3, four Modbus writes are made, each followed by a 0.05 s
 * wait: force, diameter, griptype, then control. For control 3, only control is written.
 */
@SubId("c57c17a0-09e4-4ebc-b02f-d455db1eddf1")
internal object FGControlMeta_447fe7fe_e9ed_475f_960e_b5361cf83349_b82a2df6_fc4e_46da_b31f_89f18f02e5d3
    : UserDefined(
    primaryKey =
        Pair(
            UUID.fromString("447fe7fe-e9ed-475f-960e-b5361cf83349"),
            UUID.fromString("b82a2df6-fc4e-46da-b31f-89f18f02e5d3"),
        ),
    name = "FGControl",
    program = UserDefinedProgram.Python(
        name = "FGControl",
        code = """
        |def FGControl(endeffector,force,diameter,griptype,control):
        |    out_lists = endeffector["OnRobot3FG15"]["out_name"]
        |    if control != 3:
        |        set_modbus_output(out_lists[0],force)
        |        wait(0.05)
        |        set_modbus_output(out_lists[1],diameter)
        |        wait(0.05)
        |        set_modbus_output(out_lists[2],griptype)
        |        wait(0.05)
        |        set_modbus_output(out_lists[3],control)
        |        wait(0.05)
        |    if control == 3:
        |        set_modbus_output(out_lists[3],control)
        |        wait(0.05)
        """.trimMargin(),
        args =
            listOf(
                PyFunArgument(
                    UUID.fromString("62d6be51-b122-4ebd-87e6-63e13d4a3653"),
                    "endeffector",
                    "endeffector",
                    PyType.Dynamic,
                    true,
                ),
                PyFunArgument(
                    UUID.fromString("4054c418-dcb4-42c9-a532-d65451796873"),
                    "force",
                    "force",
                    PyType.Dynamic,
                    true,
                ),
                PyFunArgument(
                    UUID.fromString("9d4e83d6-5d42-46eb-808a-472548cfee54"),
                    "diameter",
                    "diameter",
                    PyType.Dynamic,
                    true,
                ),
                PyFunArgument(
                    UUID.fromString("a6a541b5-1892-4231-81a1-efc90890616e"),
                    "griptype",
                    "griptype",
                    PyType.Dynamic,
                    true,
                ),
                PyFunArgument(
                    UUID.fromString("ea07349b-f101-4ec8-a862-e9894e5ba94a"),
                    "control",
                    "control",
                    PyType.Dynamic,
                    true,
                ),
            ),
        returnType = null,
    ),
)


