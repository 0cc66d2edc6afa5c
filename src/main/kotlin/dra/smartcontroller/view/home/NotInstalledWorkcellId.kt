/*
 * Reads the object's "id" entry, which must exist and be a String, then converts it with toUuid.
 */
package dra.smartcontroller.view.home

import dra.common.toUuid
import org.json.JSONObject
import java.util.UUID

internal val NotInstalledWorkcellId: (JSONObject) -> UUID? = { item ->
    (item.get("id") as String).toUuid()
}
