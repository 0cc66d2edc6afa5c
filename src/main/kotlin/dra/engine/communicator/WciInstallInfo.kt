package dra.engine.communicator

/** The installed workcell-item package, as its version file records it. */
data class WciInstallInfo(val wciVersion: String, val wciItems: List<String>)
