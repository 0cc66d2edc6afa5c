package dra.smartcontroller.view.workcellmanager.components

object DeleteFragmentIdentity : (String) -> String {
    override fun invoke(it: String): String {
        // Returns its input as is, for callers that require a String mapping.
        return it
    }
}
