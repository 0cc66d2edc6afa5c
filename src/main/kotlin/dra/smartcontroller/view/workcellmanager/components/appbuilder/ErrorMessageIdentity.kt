/*
 * Identity function over strings, returning each error message unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

internal object ErrorMessageIdentity : (String) -> String {
    override fun invoke(x: String): String = x
}
