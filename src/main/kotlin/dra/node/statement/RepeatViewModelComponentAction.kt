package dra.node.statement

import tornadofx.Component

/**
 * Accepts any component and leaves it unchanged.
 */
public object RepeatViewModelComponentAction : (Component) -> kotlin.Unit {
  public override fun invoke(component: Component) {
    // nothing to configure on the found component
  }
}
