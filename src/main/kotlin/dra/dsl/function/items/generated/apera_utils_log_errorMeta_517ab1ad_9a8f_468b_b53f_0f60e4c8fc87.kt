/*
 * Registers a robot-script function that adds the global apera_error_msg to a comma-separated
 * history kept in System_apera_error_msgs, capped at 128 characters, and then logs the message
 * with tp_log.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * A message over 128 characters replaces the whole history with its first 128 characters.
 * Otherwise leading comma-separated fields are dropped until the joined text fits: a 100-character
 * history plus a 40-character message gives 141 characters, so fields are removed from the front.
 */
@SubId("517ab1ad-9a8f-468b-b53f-0f60e4c8fc87")
object apera_utils_log_errorMeta_517ab1ad_9a8f_468b_b53f_0f60e4c8fc87
    : GlobalFunctionDefined(
    UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6") to UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c"),
    "apera_utils_log_error",
    listOf(),
    """
|def apera_utils_log_error():
|    global apera_error_msg
|    global System_apera_error_msgs
|
|    k_max_length = 128
|
|    if len(apera_error_msg) > k_max_length:
|        temp_string = apera_error_msg[:k_max_length]
|    else:
|        temp_string = ','.join([System_apera_error_msgs, apera_error_msg])
|        while (len(temp_string) > k_max_length):
|            temp_string = ','.join(temp_string.split(',')[1:])
|
|    System_apera_error_msgs = temp_string
|
|    tp_log(apera_error_msg)
""".trimMargin()
)
