/*
 * Declares a component's single non-null parameter, which find injects by this property.
 */
package dra.fx.view

interface Parameterized<T : Any> {
    val parameter: T
}
