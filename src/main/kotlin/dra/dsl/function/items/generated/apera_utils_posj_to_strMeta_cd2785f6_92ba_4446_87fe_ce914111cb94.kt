/*
 * Registers a robot-script function that joins the first six elements of the global apera_posj
 * with semicolons, converting each with str().
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * Takes no arguments, so apera_posj must be set before each call and must hold at least six
 * elements.
 */
@SubId("cd2785f6-92ba-4446-87fe-ce914111cb94")
object apera_utils_posj_to_strMeta_cd2785f6_92ba_4446_87fe_ce914111cb94
    : GlobalFunctionDefined(
    UUID.fromString("490e32cc-fb54-4a7d-b3b3-134f33259510") to UUID.fromString("e3d4e954-bedd-408d-9ebf-ac39a303f75a"),
    "apera_utils_posj_to_str",
    listOf(),
    """
|def apera_utils_posj_to_str():
|    global apera_posj
|    
|    return str(apera_posj[0]) + ";" + str(apera_posj[1]) + ";" + str(apera_posj[2]) + ";" + str(apera_posj[3]) + ";" + str(apera_posj[4]) + ";" + str(apera_posj[5])
""".trimMargin()
)
