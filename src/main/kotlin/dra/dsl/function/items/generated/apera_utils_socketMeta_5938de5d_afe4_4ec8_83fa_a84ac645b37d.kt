/*
 * Registers a robot-script function that sends the global apera_socket_send_str to System_apera_ip
 * and System_apera_port over a new connection, reads one reply and closes the connection. The CRLF
 * is appended to the global itself, so callers must reassign it before each call.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * A positive res returns the decoded reply with whitespace stripped. Codes -1, -2 and -3 map to
 * fixed texts, and any other code maps to an unknown-error text ending in that code. Every error
 * result starts with "er,", so callers can test its first two characters, as the calibration skill
 * does.
 */
@SubId("5938de5d-afe4-4ec8-83fa-a84ac645b37d")
object apera_utils_socketMeta_5938de5d_afe4_4ec8_83fa_a84ac645b37d
    : GlobalFunctionDefined(
    UUID.fromString("e7cd9afb-a39a-4a44-8649-d9040abecc0d") to UUID.fromString("e06e89bd-8779-4855-a4f9-734e8251d58d"),
    "apera_utils_socket",
    listOf(),
    """
|def apera_utils_socket():
|    global apera_socket_send_str
|    global System_apera_ip
|    global System_apera_port
|
|    apera_socket_send_str = apera_socket_send_str + "\r\n"
|
|    conn = client_socket_open(System_apera_ip, System_apera_port)
|    client_socket_write(conn, apera_socket_send_str.encode())
|    res, rx_data = client_socket_read(conn)
|    client_socket_close(conn)
|
|    # Note: error messages are parsed for branching logic in apera_miscal_utility
|    # so if they're changed here, update the code there too.
|
|    errs = {-1: "The service is not connected,-1", -2: "Socket error occurred during data reception,-2", -3: "Timed-out during data reception,-3"}
|
|    if res > 0:
|        return rx_data.decode().strip()
|    elif res in errs:
|        return "er," + errs[res]
|    else:
|        return "er,Unknown error occurred reading socket," + str(res)
|""".trimMargin()
)
