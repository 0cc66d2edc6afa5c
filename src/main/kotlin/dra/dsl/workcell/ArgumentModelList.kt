/*
 * Exposes argument models grouped under UUID keys, as an ordered list of pairs.
 */
package dra.dsl.workcell

import java.util.UUID

interface ArgumentModelList {
    val argModel: List<Pair<UUID, List<ArgModel>>>
}
