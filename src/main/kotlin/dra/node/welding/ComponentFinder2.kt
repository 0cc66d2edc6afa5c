/*
 * A function value that accepts any Component and ignores it, returning Unit.
 */
package dra.node.welding

import tornadofx.Component

private object ComponentFinder2 : (Component) -> Unit {
  public override fun invoke(v: Component) {
  }
}
