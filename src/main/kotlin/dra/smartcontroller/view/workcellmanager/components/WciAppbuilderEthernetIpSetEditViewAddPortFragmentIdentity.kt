/*
 * Supplies a stateless singleton usable wherever a (String) -> String function is expected,
 * passing input through.
 */
package dra.smartcontroller.view.workcellmanager.components

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object WciAppbuilderEthernetIpSetEditViewAddPortFragmentIdentity : (String) -> String {
    /**
     * Returns the given string unchanged.
     */
    override fun invoke(value: String) = value
}
