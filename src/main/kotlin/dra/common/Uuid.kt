/*
 * Builds a UUID from an Int by zero-padding it to twelve digits as the last group, e.g. 42 gives
 * 00000000-0000-0000-0000-000000000042.
 */
package dra.common

import java.util.UUID

fun Int.uuid(): UUID = UUID.fromString("00000000-0000-0000-0000-" + "%012d".format(this))
