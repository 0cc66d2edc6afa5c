/*
 * Identity function on strings: invoke hands back the given text as is.
 */
package dra.smartcontroller.view.workcellmanager.components

object DeleteFragmentIdentity : (String) -> String {
    override fun invoke(text: String): String {
        return text
    }
}
